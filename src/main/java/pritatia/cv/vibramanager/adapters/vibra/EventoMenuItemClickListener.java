/*
 * Handles clicks on the event popup by starting one of eleven activities, each with the same
 * extras built from the Evento given at construction. The extras hold the event id under both
 * ID_ORDER and ID_EVENTO, along with the name, an empty QUERY string, the second user id and the
 * public flag. Each recognised item id returns true to mark the click as consumed. Any other id
 * returns false so the click can go to other handling.
 */
package pritatia.cv.vibramanager.adapters.vibra;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.PopupMenu;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.activities.vibra.AssociarEventoActivity;
import pritatia.cv.vibramanager.activities.vibra.BilhetesEnviadosActivity;
import pritatia.cv.vibramanager.activities.vibra.ConviteActivity;
import pritatia.cv.vibramanager.activities.vibra.DataBilheteActivity;
import pritatia.cv.vibramanager.activities.vibra.EstatisticaActivity;
import pritatia.cv.vibramanager.activities.vibra.EstatisticaRevendedorActivity;
import pritatia.cv.vibramanager.activities.vibra.MonitorarIOActivity;
import pritatia.cv.vibramanager.activities.vibra.ReservadoActivity;
import pritatia.cv.vibramanager.activities.vibra.ReservarActivity;
import pritatia.cv.vibramanager.activities.vibra.RevendedorActivity;
import pritatia.cv.vibramanager.activities.vibra.SorteioActivity;
import pritatia.cv.vibramanager.models.Evento;

/**
 * Package-private, and created by EventoAdapter each time a popup is shown.
 */
class EventoMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    private int position;
    /**
     * Fixed when the popup opens, so the extras show the event as it was at that moment.
     */
    private Evento evento;
    private Context context;

    public EventoMenuItemClickListener(int positon, Evento _evento, Context _context) {
        position = positon;
        evento = _evento;
        context = _context;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The bundle is built before the switch, so it is made even for an unknown item id, and in
        // that case it is thrown away.
        Bundle extras = new Bundle();
        extras.putLong("ID_ORDER", evento.getId());
        extras.putLong("ID_EVENTO", evento.getId());
        extras.putString("NOME_EVENTO", evento.getNome());
        extras.putString("QUERY", "");
        // Stored as an int under SECOND_USER, while the two ids above it are stored as longs, so a
        // receiver must read each key with the matching type.
        extras.putInt("SECOND_USER", evento.getSecondUserId());
        extras.putBoolean("PUBLICO", evento.getPublico());

        Intent intent;
        switch (menuItem.getItemId()) {
            // Every case follows the same three steps: build an intent for its activity, attach
            // the shared extras and start it from the stored context.
            case R.id.bilhetes_reservados:
                intent = new Intent(context, ReservadoActivity.class);
                intent.putExtras(extras);
                context.startActivity(intent);

                return true;
            case R.id.enviar_convites:
                intent = new Intent(context, ConviteActivity.class);
                intent.putExtras(extras);
                context.startActivity(intent);

                return true;
            case R.id.estatisticas:
                intent = new Intent(context, EstatisticaActivity.class);
                intent.putExtras(extras);
                context.startActivity(intent);

                return true;
            case R.id.historico_entrada_saida:
                intent = new Intent(context, MonitorarIOActivity.class);
                intent.putExtras(extras);
                context.startActivity(intent);

                return true;
            case R.id.nav_associar_eventos:
                intent = new Intent(context, AssociarEventoActivity.class);
                intent.putExtras(extras);
                context.startActivity(intent);

                return true;
            case R.id.nav_estatisticas_revendedores:
                intent = new Intent(context, EstatisticaRevendedorActivity.class);
                intent.putExtras(extras);
                context.startActivity(intent);

                return true;
            // EventoAdapter shows this item only to the administrator, so only that user reaches
            // DataBilheteActivity from here.
            case R.id.nav_registar_pulseira:
                intent = new Intent(context, DataBilheteActivity.class);
                intent.putExtras(extras);
                context.startActivity(intent);

                return true;
            case R.id.nav_sorteio:
                intent = new Intent(context, SorteioActivity.class);
                intent.putExtras(extras);
                context.startActivity(intent);

                return true;
            case R.id.reencaminhar_bilhetes:
                intent = new Intent(context, BilhetesEnviadosActivity.class);
                intent.putExtras(extras);
                context.startActivity(intent);

                return true;
            case R.id.reservar_bilhetes:
                intent = new Intent(context, ReservarActivity.class);
                intent.putExtras(extras);
                context.startActivity(intent);

                return true;
            case R.id.revendedores:
                intent = new Intent(context, RevendedorActivity.class);
                intent.putExtras(extras);
                context.startActivity(intent);

                return true;
            // Returning false tells PopupMenu that this listener did not handle the item.
            default:
                return false;
        }
    }
}
