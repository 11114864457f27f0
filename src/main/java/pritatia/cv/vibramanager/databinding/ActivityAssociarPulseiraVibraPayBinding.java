/*
 * Binds the views of the activity_associar_pulseira_vibra_pay layout to typed final fields, so
 * callers need neither findViewById nor casts. Either inflate overload inflates the layout and
 * passes its root to bind. bind looks up seven child views by id in a fixed order and builds the
 * instance only when it finds all of them. The first lookup that returns null ends the search and
 * throws NullPointerException, so a returned binding never holds a null field.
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

public final class ActivityAssociarPulseiraVibraPayBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout, returned by getRoot. bind casts the given root to
   * LinearLayout, so a layout whose root is of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonCancelar;

  @NonNull
  public final AppCompatButton buttonLerCodeVibrapay;

  @NonNull
  public final LinearLayout linearLayoutInfoConta;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewSaldoPulseira;

  @NonNull
  public final TextView textViewSaldoVibrapay;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to create a binding, and it calls this only after every
   * lookup succeeds.
   */
  private ActivityAssociarPulseiraVibraPayBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonCancelar, @NonNull AppCompatButton buttonLerCodeVibrapay,
      @NonNull LinearLayout linearLayoutInfoConta, @NonNull TextView textViewInfo,
      @NonNull TextView textViewSaldoPulseira, @NonNull TextView textViewSaldoVibrapay,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonCancelar = buttonCancelar;
    this.buttonLerCodeVibrapay = buttonLerCodeVibrapay;
    this.linearLayoutInfoConta = linearLayoutInfoConta;
    this.textViewInfo = textViewInfo;
    this.textViewSaldoPulseira = textViewSaldoPulseira;
    this.textViewSaldoVibrapay = textViewSaldoVibrapay;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssociarPulseiraVibraPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssociarPulseiraVibraPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. attachToRoot is
    // false so inflate returns the layout root rather than parent, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_associar_pulseira_vibra_pay, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssociarPulseiraVibraPayBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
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

      id = R.id.text_view_info;
      TextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.text_view_saldo_pulseira;
      TextView textViewSaldoPulseira = ViewBindings.findChildViewById(rootView, id);
      if (textViewSaldoPulseira == null) {
        break missingId;
      }

      id = R.id.text_view_saldo_vibrapay;
      TextView textViewSaldoVibrapay = ViewBindings.findChildViewById(rootView, id);
      if (textViewSaldoVibrapay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. rootView is cast here, so it must be a
      // LinearLayout.
      return new ActivityAssociarPulseiraVibraPayBinding((LinearLayout) rootView, buttonCancelar,
          buttonLerCodeVibrapay, linearLayoutInfoConta, textViewInfo, textViewSaldoPulseira,
          textViewSaldoVibrapay, toolbar);
    }
    // The message names the view as package:type/entry, for example
    // pritatia.cv.vibramanager:id/toolbar when the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
