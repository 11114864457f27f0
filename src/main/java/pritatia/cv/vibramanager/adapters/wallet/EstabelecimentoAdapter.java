/*
 * Shows a list of Estabelecimento entries with name, address, creation date, cash total, active
 * state and logo. Each row has a menu control that opens a popup, and the popup's item clicks go
 * to LojaMenuItemClickListener with that row's entry and the adapter's context. Binding fills the
 * row through the holder's bindData and then attaches the click listener.
 */
package pritatia.cv.vibramanager.adapters.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.models.Estabelecimento;

public class EstabelecimentoAdapter extends RecyclerView.Adapter<EstabelecimentoAdapter.LojaViewHolder> {

    private Context context;
    /**
     * Held by reference; the click handler reads it again when a tap happens, not only when the
     * row is bound.
     */
    public ArrayList<Estabelecimento> list;
    private static final String TAG = "Lojas";

    public EstabelecimentoAdapter(Context mContext, ArrayList<Estabelecimento> _list){

        list = _list;
        context = mContext;

    }

    @Override
    public LojaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View theView = LayoutInflater.from(context).inflate(R.layout.row_layout_loja,parent,false);
        return new LojaViewHolder(theView);
    }

    @Override
    public void onBindViewHolder(final LojaViewHolder holder, int position) {

        Estabelecimento trans = list.get(position);
        holder.bindData(trans,context);

        // A new listener is set on every bind and replaces the one a recycled holder carried for
        // its previous item.
        holder.imageButtonSubMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The position is read when the tap happens, so the entry stays correct even if
                // the item moved after binding.
                Estabelecimento _estab = list.get(holder.getAdapterPosition());
                showPopupMenu(holder.imageButtonSubMenu,_estab);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class LojaViewHolder extends RecyclerView.ViewHolder{

        CardView cardView;
        TextView nome;
        TextView endereco;
        TextView data;
        TextView caixa;
        TextView estado;
        ImageView imageViewLogo;
        /**
         * Declared and cast as a TextView, which serves as the row's menu trigger.
         */
        TextView imageButtonSubMenu;

        public LojaViewHolder(View itemView) {
            super(itemView);

            cardView = (CardView) itemView.findViewById(R.id.card_view);
            nome = (TextView) itemView.findViewById(R.id.text_view_nome);
            endereco = (TextView) itemView.findViewById(R.id.text_view_endereco);
            data = (TextView) itemView.findViewById(R.id.text_view_data);
            caixa = (TextView) itemView.findViewById(R.id.text_view_caixa);
            estado = (TextView) itemView.findViewById(R.id.text_view_estado);
            imageViewLogo = (ImageView) itemView.findViewById(R.id.image_view_logo);
            imageButtonSubMenu = (TextView) itemView.findViewById(R.id.text_view_button_sub_menu);

        }

        public void bindData(Estabelecimento _loja, Context _context) {

            nome.setText(_loja.getNome());
            endereco.setText(_loja.getEndereco());
            data.setText(_loja.getCreatedAt());
            // The label is a fixed prefix followed by String.valueOf of the cash total.
            caixa.setText("Bal\u00e7\u00e3o: "+String.valueOf(_loja.getTotalCaixa()));
            // Both branches set both the text and the colour, so a recycled row never keeps the
            // previous entry's state colour.
            if(_loja.getEstado()) {
                estado.setText("Activo");
                estado.setTextColor(ContextCompat.getColor(_context,R.color.colorGreen));

            }else {
                estado.setText("Inactivo");
                estado.setTextColor(ContextCompat.getColor(_context,R.color.colorRed));
            }

            // The logo URL is the images base path plus getLogo; the user drawable shows while it
            // loads.
            Glide.with(_context)
                    .load("https://www.app-host.example/imagens/"+_loja.getLogo())
                    .placeholder(R.drawable.user)
                    .into(imageViewLogo);

        }
    }

    /**
     * The popup is anchored to the tapped view and inflated from popup_menu_loja. Its item handler
     * gets the adapter's context rather than the view's.
     */
    private void showPopupMenu(View view, Estabelecimento _estab) {
        // inflate menu
        PopupMenu popup = new PopupMenu(view.getContext(), view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.popup_menu_loja, popup.getMenu());
        popup.setOnMenuItemClickListener(new LojaMenuItemClickListener(_estab,context));
        popup.show();
    }
}
