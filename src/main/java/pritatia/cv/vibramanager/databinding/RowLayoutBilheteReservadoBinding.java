/*
 * Binds the row_layout_bilhete_reservado card layout to typed references for its checkbox, text
 * fields, two linear layouts and QR image. Both inflate overloads end in bind, and a view inflated
 * elsewhere can be passed straight to bind. bind looks up each required child by ID in a fixed
 * order. It then either builds a holder whose final fields are all set, or throws naming the first
 * ID it could not find. getRoot hands back the same card that bind received, which is also stored
 * publicly as cardViewTicketReservado.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

/**
 * Instances come only from bind, since the constructor is private, and every view reference is set
 * once and never changed.
 */
public final class RowLayoutBilheteReservadoBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it holds the same object as cardViewTicketReservado.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewTicketReservado;

  @NonNull
  public final CheckBox checkboxTicket;

  @NonNull
  public final TextView dataCompra;

  @NonNull
  public final TextView dataSend;

  @NonNull
  public final TextView labelDataCompra;

  @NonNull
  public final LinearLayout linearBilheteVendido;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final TextView ticketDestinatario;

  @NonNull
  public final TextView ticketName;

  @NonNull
  public final TextView txtDataEnvio;

  @NonNull
  public final TextView txtTicket;

  /**
   * Stores the views exactly as bind found them; it does no lookup or checking of its own.
   */
  private RowLayoutBilheteReservadoBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewTicketReservado, @NonNull CheckBox checkboxTicket,
      @NonNull TextView dataCompra, @NonNull TextView dataSend, @NonNull TextView labelDataCompra,
      @NonNull LinearLayout linearBilheteVendido, @NonNull LinearLayout linearLayout2,
      @NonNull ImageView qrcode, @NonNull TextView ticketDestinatario, @NonNull TextView ticketName,
      @NonNull TextView txtDataEnvio, @NonNull TextView txtTicket) {
    this.rootView = rootView;
    this.cardViewTicketReservado = cardViewTicketReservado;
    this.checkboxTicket = checkboxTicket;
    this.dataCompra = dataCompra;
    this.dataSend = dataSend;
    this.labelDataCompra = labelDataCompra;
    this.linearBilheteVendido = linearBilheteVendido;
    this.linearLayout2 = linearLayout2;
    this.qrcode = qrcode;
    this.ticketDestinatario = ticketDestinatario;
    this.ticketName = ticketName;
    this.txtDataEnvio = txtDataEnvio;
    this.txtTicket = txtTicket;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutBilheteReservadoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutBilheteReservadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the row's own root rather than the parent;
    // a non-null parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.row_layout_bilhete_reservado, parent, false);
    // When this is true the parent must be non-null, otherwise addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutBilheteReservadoBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error path below.
    int id;
    missingId: {
      // The card is the root itself, so it is cast rather than searched for; a root that is not a
      // CardView throws ClassCastException before any ID is checked.
      CardView cardViewTicketReservado = (CardView) rootView;

      id = R.id.checkbox_ticket;
      // findChildViewById searches below rootView, so each required ID has to sit on a descendant
      // of the card.
      CheckBox checkboxTicket = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTicket == null) {
        break missingId;
      }

      id = R.id.data_compra;
      TextView dataCompra = ViewBindings.findChildViewById(rootView, id);
      if (dataCompra == null) {
        break missingId;
      }

      id = R.id.data_send;
      TextView dataSend = ViewBindings.findChildViewById(rootView, id);
      if (dataSend == null) {
        break missingId;
      }

      id = R.id.label_data_compra;
      TextView labelDataCompra = ViewBindings.findChildViewById(rootView, id);
      if (labelDataCompra == null) {
        break missingId;
      }

      id = R.id.linear_bilhete_vendido;
      LinearLayout linearBilheteVendido = ViewBindings.findChildViewById(rootView, id);
      if (linearBilheteVendido == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.ticket_destinatario;
      TextView ticketDestinatario = ViewBindings.findChildViewById(rootView, id);
      if (ticketDestinatario == null) {
        break missingId;
      }

      id = R.id.ticket_name;
      TextView ticketName = ViewBindings.findChildViewById(rootView, id);
      if (ticketName == null) {
        break missingId;
      }

      id = R.id.txt_data_envio;
      TextView txtDataEnvio = ViewBindings.findChildViewById(rootView, id);
      if (txtDataEnvio == null) {
        break missingId;
      }

      id = R.id.txt_ticket;
      TextView txtTicket = ViewBindings.findChildViewById(rootView, id);
      if (txtTicket == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view, so every public field of the result is
      // non-null.
      return new RowLayoutBilheteReservadoBinding((CardView) rootView, cardViewTicketReservado,
          checkboxTicket, dataCompra, dataSend, labelDataCompra, linearBilheteVendido,
          linearLayout2, qrcode, ticketDestinatario, ticketName, txtDataEnvio, txtTicket);
    }
    // id still holds the first ID not found, e.g. "pritatia.cv.vibramanager:id/checkbox_ticket"
    // when the checkbox is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
