/*
 * Keeps direct references to the views of the activity_validar_iocom_nfc layout so callers never
 * look them up by id themselves. Both inflate overloads build the view tree and pass its root to
 * bind, which finds each required child by id and either returns a fully filled instance or throws
 * an exception naming the first id it could not find. The root must be a LinearLayout and is
 * stored twice: as the private rootView returned by getRoot and as the public main field. Once
 * built, an instance does not change: every public field is final and was checked for null in
 * bind.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class ActivityValidarIocomNfcBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the given view to LinearLayout, so
   * a layout whose root is another type fails with ClassCastException before this is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewRegister;

  @NonNull
  public final LinearLayout linearLabelResult;

  @NonNull
  public final LinearLayout linearLayoutProgressBar;

  /**
   * The same object as rootView: bind takes it from the root itself instead of searching the
   * children for it.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView noRecordFound;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RadioButton radioButtonEntrada;

  @NonNull
  public final RadioButton radioButtonHistorico;

  @NonNull
  public final RadioButton radioButtonSaida;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewLoading;

  @NonNull
  public final TextView textViewResultado;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind, after every lookup has succeeded, so none of these arguments is null in
   * practice.
   */
  private ActivityValidarIocomNfcBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewRegister, @NonNull LinearLayout linearLabelResult,
      @NonNull LinearLayout linearLayoutProgressBar, @NonNull LinearLayout main,
      @NonNull TextView noRecordFound, @NonNull ProgressBar progress,
      @NonNull RadioButton radioButtonEntrada, @NonNull RadioButton radioButtonHistorico,
      @NonNull RadioButton radioButtonSaida, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewLoading, @NonNull TextView textViewResultado,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imageViewRegister = imageViewRegister;
    this.linearLabelResult = linearLabelResult;
    this.linearLayoutProgressBar = linearLayoutProgressBar;
    this.main = main;
    this.noRecordFound = noRecordFound;
    this.progress = progress;
    this.radioButtonEntrada = radioButtonEntrada;
    this.radioButtonHistorico = radioButtonHistorico;
    this.radioButtonSaida = radioButtonSaida;
    this.recyclerView = recyclerView;
    this.textViewLoading = textViewLoading;
    this.textViewResultado = textViewResultado;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValidarIocomNfcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValidarIocomNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout params; with true it would
    // return the parent instead of the layout's root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_validar_iocom_nfc, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, otherwise addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValidarIocomNfcBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if image_view_register, linear_label_result and linear_layout_progress_bar are
    // found but no_record_found is not, id still holds R.id.no_record_found at the break and the
    // message ends in id/no_record_found.
    missingId: {
      id = R.id.image_view_register;
      // findChildViewById searches only beneath rootView and returns null when rootView is not a
      // ViewGroup or no descendant has the id.
      ImageView imageViewRegister = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRegister == null) {
        break missingId;
      }

      id = R.id.linear_label_result;
      LinearLayout linearLabelResult = ViewBindings.findChildViewById(rootView, id);
      if (linearLabelResult == null) {
        break missingId;
      }

      id = R.id.linear_layout_progress_bar;
      LinearLayout linearLayoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutProgressBar == null) {
        break missingId;
      }

      // The root is cast here, not searched for, because the child search would not match the
      // root's own id.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.no_record_found;
      TextView noRecordFound = ViewBindings.findChildViewById(rootView, id);
      if (noRecordFound == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.radio_button_entrada;
      RadioButton radioButtonEntrada = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonEntrada == null) {
        break missingId;
      }

      id = R.id.radio_button_historico;
      RadioButton radioButtonHistorico = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonHistorico == null) {
        break missingId;
      }

      id = R.id.radio_button_saida;
      RadioButton radioButtonSaida = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSaida == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view_loading;
      TextView textViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoading == null) {
        break missingId;
      }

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

      // Reached only when all twelve child lookups succeeded; the second cast of the same root
      // makes rootView and main the same view.
      return new ActivityValidarIocomNfcBinding((LinearLayout) rootView, imageViewRegister,
          linearLabelResult, linearLayoutProgressBar, main, noRecordFound, progress,
          radioButtonEntrada, radioButtonHistorico, radioButtonSaida, recyclerView, textViewLoading,
          textViewResultado, toolbar);
    }
    // id holds the value assigned just before the break, which is the first view not found;
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
