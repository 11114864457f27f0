/*
 * Shows Pulseira records in a RecyclerView, one row each with the event name, amount, creation
 * text and a flyer image. Rows are inflated from row_layout_pulseira and bound by position from
 * eventoList. No click handling is set.
 */
package pritatia.cv.vibramanager.adapters.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.models.vibrapay.Pulseira;

public class PulseiraAdapter extends RecyclerView.Adapter<PulseiraAdapter.PulseiraViewHolder>{
    /**
     * Held by reference, so the caller's changes show only after the adapter is notified.
     */
    public List<Pulseira> eventoList;
    private Context context;
    private RequestOptions options;

    public PulseiraAdapter(Context mContext, ArrayList<Pulseira> _eventoList){
        this.eventoList = _eventoList;
        this.context = mContext;
        // Images are centre-cropped, and fundo_manager is shown both while loading and on failure.
        this.options = new RequestOptions().centerCrop().placeholder(R.drawable.fundo_manager).error(R.drawable.fundo_manager);
    }
    @Override
    public PulseiraViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View theView = LayoutInflater.from(context).inflate(R.layout.row_layout_pulseira, parent, false);
        return new PulseiraViewHolder(theView);
    }

    @Override
    public void onBindViewHolder(PulseiraViewHolder holder, int position) {
        Pulseira evento = eventoList.get(position);

        // Every view is set on each bind, so recycled rows never keep an earlier record's text.
        holder.nome.setText(evento.getNomeEvento());
        holder.montante.setText(evento.getMontante());
        holder.createdAt.setText(evento.getCreatedAt());
        // The flyer address is a fixed base path plus the record's flyer name. It reads the same
        // item as evento.
        Glide.with(context)
                .load("https://www.wallet-app.example/imagens/" + eventoList.get(position).getFlyer())
                .apply(options)
                .into(holder.flyer);

    }

    @Override
    public int getItemCount() {
        return eventoList.size();
    }

    /**
     * Looks up the row's views once per inflated layout; cardView is found but given no listener.
     */
    public static class PulseiraViewHolder extends RecyclerView.ViewHolder{
        CardView cardView;
        ImageView flyer;
        TextView nome;
        TextView montante;
        TextView createdAt;

        public PulseiraViewHolder(View itemView) {
            super(itemView);
            cardView = (CardView)itemView.findViewById(R.id.card_view);
            flyer = (ImageView)itemView.findViewById(R.id.flyer);
            nome = (TextView)itemView.findViewById(R.id.nome);
            montante = (TextView)itemView.findViewById(R.id.text_view_montante);
            createdAt = (TextView)itemView.findViewById(R.id.text_view_createdAt);
        }
    }
}
