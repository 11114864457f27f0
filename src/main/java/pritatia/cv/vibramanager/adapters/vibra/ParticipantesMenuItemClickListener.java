/*
 * Turns a tap on one of the three statistics menu items into a TIPO value and opens
 * ParticipantesBottomSheetFragment with the event id, the date id and that TIPO as its arguments.
 * Any other item returns false and is left unhandled.
 */
package pritatia.cv.vibramanager.adapters.vibra;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentManager;

import pritatia.cv.vibramanager.R;

/**
 * Items of a statistics row's menu (menu_popup_estatistica): each opens ParticipantesBottomSheetFragment
 * for the row's event and date, showing entries per day, purchases and reservations, or validations per
 * validator.
 */
public class ParticipantesMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    private Context context;
    private long eventoId;
    private long dateId;
    private FragmentManager fragmentManager;

    public ParticipantesMenuItemClickListener(Context context, long eventoId, long dateId, FragmentManager fragmentManager) {
        this.context = context;
        this.eventoId = eventoId;
        this.dateId = dateId;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int tipo;
        switch (item.getItemId()) {
            case R.id.evento_participantes:
                tipo = ParticipantesBottomSheetFragment.PARTICIPANTES;
                break;
            case R.id.evento_compra_reservacao:
                tipo = ParticipantesBottomSheetFragment.COMPRA_RESERVACAO;
                break;
            case R.id.popup_menu_validaor:
                tipo = ParticipantesBottomSheetFragment.VALIDADOR;
                break;
            default:
                // Returning false tells PopupMenu the item was not consumed here.
                return false;
        }

        // These keys must match the ones the fragment reads: ID_EVENTO, DATE_ID and TIPO.
        Bundle extras = new Bundle();
        extras.putLong("ID_EVENTO", eventoId);
        extras.putLong("DATE_ID", dateId);
        extras.putInt("TIPO", tipo);

        ParticipantesBottomSheetFragment bottomSheet = new ParticipantesBottomSheetFragment();
        bottomSheet.setArguments(extras);
        // Shown under the tag "PARTICIPANTES" through the FragmentManager given by the row's host.
        bottomSheet.show(fragmentManager, "PARTICIPANTES");
        return true;
    }
}
