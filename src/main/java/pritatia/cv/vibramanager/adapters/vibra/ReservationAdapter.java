/*
 * Lists reservations as cards that show the name, receipt number, email, date and a coloured
 * status label chosen from the status id. A tap on a card opens the reservation details screen and
 * passes it the reservation id and receipt number. The adapter reads the list it was given and
 * keeps no copy, so changes to that list appear only after the adapter is notified.
 */
package pritatia.cv.vibramanager.adapters.vibra;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.activities.vibra.DetailsReservedTicketActivity;
import pritatia.cv.vibramanager.models.ReservedTicket;

public class ReservationAdapter extends RecyclerView.Adapter<ReservationAdapter.ReservationViewHolder> {

    private Context mContext;
    /**
     * The list given to the constructor, read by position when binding and when a card is clicked.
     */
    private List<ReservedTicket> reservationList;

    public ReservationAdapter(Context mContext, List<ReservedTicket> lst) {
        this.mContext = mContext;
        this.reservationList = lst;
    }

    @Override
    public ReservationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_layout_reserved_tickets, parent, false);
        return new ReservationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ReservationViewHolder holder, int position) {
        // Every text field is set on each bind, so a recycled row never shows data from an earlier
        // reservation.
        ReservedTicket reservation = reservationList.get(position);
        holder.nome.setText(reservation.getNome());
        holder.recibo.setText(reservation.getNumeroRecibo());
        holder.email.setText(reservation.getEmailAddress());
        holder.data.setText(reservation.getData());

        // Status ids 1 to 5 map to Reservado, Entregado, Erro, Cancelado and Interompido, each
        // with its own colour; for example, id 2 gives "Entregado" in green.
        switch (reservation.getEstadoId()){
            case 1:
                holder.estado.setText("Reservado");
                // Resources.getColor(int) resolves the colour without a theme.
                holder.estado.setTextColor(mContext.getResources().getColor(R.color.colorGrayBlue));
                break;

            case 2:
                holder.estado.setText("Entregado");
                holder.estado.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
                break;

            case 3:
                holder.estado.setText("Erro");
                holder.estado.setTextColor(mContext.getResources().getColor(R.color.colorRed));
                break;
            case 4:
                holder.estado.setText("Cancelado");
                holder.estado.setTextColor(mContext.getResources().getColor(R.color.colorYellow));
                break;

            case 5:
                holder.estado.setText("Interompido");
                holder.estado.setTextColor(mContext.getResources().getColor(R.color.colorGray));
                break;

            // For an unknown id the label is cleared, so a recycled row keeps no text from an
            // earlier binding.
            default://Estado desconhecido: o texto é limpo e a cor é alterada
                holder.estado.setText("");
                holder.estado.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        }

        // A new listener is set on each bind and replaces the one left on the recycled card, so
        // each card opens only the reservation it shows now.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time rather than captured from the bind, so a row
                // that has moved since binding still opens the reservation it shows.
                ReservedTicket _reservation = reservationList.get(holder.getAdapterPosition());
                Bundle extras = new Bundle();

                // The details screen gets only the reservation id and receipt number as extras;
                // nothing else from the row is passed.
                extras.putLong("RESERVATION_ID", _reservation.getId());
                extras.putString("NUMERO_RECIBO", _reservation.getNumeroRecibo());

                Intent intent = new Intent(mContext, DetailsReservedTicketActivity.class);
                intent.putExtras(extras);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return reservationList.size();
    }

    /**
     * Caches the child views of one reservation card; the fields are package-private because the
     * adapter sets them directly.
     */
    public static class ReservationViewHolder extends RecyclerView.ViewHolder {
        /**
         * View holder class whose objects represent each list item
         */

        CardView cardView;
        TextView nome;
        TextView estado;
        TextView data;
        TextView recibo;
        TextView email;

        /**
         * The views are looked up once, when the holder is created, and reused for every
         * reservation bound to it later.
         */
        public ReservationViewHolder(View itemView) {
            super(itemView);
            cardView = (CardView) itemView.findViewById(R.id.card_view);
            nome = (TextView) itemView.findViewById(R.id.nome);
            estado = (TextView) itemView.findViewById(R.id.estado);
            data = (TextView) itemView.findViewById(R.id.data_criacao);
            recibo = (TextView) itemView.findViewById(R.id.numero_recibo);
            email = (TextView) itemView.findViewById(R.id.endereco_email);
        }
    }
}
