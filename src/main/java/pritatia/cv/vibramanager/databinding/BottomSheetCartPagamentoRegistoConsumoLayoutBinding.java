/*
 * Binds the bottom_sheet_cart_pagamento_registo_consumo_layout resource to typed fields: a
 * LinearLayout root, three AppCompatButtons and three TextViews. inflate builds the view tree from
 * that resource and passes the root to bind. bind checks six child IDs in sequence and constructs
 * the binding only if every lookup succeeds, otherwise it throws. The lookups use the same six IDs
 * as the payment-method sheet binding, so bind only checks IDs and root type: any LinearLayout
 * containing those six IDs would bind here.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class BottomSheetCartPagamentoRegistoConsumoLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree; the six public fields all refer to views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton bootomSheetButtonBilheteVibraPay;

  @NonNull
  public final AppCompatButton bootomSheetButtonCartaoVibraPay;

  @NonNull
  public final AppCompatButton bootomSheetButtonVibraPay;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewMontante;

  @NonNull
  public final TextView textViewTitle;

  private BottomSheetCartPagamentoRegistoConsumoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton bootomSheetButtonBilheteVibraPay,
      @NonNull AppCompatButton bootomSheetButtonCartaoVibraPay,
      @NonNull AppCompatButton bootomSheetButtonVibraPay, @NonNull TextView textViewDescription,
      @NonNull TextView textViewMontante, @NonNull TextView textViewTitle) {
    // Each field is assigned once here; with all fields final, the references stay fixed for the
    // binding's lifetime.
    this.rootView = rootView;
    this.bootomSheetButtonBilheteVibraPay = bootomSheetButtonBilheteVibraPay;
    this.bootomSheetButtonCartaoVibraPay = bootomSheetButtonCartaoVibraPay;
    this.bootomSheetButtonVibraPay = bootomSheetButtonVibraPay;
    this.textViewDescription = textViewDescription;
    this.textViewMontante = textViewMontante;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCartPagamentoRegistoConsumoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent, no attaching, and the root gets no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCartPagamentoRegistoConsumoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view. attachToParent decides the attach step below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_cart_pagamento_registo_consumo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCartPagamentoRegistoConsumoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each lookup, a break leaves it on the first missing view. The
    // lookup order (three buttons, then description, amount and title) decides which ID is
    // reported when several are missing.
    missingId: {
      id = R.id.bootom_sheet_button_bilhete_vibra_pay;
      AppCompatButton bootomSheetButtonBilheteVibraPay = ViewBindings.findChildViewById(rootView, id);
      if (bootomSheetButtonBilheteVibraPay == null) {
        break missingId;
      }

      id = R.id.bootom_sheet_button_cartao_vibra_pay;
      AppCompatButton bootomSheetButtonCartaoVibraPay = ViewBindings.findChildViewById(rootView, id);
      if (bootomSheetButtonCartaoVibraPay == null) {
        break missingId;
      }

      id = R.id.bootom_sheet_button_vibra_pay;
      AppCompatButton bootomSheetButtonVibraPay = ViewBindings.findChildViewById(rootView, id);
      if (bootomSheetButtonVibraPay == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.text_view_montante;
      TextView textViewMontante = ViewBindings.findChildViewById(rootView, id);
      if (textViewMontante == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // A root element other than LinearLayout throws ClassCastException at this cast.
      return new BottomSheetCartPagamentoRegistoConsumoLayoutBinding((LinearLayout) rootView,
          bootomSheetButtonBilheteVibraPay, bootomSheetButtonCartaoVibraPay,
          bootomSheetButtonVibraPay, textViewDescription, textViewMontante, textViewTitle);
    }
    // getResourceName turns the int ID into a readable name such as
    // "pritatia.cv.vibramanager:id/text_view_title" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
