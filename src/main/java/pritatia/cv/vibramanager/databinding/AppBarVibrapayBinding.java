/*
 * Binds the app_bar_vibrapay layout, a CoordinatorLayout root whose required child has id
 * toolbar_home, not the id toolbar that the other bindings look for. A layout that provides only a
 * view with id toolbar therefore fails in bind here.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class AppBarVibrapayBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbarHome;

  /**
   * Called only from bind after toolbar_home has been found.
   */
  private AppBarVibrapayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar toolbarHome) {
    this.rootView = rootView;
    this.toolbarHome = toolbarHome;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarVibrapayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarVibrapayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's own root instead of the parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.app_bar_vibrapay, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarVibrapayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A missing toolbar_home is the only way to break out of this block, and the message then ends
    // in id/toolbar_home.
    missingId: {
      id = R.id.toolbar_home;
      Toolbar toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails here with ClassCastException.
      return new AppBarVibrapayBinding((CoordinatorLayout) rootView, toolbarHome);
    }
    // getResourceName turns R.id.toolbar_home into a package:type/entry string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
