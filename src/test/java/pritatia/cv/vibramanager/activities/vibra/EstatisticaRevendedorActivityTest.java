/*
 * Covers the per-reseller statistics screen of the first event, opened from the launcher row's
 * popup menu. It waits until the adapter holds two cards and one is laid out. It then checks
 * Bruno's card: his name, a date line ending with the venue, and a text block giving each ticket's
 * price, counts, amounts and commission. The next ticket in that block must start on a new line,
 * and the empty-state info layout must be hidden.
 */
package pritatia.cv.vibramanager.activities.vibra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.VibraTest;

public class EstatisticaRevendedorActivityTest extends VibraTest {

    @Test
    public void showsEachResellersSalesPerTicket() {
        MainActivity main = entrar();
        RecyclerView eventos = main.findViewById(R.id.recycler_view_home);
        esperar(() -> eventos.getChildCount() == 2);
        eventos.getChildAt(0).findViewById(R.id.imageButton).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.nav_estatisticas_revendedores, 0);
        EstatisticaRevendedorActivity activity = seguir(main);

        RecyclerView lista = activity.findViewById(R.id.recycler_view);
        // One card per reseller and date: Bruno's on the 14th, Carla's on the 20th.
        esperar(() -> lista.getAdapter().getItemCount() == 2 && lista.getChildCount() > 0);
        // Row 0 is Bruno's card.
        View bruno = lista.getChildAt(0);
        assertEquals("Bruno Revendedor", ((TextView) bruno.findViewById(R.id.text_view_nome_revendedor)).getText().toString());
        assertTrue(((TextView) bruno.findViewById(R.id.text_view_data)).getText().toString().endsWith("Praia de Quebra Canela"));
        // Normal: 8 of 20 sold at 1500, 10% commission.
        String estatisticas = ((TextView) bruno.findViewById(R.id.estatisticas)).getText().toString();
        // The amounts follow from each other: 8 × 1,500 = 12,000; 10% of that is a 1,200
        // commission; 12,000 − 1,200 = 10,800 to hand over. Unlike the plain statistics screen,
        // these amounts use comma grouping.
        assertTrue(estatisticas, estatisticas.contains("Bilhete:\tNormal\n\tPreço:\t1,500$00\n\tTotal:\t20\n\tVendido:\t8\n\tMontante:\t12,000$00"
                + "\n\tTipo Bilhete:\tPago\n\tComissao:\t10%\n\tMontante Comissao:\t1,200$00\n\tMontante a Entregar:\t10,800$00"));
        // The next sale starts on its own line.
        assertTrue(estatisticas, estatisticas.contains("10,800$00\n\tBilhete:\tVIP"));
        // With cards present, the empty-state info layout stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.linear_layout_info).getVisibility());
    }
}
