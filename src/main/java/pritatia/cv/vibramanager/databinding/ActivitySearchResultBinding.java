/*
 * Binds the activity_search_result layout to five typed fields: a progress bar, a list, a toolbar
 * and two text views. inflate creates the layout detached, optionally adds it to a parent, then
 * passes the root to bind; bind searches for each child by ID in a fixed order and constructs the
 * instance only once all are found. The first missing view stops the search and raises an
 * exception carrying that view's resource name.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBarSearch;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final TextView textViewLoading;

  @NonNull
  public final TextView textViewNoEvent;

  @NonNull
  public final Toolbar toolbarSearch;

  /**
   * Kept private so that bind, which checks every view first, is the only way to construct an
   * instance.
   */
  private ActivitySearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBarSearch, @NonNull RecyclerView recyclerViewSearch,
      @NonNull TextView textViewLoading, @NonNull TextView textViewNoEvent,
      @NonNull Toolbar toolbarSearch) {
    this.rootView = rootView;
    this.progressBarSearch = progressBarSearch;
    this.recyclerViewSearch = recyclerViewSearch;
    this.textViewLoading = textViewLoading;
    this.textViewNoEvent = textViewNoEvent;
    this.toolbarSearch = toolbarSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns this layout's root, which bind casts and
    // wraps; the parent, if attachToParent is true, must be non-null and receives the root through
    // addView.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from progress_bar_search to toolbar_search, and id is updated before each one.
    // If text_view_no_event is absent, the first three succeed, id is left at
    // R.id.text_view_no_event, and toolbar_search is never searched.
    missingId: {
      id = R.id.progress_bar_search;
      ProgressBar progressBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view_search;
      RecyclerView recyclerViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearch == null) {
        break missingId;
      }

      // The lookup is scoped to rootView, so the same ID used in another layout does not clash.
      id = R.id.text_view_loading;
      TextView textViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoading == null) {
        break missingId;
      }

      id = R.id.text_view_no_event;
      TextView textViewNoEvent = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoEvent == null) {
        break missingId;
      }

      id = R.id.toolbar_search;
      Toolbar toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivitySearchResultBinding((LinearLayout) rootView, progressBarSearch,
          recyclerViewSearch, textViewLoading, textViewNoEvent, toolbarSearch);
    }
    // Resolves the failing ID to its package:id/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
