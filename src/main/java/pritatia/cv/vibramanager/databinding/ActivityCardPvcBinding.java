/*
 * Binds the activity_card_pvc layout. Its CoordinatorLayout root contains a floating action
 * button, a toolbar, a RecyclerView, a progress bar and two text views. Inflating delegates to
 * bind, which finds each of the six children by ID and constructs the binding only if none is
 * missing. Every public field of a returned instance is therefore non-null, while a layout missing
 * an ID makes bind throw with that ID's name.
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

public final class ActivityCardPvcBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * bind always finds this button before construction, like every other public field.
   */
  @NonNull
  public final FloatingActionButton buttonRegistarNovoCartao;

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
   * Private, so the only route to an instance is bind, which supplies views already checked for
   * null.
   */
  private ActivityCardPvcBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton buttonRegistarNovoCartao, @NonNull TextView noRecordFound,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewLoading, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonRegistarNovoCartao = buttonRegistarNovoCartao;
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
  public static ActivityCardPvcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: the root is not attached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardPvcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done explicitly below and throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_card_pvc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardPvcBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.button_registar_novo_cartao;
      // The search covers rootView's descendants but not rootView itself. A view found under this
      // ID that is not a FloatingActionButton makes the assignment throw ClassCastException.
      FloatingActionButton buttonRegistarNovoCartao = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegistarNovoCartao == null) {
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

      // The layout root must be a CoordinatorLayout, matching the type getRoot returns.
      return new ActivityCardPvcBinding((CoordinatorLayout) rootView, buttonRegistarNovoCartao,
          noRecordFound, progressBar, recyclerView, textViewLoading, toolbar);
    }
    // Because id is assigned just before each lookup, it names the failing view. For example, a
    // layout lacking a RecyclerView arrives here with id equal to R.id.recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
