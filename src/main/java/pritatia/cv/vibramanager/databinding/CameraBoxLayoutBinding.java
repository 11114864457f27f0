/*
 * Wraps the camera box layout, whose root is a RelativeLayout with no child views exposed, so
 * inflate and bind only produce a holder for that root.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pritatia.cv.vibramanager.R;

public final class CameraBoxLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private CameraBoxLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_box_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraBoxLayoutBinding bind(@NonNull View rootView) {
    // No id lookup can fail here, so a null root is rejected directly with an exception naming the
    // parameter; a root that is not a RelativeLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CameraBoxLayoutBinding((RelativeLayout) rootView);
  }
}
