package pritatia.cv.vibramanager.adapters.vibra;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentManager;

public class ParticipantesMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    public ParticipantesMenuItemClickListener(Context context, long eventoId, long dateId, FragmentManager fragmentManager) {
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }
}
