/*
 * Binds the row_layout_utilizador tree, a CardView with three buttons, a photo and three text
 * views, to typed fields. inflate creates the tree and calls bind, which resolves each child by id
 * in turn. If any child is not found, bind throws NullPointerException naming it, so a returned
 * binding always has all seven child fields set. The root CardView backs both getRoot and the
 * public cardView field.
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

public final class RowLayoutUtilizadorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonCarregador;

  @NonNull
  public final Button buttonComercinate;

  @NonNull
  public final Button buttonGestorCarregador;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ShapeableImageView fotoUser;

  @NonNull
  public final TextView labelEstadoConvite;

  @NonNull
  public final TextView nomeFornecedor;

  @NonNull
  public final TextView textViewTelefone;

  private RowLayoutUtilizadorBinding(@NonNull CardView rootView,
      @NonNull Button buttonCarregador, @NonNull Button buttonComercinate,
      @NonNull Button buttonGestorCarregador, @NonNull CardView cardView,
      @NonNull ShapeableImageView fotoUser, @NonNull TextView labelEstadoConvite,
      @NonNull TextView nomeFornecedor, @NonNull TextView textViewTelefone) {
    this.rootView = rootView;
    this.buttonCarregador = buttonCarregador;
    this.buttonComercinate = buttonComercinate;
    this.buttonGestorCarregador = buttonGestorCarregador;
    this.cardView = cardView;
    this.fotoUser = fotoUser;
    this.labelEstadoConvite = labelEstadoConvite;
    this.nomeFornecedor = nomeFornecedor;
    this.textViewTelefone = textViewTelefone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutUtilizadorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the row is built detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutUtilizadorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call and done by hand below; if attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.row_layout_utilizador, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutUtilizadorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three buttons are checked before the root cast, so a root without button_carregador
      // reports that id even if the root is not a CardView.
      id = R.id.button_carregador;
      Button buttonCarregador = ViewBindings.findChildViewById(rootView, id);
      if (buttonCarregador == null) {
        break missingId;
      }

      id = R.id.button_comercinate;
      Button buttonComercinate = ViewBindings.findChildViewById(rootView, id);
      if (buttonComercinate == null) {
        break missingId;
      }

      id = R.id.button_gestor_carregador;
      Button buttonGestorCarregador = ViewBindings.findChildViewById(rootView, id);
      if (buttonGestorCarregador == null) {
        break missingId;
      }

      // A root that passed the button checks but is not a CardView fails here with
      // ClassCastException.
      CardView cardView = (CardView) rootView;

      id = R.id.foto_user;
      ShapeableImageView fotoUser = ViewBindings.findChildViewById(rootView, id);
      if (fotoUser == null) {
        break missingId;
      }

      // The same id write-then-search pattern holds for every child, so a break always leaves the
      // failing id in id.
      id = R.id.label_estado_convite;
      TextView labelEstadoConvite = ViewBindings.findChildViewById(rootView, id);
      if (labelEstadoConvite == null) {
        break missingId;
      }

      id = R.id.nome_fornecedor;
      TextView nomeFornecedor = ViewBindings.findChildViewById(rootView, id);
      if (nomeFornecedor == null) {
        break missingId;
      }

      id = R.id.text_view_telefone;
      TextView textViewTelefone = ViewBindings.findChildViewById(rootView, id);
      if (textViewTelefone == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every constructor argument is non-null.
      return new RowLayoutUtilizadorBinding((CardView) rootView, buttonCarregador,
          buttonComercinate, buttonGestorCarregador, cardView, fotoUser, labelEstadoConvite,
          nomeFornecedor, textViewTelefone);
    }
    // Builds the message from the resource name of the id that broke the block, for example its
    // nome_fornecedor entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
