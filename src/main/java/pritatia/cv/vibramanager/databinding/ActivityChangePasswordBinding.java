/*
 * Inflates the activity_change_password layout, or takes a view already inflated from it, and
 * collects ten required child views into public final fields so callers reach them without
 * repeated lookups. Both inflate overloads end in bind, which looks up each id in turn and casts
 * the root to LinearLayout. Only after that does it call the private constructor, so an instance
 * exists only when every view was found. getRoot returns the same root object that bind received.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pritatia.cv.vibramanager.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final ImageView chageLogo;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final TextInputEditText loginInputConfirmPassword;

  @NonNull
  public final TextInputEditText loginInputNewPassword;

  @NonNull
  public final TextInputEditText loginInputPasswordActual;

  @NonNull
  public final ProgressBar loginRegister;

  @NonNull
  public final TextInputLayout textPassword;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance. bind returns before reaching here if
   * any lookup was null, which is what lets every parameter be non-null.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegister,
      @NonNull ImageView chageLogo, @NonNull LinearLayout emailLoginForm,
      @NonNull ScrollView loginForm, @NonNull TextInputEditText loginInputConfirmPassword,
      @NonNull TextInputEditText loginInputNewPassword,
      @NonNull TextInputEditText loginInputPasswordActual, @NonNull ProgressBar loginRegister,
      @NonNull TextInputLayout textPassword, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.chageLogo = chageLogo;
    this.emailLoginForm = emailLoginForm;
    this.loginForm = loginForm;
    this.loginInputConfirmPassword = loginInputConfirmPassword;
    this.loginInputNewPassword = loginInputNewPassword;
    this.loginInputPasswordActual = loginInputPasswordActual;
    this.loginRegister = loginRegister;
    this.textPassword = textPassword;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    // This suits callers that attach the root themselves, for example through
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are built for it. Attaching is always left
    // to the explicit addView below, so both paths end in the same bind call.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind never returns null: it either returns a complete binding or throws.
   */
  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The ids are checked in this fixed order, so when several views are absent the first one
      // here is reported. For example, with both btn_register and toolbar missing, the message
      // names btn_register.
      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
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

      id = R.id.login_form;
      ScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.login_input_confirm_password;
      TextInputEditText loginInputConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginInputConfirmPassword == null) {
        break missingId;
      }

      id = R.id.login_input_new_password;
      TextInputEditText loginInputNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginInputNewPassword == null) {
        break missingId;
      }

      id = R.id.login_input_password_actual;
      TextInputEditText loginInputPasswordActual = ViewBindings.findChildViewById(rootView, id);
      if (loginInputPasswordActual == null) {
        break missingId;
      }

      id = R.id.login_register;
      ProgressBar loginRegister = ViewBindings.findChildViewById(rootView, id);
      if (loginRegister == null) {
        break missingId;
      }

      id = R.id.text_password;
      TextInputLayout textPassword = ViewBindings.findChildViewById(rootView, id);
      if (textPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here, even when all ten children were found.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, btnRegister, chageLogo,
          emailLoginForm, loginForm, loginInputConfirmPassword, loginInputNewPassword,
          loginInputPasswordActual, loginRegister, textPassword, toolbar);
    }
    // id still holds the last value assigned, which is the lookup that returned null.
    // getResourceName turns it into a "package:type/entry" string ending in, for example,
    // id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
