/*
 * Binds the activity_revendedor layout, whose root is a LinearLayout, to five typed fields: a
 * list, a toolbar, a progress bar and two text views. An inflate overload creates the layout and
 * passes its root to bind, which looks up every required child by ID and builds the instance only
 * when none is missing. A missing view ends in an exception that names its resource ID.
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

public final class ActivityRevendedorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Private, so every instance comes from bind and carries only views that were already found.
   */
  private ActivityRevendedorBinding(@NonNull LinearLayout rootView, @NonNull TextView noRecordFound,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewLoading, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.noRecordFound = noRecordFound;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textViewLoading = textViewLoading;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRevendedorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevendedorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself; attaching
    // happens here afterwards, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_revendedor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRevendedorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives one shared exit for every failed lookup; id always holds the ID of
    // the view being searched, so after a break it identifies the first absent one, e.g.
    // R.id.recycler_view when only the first two lookups succeed.
    missingId: {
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

      // Only reachable after all five lookups succeed, so no field can be null.
      return new ActivityRevendedorBinding((LinearLayout) rootView, noRecordFound, progressBar,
          recyclerView, textViewLoading, toolbar);
    }
    // Converts the ID into its resource name so the error points at the view by name rather than
    // by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
