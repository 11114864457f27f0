/*
 * Shows a merchant's wallet transactions as cards in a RecyclerView. Each row gets its id,
 * balance, type, date, name, a photo fetched by Glide, and an amount whose sign and colour come
 * from the credit or debit code. The adapter holds the list and the store and merchant ids, and
 * onBindViewHolder passes all three to the static holder's bindData, because the holder has no
 * reference back to the adapter. Tapping a card opens the sold-product detail screen only for
 * transactions of type id 4; any other type shows a toast.
 */
package pritatia.cv.vibramanager.adapters.wallet;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.activities.wallet.DetalheProdutoVendidoActivity;
import pritatia.cv.vibramanager.models.TransactionViewModel;

public class HistoricoWalletAdapter  extends RecyclerView.Adapter<HistoricoWalletAdapter.WalletViewHolder> {

    /**
     * Public and assigned by reference, so the caller and the adapter share one list; getItemCount
     * reads its size on every call.
     */
    public ArrayList<TransactionViewModel> list;

    private Context context;
    /**
     * The merchant and store ids are not shown in rows; they are only forwarded to each holder and
     * put into the detail screen's extras.
     */
    private int comercianteId = 0;
    private int lojaId = 0;

    public HistoricoWalletAdapter(Context mContext, ArrayList<TransactionViewModel> _list, int _comercianteId, int _lojaId){
        list = _list;
        context = mContext;
        comercianteId = _comercianteId;
        lojaId = _lojaId;
    }

    @Override
    public WalletViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View theView = LayoutInflater.from(context).inflate(R.layout.row_layout_historico_wallet, parent, false);
        return new WalletViewHolder(theView);
    }

    @Override
    public void onBindViewHolder(WalletViewHolder holder, int position) {
        TransactionViewModel trans = list.get(position);
        holder.bindData(trans, context, comercianteId, lojaId);
    }

    @Override
    public int getItemCount() { return list.size(); }


    /**
     * Holders are recycled across positions, so bindData must set every view it relies on each
     * time, or text and colours from an earlier row stay on screen.
     */
    public static class WalletViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView transactionId;
        TextView data;
        TextView valor;
        TextView saldo;
        TextView tipo;
        TextView nome;
        ImageView imageViewFoto;
        ColorStateList valorCorPadrao;

        public WalletViewHolder(View itemView){
            super(itemView);
            cardView = (CardView) itemView.findViewById(R.id.card_view);
            transactionId = (TextView) itemView.findViewById(R.id.text_view_transaction);
            data = (TextView) itemView.findViewById(R.id.text_view_data);
            valor = (TextView) itemView.findViewById(R.id.text_view_valor);
            // Captured once, before any bind, so it holds the layout's own colours; code 3
            // restores them on a recycled view that last showed green or red.
            valorCorPadrao = valor.getTextColors();
            saldo = (TextView) itemView.findViewById(R.id.text_view_saldo);
            tipo = (TextView) itemView.findViewById(R.id.text_view_tipo);
            nome = (TextView) itemView.findViewById(R.id.text_view_nome);
            imageViewFoto  = (ImageView) itemView.findViewById(R.id.image_view_foto);
        }

        public void bindData(TransactionViewModel trans, Context _context, int _comercianteId, int _lojaId){

            transactionId.setText(trans.getTransactionId());
            saldo.setText(trans.getSaldo());
            tipo.setText(trans.getTipo());
            data.setText(trans.getData());
            nome.setText(trans.getNome());
            // The URL is a fixed base path followed by the transaction's photo name, and the user
            // drawable shows while the image loads.
            Glide.with(_context)
                    .load("https://www.loja-app.example/imagens/" + trans.getFoto())
                    .placeholder(R.drawable.user)
                    .into(imageViewFoto);


            // 1 is a credit (green, "+"), 2 a debit (red, "-") and 3 is shown without a sign. Code
            // 3 uses the layout's default colour, and any other code leaves both text
            // and colour unchanged.
            if (trans.getCreditoOrDebito() == 1){
                valor.setTextColor(ContextCompat.getColor(_context, R.color.colorGreen));
                valor.setText("+ " + trans.getValor());
            }else if (trans.getCreditoOrDebito() == 2){
                valor.setTextColor(ContextCompat.getColor(_context, R.color.colorRed));
                valor.setText("- " + trans.getValor());
            }else if (trans.getCreditoOrDebito() == 3){
                valor.setTextColor(valorCorPadrao);
                valor.setText(trans.getValor());
            }

            // A new listener replaces the earlier one on each bind, so a recycled card always acts
            // on the transaction bound to it now.
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // For example, tipoId 4 starts the detail screen, while tipoId 1 only shows
                    // the "Detalhes indisponíveis." toast.
                    if(trans.getTipoId() != 4){
                        Toast.makeText(_context, "Detalhes indisponíveis.", Toast.LENGTH_LONG).show();
                    }else{
                        // The receiving screen gets the store id, merchant id and transaction id
                        // under these exact key strings.
                        Bundle extras = new Bundle();
                        extras.putInt("LOJA_ID", _lojaId);
                        extras.putInt("COMERCIANTE_ID", _comercianteId);
                        extras.putString("TRANSACTION_ID", trans.getTransactionId());

                        Intent intent = new Intent(_context, DetalheProdutoVendidoActivity.class);
                        intent.putExtras(extras);
                        _context.startActivity(intent);
                    }

                }
            });
        }
    }

}
