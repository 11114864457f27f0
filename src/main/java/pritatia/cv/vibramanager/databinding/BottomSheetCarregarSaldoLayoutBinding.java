/*
 * Binds the views of the bottom_sheet_carregar_saldo_layout resource to typed fields. inflate
 * turns the resource into a view tree, and bind looks up the five required children by ID under
 * that root, then passes them with the root to the private constructor. A binding can only come
 * from inflate or bind, so each instance holds non-null references to a LinearLayout root, one
 * TextInputEditText, one AppCompatButton and three TextViews. If any child is missing, bind throws
 * rather than returning a partly filled binding.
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

import com.google.android.material.textfield.TextInputEditText;

import pritatia.cv.vibramanager.R;

public final class BottomSheetCarregarSaldoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText inputTextCodigoSeguranca;

  @NonNull
  public final AppCompatButton popupButtonContinuar;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewResposta;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so instances exist only after bind has checked each lookup for null.
   */
  private BottomSheetCarregarSaldoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText inputTextCodigoSeguranca,
      @NonNull AppCompatButton popupButtonContinuar, @NonNull TextView textViewDescription,
      @NonNull TextView textViewResposta, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.inputTextCodigoSeguranca = inputTextCodigoSeguranca;
    this.popupButtonContinuar = popupButtonContinuar;
    this.textViewDescription = textViewDescription;
    this.textViewResposta = textViewResposta;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCarregarSaldoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCarregarSaldoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false, so parent only supplies layout parameters for the root. The
    // addView below does the attaching on request, and it throws a NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.bottom_sheet_carregar_saldo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCarregarSaldoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view. The
    // lookup order therefore decides which ID is reported when several are absent.
    missingId: {
      id = R.id.input_text_codigo_seguranca;
      TextInputEditText inputTextCodigoSeguranca = ViewBindings.findChildViewById(rootView, id);
      if (inputTextCodigoSeguranca == null) {
        break missingId;
      }

      id = R.id.popup_button_continuar;
      AppCompatButton popupButtonContinuar = ViewBindings.findChildViewById(rootView, id);
      if (popupButtonContinuar == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.text_view_resposta;
      TextView textViewResposta = ViewBindings.findChildViewById(rootView, id);
      if (textViewResposta == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BottomSheetCarregarSaldoLayoutBinding((LinearLayout) rootView,
          inputTextCodigoSeguranca, popupButtonContinuar, textViewDescription, textViewResposta,
          textViewTitle);
    }
    // Converts the numeric ID to its full resource name, for example
    // "pritatia.cv.vibramanager:id/text_view_resposta", so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
