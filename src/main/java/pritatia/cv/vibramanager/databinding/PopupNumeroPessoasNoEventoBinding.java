/*
 * Binds popup_numero_pessoas_no_evento, a LinearLayout with two TextViews, to typed fields.
 * inflate builds the tree and passes it to bind, which finds textViewData and then textViewTotal.
 * bind throws on the first one missing, and otherwise casts the root and creates the binding.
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

import pritatia.cv.vibramanager.R;

public final class PopupNumeroPessoasNoEventoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewData;

  @NonNull
  public final TextView textViewTotal;

  /**
   * Private; both text views reach it only after bind has found them.
   */
  private PopupNumeroPessoasNoEventoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewData, @NonNull TextView textViewTotal) {
    this.rootView = rootView;
    this.textViewData = textViewData;
    this.textViewTotal = textViewTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNumeroPessoasNoEventoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNumeroPessoasNoEventoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the layout root itself is returned; parent only supplies layout params.
    View root = inflater.inflate(R.layout.popup_numero_pessoas_no_evento, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNumeroPessoasNoEventoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If both are missing, id stays R.id.text_view_data and only that name is reported.
      id = R.id.text_view_data;
      TextView textViewData = ViewBindings.findChildViewById(rootView, id);
      if (textViewData == null) {
        break missingId;
      }

      id = R.id.text_view_total;
      TextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotal == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups
      // succeed.
      return new PopupNumeroPessoasNoEventoBinding((LinearLayout) rootView, textViewData,
          textViewTotal);
    }
    // Converts the int id into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
