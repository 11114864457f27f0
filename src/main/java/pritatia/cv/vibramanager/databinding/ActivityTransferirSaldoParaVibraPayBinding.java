/*
 * Inflates the activity_transferir_saldo_para_vibra_pay layout and gives callers its root and the
 * child views it looks up by id, as final fields. Both inflate overloads lead to bind, which finds
 * every child before it calls the private constructor, so a returned object never holds a null
 * view. If the layout lacks any expected id, bind throws rather than return a partial binding, and
 * a root that is not a LinearLayout fails at the cast in bind.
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

public final class ActivityTransferirSaldoParaVibraPayBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same view that bind searched for the
   * children below.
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
   * Only reached from bind after every lookup has succeeded, so each argument is non-null.
   */
  private ActivityTransferirSaldoParaVibraPayBinding(@NonNull LinearLayout rootView,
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
  public static ActivityTransferirSaldoParaVibraPayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferirSaldoParaVibraPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is what bind must receive; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_transferir_saldo_para_vibra_pay, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferirSaldoParaVibraPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported when several are missing: a layout lacking
    // both buttons reports button_cancelar.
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

      return new ActivityTransferirSaldoParaVibraPayBinding((LinearLayout) rootView, buttonCancelar,
          buttonLerCodeVibrapay, linearLayoutInfoConta, textViewInfo, textViewSaldoPulseira,
          textViewSaldoVibrapay, toolbar);
    }
    // getResourceName yields the full package:type/entry form, for example
    // pritatia.cv.vibramanager:id/toolbar when the toolbar lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
