/*
 * Follows the invitations screen from the drawer to the user picker and invites the one listed
 * user. The pending row shown first and the server's new record carrying user id 2 check both ends
 * of the send.
 */
package pritatia.cv.vibramanager.activities.wallet;

import static org.junit.Assert.assertEquals;

import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import pritatia.cv.vibramanager.R;

public class ConvitesVibraPayActivityTest extends WalletExtraPassos {

    @Test
    public void merchantInvitesAUserNotYetInvited() {
        ConvitesVibraPayActivity convites = WalletExtraPassos.<ConvitesVibraPayActivity>daGaveta(R.id.nav_convites).get();
        RecyclerView lista = linhas(convites, R.id.recycler_view, 1);
        assertEquals("Pendente", texto(lista, 0, R.id.enviar_convite));

        convites.findViewById(R.id.button_enviar_convite_vendedor).performClick();
        EnviarConviteVendedorVibraPayActivity enviar = seguir(convites);
        RecyclerView utilizadores = linhas(enviar, R.id.recycler_view, 1);
        assertEquals("Bruno Revendedor", texto(utilizadores, 0, R.id.nome_fornecedor));
        Button botao = utilizadores.getChildAt(0).findViewById(R.id.enviar_convite);
        botao.performClick();
        // The row's button text turns to "Adicionado" once the send completes, and the invitation
        // is stored as record 3 of "convitesVibraPay".
        esperar(() -> "Adicionado".equals(botao.getText().toString()));
        assertEquals(2, server.procurar("convitesVibraPay", 3).get("utilizadorId").getAsInt());
    }
}
