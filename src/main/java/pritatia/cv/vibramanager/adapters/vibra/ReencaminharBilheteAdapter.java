/*
 * Shows a list of tickets that can be forwarded, one card per ticket with its name, purchase date
 * and a QR image of its code, plus the recipient and share date for tickets that were already
 * shared. Each row's checkbox writes the selected flag into the TicketViewModel itself, so a row
 * keeps its selection when its view is recycled. After every toggle the adapter counts the
 * selected tickets in the whole list and writes that count into the label of the button passed in.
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

import java.util.List;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.models.TicketViewModel;

public class ReencaminharBilheteAdapter extends RecyclerView.Adapter<ReencaminharBilheteAdapter.BilheteViewHolder> {

    private Context mContext;
    private List<TicketViewModel> ticketList;
    /**
     * External button whose label always shows how many tickets in the list are selected.
     */
    private Button buttonSelectedTickets;

    public ReencaminharBilheteAdapter(Context mContext, List<TicketViewModel> lst, Button button) {
        this.mContext = mContext;
        this.ticketList = lst;
        this.buttonSelectedTickets = button;
    }

    @Override
    public BilheteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_bilhete_reservado, parent, false);
        return new BilheteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BilheteViewHolder holder, final int position) {

        final TicketViewModel ticket = ticketList.get(position);
        holder.bindData(ticket);

        // Both branches set visibility, so a recycled holder never keeps the share details of a
        // ticket it showed before.
        if (ticket.getShared()) {
            holder.tickeDestinatario.setText(ticket.getEmail());
            holder.dataSharedTicket.setText(ticket.getSharedDate());
            holder.linearLayout.setVisibility(View.VISIBLE);
        }else{
            holder.linearLayout.setVisibility(View.GONE);
        }

        // The old listener is removed before the checked state is restored; otherwise setChecked
        // on a recycled holder would fire the listener of its previous binding and change the
        // selection.
        holder.checkboxTicket.setOnCheckedChangeListener(null);
        holder.checkboxTicket.setChecked(ticket.isSelected());
        // A colour of 0 is fully transparent, which clears the highlight on unselected rows.
        holder.cardView.setCardBackgroundColor(ticket.isSelected() ? ContextCompat.getColor(mContext, R.color.colorGrayBlue) : 0);

        holder.checkboxTicket.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The position is read when the click happens instead of using the bound position,
                // so the flag is set on the ticket the row shows now.
                ticketList.get(holder.getAdapterPosition()).setSelected(isChecked);
                //Contar os bilhetes selecionados
                int selectedItem = 0;
                for (TicketViewModel bilhete : ticketList) {
                    if (bilhete.isSelected()) {
                        selectedItem++;
                    }
                }
                buttonSelectedTickets.setText("Encaminhar Bilhetes (" + selectedItem + ")");

                //Mudar a cor do background da cardview
                if (isChecked) {
                    holder.cardView.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.colorGrayBlue));
                } else {
                    holder.cardView.setCardBackgroundColor(0);
                }
            }
        });

        // A new QR bitmap of the ticket's code is generated on every bind. That is
        // 256 × 256 = 65,536 setPixel calls each time.
        Bitmap bitmap = generateQRBitmap(ticket.getTicketQrCode());
        holder.qrCodeImage.setImageBitmap(bitmap);
    }

    /**
     * Shows a cancelable dialog with the sending layout and no builder buttons; the user closes it
     * with back or a tap outside.
     */
    public void displaySuccessDialog() {
        LayoutInflater factory = LayoutInflater.from(mContext);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setCancelable(true);
        final View dialogView = factory.inflate(R.layout.enviar_bilhete, null);
        builder.setView(dialogView);
        final AlertDialog closeDialog = builder.create();
        closeDialog.show();
    }

    /**
     * Method for generating QR code.
     *
     * @param content the content to be encoded
     * @return Bitmap
     */
    public static Bitmap generateQRBitmap(String content) {

        // The matrix is requested at this fixed size, so the encoder scales the QR modules to fill
        // 256 by 256 pixels.
        int width = 256;
        int height = 256;

        QRCodeWriter writer = new QRCodeWriter();
        // It stays null if encoding throws, and setImageBitmap(null) then leaves the row's image
        // empty.
        Bitmap bitmap = null;
        try {
            BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height);
            // RGB_565 stores no alpha, which is enough for an image that only uses black and
            // white.
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    // A set matrix bit becomes a black pixel and a clear bit a white one.
                    bitmap.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK
                            : Color.WHITE);
                }
            }
        } catch (WriterException e) {
            // log exception
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    public int getItemCount() {
        return ticketList.size();
    }


    /**
     * Looks up the row's child views once, when the holder is created, so later bindings only set
     * values. The fields are package-private because the adapter reads them directly.
     */
    public static class BilheteViewHolder extends RecyclerView.ViewHolder {
        /**
         * View holder class whose objects represent each list item
         */

        CardView cardView;
        TextView ticketName;
        TextView qrCode;
        TextView dataReservacao;
        TextView tickeDestinatario;
        ImageView qrCodeImage;
        LinearLayout linearLayout;
        TextView dataSharedTicket;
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
         * Fills only the name and purchase date; the share details, checkbox, background and QR
         * image are set in onBindViewHolder.
         */
        public void bindData(TicketViewModel ticket) {
            ticketName.setText(ticket.getTicketName());
            dataReservacao.setText(ticket.getDataCompra());
        }
    }
}
