/*
 * Gives typed access to the activity_stat_app layout: a label and a value text view for the number
 * of users, a progress bar and a toolbar. inflate creates the tree and calls bind, which resolves
 * four ids in order and throws on the first one absent. The resulting binding keeps the
 * LinearLayout root and the four child views for its lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class ActivityStatAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelNumberOfUsers;

  @NonNull
  public final TextView numberOfUsers;

  @NonNull
  public final ProgressBar progressBarVibra;

  @NonNull
  public final Toolbar toolbarVibra;

  private ActivityStatAppBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelNumberOfUsers, @NonNull TextView numberOfUsers,
      @NonNull ProgressBar progressBarVibra, @NonNull Toolbar toolbarVibra) {
    this.rootView = rootView;
    this.labelNumberOfUsers = labelNumberOfUsers;
    this.numberOfUsers = numberOfUsers;
    this.progressBarVibra = progressBarVibra;
    this.toolbarVibra = toolbarVibra;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without parent or attach; the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so bind always receives the layout root;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_stat_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.label_number_of_users;
      TextView labelNumberOfUsers = ViewBindings.findChildViewById(rootView, id);
      if (labelNumberOfUsers == null) {
        break missingId;
      }

      id = R.id.number_of_users;
      TextView numberOfUsers = ViewBindings.findChildViewById(rootView, id);
      if (numberOfUsers == null) {
        break missingId;
      }

      id = R.id.progress_bar_vibra;
      ProgressBar progressBarVibra = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVibra == null) {
        break missingId;
      }

      // This layout's toolbar id is toolbar_vibra, not the plain toolbar id the other layouts here
      // use, so a layout with only a plain toolbar id fails this lookup.
      id = R.id.toolbar_vibra;
      Toolbar toolbarVibra = ViewBindings.findChildViewById(rootView, id);
      if (toolbarVibra == null) {
        break missingId;
      }

      return new ActivityStatAppBinding((LinearLayout) rootView, labelNumberOfUsers, numberOfUsers,
          progressBarVibra, toolbarVibra);
    }
    // The resource name, not the raw integer, goes into the exception message; if the third lookup
    // fails, for example, it names progress_bar_vibra.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
