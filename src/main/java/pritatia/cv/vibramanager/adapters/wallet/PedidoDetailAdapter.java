/*
 * Lists the products of one order. Each row shows the product name, its quantity as text and an
 * image loaded by Glide from the product photo path. The created-at text is set to empty on every
 * bind. Rows have no click handling.
 */
package pritatia.cv.vibramanager.adapters.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.models.Produto;

public class PedidoDetailAdapter extends RecyclerView.Adapter<PedidoDetailAdapter.ViewHolder> {

    public List<Produto> pedidoList;
    private Context context;

    public PedidoDetailAdapter(Context mContext, ArrayList<Produto> _pedidoList){
        pedidoList = _pedidoList;
        context = mContext;
    }


    @Override
    public PedidoDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View theView = LayoutInflater.from(context).inflate(R.layout.row_layout_pedido_details, parent, false);
        return new PedidoDetailAdapter.ViewHolder(theView);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Produto item = pedidoList.get(position);

        holder.nome.setText(item.getNome());
        // Appending "" turns the quantity into a String, so setText shows it as text rather than,
        // for an int, looking it up as a string resource id.
        holder.quantity.setText(item.getQuantity()+"");
        // Cleared on every bind so a recycled row never keeps older text here.
        holder.createdAt.setText("");

        // No placeholder is set. Calling into() on a recycled ImageView cancels any earlier Glide
        // load for it, so an old image cannot arrive late on the new row.
        Glide.with(context)
                .load("https://www.loja-app.example/produtos/" + item.getFoto())
                .into(holder.imageViewFoto);
    }



    @Override
    public int getItemCount() {
        return pedidoList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView nome, quantity, createdAt;
        ImageView imageViewFoto;
        CardView cardView;

        public ViewHolder(View itemView){
            super(itemView);
            cardView = (CardView) itemView.findViewById(R.id.card_view);
            nome = (TextView) itemView.findViewById(R.id.text_view_nome);
            quantity = (TextView) itemView.findViewById(R.id.text_view_quantity);
            createdAt = (TextView) itemView.findViewById(R.id.text_view_createdAt);
            imageViewFoto = (ImageView) itemView.findViewById(R.id.image_view_foto_produto);
        }
    }
}
