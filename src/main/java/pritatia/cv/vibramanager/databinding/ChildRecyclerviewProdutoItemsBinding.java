/*
 * Binds the product item layout: a CardView root holding an add-favourite image, a photo image, a
 * RelativeLayout, and name and price labels. inflate inflates the layout and calls bind, which
 * resolves each child by id in a fixed order and returns a holder only when all five are found.
 * The cardView field and getRoot return the same CardView.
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

public final class ChildRecyclerviewProdutoItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView buttonAddFavorito;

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

  private ChildRecyclerviewProdutoItemsBinding(@NonNull CardView rootView,
      @NonNull ImageView buttonAddFavorito, @NonNull CardView cardView,
      @NonNull ImageView imageViewFoto, @NonNull RelativeLayout relative,
      @NonNull TextView textViewNome, @NonNull TextView textViewPreco) {
    this.rootView = rootView;
    this.buttonAddFavorito = buttonAddFavorito;
    this.cardView = cardView;
    this.imageViewFoto = imageViewFoto;
    this.relative = relative;
    this.textViewNome = textViewNome;
    this.textViewPreco = textViewPreco;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildRecyclerviewProdutoItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildRecyclerviewProdutoItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; the card is attached through addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.child_recyclerview_produto_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildRecyclerviewProdutoItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup runs before the root cast, so a layout missing button_add_favorito reports
      // that id even when the root would also fail the cast.
      id = R.id.button_add_favorito;
      ImageView buttonAddFavorito = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddFavorito == null) {
        break missingId;
      }

      // Taken from the root by casting rather than by lookup, because findChildViewById searches
      // only descendants and would never match the root's own id.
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

      // rootView and cardView are the same object here, passed twice.
      return new ChildRecyclerviewProdutoItemsBinding((CardView) rootView, buttonAddFavorito,
          cardView, imageViewFoto, relative, textViewNome, textViewPreco);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
