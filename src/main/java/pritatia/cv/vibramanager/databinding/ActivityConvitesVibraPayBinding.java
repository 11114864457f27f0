/*
 * Binds the activity_convites_vibra_pay layout, a CoordinatorLayout root, to six required
 * descendants: a Material FloatingActionButton, a RecyclerView, a ProgressBar, a Toolbar and two
 * TextViews. Either inflate overload builds the tree and passes its root to bind. bind checks the
 * views one by one in declaration order and returns a populated binding, or throws naming the
 * first id it could not find.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pritatia.cv.vibramanager.R;

public final class ActivityConvitesVibraPayBinding implements ViewBinding {
  /**
   * The inflated root; getRoot() returns it so that the caller can put it on screen.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton buttonEnviarConviteVendedor;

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
   * Private, so every instance is created by bind once all six lookups have succeeded.
   */
  private ActivityConvitesVibraPayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton buttonEnviarConviteVendedor, @NonNull TextView noRecordFound,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewLoading, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonEnviarConviteVendedor = buttonEnviarConviteVendedor;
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
  public static ActivityConvitesVibraPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConvitesVibraPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done by hand on the next
    // line so that bind receives the inflated root.
    View root = inflater.inflate(R.layout.activity_convites_vibra_pay, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConvitesVibraPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // The first lookup; when the floating button and any later view are both missing, only
      // button_enviar_convite_vendedor appears in the error.
      id = R.id.button_enviar_convite_vendedor;
      FloatingActionButton buttonEnviarConviteVendedor = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnviarConviteVendedor == null) {
        break missingId;
      }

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

      // Requires the root to be a CoordinatorLayout; another type throws ClassCastException here.
      return new ActivityConvitesVibraPayBinding((CoordinatorLayout) rootView,
          buttonEnviarConviteVendedor, noRecordFound, progressBar, recyclerView, textViewLoading,
          toolbar);
    }
    // id still holds the lookup that broke out of the block, so a missing recycler_view produces a
    // message ending in id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
