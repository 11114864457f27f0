/*
 * Binds the activity_qrcode_amigo layout to a typed holder. inflate builds the view tree from that
 * layout and passes the root to bind. bind finds the CameraSourcePreview and the toolbar under the
 * root and stores them with the root in public final fields. Callers use getRoot as the content
 * view and reach the children through those fields without looking them up again.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.util.camera.CameraSourcePreview;

public final class ActivityQrcodeAmigoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CameraSourcePreview preview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topLayout;

  private ActivityQrcodeAmigoBinding(@NonNull LinearLayout rootView,
      @NonNull CameraSourcePreview preview, @NonNull Toolbar toolbar,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.preview = preview;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeAmigoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeAmigoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent's layout parameters apply without attaching the
    // view; attaching is done just below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_qrcode_amigo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeAmigoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that was not found. For
    // example, if the preview exists but the toolbar does not, the message names id/toolbar.
    missingId: {
      id = R.id.preview;
      CameraSourcePreview preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // topLayout is the root itself rather than a child, so no lookup is done. The casts throw
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout topLayout = (LinearLayout) rootView;

      return new ActivityQrcodeAmigoBinding((LinearLayout) rootView, preview, toolbar, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
