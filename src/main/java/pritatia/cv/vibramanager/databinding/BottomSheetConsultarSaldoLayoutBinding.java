/*
 * Binds the bottom_sheet_consultar_saldo_layout resource to typed fields for a LinearLayout root,
 * two AppCompatButtons and two TextViews. Both inflate overloads end in bind, which finds the four
 * children by ID under the root and passes them to the private constructor. A missing child stops
 * bind with a NullPointerException that names the absent ID, so no binding is ever returned with a
 * null field.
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

public final class BottomSheetConsultarSaldoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by bootom_sheet_button_bilhete_vibra, not the bootom_sheet_button_bilhete_vibra_pay
   * ID used by the payment sheet bindings, so the layout must define this exact ID.
   */
  @NonNull
  public final AppCompatButton bootomSheetButtonBilheteVibra;

  @NonNull
  public final AppCompatButton bootomSheetButtonCartaoVibraPay;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  private BottomSheetConsultarSaldoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton bootomSheetButtonBilheteVibra,
      @NonNull AppCompatButton bootomSheetButtonCartaoVibraPay,
      @NonNull TextView textViewDescription, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.bootomSheetButtonBilheteVibra = bootomSheetButtonBilheteVibra;
    this.bootomSheetButtonCartaoVibraPay = bootomSheetButtonCartaoVibraPay;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetConsultarSaldoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConsultarSaldoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is left to the explicit addView below. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_consultar_saldo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConsultarSaldoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID currently being searched. A break therefore carries the missing one
    // to the error code after the block, and the later IDs go unchecked.
    missingId: {
      id = R.id.bootom_sheet_button_bilhete_vibra;
      AppCompatButton bootomSheetButtonBilheteVibra = ViewBindings.findChildViewById(rootView, id);
      if (bootomSheetButtonBilheteVibra == null) {
        break missingId;
      }

      id = R.id.bootom_sheet_button_cartao_vibra_pay;
      AppCompatButton bootomSheetButtonCartaoVibraPay = ViewBindings.findChildViewById(rootView, id);
      if (bootomSheetButtonCartaoVibraPay == null) {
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

      // The cast fails with ClassCastException unless the root element of the layout is a
      // LinearLayout.
      return new BottomSheetConsultarSaldoLayoutBinding((LinearLayout) rootView,
          bootomSheetButtonBilheteVibra, bootomSheetButtonCartaoVibraPay, textViewDescription,
          textViewTitle);
    }
    // Builds the message from the full resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
