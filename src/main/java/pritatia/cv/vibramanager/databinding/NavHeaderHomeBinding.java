/*
 * Gives typed access to the nav_header_home layout: a shaped profile image, a scan image and two
 * text views under a LinearLayout root. inflate builds the layout and passes it to bind. bind
 * requires all four children, reports the first missing one by name, and otherwise returns an
 * object whose fields never change.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import pritatia.cv.vibramanager.R;

/**
 * Text and images are set through the public fields. This object keeps no content of its own.
 */
public final class NavHeaderHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ImageView imageViewScanQrcode;

  @NonNull
  public final TextView textViewEmail;

  @NonNull
  public final TextView textViewNome;

  private NavHeaderHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imageView, @NonNull ImageView imageViewScanQrcode,
      @NonNull TextView textViewEmail, @NonNull TextView textViewNome) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewScanQrcode = imageViewScanQrcode;
    this.textViewEmail = textViewEmail;
    this.textViewNome = textViewNome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets only layout parameters here. Attachment follows separately, so bind gets the
    // inflated root.
    View root = inflater.inflate(R.layout.nav_header_home, parent, false);
    // Passing true requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // These ids mix camelCase and snake_case names, and each must match the layout exactly. The
      // typed lookup also assumes this view is a ShapeableImageView.
      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This is the child that nav_header_vibrapay lacks. Binding that layout with this class
      // would fail here.
      id = R.id.image_view_scan_qrcode;
      ImageView imageViewScanQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewScanQrcode == null) {
        break missingId;
      }

      id = R.id.textViewEmail;
      TextView textViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmail == null) {
        break missingId;
      }

      id = R.id.textViewNome;
      TextView textViewNome = ViewBindings.findChildViewById(rootView, id);
      if (textViewNome == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new NavHeaderHomeBinding((LinearLayout) rootView, imageView, imageViewScanQrcode,
          textViewEmail, textViewNome);
    }
    // The message names the resource of the first child that the lookups failed to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
