/*
 * Binds the activity_carregar_saldo layout, exposing its root LinearLayout and twelve child views:
 * buttons, a check box, two text input layouts with their edit fields, a nested LinearLayout, a
 * TextView and the toolbar. The short inflate calls the long one, which inflates without attaching
 * and then hands the root to bind. bind resolves every view in one pass and either returns a fully
 * populated binding or throws for the first ID it cannot find. Because every field is final and
 * non-null, code holding an instance can use any view without null checks.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pritatia.cv.vibramanager.R;

/**
 * Immutable holder: all references are fixed at construction and the class cannot be subclassed.
 */
public final class ActivityCarregarSaldoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatButton while the other three buttons are plain Button, so bind casts each
   * lookup to the type its layout element must have.
   */
  @NonNull
  public final AppCompatButton buttonCancelar;

  @NonNull
  public final Button buttonCarregarConta;

  @NonNull
  public final Button buttonCarregarSaldoCartao;

  @NonNull
  public final Button buttonCarregarSaldoEmailTelefone;

  @NonNull
  public final CheckBox checkBoxEmailTelefone;

  @NonNull
  public final TextInputEditText inputTextEmailTelefone;

  @NonNull
  public final TextInputEditText inputTextMontante;

  /**
   * A LinearLayout inside the root, distinct from rootView, because the lookup in bind searches
   * only the views under the root.
   */
  @NonNull
  public final LinearLayout linearLayoutInfoConta;

  /**
   * The text input layouts and their edit fields are exposed separately: the layouts carry hint
   * and error display, while text is read from inputTextEmailTelefone and inputTextMontante.
   */
  @NonNull
  public final TextInputLayout textInputLayoutEmailTelefone;

  @NonNull
  public final TextInputLayout textInputLayoutMontante;

  @NonNull
  public final TextView textViewQrCode;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes all thirteen views in the same order bind finds them; only bind calls it.
   */
  private ActivityCarregarSaldoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonCancelar, @NonNull Button buttonCarregarConta,
      @NonNull Button buttonCarregarSaldoCartao, @NonNull Button buttonCarregarSaldoEmailTelefone,
      @NonNull CheckBox checkBoxEmailTelefone, @NonNull TextInputEditText inputTextEmailTelefone,
      @NonNull TextInputEditText inputTextMontante, @NonNull LinearLayout linearLayoutInfoConta,
      @NonNull TextInputLayout textInputLayoutEmailTelefone,
      @NonNull TextInputLayout textInputLayoutMontante, @NonNull TextView textViewQrCode,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonCancelar = buttonCancelar;
    this.buttonCarregarConta = buttonCarregarConta;
    this.buttonCarregarSaldoCartao = buttonCarregarSaldoCartao;
    this.buttonCarregarSaldoEmailTelefone = buttonCarregarSaldoEmailTelefone;
    this.checkBoxEmailTelefone = checkBoxEmailTelefone;
    this.inputTextEmailTelefone = inputTextEmailTelefone;
    this.inputTextMontante = inputTextMontante;
    this.linearLayoutInfoConta = linearLayoutInfoConta;
    this.textInputLayoutEmailTelefone = textInputLayoutEmailTelefone;
    this.textInputLayoutMontante = textInputLayoutMontante;
    this.textViewQrCode = textViewQrCode;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarregarSaldoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes are not applied until the caller adds the
    // view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarregarSaldoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind must receive; attachToParent true then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_carregar_saldo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarregarSaldoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its ID can be reported.
    int id;
    missingId: {
      // Each ID is stored before its lookup, so when a break happens id still holds the view that
      // was not found; with both button_cancelar and toolbar absent, only button_cancelar is
      // reported.
      id = R.id.button_cancelar;
      // findChildViewById returns a result typed by the variable it is assigned to, so a layout
      // element of an incompatible class fails with ClassCastException rather than yielding null.
      AppCompatButton buttonCancelar = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelar == null) {
        break missingId;
      }

      id = R.id.button_carregar_conta;
      Button buttonCarregarConta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCarregarConta == null) {
        break missingId;
      }

      id = R.id.button_carregar_saldo_cartao;
      Button buttonCarregarSaldoCartao = ViewBindings.findChildViewById(rootView, id);
      if (buttonCarregarSaldoCartao == null) {
        break missingId;
      }

      id = R.id.button_carregar_saldo_email_telefone;
      Button buttonCarregarSaldoEmailTelefone = ViewBindings.findChildViewById(rootView, id);
      if (buttonCarregarSaldoEmailTelefone == null) {
        break missingId;
      }

      // The resource name keeps its mixed case, checkBox_email_telefone, and has to match the
      // layout exactly.
      id = R.id.checkBox_email_telefone;
      CheckBox checkBoxEmailTelefone = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxEmailTelefone == null) {
        break missingId;
      }

      id = R.id.input_text_email_telefone;
      TextInputEditText inputTextEmailTelefone = ViewBindings.findChildViewById(rootView, id);
      if (inputTextEmailTelefone == null) {
        break missingId;
      }

      id = R.id.input_text_montante;
      TextInputEditText inputTextMontante = ViewBindings.findChildViewById(rootView, id);
      if (inputTextMontante == null) {
        break missingId;
      }

      id = R.id.linear_layout_info_conta;
      LinearLayout linearLayoutInfoConta = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInfoConta == null) {
        break missingId;
      }

      id = R.id.text_input_layout_email_telefone;
      TextInputLayout textInputLayoutEmailTelefone = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmailTelefone == null) {
        break missingId;
      }

      id = R.id.text_input_layout_montante;
      TextInputLayout textInputLayoutMontante = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutMontante == null) {
        break missingId;
      }

      id = R.id.text_view_qr_code;
      TextView textViewQrCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewQrCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new ActivityCarregarSaldoBinding((LinearLayout) rootView, buttonCancelar,
          buttonCarregarConta, buttonCarregarSaldoCartao, buttonCarregarSaldoEmailTelefone,
          checkBoxEmailTelefone, inputTextEmailTelefone, inputTextMontante, linearLayoutInfoConta,
          textInputLayoutEmailTelefone, textInputLayoutMontante, textViewQrCode, toolbar);
    }
    // Turns the stored int into a readable resource name for the message; the exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
