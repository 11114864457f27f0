/*
 * Binds the row_layout_ticket tree, a CardView holding one button and three text views, to typed
 * fields. inflate builds the view and hands it to bind. bind looks up each child by id, throws on
 * the first one it cannot find, and otherwise returns an instance whose fields are all non-null.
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

import pritatia.cv.vibramanager.R;

public final class RowLayoutTicketBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonEntrada;

  @NonNull
  public final CardView cardViewTicket;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView nome;

  @NonNull
  public final TextView preco;

  private RowLayoutTicketBinding(@NonNull CardView rootView, @NonNull Button buttonEntrada,
      @NonNull CardView cardViewTicket, @NonNull TextView description, @NonNull TextView nome,
      @NonNull TextView preco) {
    this.rootView = rootView;
    this.buttonEntrada = buttonEntrada;
    this.cardViewTicket = cardViewTicket;
    this.description = description;
    this.nome = nome;
    this.preco = preco;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_layout_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutTicketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // button_entrada is checked first, so it is the id reported when several children are
      // absent.
      id = R.id.button_entrada;
      Button buttonEntrada = ViewBindings.findChildViewById(rootView, id);
      if (buttonEntrada == null) {
        break missingId;
      }

      // A non-CardView root reaches this cast only after button_entrada was found, and then fails
      // with ClassCastException.
      CardView cardViewTicket = (CardView) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.nome;
      TextView nome = ViewBindings.findChildViewById(rootView, id);
      if (nome == null) {
        break missingId;
      }

      id = R.id.preco;
      TextView preco = ViewBindings.findChildViewById(rootView, id);
      if (preco == null) {
        break missingId;
      }

      return new RowLayoutTicketBinding((CardView) rootView, buttonEntrada, cardViewTicket,
          description, nome, preco);
    }
    // id still holds the lookup that broke out of the block, so its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
