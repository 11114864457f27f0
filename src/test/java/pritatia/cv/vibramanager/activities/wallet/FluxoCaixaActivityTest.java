/*
 * Exercises a register's cash flow screen, where each seller row opens or closes that seller's
 * register. caixas() opens the first shop's register list and waits for its two rows. fluxo()
 * opens one register's sellers and waits for the given count, and carregar() presses a row's
 * button and waits for the toast that ends the request. In the server records read after each
 * toggle, state 1 means open and 2 means closed.
 */
package pritatia.cv.vibramanager.activities.wallet;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import pritatia.cv.vibramanager.R;

/**
 * Extending the shared steps brings their tall screen, so every seller row stays laid out and
 * getChildAt finds it.
 */
public class FluxoCaixaActivityTest extends LojasPassos {

    private CaixaActivity caixas() {
        LojaActivity lojas = lojas();
        menu(lojas.findViewById(R.id.recycler_view), 0, R.id.submenu_caixas);
        CaixaActivity caixas = seguir(lojas);
        linhas(caixas, R.id.recycler_view, 2);
        return caixas;
    }

    private static RecyclerView fluxo(CaixaActivity caixas, int caixa, int vendedores) {
        menu(caixas.findViewById(R.id.recycler_view), caixa, R.id.submenu_fluxo_caixas);
        return linhas(seguir(caixas), R.id.recycler_view, vendedores);
    }

    private static void carregar(RecyclerView lista, int linha, String mensagem) {
        lista.getChildAt(linha).findViewById(R.id.button_abrir_fechar_caixa).performClick();
        esperar(() -> mensagem.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void closesTheRegisterOfASeller() {
        RecyclerView lista = fluxo(caixas(), 0, 3);
        assertEquals("Bruno Revendedor", texto(lista, 0, R.id.text_view_nome));
        assertEquals("Aberto", texto(lista, 0, R.id.text_view_estado));
        assertEquals("Fechar Caixa", texto(lista, 0, R.id.button_abrir_fechar_caixa));
        // The second seller's register is closed, so its button offers to open it.
        assertEquals("Abrir Caixa", texto(lista, 1, R.id.button_abrir_fechar_caixa));

        carregar(lista, 0, "Caixa fechado.");
        // After closing, the button reads "Ok" rather than the open label until the row is bound
        // again.
        assertEquals("Ok", texto(lista, 0, R.id.button_abrir_fechar_caixa));
        assertEquals(2, server.procurar("operadoresCaixa", 1).get("estado").getAsInt());
    }

    @Test
    public void aRowBoundAgainShowsTheNewStateAndTogglesBack() {
        RecyclerView lista = fluxo(caixas(), 0, 3);
        carregar(lista, 0, "Caixa fechado.");

        // The list binds the row again, as when it scrolls back into view.
        lista.getAdapter().notifyDataSetChanged();
        // notifyDataSetChanged only requests a new layout, so the rows are read once no layout is
        // pending and the rebound row shows the closed state.
        esperar(() -> !lista.isLayoutRequested());
        assertEquals("Fechado", texto(lista, 0, R.id.text_view_estado));
        assertEquals("Abrir Caixa", texto(lista, 0, R.id.button_abrir_fechar_caixa));
        // Pressing the rebound row's button reopens the register, and record 1 goes back to state
        // 1.
        carregar(lista, 0, "Caixa aberto.");
        assertEquals(1, server.procurar("operadoresCaixa", 1).get("estado").getAsInt());
    }

    @Test
    public void aSellerHasOneRegisterOpenAtATime() {
        CaixaActivity caixas = caixas();
        // Row 1 of the first register opens that seller's register, which sets record 2 to state
        // 1.
        carregar(fluxo(caixas, 0, 3), 1, "Caixa aberto.");
        assertEquals(1, server.procurar("operadoresCaixa", 2).get("estado").getAsInt());

        RecyclerView balcao2 = fluxo(caixas, 1, 1);
        // The second register's only seller is refused with the message that another register is
        // already open. The button keeps its open label and record 3 stays at 2.
        carregar(balcao2, 0, "Este vendedor já tem outro caixa aberto.");
        assertEquals("Abrir Caixa", ((TextView) balcao2.getChildAt(0).findViewById(R.id.button_abrir_fechar_caixa)).getText().toString());
        assertEquals(2, server.procurar("operadoresCaixa", 3).get("estado").getAsInt());
    }
}
