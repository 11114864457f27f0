/*
 * Binds the views of the activity_atribuir_bilhete layout to typed final fields. inflate builds
 * the view tree and hands its root to bind, which looks up six children by id in this order:
 * button_aplicar, button_cancelar, progress_bar, table_realization_dates, text_view_resposta,
 * toolbar. It builds the binding only if all six are present. A missing view stops the search at
 * that id and throws NullPointerException naming it, so every field of a returned binding is
 * non-null.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class ActivityAtribuirBilheteBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAplicar;

  @NonNull
  public final AppCompatButton buttonCancelar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TableLayout tableRealizationDates;

  @NonNull
  public final TextView textViewResposta;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAtribuirBilheteBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonAplicar, @NonNull AppCompatButton buttonCancelar,
      @NonNull ProgressBar progressBar, @NonNull TableLayout tableRealizationDates,
      @NonNull TextView textViewResposta, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonAplicar = buttonAplicar;
    this.buttonCancelar = buttonCancelar;
    this.progressBar = progressBar;
    this.tableRealizationDates = tableRealizationDates;
    this.textViewResposta = textViewResposta;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtribuirBilheteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtribuirBilheteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which bind needs. parent
    // only supplies layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_atribuir_bilhete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtribuirBilheteBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.button_aplicar;
      Button buttonAplicar = ViewBindings.findChildViewById(rootView, id);
      if (buttonAplicar == null) {
        break missingId;
      }

      id = R.id.button_cancelar;
      AppCompatButton buttonCancelar = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelar == null) {
        break missingId;
      }

      // Worked case: if progress_bar is absent, the two button lookups succeed and this lookup
      // returns null. id stays R.id.progress_bar, and table_realization_dates and the views after
      // it are never looked up.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.table_realization_dates;
      TableLayout tableRealizationDates = ViewBindings.findChildViewById(rootView, id);
      if (tableRealizationDates == null) {
        break missingId;
      }

      id = R.id.text_view_resposta;
      TextView textViewResposta = ViewBindings.findChildViewById(rootView, id);
      if (textViewResposta == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAtribuirBilheteBinding((LinearLayout) rootView, buttonAplicar,
          buttonCancelar, progressBar, tableRealizationDates, textViewResposta, toolbar);
    }
    // id holds the last id assigned before the break, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
