package pritatia.cv.vibramanager.adapters.wallet;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import pritatia.cv.vibramanager.models.vibrapay.Carregador;

public class AdminGestorCarregadorMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    public AdminGestorCarregadorMenuItemClickListener(Carregador carregador, Context context) {
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }
}
