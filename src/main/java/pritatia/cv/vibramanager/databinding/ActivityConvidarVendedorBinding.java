/*
 * Binds the activity_convidar_vendedor layout, rooted at a CoordinatorLayout, to five typed
 * descendants: a RecyclerView, a ProgressBar, a Toolbar and two TextViews. inflate creates the
 * view tree and hands it to bind. bind resolves each child by id and either returns a binding with
 * every field set or throws, naming the first id it could not find.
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

import pritatia.cv.vibramanager.R;

public final class ActivityConvidarVendedorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView noRecordFound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewLoading;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind, after every lookup has returned a non-null view.
   */
  private ActivityConvidarVendedorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView noRecordFound, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewLoading,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.noRecordFound = noRecordFound;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textViewLoading = textViewLoading;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConvidarVendedorBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToParent is false, so the addView branch below is skipped and
    // the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConvidarVendedorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; the view is attached on the next line, so bind
    // gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_convidar_vendedor, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConvidarVendedorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // The checks run in this order; if no_record_found and toolbar are both missing, only
      // no_record_found appears in the error.
      id = R.id.no_record_found;
      TextView noRecordFound = ViewBindings.findChildViewById(rootView, id);
      if (noRecordFound == null) {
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

      id = R.id.text_view_loading;
      TextView textViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, otherwise this cast throws ClassCastException.
      return new ActivityConvidarVendedorBinding((CoordinatorLayout) rootView, noRecordFound,
          progressBar, recyclerView, textViewLoading, toolbar);
    }
    // id is the last value assigned before the break, which is the first view that was missing;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
