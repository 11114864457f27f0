/*
 * Binds the inner ticket row, a CardView root with two buttons and text views for a ticket name, a
 * description and a price. The inflate methods build the tree from
 * R.layout.row_data_bilhete_inner_layout and pass it to bind. bind looks up the five ids in order
 * and calls the private constructor only when all are present. The ids of the text views use
 * camelCase names, such as textViewPreco, and those names appear unchanged in the error message.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class RowDataBilheteInnerLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonRegistarPulseira;

  @NonNull
  public final Button buttonRegistarPulseiraComCodeQr;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewNomeBilhete;

  @NonNull
  public final TextView textViewPreco;

  /**
   * Reached only through bind, after every lookup returned non-null, so each field is set exactly
   * once to a real view.
   */
  private RowDataBilheteInnerLayoutBinding(@NonNull CardView rootView,
      @NonNull Button buttonRegistarPulseira, @NonNull Button buttonRegistarPulseiraComCodeQr,
      @NonNull TextView textViewDescription, @NonNull TextView textViewNomeBilhete,
      @NonNull TextView textViewPreco) {
    this.rootView = rootView;
    this.buttonRegistarPulseira = buttonRegistarPulseira;
    this.buttonRegistarPulseiraComCodeQr = buttonRegistarPulseiraComCodeQr;
    this.textViewDescription = textViewDescription;
    this.textViewNomeBilhete = textViewNomeBilhete;
    this.textViewPreco = textViewPreco;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDataBilheteInnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDataBilheteInnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_data_bilhete_inner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDataBilheteInnerLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // Both buttons are checked before the text views. If a button and a text view are both
      // missing, only the button id is reported.
      id = R.id.button_registar_pulseira;
      Button buttonRegistarPulseira = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegistarPulseira == null) {
        break missingId;
      }

      id = R.id.button_registar_pulseira_com_code_qr;
      Button buttonRegistarPulseiraComCodeQr = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegistarPulseiraComCodeQr == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewNomeBilhete;
      TextView textViewNomeBilhete = ViewBindings.findChildViewById(rootView, id);
      if (textViewNomeBilhete == null) {
        break missingId;
      }

      id = R.id.textViewPreco;
      TextView textViewPreco = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreco == null) {
        break missingId;
      }

      // The CardView cast comes last, so a wrong root type with all children present throws
      // ClassCastException here instead of the missing-view exception.
      return new RowDataBilheteInnerLayoutBinding((CardView) rootView, buttonRegistarPulseira,
          buttonRegistarPulseiraComCodeQr, textViewDescription, textViewNomeBilhete, textViewPreco);
    }
    // For example, "pritatia.cv.vibramanager:id/textViewPreco" when only the price view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
