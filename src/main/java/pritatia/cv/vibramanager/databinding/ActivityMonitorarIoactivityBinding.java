/*
 * Holds typed references to the views of the activity_monitorar_ioactivity layout: a LinearLayout
 * root, a CameraSourcePreview, a RecyclerView, a flash Switch and an info TextView. inflate builds
 * the layout and passes it to bind. bind resolves the four children in order and returns an
 * instance only when all of them exist, so callers can use every field without null checks.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.util.camera.CameraSourcePreview;

public final class ActivityMonitorarIoactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CameraSourcePreview preview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Switch switchFlash;

  @NonNull
  public final TextView textViewInfo;

  /**
   * Reached only through bind, after every view has been found.
   */
  private ActivityMonitorarIoactivityBinding(@NonNull LinearLayout rootView,
      @NonNull CameraSourcePreview preview, @NonNull RecyclerView recyclerView,
      @NonNull Switch switchFlash, @NonNull TextView textViewInfo) {
    this.rootView = rootView;
    this.preview = preview;
    this.recyclerView = recyclerView;
    this.switchFlash = switchFlash;
    this.textViewInfo = textViewInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonitorarIoactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached anywhere; the caller must add getRoot() to the
    // screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorarIoactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, but parent is still passed so the root gets layout
    // parameters that match it.
    View root = inflater.inflate(R.layout.activity_monitorar_ioactivity, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorarIoactivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being checked, so after a break it names the first missing child.
    missingId: {
      id = R.id.preview;
      // The lookup returns the view cast to CameraSourcePreview; a view of another class under
      // this ID fails with a ClassCastException instead of a null result.
      CameraSourcePreview preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.switch_flash;
      Switch switchFlash = ViewBindings.findChildViewById(rootView, id);
      if (switchFlash == null) {
        break missingId;
      }

      id = R.id.text_view_info;
      TextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMonitorarIoactivityBinding((LinearLayout) rootView, preview, recyclerView,
          switchFlash, textViewInfo);
    }
    // Example: if preview and recycler_view exist but switch_flash does not, the exception names
    // switch_flash and nothing after it is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
