/*
 * Robolectric test of the reseller invitations screen opened from the launcher drawer. It reads
 * the two seeded invitations, deletes the first after confirming the dialog and checks the result
 * on the test's server.
 */
package pritatia.cv.vibramanager.activities.vibra;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.VibraTest;

public class VendedorActivityTest extends VibraTest {

    @Test
    public void listsTheInvitationsAndDeletesOne() {
        MainActivity main = entrar();
        VendedorActivity activity = gaveta(main, R.id.nav_revendedores);
        RecyclerView lista = activity.findViewById(R.id.recycler_view);
        esperar(() -> lista.getChildCount() == 2);
        assertEquals("Bruno Revendedor", ((TextView) lista.getChildAt(0).findViewById(R.id.nome_fornecedor)).getText().toString());
        assertEquals("Aceitado", ((TextView) lista.getChildAt(0).findViewById(R.id.estado_convite)).getText().toString());

        lista.getChildAt(0).findViewById(R.id.delete_convite).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits on the adapter's item count, which drops when the list data changes, rather than
        // on laid-out children.
        esperar(() -> lista.getAdapter().getItemCount() == 1);
        // The invitation stays on the server with its "resposta" set to 3; it is not removed.
        assertEquals(3, server.procurar("convitesRevendedor", 1).get("resposta").getAsInt());
    }
}
