/*
 * Binds the activity_registar_pvc_card layout to a typed holder. inflate creates the view tree
 * from its layout resource. bind looks up, beneath the root, an AutoCompleteTextView, a CheckBox,
 * an ImageView, two TextInputEditText fields, two TextViews, a ProgressBar, two RadioButtons with
 * a RadioGroup, and the toolbar. The holder keeps these twelve views in public final fields, and
 * getRoot returns the root LinearLayout. Lookups stop at the first absent view, which is named in
 * a NullPointerException.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import pritatia.cv.vibramanager.R;

public final class ActivityRegistarPvcCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final CheckBox checkBoxComissao;

  @NonNull
  public final ImageView imageViewCashRegister;

  @NonNull
  public final TextInputEditText inputTextNumero;

  @NonNull
  public final TextInputEditText inputTextSecretCode;

  @NonNull
  public final TextView noRecordFound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton radioButtonConsumo;

  @NonNull
  public final RadioButton radioButtonPrepago;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textViewComerciante;

  @NonNull
  public final Toolbar toolbar;

  private ActivityRegistarPvcCardBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteTextView, @NonNull CheckBox checkBoxComissao,
      @NonNull ImageView imageViewCashRegister, @NonNull TextInputEditText inputTextNumero,
      @NonNull TextInputEditText inputTextSecretCode, @NonNull TextView noRecordFound,
      @NonNull ProgressBar progressBar, @NonNull RadioButton radioButtonConsumo,
      @NonNull RadioButton radioButtonPrepago, @NonNull RadioGroup radioGroup,
      @NonNull TextView textViewComerciante, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.checkBoxComissao = checkBoxComissao;
    this.imageViewCashRegister = imageViewCashRegister;
    this.inputTextNumero = inputTextNumero;
    this.inputTextSecretCode = inputTextSecretCode;
    this.noRecordFound = noRecordFound;
    this.progressBar = progressBar;
    this.radioButtonConsumo = radioButtonConsumo;
    this.radioButtonPrepago = radioButtonPrepago;
    this.radioGroup = radioGroup;
    this.textViewComerciante = textViewComerciante;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached, so its layout_ attributes that depend on a
   * parent are not turned into layout parameters.
   */
  @NonNull
  public static ActivityRegistarPvcCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistarPvcCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters at inflation. Attaching is done by addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_registar_pvc_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistarPvcCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, and the first failure breaks out with that ID still
    // set. A layout lacking both progress_bar and toolbar therefore reports progress_bar, which is
    // searched earlier.
    missingId: {
      id = R.id.auto_complete_text_view;
      AutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.check_box_comissao;
      CheckBox checkBoxComissao = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxComissao == null) {
        break missingId;
      }

      id = R.id.image_view_cash_register;
      ImageView imageViewCashRegister = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCashRegister == null) {
        break missingId;
      }

      id = R.id.input_text_numero;
      TextInputEditText inputTextNumero = ViewBindings.findChildViewById(rootView, id);
      if (inputTextNumero == null) {
        break missingId;
      }

      id = R.id.input_text_secret_code;
      TextInputEditText inputTextSecretCode = ViewBindings.findChildViewById(rootView, id);
      if (inputTextSecretCode == null) {
        break missingId;
      }

      id = R.id.no_record_found;
      TextView noRecordFound = ViewBindings.findChildViewById(rootView, id);
      if (noRecordFound == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The two radio buttons and radioGroup are bound under separate IDs, and nothing here checks
      // how they are nested.
      id = R.id.radio_button_consumo;
      RadioButton radioButtonConsumo = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonConsumo == null) {
        break missingId;
      }

      id = R.id.radio_button_prepago;
      RadioButton radioButtonPrepago = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPrepago == null) {
        break missingId;
      }

      // This ID is written in camel case, unlike the others, so the layout entry must be named
      // radioGroup exactly for the lookup to succeed.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.text_view_comerciante;
      TextView textViewComerciante = ViewBindings.findChildViewById(rootView, id);
      if (textViewComerciante == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. A layout with a different root type throws
      // ClassCastException only after all twelve lookups have succeeded.
      return new ActivityRegistarPvcCardBinding((LinearLayout) rootView, autoCompleteTextView,
          checkBoxComissao, imageViewCashRegister, inputTextNumero, inputTextSecretCode,
          noRecordFound, progressBar, radioButtonConsumo, radioButtonPrepago, radioGroup,
          textViewComerciante, toolbar);
    }
    // getResourceName gives the full name, such as package:id/no_record_found, so the message
    // names the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
