/*
 * Covers the admin clients list: opening an agent account for a client, and resetting a client's
 * password. Each check reads the server's lists and the toast or dialog that the screen shows.
 */
package pritatia.cv.vibramanager.activities.VibraPayAdmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import pritatia.cv.vibramanager.R;

public class ClienteActivityTest extends AdminTest {

    /**
     * These rows open their popup from text_view_popup_menu, not from the view
     * CarregadorActivityTest.menu clicks, so this class has its own helper.
     */
    private static void menu(View row, int item) {
        row.findViewById(R.id.text_view_popup_menu).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(item, 0);
    }

    @Test
    public void opensACarregadorAccountForAClient() {
        ClienteActivity ecra = abrirMenu(R.id.nav_clientes, 3);
        View ana = ((RecyclerView) ecra.findViewById(R.id.recycler_view)).getChildAt(0);
        assertEquals("ana@vibra.example", ((TextView) ana.findViewById(R.id.endereco_email)).getText().toString());
        // The number of accounts is taken before the action so that the wait below can detect
        // exactly one new account.
        int contas = server.lista("contas").size();

        menu(ana, R.id.submenu_conta_carregador);
        esperar(() -> server.lista("contas").size() == contas + 1);
        // The toast comes after the response, so it gets its own wait rather than an immediate
        // assertion.
        esperar(() -> "Conta de carregador criada para Ana Organizadora.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void resetsAClientsPassword() {
        ClienteActivity ecra = abrirMenu(R.id.nav_clientes, 3);

        menu(((RecyclerView) ecra.findViewById(R.id.recycler_view)).getChildAt(1), R.id.submenu_reset_password);
        // The dialog appears only once the reset answers, so the test waits for it before reading
        // the new password.
        esperar(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // User 2 is Bruno in row 1. His stored password must differ from the seeded "bruno123" and
        // match the one shown in the dialog.
        String password = server.procurar("utilizadores", 2).get("password").getAsString();
        assertTrue(!"bruno123".equals(password));
        assertEquals("Nova palavra-passe de Bruno Revendedor: " + password,
                org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
