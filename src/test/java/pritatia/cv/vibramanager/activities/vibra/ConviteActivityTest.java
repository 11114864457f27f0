/*
 * Covers the form that sends an event invitation by e-mail, opened from the second event's row
 * menu on the launcher. A valid submission must clear the e-mail field and show a toast naming the
 * recipient. It must also leave one record in the server's convitesEvento list holding the event
 * id, the recipient name and the reply-request flag. An address missing its domain must set a
 * field error and send nothing.
 */
package pritatia.cv.vibramanager.activities.vibra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.VibraTest;

public class ConviteActivityTest extends VibraTest {

    /** The invitation form of the second event (Noite de Morna), opened from its row menu. */
    private ConviteActivity convite() {
        MainActivity main = entrar();
        RecyclerView eventos = main.findViewById(R.id.recycler_view_home);
        esperar(() -> eventos.getChildCount() == 2);
        // Row 1 is the second event; its image button opens the popup menu whose item starts the
        // form.
        eventos.getChildAt(1).findViewById(R.id.imageButton).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.enviar_convites, 0);
        return seguir(main);
    }

    @Test
    public void sendsTheInvitationToTheServer() {
        ConviteActivity activity = convite();
        // The message is pre-filled with the event's name.
        assertTrue(texto(activity, R.id.input_mensagem).contains("Noite de Morna"));
        ((EditText) activity.findViewById(R.id.input_nome_destinatario)).setText("Daniel");
        ((EditText) activity.findViewById(R.id.input_email)).setText("daniel@correio.example");
        ((CheckBox) activity.findViewById(R.id.checkbox_resposta_convite)).setChecked(true);
        activity.findViewById(R.id.btn_enviar_convite).performClick();

        // The e-mail field being cleared marks the end of the asynchronous send.
        esperar(() -> texto(activity, R.id.input_email).isEmpty());
        assertEquals("Convite enviado para daniel@correio.example.", ShadowToast.getTextOfLatestToast());
        JsonObject guardado = server.lista("convitesEvento").get(0).getAsJsonObject();
        // Event 11 is the id of the second event, whose row opened the form.
        assertEquals(11, guardado.get("eventoId").getAsInt());
        assertEquals("Daniel", guardado.get("nome").getAsString());
        assertTrue(guardado.get("pedirResposta").getAsBoolean());
    }

    @Test
    public void invalidEmailIsNotSent() {
        ConviteActivity activity = convite();
        EditText email = activity.findViewById(R.id.input_email);
        email.setText("daniel@");
        activity.findViewById(R.id.btn_enviar_convite).performClick();

        // The error is set on the click itself, and the server list stays empty.
        assertEquals("Por favor insira um endereço e-mail válido.", email.getError().toString());
        assertEquals(0, server.lista("convitesEvento").size());
    }
}
