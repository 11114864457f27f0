/*
 * Lists PvcCard entries, showing the code, registration date, merchant, type, usage and a photo.
 * The card's boolean state becomes a coloured label. Each bind reads the card at that position in
 * cardList and sets every view, so recycled rows keep no earlier card's text or colour.
 */
package pritatia.cv.vibramanager.adapters.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.models.vibrapay.PvcCard;

public class PvcCardAdapter extends RecyclerView.Adapter<PvcCardAdapter.CardViewHolder>{
    /**
     * Held by reference from the caller; changes show only after the adapter is notified.
     */
    public ArrayList<PvcCard> cardList;
    private Context context;
    private RequestOptions options;

    public PvcCardAdapter(Context mContext, ArrayList<PvcCard> _cardList){
        this.cardList = _cardList;
        this.context = mContext;
        // Images are centre-cropped, and fundo_manager is used as both the loading and the error
        // drawable.
        this.options = new RequestOptions().centerCrop().placeholder(R.drawable.fundo_manager).error(R.drawable.fundo_manager);
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View theView = LayoutInflater.from(context).inflate(R.layout.row_layout_pvc_card, parent, false);
        return new CardViewHolder(theView);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        PvcCard card = cardList.get(position);

        holder.codigo.setText(card.getCodigo());
        holder.dataRegisto.setText(card.getDataRegisto());

        // Both branches set the text and the colour, so a reused row never shows a stale colour.
        // For example, true gives "ACTIVO" in colorGreen, and false gives "INACTIVO" in colorRed.
        if(card.getEstado()){
            holder.estado.setText("ACTIVO");
            holder.estado.setTextColor(ContextCompat.getColor(context, R.color.colorGreen));
        }else {
            holder.estado.setText("INACTIVO");
            holder.estado.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
        }

        holder.comercinate.setText(card.getComerciante());
        holder.tipo.setText(card.getTipo());
        holder.utilizacao.setText(card.getUtilizacao());

        // The photo address is a fixed base path plus the card's photo name, loaded with the
        // options above.
        Glide.with(context)
                .load("https://www.wallet-app.example/imagens/" + cardList.get(position).getFoto())
                .apply(options)
                .into(holder.flyer);

    }

    @Override
    public int getItemCount() {
        return cardList.size();
    }

    /**
     * Caches the row's views once per inflated layout; the comercinate field is matched to
     * text_view_comercinate.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder{
        CardView cardView;
        ImageView flyer;
        TextView codigo;
        TextView dataRegisto;
        TextView estado;
        TextView comercinate;
        TextView tipo;
        TextView utilizacao;


        public CardViewHolder(View itemView) {
            super(itemView);

            cardView = (CardView)itemView.findViewById(R.id.card_view);
            flyer = (ImageView)itemView.findViewById(R.id.flyer);
            codigo = (TextView)itemView.findViewById(R.id.text_view_codigo);
            comercinate = (TextView)itemView.findViewById(R.id.text_view_comercinate);
            dataRegisto = (TextView)itemView.findViewById(R.id.text_view_data_registo);
            estado = (TextView)itemView.findViewById(R.id.text_view_estado);
            tipo = (TextView)itemView.findViewById(R.id.text_view_tipo);
            utilizacao = (TextView)itemView.findViewById(R.id.text_view_tipo_utilizacao);
        }
    }
}
