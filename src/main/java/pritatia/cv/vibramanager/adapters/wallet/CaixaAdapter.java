/*
 * Lists Caixa entries in a RecyclerView, each row showing name, date and a coloured state, with a
 * menu view that opens actions for that caixa. onBindViewHolder delegates the text to
 * CaixaViewHolder.bindData and wires the menu view. showPopupMenu then passes the caixa, the
 * context and the adapter's lojaId to CaixaMenuItemClickListener.
 */
package pritatia.cv.vibramanager.adapters.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.models.Caixa;

public class CaixaAdapter extends RecyclerView.Adapter<CaixaAdapter.CaixaViewHolder> {

    private static final String TAG = "Caixa";

    public ArrayList<Caixa> list;
    private Context context;
    public int lojaId;

    /**
     * The lojaId is fixed for the adapter's life and is forwarded with every menu choice; the list
     * is kept as given, not copied.
     */
    public CaixaAdapter(Context mContext, ArrayList<Caixa> _list, int _lojaId) {
        lojaId = _lojaId;
        list = _list;
        context = mContext;
    }

    @Override
    public CaixaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View theView = LayoutInflater.from(context)
                .inflate(R.layout.row_layout_caixa, parent, false);
        return new CaixaViewHolder(theView);
    }

    @Override
    public void onBindViewHolder(final CaixaViewHolder holder, int position) {
        final Caixa caixa = list.get(position);
        holder.bindData(caixa, context);
        holder.imageButtonSubMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reads the position when tapped, so the menu acts on the item currently at this
                // row even if rows moved after binding.
                Caixa _caixa = list.get(holder.getAdapterPosition());
                showPopupMenu(holder.imageButtonSubMenu, _caixa, lojaId);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class CaixaViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;
        TextView nome;
        TextView data;
        TextView estado;
        TextView imageButtonSubMenu;

        public CaixaViewHolder(View itemView) {
            super(itemView);
            cardView = (CardView)itemView.findViewById(R.id.card_view);
            nome = (TextView)itemView.findViewById(R.id.text_view_nome);
            data = (TextView)itemView.findViewById(R.id.text_view_data);
            estado = (TextView)itemView.findViewById(R.id.text_view_estado);
            imageButtonSubMenu = (TextView) itemView.findViewById(R.id.text_view_button_sub_menu);
        }

        /**
         * The colour depends on an exact, case-sensitive match of the state with Aberto. Aberto is
         * green, and any other text, such as aberto or Fechado, is red. getEstado() must not
         * return null, since equals is called on it.
         */
        public void bindData(final Caixa _loja, Context _context) {
            nome.setText(_loja.getNome());
            data.setText(_loja.getData());
            if (_loja.getEstado().equals("Aberto")) {
                estado.setTextColor(ContextCompat.getColor( _context, R.color.colorGreen));
            }else{
                estado.setTextColor(ContextCompat.getColor( _context, R.color.colorRed));
            }
            estado.setText(_loja.getEstado());
        }
    }


    /**
     * A new popup from popup_menu_caixa is built on each tap and anchored to the row's menu view.
     */
    private void showPopupMenu(View view, Caixa _estab, int _lojaId) {
        //Inflating the Popup using xml file
        PopupMenu popup = new PopupMenu(view.getContext(), view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.popup_menu_caixa, popup.getMenu());

        popup.setOnMenuItemClickListener(new CaixaMenuItemClickListener(_estab, context, _lojaId));
        popup.show();
    }
}
