/*
 * Holds typed references to the views of activity_all_eventos. These are a root LinearLayout and
 * five views below it: two TextViews, a ProgressBar, a RecyclerView and an AppCompat Toolbar.
 * inflate turns the layout into a view tree and passes it to bind. bind can also take a tree
 * inflated elsewhere. It looks up each child id in turn and throws on the first one missing, so a
 * returned binding has all fields set.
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

public final class ActivityAllEventosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noRecordFound;

  @NonNull
  public final ProgressBar progressBarVibra;

  @NonNull
  public final RecyclerView recyclerViewVibra;

  @NonNull
  public final TextView textViewLoading;

  @NonNull
  public final Toolbar toolbarVibra;

  private ActivityAllEventosBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noRecordFound, @NonNull ProgressBar progressBarVibra,
      @NonNull RecyclerView recyclerViewVibra, @NonNull TextView textViewLoading,
      @NonNull Toolbar toolbarVibra) {
    this.rootView = rootView;
    this.noRecordFound = noRecordFound;
    this.progressBarVibra = progressBarVibra;
    this.recyclerViewVibra = recyclerViewVibra;
    this.textViewLoading = textViewLoading;
    this.toolbarVibra = toolbarVibra;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllEventosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is not attached. The caller must
    // add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllEventosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to compute layout params. The root is attached on the next
    // lines, and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_all_eventos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllEventosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The shared id is updated before every lookup, so after a break it names the first missing
      // child. For example, if recycler_view_vibra is absent, the error reports that id, and
      // text_view_loading and toolbar_vibra are not looked up.
      id = R.id.no_record_found;
      TextView noRecordFound = ViewBindings.findChildViewById(rootView, id);
      if (noRecordFound == null) {
        break missingId;
      }

      id = R.id.progress_bar_vibra;
      ProgressBar progressBarVibra = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVibra == null) {
        break missingId;
      }

      id = R.id.recycler_view_vibra;
      RecyclerView recyclerViewVibra = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVibra == null) {
        break missingId;
      }

      id = R.id.text_view_loading;
      TextView textViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoading == null) {
        break missingId;
      }

      id = R.id.toolbar_vibra;
      Toolbar toolbarVibra = ViewBindings.findChildViewById(rootView, id);
      if (toolbarVibra == null) {
        break missingId;
      }

      // The root is cast unchecked and throws ClassCastException if the layout's top-level view is
      // not a LinearLayout.
      return new ActivityAllEventosBinding((LinearLayout) rootView, noRecordFound, progressBarVibra,
          recyclerViewVibra, textViewLoading, toolbarVibra);
    }
    // Only a break reaches this line. getResourceName converts the stored id into its full name
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
