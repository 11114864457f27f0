/*
 * Holds typed references to the views of the activity_novo_loja layout: two buttons, three check
 * boxes, three text inputs, an inner LinearLayout, a RadioGroup, two RadioButtons and a toolbar
 * under a LinearLayout root. inflate builds the view tree from R.layout.activity_novo_loja and
 * hands it to bind. bind looks up the thirteen children one at a time in a fixed order and stops
 * at the first one it cannot find. A returned instance therefore always has all thirteen fields
 * set, and they stay fixed for its lifetime. The binding only stores references; checked states,
 * text and click handling come from the layout and from the caller.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import pritatia.cv.vibramanager.R;

public final class ActivityNovoLojaBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonCancelar;

  @NonNull
  public final AppCompatButton buttonGuardar;

  @NonNull
  public final CheckBox checkBoxCobranca;

  @NonNull
  public final CheckBox checkBoxRestaurante;

  @NonNull
  public final CheckBox checkBoxVendaCobranca;

  @NonNull
  public final TextInputEditText inputTextEndereco;

  @NonNull
  public final TextInputEditText inputTextNomeEstabelecimento;

  @NonNull
  public final TextInputEditText inputTextNumeroMesa;

  @NonNull
  public final LinearLayout linearLayoutInfoConta;

  /**
   * radioEscudo and radioEuro are bound as separate fields alongside radioGroup; the binding does
   * not link them or read which one is checked.
   */
  @NonNull
  public final RadioButton radioEscudo;

  @NonNull
  public final RadioButton radioEuro;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, and called only from bind once every view has been found, so none of the fourteen
   * arguments is null.
   */
  private ActivityNovoLojaBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonCancelar, @NonNull AppCompatButton buttonGuardar,
      @NonNull CheckBox checkBoxCobranca, @NonNull CheckBox checkBoxRestaurante,
      @NonNull CheckBox checkBoxVendaCobranca, @NonNull TextInputEditText inputTextEndereco,
      @NonNull TextInputEditText inputTextNomeEstabelecimento,
      @NonNull TextInputEditText inputTextNumeroMesa, @NonNull LinearLayout linearLayoutInfoConta,
      @NonNull RadioButton radioEscudo, @NonNull RadioButton radioEuro,
      @NonNull RadioGroup radioGroup, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonCancelar = buttonCancelar;
    this.buttonGuardar = buttonGuardar;
    this.checkBoxCobranca = checkBoxCobranca;
    this.checkBoxRestaurante = checkBoxRestaurante;
    this.checkBoxVendaCobranca = checkBoxVendaCobranca;
    this.inputTextEndereco = inputTextEndereco;
    this.inputTextNomeEstabelecimento = inputTextNomeEstabelecimento;
    this.inputTextNumeroMesa = inputTextNumeroMesa;
    this.linearLayoutInfoConta = linearLayoutInfoConta;
    this.radioEscudo = radioEscudo;
    this.radioEuro = radioEuro;
    this.radioGroup = radioGroup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNovoLojaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes get no parent-specific layout parameters
    // and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovoLojaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true; parent is passed only so the
    // inflater can give the root matching layout parameters.
    View root = inflater.inflate(R.layout.activity_novo_loja, parent, false);
    if (attachToParent) {
      // Fails with a NullPointerException if the caller asks to attach but gives a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovoLojaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order the constructor expects. Before each one, id is set to that child's
    // ID, so a break leaves id on the first missing child.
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

      id = R.id.check_box_cobranca;
      CheckBox checkBoxCobranca = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxCobranca == null) {
        break missingId;
      }

      id = R.id.check_box_restaurante;
      CheckBox checkBoxRestaurante = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxRestaurante == null) {
        break missingId;
      }

      id = R.id.check_box_venda_cobranca;
      CheckBox checkBoxVendaCobranca = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxVendaCobranca == null) {
        break missingId;
      }

      id = R.id.input_text_endereco;
      TextInputEditText inputTextEndereco = ViewBindings.findChildViewById(rootView, id);
      if (inputTextEndereco == null) {
        break missingId;
      }

      id = R.id.input_text_nome_estabelecimento;
      TextInputEditText inputTextNomeEstabelecimento = ViewBindings.findChildViewById(rootView, id);
      if (inputTextNomeEstabelecimento == null) {
        break missingId;
      }

      id = R.id.input_text_numero_mesa;
      TextInputEditText inputTextNumeroMesa = ViewBindings.findChildViewById(rootView, id);
      if (inputTextNumeroMesa == null) {
        break missingId;
      }

      id = R.id.linear_layout_info_conta;
      LinearLayout linearLayoutInfoConta = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInfoConta == null) {
        break missingId;
      }

      // The radio IDs are camel case, unlike the other IDs here, so these lines must match
      // R.id.radioEscudo, R.id.radioEuro and R.id.radioGroup exactly as written.
      id = R.id.radioEscudo;
      RadioButton radioEscudo = ViewBindings.findChildViewById(rootView, id);
      if (radioEscudo == null) {
        break missingId;
      }

      id = R.id.radioEuro;
      RadioButton radioEuro = ViewBindings.findChildViewById(rootView, id);
      if (radioEuro == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      // The group is looked up after its two buttons, so if both a button and the group are
      // missing, the exception names the button.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityNovoLojaBinding((LinearLayout) rootView, buttonCancelar, buttonGuardar,
          checkBoxCobranca, checkBoxRestaurante, checkBoxVendaCobranca, inputTextEndereco,
          inputTextNomeEstabelecimento, inputTextNumeroMesa, linearLayoutInfoConta, radioEscudo,
          radioEuro, radioGroup, toolbar);
    }
    // Worked case: if every view through input_text_numero_mesa is present but
    // linear_layout_info_conta is absent, id equals R.id.linear_layout_info_conta and the message
    // ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
