/*
 * Checks the wristband-registration screen, which lists an event's dates, each with a nested list
 * of its tickets. botaoBilhete opens it from the first event's menu and checks the first date's
 * label and its two tickets. It then clicks the given button on the first ticket's row and returns
 * the intent that click started. The test checks that intent for the registration screen and its
 * extras.
 */
package pritatia.cv.vibramanager.activities.vibra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.VibraTest;

public class DataBilheteActivityTest extends VibraTest {

    /** The intent a ticket button of the wristband screen starts (date 100, ticket Normal 1000). */
    public static Intent botaoBilhete(int botao) {
        DataBilheteActivity datas = EstatisticaActivityTest.abrirMenuEvento(entrar(), R.id.nav_registar_pulseira);
        RecyclerView lista = datas.findViewById(R.id.recyclerViewOuter);
        esperar(() -> lista.getChildCount() > 0);
        // The adapter holds both dates, while getChildCount only counts rows already laid out.
        assertEquals(2, lista.getAdapter().getItemCount());
        View data = lista.getChildAt(0);
        assertEquals("14/08/2027 a 16/08/2027     18:00 \u2014 23:59",
                ((TextView) data.findViewById(R.id.textViewDataEvento)).getText().toString());
        RecyclerView bilhetes = data.findViewById(R.id.recyclerViewInner);
        assertEquals(2, bilhetes.getChildCount());
        assertEquals("VIP", ((TextView) bilhetes.getChildAt(1).findViewById(R.id.textViewNomeBilhete)).getText().toString());
        bilhetes.getChildAt(0).findViewById(botao).performClick();
        // Robolectric records the started intent instead of launching it, so the next started
        // activity can be inspected here.
        Intent intent = shadowOf(datas).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    @Test
    public void datesListTheirTicketsAndOpenRegistration() {
        Intent intent = botaoBilhete(R.id.button_registar_pulseira);

        assertEquals(RegistarPulseiraActivity.class.getName(), intent.getComponent().getClassName());
        // Each extra defaults to 0 when read, so a missing extra fails its check.
        assertEquals(100, intent.getLongExtra("DATA_ID", 0));
        assertEquals(1000, intent.getLongExtra("TICKET_ID", 0));
        assertEquals(10, intent.getLongExtra("EVENTO_ID", 0));
        assertEquals("Normal", intent.getStringExtra("NOME_BILHETE"));
    }
}
