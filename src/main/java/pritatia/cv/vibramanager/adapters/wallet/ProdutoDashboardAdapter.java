/*
 * Shows products for a dashboard with name, price, bare quantity and a photo, using its own row
 * layout and a grey placeholder image. Unlike ProdutoAdapter, the binding lives in the holder.
 * Each holder builds its own RequestOptions once, in its constructor, so there is one set per
 * created view rather than one per adapter. onBindViewHolder hands the adapter's context to the
 * holder's bindData, where Glide uses it to load the image.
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

public class ProdutoDashboardAdapter extends RecyclerView.Adapter<ProdutoDashboardAdapter.ViewHolder> {


    private static final String TAG = "Produtos";

    public ArrayList<Produto> list;

    private Context context;



    public ProdutoDashboardAdapter(Context mContext, ArrayList<Produto> _list){
        list = _list;
        context = mContext;
    }

    @Override
    public ProdutoDashboardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View theView = LayoutInflater.from(context).inflate(R.layout.row_layout_produto_dashboard, parent, false);
        return new ProdutoDashboardAdapter.ViewHolder(theView);
    }

    @Override
    public void onBindViewHolder(ProdutoDashboardAdapter.ViewHolder holder, int position) {
        Produto produto = list.get(position);
        holder.bindData(produto, context);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView nome;
        ImageView foto;
        TextView preco;
        TextView quantity;
        /**
         * Built once per holder; the holder is reused across many binds, so the options are not
         * rebuilt on each scroll.
         */
        private RequestOptions options;

        public ViewHolder(View itemView){
            super(itemView);
            cardView = (CardView) itemView.findViewById(R.id.card_view);
            nome = (TextView) itemView.findViewById(R.id.text_view_nome);
            foto = (ImageView) itemView.findViewById(R.id.image_view_foto);
            preco = (TextView) itemView.findViewById(R.id.text_view_preco);
            quantity = (TextView) itemView.findViewById(R.id.text_view_quantity);

            options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.vibra_sinza_x100)
                    .error(R.drawable.vibra_sinza_x100);
        }

        public void bindData(Produto produto, Context context){
            nome.setText(produto.getNome());
            preco.setText(produto.getPreco());
            // String.valueOf turns the quantity into text with no unit, so 3 shows as "3", where
            // ProdutoAdapter would show "3 kg".
            quantity.setText(String.valueOf(produto.getQuantity()));

            // The image URL is the fixed products path followed by the product's photo name, and
            // the grey drawable covers both loading and failed loads.
            Glide.with(context)
                    .load(("https://www.loja-app.example/produtos/" + produto.getFoto()))
                    .apply(options)
                    .into(foto);

            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                }
            });
        }
    }
}
