/*
 * Binds ten child views of the activity_bluetooth_reader layout to typed final fields, among them
 * an EditText, three RadioButtons, a RecyclerView, a ProgressBar and a Toolbar. Either inflate
 * overload inflates the layout and calls bind on the root. bind resolves the ids one after another
 * in a fixed order and creates the binding only when none is missing. At the first missing id it
 * skips the remaining lookups and throws NullPointerException carrying that id's resource name, so
 * a caller gets either a binding with every field set or an exception.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityBluetoothReaderBinding implements ViewBinding {
  /**
   * The inflated root, cast to LinearLayout by bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextCodigoQrBilhete;

  /**
   * Found by id among rootView's children, so it is a separate view from rootView even though both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout linearLayoutProgressBar;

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
  public final Toolbar toolbar;

  /**
   * Private, so passing the null checks in bind is the only path to an instance.
   */
  private ActivityBluetoothReaderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextCodigoQrBilhete, @NonNull LinearLayout linearLayoutProgressBar,
      @NonNull TextView noRecordFound, @NonNull ProgressBar progress,
      @NonNull RadioButton radioButtonEntrada, @NonNull RadioButton radioButtonHistorico,
      @NonNull RadioButton radioButtonSaida, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewLoading, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.editTextCodigoQrBilhete = editTextCodigoQrBilhete;
    this.linearLayoutProgressBar = linearLayoutProgressBar;
    this.noRecordFound = noRecordFound;
    this.progress = progress;
    this.radioButtonEntrada = radioButtonEntrada;
    this.radioButtonHistorico = radioButtonHistorico;
    this.radioButtonSaida = radioButtonSaida;
    this.recyclerView = recyclerView;
    this.textViewLoading = textViewLoading;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so it returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. With attachToRoot false it returns the
    // layout root rather than parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_bluetooth_reader, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null here, so attachToParent true requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothReaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // Lookups follow the fields' declaration order. A layout missing several of these ids
      // reports only the first of them: if both progress and toolbar are absent, progress is
      // named.
      id = R.id.edit_text_codigo_qr_bilhete;
      EditText editTextCodigoQrBilhete = ViewBindings.findChildViewById(rootView, id);
      if (editTextCodigoQrBilhete == null) {
        break missingId;
      }

      id = R.id.linear_layout_progress_bar;
      LinearLayout linearLayoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutProgressBar == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every local passed here has passed its null check. rootView is cast, so a root that is not
      // a LinearLayout throws ClassCastException here even though every view was found.
      return new ActivityBluetoothReaderBinding((LinearLayout) rootView, editTextCodigoQrBilhete,
          linearLayoutProgressBar, noRecordFound, progress, radioButtonEntrada,
          radioButtonHistorico, radioButtonSaida, recyclerView, textViewLoading, toolbar);
    }
    // id still holds the id whose lookup returned null, so the message names the first missing
    // view in lookup order, for example pritatia.cv.vibramanager:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
