/*
 * Binds one event card layout, a CardView root with a flyer image and text views for the event
 * name, organizer, creation date and state, so callers can fill them through typed fields. The
 * inflate methods build the tree from R.layout.raw_layout_eventos_criados and pass it to bind.
 * bind casts the root and then looks up five ids in order before calling the private constructor.
 * The public cardView field and the private rootView refer to the same object.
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

public final class RawLayoutEventosCriadosBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView dataCriacaoEvento;

  @NonNull
  public final TextView estadoEvento;

  @NonNull
  public final ImageView flyerEvento;

  @NonNull
  public final TextView nomeEvento;

  @NonNull
  public final TextView nomeOrganizador;

  /**
   * Reached only from bind after all five lookups return non-null. rootView and cardView are given
   * the same CardView.
   */
  private RawLayoutEventosCriadosBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView dataCriacaoEvento, @NonNull TextView estadoEvento,
      @NonNull ImageView flyerEvento, @NonNull TextView nomeEvento,
      @NonNull TextView nomeOrganizador) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dataCriacaoEvento = dataCriacaoEvento;
    this.estadoEvento = estadoEvento;
    this.flyerEvento = flyerEvento;
    this.nomeEvento = nomeEvento;
    this.nomeOrganizador = nomeOrganizador;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RawLayoutEventosCriadosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawLayoutEventosCriadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_layout_eventos_criados, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawLayoutEventosCriadosBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // The cast comes before any id is assigned. A root that is not a CardView therefore throws
      // ClassCastException before any child lookup, and the root is never named in a missing-view
      // message.
      CardView cardView = (CardView) rootView;

      id = R.id.data_criacao_evento;
      TextView dataCriacaoEvento = ViewBindings.findChildViewById(rootView, id);
      if (dataCriacaoEvento == null) {
        break missingId;
      }

      id = R.id.estado_evento;
      TextView estadoEvento = ViewBindings.findChildViewById(rootView, id);
      if (estadoEvento == null) {
        break missingId;
      }

      id = R.id.flyer_evento;
      ImageView flyerEvento = ViewBindings.findChildViewById(rootView, id);
      if (flyerEvento == null) {
        break missingId;
      }

      id = R.id.nome_evento;
      TextView nomeEvento = ViewBindings.findChildViewById(rootView, id);
      if (nomeEvento == null) {
        break missingId;
      }

      id = R.id.nome_organizador;
      TextView nomeOrganizador = ViewBindings.findChildViewById(rootView, id);
      if (nomeOrganizador == null) {
        break missingId;
      }

      return new RawLayoutEventosCriadosBinding((CardView) rootView, cardView, dataCriacaoEvento,
          estadoEvento, flyerEvento, nomeEvento, nomeOrganizador);
    }
    // Reports only the first missing id, in the order checked above, such as
    // "pritatia.cv.vibramanager:id/estado_evento".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
