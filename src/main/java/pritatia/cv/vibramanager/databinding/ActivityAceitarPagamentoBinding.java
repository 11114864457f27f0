/*
 * Holds typed references to the views of the activity_aceitar_pagamento layout: a root
 * LinearLayout and eight views below it, namely four buttons, an ImageView, a TextInputEditText, a
 * nested LinearLayout and an AppCompat Toolbar. An instance is created in one of two ways. inflate
 * builds the view tree from the layout resource and hands it to bind. bind can also be called
 * directly on a tree that is already inflated. bind resolves every child by resource id and builds
 * the instance only when all eight are found, so each public field is non-null on any instance.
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

public final class ActivityAceitarPagamentoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonCancelar;

  @NonNull
  public final Button buttonCartaoVibraPay;

  @NonNull
  public final Button buttonPulseiraVibra;

  @NonNull
  public final Button buttonVibraPay;

  @NonNull
  public final ImageView imageViewPagamento;

  @NonNull
  public final TextInputEditText inputTextMontante;

  @NonNull
  public final LinearLayout linearLayoutInfoConta;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAceitarPagamentoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonCancelar, @NonNull Button buttonCartaoVibraPay,
      @NonNull Button buttonPulseiraVibra, @NonNull Button buttonVibraPay,
      @NonNull ImageView imageViewPagamento, @NonNull TextInputEditText inputTextMontante,
      @NonNull LinearLayout linearLayoutInfoConta, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonCancelar = buttonCancelar;
    this.buttonCartaoVibraPay = buttonCartaoVibraPay;
    this.buttonPulseiraVibra = buttonPulseiraVibra;
    this.buttonVibraPay = buttonVibraPay;
    this.imageViewPagamento = imageViewPagamento;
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
  public static ActivityAceitarPagamentoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // to anything. The caller must place getRoot() itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAceitarPagamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater derive layout params from
    // that parent without adding the view to it. Attaching happens separately below. The parent
    // must be non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_aceitar_pagamento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAceitarPagamentoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it holding the id of the first view
      // that was not found. Lookups after that one are skipped. findChildViewById searches the
      // views below rootView.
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

      id = R.id.button_pulseira_vibra;
      Button buttonPulseiraVibra = ViewBindings.findChildViewById(rootView, id);
      if (buttonPulseiraVibra == null) {
        break missingId;
      }

      id = R.id.button_vibra_pay;
      Button buttonVibraPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonVibraPay == null) {
        break missingId;
      }

      id = R.id.image_view_pagamento;
      ImageView imageViewPagamento = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPagamento == null) {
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

      // The cast throws ClassCastException if the bound tree's root is not a LinearLayout. Any
      // layout variant must keep that root type.
      return new ActivityAceitarPagamentoBinding((LinearLayout) rootView, buttonCancelar,
          buttonCartaoVibraPay, buttonPulseiraVibra, buttonVibraPay, imageViewPagamento,
          inputTextMontante, linearLayoutInfoConta, toolbar);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the missing view instead of printing a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
