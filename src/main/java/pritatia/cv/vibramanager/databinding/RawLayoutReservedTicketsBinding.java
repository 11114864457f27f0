/*
 * Binds one reserved-ticket card, a CardView root with text views for a name, an email address, a
 * receipt number, a creation date and a state. The inflate methods build the tree from
 * R.layout.raw_layout_reserved_tickets and pass it to bind. bind casts the root, then checks the
 * five ids in a fixed order and only then constructs the binding. The public cardView and the
 * private rootView are the same object.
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

public final class RawLayoutReservedTicketsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView dataCriacao;

  @NonNull
  public final TextView enderecoEmail;

  @NonNull
  public final TextView estado;

  @NonNull
  public final TextView nome;

  @NonNull
  public final TextView numeroRecibo;

  /**
   * Only bind calls this, after every lookup has succeeded. cardView is the same reference as
   * rootView.
   */
  private RawLayoutReservedTicketsBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView dataCriacao, @NonNull TextView enderecoEmail, @NonNull TextView estado,
      @NonNull TextView nome, @NonNull TextView numeroRecibo) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dataCriacao = dataCriacao;
    this.enderecoEmail = enderecoEmail;
    this.estado = estado;
    this.nome = nome;
    this.numeroRecibo = numeroRecibo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RawLayoutReservedTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawLayoutReservedTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_layout_reserved_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawLayoutReservedTicketsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a CardView throws ClassCastException before any
      // id is looked up, and no missing-view message is built.
      CardView cardView = (CardView) rootView;

      id = R.id.data_criacao;
      TextView dataCriacao = ViewBindings.findChildViewById(rootView, id);
      if (dataCriacao == null) {
        break missingId;
      }

      id = R.id.endereco_email;
      TextView enderecoEmail = ViewBindings.findChildViewById(rootView, id);
      if (enderecoEmail == null) {
        break missingId;
      }

      // estado and the other four ids must all be present. A single missing one aborts the whole
      // bind.
      id = R.id.estado;
      TextView estado = ViewBindings.findChildViewById(rootView, id);
      if (estado == null) {
        break missingId;
      }

      id = R.id.nome;
      TextView nome = ViewBindings.findChildViewById(rootView, id);
      if (nome == null) {
        break missingId;
      }

      id = R.id.numero_recibo;
      TextView numeroRecibo = ViewBindings.findChildViewById(rootView, id);
      if (numeroRecibo == null) {
        break missingId;
      }

      return new RawLayoutReservedTicketsBinding((CardView) rootView, cardView, dataCriacao,
          enderecoEmail, estado, nome, numeroRecibo);
    }
    // If several views are missing, only the first in check order appears, for example
    // "pritatia.cv.vibramanager:id/data_criacao".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
