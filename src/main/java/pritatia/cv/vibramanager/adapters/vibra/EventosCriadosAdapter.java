/*
 * Lists events as cards with name, organizer, creation date, public or private state and a flyer
 * image loaded with Glide. Tapping any card opens EstatisticaActivity with the event id and name.
 * It shows no online state and no menu, and it opens the card whatever the event's online state
 * is.
 */
package pritatia.cv.vibramanager.adapters.vibra;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.activities.vibra.EstatisticaActivity;
import pritatia.cv.vibramanager.models.Evento;

public class EventosCriadosAdapter extends RecyclerView.Adapter<EventosCriadosAdapter.EventoCriadoViewHolder> {
    private Context mContext;
    private List<Evento> eventoList;
    private RequestOptions options;

    public EventosCriadosAdapter(Context mContext, List<Evento> lst) {
        this.mContext = mContext;
        eventoList = lst;
        // Shared by all image loads: images are center-cropped, and fundo_manager is the
        // placeholder and the error image.
        options = new RequestOptions().centerCrop().placeholder(R.drawable.fundo_manager).error(R.drawable.fundo_manager);
    }

    @NonNull
    @Override
    public EventoCriadoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated from the raw_layout_eventos_criados layout against the parent without
        // attaching, so the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_layout_eventos_criados, parent, false);
        return new EventoCriadoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final EventoCriadoViewHolder holder, int position) {
        Evento _evento = eventoList.get(position);

        holder.nome.setText(_evento.getNome());
        holder.nomeOrganizer.setText(_evento.getOrganizer());

        // The image address is a fixed base followed by the event's flyer name.
        Glide.with(mContext).load("https://www.eventos-app.example/flyers/" + eventoList.get(position).getFlyer())
                .apply(options).into(holder.flyer);

        holder.dataCriacao.setText(_evento.getDataCriacao());

        String publicoPrivado = "Público";

        // Reset to black on every bind so a recycled row does not keep green from an earlier
        // private event.
        holder.estado.setTextColor(mContext.getResources().getColor(R.color.colorBlack));

        // The clicked event is looked up at the holder's current adapter position, so the extras
        // match the item shown now even if the list shifted after binding.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Evento evento = eventoList.get(holder.getAdapterPosition());

                Bundle extras = new Bundle();
                extras.putLong("ID_EVENTO", evento.getId());
                extras.putString("NOME_EVENTO", evento.getNome());

                Intent intent = new Intent(mContext, EstatisticaActivity.class);
                intent.putExtras(extras);

                mContext.startActivity(intent);
            }
        });


        // A private event shows "Privado" in green; any other event keeps "Público" in black.
        if (!_evento.getPublico()) {
            publicoPrivado = "Privado";
            holder.estado.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
        }

        holder.estado.setText(publicoPrivado);
    }

    @Override
    public int getItemCount() {
        return eventoList.size();
    }

    /**
     * Static holder that finds the card's views once per inflated row.
     */
    public static class EventoCriadoViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        ImageView flyer;
        TextView nome, estado, dataCriacao, nomeOrganizer;

        public EventoCriadoViewHolder(@NonNull View itemView) {
            super(itemView);

            cardView = (CardView) itemView.findViewById(R.id.card_view);
            flyer = (ImageView) itemView.findViewById(R.id.flyer_evento);
            nome = (TextView) itemView.findViewById(R.id.nome_evento);
            estado = (TextView) itemView.findViewById(R.id.estado_evento);
            dataCriacao = (TextView) itemView.findViewById(R.id.data_criacao_evento);
            nomeOrganizer = (TextView) itemView.findViewById(R.id.nome_organizador);
        }
    }
}
