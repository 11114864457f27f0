/*
 * Lists Mensagem items as cards showing email, subject, channel and date, tinting read messages
 * green and unread ones white. Tapping a card opens MensagemDetalhesActivity with the message id
 * as the int extra "MENSAGEM_ID". The list is public and held by reference, so callers change it
 * directly and then call addMensagens, which asks the RecyclerView to rebind every row.
 */
package pritatia.cv.vibramanager.adapters.vibra;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.activities.vibra.MensagemDetalhesActivity;
import pritatia.cv.vibramanager.models.Mensagem;

public class MensagemAdapter extends RecyclerView.Adapter<MensagemAdapter.MensagemViewHolder> {

    private Context context;
    private ProgressDialog progressDialog;
    /**
     * Public and shared with the caller, who adds or removes items through this reference; the
     * adapter learns of changes only through addMensagens or another notify call.
     */
    public ArrayList<Mensagem> mensagemArrayList;
    private static final String TAG = "MensagemAdapter";


    public MensagemAdapter(Context mContext, ArrayList<Mensagem> listMensagem) {

        this.mensagemArrayList = listMensagem;
        this.context = mContext;
        this.progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
    }

    @Override
    public MensagemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View theView = LayoutInflater.from(context).inflate(R.layout.row_layout_mensagem, parent, false);
        return new MensagemViewHolder(theView);
    }

    @Override
    public void onBindViewHolder(MensagemViewHolder holder, int position) {

        Mensagem mensagem = mensagemArrayList.get(position);

        holder.emailAddress.setText(mensagem.getEmail());
        holder.sujeito.setText(mensagem.getSujeito());
        holder.via.setText(mensagem.getViaString());
        holder.dataSent.setText(mensagem.getData());

        // Both branches set a color because holders are recycled; with only the green branch, a
        // reused card would stay green for an unread message.
        if (mensagem.getIsRead()) {
            holder.cardView.setCardBackgroundColor(Color.parseColor("#4CAF50"));
        } else {
            holder.cardView.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
        }


        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle bundle = new Bundle();
                // The id is read by the holder's current position at click time, not the bind
                // position, so it matches the tapped row even after the list shifts.
                bundle.putInt("MENSAGEM_ID", mensagemArrayList.get(holder.getAdapterPosition()).getId());

                Intent intent = new Intent(context, MensagemDetalhesActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mensagemArrayList.size();
    }

    public static class MensagemViewHolder extends RecyclerView.ViewHolder {

        TextView emailAddress;
        TextView sujeito;
        TextView via;
        TextView dataSent;
        CardView cardView;
        ImageView deleteEncomenda;

        public MensagemViewHolder(View itemView) {
            super(itemView);

            cardView = (CardView) itemView.findViewById(R.id.card_view);
            emailAddress = (TextView) itemView.findViewById(R.id.text_view_email);
            sujeito = (TextView) itemView.findViewById(R.id.text_view_sujeito);
            via = (TextView) itemView.findViewById(R.id.text_view_via);
            dataSent = (TextView) itemView.findViewById(R.id.text_view_data_sent);
        }
    }

    /**
     * Adds nothing by itself: it calls notifyDataSetChanged so that all rows rebind after the
     * caller has changed mensagemArrayList.
     */
    public void addMensagens() {

        notifyDataSetChanged();
    }
}
