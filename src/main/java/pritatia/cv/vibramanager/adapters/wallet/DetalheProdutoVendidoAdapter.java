/*
 * Shows a list of sold products in a RecyclerView, one row per Produto with its name, unit price,
 * quantity, total value and photo. onCreateViewHolder inflates the row layout, and
 * onBindViewHolder takes the item at the given position and hands it, with the adapter's context,
 * to the holder's bindData, which fills the row. The list is kept by reference, so getItemCount
 * always reflects the caller's current list, and the caller must notify the adapter after changing
 * it.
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
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.models.Produto;

public class DetalheProdutoVendidoAdapter extends RecyclerView.Adapter<DetalheProdutoVendidoAdapter.VendaViewHolder> {

    private Context context;
    /**
     * Public and shared with the caller; its size sets getItemCount, and each bind reads it by
     * position.
     */
    public ArrayList<Produto> list;

    public DetalheProdutoVendidoAdapter(Context mContext, ArrayList<Produto> _list){

        list = _list;
        context = mContext;

    }

    @Override
    public VendaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View theView = LayoutInflater.from(context).inflate(R.layout.row_layout_detalhe_produto_vendido,parent,false);
        return new VendaViewHolder(theView);
    }

    @Override
    public void onBindViewHolder(VendaViewHolder holder, int position) {

        Produto produto = list.get(position);
        // The adapter's context is passed on so the holder can start the Glide image load.
        holder.bindData(produto,context);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class VendaViewHolder extends RecyclerView.ViewHolder{

        CardView cardView;
        TextView nome;
        TextView preco;
        TextView quantidade;
        TextView valor;
        TextView data;
        ImageView foto;
        /**
         * Built once per holder and reused on every bind; the same drawable shows while the photo
         * loads and when the load fails.
         */
        private RequestOptions options;

        public VendaViewHolder(View itemView) {
            super(itemView);

            cardView = (CardView) itemView.findViewById(R.id.card_view);
            nome = (TextView) itemView.findViewById(R.id.text_view_nome);
            preco = (TextView) itemView.findViewById(R.id.text_view_preco);
            valor = (TextView) itemView.findViewById(R.id.text_view_valor_total);
            foto = (ImageView) itemView.findViewById(R.id.image_view_foto);
            quantidade = (TextView) itemView.findViewById(R.id.text_view_quantity);
            options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.vibra_dobrado)
                    .error(R.drawable.vibra_dobrado);

        }

        public void bindData(Produto produto, Context _context) {

            nome.setText(produto.getNome());
            preco.setText(produto.getPreco());
            // String concatenation turns the quantity into text, because a bare int passed to
            // setText is read as a string resource id.
            quantidade.setText(""+produto.getQuantity());
            valor.setText(produto.getValorTotal());

            // The URL is a fixed base path plus the product's foto value, so a foto of "a.jpg"
            // loads .../produtos/a.jpg. Loading into a recycled ImageView replaces that view's
            // earlier request.
            Glide.with(_context)
                    .load("https://www.app-host.example/produtos/"+produto.getFoto())
                    .apply(options)
                    .into(foto);


        }
    }
}
