package pritatia.cv.vibramanager.adapters.wallet;

import android.content.Context;
import android.view.MenuItem;
import android.widget.PopupMenu;

import pritatia.cv.vibramanager.models.vibrapay.Carregador;

/**
 * The popup of a gestor de carregador's row: the same menu (R.menu.popup_menu_carregador) and the same jobs
 * as a carregador's, on the gestor's account: load balance onto it, or open its history.
 */
public class AdminGestorCarregadorMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    private CarregadorMenuItemClickListener listener;

    public AdminGestorCarregadorMenuItemClickListener(Carregador carregador, Context context) {
        listener = new CarregadorMenuItemClickListener(carregador, context);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return listener.onMenuItemClick(item);
    }
}
