/*
 * Binds the activity_recuperar_password layout. inflate creates the view tree, and bind finds an
 * image, a button, a TextInputLayout, a toolbar and a TextInputEditText under the root. The
 * resulting object keeps those views in public final fields. Callers can then read the email input
 * and attach handlers without repeated lookups. Binding fails with a NullPointerException naming
 * the first required view that is absent.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pritatia.cv.vibramanager.R;

public final class ActivityRecuperarPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chageLogo;

  @NonNull
  public final Button recuperarPalavraPasse;

  @NonNull
  public final TextInputLayout textEmail;

  @NonNull
  public final Toolbar toolbarVibra;

  @NonNull
  public final TextInputEditText userInputEmail;

  private ActivityRecuperarPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chageLogo, @NonNull Button recuperarPalavraPasse,
      @NonNull TextInputLayout textEmail, @NonNull Toolbar toolbarVibra,
      @NonNull TextInputEditText userInputEmail) {
    this.rootView = rootView;
    this.chageLogo = chageLogo;
    this.recuperarPalavraPasse = recuperarPalavraPasse;
    this.textEmail = textEmail;
    this.toolbarVibra = toolbarVibra;
    this.userInputEmail = userInputEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecuperarPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecuperarPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at this point. Attaching happens in the next
    // step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recuperar_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecuperarPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first absent view, and id keeps that view's ID
    // for the exception after the block. For example, if user_input_email is absent, the message
    // ends in id/user_input_email even though the four earlier views were found.
    missingId: {
      id = R.id.chage_logo;
      ImageView chageLogo = ViewBindings.findChildViewById(rootView, id);
      if (chageLogo == null) {
        break missingId;
      }

      id = R.id.recuperar_palavra_passe;
      Button recuperarPalavraPasse = ViewBindings.findChildViewById(rootView, id);
      if (recuperarPalavraPasse == null) {
        break missingId;
      }

      // textEmail is bound as the TextInputLayout and userInputEmail as the TextInputEditText.
      // Both must be present, each under its own ID.
      id = R.id.text_email;
      TextInputLayout textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.toolbar_vibra;
      Toolbar toolbarVibra = ViewBindings.findChildViewById(rootView, id);
      if (toolbarVibra == null) {
        break missingId;
      }

      id = R.id.user_input_email;
      TextInputEditText userInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (userInputEmail == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityRecuperarPasswordBinding((LinearLayout) rootView, chageLogo,
          recuperarPalavraPasse, textEmail, toolbarVibra, userInputEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
