/*
 * Wraps one row_layout_evento view tree with typed fields for an ImageView and five TextViews; the
 * CardView root is exposed as cardViewEvento. inflate produces the tree, and bind resolves the
 * children by id in declaration order. The instance is built through the private constructor only
 * after every lookup succeeds. At the first missing child, bind throws a NullPointerException
 * carrying that id's resource name, so callers never receive a partly filled binding.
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

public final class RowLayoutEventoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root itself, reused as a field rather than looked up by id.
   */
  @NonNull
  public final CardView cardViewEvento;

  @NonNull
  public final ImageView flyer;

  /**
   * Declared as a TextView, so the view under R.id.imageButton must be a TextView or a subclass,
   * or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TextView imageButton;

  @NonNull
  public final TextView isOnline;

  @NonNull
  public final TextView isPublico;

  @NonNull
  public final TextView nome;

  @NonNull
  public final TextView textViewVista;

  private RowLayoutEventoBinding(@NonNull CardView rootView, @NonNull CardView cardViewEvento,
      @NonNull ImageView flyer, @NonNull TextView imageButton, @NonNull TextView isOnline,
      @NonNull TextView isPublico, @NonNull TextView nome, @NonNull TextView textViewVista) {
    this.rootView = rootView;
    this.cardViewEvento = cardViewEvento;
    this.flyer = flyer;
    this.imageButton = imageButton;
    this.isOnline = isOnline;
    this.isPublico = isPublico;
    this.nome = nome;
    this.textViewVista = textViewVista;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutEventoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutEventoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attachment is decided by
    // attachToParent below, and when that is true parent must be non-null.
    View root = inflater.inflate(R.layout.row_layout_evento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutEventoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView fails here, before
      // any id is checked.
      CardView cardViewEvento = (CardView) rootView;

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

      id = R.id.is_online;
      TextView isOnline = ViewBindings.findChildViewById(rootView, id);
      if (isOnline == null) {
        break missingId;
      }

      id = R.id.is_publico;
      TextView isPublico = ViewBindings.findChildViewById(rootView, id);
      if (isPublico == null) {
        break missingId;
      }

      id = R.id.nome;
      TextView nome = ViewBindings.findChildViewById(rootView, id);
      if (nome == null) {
        break missingId;
      }

      id = R.id.text_view_vista;
      TextView textViewVista = ViewBindings.findChildViewById(rootView, id);
      if (textViewVista == null) {
        break missingId;
      }

      // rootView is cast again here instead of reusing cardViewEvento; both refer to the same
      // object.
      return new RowLayoutEventoBinding((CardView) rootView, cardViewEvento, flyer, imageButton,
          isOnline, isPublico, nome, textViewVista);
    }
    // For example, if is_online is missing, id still holds R.id.is_online, and is_publico, nome
    // and text_view_vista are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
