/*
 * Binds the views of the row_layout_produto layout, giving typed fields for a card's image,
 * LinearLayout and three text views. Both inflate overloads call bind on the inflated root. bind
 * finds each child by id in a fixed order and throws on the first one absent, so a returned
 * binding has no null fields. The root view must be a CardView and serves as both rootView and
 * cardView.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class RowLayoutProdutoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageViewFoto;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView textViewNome;

  @NonNull
  public final TextView textViewPreco;

  @NonNull
  public final TextView textViewQuantity;

  private RowLayoutProdutoBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imageViewFoto, @NonNull LinearLayout linear,
      @NonNull TextView textViewNome, @NonNull TextView textViewPreco,
      @NonNull TextView textViewQuantity) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewFoto = imageViewFoto;
    this.linear = linear;
    this.textViewNome = textViewNome;
    this.textViewPreco = textViewPreco;
    this.textViewQuantity = textViewQuantity;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither supplies a parent for layout params nor attaches the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching happens separately below, and only
    // when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_layout_produto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutProdutoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView fails with
      // ClassCastException before any id is checked.
      CardView cardView = (CardView) rootView;

      // Each step stores the id before the lookup so that a break leaves id pointing at the view
      // that was not found. Example: if text_view_preco is missing, id ends as
      // R.id.text_view_preco and the exception names it.
      id = R.id.image_view_foto;
      ImageView imageViewFoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFoto == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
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

      // Reached only when all five lookups returned non-null views.
      return new RowLayoutProdutoBinding((CardView) rootView, cardView, imageViewFoto, linear,
          textViewNome, textViewPreco, textViewQuantity);
    }
    // Converts the failing id to its resource name so the message identifies the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
