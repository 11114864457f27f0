/*
 * Binds five child views of the activity_bilhetes_enviados layout (a Button, a TextView, a
 * ProgressBar, a RecyclerView and a Toolbar) to typed final fields. inflate builds the tree from
 * the layout and passes its root to bind. bind looks up each id in turn and either returns a
 * binding with all fields set or throws NullPointerException naming the first id not found.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityBilhetesEnviadosBinding implements ViewBinding {
  /**
   * The root view, which bind requires to be a LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonGotoSendTicket;

  @NonNull
  public final TextView noRecordFound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind, once every lookup has returned a view.
   */
  private ActivityBilhetesEnviadosBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonGotoSendTicket, @NonNull TextView noRecordFound,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonGotoSendTicket = buttonGotoSendTicket;
    this.noRecordFound = noRecordFound;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBilhetesEnviadosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBilhetesEnviadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts. parent, if
    // given, only shapes the layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.activity_bilhetes_enviados, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBilhetesEnviadosBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.button_goto_send_ticket;
      Button buttonGotoSendTicket = ViewBindings.findChildViewById(rootView, id);
      if (buttonGotoSendTicket == null) {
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

      // The view under this id must be a RecyclerView or a subclass. A view of another class fails
      // at the assignment with ClassCastException instead of reaching the null check.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityBilhetesEnviadosBinding((LinearLayout) rootView, buttonGotoSendTicket,
          noRecordFound, progressBar, recyclerView, toolbar);
    }
    // For example, if no_record_found is missing, button_goto_send_ticket succeeds and id is left
    // at R.id.no_record_found. The lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
