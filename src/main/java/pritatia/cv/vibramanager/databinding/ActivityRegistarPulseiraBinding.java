/*
 * Binds the activity_registar_pulseira layout to a typed holder. inflate builds the views from the
 * layout resource. bind then finds two check boxes, an image, two TextInputEditText fields, the
 * amount's TextInputLayout, a result row and its text view, and the toolbar beneath the root. main
 * is the root itself rather than a looked-up child, so main and getRoot refer to the same
 * LinearLayout. Any absent required view stops binding with a NullPointerException that names it.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pritatia.cv.vibramanager.R;

public final class ActivityRegistarPulseiraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxActivarConsumo;

  @NonNull
  public final CheckBox checkBoxCarregarSaldo;

  @NonNull
  public final ImageView imageViewRegister;

  @NonNull
  public final TextInputEditText inputTextCodigoSeguranca;

  @NonNull
  public final TextInputEditText inputTextMontante;

  @NonNull
  public final LinearLayout linearLabelResult;

  /**
   * Holds the same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextInputLayout textInputLayoutMontante;

  @NonNull
  public final TextView textViewResultado;

  @NonNull
  public final Toolbar toolbar;

  private ActivityRegistarPulseiraBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxActivarConsumo, @NonNull CheckBox checkBoxCarregarSaldo,
      @NonNull ImageView imageViewRegister, @NonNull TextInputEditText inputTextCodigoSeguranca,
      @NonNull TextInputEditText inputTextMontante, @NonNull LinearLayout linearLabelResult,
      @NonNull LinearLayout main, @NonNull TextInputLayout textInputLayoutMontante,
      @NonNull TextView textViewResultado, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.checkBoxActivarConsumo = checkBoxActivarConsumo;
    this.checkBoxCarregarSaldo = checkBoxCarregarSaldo;
    this.imageViewRegister = imageViewRegister;
    this.inputTextCodigoSeguranca = inputTextCodigoSeguranca;
    this.inputTextMontante = inputTextMontante;
    this.linearLabelResult = linearLabelResult;
    this.main = main;
    this.textInputLayoutMontante = textInputLayoutMontante;
    this.textViewResultado = textViewResultado;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistarPulseiraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistarPulseiraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because attaching is handled just below.
    // That step requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_registar_pulseira, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistarPulseiraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the ID being searched, so after a break the exception names the first missing view
    // in this order. A layout missing both toolbar and check_box_activar_consumo reports the check
    // box, because it is looked up first.
    missingId: {
      id = R.id.check_box_activar_consumo;
      CheckBox checkBoxActivarConsumo = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxActivarConsumo == null) {
        break missingId;
      }

      id = R.id.check_box_carregar_saldo;
      CheckBox checkBoxCarregarSaldo = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxCarregarSaldo == null) {
        break missingId;
      }

      id = R.id.image_view_register;
      ImageView imageViewRegister = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRegister == null) {
        break missingId;
      }

      id = R.id.input_text_codigo_seguranca;
      TextInputEditText inputTextCodigoSeguranca = ViewBindings.findChildViewById(rootView, id);
      if (inputTextCodigoSeguranca == null) {
        break missingId;
      }

      id = R.id.input_text_montante;
      TextInputEditText inputTextMontante = ViewBindings.findChildViewById(rootView, id);
      if (inputTextMontante == null) {
        break missingId;
      }

      id = R.id.linear_label_result;
      LinearLayout linearLabelResult = ViewBindings.findChildViewById(rootView, id);
      if (linearLabelResult == null) {
        break missingId;
      }

      // main needs no lookup because it is the root. The cast fails with ClassCastException if the
      // layout's root is not a LinearLayout. Placing it between lookups does not change which
      // missing ID gets reported, because id is not touched here.
      LinearLayout main = (LinearLayout) rootView;

      // text_input_layout_montante and input_text_montante are separate required IDs, so both the
      // TextInputLayout and the amount field must exist.
      id = R.id.text_input_layout_montante;
      TextInputLayout textInputLayoutMontante = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutMontante == null) {
        break missingId;
      }

      id = R.id.text_view_resultado;
      TextView textViewResultado = ViewBindings.findChildViewById(rootView, id);
      if (textViewResultado == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as main, which gives two fields for
      // one view.
      return new ActivityRegistarPulseiraBinding((LinearLayout) rootView, checkBoxActivarConsumo,
          checkBoxCarregarSaldo, imageViewRegister, inputTextCodigoSeguranca, inputTextMontante,
          linearLabelResult, main, textInputLayoutMontante, textViewResultado, toolbar);
    }
    // getResourceName returns the full name, such as package:id/toolbar, so the message identifies
    // the view even though only its numeric ID was kept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
