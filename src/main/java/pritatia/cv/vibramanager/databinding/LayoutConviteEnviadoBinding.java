/*
 * Gives typed access to the layout_convite_enviado layout, which has one required image under a
 * LinearLayout root. inflate builds the layout and passes it to bind. bind fails with a named
 * NullPointerException if the image is absent.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

/**
 * Only one child is exposed. Any other view in the layout must be reached through getRoot().
 */
public final class LayoutConviteEnviadoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogConviteEnviadoSuccess;

  private LayoutConviteEnviadoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogConviteEnviadoSuccess) {
    this.rootView = rootView;
    this.dialogConviteEnviadoSuccess = dialogConviteEnviadoSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConviteEnviadoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConviteEnviadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout parameters. Attachment is a separate step, so the value passed
    // to bind is always the inflated root.
    View root = inflater.inflate(R.layout.layout_convite_enviado, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConviteEnviadoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This is the only required view, so it alone decides whether binding succeeds.
      id = R.id.dialog_convite_enviado_success;
      ImageView dialogConviteEnviadoSuccess = ViewBindings.findChildViewById(rootView, id);
      if (dialogConviteEnviadoSuccess == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new LayoutConviteEnviadoBinding((LinearLayout) rootView, dialogConviteEnviadoSuccess);
    }
    // The break leaves id holding the image's resource id, which is turned into its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
