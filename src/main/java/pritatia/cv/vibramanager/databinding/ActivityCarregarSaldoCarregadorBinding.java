/*
 * Binds the activity_carregar_saldo_carregador layout: a root LinearLayout holding a toolbar, a
 * ScrollView, two edit fields and two AppCompatButtons. Inflation and binding follow one path,
 * with both inflate overloads delegating to bind, which checks the six children in declaration
 * order and throws on the first one missing. A successful call yields an object whose fields never
 * change, so it can be kept for the lifetime of the inflated view.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import pritatia.cv.vibramanager.R;

/**
 * Several IDs here, such as button_cancelar, input_text_montante and toolbar, are app-wide R.id
 * constants shared with other bindings, so which view a field holds depends only on the layout
 * that was inflated.
 */
public final class ActivityCarregarSaldoCarregadorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonCancelar;

  @NonNull
  public final AppCompatButton buttonCarregarSaldo;

  @NonNull
  public final TextInputEditText inputTextCodigoSeguranca;

  @NonNull
  public final TextInputEditText inputTextMontante;

  /**
   * A ScrollView named loginForm; bind checks only its class, not what it contains.
   */
  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private constructor that only stores references; all validation happens in bind beforehand.
   */
  private ActivityCarregarSaldoCarregadorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonCancelar, @NonNull AppCompatButton buttonCarregarSaldo,
      @NonNull TextInputEditText inputTextCodigoSeguranca, @NonNull TextInputEditText inputTextMontante,
      @NonNull ScrollView loginForm, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonCancelar = buttonCancelar;
    this.buttonCarregarSaldo = buttonCarregarSaldo;
    this.inputTextCodigoSeguranca = inputTextCodigoSeguranca;
    this.inputTextMontante = inputTextMontante;
    this.loginForm = loginForm;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarregarSaldoCarregadorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarregarSaldoCarregadorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root itself; the attachToParent
    // flag is honoured by the separate addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_carregar_saldo_carregador, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarregarSaldoCarregadorBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its ID can be reported.
    int id;
    // The labeled block acts as a single exit: every failed lookup jumps to the code after it,
    // carrying the last ID tried.
    missingId: {
      id = R.id.button_cancelar;
      AppCompatButton buttonCancelar = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelar == null) {
        break missingId;
      }

      id = R.id.button_carregar_saldo;
      AppCompatButton buttonCarregarSaldo = ViewBindings.findChildViewById(rootView, id);
      if (buttonCarregarSaldo == null) {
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

      id = R.id.login_form;
      // ScrollView is a ViewGroup, so this lookup can also match a view nested inside other
      // children, not just direct ones.
      ScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout succeeds only when the inflated layout's root element is a
      // LinearLayout.
      return new ActivityCarregarSaldoCarregadorBinding((LinearLayout) rootView, buttonCancelar,
          buttonCarregarSaldo, inputTextCodigoSeguranca, inputTextMontante, loginForm, toolbar);
    }
    // If several views are missing, the message shows only the first in lookup order, so fixing
    // one may reveal the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
