package pritatia.cv.vibramanager.adapters.wallet;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import pritatia.cv.vibramanager.models.Utilizador;

public class PopupMenuGestorCarregadorItemClick implements PopupMenu.OnMenuItemClickListener {

    public PopupMenuGestorCarregadorItemClick(Utilizador utilizador, Context context, View anchor, int moeda) {
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }
}
