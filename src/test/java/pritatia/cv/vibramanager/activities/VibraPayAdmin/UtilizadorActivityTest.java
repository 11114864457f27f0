/*
 * Checks the admin users list: opening an agent account for a user through a row button and its
 * confirmation dialog, and refusing a second account of a type the user already has. The server's
 * accounts list is scanned directly to prove what was created.
 */
package pritatia.cv.vibramanager.activities.VibraPayAdmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import pritatia.cv.vibramanager.R;

public class UtilizadorActivityTest extends AdminTest {

    /**
     * Clicks the row's button, then the positive button of the alert it opens, and returns the row
     * button so the caller can wait on its text or enabled state.
     */
    private Button confirmar(UtilizadorActivity ecra, int linha, int botao) {
        View row = ((RecyclerView) ecra.findViewById(R.id.recycler_view)).getChildAt(linha);
        Button button = row.findViewById(botao);
        button.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return button;
    }

    /**
     * Scans every account for the pair of user id and account type. In this class, type 3 goes
     * with the agent button.
     */
    private boolean temConta(int userId, int tipo) {
        for (JsonElement e : server.lista("contas")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("utilizadorId").getAsInt() == userId && c.get("tipoContaId").getAsInt() == tipo) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void setsAUsersAccountType() {
        UtilizadorActivity ecra = abrirMenu(R.id.nav_utilizadores, 3);
        View bruno = ((RecyclerView) ecra.findViewById(R.id.recycler_view)).getChildAt(1);
        // The row lists the user's email, then the account types he already has.
        assertEquals("bruno@vibra.example (comerciante, cliente, carregador, gestor de carregador)",
                ((TextView) bruno.findViewById(R.id.text_view_telefone)).getText().toString());

        Button button = confirmar(ecra, 0, R.id.button_carregador);
        // On success the button's text becomes "Okay", and the button stays disabled.
        esperar(() -> "Okay".contentEquals(button.getText()));
        // Row 0 is Ana, user 1, who is expected to now have an account of type 3.
        assertTrue(temConta(1, 3));
        assertFalse(button.isEnabled());
        assertEquals("Conta de carregador criada para Ana Organizadora.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAccountTypeIsOpenedOnce() {
        UtilizadorActivity ecra = abrirMenu(R.id.nav_utilizadores, 3);
        int contas = server.lista("contas").size();

        Button button = confirmar(ecra, 1, R.id.button_carregador);
        // The button coming back enabled marks the end of the refused request, because Bruno
        // already has an agent account.
        esperar(button::isEnabled);
        assertEquals("Bruno Revendedor já tem conta de carregador.", ShadowToast.getTextOfLatestToast());
        // The count of accounts is unchanged, so no duplicate was created.
        assertEquals(contas, server.lista("contas").size());
    }
}
