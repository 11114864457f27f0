/*
 * Binds a row_layout_gestor_carregador card, exposing two TextViews, a ShapeableImageView and a
 * popup-menu TextView alongside the CardView root. inflate turns the layout into a view tree and
 * passes it to bind. bind casts the root, then checks the four children in order, so the private
 * constructor only ever receives non-null views. The first absent child ends binding with a
 * NullPointerException that carries its resource name.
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

import com.google.android.material.imageview.ShapeableImageView;

import pritatia.cv.vibramanager.R;

public final class RowLayoutGestorCarregadorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, assigned by casting the root rather than by an id lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView enderecoEmail;

  @NonNull
  public final ShapeableImageView fotoUser;

  @NonNull
  public final TextView nomeUtilizador;

  @NonNull
  public final TextView textViewPopupMenu;

  private RowLayoutGestorCarregadorBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView enderecoEmail, @NonNull ShapeableImageView fotoUser,
      @NonNull TextView nomeUtilizador, @NonNull TextView textViewPopupMenu) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.enderecoEmail = enderecoEmail;
    this.fotoUser = fotoUser;
    this.nomeUtilizador = nomeUtilizador;
    this.textViewPopupMenu = textViewPopupMenu;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutGestorCarregadorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutGestorCarregadorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater compute layout params while attach stays false. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.row_layout_gestor_carregador, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutGestorCarregadorBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      // Cast first: a root of the wrong type throws a ClassCastException before any lookup.
      CardView cardView = (CardView) rootView;

      id = R.id.endereco_email;
      // The search covers the root's descendants; a null result leaves R.id.endereco_email in id
      // for the error path.
      TextView enderecoEmail = ViewBindings.findChildViewById(rootView, id);
      if (enderecoEmail == null) {
        break missingId;
      }

      id = R.id.foto_user;
      ShapeableImageView fotoUser = ViewBindings.findChildViewById(rootView, id);
      if (fotoUser == null) {
        break missingId;
      }

      id = R.id.nome_utilizador;
      TextView nomeUtilizador = ViewBindings.findChildViewById(rootView, id);
      if (nomeUtilizador == null) {
        break missingId;
      }

      id = R.id.text_view_popup_menu;
      TextView textViewPopupMenu = ViewBindings.findChildViewById(rootView, id);
      if (textViewPopupMenu == null) {
        break missingId;
      }

      return new RowLayoutGestorCarregadorBinding((CardView) rootView, cardView, enderecoEmail,
          fotoUser, nomeUtilizador, textViewPopupMenu);
    }
    // For example, if foto_user is missing, the exception names foto_user and the remaining two
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
