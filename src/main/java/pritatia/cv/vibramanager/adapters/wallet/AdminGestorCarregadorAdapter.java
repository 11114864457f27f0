/*
 * Shows a list of Carregador items in a RecyclerView, one card per item with photo, name, balance,
 * an on/off switch and a popup menu. The adapter inflates row_layout_carregador, ViewHolder caches
 * its views, and onBindViewHolder fills them from the list entry at the given position. The switch
 * here only restyles its own label. Menu choices go to AdminGestorCarregadorMenuItemClickListener
 * together with the chosen item and the adapter's context.
 */
package pritatia.cv.vibramanager.adapters.wallet;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.models.vibrapay.Carregador;

public class AdminGestorCarregadorAdapter extends RecyclerView.Adapter<AdminGestorCarregadorAdapter.ViewHolder> {

    private Context context;
    public ArrayList<Carregador> listCarregadores;
    private ProgressDialog progressDialog;
    private RequestOptions options;

    /**
     * Keeps the caller's list object itself, so the caller changes it and then notifies the
     * adapter. The Glide options are built once and shared by every row.
     */
    public AdminGestorCarregadorAdapter(Context mContext, ArrayList<Carregador> _list) {
        listCarregadores = _list;
        context = mContext;
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.fundo_manager)
                .error(R.drawable.fundo_manager);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; the parent
        // is still passed so the root's layout params apply.
        View theView = LayoutInflater.from(context).inflate(R.layout.row_layout_carregador, parent,
                false);
        return new AdminGestorCarregadorAdapter.ViewHolder(theView);
    }

    @Override
    public void onBindViewHolder(final AdminGestorCarregadorAdapter.ViewHolder holder,
                                  final int position) {
        final Carregador carregador = listCarregadores.get(position);
        holder.nome.setText(carregador.getNome());
        holder.saldo.setText(carregador.getSaldo());
        // The switch starts from the stored state, and the label and colour follow it: true shows
        // Activo in green, false shows Inactivo in red.
        holder.estadoSwitch.setChecked(carregador.getEstado());
        if (carregador.getEstado()){
            holder.estadoSwitch.setText("Activo");
            holder.estadoSwitch.setTextColor(ContextCompat.getColor(context, R.color.colorGreen));
        }else{
            holder.estadoSwitch.setText("Inactivo");
            holder.estadoSwitch.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
        }
        // Toggling only changes the label and colour. The Carregador and anything beyond the row
        // are left untouched, so the next bind of this item shows the stored state again.
        holder.estadoSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    holder.estadoSwitch.setText("Activo");
                    holder.estadoSwitch.setTextColor(ContextCompat.getColor(context,
                            R.color.colorGreen));
                }else{
                    holder.estadoSwitch.setText("Inactivo");
                    holder.estadoSwitch.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
                }
            }
        });

        // The photo path is appended to the image base address. fundo_manager shows while loading
        // and again if loading fails, and the image is center-cropped.
        Glide.with(context).load("https://www.backend.example/imagens/" +carregador.getFoto())
                .apply(options).into(holder.foto);

        holder.popuMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time rather than taken from the bind, so a row
                // that moved since binding opens the item now at that row.
                Carregador _carregador = listCarregadores.get(holder.getAdapterPosition());
                showPopupMenu(view, _carregador);
            }
        });

    }

    /**
     * Builds a fresh popup anchored on the tapped view each time, from popup_menu_carregador, and
     * hands the chosen entry to a listener bound to this Carregador.
     */
    private void showPopupMenu(View view, Carregador _carregador) {
        //Inflating the Popup using xml file
        PopupMenu popup = new PopupMenu(view.getContext(), view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.popup_menu_carregador, popup.getMenu());

        popup.setOnMenuItemClickListener(new AdminGestorCarregadorMenuItemClickListener(_carregador,
                context));
        popup.show();
    }

    @Override
    public int getItemCount() {
        return listCarregadores.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        ImageView foto;
        TextView nome;
        TextView saldo;
        TextView popuMenu;
        Switch estadoSwitch;

        public ViewHolder(View itemView) {
            super(itemView);
            cardView = (CardView)itemView.findViewById(R.id.card_view);
            foto = (ImageView)itemView.findViewById(R.id.image_view_foto);
            nome = (TextView) itemView.findViewById(R.id.text_view_nome);
            saldo = (TextView) itemView.findViewById(R.id.text_view_saldo);
            popuMenu = (TextView) itemView.findViewById(R.id.text_view_menu);
            estadoSwitch = (Switch) itemView.findViewById(R.id.switch_estado);
        }
    }
}
