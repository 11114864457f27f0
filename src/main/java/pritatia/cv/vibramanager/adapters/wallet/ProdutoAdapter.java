/*
 * Lists products with name, price, quantity with its unit, and a photo. Glide loads each photo
 * with one RequestOptions that the constructor builds for all rows. Binding is done by the
 * adapter's own bindData, not by the holder, so it can use the adapter's context and shared
 * options; the holder only looks up the views.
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

public class ProdutoAdapter extends RecyclerView.Adapter<ProdutoAdapter.ProdutoViewHolder> {

    private static final String TAG = "Produtos";

    public ArrayList<Produto> list;

    private Context context;
    /**
     * One set of image options is built in the constructor and reused by every row.
     */
    private RequestOptions options;

    public ProdutoAdapter(Context mContext, ArrayList<Produto> _list){
        list = _list;
        context = mContext;
        // centerCrop fills the view and crops any overflow. The same drawable is shown while an
        // image loads and when the load fails, for example when the photo name points to nothing.
        options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.vibra_dobrado)
                .error(R.drawable.vibra_dobrado);
    }

    @Override
    public ProdutoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View theView = LayoutInflater.from(context).inflate(R.layout.row_layout_produto, parent, false);
        return new ProdutoViewHolder(theView);
    }

    @Override
    public void onBindViewHolder(ProdutoViewHolder holder, int position) {
        Produto produto = list.get(position);
        bindData(produto, holder);
    }

    @Override
    public int getItemCount() { return list.size(); }

    /**
     * Public, so it can bind a product to a holder outside onBindViewHolder, but it uses this
     * adapter's context and options.
     */
    public void bindData(Produto produto, ProdutoViewHolder holder){
        holder.nome.setText(produto.getNome());
        holder.preco.setText(produto.getPreco());
        // For example, quantity 3 and unit "kg" give "3 kg".
        holder.quantity.setText(produto.getQuantity() + " " +produto.getMedida());

        Glide.with(context)
                .load(("https://www.loja-app.example/produtos/" + produto.getFoto()))
                .apply(options)
                .into(holder.foto);


    }

    public static class ProdutoViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView nome;
        ImageView foto;
        TextView preco;
        TextView quantity;

        public ProdutoViewHolder(View itemView){
            super(itemView);
            cardView = (CardView) itemView.findViewById(R.id.card_view);
            nome = (TextView) itemView.findViewById(R.id.text_view_nome);
            foto = (ImageView) itemView.findViewById(R.id.image_view_foto);
            preco = (TextView) itemView.findViewById(R.id.text_view_preco);
            quantity = (TextView) itemView.findViewById(R.id.text_view_quantity);
        }
    }



}
