/*
 * Lists an event's realization dates as cards showing the start date, the place or online mode,
 * the hour range and a status label. The status sets the label's text and color and decides
 * whether the options view is visible, which happens only for active or postponed dates. The
 * buy-ticket button opens TicketActivity with the event id, date id and a readable date string.
 * The options view opens a popup whose choices RealizationDateMenuItemClickListener handles; it
 * receives the status label and the options view so it can change them.
 */
package pritatia.cv.vibramanager.adapters.vibra;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.activities.vibra.TicketActivity;
import pritatia.cv.vibramanager.models.RealizationDate;
import pritatia.cv.vibramanager.utilities.VibraStaticValues;
import pritatia.cv.vibramanager.utilities.VibraStub;

public class RealizationDateAdapter extends RecyclerView.Adapter<RealizationDateAdapter.DateViewHolder> {

    private Context mContext;
    private List<RealizationDate> realizationDateList;

    public RealizationDateAdapter(Context mContext, List<RealizationDate> lst) {
        this.mContext = mContext;
        realizationDateList = lst;
    }

    @Override
    public DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_layout_realization_dates, parent, false);
        return new DateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DateViewHolder holder, final int position) {

        final RealizationDate date = realizationDateList.get(position);
        // Built on each bind and applied only to the status label, giving it a right margin of 20
        // raw pixels, since setMargins applies no density scaling.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 10 * 2, 0);
        // Applied before the status checks, so every status gets the same margin whatever this
        // holder showed before.
        holder.textViewEstadoDataEvento.setLayoutParams(params);

        // Restores the colors captured in the holder constructor, removing the red that a recycled
        // holder may carry from a cancelled date.
        holder.textViewEstadoDataEvento.setTextColor(holder.defaultStatusColors);
        holder.data.setText(date.getStartDate());
        // The mode picks the place text: ONLINE and PRESENCIAL_AND_ONLINE show fixed labels, and
        // any other mode shows getLugar().
        if (date.getModo() == VibraStaticValues.ONLINE) {
            holder.lugar.setText("Online");
        } else if (date.getModo() == VibraStaticValues.PRESENCIAL_AND_ONLINE) {
            holder.lugar.setText("Presencial e Online");
        } else {
            holder.lugar.setText(date.getLugar());
        }
        // If the status matches none of the five constants checked below, the label text is not
        // set and keeps whatever this holder showed last.
        if (date.getStatus() == VibraStub.RealizationDateActivo) {
            holder.textViewEstadoDataEvento.setText("Activo");
        }
        if (date.getStatus() == VibraStub.RealizationDateRealizado) {
            holder.textViewEstadoDataEvento.setText("Realizado");
            holder.textViewEstadoDataEvento.setLayoutParams(params);
        }
        if (date.getStatus() == VibraStub.RealizationDateCancelado) {
            holder.textViewEstadoDataEvento.setText("Cancelado");
            // Only cancelled dates turn red; the color reset above stops the red from reaching
            // other rows through recycling.
            holder.textViewEstadoDataEvento.setTextColor(Color.RED);
            holder.textViewEstadoDataEvento.setLayoutParams(params);
        }

        if (date.getStatus() == VibraStub.RealizationDateInactivo) {
            holder.textViewEstadoDataEvento.setLayoutParams(params);
            holder.textViewEstadoDataEvento.setText("Inactivo");
        }

        if (date.getStatus() == VibraStub.RealizationDateAdiado) {
            holder.textViewEstadoDataEvento.setLayoutParams(params);
            holder.textViewEstadoDataEvento.setText("Adiado");
        }

        // The options view shows only for active or postponed dates; both branches set visibility,
        // so recycling can't leave it in the wrong state.
        if (date.getStatus() != VibraStub.RealizationDateActivo && date.getStatus() != VibraStub.RealizationDateAdiado) {
            holder.mImageButtonRealizationDate.setVisibility(View.GONE);
        } else {
            holder.mImageButtonRealizationDate.setVisibility(View.VISIBLE);
        }

        // For example, a start of "20:00" and an end of "23:00" give "20:00 — 23:00".
        holder.hora.setText(date.getStartHour() + " — " + date.getEndHour());
        holder.buttonComprarBilhete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle bundles = new Bundle();

                // The date is read by the current adapter position at click time, so the extras
                // match the tapped row even if items have moved.
                RealizationDate realData = realizationDateList.get(holder.getAdapterPosition());

                long eventoId = realData.getEventoId();
                long dateId = realData.getId();

                // With start date S and hours "20:00" and "23:00" this gives "S das 20:00 —
                // 23:00", which TicketActivity receives under DATA_EVENTO.
                String dataEvento = realData.getStartDate() + " das " + realData.getStartHour() + " — " + realData.getEndHour();
                Intent intent = new Intent(mContext, TicketActivity.class);
                bundles.putLong("EVENTO_ID", eventoId);
                bundles.putLong("DATE_ID", dateId);
                bundles.putString("DATA_EVENTO", dataEvento);

                intent.putExtras(bundles);
                mContext.startActivity(intent);
            }
        });

        holder.mImageButtonRealizationDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each value is read from the current adapter position at click time; the ticket
                // id is passed on to the menu listener.
                long eventoId = realizationDateList.get(holder.getAdapterPosition()).getEventoId();
                long dateId = realizationDateList.get(holder.getAdapterPosition()).getId();
                int status = realizationDateList.get(holder.getAdapterPosition()).getStatus();
                long ticketId = realizationDateList.get(holder.getAdapterPosition()).getTicketId();

                String dataEvento = realizationDateList.get(holder.getAdapterPosition()).getStartDate()
                        + " das " + realizationDateList.get(holder.getAdapterPosition()).getStartHour()
                        + " — " + realizationDateList.get(holder.getAdapterPosition()).getEndHour();

                // The status label and the options view are passed on so the menu listener can
                // update them in place after a choice.
                showPopupMenu(holder.mImageButtonRealizationDate, position, eventoId, dateId, status,
                        holder.textViewEstadoDataEvento,
                        holder.mImageButtonRealizationDate, dataEvento, ticketId);
            }
        });

    }

    /**
     * Inflates popup_menu_realization_date anchored on the given view and hands all the values to
     * a new RealizationDateMenuItemClickListener, which gets the adapter's Context rather than the
     * view's; each tap builds a new popup and listener.
     */
    private void showPopupMenu(View view, int position, long _eventoId, long dateId, int status, TextView textViewInfo,
                               TextView textViewMenu, String dataEvento, long ticketId) {

        PopupMenu popup = new PopupMenu(view.getContext(), view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.popup_menu_realization_date, popup.getMenu());

        RealizationDateMenuItemClickListener menuItemClickListener =
                new RealizationDateMenuItemClickListener(position, _eventoId,
                        dateId, status, textViewInfo, textViewMenu, mContext, dataEvento, ticketId);
        popup.setOnMenuItemClickListener(menuItemClickListener);
        popup.show();
    }


    @Override
    public int getItemCount() {
        return realizationDateList.size();
    }

    public static class DateViewHolder extends RecyclerView.ViewHolder {

        /**
         * mImageButtonRealizationDate is a TextView used as the options button, which is why
         * showPopupMenu takes it as a TextView.
         */
        TextView data, lugar, hora, mImageButtonRealizationDate, textViewEstadoDataEvento;
        Button buttonComprarBilhete;
        CardView cardView;
        /**
         * Captured once from the layout's own colors before any bind changes them, so
         * onBindViewHolder can restore the original color.
         */
        ColorStateList defaultStatusColors;

        public DateViewHolder(View itemView) {
            super(itemView);

            cardView = (CardView) itemView.findViewById(R.id.card_view_details_dates);
            data = (TextView) itemView.findViewById(R.id.data);
            lugar = (TextView) itemView.findViewById(R.id.lugar);
            hora = (TextView) itemView.findViewById(R.id.hora);
            buttonComprarBilhete = (Button) itemView.findViewById(R.id.details_button_mostrar_bilhete);
            mImageButtonRealizationDate = (TextView) itemView.findViewById(R.id.image_button_realization_date);
            textViewEstadoDataEvento = (TextView) itemView.findViewById(R.id.text_view_estado_data_evento);
            defaultStatusColors = textViewEstadoDataEvento.getTextColors();

        }
    }
}
