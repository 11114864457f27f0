/*
 * Binds the row_layout_cart_produto card layout to typed references for a remove Button, a product
 * image, four text views and a RelativeLayout. Both inflate overloads end in bind, which can also
 * bind a view inflated elsewhere. bind checks seven child IDs and casts the root in a fixed order.
 * It either returns a holder with all fields set or throws a NullPointerException naming the first
 * missing ID. The root card is kept privately for getRoot and publicly as cardViewCart.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

/**
 * Only bind creates instances through the private constructor, so every field of an instance
 * refers to a view found at bind time.
 */
public final class RowLayoutCartProdutoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonRemoveCartItem;

  @NonNull
  public final CardView cardViewCart;

  @NonNull
  public final ImageView fotoProduto;

  @NonNull
  public final TextView nomeProduto;

  @NonNull
  public final TextView precoProduto;

  @NonNull
  public final TextView quantityProduto;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView subtotalPrice;

  /**
   * Just stores what bind found; it performs no lookup or validation.
   */
  private RowLayoutCartProdutoBinding(@NonNull CardView rootView,
      @NonNull Button buttonRemoveCartItem, @NonNull CardView cardViewCart,
      @NonNull ImageView fotoProduto, @NonNull TextView nomeProduto,
      @NonNull TextView precoProduto, @NonNull TextView quantityProduto,
      @NonNull RelativeLayout relative, @NonNull TextView subtotalPrice) {
    this.rootView = rootView;
    this.buttonRemoveCartItem = buttonRemoveCartItem;
    this.cardViewCart = cardViewCart;
    this.fotoProduto = fotoProduto;
    this.nomeProduto = nomeProduto;
    this.precoProduto = precoProduto;
    this.quantityProduto = quantityProduto;
    this.relative = relative;
    this.subtotalPrice = subtotalPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutCartProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutCartProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row root is returned; a given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.row_layout_cart_produto, parent, false);
    // True requires a non-null parent, otherwise addView on null throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutCartProdutoBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error path below.
    int id;
    missingId: {
      // The button lookup comes before the root cast here, so a missing button is reported before
      // a root that is not a CardView would fail the cast.
      id = R.id.button_remove_cart_item;
      Button buttonRemoveCartItem = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemoveCartItem == null) {
        break missingId;
      }

      // The card is the root itself, cast rather than searched; a non-CardView root throws
      // ClassCastException at this point.
      CardView cardViewCart = (CardView) rootView;

      id = R.id.foto_produto;
      ImageView fotoProduto = ViewBindings.findChildViewById(rootView, id);
      if (fotoProduto == null) {
        break missingId;
      }

      id = R.id.nome_produto;
      TextView nomeProduto = ViewBindings.findChildViewById(rootView, id);
      if (nomeProduto == null) {
        break missingId;
      }

      id = R.id.preco_produto;
      TextView precoProduto = ViewBindings.findChildViewById(rootView, id);
      if (precoProduto == null) {
        break missingId;
      }

      id = R.id.quantity_produto;
      TextView quantityProduto = ViewBindings.findChildViewById(rootView, id);
      if (quantityProduto == null) {
        break missingId;
      }

      id = R.id.relative;
      // Must be a RelativeLayout for the assignment to succeed, since the field is declared with
      // that type.
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.subtotal_price;
      TextView subtotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (subtotalPrice == null) {
        break missingId;
      }

      // Reached only once all seven lookups succeeded, so every public field of the result is
      // non-null.
      return new RowLayoutCartProdutoBinding((CardView) rootView, buttonRemoveCartItem, cardViewCart,
          fotoProduto, nomeProduto, precoProduto, quantityProduto, relative, subtotalPrice);
    }
    // Names the first missing ID in lookup order, e.g.
    // "pritatia.cv.vibramanager:id/button_remove_cart_item".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
