/*
 * Lists TransactionViewModel entries, one row per transaction with its id, amount, type and date.
 * onBindViewHolder hands each item to the holder's bindData. bindData copies the four getters into
 * views that the holder's constructor looked up once.
 */
package pritatia.cv.vibramanager.adapters.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.models.TransactionViewModel;

public class TrocoDetalheAdapter extends RecyclerView.Adapter<TrocoDetalheAdapter.ViewHolder>{
    /**
     * Held by reference from the caller; the adapter must be notified when it changes.
     */
    public ArrayList<TransactionViewModel> list;
    private Context context;

    public TrocoDetalheAdapter(Context mContext, ArrayList<TransactionViewModel> _list){
        this.list = _list;
        this.context = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View theView = LayoutInflater.from(context).inflate(R.layout.row_layout_troco_detalhe, parent, false);
        return new ViewHolder(theView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TransactionViewModel trans = list.get(position);
        // All the binding happens in the holder, which keeps this method to a lookup by position.
        holder.bindData(trans, context);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's views once per inflated layout so rebinding only sets text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        CardView cardView;
        TextView transactionId;
        TextView data;
        TextView valor;
        TextView saldo;
        TextView tipo;

        public ViewHolder(View itemView) {
            super(itemView);
            cardView = (CardView)itemView.findViewById(R.id.card_view);
            transactionId = (TextView)itemView.findViewById(R.id.text_view_transaction);
            data = (TextView)itemView.findViewById(R.id.text_view_data);
            valor = (TextView)itemView.findViewById(R.id.text_view_valor);
            tipo = (TextView)itemView.findViewById(R.id.text_view_tipo);
        }

        /**
         * Values are set exactly as the getters return them; no formatting happens here.
         */
        public void bindData(TransactionViewModel trans, Context _context) {
            transactionId.setText(trans.getTransactionId());
            valor.setText(trans.getValor());
            tipo.setText(trans.getTipo());
            data.setText(trans.getData());
        }
    }
}
