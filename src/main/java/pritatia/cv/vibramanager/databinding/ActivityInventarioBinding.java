/*
 * Turns the activity_inventario layout into one object that exposes the root LinearLayout and six
 * children: a text field with suggestions, a button, a Material text input, a progress bar, a list
 * and a toolbar. The inflate overloads build the tree and send it to bind. bind resolves each
 * child by id in a fixed order and constructs the object only when all six are present.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import pritatia.cv.vibramanager.R;

public final class ActivityInventarioBinding implements ViewBinding {
  /**
   * This is the same view given to bind, held as LinearLayout. getRoot returns it.
   */
  private final LinearLayout rootView;

  public final AutoCompleteTextView autoCompleteTextView;

  public final AppCompatButton buttonRegistar;

  /**
   * The type is the Material TextInputEditText, so the layout must declare that class under this
   * id. Otherwise the cast in bind throws ClassCastException.
   */
  public final TextInputEditText inputTextQuantity;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  private ActivityInventarioBinding(LinearLayout rootView,
      AutoCompleteTextView autoCompleteTextView, AppCompatButton buttonRegistar,
      TextInputEditText inputTextQuantity, ProgressBar progressBar, RecyclerView recyclerView,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.buttonRegistar = buttonRegistar;
    this.inputTextQuantity = inputTextQuantity;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityInventarioBinding inflate(LayoutInflater inflater) {
    // This passes no parent, so the root gets no layout params from one and is left unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityInventarioBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is never attached during inflation. The parent, when given, only shapes layout
    // params.
    View root = inflater.inflate(R.layout.activity_inventario, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from auto_complete_text_view to toolbar. The first null stops the search, so only
   * that id appears in the exception message.
   */
  public static ActivityInventarioBinding bind(View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.auto_complete_text_view;
      AutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.button_registar;
      // The generic call casts to AppCompatButton at this assignment. A plain Button under this id
      // throws ClassCastException rather than being reported as missing.
      AppCompatButton buttonRegistar = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegistar == null) {
        break missingId;
      }

      id = R.id.input_text_quantity;
      TextInputEditText inputTextQuantity = ViewBindings.findChildViewById(rootView, id);
      if (inputTextQuantity == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast is reached only after all six children are
      // found.
      return new ActivityInventarioBinding((LinearLayout) rootView, autoCompleteTextView,
          buttonRegistar, inputTextQuantity, progressBar, recyclerView, toolbar);
    }
    // If input_text_quantity is absent but the two views before it exist, id holds
    // R.id.input_text_quantity, and the message ends in id/input_text_quantity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
