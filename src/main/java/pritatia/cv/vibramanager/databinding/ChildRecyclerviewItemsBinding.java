/*
 * Holds the views of one item layout whose root is a CardView containing name, price and
 * sold-quantity labels and an editable quantity field. inflate creates the views and passes them
 * to bind. bind resolves the children by id and builds the holder only when all five are present;
 * otherwise it throws with the name of the missing id. cardViewChild and the private root refer to
 * the same CardView object.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class ChildRecyclerviewItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, since bind assigns both from the single view it is given.
   */
  @NonNull
  public final CardView cardViewChild;

  @NonNull
  public final LinearLayout linearLayoutChild;

  @NonNull
  public final TextView nomeBilhete;

  @NonNull
  public final TextView priceBilhete;

  @NonNull
  public final TextView quantidadeVendido;

  /**
   * Typed as EditText, unlike the other labels, so its content is the one field here that the user
   * can change in place.
   */
  @NonNull
  public final EditText quantityBilhete;

  private ChildRecyclerviewItemsBinding(@NonNull CardView rootView, @NonNull CardView cardViewChild,
      @NonNull LinearLayout linearLayoutChild, @NonNull TextView nomeBilhete,
      @NonNull TextView priceBilhete, @NonNull TextView quantidadeVendido,
      @NonNull EditText quantityBilhete) {
    this.rootView = rootView;
    this.cardViewChild = cardViewChild;
    this.linearLayoutChild = linearLayoutChild;
    this.nomeBilhete = nomeBilhete;
    this.priceBilhete = priceBilhete;
    this.quantidadeVendido = quantidadeVendido;
    this.quantityBilhete = quantityBilhete;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildRecyclerviewItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildRecyclerviewItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the card LayoutParams of that parent's
    // type. addView only runs when attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.child_recyclerview_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildRecyclerviewItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is the root itself, not a descendant, so it is taken by casting instead of an id
      // lookup. This cast has no path to the missing-id message and throws ClassCastException if
      // the root is not a CardView.
      CardView cardViewChild = (CardView) rootView;

      id = R.id.linear_layout_child;
      LinearLayout linearLayoutChild = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutChild == null) {
        break missingId;
      }

      id = R.id.nome_bilhete;
      TextView nomeBilhete = ViewBindings.findChildViewById(rootView, id);
      if (nomeBilhete == null) {
        break missingId;
      }

      id = R.id.price_bilhete;
      TextView priceBilhete = ViewBindings.findChildViewById(rootView, id);
      if (priceBilhete == null) {
        break missingId;
      }

      id = R.id.quantidade_vendido;
      TextView quantidadeVendido = ViewBindings.findChildViewById(rootView, id);
      if (quantidadeVendido == null) {
        break missingId;
      }

      id = R.id.quantity_bilhete;
      EditText quantityBilhete = ViewBindings.findChildViewById(rootView, id);
      if (quantityBilhete == null) {
        break missingId;
      }

      return new ChildRecyclerviewItemsBinding((CardView) rootView, cardViewChild,
          linearLayoutChild, nomeBilhete, priceBilhete, quantidadeVendido, quantityBilhete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
