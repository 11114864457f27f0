/*
 * Binds the cancellation description layout, whose CoordinatorLayout root contains two buttons and
 * a multi-token auto-complete text field. inflate turns the layout resource into views and
 * delegates to bind. bind resolves the three children by id and builds the holder only when every
 * one exists. Callers then attach listeners and read text through the public final fields.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.MultiAutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class CancelRealizationDateDescriptionBinding implements ViewBinding {
  /**
   * Declared as CoordinatorLayout because bind casts the root to that type; a layout with a
   * different top element throws ClassCastException there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button anularCancelationButton;

  @NonNull
  public final Button buttonConfirmarCancelation;

  @NonNull
  public final MultiAutoCompleteTextView descriptionCancelation;

  private CancelRealizationDateDescriptionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button anularCancelationButton, @NonNull Button buttonConfirmarCancelation,
      @NonNull MultiAutoCompleteTextView descriptionCancelation) {
    this.rootView = rootView;
    this.anularCancelationButton = anularCancelationButton;
    this.buttonConfirmarCancelation = buttonConfirmarCancelation;
    this.descriptionCancelation = descriptionCancelation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelRealizationDateDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelRealizationDateDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater give the root LayoutParams of
    // the parent's type without adding it. The addView below does the attaching only when asked,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.cancel_realization_date_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelRealizationDateDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this block with id still set to it. For example, if only
    // description_cancelation is absent, both buttons are found, the third lookup fails, and the
    // exception names description_cancelation.
    missingId: {
      id = R.id.anular_cancelation_button;
      Button anularCancelationButton = ViewBindings.findChildViewById(rootView, id);
      if (anularCancelationButton == null) {
        break missingId;
      }

      id = R.id.button_confirmar_cancelation;
      Button buttonConfirmarCancelation = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmarCancelation == null) {
        break missingId;
      }

      id = R.id.description_cancelation;
      MultiAutoCompleteTextView descriptionCancelation = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCancelation == null) {
        break missingId;
      }

      return new CancelRealizationDateDescriptionBinding((CoordinatorLayout) rootView,
          anularCancelationButton, buttonConfirmarCancelation, descriptionCancelation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
