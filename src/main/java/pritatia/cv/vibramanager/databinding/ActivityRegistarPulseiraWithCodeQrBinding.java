/*
 * Binds the activity_registar_pulseira_with_code_qr layout. inflate creates the views from the
 * layout resource. bind locates an EditText, an image, a result row and its text view, and the
 * toolbar under the root, keeping them in public final fields. main names the root view itself. A
 * missing required view ends binding with a NullPointerException carrying its resource name.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class ActivityRegistarPulseiraWithCodeQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextCodigoQrBilhete;

  @NonNull
  public final ImageView imageViewRegister;

  @NonNull
  public final LinearLayout linearLabelResult;

  /**
   * Same view as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView textViewResultado;

  @NonNull
  public final Toolbar toolbar;

  private ActivityRegistarPulseiraWithCodeQrBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextCodigoQrBilhete, @NonNull ImageView imageViewRegister,
      @NonNull LinearLayout linearLabelResult, @NonNull LinearLayout main,
      @NonNull TextView textViewResultado, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.editTextCodigoQrBilhete = editTextCodigoQrBilhete;
    this.imageViewRegister = imageViewRegister;
    this.linearLabelResult = linearLabelResult;
    this.main = main;
    this.textViewResultado = textViewResultado;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistarPulseiraWithCodeQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistarPulseiraWithCodeQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and then added with addView, so a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_registar_pulseira_with_code_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistarPulseiraWithCodeQrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id first, so the labeled break carries the unfound ID to the exception.
    // If edit_text_codigo_qr_bilhete is missing, no later lookup runs and the message ends in
    // id/edit_text_codigo_qr_bilhete.
    missingId: {
      id = R.id.edit_text_codigo_qr_bilhete;
      EditText editTextCodigoQrBilhete = ViewBindings.findChildViewById(rootView, id);
      if (editTextCodigoQrBilhete == null) {
        break missingId;
      }

      id = R.id.image_view_register;
      ImageView imageViewRegister = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRegister == null) {
        break missingId;
      }

      id = R.id.linear_label_result;
      LinearLayout linearLabelResult = ViewBindings.findChildViewById(rootView, id);
      if (linearLabelResult == null) {
        break missingId;
      }

      // main needs no lookup because it is the root. The cast throws ClassCastException for a root
      // that is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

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

      return new ActivityRegistarPulseiraWithCodeQrBinding((LinearLayout) rootView,
          editTextCodigoQrBilhete, imageViewRegister, linearLabelResult, main, textViewResultado,
          toolbar);
    }
    // The numeric ID is turned into its full resource name, for example package:id/toolbar, so the
    // error points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
