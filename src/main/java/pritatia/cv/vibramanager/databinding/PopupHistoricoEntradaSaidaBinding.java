/*
 * Binds the popup_historico_entrada_saida layout, a LinearLayout with one ListView, to a typed
 * field. With a single required child, bind uses a plain if instead of a labelled block. It looks
 * the list up and throws with the id's resource name if it is absent; otherwise it casts the root
 * and builds the instance.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class PopupHistoricoEntradaSaidaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView popupListViewHistoricoIo;

  /**
   * Private, so popupListViewHistoricoIo always holds the list that bind found.
   */
  private PopupHistoricoEntradaSaidaBinding(@NonNull LinearLayout rootView,
      @NonNull ListView popupListViewHistoricoIo) {
    this.rootView = rootView;
    this.popupListViewHistoricoIo = popupListViewHistoricoIo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHistoricoEntradaSaidaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHistoricoEntradaSaidaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the returned view is the layout root; parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.popup_historico_entrada_saida, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHistoricoEntradaSaidaBinding bind(@NonNull View rootView) {
    int id = R.id.popup_list_view_historico_io;
    ListView popupListViewHistoricoIo = ViewBindings.findChildViewById(rootView, id);
    if (popupListViewHistoricoIo == null) {
      // Produces a name such as "pritatia.cv.vibramanager:id/popup_list_view_historico_io" for the
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException here if the root is not a LinearLayout.
    return new PopupHistoricoEntradaSaidaBinding((LinearLayout) rootView, popupListViewHistoricoIo);
  }
}
