/*
 * Wraps the row_layout_revendedor view tree in an object holding typed references to its three
 * buttons, its photo image and its name text. Both inflate overloads build the tree and pass it to
 * bind. bind looks up each child by id in a fixed order and either returns a fully filled instance
 * or throws, so a caller never gets a binding with a null field. The root CardView is held twice:
 * privately as rootView behind getRoot, and publicly as cardView.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import pritatia.cv.vibramanager.R;

public final class RowLayoutRevendedorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonDefinirComAdministrador;

  @NonNull
  public final Button buttonGestaoEntradaSaiada;

  @NonNull
  public final AppCompatButton buttonShowBilhetes;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ShapeableImageView fotoUser;

  @NonNull
  public final TextView nome;

  private RowLayoutRevendedorBinding(@NonNull CardView rootView,
      @NonNull Button buttonDefinirComAdministrador, @NonNull Button buttonGestaoEntradaSaiada,
      @NonNull AppCompatButton buttonShowBilhetes, @NonNull CardView cardView,
      @NonNull ShapeableImageView fotoUser, @NonNull TextView nome) {
    this.rootView = rootView;
    this.buttonDefinirComAdministrador = buttonDefinirComAdministrador;
    this.buttonGestaoEntradaSaiada = buttonGestaoEntradaSaiada;
    this.buttonShowBilhetes = buttonShowBilhetes;
    this.cardView = cardView;
    this.fotoUser = fotoUser;
    this.nome = nome;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutRevendedorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the row is built without layout params from any container
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutRevendedorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params; attaching is always done
    // separately below, so with attachToParent true a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.row_layout_revendedor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutRevendedorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first child
    // that was not found, and the code after the block reports that id.
    missingId: {
      id = R.id.button_definir_com_administrador;
      Button buttonDefinirComAdministrador = ViewBindings.findChildViewById(rootView, id);
      if (buttonDefinirComAdministrador == null) {
        break missingId;
      }

      id = R.id.button_gestao_entrada_saiada;
      Button buttonGestaoEntradaSaiada = ViewBindings.findChildViewById(rootView, id);
      if (buttonGestaoEntradaSaiada == null) {
        break missingId;
      }

      id = R.id.button_show_bilhetes;
      AppCompatButton buttonShowBilhetes = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowBilhetes == null) {
        break missingId;
      }

      // The root itself is the card, so it must be a CardView; any other root type fails here with
      // ClassCastException.
      CardView cardView = (CardView) rootView;

      id = R.id.foto_user;
      ShapeableImageView fotoUser = ViewBindings.findChildViewById(rootView, id);
      if (fotoUser == null) {
        break missingId;
      }

      id = R.id.nome;
      TextView nome = ViewBindings.findChildViewById(rootView, id);
      if (nome == null) {
        break missingId;
      }

      return new RowLayoutRevendedorBinding((CardView) rootView, buttonDefinirComAdministrador,
          buttonGestaoEntradaSaiada, buttonShowBilhetes, cardView, fotoUser, nome);
    }
    // getResourceName returns the full package:type/entry name, so the error names the id, for
    // example its nome entry, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
