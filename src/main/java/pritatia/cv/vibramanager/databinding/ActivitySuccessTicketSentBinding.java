/*
 * Gives typed access to the activity_success_ticket_sent layout: a button, an image, a text view
 * and a toolbar under a ConstraintLayout root. inflate builds the tree, and bind resolves the four
 * ids in order. It returns a binding only when all four exist, and otherwise throws with the first
 * missing id's resource name.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class ActivitySuccessTicketSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSendSuccess;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySuccessTicketSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSendSuccess, @NonNull ImageView imageView2,
      @NonNull TextView textView6, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonSendSuccess = buttonSendSuccess;
    this.imageView2 = imageView2;
    this.textView6 = textView6;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessTicketSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessTicketSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a requested attach goes through addView below and needs a
    // non-null parent, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_success_ticket_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessTicketSentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.button_send_success;
      Button buttonSendSuccess = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendSuccess == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivitySuccessTicketSentBinding((ConstraintLayout) rootView, buttonSendSuccess,
          imageView2, textView6, toolbar);
    }
    // If both imageView2 and toolbar are missing, the break occurs at the second lookup, so only
    // imageView2's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
