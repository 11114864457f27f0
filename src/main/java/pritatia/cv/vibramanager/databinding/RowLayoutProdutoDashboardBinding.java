/*
 * Binds the views of the row_layout_produto_dashboard layout into typed fields: the card root, an
 * image, a LinearLayout, and name, price and quantity text views. Both inflate overloads call bind
 * on the inflated root, and bind can also wrap a root that already exists. bind checks each
 * required child by id and throws on the first one absent, so callers never receive a partly
 * filled binding. The root must be a CardView and is exposed as both rootView and cardView.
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

public final class RowLayoutProdutoDashboardBinding implements ViewBinding {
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

  private RowLayoutProdutoDashboardBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull ImageView imageViewFoto, @NonNull LinearLayout linear,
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
  public static RowLayoutProdutoDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row's root layout params from the layout file are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutProdutoDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false, then adding the view manually, keeps one code path for bind
    // whether or not the row is attached. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_layout_produto_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutProdutoDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a non-CardView root throws ClassCastException before any child lookup
      // runs.
      CardView cardView = (CardView) rootView;

      // Lookups run in a fixed order, and id is updated before each one. After a break, id is the
      // first missing id: for example, with linear absent, id stays at R.id.linear.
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

      // Only reached after all five children were found, so every field passed is non-null.
      return new RowLayoutProdutoDashboardBinding((CardView) rootView, cardView, imageViewFoto,
          linear, textViewNome, textViewPreco, textViewQuantity);
    }
    // Resolves the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
