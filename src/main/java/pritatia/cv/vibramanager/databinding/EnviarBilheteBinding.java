/*
 * Gives typed access to the four views of the enviar_bilhete layout: a send button, a nested form
 * container and two text inputs. Inflating goes through bind, which checks each view in order,
 * fails on the first one absent, and otherwise returns an object whose fields stay fixed.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import pritatia.cv.vibramanager.R;

/**
 * Input values must be read from the TextInputEditText fields themselves. This object keeps no
 * copy of their text.
 */
public final class EnviarBilheteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnviarBilhete;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final TextInputEditText inputEmailBilhete;

  @NonNull
  public final TextInputEditText inputMensagemBilhete;

  private EnviarBilheteBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnviarBilhete,
      @NonNull LinearLayout emailLoginForm, @NonNull TextInputEditText inputEmailBilhete,
      @NonNull TextInputEditText inputMensagemBilhete) {
    this.rootView = rootView;
    this.btnEnviarBilhete = btnEnviarBilhete;
    this.emailLoginForm = emailLoginForm;
    this.inputEmailBilhete = inputEmailBilhete;
    this.inputMensagemBilhete = inputMensagemBilhete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnviarBilheteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnviarBilheteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here. Attaching is done separately so that bind
    // receives the inflated root.
    View root = inflater.inflate(R.layout.enviar_bilhete, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnviarBilheteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_enviar_bilhete;
      Button btnEnviarBilhete = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviarBilhete == null) {
        break missingId;
      }

      // The nested form container is found the same way as the leaf views. Its absence is reported
      // like any other missing view.
      id = R.id.email_login_form;
      LinearLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.input_email_bilhete;
      TextInputEditText inputEmailBilhete = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailBilhete == null) {
        break missingId;
      }

      // The lookup uses the layout id input_mensagem__bilhete exactly as written. Renaming that id
      // in the layout also requires changing this line, or binding fails here.
      id = R.id.input_mensagem__bilhete;
      TextInputEditText inputMensagemBilhete = ViewBindings.findChildViewById(rootView, id);
      if (inputMensagemBilhete == null) {
        break missingId;
      }

      // Both the root and the form container must be LinearLayouts. The root is cast, while the
      // container's type comes from the typed lookup.
      return new EnviarBilheteBinding((LinearLayout) rootView, btnEnviarBilhete, emailLoginForm,
          inputEmailBilhete, inputMensagemBilhete);
    }
    // The exception text carries the resource name of the first view found missing, which makes a
    // mismatch between layout and binding easy to locate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
