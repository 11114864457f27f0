/*
 * Gives typed access to the views of one row_layout_detalhe_produto_vendido card: a photo
 * ImageView, a LinearLayout and four TextViews. inflate creates the tree and calls bind. bind
 * treats the CardView root as the cardView field, then looks up six children by id in field order.
 * The private constructor runs only when all six exist, so every public field on a returned
 * instance is non-null. A missing child stops binding and throws with the resource name of the id
 * that failed.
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

public final class RowLayoutDetalheProdutoVendidoBinding implements ViewBinding {
  /**
   * Held privately and exposed as a CardView through getRoot; it is the same object as cardView.
   */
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

  @NonNull
  public final TextView textViewValorTotal;

  private RowLayoutDetalheProdutoVendidoBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull ImageView imageViewFoto, @NonNull LinearLayout linear,
      @NonNull TextView textViewNome, @NonNull TextView textViewPreco,
      @NonNull TextView textViewQuantity, @NonNull TextView textViewValorTotal) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewFoto = imageViewFoto;
    this.linear = linear;
    this.textViewNome = textViewNome;
    this.textViewPreco = textViewPreco;
    this.textViewQuantity = textViewQuantity;
    this.textViewValorTotal = textViewValorTotal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutDetalheProdutoVendidoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutDetalheProdutoVendidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. It only decides whether the root is added to
    // parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.row_layout_detalhe_produto_vendido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutDetalheProdutoVendidoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    // A break out of this block skips the constructor call and lands on the error path, with id
    // set to the lookup that failed.
    missingId: {
      CardView cardView = (CardView) rootView;

      // Each id is written to the shared id variable before its lookup so that the error path can
      // name it.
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

      id = R.id.text_view_valor_total;
      TextView textViewValorTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewValorTotal == null) {
        break missingId;
      }

      return new RowLayoutDetalheProdutoVendidoBinding((CardView) rootView, cardView, imageViewFoto,
          linear, textViewNome, textViewPreco, textViewQuantity, textViewValorTotal);
    }
    // getResourceName returns the package-qualified name in the form package:id/entry. For
    // example, a missing total field reports an entry of text_view_valor_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
