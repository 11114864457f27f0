/*
 * Holds direct references to the views of the product popup bottom-sheet layout, so callers can
 * reach them without repeated lookups. An instance comes from one of the inflate overloads, which
 * inflate the layout resource and pass the result to bind, or from calling bind on a view that is
 * already inflated. bind resolves each of the nine children by resource id and builds the object
 * only when all are present. Otherwise it throws, naming the first id that was not found. The
 * instance holds nothing beyond these final references, and getRoot returns the LinearLayout at
 * the top of the layout.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class BottomSheetSelectedProdutoPopupLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to LinearLayout without checking, so a
   * layout with a different top element fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton bootomSheetButtonValidar;

  @NonNull
  public final ImageView imageViewPopupProduto;

  @NonNull
  public final LinearLayout linearQtd;

  @NonNull
  public final AppCompatButton popupButtonMinus;

  @NonNull
  public final AppCompatButton popupButtonPlus;

  @NonNull
  public final TextView popupTextViewUnidadeMedida;

  @NonNull
  public final TextView textViewPopupNomeProduto;

  @NonNull
  public final TextView textViewPopupPrecoProduto;

  @NonNull
  public final TextView textViewPopupQuantity;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private BottomSheetSelectedProdutoPopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton bootomSheetButtonValidar, @NonNull ImageView imageViewPopupProduto,
      @NonNull LinearLayout linearQtd, @NonNull AppCompatButton popupButtonMinus,
      @NonNull AppCompatButton popupButtonPlus, @NonNull TextView popupTextViewUnidadeMedida,
      @NonNull TextView textViewPopupNomeProduto, @NonNull TextView textViewPopupPrecoProduto,
      @NonNull TextView textViewPopupQuantity) {
    this.rootView = rootView;
    this.bootomSheetButtonValidar = bootomSheetButtonValidar;
    this.imageViewPopupProduto = imageViewPopupProduto;
    this.linearQtd = linearQtd;
    this.popupButtonMinus = popupButtonMinus;
    this.popupButtonPlus = popupButtonPlus;
    this.popupTextViewUnidadeMedida = popupTextViewUnidadeMedida;
    this.textViewPopupNomeProduto = textViewPopupNomeProduto;
    this.textViewPopupPrecoProduto = textViewPopupPrecoProduto;
    this.textViewPopupQuantity = textViewPopupQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes are not turned
   * into LayoutParams by a container.
   */
  @NonNull
  public static BottomSheetSelectedProdutoPopupLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectedProdutoPopupLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given: the parent only supplies the root's
    // LayoutParams, and the addView below does the attaching. Passing attachToParent as true with
    // a null parent reaches parent.addView and throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_selected_produto_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectedProdutoPopupLayoutBinding bind(@NonNull View rootView) {
    // id records the resource being looked up, so each break leaves the labeled block with id
    // still naming the view that was not found, and the message after the block reports exactly
    // that view.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss: if both the minus and plus
      // buttons were absent, only popup_button_minus would be reported.
      id = R.id.bootom_sheet_button_validar;
      AppCompatButton bootomSheetButtonValidar = ViewBindings.findChildViewById(rootView, id);
      if (bootomSheetButtonValidar == null) {
        break missingId;
      }

      id = R.id.image_view_popup_produto;
      ImageView imageViewPopupProduto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPopupProduto == null) {
        break missingId;
      }

      id = R.id.linear_qtd;
      LinearLayout linearQtd = ViewBindings.findChildViewById(rootView, id);
      if (linearQtd == null) {
        break missingId;
      }

      id = R.id.popup_button_minus;
      AppCompatButton popupButtonMinus = ViewBindings.findChildViewById(rootView, id);
      if (popupButtonMinus == null) {
        break missingId;
      }

      id = R.id.popup_button_plus;
      AppCompatButton popupButtonPlus = ViewBindings.findChildViewById(rootView, id);
      if (popupButtonPlus == null) {
        break missingId;
      }

      id = R.id.popup_text_view_unidade_medida;
      TextView popupTextViewUnidadeMedida = ViewBindings.findChildViewById(rootView, id);
      if (popupTextViewUnidadeMedida == null) {
        break missingId;
      }

      id = R.id.text_view_popup_nome_produto;
      TextView textViewPopupNomeProduto = ViewBindings.findChildViewById(rootView, id);
      if (textViewPopupNomeProduto == null) {
        break missingId;
      }

      id = R.id.text_view_popup_preco_produto;
      TextView textViewPopupPrecoProduto = ViewBindings.findChildViewById(rootView, id);
      if (textViewPopupPrecoProduto == null) {
        break missingId;
      }

      id = R.id.text_view_popup_quantity;
      TextView textViewPopupQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textViewPopupQuantity == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new BottomSheetSelectedProdutoPopupLayoutBinding((LinearLayout) rootView,
          bootomSheetButtonValidar, imageViewPopupProduto, linearQtd, popupButtonMinus,
          popupButtonPlus, popupTextViewUnidadeMedida, textViewPopupNomeProduto,
          textViewPopupPrecoProduto, textViewPopupQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
