/*
 * Binds the activity_capture_codigo_pulseira layout: a LinearLayout root holding a camera preview
 * of this app's CameraSourcePreview class, a flash Switch and two text views. inflate builds the
 * tree and bind resolves the four IDs in order. The object is constructed only when all four are
 * found, so each public field is non-null on a returned instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.util.camera.CameraSourcePreview;

public final class ActivityCaptureCodigoPulseiraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout must declare CameraSourcePreview, or a subclass of it, under the preview ID for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final CameraSourcePreview preview;

  /**
   * Typed as the framework android.widget.Switch, so the view under switch_flash must be that
   * class or one of its subclasses.
   */
  @NonNull
  public final Switch switchFlash;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewInfoError;

  private ActivityCaptureCodigoPulseiraBinding(@NonNull LinearLayout rootView,
      @NonNull CameraSourcePreview preview, @NonNull Switch switchFlash,
      @NonNull TextView textViewInfo, @NonNull TextView textViewInfoError) {
    this.rootView = rootView;
    this.preview = preview;
    this.switchFlash = switchFlash;
    this.textViewInfo = textViewInfo;
    this.textViewInfoError = textViewInfoError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureCodigoPulseiraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureCodigoPulseiraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. Attaching happens below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_capture_codigo_pulseira, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureCodigoPulseiraBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // preview is checked first, so if it is missing, R.id.preview is reported even when other
      // views are also absent.
      id = R.id.preview;
      CameraSourcePreview preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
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

      id = R.id.text_view_info_error;
      TextView textViewInfoError = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoError == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCaptureCodigoPulseiraBinding((LinearLayout) rootView, preview, switchFlash,
          textViewInfo, textViewInfoError);
    }
    // id holds whichever of the four IDs failed, and getResourceName turns it into the full
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
