/*
 * Sets a date range on the dashboard and checks what it reports. For one day it shows a single
 * product line with its quantity, plus the sales volume and profit totals; for an end date before
 * the start it shows a refusal toast.
 */
package pritatia.cv.vibramanager.activities.wallet;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.utilities.VibraStub;

public class DashboardActivityTest extends WalletExtraPassos {

    /**
     * Types both dates straight into the fields in day/month/year form, then presses validate; the
     * caller reads the result.
     */
    private DashboardActivity periodo(String inicio, String fim) {
        DashboardActivity dashboard = WalletExtraPassos.<DashboardActivity>daGaveta(R.id.nav_dashboard).get();
        ((TextView) dashboard.findViewById(R.id.text_view_date_inicio)).setText(inicio);
        ((TextView) dashboard.findViewById(R.id.text_view_date_fim)).setText(fim);
        dashboard.findViewById(R.id.button_validar).performClick();
        return dashboard;
    }

    @Test
    public void showsTheProductsSoldWithVolumeAndProfit() {
        // A range whose start and end fall on the same day is valid. Here it holds one product
        // sold twice, with 200 in volume and 80 in profit.
        DashboardActivity dashboard = periodo("17/12/2026", "17/12/2026");
        RecyclerView lista = linhas(dashboard, R.id.recycler_view, 1);
        assertEquals("Água", texto(lista, 0, R.id.text_view_nome));
        assertEquals("2.0", texto(lista, 0, R.id.text_view_quantity));
        assertEquals("Volume de vendas: " + VibraStub.formatarPrecoCurrency(200, 0), texto(dashboard, R.id.text_view_volume_venda));
        assertEquals("Lucro: " + VibraStub.formatarPrecoCurrency(80, 0), texto(dashboard, R.id.text_view_lucro));
    }

    @Test
    public void endBeforeStartIsRefused() {
        // The end is a day before the start, so only the refusal toast is awaited.
        periodo("17/12/2026", "16/12/2026");
        esperar(() -> "A data de fim é anterior à de início.".equals(ShadowToast.getTextOfLatestToast()));
    }
}
