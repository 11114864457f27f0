/*
 * Turns the activity_infoapp layout into one object that exposes the root LinearLayout, three text
 * views and a toolbar. The inflate overloads build the tree and pass it to bind. bind resolves the
 * four children by id in a fixed order and calls the private constructor only when all four exist.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class ActivityInfoappBinding implements ViewBinding {
  /**
   * This is the root passed to bind, narrowed to LinearLayout. getRoot returns this exact object.
   */
  private final LinearLayout rootView;

  public final TextView textViewVersion;

  public final TextView textViewWebsitePritatia;

  public final TextView textViewWebsiteVibra;

  public final Toolbar toolbar;

  private ActivityInfoappBinding(LinearLayout rootView, TextView textViewVersion,
      TextView textViewWebsitePritatia, TextView textViewWebsiteVibra, Toolbar toolbar) {
    this.rootView = rootView;
    this.textViewVersion = textViewVersion;
    this.textViewWebsitePritatia = textViewWebsitePritatia;
    this.textViewWebsiteVibra = textViewWebsiteVibra;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityInfoappBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityInfoappBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and attachment
    // follows on the next lines.
    View root = inflater.inflate(R.layout.activity_infoapp, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at addView, before any
      // binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All four views must be found under the root. The first missing one stops the search and is
   * named in the exception.
   */
  public static ActivityInfoappBinding bind(View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.text_view_version;
      TextView textViewVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersion == null) {
        break missingId;
      }

      id = R.id.text_view_website_pritatia;
      TextView textViewWebsitePritatia = ViewBindings.findChildViewById(rootView, id);
      if (textViewWebsitePritatia == null) {
        break missingId;
      }

      id = R.id.text_view_website_vibra;
      TextView textViewWebsiteVibra = ViewBindings.findChildViewById(rootView, id);
      if (textViewWebsiteVibra == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. It runs only after every lookup succeeds.
      return new ActivityInfoappBinding((LinearLayout) rootView, textViewVersion,
          textViewWebsitePritatia, textViewWebsiteVibra, toolbar);
    }
    // The name has the full package:type/entry form, so a missing version text yields a message
    // ending in pritatia.cv.vibramanager:id/text_view_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
