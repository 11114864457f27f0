/*
 * Binds the activity_show_more_produto layout, whose root is a CoordinatorLayout, to seven typed
 * fields, among them two CounterFab buttons, a list, a progress bar and two text views. Either
 * inflate overload builds the layout and hands the root to bind, and bind can also wrap a view
 * that was inflated elsewhere. bind searches each child by ID in a fixed order and builds the
 * instance only when all seven are present; otherwise it throws with the missing view's name. The
 * fields are final and never null once an instance exists.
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

public final class ActivityShowMoreProdutoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Two fields share the CounterFab type, so they can be told apart only by their IDs, counter_fab
   * and counter_fab_mais_produtos; swapping those IDs in the layout would swap the objects these
   * fields hold without any error.
   */
  @NonNull
  public final CounterFab counterFab;

  @NonNull
  public final CounterFab counterFabMaisProdutos;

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

  /**
   * Private; bind constructs an instance only after every lookup has succeeded.
   */
  private ActivityShowMoreProdutoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CounterFab counterFab, @NonNull CounterFab counterFabMaisProdutos,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewLoadingData, @NonNull TextView textViewNoOrderFound,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.counterFab = counterFab;
    this.counterFabMaisProdutos = counterFabMaisProdutos;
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
  public static ActivityShowMoreProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and gets no layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowMoreProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than the parent, which
    // bind needs for its CoordinatorLayout cast. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_show_more_produto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowMoreProdutoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it at the first view not found. For example,
    // if both CounterFabs and progress_bar are found but recycler_view is not, id is
    // R.id.recycler_view and the last three views are never searched.
    missingId: {
      id = R.id.counter_fab;
      CounterFab counterFab = ViewBindings.findChildViewById(rootView, id);
      if (counterFab == null) {
        break missingId;
      }

      id = R.id.counter_fab_mais_produtos;
      CounterFab counterFabMaisProdutos = ViewBindings.findChildViewById(rootView, id);
      if (counterFabMaisProdutos == null) {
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

      // Reached only after all seven views were found; the cast fails if the layout's top element
      // is not a CoordinatorLayout.
      return new ActivityShowMoreProdutoBinding((CoordinatorLayout) rootView, counterFab,
          counterFabMaisProdutos, progressBar, recyclerView, textViewLoadingData,
          textViewNoOrderFound, toolbar);
    }
    // Turns the numeric ID into its package:id/entry name so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
