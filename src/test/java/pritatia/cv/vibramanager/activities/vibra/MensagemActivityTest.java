/*
 * Covers the messages screen reached from the drawer and the detail screen of a single message.
 * Opening the first row must show the sender's e-mail and message body, and set isRead on the
 * server's message 1. Opening message 3 directly by its MENSAGEM_ID extra, as a message of another
 * user, must end with the app's generic error toast. The fields must stay empty and the message
 * unread.
 */
package pritatia.cv.vibramanager.activities.vibra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.VibraTest;
import pritatia.cv.vibramanager.utilities.VibraConfig;

public class MensagemActivityTest extends VibraTest {

    @Test
    public void listsTheMessagesAndOpeningOneMarksItRead() {
        MensagemActivity activity = gaveta(entrar(), R.id.nav_app_mensagem);
        RecyclerView lista = activity.findViewById(R.id.recycler_view);
        // The list fills from the server; two messages are expected.
        esperar(() -> lista.getChildCount() == 2);
        View linha = lista.getChildAt(0);
        assertEquals("Bilhetes do Festival da Baía", ((TextView) linha.findViewById(R.id.text_view_sujeito)).getText().toString());
        assertEquals("Cliente", ((TextView) linha.findViewById(R.id.text_view_via)).getText().toString());

        linha.findViewById(R.id.card_view).performClick();
        MensagemDetalhesActivity detalhes = seguir(activity);
        // The details load asynchronously, and the hidden progress bar marks their end.
        esperar(() -> detalhes.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        assertEquals("carla@vibra.example", texto(detalhes, R.id.text_view_email));
        assertTrue(texto(detalhes, R.id.text_view_mensagem).startsWith("Bom dia"));
        // Opening the message marked it read on the server.
        assertTrue(server.procurar("mensagens", 1).get("isRead").getAsBoolean());
    }

    @Test
    public void anotherUsersMessageIsRefused() {
        MainActivity main = entrar();
        // abrir starts the detail screen straight from an intent, bypassing the list.
        MensagemDetalhesActivity detalhes = abrir(new Intent(main, MensagemDetalhesActivity.class).putExtra("MENSAGEM_ID", 3));
        esperar(() -> detalhes.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        assertEquals(VibraConfig.VibraErrorMessage, ShadowToast.getTextOfLatestToast());
        assertEquals("", texto(detalhes, R.id.text_view_sujeito));
        // The refused request leaves the message unread.
        assertFalse(server.procurar("mensagens", 3).get("isRead").getAsBoolean());
    }
}
