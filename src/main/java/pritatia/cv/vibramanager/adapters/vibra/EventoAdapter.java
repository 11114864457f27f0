/*
 * Binds Evento items to cards that show name, organizer, online state, public or private state and
 * a flyer image loaded with Glide. Tapping the card of an online event opens DetailsActivity with
 * its id and name. The menu button of an online event opens a popup that shows the wristband item
 * only when the event's user id equals VibraStub.Administrador, and EventoMenuItemClickListener
 * handles its clicks. Offline events ignore both taps. The event list is public and kept by
 * reference, so callers change it and then call addEventos.
 */
package pritatia.cv.vibramanager.adapters.vibra;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.activities.vibra.DetailsActivity;
import pritatia.cv.vibramanager.models.Evento;
import pritatia.cv.vibramanager.utilities.VibraStub;

public class EventoAdapter extends RecyclerView.Adapter<EventoAdapter.EventoViewHolder> {

    private Context context;
    public List<Evento> eventoList;
    /**
     * Built once and reused for every flyer load: images are center-cropped, and fundo_manager is
     * shown while loading and when the load fails.
     */
    private RequestOptions options;

    /**
     * Looks up each row's views once when the row is inflated, so binds only set values.
     */
    public static class EventoViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        ImageView flyer;
        TextView isOnline, isPublico, nome;
        TextView mImageButton;
        TextView textViewVista;

        public EventoViewHolder(View itemView) {
            super(itemView);
            cardView = (CardView) itemView.findViewById(R.id.card_view_evento);
            flyer = (ImageView) itemView.findViewById(R.id.flyer);
            isOnline = (TextView) itemView.findViewById(R.id.is_online);
            isPublico = (TextView) itemView.findViewById(R.id.is_publico);
            nome = (TextView) itemView.findViewById(R.id.nome);
            mImageButton = (TextView) itemView.findViewById(R.id.imageButton);
            textViewVista = (TextView) itemView.findViewById(R.id.text_view_vista);
        }
    }

    public EventoAdapter(Context mContext, List<Evento> _eventoList) {
        eventoList = _eventoList;
        context = mContext;
        options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.fundo_manager)
                .error(R.drawable.fundo_manager);
    }

    @NonNull
    @Override
    public EventoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row takes its layout params from
        // the parent while the RecyclerView adds the view itself.
        View theView = LayoutInflater.from(context).inflate(R.layout.row_layout_evento, parent, false);
        return new EventoViewHolder(theView);
    }

    @Override
    public void onBindViewHolder(@NonNull EventoViewHolder holder, final int position) {
        final Evento evento = eventoList.get(position);

        holder.nome.setText(evento.getNome());
        holder.textViewVista.setText(evento.getOrganizer());

        String publicoPrivado = "Público";

        // Reset to black on every bind before the private branch may turn it green, so a recycled
        // row never keeps the green of an earlier private event.
        holder.isPublico.setTextColor(context.getResources().getColor(R.color.colorBlack));

        // Both branches set text and colour, so a recycled row always shows the state of the
        // current event.
        if (!evento.getOnline()) {
            holder.isOnline.setText("OFFLINE");
            holder.isOnline.setTextColor(Color.RED);
        } else {
            holder.isOnline.setText("ONLINE");
            holder.isOnline.setTextColor(Color.GREEN);
        }

        if (!evento.getPublico()) {
            publicoPrivado = "Privado";
            holder.isPublico.setTextColor(context.getResources().getColor(R.color.colorGreen));
        }

        holder.isPublico.setText(publicoPrivado);

        // The image address is a fixed base followed by the event's flyer name.
        Glide.with(context).load("https://www.eventos-app.example/flyers/" + eventoList.get(position).getFlyer()).apply(options).into(holder.flyer);

        // The online check and the name use the evento captured at bind time, while the id comes
        // from the item at the holder's current adapter position.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!evento.getOnline()) {
                    return;
                }

                Bundle extras = new Bundle();
                extras.putLong("ID", eventoList.get(holder.getAdapterPosition()).getId());
                extras.putString("NOME_EVENTO", evento.getNome());

                Intent intent = new Intent(context, DetailsActivity.class);
                intent.putExtras(extras);

                context.startActivity(intent);
            }
        });

        holder.mImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is read again at click time from the current adapter position, but the
                // position passed on is the one captured when the row was bound.
                Evento _evento = eventoList.get(holder.getAdapterPosition());
                if (!_evento.getOnline())
                    return;
                showPopupMenu(holder.mImageButton, position, _evento);
            }
        });
    }

    /**
     * Inflates popup_menu, sets the wristband item by role and attaches a listener that holds this
     * event and context.
     */
    private void showPopupMenu(View view, int position, Evento _evento) {
        PopupMenu popup = new PopupMenu(view.getContext(), view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.popup_menu, popup.getMenu());

        // Only the administrator may register wristbands
        MenuItem itemToDisable = popup.getMenu().findItem(R.id.nav_registar_pulseira);
        // For example, if getUserId returns the same value as VibraStub.Administrador, the item
        // stays enabled and visible. Any other value disables and hides it. The null checks cover
        // a menu that lacks this item.
        if (_evento.getUserId() == VibraStub.Administrador) {
            if (itemToDisable != null) {
                itemToDisable.setEnabled(true);
                itemToDisable.setVisible(true);
            }
        } else {
            if (itemToDisable != null) {
                itemToDisable.setEnabled(false); // Disable the item
                itemToDisable.setVisible(false);
            }
        }

        EventoMenuItemClickListener menuItemClickListener = new EventoMenuItemClickListener(position, _evento, context);
        popup.setOnMenuItemClickListener(menuItemClickListener);

        popup.show();
    }

    @Override
    public int getItemCount() {
        return eventoList.size();
    }

    /**
     * Only redraws every row, so callers must change eventoList before calling it.
     */
    public void addEventos() {
        notifyDataSetChanged();
    }


}
