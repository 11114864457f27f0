/*
 * Lists Estabelecimento stores and opens TrocoVendedorActivity for the one tapped. Each row shows
 * the store name, its address and a Glide-loaded logo. The click listener is reset on every bind
 * and reads the store at the holder's current position. It passes that store's id and name, plus a
 * merchant id of zero, as Intent extras.
 */
package pritatia.cv.vibramanager.adapters.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.activities.wallet.TrocoVendedorActivity;
import pritatia.cv.vibramanager.models.Estabelecimento;

public class TrocoLojaAdapter extends RecyclerView.Adapter<TrocoLojaAdapter.ViewHolder>{
    private static final String TAG = "Lojas";
    /**
     * Held by reference from the caller; changes need adapter notification to appear.
     */
    public ArrayList<Estabelecimento> list;
    private Context context;

    public TrocoLojaAdapter(Context mContext, ArrayList<Estabelecimento> _list){
        this.list = _list;
        this.context = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View theView = LayoutInflater.from(context).inflate(R.layout.row_layout_troco_loja, parent, false);
        return new ViewHolder(theView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Estabelecimento loja = list.get(position);
        holder.bindData(loja, context);
        // Set on every bind, so a recycled row's listener never belongs to a previous store.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, not captured at bind. If rows shift after
                // binding, a tap still opens the store now shown in that row.
                Estabelecimento _loja = list.get(holder.getAdapterPosition());
                Bundle extras = new Bundle();
                extras.putInt("LOJA_ID", _loja.getId());
                // The merchant id is fixed at 0 for every store opened from this list.
                extras.putInt("COMERCIANTE_ID", 0);
                extras.putString("NOME_LOJA", _loja.getNome());
                // TrocoVendedorActivity receives LOJA_ID, COMERCIANTE_ID and NOME_LOJA through
                // these extras.
                Intent intent = new Intent(context, TrocoVendedorActivity.class);
                intent.putExtras(extras);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        CardView cardView;
        TextView nome;
        TextView montante;
        ImageView logo;

        /**
         * Looks up the row's views once per inflated layout.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            cardView = (CardView)itemView.findViewById(R.id.card_view);
            nome = (TextView)itemView.findViewById(R.id.text_view_nome);
            montante = (TextView)itemView.findViewById(R.id.text_view_total_troco);
            logo = (ImageView)itemView.findViewById(R.id.image_view_logo);
        }

        public void bindData(Estabelecimento _loja, Context _context) {
            nome.setText(_loja.getNome());
            // The store's address goes into the montante view.
            montante.setText(_loja.getEndereco());
            // The logo address is a fixed base path plus the store's logo name, and the user
            // drawable shows while it loads.
            Glide.with(_context)
                    .load("https://www.wallet-app.example/imagens/" + _loja.getLogo())
                    .placeholder(R.drawable.user)
                    .into(logo);
        }

    }
}
