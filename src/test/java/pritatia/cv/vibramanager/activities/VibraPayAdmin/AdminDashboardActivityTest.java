/*
 * Drives the admin dashboard through the real screens as the seeded admin and checks the annual,
 * monthly and daily bar charts built from the transactions. A second test shows what a refused
 * request leaves behind. Both tests reach the dashboard by the drawer, then wait on the main
 * looper, because chart data is set only after the network answers.
 */
package pritatia.cv.vibramanager.activities.VibraPayAdmin;

import static org.junit.Assert.assertEquals;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;

import org.junit.Test;

import java.util.Calendar;
import java.util.List;

import pritatia.cv.vibramanager.R;

public class AdminDashboardActivityTest extends AdminTest {

    @Test
    public void chartsShowTheCommissionComputedFromTransactions() {
        AdminDashboardActivity dashboard = abrirItem(R.id.nav_dashboard);
        BarChart anual = dashboard.findViewById(R.id.bar_chart_anual);
        // The chart gets its data only after the response arrives, so reading getData earlier
        // would give null and fail at the next line.
        esperar(() -> anual.getData() != null);

        List<BarEntry> anos = anual.getData().getDataSets().get(0).getEntries();
        assertEquals(2, anos.size());
        // The x-axis formatter maps index 0 to "2025", so entry 0 is that year's commission, 600,
        // and entry 1 is the next year's, 460.
        assertEquals("2025", anual.getXAxis().getValueFormatter().getFormattedValue(0));
        assertEquals(600f, anos.get(0).getY(), 0.01);
        assertEquals(460f, anos.get(1).getY(), 0.01);

        BarChart mensal = dashboard.findViewById(R.id.bar_chart_mensal);
        assertEquals(12, mensal.getData().getDataSets().get(0).getEntries().size());
        BarChart diario = dashboard.findViewById(R.id.bar_chart_diario);
        // The daily chart has one entry for each day of the current month, such as 31 in a 31-day
        // month, so the expected count follows the run date.
        assertEquals(Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH),
                diario.getData().getDataSets().get(0).getEntries().size());
        assertEquals("Dia 1", diario.getXAxis().getValueFormatter().getFormattedValue(0));
    }

    @Test
    public void refusalEndsTheLoadingState() {
        AdminVibraPayActivity admin = abrirAdmin();
        // The admin screen is opened before the first admin is removed, so only the dashboard's
        // own request meets the refusal.
        server.lista("admins").remove(0);
        admin.onNavigationItemSelected(((com.google.android.material.navigation.NavigationView)
                admin.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_dashboard));
        AdminDashboardActivity dashboard = seguir(admin);

        esperar(() -> dashboard.findViewById(R.id.linear_layout_loading).getVisibility() == android.view.View.GONE);
        // After the refusal, loading ends and the annual chart is given no data at all.
        assertEquals(null, ((BarChart) dashboard.findViewById(R.id.bar_chart_anual)).getData());
    }
}
