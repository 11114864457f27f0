/*
 * Binds the views of the activity_enviar_convite_vendedor_vibra_pay layout to typed fields so
 * callers need no findViewById or casts. Either inflate builds a new view tree and hands its root
 * to bind, or a caller passes bind a tree it already has. bind looks up each required child by id
 * and gives them all to the private constructor. The caller then reads the public fields and uses
 * getRoot() as the content view. All references are final, so one instance keeps pointing at the
 * same views.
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

public final class ActivityEnviarConviteVendedorVibraPayBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the incoming view to CoordinatorLayout, so a root of any other
   * type fails with ClassCastException before the object is built.
   */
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

  private ActivityEnviarConviteVendedorVibraPayBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityEnviarConviteVendedorVibraPayBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnviarConviteVendedorVibraPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params that suit parent's
    // type. The inflater still returns the layout's own root, which bind needs. Attaching is then
    // done by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_enviar_convite_vendedor_vibra_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnviarConviteVendedorVibraPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.no_record_found;
      // Lookups search the children of rootView, not rootView itself. Their order decides which id
      // is reported when several views are absent. For example, with no_record_found present and
      // progress_bar absent, id is left at R.id.progress_bar.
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

      return new ActivityEnviarConviteVendedorVibraPayBinding((CoordinatorLayout) rootView,
          noRecordFound, progressBar, recyclerView, textViewLoading, toolbar);
    }
    // getResourceName turns the integer id into its full name, such as
    // pritatia.cv.vibramanager:id/toolbar, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
