package pritatia.cv.vibramanager.activities.wallet;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.VibraTest;

/**
 * The steps the merchant's tests share: from the launcher to the VibraPay home, its shops and their row menus.
 * A tall screen keeps every row of the seeded lists on screen.
 */
@Config(qualifiers = "w400dp-h1600dp")
public abstract class LojasPassos extends VibraTest {

    /** The merchant's home, opened from the launcher's drawer and loaded. */
    public static ComercianteActivity comerciante() {
        ComercianteActivity home = gaveta(entrar(), R.id.nav_vibrapay);
        esperar(() -> home.findViewById(R.id.progress_bar_home).getVisibility() == View.GONE);
        return home;
    }

    /** The shop list, from the home's drawer, with Ana's two shops shown. */
    public static LojaActivity lojas() {
        ComercianteActivity home = comerciante();
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view_home)).getMenu().findItem(R.id.nav_lojas));
        LojaActivity lojas = seguir(home);
        linhas(lojas, R.id.recycler_view, 2);
        return lojas;
    }

    /** Waits until the list shows that many rows and returns it. */
    public static RecyclerView linhas(Activity activity, int id, int quantas) {
        RecyclerView lista = activity.findViewById(id);
        esperar(() -> lista.getChildCount() == quantas);
        return lista;
    }

    /** Picks an item of a row's popup menu (the row's text_view_button_sub_menu). */
    public static void menu(RecyclerView lista, int linha, int item) {
        lista.getChildAt(linha).findViewById(R.id.text_view_button_sub_menu).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(item, 0);
    }

    public static String texto(RecyclerView lista, int linha, int id) {
        return ((TextView) lista.getChildAt(linha).findViewById(id)).getText().toString();
    }
}
