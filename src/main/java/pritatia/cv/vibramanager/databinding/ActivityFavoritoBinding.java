/*
 * Binds the views of the activity_favorito layout to typed fields under a CoordinatorLayout root.
 * Besides a list, a progress bar, two status texts and a toolbar, the layout holds a CounterFab
 * from the andremion counterfab library. inflate builds the tree and passes its root to bind. bind
 * finds all six children by id, in a fixed order, and throws on the first one absent. Otherwise it
 * returns a holder whose final fields keep those view references.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andremion.counterfab.CounterFab;

import pritatia.cv.vibramanager.R;

public final class ActivityFavoritoBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to CoordinatorLayout, so a root of another
   * type throws ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CounterFab counterFab;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewLoadingData;

  @NonNull
  public final TextView textViewNoOrderFound;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFavoritoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CounterFab counterFab, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewLoadingData,
      @NonNull TextView textViewNoOrderFound, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.counterFab = counterFab;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textViewLoadingData = textViewLoadingData;
    this.textViewNoOrderFound = textViewNoOrderFound;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoritoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the case with no container: the root is built without parent layout params and
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoritoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params matching parent, yet inflate
    // still returns the root itself for bind. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_favorito, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoritoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The counter button is looked up first, so a layout lacking it reports counter_fab even if
      // later views are also absent. findChildViewById inspects only descendants of rootView, not
      // rootView.
      id = R.id.counter_fab;
      CounterFab counterFab = ViewBindings.findChildViewById(rootView, id);
      if (counterFab == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view_loading_data;
      TextView textViewLoadingData = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoadingData == null) {
        break missingId;
      }

      id = R.id.text_view_no_order_found;
      TextView textViewNoOrderFound = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoOrderFound == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new ActivityFavoritoBinding((CoordinatorLayout) rootView, counterFab, progressBar,
          recyclerView, textViewLoadingData, textViewNoOrderFound, toolbar);
    }
    // For example, an absent text_view_no_order_found leaves that id here. getResourceName then
    // gives pritatia.cv.vibramanager:id/text_view_no_order_found for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
