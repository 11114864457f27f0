/*
 * Binds a row_layout_convite_vendedor view tree to typed fields: its CardView root, a Button, a
 * ShapeableImageView and a TextView. inflate builds the tree from the layout and hands it to bind.
 * bind checks the three children in a fixed order and constructs the holder only if all are
 * present; otherwise it throws, naming the first missing id.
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

public final class RowLayoutConviteVendedorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same instance as rootView: the root is reused for this field rather than found by id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final Button enviarConvite;

  @NonNull
  public final ShapeableImageView fotoUser;

  @NonNull
  public final TextView nomeFornecedor;

  private RowLayoutConviteVendedorBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull Button enviarConvite, @NonNull ShapeableImageView fotoUser,
      @NonNull TextView nomeFornecedor) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.enviarConvite = enviarConvite;
    this.fotoUser = fotoUser;
    this.nomeFornecedor = nomeFornecedor;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutConviteVendedorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutConviteVendedorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater without attaching so the root gets layout params derived
    // from it. The addView call below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_layout_convite_vendedor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutConviteVendedorBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      // The cast comes first, so a root of another type fails with a ClassCastException before any
      // child lookup runs.
      CardView cardView = (CardView) rootView;

      id = R.id.enviar_convite;
      // findChildViewById searches below the root rather than the root itself and returns null
      // when the id is absent. A view found with a different type fails on this assignment.
      Button enviarConvite = ViewBindings.findChildViewById(rootView, id);
      if (enviarConvite == null) {
        break missingId;
      }

      id = R.id.foto_user;
      ShapeableImageView fotoUser = ViewBindings.findChildViewById(rootView, id);
      if (fotoUser == null) {
        break missingId;
      }

      id = R.id.nome_fornecedor;
      TextView nomeFornecedor = ViewBindings.findChildViewById(rootView, id);
      if (nomeFornecedor == null) {
        break missingId;
      }

      return new RowLayoutConviteVendedorBinding((CardView) rootView, cardView, enviarConvite,
          fotoUser, nomeFornecedor);
    }
    // For example, if foto_user is absent, id still holds R.id.foto_user, nome_fornecedor is never
    // looked up, and the message names foto_user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
