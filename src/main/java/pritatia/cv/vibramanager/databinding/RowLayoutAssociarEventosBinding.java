/*
 * Binds a row for associating events, a CardView root with a button, a ShapeableImageView flyer
 * and a name text view. The inflate methods build the tree from
 * R.layout.row_layout_associar_eventos and pass it to bind. bind checks the button, casts the
 * root, then checks the flyer and the name before calling the private constructor. The public
 * cardView field and the private rootView end up as the same object.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import pritatia.cv.vibramanager.R;

public final class RowLayoutAssociarEventosBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonAssociar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ShapeableImageView flyer;

  @NonNull
  public final TextView nome;

  /**
   * Reached only from bind when all three lookups succeed. rootView and cardView receive the same
   * CardView.
   */
  private RowLayoutAssociarEventosBinding(@NonNull CardView rootView,
      @NonNull Button buttonAssociar, @NonNull CardView cardView, @NonNull ShapeableImageView flyer,
      @NonNull TextView nome) {
    this.rootView = rootView;
    this.buttonAssociar = buttonAssociar;
    this.cardView = cardView;
    this.flyer = flyer;
    this.nome = nome;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutAssociarEventosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutAssociarEventosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_layout_associar_eventos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutAssociarEventosBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.button_associar;
      Button buttonAssociar = ViewBindings.findChildViewById(rootView, id);
      if (buttonAssociar == null) {
        break missingId;
      }

      // If buttonAssociar is missing, bind breaks before this cast. Otherwise a root that is not a
      // CardView throws ClassCastException here, before flyer and nome are checked.
      CardView cardView = (CardView) rootView;

      id = R.id.flyer;
      ShapeableImageView flyer = ViewBindings.findChildViewById(rootView, id);
      if (flyer == null) {
        break missingId;
      }

      // nome is checked last, so it is reported only when the button and the flyer are both
      // present.
      id = R.id.nome;
      TextView nome = ViewBindings.findChildViewById(rootView, id);
      if (nome == null) {
        break missingId;
      }

      return new RowLayoutAssociarEventosBinding((CardView) rootView, buttonAssociar, cardView,
          flyer, nome);
    }
    // For example, "pritatia.cv.vibramanager:id/flyer" when the image is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
