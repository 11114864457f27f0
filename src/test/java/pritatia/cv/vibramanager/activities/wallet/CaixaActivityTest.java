/*
 * Robolectric test of a shop's register list. The first shop row's menu opens the registers of
 * "Bar da Praia", listed in order: the first open, the second closed.
 */
package pritatia.cv.vibramanager.activities.wallet;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import pritatia.cv.vibramanager.R;

public class CaixaActivityTest extends LojasPassos {

    @Test
    public void listsTheShopsRegistersOpenWhileASellerWorks() {
        LojaActivity lojas = lojas();
        menu(lojas.findViewById(R.id.recycler_view), 0, R.id.submenu_caixas);
        CaixaActivity caixas = seguir(lojas);
        // Waits until both register rows are laid out before reading them.
        RecyclerView lista = linhas(caixas, R.id.recycler_view, 2);

        assertEquals("Bar da Praia", caixas.getSupportActionBar().getSubtitle());
        assertEquals("Balcão 1", texto(lista, 0, R.id.text_view_nome));
        assertEquals("Aberto", texto(lista, 0, R.id.text_view_estado));
        assertEquals("Balcão 2", texto(lista, 1, R.id.text_view_nome));
        assertEquals("Fechado", texto(lista, 1, R.id.text_view_estado));
    }
}
