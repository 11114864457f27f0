/*
 * Signs in, opens the sent-tickets screen from a menu, picks one ticket and sends it to a new
 * e-mail address. It then checks the server's issued-ticket records.
 */
package pritatia.cv.vibramanager.activities.vibra;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.VibraTest;

public class BilhetesEnviadosActivityTest extends VibraTest {

    @Test
    public void forwardingASentTicketChangesItsRecipient() {
        Activity enviados = ReservadoActivityTest.menu(entrar(), 0, R.id.reencaminhar_bilhetes);
        ReservadoActivityTest.escolher(enviados, R.id.recycler_view, 0, 1);
        // After one ticket is picked, the button's count reads 1.
        assertEquals("Encaminhar Bilhetes (1)", texto(enviados, R.id.button_goto_send_ticket));
        enviados.findViewById(R.id.button_goto_send_ticket).performClick();

        ReservadoActivityTest.enviar(seguir(enviados), "gil@cliente.example");
        // Record 501 now carries the new address, and record 500 is left unshared.
        assertEquals("gil@cliente.example", server.procurar("bilhetesEmitidos", 501).get("email").getAsString());
        assertEquals(false, server.procurar("bilhetesEmitidos", 500).get("partilhado").getAsBoolean());
    }
}
