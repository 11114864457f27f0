/*
 * Binds the activity_comerciante layout, whose root is a DrawerLayout, and exposes that root and
 * one required NavigationView child. Both inflate overloads send the new root to bind, which casts
 * it, looks up nav_view_home and then builds the object. drawerLayoutVibrapay and getRoot both
 * return the same root instance.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import pritatia.cv.vibramanager.R;

public final class ActivityComercianteBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView: bind fills both from one cast of the root.
   */
  @NonNull
  public final DrawerLayout drawerLayoutVibrapay;

  @NonNull
  public final NavigationView navViewHome;

  private ActivityComercianteBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayoutVibrapay, @NonNull NavigationView navViewHome) {
    this.rootView = rootView;
    this.drawerLayoutVibrapay = drawerLayoutVibrapay;
    this.navViewHome = navViewHome;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComercianteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComercianteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_comerciante, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComercianteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The drawer is the root view itself, so it is taken by casting rather than by searching
      // among its children. A root that is not a DrawerLayout throws ClassCastException here,
      // before any lookup.
      DrawerLayout drawerLayoutVibrapay = (DrawerLayout) rootView;

      id = R.id.nav_view_home;
      // nav_view_home is the only child lookup, so it is the only id the exception below can name.
      NavigationView navViewHome = ViewBindings.findChildViewById(rootView, id);
      if (navViewHome == null) {
        break missingId;
      }

      return new ActivityComercianteBinding((DrawerLayout) rootView, drawerLayoutVibrapay,
          navViewHome);
    }
    // nav_view_home is the one id assigned before the break, so it is always the value read here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
