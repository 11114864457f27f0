/*
 * Holds typed references to the views of activity_admin_gestor_carregador. The main field is the
 * root LinearLayout itself, and five views are found below it: two TextViews, a ProgressBar, a
 * RecyclerView and an AppCompat Toolbar. inflate creates the tree from the layout and delegates to
 * bind. bind fills the fields from an existing tree and throws as soon as one required child id is
 * missing. As a result, no instance exists with a null field.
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

public final class ActivityAdminGestorCarregadorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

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

  private ActivityAdminGestorCarregadorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main, @NonNull TextView noRecordFound,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewLoading, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.main = main;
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
  public static ActivityAdminGestorCarregadorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given layout params by a container.
    // The caller is responsible for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminGestorCarregadorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any given parent only supplies layout params for the root. When attachToParent is true, the
    // root is added afterwards, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_admin_gestor_carregador, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminGestorCarregadorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root view is taken directly rather than looked up, because main names the root. A root
      // that is not a LinearLayout fails here with ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      // Setting id before each lookup means a break carries the id of the first child that
      // findChildViewById could not find. Any children after it are not searched.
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

      return new ActivityAdminGestorCarregadorBinding((LinearLayout) rootView, main, noRecordFound,
          progressBar, recyclerView, textViewLoading, toolbar);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the
    // exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
