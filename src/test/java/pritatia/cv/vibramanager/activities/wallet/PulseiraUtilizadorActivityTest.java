/*
 * Lists, from the merchant home's drawer, the wristbands of the merchant's events that hold a
 * wallet. The test adds one wristband account and one top-up to the stub server, then expects a
 * single row with the event's name and a balance equal to that top-up.
 */
package pritatia.cv.vibramanager.activities.wallet;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonParser;

import org.junit.Test;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.utilities.VibraStub;

public class PulseiraUtilizadorActivityTest extends LojasPassos {

    /** The wristbands of the merchant's events that hold a wallet, with that wallet's balance. */
    @Test
    public void drawerListsTheWristbandsOfTheMerchantsEventsWithTheirBalance() {
        // Account 84 is a wallet of type 1 with no user attached (utilizadorId 0), identified by
        // its wristband code.
        server.lista("contas").add(JsonParser.parseString("{\"id\": 84, \"tipoContaId\": 1, \"meio\": 2, \"codigo\": \"04A1B2C3D4E505\","
                + " \"utilizadorId\": 0, \"nome\": \"Pulseira E505\", \"foto\": \"\", \"estado\": true}"));
        // One credit movement (creditoOrDebito 1) of 1500 on account 84 is its only movement, so
        // the expected balance is 1500.
        server.lista("movimentos").add(JsonParser.parseString("{\"id\": 90, \"contaId\": 84, \"tipoId\": 1, \"tipo\": \"Carregamento\","
                + " \"valor\": 1500.0, \"creditoOrDebito\": 1, \"data\": \"2026-12-15T10:00:00\", \"nome\": \"Pulseira E505\", \"foto\": \"\"}"));
        ComercianteActivity home = comerciante();
        // Drawer selection is called directly on the activity with the menu item, as a tap on the
        // drawer would.
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view_home)).getMenu().findItem(R.id.nav_pulseira_utilizador));
        RecyclerView lista = linhas(seguir(home), R.id.recycler_view, 1);

        assertEquals("Noite de Morna", texto(lista, 0, R.id.nome));
        assertEquals(VibraStub.formatarPrecoCurrency(1500, 0), texto(lista, 0, R.id.text_view_montante));
    }
}
