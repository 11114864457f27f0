/*
 * Gives typed access to the activity_support layout: a send button, an image, a scroll view, a
 * form container, a subject EditText, a MultiAutoCompleteTextView for the message and a toolbar.
 * inflate produces the tree, and bind resolves seven ids in a fixed sequence, stopping at the
 * first absent one. A complete binding exposes all seven views plus the LinearLayout root, all as
 * final fields.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class ActivitySupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSendMessage;

  @NonNull
  public final ImageView chageLogo;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final ScrollView loginForm;

  /**
   * Typed as MultiAutoCompleteTextView, so callers get its tokenizer and adapter methods as well
   * as ordinary text editing.
   */
  @NonNull
  public final MultiAutoCompleteTextView loginInputMensagem;

  @NonNull
  public final EditText loginInputSujeito;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySupportBinding(@NonNull LinearLayout rootView, @NonNull Button btnSendMessage,
      @NonNull ImageView chageLogo, @NonNull LinearLayout emailLoginForm,
      @NonNull ScrollView loginForm, @NonNull MultiAutoCompleteTextView loginInputMensagem,
      @NonNull EditText loginInputSujeito, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSendMessage = btnSendMessage;
    this.chageLogo = chageLogo;
    this.emailLoginForm = emailLoginForm;
    this.loginForm = loginForm;
    this.loginInputMensagem = loginInputMensagem;
    this.loginInputSujeito = loginInputSujeito;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root, which bind and the
    // final cast rely on. The attach below happens only if asked, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_send_message;
      Button btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.chage_logo;
      ImageView chageLogo = ViewBindings.findChildViewById(rootView, id);
      if (chageLogo == null) {
        break missingId;
      }

      // findChildViewById searches the descendants of rootView, so email_login_form and login_form
      // resolve at whatever depth they sit.
      id = R.id.email_login_form;
      LinearLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.login_form;
      ScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.login_input_mensagem;
      MultiAutoCompleteTextView loginInputMensagem = ViewBindings.findChildViewById(rootView, id);
      if (loginInputMensagem == null) {
        break missingId;
      }

      id = R.id.login_input_sujeito;
      EditText loginInputSujeito = ViewBindings.findChildViewById(rootView, id);
      if (loginInputSujeito == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ActivitySupportBinding((LinearLayout) rootView, btnSendMessage, chageLogo,
          emailLoginForm, loginForm, loginInputMensagem, loginInputSujeito, toolbar);
    }
    // Example: with login_input_sujeito and toolbar both absent, the sixth lookup breaks first and
    // only login_input_sujeito is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
