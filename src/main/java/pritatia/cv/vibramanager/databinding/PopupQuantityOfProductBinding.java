/*
 * Wraps the quantity popup layout, a LinearLayout root holding a product image, name, price and
 * unit texts, a quantity text, two inner LinearLayouts and four buttons, and gives typed access to
 * each view. Either inflate method builds the view tree from R.layout.popup_quantity_of_product
 * and hands it to bind. bind looks up every child id in a fixed order and only then calls the
 * private constructor. Because no other path reaches that constructor, every instance holds eleven
 * non-null child references plus the root, and none of them change after construction.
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

public final class PopupQuantityOfProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewPopupProduto;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout linearQtd;

  @NonNull
  public final AppCompatButton popupButtonAdicionarAoCarrinho;

  @NonNull
  public final AppCompatButton popupButtonCancelar;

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
   * Only stores references. It is reached solely from bind after every lookup has returned
   * non-null, which is what makes the NonNull annotations on the fields hold.
   */
  private PopupQuantityOfProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewPopupProduto, @NonNull LinearLayout layoutContainer,
      @NonNull LinearLayout linearQtd, @NonNull AppCompatButton popupButtonAdicionarAoCarrinho,
      @NonNull AppCompatButton popupButtonCancelar, @NonNull AppCompatButton popupButtonMinus,
      @NonNull AppCompatButton popupButtonPlus, @NonNull TextView popupTextViewUnidadeMedida,
      @NonNull TextView textViewPopupNomeProduto, @NonNull TextView textViewPopupPrecoProduto,
      @NonNull TextView textViewPopupQuantity) {
    this.rootView = rootView;
    this.imageViewPopupProduto = imageViewPopupProduto;
    this.layoutContainer = layoutContainer;
    this.linearQtd = linearQtd;
    this.popupButtonAdicionarAoCarrinho = popupButtonAdicionarAoCarrinho;
    this.popupButtonCancelar = popupButtonCancelar;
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

  @NonNull
  public static PopupQuantityOfProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupQuantityOfProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_quantity_of_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupQuantityOfProductBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds the id that failed. The
      // order of these blocks therefore decides which id is reported when several are missing:
      // here the image view is checked first.
      id = R.id.image_view_popup_produto;
      ImageView imageViewPopupProduto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPopupProduto == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.linear_qtd;
      LinearLayout linearQtd = ViewBindings.findChildViewById(rootView, id);
      if (linearQtd == null) {
        break missingId;
      }

      id = R.id.popup_button_adicionar_ao_carrinho;
      AppCompatButton popupButtonAdicionarAoCarrinho = ViewBindings.findChildViewById(rootView, id);
      if (popupButtonAdicionarAoCarrinho == null) {
        break missingId;
      }

      id = R.id.popup_button_cancelar;
      AppCompatButton popupButtonCancelar = ViewBindings.findChildViewById(rootView, id);
      if (popupButtonCancelar == null) {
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

      // Reached only when all eleven lookups succeed. The cast happens here, after the lookups, so
      // a root of the wrong type whose children are all present fails with ClassCastException
      // rather than the missing-view error.
      return new PopupQuantityOfProductBinding((LinearLayout) rootView, imageViewPopupProduto,
          layoutContainer, linearQtd, popupButtonAdicionarAoCarrinho, popupButtonCancelar,
          popupButtonMinus, popupButtonPlus, popupTextViewUnidadeMedida, textViewPopupNomeProduto,
          textViewPopupPrecoProduto, textViewPopupQuantity);
    }
    // getResourceName gives "package:type/entry", for example
    // "pritatia.cv.vibramanager:id/linear_qtd" when linear_qtd is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A failure ends in an exception rather than a null return, so inflate and bind give either a
    // complete binding or nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
