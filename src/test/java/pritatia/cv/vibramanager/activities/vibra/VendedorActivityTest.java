package pritatia.cv.vibramanager.activities.vibra;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.VibraTest;

/** The screen is meant for the drawer, which has no entry for it yet: the tests open it after sign-in. */
public class VendedorActivityTest extends VibraTest {

    @Test
    public void listsTheInvitationsAndDeletesOne() {
        MainActivity main = entrar();
        VendedorActivity activity = abrir(new Intent(main, VendedorActivity.class));
        RecyclerView lista = activity.findViewById(R.id.recycler_view);
        esperar(() -> lista.getChildCount() == 2);
        assertEquals("Bruno Revendedor", ((TextView) lista.getChildAt(0).findViewById(R.id.nome_fornecedor)).getText().toString());
        assertEquals("Aceitado", ((TextView) lista.getChildAt(0).findViewById(R.id.estado_convite)).getText().toString());

        lista.getChildAt(0).findViewById(R.id.delete_convite).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        esperar(() -> lista.getAdapter().getItemCount() == 1);
        assertEquals(3, server.procurar("convitesRevendedor", 1).get("resposta").getAsInt());
    }
}
