/*
 * Binds the realization-dates popup, a CardView root holding two buttons, a divider, a text view
 * and a RecyclerView, and offers each as a typed field. The inflate methods build the tree from
 * R.layout.popup_realization_dates and pass it to bind. bind checks the five child ids in order
 * before calling the private constructor. The root is stored twice, as the private rootView and
 * the public carViewPopup, and both refer to the same CardView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class PopupRealizationDatesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonAplicar;

  @NonNull
  public final Button buttonCancelar;

  @NonNull
  public final CardView carViewPopup;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView nomeRevendedor;

  @NonNull
  public final RecyclerView recyclerViewParent;

  /**
   * Called only from bind, once every lookup has succeeded. rootView and carViewPopup receive the
   * same object.
   */
  private PopupRealizationDatesBinding(@NonNull CardView rootView, @NonNull Button buttonAplicar,
      @NonNull Button buttonCancelar, @NonNull CardView carViewPopup, @NonNull View divider,
      @NonNull TextView nomeRevendedor, @NonNull RecyclerView recyclerViewParent) {
    this.rootView = rootView;
    this.buttonAplicar = buttonAplicar;
    this.buttonCancelar = buttonCancelar;
    this.carViewPopup = carViewPopup;
    this.divider = divider;
    this.nomeRevendedor = nomeRevendedor;
    this.recyclerViewParent = recyclerViewParent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRealizationDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRealizationDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_realization_dates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRealizationDatesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.button_aplicar;
      Button buttonAplicar = ViewBindings.findChildViewById(rootView, id);
      if (buttonAplicar == null) {
        break missingId;
      }

      id = R.id.button_cancelar;
      Button buttonCancelar = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelar == null) {
        break missingId;
      }

      // carViewPopup is the root cast, not a lookup, so it can never be reported missing and id
      // keeps its previous value. If either button is missing, bind breaks before this line.
      // Otherwise a root that is not a CardView throws ClassCastException here, before the divider
      // is checked.
      CardView carViewPopup = (CardView) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.nome_revendedor;
      TextView nomeRevendedor = ViewBindings.findChildViewById(rootView, id);
      if (nomeRevendedor == null) {
        break missingId;
      }

      id = R.id.recycler_view_parent;
      RecyclerView recyclerViewParent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewParent == null) {
        break missingId;
      }

      // The same root reference is passed twice, once as the private root and once as
      // carViewPopup.
      return new PopupRealizationDatesBinding((CardView) rootView, buttonAplicar, buttonCancelar,
          carViewPopup, divider, nomeRevendedor, recyclerViewParent);
    }
    // With divider missing, for example, the message ends in
    // "pritatia.cv.vibramanager:id/divider". Only the first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
