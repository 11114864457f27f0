/*
 * Covers the screen for inviting users as resellers, reached from the resellers' drawer entry.
 * Each test edits the server's convitesRevendedor records before the screen opens; setting
 * resposta to 2 on a refused invitation makes that user invitable again. One test checks that the
 * new invitation is stored. The other adds ten users so the list scrolls, then checks that an
 * invited user's disabled button follows that user rather than a recycled row view.
 */
package pritatia.cv.vibramanager.activities.vibra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.VibraTest;

public class ConvidarVendedorActivityTest extends VibraTest {

    /** The invitation screen, opened from the resellers' list, once its first row shows. */
    private static RecyclerView convidar() {
        // The drawer entry opens the resellers' list, and its button leads to the invitation
        // screen.
        VendedorActivity vendedores = gaveta(entrar(), R.id.nav_revendedores);
        vendedores.findViewById(R.id.button_enviar_convite_vendedor).performClick();
        RecyclerView lista = seguir(vendedores).findViewById(R.id.recycler_view);
        // Rows arrive from the server asynchronously, so wait for at least one.
        esperar(() -> lista.getChildCount() > 0);
        return lista;
    }

    @Test
    public void invitesAUserWhoRefusedBefore() {
        // Carla refused Ana's invitation, so she can be invited again; Bruno's is accepted.
        server.procurar("convitesRevendedor", 2).addProperty("resposta", 2);
        RecyclerView lista = convidar();
        assertEquals(1, lista.getChildCount());
        assertEquals("Carla Revendedora", ((TextView) lista.getChildAt(0).findViewById(R.id.nome_fornecedor)).getText().toString());
        lista.getChildAt(0).findViewById(R.id.enviar_convite).performClick();

        esperar(() -> "Convite enviado com sucesso!".equals(ShadowToast.getTextOfLatestToast()));
        // The new invitation is record 4, addressed to user 3 and still unanswered (resposta 0).
        JsonObject convite = server.procurar("convitesRevendedor", 4);
        assertEquals(3, convite.get("userReceptorId").getAsInt());
        assertEquals(0, convite.get("resposta").getAsInt());
    }

    @Test
    public void anInvitedUsersButtonStaysWithThatUserWhenTheListScrolls() {
        server.procurar("convitesRevendedor", 2).addProperty("resposta", 2);
        // Ten copies of user 3, with ids 10 to 19 and their own names, make the list long enough
        // to scroll.
        for (int id = 10; id < 20; id++) {
            JsonObject u = server.procurar("utilizadores", 3).deepCopy();
            u.addProperty("id", id);
            u.addProperty("nome", "Utilizador " + id);
            server.lista("utilizadores").add(u);
        }
        RecyclerView lista = convidar();
        lista.getChildAt(0).findViewById(R.id.enviar_convite).performClick();
        esperar(() -> "Convite enviado com sucesso!".equals(ShadowToast.getTextOfLatestToast()));

        // Scrolled down, Carla's row is re-used for users not yet invited.
        while (lista.canScrollVertically(1)) {
            // Scrolls in 50-pixel steps until the list can go no further down.
            lista.scrollBy(0, 50);
        }
        // Every row visible at the bottom must show an enabled, unused invite button.
        for (int i = 0; i < lista.getChildCount(); i++) {
            Button botao = lista.getChildAt(i).findViewById(R.id.enviar_convite);
            assertTrue(botao.isEnabled());
            assertEquals("Enviar Convite", botao.getText().toString());
        }

        // Back at the top, Carla still can't be invited twice.
        while (lista.canScrollVertically(-1)) {
            lista.scrollBy(0, -50);
        }
        assertEquals("Carla Revendedora", ((TextView) lista.getChildAt(0).findViewById(R.id.nome_fornecedor)).getText().toString());
        // Carla's button stays disabled after her invitation was sent, even though her row view
        // was reused while scrolling.
        assertFalse(lista.getChildAt(0).findViewById(R.id.enviar_convite).isEnabled());
    }
}
