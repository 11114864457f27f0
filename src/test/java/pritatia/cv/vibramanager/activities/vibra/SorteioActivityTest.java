/*
 * Robolectric tests of the prize-draw screen opened from event 10's menu. A helper presses the
 * draw button and waits for the screen to settle. The tests then compare the drawn number with the
 * on-screen list of drawn numbers and with the "sorteios" records on the test's server. They do
 * this first for any issued ticket, then in the present-only mode until nothing is left to draw.
 */
package pritatia.cv.vibramanager.activities.vibra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.VibraTest;

public class SorteioActivityTest extends VibraTest {

    /**
     * The info text is captured before the click so the wait can tell a finished draw from the old
     * screen; the "Não há" branch also ends the wait once the pool is empty.
     */
    private static String sortear(SorteioActivity a) {
        String antes = texto(a, R.id.text_view_info);
        a.findViewById(R.id.button_sortear_numero).performClick();
        esperar(() -> a.findViewById(R.id.button_sortear_numero).isEnabled() && !texto(a, R.id.text_view_info).equals(antes)
                || texto(a, R.id.text_view_info).startsWith("Não há"));
        return texto(a, R.id.text_view_numero_sorteado);
    }

    @Test
    public void drawsAnIssuedTicketNumber() {
        SorteioActivity a = EstatisticaActivityTest.abrirMenuEvento(entrar(), R.id.nav_sorteio);

        String numero = sortear(a);

        // Event 10 has issued tickets numbered 1 to 21.
        assertTrue(numero, Integer.parseInt(numero) >= 1 && Integer.parseInt(numero) <= 21);
        assertEquals("Números sorteados: " + numero, texto(a, R.id.text_view_numeros_sorteados));
        // Index 0 is this draw because it is the only one made in the test, so the server stored
        // exactly the number shown.
        assertEquals(Integer.parseInt(numero), server.lista("sorteios").get(0).getAsJsonObject().get("numero").getAsInt());
    }

    @Test
    public void presentOnlyDrawsEachEnteredTicketOnceThenStops() {
        SorteioActivity a = EstatisticaActivityTest.abrirMenuEvento(entrar(), R.id.nav_sorteio);
        ((RadioButton) a.findViewById(R.id.radio_button_presente)).setChecked(true);

        // A set shrinks on any repeat, so after five draws, equality with the five present tickets
        // means each was drawn once and none twice.
        Set<String> sorteados = new HashSet<>();
        for (int i = 0; i < 5; i++) {
            sorteados.add(sortear(a));
        }
        List<String> presentes = Arrays.asList("1", "2", "4", "7", "9");
        assertEquals(new HashSet<>(presentes), sorteados);

        // The sixth draw finds the pool empty; the count of five below shows it stored no record.
        sortear(a);
        assertEquals("Não há mais bilhetes para sortear.", texto(a, R.id.text_view_info));
        assertEquals(5, server.lista("sorteios").size());
    }
}
