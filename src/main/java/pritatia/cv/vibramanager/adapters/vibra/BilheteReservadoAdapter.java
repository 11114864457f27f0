/*
 * Lists reserved tickets, each with its name, purchase date and a QR code image. Already shared
 * tickets show the recipient and send date instead of a checkbox; the others get a checkbox for
 * selection. Selection is stored on each TicketViewModel. Binding restores the checkbox and card
 * tint from it, and each toggle recounts the selected tickets across the whole list and writes the
 * count into the button given to the constructor. generateQRBitmap turns a string into a 256-pixel
 * square black and white bitmap.
 */
package pritatia.cv.vibramanager.adapters.vibra;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.ArrayList;
import java.util.List;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.models.SelectedTicket;
import pritatia.cv.vibramanager.models.TicketViewModel;

public class BilheteReservadoAdapter extends RecyclerView.Adapter<BilheteReservadoAdapter.BilheteViewHolder> {

    private Context mContext;
    private List<TicketViewModel> ticketList;
    private List<SelectedTicket> selectedTickets;
    /**
     * Must be non-null: every checkbox toggle writes the new count into its label.
     */
    private Button buttonSelectedTickets = null;

    public BilheteReservadoAdapter(Context mContext, List<TicketViewModel> lst, Button button) {
        this.mContext = mContext;
        this.ticketList = lst;
        this.selectedTickets = new ArrayList<>();
        this.buttonSelectedTickets = button;
    }

    @Override
    public BilheteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_bilhete_reservado, parent, false);
        return new BilheteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BilheteViewHolder holder, int position) {

        TicketViewModel ticket = ticketList.get(position);

        holder.bindData(ticket);

        // A shared ticket shows recipient and date, and its checkbox is hidden, so it cannot be
        // toggled from this row.
        if (ticket.getShared()) {
            holder.tickeDestinatario.setText(ticket.getEmail());
            holder.dataSharedTicket.setText(ticket.getSharedDate());
            holder.linearLayout.setVisibility(View.VISIBLE);
            holder.checkboxTicket.setVisibility(View.GONE);
        } else {
            // Both branches set both visibilities, because a recycled view keeps whatever the
            // previous ticket left.
            holder.linearLayout.setVisibility(View.GONE);
            holder.checkboxTicket.setVisibility(View.VISIBLE);
        }

        // Detach the listener so restoring the state of a recycled view does not fire it
        holder.checkboxTicket.setOnCheckedChangeListener(null);

        // Checked state and tint come from the model, not the recycled view, and the listener is
        // still detached at this point.
        holder.checkboxTicket.setChecked(ticket.isSelected());
        holder.cardView.setCardBackgroundColor(ticket.isSelected()
                ? ContextCompat.getColor(mContext, R.color.colorGrayBlue) : Color.TRANSPARENT);

        holder.checkboxTicket.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The position is read at toggle time, so the change lands on the item the row
                // shows now, even if items moved since bind.
                ticketList.get(holder.getAdapterPosition()).setSelected(isChecked);

                // Counts over the whole list, not only visible rows. Example: five tickets with
                // the first and fourth selected give Enviar Bilhete (2).
                int selectedItem = 0;
                for (TicketViewModel bilhete : ticketList) {
                    if (bilhete.isSelected())
                        selectedItem++;
                }

                buttonSelectedTickets.setText("Enviar Bilhete (" + selectedItem + ")");

                // Selected cards are tinted gray-blue and unselected ones are transparent. The
                // restore at bind applies the same tint from the stored selection.
                if (isChecked)
                    holder.cardView.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.colorGrayBlue));
                else
                    holder.cardView.setCardBackgroundColor(Color.TRANSPARENT);
            }
        });

        // Each row shows its ticket's own QR code, encoded again on each bind.
        holder.qrCodeImage.setImageBitmap(generateQRBitmap(ticket.getTicketQrCode()));
    }

    /**
     * Inflates the enviar_bilhete layout without a parent and shows it. It can be dismissed with
     * back, since it is cancelable.
     */
    public void displaySuccessDialog() {
        LayoutInflater inflater = LayoutInflater.from(mContext);

        // Build the Dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setCancelable(true);
        View dialogView = inflater.inflate(R.layout.enviar_bilhete, null);

        builder.setView(dialogView);
        AlertDialog closeDialog = builder.create();

        closeDialog.show();
    }

    /**
     * Static, so it needs no adapter instance; on a WriterException it returns null, which clears
     * the row's image.
     */
    public static Bitmap generateQRBitmap(String value) {
        // The matrix is encoded at the same size as the bitmap, so each matrix cell maps to one
        // pixel.
        int size = 256;
        Bitmap bitmap_auxiliar = null;
        QRCodeWriter writer = new QRCodeWriter();
        try {
            BitMatrix bitMatrix = writer.encode(value,
                    BarcodeFormat.QR_CODE, size, size);
            // RGB_565 has no alpha channel, which is enough for pure black and white.
            bitmap_auxiliar = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);

            // Sets 256 by 256 = 65,536 pixels one by one, and this runs again on every bind of a
            // row.
            for (int x = 0; x < size; x++) {
                for (int y = 0; y < size; y++) {
                    bitmap_auxiliar.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap_auxiliar;
    }

    private Bitmap generateQrCode(String codigo, ImageView view) {
        return null;
    }

    @Override
    public int getItemCount() {
        return (ticketList.size());
    }

    public static class BilheteViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView ticketName;
        ImageView qrCodeImage;
        TextView qrCode;
        TextView tickeDestinatario;
        LinearLayout linearLayout;
        TextView dataSharedTicket;
        TextView dataReservacao;
        CheckBox checkboxTicket;

        public BilheteViewHolder(View itemView) {
            super(itemView);
            cardView = (CardView) itemView.findViewById(R.id.card_view_ticket_reservado);
            ticketName = (TextView) itemView.findViewById(R.id.ticket_name);
            qrCode = (TextView) itemView.findViewById(R.id.preco);
            tickeDestinatario = (TextView) itemView.findViewById(R.id.ticket_destinatario);
            qrCodeImage = (ImageView) itemView.findViewById(R.id.qrcode);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.linear_bilhete_vendido);
            dataSharedTicket = (TextView) itemView.findViewById(R.id.data_send);
            dataReservacao = (TextView) itemView.findViewById(R.id.data_compra);
            checkboxTicket = (CheckBox) itemView.findViewById(R.id.checkbox_ticket);
        }

        /**
         * Sets only the name and purchase date; visibility, selection and the QR image are set in
         * onBindViewHolder.
         */
        public void bindData(TicketViewModel ticket) {

            ticketName.setText(ticket.getTicketName());
            dataReservacao.setText(ticket.getDataCompra());
        }
    }

}
