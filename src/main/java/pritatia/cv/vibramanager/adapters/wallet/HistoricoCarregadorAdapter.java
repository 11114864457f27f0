/*
 * Shows a wallet transaction history in a RecyclerView: transaction id, balance, type, date,
 * counterpart name, photo and a signed, coloured value. The holder saves the value view's original
 * text colours when it is created, so that rows with neutral entries can restore them after the
 * view was recycled from a credit or debit row.
 */
package pritatia.cv.vibramanager.adapters.wallet;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.models.TransactionViewModel;

public class HistoricoCarregadorAdapter extends RecyclerView.Adapter<HistoricoCarregadorAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference; getItemCount and each bind read the caller's current list.
     */
    public ArrayList<TransactionViewModel> list;

    public HistoricoCarregadorAdapter(Context mContext, ArrayList<TransactionViewModel> _list){

        list = _list;
        context = mContext;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View theView = LayoutInflater.from(context).inflate(R.layout.row_layout_historico_wallet,parent,false);
        return new ViewHolder(theView);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        TransactionViewModel trans = list.get(position);
        holder.bindData(trans, context);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        CardView cardView;
        TextView transactionId;
        TextView data;
        TextView valor;
        TextView saldo;
        TextView tipo;
        TextView nome;
        ImageView imageViewFoto;
        /**
         * Saved in the constructor before any bind changes the colour, so it holds the layout's
         * own colours.
         */
        ColorStateList valorDefaultColors;

        public ViewHolder(View itemView) {
            super(itemView);

            cardView = (CardView) itemView.findViewById(R.id.card_view);
            transactionId = (TextView) itemView.findViewById(R.id.text_view_transaction);
            data = (TextView) itemView.findViewById(R.id.text_view_data);
            valor = (TextView) itemView.findViewById(R.id.text_view_valor);
            // Must run after valor is found and before any setTextColor call, or it would save a
            // colour set for some earlier row.
            valorDefaultColors = valor.getTextColors();
            saldo = (TextView) itemView.findViewById(R.id.text_view_saldo);
            tipo = (TextView) itemView.findViewById(R.id.text_view_tipo);
            nome = (TextView) itemView.findViewById(R.id.text_view_nome);
            imageViewFoto = (ImageView) itemView.findViewById(R.id.image_view_foto);

        }

        public void bindData(TransactionViewModel trans, Context _context) {

            transactionId.setText(trans.getTransactionId());
            saldo.setText(trans.getSaldo());
            tipo.setText(trans.getTipo());
            data.setText(trans.getData());
            nome.setText(trans.getNome());

            // The photo URL is the images base path plus getFoto; the user drawable shows while it
            // loads.
            Glide.with(_context)
                    .load("https://www.app-host.example/imagens/"+trans.getFoto())
                    .placeholder(R.drawable.user)
                    .into(imageViewFoto);

            // 1 = credit, 2 = debit, 3 = neutral
            if(trans.getCreditoOrDebito() == 1) {

                // Credit rows are green and prefixed with "+ ", so a value of "500" shows as "+
                // 500".
                valor.setTextColor(ContextCompat.getColor(_context,R.color.colorGreen));
                valor.setText( "+ " + trans.getValor());
            }
            else if(trans.getCreditoOrDebito() == 2) {

                // Debit rows are red and prefixed with "- ", so "500" shows as "- 500".
                valor.setTextColor(ContextCompat.getColor(_context,R.color.colorRed));
                valor.setText( "- " + trans.getValor());

            }
            else if(trans.getCreditoOrDebito() == 3) {
                // Neutral entries show the value with no sign in the layout's default colour.
                valor.setTextColor(valorDefaultColors);
                // A code other than 1, 2 or 3 sets neither text nor colour, so the row keeps
                // whatever value the recycled view last showed.
                valor.setText( trans.getValor());

            }
        }
    }
}
