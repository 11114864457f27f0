/*
 * Binds the activity_convite layout, a LinearLayout root, to eight required descendants, among
 * them two EditTexts, a MultiAutoCompleteTextView, a CheckBox, a Button, a ProgressBar and a
 * Toolbar. Both inflate overloads create the tree and delegate to bind. bind finds each view by id
 * in declaration order and constructs the binding only if all of them exist; otherwise it throws
 * NullPointerException naming the first missing id.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class ActivityConviteBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot(); the public fields are all descendants
   * of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnviarConvite;

  @NonNull
  public final CheckBox checkboxRespostaConvite;

  /**
   * Found by its own id, so it is a nested LinearLayout and not the root, even though the two
   * share a type.
   */
  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final MultiAutoCompleteTextView inputMensagem;

  @NonNull
  public final EditText inputNomeDestinatario;

  @NonNull
  public final ProgressBar progressBarTicket;

  @NonNull
  public final Toolbar toolbarTicket;

  /**
   * Private, so the only way to get an instance is through bind or inflate, which guarantee that
   * each argument is non-null.
   */
  private ActivityConviteBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnviarConvite,
      @NonNull CheckBox checkboxRespostaConvite, @NonNull LinearLayout emailLoginForm,
      @NonNull EditText inputEmail, @NonNull MultiAutoCompleteTextView inputMensagem,
      @NonNull EditText inputNomeDestinatario, @NonNull ProgressBar progressBarTicket,
      @NonNull Toolbar toolbarTicket) {
    this.rootView = rootView;
    this.btnEnviarConvite = btnEnviarConvite;
    this.checkboxRespostaConvite = checkboxRespostaConvite;
    this.emailLoginForm = emailLoginForm;
    this.inputEmail = inputEmail;
    this.inputMensagem = inputMensagem;
    this.inputNomeDestinatario = inputNomeDestinatario;
    this.progressBarTicket = progressBarTicket;
    this.toolbarTicket = toolbarTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout without a parent and does not attach it; the caller must place getRoot()
    // in the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose, so the method gets the new root back instead of the
    // parent; the parent still provides layout params for it.
    View root = inflater.inflate(R.layout.activity_convite, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConviteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one view is
      // missing, for example btn_enviar_convite ahead of input_email.
      id = R.id.btn_enviar_convite;
      Button btnEnviarConvite = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviarConvite == null) {
        break missingId;
      }

      id = R.id.checkbox_resposta_convite;
      CheckBox checkboxRespostaConvite = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRespostaConvite == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      LinearLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.input_email;
      EditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_mensagem;
      MultiAutoCompleteTextView inputMensagem = ViewBindings.findChildViewById(rootView, id);
      if (inputMensagem == null) {
        break missingId;
      }

      id = R.id.input_nome_destinatario;
      EditText inputNomeDestinatario = ViewBindings.findChildViewById(rootView, id);
      if (inputNomeDestinatario == null) {
        break missingId;
      }

      id = R.id.progress_bar_ticket;
      ProgressBar progressBarTicket = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTicket == null) {
        break missingId;
      }

      id = R.id.toolbar_ticket;
      Toolbar toolbarTicket = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTicket == null) {
        break missingId;
      }

      // The binding assumes a LinearLayout root; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityConviteBinding((LinearLayout) rootView, btnEnviarConvite,
          checkboxRespostaConvite, emailLoginForm, inputEmail, inputMensagem, inputNomeDestinatario,
          progressBarTicket, toolbarTicket);
    }
    // Only a break reaches this line, so id is the first failed lookup; with input_mensagem
    // missing, the message ends in id/input_mensagem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
