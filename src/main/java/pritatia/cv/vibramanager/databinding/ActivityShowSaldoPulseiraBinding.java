/*
 * Gives typed access to the views of the activity_show_saldo_pulseira layout: two buttons, an info
 * container, a balance text view and a toolbar. Either inflate overload inflates the layout and
 * passes its root to bind. bind looks up each required id in a fixed order, then either builds the
 * binding or throws, naming the first id it could not find. Every field is final and set once in
 * the private constructor.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class ActivityShowSaldoPulseiraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonCancelar;

  @NonNull
  public final AppCompatButton buttonLerCodeVibrapay;

  @NonNull
  public final LinearLayout linearLayoutInfoConta;

  @NonNull
  public final TextView textViewSaldoPulseira;

  @NonNull
  public final Toolbar toolbar;

  private ActivityShowSaldoPulseiraBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonCancelar, @NonNull AppCompatButton buttonLerCodeVibrapay,
      @NonNull LinearLayout linearLayoutInfoConta, @NonNull TextView textViewSaldoPulseira,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonCancelar = buttonCancelar;
    this.buttonLerCodeVibrapay = buttonLerCodeVibrapay;
    this.linearLayoutInfoConta = linearLayoutInfoConta;
    this.textViewSaldoPulseira = textViewSaldoPulseira;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowSaldoPulseiraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowSaldoPulseiraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root, which bind
    // needs; parent then only supplies layout params, and attaching happens in addView below.
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_show_saldo_pulseira, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowSaldoPulseiraBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.button_cancelar;
      AppCompatButton buttonCancelar = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelar == null) {
        break missingId;
      }

      id = R.id.button_ler_code_vibrapay;
      AppCompatButton buttonLerCodeVibrapay = ViewBindings.findChildViewById(rootView, id);
      if (buttonLerCodeVibrapay == null) {
        break missingId;
      }

      id = R.id.linear_layout_info_conta;
      LinearLayout linearLayoutInfoConta = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInfoConta == null) {
        break missingId;
      }

      id = R.id.text_view_saldo_pulseira;
      TextView textViewSaldoPulseira = ViewBindings.findChildViewById(rootView, id);
      if (textViewSaldoPulseira == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups return views; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityShowSaldoPulseiraBinding((LinearLayout) rootView, buttonCancelar,
          buttonLerCodeVibrapay, linearLayoutInfoConta, textViewSaldoPulseira, toolbar);
    }
    // Turns the numeric id into its full resource name so the message names the view. When several
    // views are missing, only the first in lookup order is reported, so button_cancelar wins over
    // toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
