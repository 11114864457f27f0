/*
 * Binds the bottom_sheet_cart_meio_de_pagamento_layout resource to typed fields: a LinearLayout
 * root, three AppCompatButtons and three TextViews. Either inflate overload leads to bind, which
 * checks the six child IDs in a fixed order and builds the binding only when all six are found.
 * Because the constructor is private and every field is final, a binding's references never change
 * after bind returns. Callers reach the buttons and text views through the public fields and the
 * root through getRoot.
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

public final class BottomSheetCartMeioDePagamentoLayoutBinding implements ViewBinding {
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

  private BottomSheetCartMeioDePagamentoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton bootomSheetButtonBilheteVibraPay,
      @NonNull AppCompatButton bootomSheetButtonCartaoVibraPay,
      @NonNull AppCompatButton bootomSheetButtonVibraPay, @NonNull TextView textViewDescription,
      @NonNull TextView textViewMontante, @NonNull TextView textViewTitle) {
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
    // Returns the same LinearLayout that bind received, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static BottomSheetCartMeioDePagamentoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCartMeioDePagamentoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the root is never added twice. The
    // manual addView below does the attaching, and a null parent with attachToParent true throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.bottom_sheet_cart_meio_de_pagamento_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCartMeioDePagamentoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so the code after the block always reports
    // the first absent view. For example, if only text_view_montante is missing, the three buttons
    // and the description are found, the break fires, and text_view_title is never looked up.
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

      // The cast requires a LinearLayout root element; another root type throws ClassCastException
      // even when all six children exist.
      return new BottomSheetCartMeioDePagamentoLayoutBinding((LinearLayout) rootView,
          bootomSheetButtonBilheteVibraPay, bootomSheetButtonCartaoVibraPay,
          bootomSheetButtonVibraPay, textViewDescription, textViewMontante, textViewTitle);
    }
    // Resolves the failing ID to its resource name so the exception text says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
