/*
 * Binds the popup_meio_de_pagamento layout, a LinearLayout with three AppCompatButtons, to typed
 * fields. inflate creates the tree and passes it to bind. bind looks up popupButtonCartaoNfc,
 * popupButtonPulseiraVibra and popupButtonVibrapay in that order, and stops with an exception
 * naming the first absent id. Only when all three are present does it cast the root and build the
 * instance.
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

public final class PopupMeioDePagamentoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton popupButtonCartaoNfc;

  @NonNull
  public final AppCompatButton popupButtonPulseiraVibra;

  @NonNull
  public final AppCompatButton popupButtonVibrapay;

  /**
   * Private; bind calls it only after every button has been found.
   */
  private PopupMeioDePagamentoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton popupButtonCartaoNfc,
      @NonNull AppCompatButton popupButtonPulseiraVibra,
      @NonNull AppCompatButton popupButtonVibrapay) {
    this.rootView = rootView;
    this.popupButtonCartaoNfc = popupButtonCartaoNfc;
    this.popupButtonPulseiraVibra = popupButtonPulseiraVibra;
    this.popupButtonVibrapay = popupButtonVibrapay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMeioDePagamentoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMeioDePagamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the layout root comes back rather than parent, while parent can still
    // set layout params.
    View root = inflater.inflate(R.layout.popup_meio_de_pagamento, parent, false);
    // Requires a non-null parent when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMeioDePagamentoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The same R.id.popup_button_cartao_nfc is looked up by PopupConsultarSaldoBinding; each
      // search stays within its own rootView.
      id = R.id.popup_button_cartao_nfc;
      AppCompatButton popupButtonCartaoNfc = ViewBindings.findChildViewById(rootView, id);
      if (popupButtonCartaoNfc == null) {
        break missingId;
      }

      // If this button is missing, id stays R.id.popup_button_pulseira_vibra, and
      // popup_button_vibrapay is never checked.
      id = R.id.popup_button_pulseira_vibra;
      AppCompatButton popupButtonPulseiraVibra = ViewBindings.findChildViewById(rootView, id);
      if (popupButtonPulseiraVibra == null) {
        break missingId;
      }

      id = R.id.popup_button_vibrapay;
      AppCompatButton popupButtonVibrapay = ViewBindings.findChildViewById(rootView, id);
      if (popupButtonVibrapay == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups.
      return new PopupMeioDePagamentoBinding((LinearLayout) rootView, popupButtonCartaoNfc,
          popupButtonPulseiraVibra, popupButtonVibrapay);
    }
    // The message then reads, for example, "Missing required view with ID:
    // pritatia.cv.vibramanager:id/popup_button_pulseira_vibra".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
