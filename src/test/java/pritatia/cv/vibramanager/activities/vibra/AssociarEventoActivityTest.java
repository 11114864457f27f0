/*
 * Checks the screen that links another event to the current one. A click stores the link, and a
 * link already stored shows as done when the screen opens.
 */
package pritatia.cv.vibramanager.activities.vibra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.VibraTest;

public class AssociarEventoActivityTest extends VibraTest {

    @Test
    public void otherEventIsLinkedToThisOne() {
        MainActivity main = entrar();
        // Opens the link screen from the event menu, for the event with id 10 in the assertions
        // below.
        AssociarEventoActivity a = EstatisticaActivityTest.abrirMenuEvento(main, R.id.nav_associar_eventos);
        RecyclerView lista = a.findViewById(R.id.recycler_view);
        // One other event is offered for linking: Noite de Morna, with id 11.
        esperar(() -> lista.getChildCount() == 1);
        View linha = lista.getChildAt(0);
        assertEquals("Noite de Morna", ((TextView) linha.findViewById(R.id.nome)).getText().toString());
        Button associar = linha.findViewById(R.id.button_associar);

        associar.performClick();

        // The button shows "Associado" only after the server answers, and it is then disabled so
        // the link cannot be made twice.
        esperar(() -> associar.getText().toString().equals("Associado"));
        assertFalse(associar.isEnabled());
        // The first stored link records event 10 as the current one and event 11 as the linked
        // one.
        JsonObject ligacao = server.lista("eventosAssociados").get(0).getAsJsonObject();
        assertEquals(10, ligacao.get("eventoId").getAsLong());
        assertEquals(11, ligacao.get("eventoAssociadoId").getAsLong());
    }

    @Test
    public void linkedEventShowsAssociatedWhenReopened() {
        // The link is stored before sign-in and with the two ids reversed, so the screen must find
        // it when it loads, whichever id is the current event.
        JsonObject ligacao = new JsonObject();
        ligacao.addProperty("id", 1);
        ligacao.addProperty("eventoId", 11);
        ligacao.addProperty("eventoAssociadoId", 10);
        server.lista("eventosAssociados").add(ligacao);

        AssociarEventoActivity a = EstatisticaActivityTest.abrirMenuEvento(entrar(), R.id.nav_associar_eventos);
        RecyclerView lista = a.findViewById(R.id.recycler_view);
        esperar(() -> lista.getChildCount() == 1);
        Button associar = lista.getChildAt(0).findViewById(R.id.button_associar);
        assertEquals("Associado", associar.getText().toString());
        assertFalse(associar.isEnabled());
    }
}
