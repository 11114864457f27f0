/*
 * Binds the activity_show_saldo_associar_pulseira layout to five typed fields: two buttons, an
 * inner container, a text view and a toolbar. An inflate overload creates the layout detached,
 * optionally adds it to a parent, and passes the root to bind. bind searches each required child
 * by ID in a fixed order and constructs the instance only when every one is found; otherwise it
 * throws with the missing view's resource name.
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

public final class ActivityShowSaldoAssociarPulseiraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonCancelar;

  @NonNull
  public final AppCompatButton buttonLerCodeVibrapay;

  /**
   * An inner container found by its own ID, separate from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout linearLayoutInfoConta;

  @NonNull
  public final TextView textViewSaldoPulseira;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so each instance is built by bind after every view has been found.
   */
  private ActivityShowSaldoAssociarPulseiraBinding(@NonNull LinearLayout rootView,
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
  public static ActivityShowSaldoAssociarPulseiraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is created detached and is not given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowSaldoAssociarPulseiraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's root rather than the parent, which bind
    // casts; if attachToParent is true, parent must be non-null because the root is added to it
    // here.
    View root = inflater.inflate(R.layout.activity_show_saldo_associar_pulseira, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowSaldoAssociarPulseiraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it names the first absent view. If
    // button_cancelar and the next button are found but linear_layout_info_conta is not, id is
    // R.id.linear_layout_info_conta and the last two views are never searched.
    missingId: {
      // The lookup is scoped to rootView, so the same button_cancelar ID used in another layout
      // refers here only to this layout's button.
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

      // Reached only when all five views are present; the cast requires the layout's top element
      // to be a LinearLayout.
      return new ActivityShowSaldoAssociarPulseiraBinding((LinearLayout) rootView, buttonCancelar,
          buttonLerCodeVibrapay, linearLayoutInfoConta, textViewSaldoPulseira, toolbar);
    }
    // Converts the numeric ID to its package:id/entry name so the error message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
