package pritatia.cv.vibramanager.adapters.wallet;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import pritatia.cv.vibramanager.models.Utilizador;

public class PopupMenuItemClick implements PopupMenu.OnMenuItemClickListener {

    public PopupMenuItemClick(Utilizador utilizador, Context context, View anchor) {
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }
}
