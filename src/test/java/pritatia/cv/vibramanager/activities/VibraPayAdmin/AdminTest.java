package pritatia.cv.vibramanager.activities.VibraPayAdmin;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.VibraTest;
import pritatia.cv.vibramanager.activities.vibra.MainActivity;

/** Reaches the VibraPay admin screens as the app does: sign-in, MainActivity's drawer, the admin's drawer. */
public abstract class AdminTest extends VibraTest {

    protected AdminVibraPayActivity abrirAdmin() {
        MainActivity main = entrar();
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu()
                .findItem(R.id.nav_vibrapay_admin));
        return seguir(main);
    }

    /** Opens the admin drawer's item. */
    protected <T extends Activity> T abrirItem(int item) {
        AdminVibraPayActivity admin = abrirAdmin();
        admin.onNavigationItemSelected(((NavigationView) admin.findViewById(R.id.nav_view)).getMenu().findItem(item));
        return seguir(admin);
    }

    /** Opens the admin drawer's item and waits for its list to fill. */
    protected <T extends Activity> T abrirMenu(int item, int linhas) {
        T ecra = abrirItem(item);
        RecyclerView lista = ecra.findViewById(R.id.recycler_view);
        esperar(() -> lista.getAdapter().getItemCount() == linhas && lista.getChildCount() > 0);
        return ecra;
    }

    protected JsonObject conta(long id) {
        return server.procurar("contas", id);
    }

    protected double saldo(long id) {
        return vibraserver.Carteira.saldo(server, id);
    }
}
