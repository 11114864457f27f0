/*
 * Robolectric tests of what resellers and event administrators can do once the organiser has
 * granted them rights. Each test seeds a grant through the organiser's screens or uses a seeded
 * one. It then signs in as another account with entrar or entrarComo and checks that account's
 * event list, menu, reservations, reader and statistics. Helpers from the reseller, reservation
 * and reader tests are reused to drive those screens.
 */
package pritatia.cv.vibramanager.activities.vibra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Menu;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import pritatia.cv.vibramanager.R;

/** The event's paths for its resellers and administrators, after the organiser's grants. */
public class RevendedorEventoTest extends ControloTest {

    /**
     * The sign-in emails of the two reseller accounts used here.
     */
    private static final String CARLA = "carla@vibra.example", BRUNO = "bruno@vibra.example";

    /** The launcher's event rows once there are that many. */
    private static RecyclerView eventos(MainActivity main, int total) {
        RecyclerView eventos = main.findViewById(R.id.recycler_view_home);
        esperar(() -> eventos.getChildCount() == total);
        return eventos;
    }

    /** The menu of the launcher's first event, once listed. */
    private static Menu menuEvento(MainActivity main) {
        ((RecyclerView) main.findViewById(R.id.recycler_view_home)).getChildAt(0).findViewById(R.id.imageButton).performClick();
        return ShadowPopupMenu.getLatestPopupMenu().getMenu();
    }

    /** Reserves that many Normal tickets of the 20th (1002) through the cart and checkout; returns the checkout. */
    private static Activity reservar(MainActivity main, int quantidade) {
        Activity reservar = ReservadoActivityTest.menu(main, 0, R.id.reservar_bilhetes);
        // Spinner position equals quantity, so the position passed in is the number of tickets
        // reserved.
        ReservarActivityTest.quantidade(reservar, 1002).setSelection(quantidade);
        reservar.findViewById(R.id.button_reservar_tickets).performClick();
        Activity cart = seguir(reservar);
        cart.findViewById(R.id.button_pagar_agora).performClick();
        Activity checkout = seguir(cart);
        // The checkout is returned without following it, so the caller can either follow it to the
        // reserved list or wait for a refusal toast.
        checkout.findViewById(R.id.btn_complete).performClick();
        return checkout;
    }

    @Test
    public void grantedResellerListsTheEventWithoutWristbandsAndIsRefusedItsResellers() {
        server.lista("revendedorBilhetes").remove(2); // Carla's seeded quota: only the grant below is left
        MainActivity ana = entrar();
        RevendedorActivity revendedores = RevendedorActivityTest.revendedores(ana);
        RecyclerView lista = revendedores.findViewById(R.id.recycler_view);
        // Row 1 is the second reseller, whose entry/exit rights screen is opened.
        lista.getChildAt(1).findViewById(R.id.button_gestao_entrada_saiada).performClick();
        Activity gestao = seguir(revendedores);
        List<Button> botoes = new ArrayList<>();
        esperar(() -> RevendedorActivityTest.todas(gestao.findViewById(R.id.table_realization_dates), Button.class, botoes).size() == 3);
        // Button 2 is the third ticket in table order. The grant succeeds once it becomes
        // disabled.
        botoes.get(2).performClick();
        esperar(() -> !botoes.get(2).isEnabled());

        MainActivity carla = entrarComo(ana, CARLA, "carla123");
        // The granted reseller lists just this one event.
        assertEquals("Festival da Baía", ((TextView) eventos(carla, 1).getChildAt(0).findViewById(R.id.nome)).getText().toString());
        Menu menu = menuEvento(carla);
        // The wristband registration item is hidden for a reseller. The administrator test shows
        // it visible.
        assertFalse(menu.findItem(R.id.nav_registar_pulseira).isVisible());
        menu.performIdentifierAction(R.id.revendedores, 0);
        seguir(carla);
        // Opening the resellers is attempted, but it ends in a refusal toast.
        esperar(() -> "Só o organizador e os administradores do evento podem fazer isto.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void resellerReservesWithinTheQuotaAsTheirSale() {
        // Carla's quota of the 20th's Normal: 10, 3 sold.
        MainActivity carla = entrar(CARLA, "carla123");
        // Two of the quota's tickets are reserved, and the checkout leads on to a reserved list of
        // those 2.
        Activity reservados = seguir(reservar(carla, 2));
        RecyclerView bilhetes = reservados.findViewById(R.id.recycler_view_ticket);
        esperar(() -> bilhetes.getAdapter() != null && bilhetes.getAdapter().getItemCount() == 2);

        reservar(carla, 6);
        // With 3 + 2 = 5 of 10 sold, 5 remain, so a request for 6 is refused.
        esperar(() -> "A sua quota do bilhete Normal só tem 5.".equals(ShadowToast.getTextOfLatestToast()));

        MainActivity ana = entrarComo(carla, EMAIL, PASSWORD);
        EstatisticaRevendedorActivity estatisticas = ReservadoActivityTest.menu(ana, 0, R.id.nav_estatisticas_revendedores);
        RecyclerView lista = estatisticas.findViewById(R.id.recycler_view);
        esperar(() -> lista.getAdapter().getItemCount() == 2);
        // Row 1 may lie off screen, so the list is scrolled and the test waits for its view holder
        // before reading it.
        lista.scrollToPosition(1);
        esperar(() -> lista.findViewHolderForAdapterPosition(1) != null);
        String daCarla = ((TextView) lista.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.estatisticas)).getText().toString();
        // The refused 6 are not counted: the reseller's total is 10 and 5 are sold.
        assertTrue(daCarla, daCarla.contains("Total:\t10\n\tVendido:\t5\n"));
    }

    @Test
    public void resellerControlsOnlyTheTicketsWhoseEntryTheyWereGiven() {
        // Bruno has the entry/exit of the VIP tickets, not of the Normal ones.
        BluetoothReaderActivity leitor = abrirDoMenu(detalhes(entrar(BRUNO, "bruno123")), 0, R.id.menu_leitor_bluetooth);
        // The first code is accepted and the second refused, each read on the same reader screen.
        assertEquals("Entrada registada.", BluetoothReaderActivityTest.digitar(leitor, "VB10-100-1001-0001", 1));
        assertEquals("Sem permissão de entrada e saída para este bilhete.",
                BluetoothReaderActivityTest.digitar(leitor, "VB10-100-1000-0001", 2));
    }

    @Test
    public void administratorOpensTheEventsResellers() {
        MainActivity ana = entrar();
        RevendedorActivity revendedores = RevendedorActivityTest.revendedores(ana);
        RecyclerView lista = revendedores.findViewById(R.id.recycler_view);
        // Row 0 is made an event administrator, and the launcher that follows is waited for.
        lista.getChildAt(0).findViewById(R.id.button_definir_com_administrador).performClick();
        seguir(revendedores);

        MainActivity bruno = entrarComo(ana, BRUNO, "bruno123");
        // The administrator account lists two events.
        eventos(bruno, 2);
        assertTrue(menuEvento(bruno).findItem(R.id.nav_registar_pulseira).isVisible());
        // An administrator can open the event's resellers, unlike the plain reseller in the first
        // test.
        RecyclerView resellers = RevendedorActivityTest.revendedores(bruno).findViewById(R.id.recycler_view);
        assertEquals("Carla Revendedora", ((TextView) resellers.getChildAt(1).findViewById(R.id.nome)).getText().toString());
    }
}
