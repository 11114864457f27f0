/*
 * Holds typed references to the views of the activity_reset_pulseira layout so that callers reach
 * them through fields instead of repeated lookups. Both inflate overloads build the layout and
 * pass its root to bind, and bind can also be called directly on a view that was inflated
 * elsewhere. bind finds each required child by ID and creates an instance only when all eight are
 * present; otherwise it throws, so a constructed binding never holds a null view.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import pritatia.cv.vibramanager.R;

public final class ActivityResetPulseiraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor, so it returns the same view
   * object for the whole life of this binding.
   */
  @NonNull
  public final AppCompatButton buttonCancelar;

  @NonNull
  public final Button buttonResetSaldo;

  @NonNull
  public final TextInputEditText inputTextMontante;

  @NonNull
  public final TextView noRecordFound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewLoading;

  @NonNull
  public final TextView textViewMontante;

  @NonNull
  public final Toolbar toolbar;

  private ActivityResetPulseiraBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonCancelar, @NonNull Button buttonResetSaldo,
      @NonNull TextInputEditText inputTextMontante, @NonNull TextView noRecordFound,
      @NonNull ProgressBar progressBar, @NonNull TextView textViewLoading,
      @NonNull TextView textViewMontante, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonCancelar = buttonCancelar;
    this.buttonResetSaldo = buttonResetSaldo;
    this.inputTextMontante = inputTextMontante;
    this.noRecordFound = noRecordFound;
    this.progressBar = progressBar;
    this.textViewLoading = textViewLoading;
    this.textViewMontante = textViewMontante;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPulseiraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPulseiraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout's own root rather than the
    // parent, and bind needs that root; attaching is then done by hand. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_reset_pulseira, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPulseiraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming exactly the
    // view that was absent. Lookups run in a fixed order and stop at the first gap: if
    // button_cancelar is found but button_reset_saldo is not, id ends as R.id.button_reset_saldo
    // and the remaining six views are never searched.
    missingId: {
      id = R.id.button_cancelar;
      AppCompatButton buttonCancelar = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelar == null) {
        break missingId;
      }

      id = R.id.button_reset_saldo;
      Button buttonResetSaldo = ViewBindings.findChildViewById(rootView, id);
      if (buttonResetSaldo == null) {
        break missingId;
      }

      id = R.id.input_text_montante;
      TextInputEditText inputTextMontante = ViewBindings.findChildViewById(rootView, id);
      if (inputTextMontante == null) {
        break missingId;
      }

      id = R.id.no_record_found;
      TextView noRecordFound = ViewBindings.findChildViewById(rootView, id);
      if (noRecordFound == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_view_loading;
      TextView textViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoading == null) {
        break missingId;
      }

      id = R.id.text_view_montante;
      TextView textViewMontante = ViewBindings.findChildViewById(rootView, id);
      if (textViewMontante == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the layout's top element
      // to be a LinearLayout.
      return new ActivityResetPulseiraBinding((LinearLayout) rootView, buttonCancelar,
          buttonResetSaldo, inputTextMontante, noRecordFound, progressBar, textViewLoading,
          textViewMontante, toolbar);
    }
    // getResourceName turns the numeric ID into its package:id/entry form, so the exception
    // message ends with the readable name of the missing view, such as id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
