/*
 * Binds the row_layout_carregador_comerciante card layout to typed references for two text views,
 * a ShapeableImageView photo and a popup-menu text view. Both inflate overloads finish in bind,
 * which also accepts a view inflated elsewhere. bind searches four child IDs in a fixed order and
 * either returns a holder with every field set or throws a NullPointerException naming the first
 * missing ID. getRoot returns the same card that is stored publicly as cardView.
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

/**
 * Instances exist only through bind, since the constructor is private and fields are final.
 */
public final class RowLayoutCarregadorComercianteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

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

  /**
   * Takes the views found by bind as they are, with no lookup of its own.
   */
  private RowLayoutCarregadorComercianteBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull TextView enderecoEmail,
      @NonNull ShapeableImageView fotoUser, @NonNull TextView nomeUtilizador,
      @NonNull TextView textViewPopupMenu) {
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
  public static RowLayoutCarregadorComercianteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the row gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutCarregadorComercianteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root comes back; the parent, when given, only provides
    // layout params.
    View root = inflater.inflate(R.layout.row_layout_carregador_comerciante, parent, false);
    // When true the parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutCarregadorComercianteBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error path below.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a root that is not a CardView throws
      // ClassCastException before any ID check.
      CardView cardView = (CardView) rootView;

      id = R.id.endereco_email;
      TextView enderecoEmail = ViewBindings.findChildViewById(rootView, id);
      if (enderecoEmail == null) {
        break missingId;
      }

      id = R.id.foto_user;
      // The field type is ShapeableImageView, so the view under foto_user must be of that type for
      // the assignment to succeed.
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

      // Reached only when all four lookups succeeded, so none of the fields is null.
      return new RowLayoutCarregadorComercianteBinding((CardView) rootView, cardView, enderecoEmail,
          fotoUser, nomeUtilizador, textViewPopupMenu);
    }
    // id holds the first absent ID in lookup order, e.g.
    // "pritatia.cv.vibramanager:id/endereco_email".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
