/*
 * Binds the views of the row_layout_pulseira layout into typed fields: the card root, an image
 * named flyer, and five text views (imageButton, nome, created-at, last-updated and montante). The
 * inflate overloads inflate the layout and call bind on its root, and bind can also wrap a root
 * that already exists. bind checks six children by id in a fixed order and throws on the first one
 * absent, so no field of a returned binding is null. The root must be a CardView, exposed as both
 * rootView and cardView.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class RowLayoutPulseiraBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView flyer;

  @NonNull
  public final TextView imageButton;

  @NonNull
  public final TextView nome;

  @NonNull
  public final TextView textViewCreatedAt;

  @NonNull
  public final TextView textViewLastUpdated;

  @NonNull
  public final TextView textViewMontante;

  private RowLayoutPulseiraBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView flyer, @NonNull TextView imageButton, @NonNull TextView nome,
      @NonNull TextView textViewCreatedAt, @NonNull TextView textViewLastUpdated,
      @NonNull TextView textViewMontante) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.flyer = flyer;
    this.imageButton = imageButton;
    this.nome = nome;
    this.textViewCreatedAt = textViewCreatedAt;
    this.textViewLastUpdated = textViewLastUpdated;
    this.textViewMontante = textViewMontante;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutPulseiraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is created detached and without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutPulseiraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The explicit addView below attaches the row when
    // asked, and a true attachToParent with a null parent cannot be honoured.
    View root = inflater.inflate(R.layout.row_layout_pulseira, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutPulseiraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before any child is checked.
      CardView cardView = (CardView) rootView;

      // Each lookup first stores its id. A break then leaves id naming the missing child: for
      // example, if text_view_createdAt is absent after flyer, imageButton and nome were found,
      // the message names text_view_createdAt.
      id = R.id.flyer;
      ImageView flyer = ViewBindings.findChildViewById(rootView, id);
      if (flyer == null) {
        break missingId;
      }

      id = R.id.imageButton;
      TextView imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.nome;
      TextView nome = ViewBindings.findChildViewById(rootView, id);
      if (nome == null) {
        break missingId;
      }

      id = R.id.text_view_createdAt;
      TextView textViewCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreatedAt == null) {
        break missingId;
      }

      id = R.id.text_view_last_updated;
      TextView textViewLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastUpdated == null) {
        break missingId;
      }

      id = R.id.text_view_montante;
      TextView textViewMontante = ViewBindings.findChildViewById(rootView, id);
      if (textViewMontante == null) {
        break missingId;
      }

      // Reached only after all six children were found.
      return new RowLayoutPulseiraBinding((CardView) rootView, cardView, flyer, imageButton, nome,
          textViewCreatedAt, textViewLastUpdated, textViewMontante);
    }
    // Turns the failing id into its resource name so the message identifies the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
