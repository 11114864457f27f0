/*
 * Shows one card per ticket of an event, with its name, a price text and a description, and opens
 * the barcode scanning screen when the card's entry button is pressed. The list and the event id
 * come in through the constructor and are only read. Each bind fills the card's views and attaches
 * a click listener. That listener packs the ticket's ids, the event id and the ticket name into
 * the intent extras that BarcodeCaptureActivity is started with.
 */
package pritatia.cv.vibramanager.adapters.vibra;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.text.NumberFormat;
import java.util.List;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.models.Ticket;
import pritatia.cv.vibramanager.util.BarcodeCaptureActivity;

public class TicketAdapter extends RecyclerView.Adapter<TicketAdapter.TicketViewHolder> {

    private Context mContext = null;
    private List<Ticket> ticketList = null;
    /**
     * Event id for the whole list: every row sends this same value as EVENTO_ID, whichever ticket
     * is clicked.
     */
    private long eventoId = 0;

    public static class TicketViewHolder extends RecyclerView.ViewHolder {
        TextView nome;
        TextView preco;
        TextView description;
        CardView cardView;
        Button buttonEntrada;

        public TicketViewHolder(View itemView) {
            super(itemView);
            this.cardView = itemView.findViewById(R.id.card_view_ticket);
            this.nome = (TextView) itemView.findViewById(R.id.nome);
            this.preco = (TextView) itemView.findViewById(R.id.preco);
            this.description = (TextView) itemView.findViewById(R.id.description);
            this.buttonEntrada = itemView.findViewById(R.id.button_entrada);
        }
    }

    public TicketAdapter(Context mContext, List<Ticket> lst, long _eventoId) {
        this.mContext = mContext;
        this.ticketList = lst;
        this.eventoId = _eventoId;
    }

    @NonNull
    @Override
    public TicketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row layout's params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_ticket, parent, false);
        return new TicketViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TicketViewHolder holder, int position) {
        Ticket ticket = ticketList.get(position);

        holder.nome.setText(ticket.getNome());
        // Prices of zero or below keep this text; only a positive price replaces it.
        String price = "Grátis";

        if (ticket.getPrice() > 0) {
            // The number format follows the device's default locale, so the decimal separator can
            // differ by device; grouping is off, so a price of 1500 prints as "1500" and is shown
            // as "1500$00".
            NumberFormat nf = NumberFormat.getNumberInstance();
            nf.setGroupingUsed(false);
            nf.setMinimumFractionDigits(0);
            String _price = nf.format(ticket.getPrice());
            price = _price + "$00";
        }

        holder.preco.setText(price);
        holder.description.setText(ticket.getDescription());

        // A fresh listener is set on every bind, replacing the one left on the recycled button.
        holder.buttonEntrada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundles = new Bundle();

                // The position is read when the click happens, not captured at bind time, so the
                // data matches the row's current place in the list.
                long ticketId = ticketList.get(holder.getAdapterPosition()).getId();
                long dateId = ticketList.get(holder.getAdapterPosition()).getRealizationDateId();
                String nomeTicket = ticketList.get(holder.getAdapterPosition()).getNome();

                Intent intent = new Intent(mContext, BarcodeCaptureActivity.class);

                // These keys are what the scanning screen receives; a renamed key here must also
                // be renamed wherever the extras are read.
                bundles.putLong("TICKET_ID", ticketId);
                bundles.putLong("DATE_ID", dateId);
                bundles.putLong("EVENTO_ID", eventoId);
                bundles.putString("NOME_TICKET", nomeTicket);
                bundles.putInt("ID", 1);
                intent.putExtras(bundles);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return ticketList.size();
    }
}
