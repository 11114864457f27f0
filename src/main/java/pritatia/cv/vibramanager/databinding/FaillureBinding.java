/*
 * Gives typed access to the faillure layout, which holds an image and a message text under a
 * LinearLayout root. Both inflate overloads end in bind, and bind requires both children before it
 * builds the object.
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

import pritatia.cv.vibramanager.R;

/**
 * The two public fields are the only handles to the children, and both are guaranteed non-null
 * once bind returns.
 */
public final class FaillureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogImageviewSuccess;

  @NonNull
  public final TextView textViewFaillure;

  private FaillureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogImageviewSuccess, @NonNull TextView textViewFaillure) {
    this.rootView = rootView;
    this.dialogImageviewSuccess = dialogImageviewSuccess;
    this.textViewFaillure = textViewFaillure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaillureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaillureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. bind must receive the inflated root, not the
    // parent.
    View root = inflater.inflate(R.layout.faillure, parent, false);
    // Passing true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaillureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The image is checked first, so if both children are missing the error names this id.
      id = R.id.dialog_imageview_success;
      ImageView dialogImageviewSuccess = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageviewSuccess == null) {
        break missingId;
      }

      id = R.id.text_view_faillure;
      TextView textViewFaillure = ViewBindings.findChildViewById(rootView, id);
      if (textViewFaillure == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new FaillureBinding((LinearLayout) rootView, dialogImageviewSuccess, textViewFaillure);
    }
    // This runs only after a break. The error names whichever of the two ids failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
