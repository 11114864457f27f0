/*
 * Binds the parent_recyclerview_items layout, a ConstraintLayout holding a nested RecyclerView and
 * two text views, to typed fields. inflate creates the tree and passes it to bind, which looks up
 * the three children in order and throws at the first missing one. Unlike a CardView-rooted
 * binding, the root cast here happens only after all three children are found.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class ParentRecyclerviewItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ChildRV;

  @NonNull
  public final TextView textViewCategory;

  @NonNull
  public final TextView textViewMoreProduto;

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private ParentRecyclerviewItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ChildRV, @NonNull TextView textViewCategory,
      @NonNull TextView textViewMoreProduto) {
    this.rootView = rootView;
    this.ChildRV = ChildRV;
    this.textViewCategory = textViewCategory;
    this.textViewMoreProduto = textViewMoreProduto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentRecyclerviewItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentRecyclerviewItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the call returns the layout root itself, which bind needs, while
    // the parent can still supply layout params. Attaching follows only on request.
    View root = inflater.inflate(R.layout.parent_recyclerview_items, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming whichever of Child_RV, text_view_category and
   * text_view_more_produto is absent first under rootView.
   */
  @NonNull
  public static ParentRecyclerviewItemsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The check order decides which id is reported. If both text views are missing, id ends at
      // R.id.text_view_category, because the block is left before the next assignment.
      id = R.id.Child_RV;
      RecyclerView ChildRV = ViewBindings.findChildViewById(rootView, id);
      if (ChildRV == null) {
        break missingId;
      }

      id = R.id.text_view_category;
      TextView textViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategory == null) {
        break missingId;
      }

      id = R.id.text_view_more_produto;
      TextView textViewMoreProduto = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoreProduto == null) {
        break missingId;
      }

      // The cast comes last here, so a wrong root type shows up as ClassCastException only after
      // all children are found.
      return new ParentRecyclerviewItemsBinding((ConstraintLayout) rootView, ChildRV,
          textViewCategory, textViewMoreProduto);
    }
    // Converts the int id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
