/*
 * Gives typed access to the list_view_historico_io layout, whose root is a CardView holding three
 * text views. bind exposes the root both as getRoot() and as the cardView field, then looks up the
 * three texts in order. Binding fails on the first text that is missing.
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

public final class ListViewHistoricoIoBinding implements ViewBinding {
  /**
   * This field and cardView end up holding the same CardView object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView codigo;

  @NonNull
  public final TextView data;

  @NonNull
  public final TextView tipo;

  private ListViewHistoricoIoBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView codigo, @NonNull TextView data, @NonNull TextView tipo) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.codigo = codigo;
    this.data = data;
    this.tipo = tipo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewHistoricoIoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewHistoricoIoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true flag requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_view_historico_io, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewHistoricoIoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root serves as its own cardView, so it is cast before any lookup. A root that is not a
      // CardView throws ClassCastException, not the missing-view error.
      CardView cardView = (CardView) rootView;

      // The texts are checked in the order codigo, data, tipo. The first one absent is the one
      // reported.
      id = R.id.codigo;
      TextView codigo = ViewBindings.findChildViewById(rootView, id);
      if (codigo == null) {
        break missingId;
      }

      id = R.id.data;
      TextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.tipo;
      TextView tipo = ViewBindings.findChildViewById(rootView, id);
      if (tipo == null) {
        break missingId;
      }

      // rootView is cast again here. The result is the same object as cardView.
      return new ListViewHistoricoIoBinding((CardView) rootView, cardView, codigo, data, tipo);
    }
    // id can only be one of the three text ids, because the cast above never breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
