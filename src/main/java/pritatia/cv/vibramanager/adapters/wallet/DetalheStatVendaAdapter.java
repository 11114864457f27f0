/*
 * Lists products in a RecyclerView using the bracelet row layout, showing each product's name,
 * price, quantity and flyer image. Binding happens directly in onBindViewHolder, and the holder
 * only looks up its views. One RequestOptions is built in the constructor and shared by every
 * row's Glide load.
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
import java.util.List;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.models.Produto;

public class DetalheStatVendaAdapter extends RecyclerView.Adapter<DetalheStatVendaAdapter.ViewHolder> {

    private Context context;
    public List<Produto> listProduto;
    /**
     * Shared by all rows: centre-crop with the same fallback drawable for loading and for errors.
     */
    private RequestOptions options;

    /**
     * Takes an ArrayList but keeps it as a List reference, so later changes the caller makes to
     * that list show up on the next bind.
     */
    public DetalheStatVendaAdapter(Context mContext, ArrayList<Produto> _list){

        listProduto = _list;
        context = mContext;
        options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.fundo_manager)
                .error(R.drawable.fundo_manager);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View theView = LayoutInflater.from(context).
                inflate(R.layout.row_layout_pulseira,parent,false);
        return new ViewHolder(theView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Produto _produto = listProduto.get(position);
        holder.nome.setText(_produto.getNome());
        // The price goes into the view held as montante.
        holder.montante.setText(_produto.getPreco());
        // The quantity goes into the view held as createdAt, turned into text by concatenation so
        // setText does not read it as a resource id.
        holder.createdAt.setText(""+_produto.getQuantity());


        // Flyers come from a separate base path; the item is read again by position, giving the
        // same object as _produto.
        Glide.with(context)
                .load("https://www.app-host.example/flyers/"+listProduto.get(position).getFoto())
                .apply(options)
                .into(holder.flyer);
    }

    @Override
    public int getItemCount() {
        return listProduto.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;
        TextView nome;
        ImageView flyer;
        TextView montante;
        TextView createdAt;

        public ViewHolder(View itemView) {
            super(itemView);

            cardView = (CardView) itemView.findViewById(R.id.card_view);
            flyer = (ImageView) itemView.findViewById(R.id.flyer);
            nome = (TextView) itemView.findViewById(R.id.nome);
            montante = (TextView) itemView.findViewById(R.id.text_view_montante);
            createdAt = (TextView) itemView.findViewById(R.id.text_view_createdAt);

        }
    }
}
