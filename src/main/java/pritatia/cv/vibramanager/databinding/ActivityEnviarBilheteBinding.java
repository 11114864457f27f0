/*
 * Gives typed access to the activity_enviar_bilhete layout: a LinearLayout root holding a Button,
 * an ImageView, two EditTexts, a MultiAutoCompleteTextView, a ScrollView, a further LinearLayout,
 * a ProgressBar and a Toolbar. inflate builds the tree and passes it to bind. bind looks up the
 * nine children by id in a fixed order and returns them wrapped with the root, or throws naming
 * the first one it could not find. Once built, the references do not change.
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
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

/**
 * Each field is final and non-null; the private constructor is reached only from bind after every
 * lookup succeeds.
 */
public final class ActivityEnviarBilheteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnviarBilhete;

  @NonNull
  public final ImageView chageLogo;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final EditText inputEmailBilhete;

  /**
   * Typed as MultiAutoCompleteTextView, so bind throws ClassCastException if the view under
   * input_mensagem_bilhete is a plain EditText or another type.
   */
  @NonNull
  public final MultiAutoCompleteTextView inputMensagemBilhete;

  @NonNull
  public final EditText inputNomeRecipiente;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final ProgressBar progressBarEnviarBilhete;

  @NonNull
  public final Toolbar toolbarEnviarTicket;

  private ActivityEnviarBilheteBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEnviarBilhete, @NonNull ImageView chageLogo,
      @NonNull LinearLayout emailLoginForm, @NonNull EditText inputEmailBilhete,
      @NonNull MultiAutoCompleteTextView inputMensagemBilhete,
      @NonNull EditText inputNomeRecipiente, @NonNull ScrollView loginForm,
      @NonNull ProgressBar progressBarEnviarBilhete, @NonNull Toolbar toolbarEnviarTicket) {
    this.rootView = rootView;
    this.btnEnviarBilhete = btnEnviarBilhete;
    this.chageLogo = chageLogo;
    this.emailLoginForm = emailLoginForm;
    this.inputEmailBilhete = inputEmailBilhete;
    this.inputMensagemBilhete = inputMensagemBilhete;
    this.inputNomeRecipiente = inputNomeRecipiente;
    this.loginForm = loginForm;
    this.progressBarEnviarBilhete = progressBarEnviarBilhete;
    this.toolbarEnviarTicket = toolbarEnviarTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnviarBilheteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-made layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnviarBilheteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToParent is honoured by the addView
    // below, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.activity_enviar_bilhete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnviarBilheteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup and still holds that value when a null breaks the block, so the
    // code after it reports that id. E.g. if login_form is absent, the six lookups before it
    // succeed, the last two are skipped and login_form is named.
    missingId: {
      id = R.id.btn_enviar_bilhete;
      // findChildViewById looks among the root's descendants; the root itself is not matched.
      Button btnEnviarBilhete = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviarBilhete == null) {
        break missingId;
      }

      id = R.id.chage_logo;
      ImageView chageLogo = ViewBindings.findChildViewById(rootView, id);
      if (chageLogo == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      LinearLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.input_email_bilhete;
      EditText inputEmailBilhete = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailBilhete == null) {
        break missingId;
      }

      id = R.id.input_mensagem_bilhete;
      MultiAutoCompleteTextView inputMensagemBilhete = ViewBindings.findChildViewById(rootView, id);
      if (inputMensagemBilhete == null) {
        break missingId;
      }

      id = R.id.input_nome_recipiente;
      EditText inputNomeRecipiente = ViewBindings.findChildViewById(rootView, id);
      if (inputNomeRecipiente == null) {
        break missingId;
      }

      id = R.id.login_form;
      ScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.progress_bar_enviar_bilhete;
      ProgressBar progressBarEnviarBilhete = ViewBindings.findChildViewById(rootView, id);
      if (progressBarEnviarBilhete == null) {
        break missingId;
      }

      id = R.id.toolbar_enviar_ticket;
      Toolbar toolbarEnviarTicket = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEnviarTicket == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only now, so a different root type fails here after all
      // lookups pass.
      return new ActivityEnviarBilheteBinding((LinearLayout) rootView, btnEnviarBilhete, chageLogo,
          emailLoginForm, inputEmailBilhete, inputMensagemBilhete, inputNomeRecipiente, loginForm,
          progressBarEnviarBilhete, toolbarEnviarTicket);
    }
    // Converts the int id to a package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
