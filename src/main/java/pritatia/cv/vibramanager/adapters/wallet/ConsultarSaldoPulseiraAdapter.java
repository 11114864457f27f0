/*
 * Shows a wallet's transaction history: id, date, balance, type, name, photo and a signed,
 * coloured amount. The adapter passes each row's TransactionViewModel, its context and one QR code
 * string to the holder's bindData. bindData fills the views and sets a click handler. Only
 * transactions of type id 2 open DetalheSaldoPulseiraActivity, with the QR code and transaction id
 * as extras. Other types show a toast instead.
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

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.activities.wallet.DetalheSaldoPulseiraActivity;
import pritatia.cv.vibramanager.models.TransactionViewModel;

public class ConsultarSaldoPulseiraAdapter extends RecyclerView.Adapter<ConsultarSaldoPulseiraAdapter.WalletViewHolder> {

    public static class WalletViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;
        TextView transactionId, data, valor, saldo, tipo, nome;
        ImageView foto;
        /**
         * The layout's original text colours are captured once, before any bind changes them.
         * Credit-or-debit code 3 can then restore them on a recycled row that was green or red
         * before.
         */
        ColorStateList valorCor;

        public WalletViewHolder(View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.card_view);
            transactionId = itemView.findViewById(R.id.text_view_transaction);
            data = itemView.findViewById(R.id.text_view_data);
            valor = itemView.findViewById(R.id.text_view_valor);
            saldo = itemView.findViewById(R.id.text_view_saldo);
            tipo = itemView.findViewById(R.id.text_view_tipo);
            nome = itemView.findViewById(R.id.text_view_nome);
            foto = itemView.findViewById(R.id.image_view_foto);
            valorCor = valor.getTextColors();
        }

        /**
         * Each call replaces all text, the photo and the click listener, so a recycled holder
         * keeps nothing from its last transaction.
         */
        public void bindData(TransactionViewModel trans, final Context _context, final String _qrCode) {

            transactionId.setText(trans.getTransactionId());
            saldo.setText(trans.getSaldo());
            tipo.setText(trans.getTipo());
            data.setText(trans.getData());
            nome.setText(trans.getNome());

            // The user drawable shows until the photo, named by getFoto() under the image base
            // URL, has loaded.
            Glide.with(_context)
                    .load("https://www.pulse-shop.example/imagens/" + trans.getFoto())
                    .placeholder(R.drawable.user)
                    .into(foto);

            // The amount gets a sign and colour from getCreditoOrDebito(): 1 gives green "+ ", 2
            // gives red "- ", 3 gives the bare value. For example, a value of 500 with code 2
            // shows "- 500". Code 3 restores the colour the layout first gave the view.
            if (trans.getCreditoOrDebito() == 1) {
                valor.setTextColor(ContextCompat.getColor(_context, R.color.colorGreen));
                valor.setText("+ " + trans.getValor());
            } else if (trans.getCreditoOrDebito() == 2) {
                valor.setTextColor(ContextCompat.getColor(_context, R.color.colorRed));
                valor.setText("- " + trans.getValor());
            } else if (trans.getCreditoOrDebito() == 3) {
                valor.setTextColor(valorCor);
                valor.setText(trans.getValor());
            }

            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only type id 2 has a detail screen. For example, a type id 2 row sends
                    // QR_CODE and TRANSACTION_ID extras, and any other type shows the toast.
                    if (trans.getTipoId() == 2) {
                        Bundle extras = new Bundle();
                        extras.putString("QR_CODE", _qrCode);
                        extras.putString("TRANSACTION_ID", trans.getTransactionId());

                        // The activity is started from the context passed in by the adapter.
                        Intent intent = new Intent(_context, DetalheSaldoPulseiraActivity.class);
                        intent.putExtras(extras);
                        _context.startActivity(intent);
                    } else {
                        Toast.makeText(_context, "Detalhes indisponíveis.", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }

    public ArrayList<TransactionViewModel> list = null;
    private Context context;
    /**
     * The same QR code is passed to every row and sent on to the detail screen.
     */
    private String qrCode;

    public ConsultarSaldoPulseiraAdapter(Context mContext, ArrayList<TransactionViewModel> _list, String _qrCode) {
        list = _list;
        context = mContext;
        qrCode = _qrCode;
    }

    @NonNull
    @Override
    public ConsultarSaldoPulseiraAdapter.WalletViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View theView = LayoutInflater.from(context).inflate(R.layout.row_layout_historico_wallet, parent, false);
        return new WalletViewHolder(theView);
    }

    @Override
    public void onBindViewHolder(@NonNull ConsultarSaldoPulseiraAdapter.WalletViewHolder holder, int position) {
        // Binding is delegated to the holder with the adapter's context and QR code.
        TransactionViewModel trans = list.get(position);
        holder.bindData(trans, context, qrCode);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
