/*
 * Binds each Premio, from a list shared with the screen, to a row showing its name, its cost in
 * points and the shortfall when the cost is above pontosCliente, and loads its photo with Glide.
 * The Entregar button does not act on its own: it hands the row's current prize back through
 * OnEntregar. The screen owns both the list and pontosCliente, so after changing either it must
 * notify the adapter before rows show the change.
 */
package pritatia.cv.vibramanager.adapters.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import pritatia.cv.vibramanager.R;

/**
 * The shop's prizes on the prizes screen (PremioActivity): name, photo and the points each costs, with how many the
 * customer still lacks; "Entregar" hands the row's prize through the screen.
 */
public class PremioAdapter extends RecyclerView.Adapter<PremioAdapter.ViewHolder> {

    /** A prize of the shop. */
    public static class Premio {
        public int id, pontos;
        public String nome, foto;
    }

    /**
     * Supplied by the screen; the adapter only reports which prize was chosen.
     */
    public interface OnEntregar {
        void entregar(Premio premio);
    }

    private final Context context;
    private final ArrayList<Premio> premioList;
    private final OnEntregar onEntregar;
    /** The customer's points, set by the screen. */
    public int pontosCliente;

    public PremioAdapter(Context mContext, ArrayList<Premio> _premioList, OnEntregar _onEntregar) {
        context = mContext;
        premioList = _premioList;
        onEntregar = _onEntregar;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View theView = LayoutInflater.from(context).inflate(R.layout.row_layout_premios, parent, false);
        return new ViewHolder(theView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Premio item = premioList.get(position);
        holder.info.setText(item.nome);
        // With a prize of 100 points and a customer holding 70, faltam is 30, giving "100 pontos
        // (faltam 30)"; with 120, faltam is -20 and the text is just "100 pontos".
        int faltam = item.pontos - pontosCliente;
        holder.pontos.setText(item.pontos + " pontos" + (faltam > 0 ? " (faltam " + faltam + ")" : ""));
        // The photo's file name is appended to the images path; the user drawable shows until the
        // image loads.
        Glide.with(context).load("https://www.backend.example/imagens/" + item.foto)
                .placeholder(R.drawable.user).into(holder.foto);
        holder.entregar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, not at bind time, so a row that has moved
                // since binding still hands over the prize it now shows.
                onEntregar.entregar(premioList.get(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the shared list's current size, so the count changes whenever the screen changes
        // the list.
        return premioList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView info, pontos;
        ImageView foto;
        Button entregar;

        public ViewHolder(View itemView) {
            super(itemView);
            info = itemView.findViewById(R.id.text_view_info);
            pontos = itemView.findViewById(R.id.text_view_pontos);
            foto = itemView.findViewById(R.id.image_view_foto);
            entregar = itemView.findViewById(R.id.button_entregar_premio);
        }
    }
}
