/*
 * Gives typed access to the views of the activity_details layout, whose root is a
 * CoordinatorLayout holding a PhotoView, a NestedScrollView, a ProgressBar, a RecyclerView, a
 * TextView and a Toolbar. inflate builds the tree and forwards it to bind. bind resolves every
 * child by id in a fixed order and only then wraps them with the root in one object, so a returned
 * instance has no null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import pritatia.cv.vibramanager.R;

/**
 * The private constructor means instances come only from bind, after all six lookups have
 * succeeded.
 */
public final class ActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final PhotoView flyerEvento;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBarCompras;

  @NonNull
  public final RecyclerView recyclerViewCompras;

  @NonNull
  public final TextView titleDetailEvent;

  @NonNull
  public final Toolbar toolbarDetails;

  private ActivityDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PhotoView flyerEvento, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBarCompras, @NonNull RecyclerView recyclerViewCompras,
      @NonNull TextView titleDetailEvent, @NonNull Toolbar toolbarDetails) {
    this.rootView = rootView;
    this.flyerEvento = flyerEvento;
    this.nestedScrollView = nestedScrollView;
    this.progressBarCompras = progressBarCompras;
    this.recyclerViewCompras = recyclerViewCompras;
    this.titleDetailEvent = titleDetailEvent;
    this.toolbarDetails = toolbarDetails;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root's layout attributes get no parent to build params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added afterwards,
    // which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so on a break it names the view that was not found;
    // later lookups are skipped and only that first gap is reported.
    missingId: {
      id = R.id.flyer_evento;
      // findChildViewById searches below the root, so an id placed on the root itself would not
      // match.
      PhotoView flyerEvento = ViewBindings.findChildViewById(rootView, id);
      if (flyerEvento == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar_compras;
      ProgressBar progressBarCompras = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCompras == null) {
        break missingId;
      }

      id = R.id.recycler_view_compras;
      RecyclerView recyclerViewCompras = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCompras == null) {
        break missingId;
      }

      id = R.id.title_detail_event;
      TextView titleDetailEvent = ViewBindings.findChildViewById(rootView, id);
      if (titleDetailEvent == null) {
        break missingId;
      }

      id = R.id.toolbar_details;
      Toolbar toolbarDetails = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDetails == null) {
        break missingId;
      }

      // The root is cast only here, so a non-CoordinatorLayout root passes every lookup and then
      // fails with ClassCastException.
      return new ActivityDetailsBinding((CoordinatorLayout) rootView, flyerEvento, nestedScrollView,
          progressBarCompras, recyclerViewCompras, titleDetailEvent, toolbarDetails);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
