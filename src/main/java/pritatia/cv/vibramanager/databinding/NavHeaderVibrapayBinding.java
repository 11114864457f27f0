/*
 * Gives typed access to the nav_header_vibrapay layout: a shaped image and two text views under a
 * LinearLayout root. It works like the home header binding but without the scan image. bind checks
 * the three children in order and throws a named NullPointerException for the first one absent.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import pritatia.cv.vibramanager.R;

/**
 * Every field is non-null and final after bind returns.
 */
public final class NavHeaderVibrapayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView textViewEmail;

  @NonNull
  public final TextView textViewNome;

  private NavHeaderVibrapayBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imageView, @NonNull TextView textViewEmail,
      @NonNull TextView textViewNome) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewEmail = textViewEmail;
    this.textViewNome = textViewNome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderVibrapayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderVibrapayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters, and attaching is a separate step.
    View root = inflater.inflate(R.layout.nav_header_vibrapay, parent, false);
    // If attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderVibrapayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The ids match the home header's, so both layouts can share view-setup code. Each binding
      // still searches only its own root.
      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new NavHeaderVibrapayBinding((LinearLayout) rootView, imageView, textViewEmail,
          textViewNome);
    }
    // This is reached only by a break, so id names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
