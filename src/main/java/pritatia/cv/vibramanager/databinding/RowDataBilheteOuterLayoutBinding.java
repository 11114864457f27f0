/*
 * Binds the outer ticket row, a CardView root holding a nested RecyclerView and text views for an
 * event date and place. The inflate methods build the tree from
 * R.layout.row_data_bilhete_outer_layout and pass it to bind. bind checks the three ids in order
 * before calling the private constructor, so every instance holds three non-null children plus the
 * root.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class RowDataBilheteOuterLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView recyclerViewInner;

  @NonNull
  public final TextView textViewDataEvento;

  @NonNull
  public final TextView textViewLugarEvento;

  /**
   * Only bind calls this, after all three lookups succeed.
   */
  private RowDataBilheteOuterLayoutBinding(@NonNull CardView rootView,
      @NonNull RecyclerView recyclerViewInner, @NonNull TextView textViewDataEvento,
      @NonNull TextView textViewLugarEvento) {
    this.rootView = rootView;
    this.recyclerViewInner = recyclerViewInner;
    this.textViewDataEvento = textViewDataEvento;
    this.textViewLugarEvento = textViewLugarEvento;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDataBilheteOuterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDataBilheteOuterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_data_bilhete_outer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDataBilheteOuterLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // recyclerViewInner is checked first, so it is the id reported if it is missing along with a
      // text view.
      id = R.id.recyclerViewInner;
      RecyclerView recyclerViewInner = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInner == null) {
        break missingId;
      }

      id = R.id.textViewDataEvento;
      TextView textViewDataEvento = ViewBindings.findChildViewById(rootView, id);
      if (textViewDataEvento == null) {
        break missingId;
      }

      id = R.id.textViewLugarEvento;
      TextView textViewLugarEvento = ViewBindings.findChildViewById(rootView, id);
      if (textViewLugarEvento == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A non-CardView root with all children
      // present throws ClassCastException.
      return new RowDataBilheteOuterLayoutBinding((CardView) rootView, recyclerViewInner,
          textViewDataEvento, textViewLugarEvento);
    }
    // With only textViewLugarEvento absent, id still holds R.id.textViewLugarEvento, so the
    // message ends in "pritatia.cv.vibramanager:id/textViewLugarEvento".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
