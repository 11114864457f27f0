/*
 * Shows each category as a card tinted with its own colour string, with its name and product
 * count. Tapping a card opens ShowMoreProdutoActivity, passing the category's store, merchant,
 * category and table identifiers, its name and its table number as extras.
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

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.activities.wallet.ShowMoreProdutoActivity;
import pritatia.cv.vibramanager.models.vibrapay.Categoria;

/**
 * Classe CategoriaAdapter.
 * <p>
 * Adapter da Categoria para realizar o bind dos dados no RecyclerView.
 *
 * @see Categoria
 */

public class CategoriaAdapter extends RecyclerView.Adapter<CategoriaAdapter.ViewHolder> {

    private static final String TAG = "CategoriaAdapter";
    /**
     * Read directly by getItemCount and onBindViewHolder; changes to it appear only after the
     * caller notifies the adapter.
     */
    public ArrayList<Categoria> list;
    private Context context;

    public CategoriaAdapter(Context mContext, ArrayList<Categoria> _list) {
        this.list = _list;
        this.context = mContext;
    }

    @NonNull
    @Override
    public CategoriaAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View theView = LayoutInflater.from(context).inflate(R.layout.row_layout_categoria, parent, false);
        return new ViewHolder(theView);
    }

    @Override
    public void onBindViewHolder(@NonNull final CategoriaAdapter.ViewHolder holder, int position) {
        final Categoria categoria = list.get(position);
        bindData(categoria, holder);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The listener is set again on every bind and captures this categoria, so a recycled card
     * always opens the category it currently shows.
     */
    public void bindData(final Categoria categoria, final ViewHolder holder) {
        holder.nome.setText(categoria.getNome());
        // e.g. a total of 5 reads "5 Produto(s)".
        holder.total.setText(categoria.getTotal() + " Produto(s)");
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on text it cannot parse, which stops the bind.
        holder.cardView.setCardBackgroundColor(Color.parseColor(categoria.getCor()));
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The opened activity receives these values under these exact keys, so renaming a
                // key changes what it can read.
                Bundle extras = new Bundle();
                extras.putInt("LOJA_ID", categoria.getLojaId());
                extras.putInt("COMERCIANTE_ID", categoria.getComercianteId());
                extras.putInt("CATEGORIA_ID", categoria.getId());
                extras.putString("CATEGORIA_NOME", categoria.getNome());
                extras.putInt("MESA_ID", categoria.getMesaId());
                extras.putString("NUMERO_MESA", categoria.getNumeroMesa());
                extras.putString("QUERY", "");
                Intent intent = new Intent(context, ShowMoreProdutoActivity.class);
                intent.putExtras(extras);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Looks up the card and its two text views once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView nome;
        TextView total;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.card_view);
            nome = itemView.findViewById(R.id.text_view_nome);
            total = itemView.findViewById(R.id.text_view_total);
        }
    }
}
