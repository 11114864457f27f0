/*
 * Robolectric tests of an event's reseller list and of the screens each reseller row opens. These
 * are the quota editor, the entry/exit rights editor, and making the reseller an event
 * administrator. The tests drive the first row and check the fake server's revendedorBilhetes and
 * administradoresEvento lists. The todas view walker and the revendedores opener are also used by
 * other tests.
 */
package pritatia.cv.vibramanager.activities.vibra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.VibraTest;

public class RevendedorActivityTest extends VibraTest {

    /** The resellers of the first event (Festival da Baía), opened from its row menu. */
    private RevendedorActivity revendedores() {
        return revendedores(entrar());
    }

    /** The same from a launcher already open. */
    static RevendedorActivity revendedores(MainActivity main) {
        RevendedorActivity activity = ReservadoActivityTest.menu(main, 0, R.id.revendedores);
        RecyclerView lista = activity.findViewById(R.id.recycler_view);
        esperar(() -> lista.getChildCount() == 2);
        return activity;
    }

    /** Opens a screen from the first reseller's (Bruno's) row. */
    private <T extends Activity> T doBruno(RevendedorActivity activity, int botao) {
        ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(botao).performClick();
        return seguir(activity);
    }

    /**
     * Finds the quota line of one reseller invitation and ticket, or returns null when there is
     * none.
     */
    private JsonObject linha(long conviteId, long bilheteId) {
        for (JsonElement e : server.lista("revendedorBilhetes")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("conviteId").getAsLong() == conviteId && l.get("bilheteId").getAsLong() == bilheteId) {
                return l;
            }
        }
        return null;
    }

    /**
     * Collects views of the given type depth-first, in layout order, appending them to the list
     * passed in. A matching ViewGroup is added without visiting its children. Callers pass a fresh
     * list each time, or the results pile up.
     */
    static <V extends View> List<V> todas(View raiz, Class<V> tipo, List<V> lista) {
        if (tipo.isInstance(raiz)) {
            lista.add(tipo.cast(raiz));
        } else if (raiz instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) raiz).getChildCount(); i++) {
                todas(((ViewGroup) raiz).getChildAt(i), tipo, lista);
            }
        }
        return lista;
    }

    /** The quota editor's fields, in table order: Normal and VIP of the 14th, Normal of the 20th. */
    private List<EditText> quotas(Activity atribuir) {
        View tabela = atribuir.findViewById(R.id.table_realization_dates);
        // Polls until the three quota fields exist, then collects them again into a new list for
        // the caller.
        esperar(() -> todas(tabela, EditText.class, new ArrayList<>()).size() == 3);
        return todas(tabela, EditText.class, new ArrayList<>());
    }

    @Test
    public void listsTheEventsResellers() {
        RevendedorActivity activity = revendedores();
        RecyclerView lista = activity.findViewById(R.id.recycler_view);
        assertEquals("Bruno Revendedor", ((TextView) lista.getChildAt(0).findViewById(R.id.nome)).getText().toString());
        assertEquals("Carla Revendedora", ((TextView) lista.getChildAt(1).findViewById(R.id.nome)).getText().toString());
        assertEquals("Festival da Baía", activity.getSupportActionBar().getSubtitle());
        assertEquals(View.GONE, activity.findViewById(R.id.no_record_found).getVisibility());
    }

    @Test
    public void quotaIsSavedAndCancelReturnsToTheList() {
        Activity atribuir = doBruno(revendedores(), R.id.button_show_bilhetes);
        List<EditText> quotas = quotas(atribuir);
        // Ticket 1000's quota for this reseller starts at 20.
        assertEquals("20", quotas.get(0).getText().toString());
        // The daily date shows its last day (it read "A null" before).
        assertTrue(todas(atribuir.findViewById(R.id.table_realization_dates), TextView.class, new ArrayList<>())
                .stream().anyMatch(t -> t.getText().toString().matches(".*14 Aug 2027 A .*16 Aug 2027 .*")));

        quotas.get(0).setText("30");
        atribuir.findViewById(R.id.button_aplicar).performClick();
        esperar(() -> "Bilhetes atribuídos.".equals(texto(atribuir, R.id.text_view_resposta)));
        // The saved quota of 30 is read back from the server line for invitation 1 and ticket
        // 1000.
        assertEquals(30, linha(1, 1000).get("quantity").getAsInt());

        // Cancel leads back to the reseller list, which still shows the event as its subtitle.
        atribuir.findViewById(R.id.button_cancelar).performClick();
        RevendedorActivity lista = seguir(atribuir);
        assertEquals("Festival da Baía", lista.getSupportActionBar().getSubtitle());
    }

    @Test
    public void serverRefusesAQuotaBelowWhatWasSoldMeanwhile() {
        Activity atribuir = doBruno(revendedores(), R.id.button_show_bilhetes);
        List<EditText> quotas = quotas(atribuir);
        // Bruno sells more while the screen is open: 8 sold when it loaded, 25 now.
        for (int i = 0; i < 17; i++) {
            // Copies an existing issued ticket so that each copy counts as a sale of the same
            // reseller and ticket. deepCopy keeps the original record untouched, and each copy
            // gets its own id, from 1000 to 1016.
            JsonObject vendido = server.procurar("bilhetesEmitidos", 7).deepCopy();
            vendido.addProperty("id", 1000 + i);
            server.lista("bilhetesEmitidos").add(vendido);
        }

        // A quota of 22 passes any check against the 8 sales seen at load time, but it is below
        // the 25 sold now, so only the server can refuse it.
        quotas.get(0).setText("22");
        atribuir.findViewById(R.id.button_aplicar).performClick();
        esperar(() -> "Quantidade inferior à já vendida.".equals(texto(atribuir, R.id.text_view_resposta)));
        assertEquals("Não foi possível atribuir o(s) seguinte(s) bilhete(s): Normal", ShadowToast.getTextOfLatestToast());
        // The refused save leaves the stored quota at its old value of 20.
        assertEquals(20, linha(1, 1000).get("quantity").getAsInt());
    }

    @Test
    public void givesEntryExitRightsForATicket() {
        Activity gestao = doBruno(revendedores(), R.id.button_gestao_entrada_saiada);
        View tabela = gestao.findViewById(R.id.table_realization_dates);
        esperar(() -> todas(tabela, Button.class, new ArrayList<>()).size() == 3);
        List<Button> botoes = todas(tabela, Button.class, new ArrayList<>());
        // VIP already has the right; Normal of the 14th has not.
        assertFalse(botoes.get(1).isEnabled());
        // Button 0, Normal of the first date, is still enabled, and it is the one granted below.
        assertTrue(botoes.get(0).isEnabled());

        botoes.get(0).performClick();
        // On success the button's text changes to the "atribuido" string and the button is
        // disabled.
        esperar(() -> botoes.get(0).getText().toString().equals(gestao.getString(R.string.atribuido)));
        assertFalse(botoes.get(0).isEnabled());
        assertTrue(linha(1, 1000).get("gerirIO").getAsBoolean());
        // Granting entry/exit sets gerirIO and leaves the quota at 20.
        assertEquals(20, linha(1, 1000).get("quantity").getAsInt());
    }

    @Test
    public void makesTheResellerAnAdministrator() {
        // The screen that follows is the launcher, after the confirmation toast.
        MainActivity main = doBruno(revendedores(), R.id.button_definir_com_administrador);
        assertEquals("Bruno Revendedor é agora administrador do evento.", ShadowToast.getTextOfLatestToast());
        // The first administrator record links event 10 to user 2.
        JsonObject admin = server.lista("administradoresEvento").get(0).getAsJsonObject();
        assertEquals(10, admin.get("eventoId").getAsInt());
        assertEquals(2, admin.get("utilizadorId").getAsInt());
    }
}
