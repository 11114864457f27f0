/*
 * Binds cart products to RecyclerView rows and lets the user remove them, keeping the local cart
 * database, the list and the screen in step. Each row shows name, quantity, unit price, subtotal
 * and a photo loaded with Glide. A removal deletes the row through the DbAdapter opened in the
 * constructor, drops it from the list, then reads the new total back from the database into the
 * payment button and the action bar title. When the last item goes, the payment and consumption
 * buttons are hidden and the empty-cart views are shown centred.
 */
package pritatia.cv.vibramanager.adapters.wallet;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.models.Produto;
import pritatia.cv.vibramanager.utilities.DbAdapter;
import pritatia.cv.vibramanager.utilities.VibraStub;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.CartViewHolder> {

    /**
     * The caller's own list object; removals change it in place, so the caller holds the shorter
     * list too.
     */
    public List<Produto> produtoList;
    public List<Produto> tempProdutoList;
    private LinearLayout carrinho = null;
    private ImageView imageView = null;
    private TextView textView = null;
    private Context context;
    private DbAdapter dbAdapter;
    private ActionBar mActionBar = null;
    private RequestOptions options;
    private Button buttonFinalizarCompra, buttonRegistoConsumo;
    /**
     * Currency code taken from whichever row was bound last; the removal handler reads it to
     * format the new total.
     */
    int _moeda = 0;

    public CartAdapter(Context mContext, List<Produto> _eventoList, Button finalizarCompra,
                       LinearLayout _carrinho, ImageView _imageView, TextView _textView, Button _buttonRegistocConsumo) {

        this.produtoList = _eventoList;
        this.context = mContext;
        this.buttonFinalizarCompra = finalizarCompra;
        this.carrinho = _carrinho;
        this.imageView = _imageView;
        this.textView = _textView;
        this.buttonRegistoConsumo = _buttonRegistocConsumo;
        tempProdutoList = new ArrayList<>();
        // Opened once here and kept for the adapter's lifetime. Removals reuse this DbAdapter.
        dbAdapter = new DbAdapter(context);
        dbAdapter.open();

        options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.vibra_dobrado)
                .error(R.drawable.vibra_dobrado);

        // The cast requires the context to be an AppCompatActivity; any other context throws
        // ClassCastException while the adapter is built.
        mActionBar = ((AppCompatActivity) context).getSupportActionBar();
    }

    @NonNull
    @Override
    public CartAdapter.CartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View theView = LayoutInflater.from(context).inflate(R.layout.row_layout_cart_produto, parent, false);
        return new CartViewHolder(theView);
    }

    @Override
    public void onBindViewHolder(@NonNull CartAdapter.CartViewHolder holder, int position) {
        final Produto produto = produtoList.get(position);
        _moeda = produto.getMoeda();

        holder.nome.setText(produto.getNome());
        holder.nome.setTag(produto.getId());
        holder.quantity.setText("Qtd: " + produto.getQuantity());
        holder.precoUnitario.setText("Preço: " + VibraStub.formatarPrecoCurrency(produto.getPrecoVendaNumerico(), _moeda));
        // Subtotal is quantity times unit price, e.g. 3 × 250.0 gives 750.0, formatted in the
        // row's currency.
        holder.subtotal.setText(VibraStub.formatarPrecoCurrency(produto.getQuantity() * produto.getPrecoVendaNumerico(), _moeda));

        // Foto produto
        Glide.with(context)
                .load("https://www.shop-app.example/produtos/" + produtoList.get(position).getFoto())
                .apply(this.options)
                .into(holder.foto);

        holder.removeCartItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time rather than taken from position, because
                // earlier removals shift rows after this holder was bound.
                int pos = holder.getAdapterPosition();
                Produto _produto = produtoList.get(pos);
                // The database row is deleted before the total is read back below, so that total
                // already leaves this product out.
                dbAdapter.deleteCartProdutoItem(_produto.getId());
                produtoList.remove(pos);
                notifyItemRemoved(pos);
                // Rebinds the rows that moved up; e.g. removing index 1 from four items leaves
                // three, so 3 - 1 = 2 rows from index 1 are refreshed.
                notifyItemRangeChanged(pos, produtoList.size() - pos);

                double montante = dbAdapter.getTotalPrice();
                buttonFinalizarCompra.setText("Pagamento (" + VibraStub.formatarPrecoCurrency(montante, _moeda) + ")");
                mActionBar.setTitle("Total: " + VibraStub.formatarPrecoCurrency(montante, _moeda));

                // getItemCount reads the list, which is already one shorter here, so this branch
                // runs right after the last item is removed.
                if (getItemCount() == 0) {
                    buttonFinalizarCompra.setVisibility(View.GONE);
                    carrinho.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.VISIBLE);
                    buttonRegistoConsumo.setVisibility(View.GONE);
                    // These are FrameLayout params, so the container's parent must be a
                    // FrameLayout; they make the container fill it and centre it there.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    params.gravity = Gravity.CENTER;
                    carrinho.setLayoutParams(params);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return produtoList.size();
    }

    /**
     * Caches the row views once per inflated layout, so binding only sets text, tag, image and the
     * remove listener.
     */
    public static class CartViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        ImageView foto;
        TextView quantity;
        TextView nome;
        TextView precoUnitario;
        TextView subtotal;
        Button removeCartItem;

        public CartViewHolder(@NonNull View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.card_view_cart);
            foto = itemView.findViewById(R.id.foto_produto);
            precoUnitario = itemView.findViewById(R.id.preco_produto);
            nome = itemView.findViewById(R.id.nome_produto);
            subtotal = itemView.findViewById(R.id.subtotal_price);
            removeCartItem = itemView.findViewById(R.id.button_remove_cart_item);
            quantity = itemView.findViewById(R.id.quantity_produto);
        }
    }
}
