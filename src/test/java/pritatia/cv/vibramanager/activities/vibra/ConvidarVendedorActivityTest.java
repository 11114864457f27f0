package pritatia.cv.vibramanager.activities.vibra;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.VibraTest;

public class ConvidarVendedorActivityTest extends VibraTest {

    @Test
    public void invitesAUserWhoRefusedBefore() {
        // Carla refused Ana's invitation, so she can be invited again; Bruno's is accepted.
        server.procurar("convitesRevendedor", 2).addProperty("resposta", 2);
        MainActivity main = entrar();
        VendedorActivity vendedores = gaveta(main, R.id.nav_revendedores);
        vendedores.findViewById(R.id.button_enviar_convite_vendedor).performClick();
        ConvidarVendedorActivity activity = seguir(vendedores);

        RecyclerView lista = activity.findViewById(R.id.recycler_view);
        esperar(() -> lista.getChildCount() == 1);
        assertEquals("Carla Revendedora", ((TextView) lista.getChildAt(0).findViewById(R.id.nome_fornecedor)).getText().toString());
        lista.getChildAt(0).findViewById(R.id.enviar_convite).performClick();

        esperar(() -> "Convite enviado com sucesso!".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject convite = server.procurar("convitesRevendedor", 4);
        assertEquals(3, convite.get("userReceptorId").getAsInt());
        assertEquals(0, convite.get("resposta").getAsInt());
    }
}
