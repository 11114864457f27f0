/*
 * Robolectric tests of the merchant home. For the seeded merchant it shows the wallet balance, the
 * change balance and the movements, newest first, and stores the merchant id in the preference
 * manager. The drawer items start the sales, shops and launcher screens. A user without a merchant
 * account, signed in through the login form, sees a message instead of the balance card.
 */
package pritatia.cv.vibramanager.activities.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.activities.vibra.MainActivity;
import pritatia.cv.vibramanager.utilities.VibraPayPreferenceManager;
import pritatia.cv.vibramanager.utilities.VibraStub;

public class ComercianteActivityTest extends LojasPassos {

    @Test
    public void homeShowsWalletChangeAndMovementsLatestFirst() {
        ComercianteActivity home = comerciante();

        assertEquals(VibraStub.formatarPrecoCurrency(120000, 0), texto(home, R.id.text_view_montante));
        assertEquals("Troco: " + VibraStub.formatarPrecoCurrency(8250, 0), texto(home, R.id.text_view_montante_troco));
        // Waits for the three movement rows.
        RecyclerView lista = linhas(home, R.id.recycler_view_home, 3);
        assertEquals("Carregamento de troco", texto(lista, 0, R.id.text_view_tipo));
        // Row 0 is the latest movement, the 10000 debit to top up change, after which the balance
        // is the 120000 shown above.
        assertEquals("- " + VibraStub.formatarPrecoCurrency(10000, 0), texto(lista, 0, R.id.text_view_valor));
        assertEquals(VibraStub.formatarPrecoCurrency(120000, 0), texto(lista, 0, R.id.text_view_saldo));
        // Row 2, the oldest shown, is the 150000 credit.
        assertEquals("+ " + VibraStub.formatarPrecoCurrency(150000, 0), texto(lista, 2, R.id.text_view_valor));
        // The id is read from the preference manager after the home has loaded, so the loading
        // stores it.
        assertEquals(1, (int) VibraPayPreferenceManager.getInstance(home).getComercianteId());
    }

    @Test
    public void drawerOpensSalesAndShopsAndGoesBackToEvents() {
        ComercianteActivity home = comerciante();
        NavigationView nav = home.findViewById(R.id.nav_view_home);
        // The two arrays are paired by index: each drawer item must start the screen at the same
        // position.
        int[] itens = {R.id.nav_caixa_info, R.id.nav_lojas, R.id.nav_go_back};
        Class<?>[] ecras = {CaixaInfoActivity.class, LojaActivity.class, MainActivity.class};
        for (int i = 0; i < itens.length; i++) {
            home.onNavigationItemSelected(nav.getMenu().findItem(itens[i]));
            // getNextStartedActivity takes each intent off the queue, so every pass sees only the
            // screen its own item started.
            assertEquals(ecras[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void userWithoutMerchantAccountIsToldSo() {
        // With no one signed in, the launcher starts the login screen, which seguir follows.
        Activity login = seguir(Robolectric.buildActivity(MainActivity.class).setup().get());
        ((TextView) login.findViewById(R.id.login_input_email)).setText("carla@vibra.example");
        ((TextView) login.findViewById(R.id.login_input_password)).setText("carla123");
        login.findViewById(R.id.btn_login).performClick();
        MainActivity main = seguir(login);
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_vibrapay));
        ComercianteActivity home = seguir(main);

        // The message appears once the merchant lookup finds no account.
        esperar(() -> home.findViewById(R.id.text_view_no_event).getVisibility() == View.VISIBLE);
        assertEquals("Não tem conta de comerciante VibraPay.", texto(home, R.id.text_view_no_event));
        assertEquals(View.GONE, home.findViewById(R.id.card_view_montante_actual).getVisibility());
    }
}
