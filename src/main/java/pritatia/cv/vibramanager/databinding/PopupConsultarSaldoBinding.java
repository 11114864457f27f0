/*
 * Binds the popup_consultar_saldo layout, a LinearLayout with two AppCompatButtons, to final
 * fields. inflate builds the view tree and passes it to bind. bind finds popupButtonCartaoNfc and
 * then popupButtonLerCodigoQr by id, and throws on the first one absent. Otherwise it casts the
 * root and builds the instance.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class PopupConsultarSaldoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton popupButtonCartaoNfc;

  @NonNull
  public final AppCompatButton popupButtonLerCodigoQr;

  /**
   * Reached only from bind, after both buttons were found.
   */
  private PopupConsultarSaldoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton popupButtonCartaoNfc,
      @NonNull AppCompatButton popupButtonLerCodigoQr) {
    this.rootView = rootView;
    this.popupButtonCartaoNfc = popupButtonCartaoNfc;
    this.popupButtonLerCodigoQr = popupButtonLerCodigoQr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupConsultarSaldoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupConsultarSaldoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the call returns the layout root rather than parent; parent only informs
    // the root's layout params.
    View root = inflater.inflate(R.layout.popup_consultar_saldo, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupConsultarSaldoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If both buttons are missing, only popup_button_cartao_nfc is reported, since the block is
      // left before id is reassigned.
      id = R.id.popup_button_cartao_nfc;
      AppCompatButton popupButtonCartaoNfc = ViewBindings.findChildViewById(rootView, id);
      if (popupButtonCartaoNfc == null) {
        break missingId;
      }

      id = R.id.popup_button_ler_codigo_qr;
      AppCompatButton popupButtonLerCodigoQr = ViewBindings.findChildViewById(rootView, id);
      if (popupButtonLerCodigoQr == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new PopupConsultarSaldoBinding((LinearLayout) rootView, popupButtonCartaoNfc,
          popupButtonLerCodigoQr);
    }
    // The message then reads, for example, "Missing required view with ID:
    // pritatia.cv.vibramanager:id/popup_button_ler_codigo_qr".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
