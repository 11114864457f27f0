/*
 * Wraps one inflated parent_recycler_view layout, whose root is a CardView, and exposes its child
 * views as final fields so callers avoid repeated lookups. Either inflate overload creates the
 * view tree and passes it to bind. bind casts the root, then finds each required child by id in a
 * fixed order. It throws at the first missing child, naming that id's resource, and builds the
 * instance only when all nine children are found.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

/**
 * The references are fixed at bind time and point into a single view tree. They are not refreshed
 * if that tree is changed later.
 */
public final class ParentRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewParent;

  @NonNull
  public final TextView data;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout linearLabel;

  @NonNull
  public final TextView lugar;

  @NonNull
  public final RecyclerView recyclerViewChild;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView txtPreco;

  @NonNull
  public final TextView txtQuantidade;

  @NonNull
  public final TextView txtVendido;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ParentRecyclerViewBinding(@NonNull CardView rootView, @NonNull CardView cardViewParent,
      @NonNull TextView data, @NonNull View divider, @NonNull LinearLayout linearLabel,
      @NonNull TextView lugar, @NonNull RecyclerView recyclerViewChild,
      @NonNull TextView textView4, @NonNull TextView txtPreco, @NonNull TextView txtQuantidade,
      @NonNull TextView txtVendido) {
    this.rootView = rootView;
    this.cardViewParent = cardViewParent;
    this.data = data;
    this.divider = divider;
    this.linearLabel = linearLabel;
    this.lugar = lugar;
    this.recyclerViewChild = recyclerViewChild;
    this.textView4 = textView4;
    this.txtPreco = txtPreco;
    this.txtQuantidade = txtQuantidade;
    this.txtVendido = txtVendido;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout params for
    // the root. The call still returns the layout root itself rather than the parent, and
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.parent_recycler_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view already inflated from this layout. It throws ClassCastException if the root is
   * not a CardView, and NullPointerException naming the first missing child.
   */
  @NonNull
  public static ParentRecyclerViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails here with
      // ClassCastException rather than with a missing-id error.
      CardView cardViewParent = (CardView) rootView;

      // Lookups run in this order and each one overwrites id, so id always names the last view
      // tried. For example, if divider is missing, id stays R.id.divider and the later views are
      // never checked.
      id = R.id.data;
      TextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.linear_label;
      LinearLayout linearLabel = ViewBindings.findChildViewById(rootView, id);
      if (linearLabel == null) {
        break missingId;
      }

      id = R.id.lugar;
      TextView lugar = ViewBindings.findChildViewById(rootView, id);
      if (lugar == null) {
        break missingId;
      }

      id = R.id.recycler_view_child;
      RecyclerView recyclerViewChild = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChild == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.txt_preco;
      TextView txtPreco = ViewBindings.findChildViewById(rootView, id);
      if (txtPreco == null) {
        break missingId;
      }

      id = R.id.txt_quantidade;
      TextView txtQuantidade = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantidade == null) {
        break missingId;
      }

      id = R.id.txt_vendido;
      TextView txtVendido = ViewBindings.findChildViewById(rootView, id);
      if (txtVendido == null) {
        break missingId;
      }

      // The root is cast again and passed both as rootView and as cardViewParent.
      return new ParentRecyclerViewBinding((CardView) rootView, cardViewParent, data, divider,
          linearLabel, lugar, recyclerViewChild, textView4, txtPreco, txtQuantidade, txtVendido);
    }
    // getResourceName turns the int into a "package:type/name" string, such as
    // "pritatia.cv.vibramanager:id/divider", so the message names the view instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
