/*
 * Shows open orders as cards, one per table, each with "MESA" plus the table number and the
 * amount. Each card is tinted with the colour string held in the order's data field. Tapping a
 * card opens the consumption register for that table, passing the order's store, merchant and
 * table ids and the table number.
 */
package pritatia.cv.vibramanager.adapters.wallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.activities.wallet.RegistoConsumoActivity;
import pritatia.cv.vibramanager.models.vibrapay.Pedido;

public class PedidoAdapter extends RecyclerView.Adapter<PedidoAdapter.ViewHolder> {

    public List<Pedido> pedidoList;
    private Context context;


    /**
     * Held but not read when a card is tapped; the extras take the merchant id from each order
     * instead.
     */
    private int comercianteId;

    public PedidoAdapter(Context mContext, ArrayList<Pedido> _pedidoList, int _comercianteId){
        pedidoList = _pedidoList;
        context = mContext;
        comercianteId = _comercianteId;
    }


    @Override
    public PedidoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View theView = LayoutInflater.from(context).inflate(R.layout.row_layout_pedido, parent, false);
        return new PedidoAdapter.ViewHolder(theView);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Color.parseColor below accepts forms such as "#RRGGBB", "#AARRGGBB" or a colour name
        // like "red", and throws IllegalArgumentException for anything else.
        Pedido item = pedidoList.get(position);

        // For example, table number "5" is shown as "MESA 5".
        holder.mesa.setText("MESA " + item.getNumeroMesa() );

        holder.montante.setText(item.getMontante());

        // The order's data field holds the card colour
        holder.cardView.setCardBackgroundColor(Color.parseColor(item.getData()));

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle extras = new Bundle();
                // The position is read at tap time, not at bind time, so the order taken is the
                // one at the row's current place even after items have moved.
                Pedido pedido = pedidoList.get(holder.getAdapterPosition());

                extras.putInt("LOJA_ID", pedido.getLojaId());
                extras.putInt("COMERCIANTE_ID", pedido.getComercianteId());
                extras.putInt("MESA_ID", pedido.getMesaId());
                extras.putString("NUMERO_MESA", pedido.getNumeroMesa());

                Intent intent = new Intent(context, RegistoConsumoActivity.class);
                intent.putExtras(extras);
                context.startActivity(intent);
            }
        });

    }



    @Override
    public int getItemCount() {
        return pedidoList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mesa, montante, estado;
        CardView cardView;

        public ViewHolder(View itemView){
            super(itemView);
            cardView = (CardView) itemView.findViewById(R.id.card_view);
            mesa = (TextView) itemView.findViewById(R.id.text_view_mesa);
            montante = (TextView) itemView.findViewById(R.id.text_view_montante);
        }
    }
}
