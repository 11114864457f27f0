/*
 * Wraps one inflated row_layout_consumo view tree in typed references to its image views, text
 * views and relative layout, so callers can fill in and wire up a row without looking up ids
 * themselves. Both inflate overloads build the tree from the layout resource and pass the root to
 * bind. bind resolves each required child in turn and calls the private constructor only after all
 * of them are found, so a returned object holds no null views. The root must be a CardView and is
 * exposed both through getRoot and as the cardView field. The first lookup that returns null stops
 * binding with an exception that names the missing resource.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class RowLayoutConsumoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView buttonRemoveCartItem;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageViewFoto;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView textViewNome;

  @NonNull
  public final TextView textViewPreco;

  @NonNull
  public final TextView textViewQuantity;

  @NonNull
  public final TextView textViewValor;

  private RowLayoutConsumoBinding(@NonNull CardView rootView,
      @NonNull ImageView buttonRemoveCartItem, @NonNull CardView cardView,
      @NonNull ImageView imageViewFoto, @NonNull RelativeLayout relative,
      @NonNull TextView textViewNome, @NonNull TextView textViewPreco,
      @NonNull TextView textViewQuantity, @NonNull TextView textViewValor) {
    this.rootView = rootView;
    this.buttonRemoveCartItem = buttonRemoveCartItem;
    this.cardView = cardView;
    this.imageViewFoto = imageViewFoto;
    this.relative = relative;
    this.textViewNome = textViewNome;
    this.textViewPreco = textViewPreco;
    this.textViewQuantity = textViewQuantity;
    this.textViewValor = textViewValor;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutConsumoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutConsumoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // the root from it, and attaching is done separately below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.row_layout_consumo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutConsumoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    // Labeled block: each break jumps past the return straight to the exception after the block.
    missingId: {
      id = R.id.button_remove_cart_item;
      ImageView buttonRemoveCartItem = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemoveCartItem == null) {
        break missingId;
      }

      // The root also serves as the cardView field. A root that is not a CardView fails here with
      // a ClassCastException, after the remove-button lookup has already succeeded.
      CardView cardView = (CardView) rootView;

      id = R.id.image_view_foto;
      ImageView imageViewFoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFoto == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.text_view_nome;
      TextView textViewNome = ViewBindings.findChildViewById(rootView, id);
      if (textViewNome == null) {
        break missingId;
      }

      id = R.id.text_view_preco;
      TextView textViewPreco = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreco == null) {
        break missingId;
      }

      id = R.id.text_view_quantity;
      TextView textViewQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuantity == null) {
        break missingId;
      }

      id = R.id.text_view_valor;
      TextView textViewValor = ViewBindings.findChildViewById(rootView, id);
      if (textViewValor == null) {
        break missingId;
      }

      return new RowLayoutConsumoBinding((CardView) rootView, buttonRemoveCartItem, cardView,
          imageViewFoto, relative, textViewNome, textViewPreco, textViewQuantity, textViewValor);
    }
    // Only the first absent view is reported. For example, if image_view_foto is missing, id still
    // holds R.id.image_view_foto, and relative and the later text views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
