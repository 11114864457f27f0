/*
 * Robolectric tests of the organiser's reservation list and of a reservation's details. The list
 * is opened from the navigation drawer or with a search query, and it can be reloaded with a
 * swipe. The details screen must refuse a reservation of another organiser.
 */
package pritatia.cv.vibramanager.activities.vibra;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.VibraTest;

public class ReservationActivityTest extends VibraTest {

    /**
     * Waits for loading to end, then asserts the adapter size at once. It then waits again for the
     * laid-out children, which can lag behind the adapter.
     */
    private static RecyclerView lista(Activity activity, int linhas) {
        RecyclerView lista = activity.findViewById(R.id.recycler_view);
        esperar(() -> activity.findViewById(R.id.linear_layout_loading).getVisibility() == View.GONE);
        assertEquals(linhas, lista.getAdapter().getItemCount());
        esperar(() -> lista.getChildCount() == linhas);
        return lista;
    }

    private static String texto(View linha, int id) {
        return ((TextView) linha.findViewById(id)).getText().toString();
    }

    @Test
    public void drawerListsTheOrganisersReservationsAndOpensOne() {
        MainActivity main = entrar();
        // Calls the drawer handler directly with the reservations item instead of opening the
        // drawer.
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_reservations));
        Activity reservas = seguir(main);

        RecyclerView lista = lista(reservas, 2);
        assertEquals("RSV-0002", texto(lista.getChildAt(0), R.id.numero_recibo));
        assertEquals("Entregado", texto(lista.getChildAt(0), R.id.estado));
        assertEquals("Reservado", texto(lista.getChildAt(1), R.id.estado));

        // Opens row 1, which the details then show as receipt RSV-0001: 2 Normal tickets for
        // 3000$00.
        lista.getChildAt(1).findViewById(R.id.card_view).performClick();
        Activity detalhes = seguir(reservas);
        esperar(() -> VibraTest.texto(detalhes, R.id.tv_montante).equals("3000$00"));
        assertEquals("RSV-0001", VibraTest.texto(detalhes, R.id.numero_recibo));
        assertEquals("2", VibraTest.texto(detalhes, R.id.quantity_bilhete));
        assertEquals("Normal", VibraTest.texto(detalhes, R.id.nome_bilhete));
    }

    @Test
    public void queryFiltersAndSwipeReloads() {
        entrar();
        // The QUERY extra filters the list, so only the one name matching "daniel" is listed.
        Activity reservas = abrir(new Intent(RuntimeEnvironment.getApplication(), ReservationActivity.class).putExtra("QUERY", "daniel"));
        RecyclerView lista = lista(reservas, 1);
        assertEquals("Daniel Lopes", texto(lista.getChildAt(0), R.id.nome));

        // Renaming reservation 1 to a name that also matches "daniel" makes the reload return two
        // rows.
        server.procurar("reservas", 1).addProperty("nome", "Daniela Sousa");
        SwipeRefreshLayout swipe = reservas.findViewById(R.id.swipeToRefresh);
        // setRefreshing does not call the listener, so the listener is fetched from the private
        // mListener field and invoked by hand.
        swipe.setRefreshing(true);
        try {
            // The listener a swipe down calls.
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            // A missing field or an access failure fails the test instead of skipping the reload.
            throw new RuntimeException(e);
        }
        // The screen's reload has to clear the refreshing state itself before the new rows are
        // checked.
        esperar(() -> !swipe.isRefreshing());
        lista(reservas, 2);
    }

    @Test
    public void anotherOrganisersReservationIsRefused() {
        entrar();
        // Reservation 3 belongs to another organiser.
        Activity detalhes = abrir(new Intent(RuntimeEnvironment.getApplication(), DetailsReservedTicketActivity.class).putExtra("RESERVATION_ID", 3L));
        // The fake server logs exactly one error for the refused request, and the receipt field
        // stays empty.
        esperar(() -> server.lista("erros").size() == 1);
        assertEquals("", VibraTest.texto(detalhes, R.id.numero_recibo));
    }
}
