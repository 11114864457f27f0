/*
 * Binds the views of the row_layout_produto_venda layout into typed fields: the card root, two
 * ImageViews, a RelativeLayout, and name and price text views. The inflate overloads inflate the
 * layout and pass its root to bind, and bind can also wrap a root that already exists. bind looks
 * up each required child by id and throws on the first one not found, so a returned binding never
 * has a null field. The root must be a CardView.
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

public final class RowLayoutProdutoVendaBinding implements ViewBinding {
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

  private RowLayoutProdutoVendaBinding(@NonNull CardView rootView,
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
  public static RowLayoutProdutoVendaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutProdutoVendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to it is done below when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_layout_produto_venda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutProdutoVendaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup runs before the root cast, so a missing button_add_favorito is reported
      // even when the root is not a CardView.
      id = R.id.button_add_favorito;
      ImageView buttonAddFavorito = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddFavorito == null) {
        break missingId;
      }

      // The root is the card, so it is cast rather than searched for. Any other root type throws
      // ClassCastException at this point.
      CardView cardView = (CardView) rootView;

      id = R.id.image_view_foto;
      ImageView imageViewFoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFoto == null) {
        break missingId;
      }

      // id is set before each lookup so that a break leaves it naming the missing view. Example:
      // with relative absent, id remains R.id.relative.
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

      // All five lookups succeeded, so every constructor argument is non-null.
      return new RowLayoutProdutoVendaBinding((CardView) rootView, buttonAddFavorito, cardView,
          imageViewFoto, relative, textViewNome, textViewPreco);
    }
    // Runs only on failure and converts the numeric id to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
