/*
 * Binds a list of Carregador records to rows that show a name, a balance, an on/off switch and a
 * photo fetched by Glide. The photo path is appended to a fixed image base URL. One RequestOptions
 * is built in the constructor and reused for every row, so each image is center-cropped and shows
 * the same drawable while loading and on failure. Tapping a row's menu text opens a popup menu.
 * Its item clicks go to a ComercianteMenuItemClickListener built with the tapped record and the
 * adapter's context.
 */
package pritatia.cv.vibramanager.adapters.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.models.vibrapay.Carregador;

public class ComercianteAdapter extends RecyclerView.Adapter<ComercianteAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;
        ImageView foto;
        TextView nome, saldo, popuMenu;
        Switch estadoSwitch;

        public ViewHolder(View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.card_view);
            foto = itemView.findViewById(R.id.image_view_foto);
            nome = itemView.findViewById(R.id.text_view_nome);
            saldo = itemView.findViewById(R.id.text_view_saldo);
            popuMenu = itemView.findViewById(R.id.text_view_menu);
            estadoSwitch = itemView.findViewById(R.id.switch_estado);
        }
    }

    /**
     * The adapter reads this list on every bind and count. Callers that change it must notify the
     * adapter so the rows match.
     */
    public ArrayList<Carregador> listCarregadores = null;
    private Context context;
    private RequestOptions options;

    public ComercianteAdapter(Context mContext, ArrayList<Carregador> _list) {
        listCarregadores = _list;
        context = mContext;
        options = new RequestOptions().centerCrop()
                .placeholder(R.drawable.fundo_manager).error(R.drawable.fundo_manager);
    }

    @NonNull
    @Override
    public ComercianteAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View theView = LayoutInflater.from(context).inflate(R.layout.row_layout_comerciante, parent, false);
        return new ViewHolder(theView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ComercianteAdapter.ViewHolder holder, int position) {
        final Carregador carregador = listCarregadores.get(position);

        holder.nome.setText(carregador.getNome());
        holder.saldo.setText(carregador.getSaldo());
        // The switch, its label and its colour are all set in both branches. This keeps a recycled
        // row from showing the previous record's state.
        holder.estadoSwitch.setChecked(carregador.getEstado());
        if (carregador.getEstado()) {
            holder.estadoSwitch.setText("Activo");
            holder.estadoSwitch.setTextColor(ContextCompat.getColor(context, R.color.colorGreen));
        } else {
            holder.estadoSwitch.setText("Inactivo");
            holder.estadoSwitch.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
        }

        // For example, a getFoto() of "a.png" loads the image base URL followed by "a.png". The
        // shared options supply the crop and the fallback drawable.
        Glide.with(context)
                .load("https://www.pulse-shop.example/imagens/" + carregador.getFoto())
                .apply(options)
                .into(holder.foto);

        holder.popuMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The record is looked up by the holder's position at click time, not the position
                // captured when binding. The menu then acts on the record the row shows now, even
                // if rows moved after binding.
                Carregador _carregador = listCarregadores.get(holder.getAdapterPosition());
                showPopupMenu(view, _carregador);
            }
        });
    }

    /**
     * The popup is anchored to the tapped view and filled from popup_menu_comerciante. Its click
     * listener gets the adapter's context, not the view's.
     */
    private void showPopupMenu(View view, Carregador _carregador) {
        PopupMenu popup = new PopupMenu(view.getContext(), view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.popup_menu_comerciante, popup.getMenu());
        popup.setOnMenuItemClickListener(new ComercianteMenuItemClickListener(_carregador, context));
        popup.show();
    }

    @Override
    public int getItemCount() {
        return listCarregadores.size();
    }

}
