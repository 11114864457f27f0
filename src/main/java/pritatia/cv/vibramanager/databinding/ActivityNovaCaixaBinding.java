/*
 * Holds typed references to the views of the activity_nova_caixa layout: two AppCompatButtons, a
 * TextInputEditText, an inner LinearLayout and a toolbar, all under a LinearLayout root. inflate
 * creates the view tree and bind resolves each child by ID in a fixed order. bind returns a
 * complete instance or throws, so no field is ever null. Reading the input or handling button
 * clicks is left to the code that holds the binding.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import pritatia.cv.vibramanager.R;

public final class ActivityNovaCaixaBinding implements ViewBinding {
  /**
   * Outer root returned by getRoot; distinct from linearLayoutInfoConta, which bind finds as a
   * child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonCancelar;

  @NonNull
  public final AppCompatButton buttonGuardar;

  @NonNull
  public final TextInputEditText inputTextNomeCaixa;

  @NonNull
  public final LinearLayout linearLayoutInfoConta;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only path in, and it supplies views it has already null-checked.
   */
  private ActivityNovaCaixaBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonCancelar, @NonNull AppCompatButton buttonGuardar,
      @NonNull TextInputEditText inputTextNomeCaixa, @NonNull LinearLayout linearLayoutInfoConta,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonCancelar = buttonCancelar;
    this.buttonGuardar = buttonGuardar;
    this.inputTextNomeCaixa = inputTextNomeCaixa;
    this.linearLayoutInfoConta = linearLayoutInfoConta;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNovaCaixaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attach false, so the root is neither placed in a container nor
    // given parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovaCaixaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; passing parent only lets it create fitting layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.activity_nova_caixa, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovaCaixaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any failed lookup the break skips the constructor call and leaves id on the missing
    // entry, so only the first absent child is reported.
    missingId: {
      id = R.id.button_cancelar;
      AppCompatButton buttonCancelar = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelar == null) {
        break missingId;
      }

      id = R.id.button_guardar;
      AppCompatButton buttonGuardar = ViewBindings.findChildViewById(rootView, id);
      if (buttonGuardar == null) {
        break missingId;
      }

      id = R.id.input_text_nome_caixa;
      TextInputEditText inputTextNomeCaixa = ViewBindings.findChildViewById(rootView, id);
      if (inputTextNomeCaixa == null) {
        break missingId;
      }

      id = R.id.linear_layout_info_conta;
      LinearLayout linearLayoutInfoConta = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInfoConta == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException unless the layout's root element is a
      // LinearLayout.
      return new ActivityNovaCaixaBinding((LinearLayout) rootView, buttonCancelar, buttonGuardar,
          inputTextNomeCaixa, linearLayoutInfoConta, toolbar);
    }
    // Example: if button_cancelar, button_guardar and input_text_nome_caixa are found but
    // linear_layout_info_conta is missing, the message names linear_layout_info_conta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
