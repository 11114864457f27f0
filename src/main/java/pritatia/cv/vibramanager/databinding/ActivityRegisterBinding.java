/*
 * Holds direct references to the views of the register screen's layout: a RelativeLayout root
 * containing a toolbar, three text input fields, a button, a progress bar and a text view. Both
 * inflate overloads end in bind, and callers that already have an inflated root can call bind
 * directly. bind looks up each child id in a fixed order. It either builds the binding or throws
 * an exception naming the first id it could not find, so a constructed instance never holds a null
 * view.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import pritatia.cv.vibramanager.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * This is the same object as the public field main, because bind passes the root, cast to
   * RelativeLayout, for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final TextInputEditText loginInputConfirmPassword;

  @NonNull
  public final TextInputEditText loginInputEmail;

  @NonNull
  public final TextInputEditText loginInputPassword;

  @NonNull
  public final ProgressBar loginRegister;

  @NonNull
  public final TextView loginUser;

  /**
   * main is not looked up by id; it is the root view itself, so main and getRoot() return the same
   * object on every instance.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final Toolbar toolbar;

  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRegister,
      @NonNull TextInputEditText loginInputConfirmPassword,
      @NonNull TextInputEditText loginInputEmail, @NonNull TextInputEditText loginInputPassword,
      @NonNull ProgressBar loginRegister, @NonNull TextView loginUser,
      @NonNull RelativeLayout main, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.loginInputConfirmPassword = loginInputConfirmPassword;
    this.loginInputEmail = loginInputEmail;
    this.loginInputPassword = loginInputPassword;
    this.loginRegister = loginRegister;
    this.loginUser = loginUser;
    this.main = main;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no layout params from a parent
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent, and the parent only supplies layout params. Attaching is done by hand below. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // id always holds the id tried most recently, so after a failed lookup it names exactly the
    // missing view. For example, a root without login_input_email breaks out on the third lookup,
    // after btn_register and login_input_confirm_password were found.
    int id;
    // A failed lookup breaks out of this labelled block, which skips the return and falls through
    // to the throw. The constructor is reached only when all seven lookups succeed.
    missingId: {
      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.login_input_confirm_password;
      TextInputEditText loginInputConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginInputConfirmPassword == null) {
        break missingId;
      }

      id = R.id.login_input_email;
      TextInputEditText loginInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginInputEmail == null) {
        break missingId;
      }

      id = R.id.login_input_password;
      TextInputEditText loginInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginInputPassword == null) {
        break missingId;
      }

      id = R.id.login_register;
      ProgressBar loginRegister = ViewBindings.findChildViewById(rootView, id);
      if (loginRegister == null) {
        break missingId;
      }

      id = R.id.login_user;
      TextView loginUser = ViewBindings.findChildViewById(rootView, id);
      if (loginUser == null) {
        break missingId;
      }

      // The root is cast here without any lookup, before the toolbar check. A root that is not a
      // RelativeLayout therefore fails with ClassCastException at this point, even if the toolbar
      // is also missing.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityRegisterBinding((RelativeLayout) rootView, btnRegister,
          loginInputConfirmPassword, loginInputEmail, loginInputPassword, loginRegister, loginUser,
          main, toolbar);
    }
    // getResourceName turns the int id into its package-qualified name for the message. The label
    // and this local can both be called missingId because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
