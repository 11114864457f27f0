/*
 * Binds the bottom_sheet_eliminar_consumo_layout resource to typed fields: a LinearLayout root,
 * two AppCompatButtons and two TextViews. inflate creates the tree and calls bind, and bind
 * resolves the four children by ID in a fixed order before constructing the binding. The binding
 * is all-or-nothing: one missing child makes bind throw instead of returning.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class BottomSheetEliminarConsumoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonCancelar;

  @NonNull
  public final AppCompatButton buttonEliminar;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  private BottomSheetEliminarConsumoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonCancelar, @NonNull AppCompatButton buttonEliminar,
      @NonNull TextView textViewDescription, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancelar = buttonCancelar;
    this.buttonEliminar = buttonEliminar;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, which is the view callers must place on screen.
    return rootView;
  }

  @NonNull
  public static BottomSheetEliminarConsumoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so layout parameters from a parent are not
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEliminarConsumoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is added at most once, through the addView below. That
    // call throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.bottom_sheet_eliminar_consumo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEliminarConsumoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Storing each ID in id before its lookup means a break reports exactly the first child that
    // is absent. For example, if button_eliminar is missing, button_cancelar is found first, id
    // becomes button_eliminar, and the break skips the description and title.
    missingId: {
      id = R.id.button_cancelar;
      AppCompatButton buttonCancelar = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelar == null) {
        break missingId;
      }

      id = R.id.button_eliminar;
      AppCompatButton buttonEliminar = ViewBindings.findChildViewById(rootView, id);
      if (buttonEliminar == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root element, otherwise this cast throws ClassCastException.
      return new BottomSheetEliminarConsumoLayoutBinding((LinearLayout) rootView, buttonCancelar,
          buttonEliminar, textViewDescription, textViewTitle);
    }
    // The resolved name, in "package:id/name" form, is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
