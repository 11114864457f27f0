/*
 * Shows one row per Ticket, with its name, formatted price and description, plus two buttons that
 * each open a bracelet-registration screen for that ticket. Both click handlers put the same four
 * extras from the ticket into a Bundle: date id, ticket id, event id and name. They differ only in
 * the activity they start, one of which comes from the camera utility package. The list and the
 * Context are held by reference and read on every bind and click. In this document
 * OuterDataBilheteAdapter creates one of these for each date row.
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

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.activities.vibra.RegistarPulseiraActivity;
import pritatia.cv.vibramanager.models.Ticket;
import pritatia.cv.vibramanager.util.camera.RegistarPulseiraWithCodeQrActivity;

public class InnerDataBilheteAdapter extends RecyclerView.Adapter<InnerDataBilheteAdapter.InnerViewHolder> {

    /**
     * Held by reference, not copied, so changes made to it elsewhere appear only after the owner
     * notifies this adapter; getItemCount and both click handlers read it directly.
     */
    private List<Ticket> items ;
    /**
     * Used to start the registration activities; OuterDataBilheteAdapter passes the inner
     * RecyclerView's context here.
     */
    private Context _context;
    private static final String TAG = "Detalhes";

    public InnerDataBilheteAdapter(List<Ticket> items, Context context) {
        this._context = context;
        this.items = items;
    }

    @Override
    public InnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_data_bilhete_inner_layout, parent, false);

        return new InnerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final InnerViewHolder holder, int position) {

        // Text is set once per bind, and both button listeners are replaced on every bind, so a
        // recycled holder never keeps a listener meant for an earlier row.
        final Ticket item = items.get(position);
        holder.textViewNome.setText(item.getNome());
        holder.textViewPreco.setText(item.getFormatedPrice());
        holder.textViewDescription.setText(item.getDescription());

        holder.buttonRegistarPulseira.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ticket is looked up again by the holder's current adapter position rather
                // than the captured item, so the click follows the row after inserts or removals
                // above it.
                Ticket _ticket = items.get(holder.getAdapterPosition());

                Bundle extras = new Bundle();
                // These keys are what the receiving activity reads; both buttons send the same
                // four, so renaming one means changing both handlers and the readers.
                extras.putLong("DATA_ID", _ticket.getRealDateId());
                extras.putLong("TICKET_ID", _ticket.getId());
                extras.putLong("EVENTO_ID", _ticket.getEventoId());
                extras.putString("NOME_BILHETE", _ticket.getNome());

                Intent intent = new Intent(_context, RegistarPulseiraActivity.class);
                intent.putExtras(extras);
                _context.startActivity(intent);
            }
        });

        holder.buttonRegistarPulseiraWithCodeQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Ticket _ticket = items.get(holder.getAdapterPosition());

                Bundle extras = new Bundle();
                extras.putLong("DATA_ID", _ticket.getRealDateId());
                extras.putLong("TICKET_ID", _ticket.getId());
                extras.putLong("EVENTO_ID", _ticket.getEventoId());
                extras.putString("NOME_BILHETE", _ticket.getNome());

                // Carries the same extras as the other button; only the target activity differs.
                Intent intent = new Intent(_context, RegistarPulseiraWithCodeQrActivity.class);
                intent.putExtras(extras);
                _context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so an empty list shows no rows, and a null list would
        // throw here.
        return items.size();
    }

    public static class InnerViewHolder extends RecyclerView.ViewHolder {

        TextView textViewNome, textViewPreco, textViewDescription;
        Button buttonRegistarPulseira, buttonRegistarPulseiraWithCodeQr;

        public InnerViewHolder(View itemView) {
            super(itemView);

            textViewNome = (TextView) itemView.findViewById(R.id.textViewNomeBilhete);
            textViewPreco = (TextView) itemView.findViewById(R.id.textViewPreco);
            textViewDescription = (TextView) itemView.findViewById(R.id.textViewDescription);
            buttonRegistarPulseira = (Button) itemView.findViewById(R.id.button_registar_pulseira);
            buttonRegistarPulseiraWithCodeQr = (Button) itemView.findViewById(R.id.button_registar_pulseira_com_code_qr);
        }
    }
}
