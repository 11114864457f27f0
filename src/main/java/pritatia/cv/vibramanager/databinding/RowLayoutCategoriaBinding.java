/*
 * Binds the row_layout_categoria card layout to typed references for its two text views. The
 * inflate overloads inflate the layout and pass its root to bind, and bind also works on a view
 * inflated elsewhere. bind checks the two IDs in order and either returns a holder with both set
 * or throws a NullPointerException naming the first one missing. The root card is stored privately
 * for getRoot and publicly as cardView.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class RowLayoutCategoriaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textViewNome;

  @NonNull
  public final TextView textViewTotal;

  /**
   * Private, so instances come only from bind with both text views already found.
   */
  private RowLayoutCategoriaBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView textViewNome, @NonNull TextView textViewTotal) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.textViewNome = textViewNome;
    this.textViewTotal = textViewTotal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutCategoriaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutCategoriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row root; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.row_layout_categoria, parent, false);
    // A true value needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutCategoriaBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error path below.
    int id;
    missingId: {
      // The root is cast, not searched, so a root that is not a CardView throws ClassCastException
      // before the ID checks.
      CardView cardView = (CardView) rootView;

      id = R.id.text_view_nome;
      TextView textViewNome = ViewBindings.findChildViewById(rootView, id);
      if (textViewNome == null) {
        break missingId;
      }

      id = R.id.text_view_total;
      TextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotal == null) {
        break missingId;
      }

      // Reached only if both lookups found a view.
      return new RowLayoutCategoriaBinding((CardView) rootView, cardView, textViewNome,
          textViewTotal);
    }
    // Names the first missing ID, e.g. "pritatia.cv.vibramanager:id/text_view_total".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
