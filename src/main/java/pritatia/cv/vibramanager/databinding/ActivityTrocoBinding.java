/*
 * Inflates the activity_troco layout and wraps its root LinearLayout, together with the child
 * views found inside it, in one object with final fields. The one-argument inflate delegates to
 * the three-argument one, which inflates, optionally attaches the root and then calls bind. bind
 * can also be used directly on a view that is already inflated. The private constructor sets each
 * field once, after bind has found every view, so none of them is null afterwards.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import pritatia.cv.vibramanager.R;

public final class ActivityTrocoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAppVibraPay;

  @NonNull
  public final AppCompatButton buttonCancelar;

  @NonNull
  public final Button buttonCartaoVibraPay;

  @NonNull
  public final ImageView imageViewTroco;

  @NonNull
  public final TextInputEditText inputTextMontante;

  @NonNull
  public final LinearLayout linearLayoutInfoConta;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTrocoBinding(@NonNull LinearLayout rootView, @NonNull Button buttonAppVibraPay,
      @NonNull AppCompatButton buttonCancelar, @NonNull Button buttonCartaoVibraPay,
      @NonNull ImageView imageViewTroco, @NonNull TextInputEditText inputTextMontante,
      @NonNull LinearLayout linearLayoutInfoConta, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonAppVibraPay = buttonAppVibraPay;
    this.buttonCancelar = buttonCancelar;
    this.buttonCartaoVibraPay = buttonCartaoVibraPay;
    this.imageViewTroco = imageViewTroco;
    this.inputTextMontante = inputTextMontante;
    this.linearLayoutInfoConta = linearLayoutInfoConta;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrocoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root comes back detached and without
    // layout parameters taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrocoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the inflated root instead of the parent. Attaching
    // is done by hand below, so both cases reach bind with the same view.
    View root = inflater.inflate(R.layout.activity_troco, parent, false);
    // Needs a non-null parent when true; a null parent throws here before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrocoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before looking it up, so after a break, id still holds the one that
    // failed. If button_app_vibra_pay and toolbar are both absent, only button_app_vibra_pay is
    // reported.
    missingId: {
      id = R.id.button_app_vibra_pay;
      Button buttonAppVibraPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonAppVibraPay == null) {
        break missingId;
      }

      id = R.id.button_cancelar;
      AppCompatButton buttonCancelar = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelar == null) {
        break missingId;
      }

      id = R.id.button_cartao_vibra_pay;
      Button buttonCartaoVibraPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonCartaoVibraPay == null) {
        break missingId;
      }

      id = R.id.image_view_troco;
      ImageView imageViewTroco = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTroco == null) {
        break missingId;
      }

      id = R.id.input_text_montante;
      TextInputEditText inputTextMontante = ViewBindings.findChildViewById(rootView, id);
      if (inputTextMontante == null) {
        break missingId;
      }

      id = R.id.linear_layout_info_conta;
      LinearLayout linearLayoutInfoConta = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInfoConta == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here even when all children were found.
      return new ActivityTrocoBinding((LinearLayout) rootView, buttonAppVibraPay, buttonCancelar,
          buttonCartaoVibraPay, imageViewTroco, inputTextMontante, linearLayoutInfoConta, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException that carries the resource name, such as
    // pritatia.cv.vibramanager:id/input_text_montante, instead of leaving a null field to fail
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
