/*
 * Gives typed access to the views of the activity_venda_corrente layout, whose root must be a
 * LinearLayout. Either inflate overload builds the tree without letting the inflater attach it,
 * adds it to the parent when asked, and passes the root to bind. bind looks up seven child ids in
 * a fixed order and throws on the first one missing, so a returned instance always has every field
 * set.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class ActivityVendaCorrenteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewMontanteActual;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewLoading;

  @NonNull
  public final TextView textViewMontante;

  @NonNull
  public final TextView textViewNoRecordFound;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private and called only from bind once every lookup has returned a view.
   */
  private ActivityVendaCorrenteBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewMontanteActual, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewLoading,
      @NonNull TextView textViewMontante, @NonNull TextView textViewNoRecordFound,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardViewMontanteActual = cardViewMontanteActual;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textViewLoading = textViewLoading;
    this.textViewMontante = textViewMontante;
    this.textViewNoRecordFound = textViewNoRecordFound;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVendaCorrenteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendaCorrenteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent instead of the layout's root; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_venda_corrente, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVendaCorrenteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if the card view, progress bar, recycler view and loading text exist but
    // text_view_montante is absent, the block exits with id set to R.id.text_view_montante and the
    // message ends in id/text_view_montante.
    missingId: {
      id = R.id.card_view_montante_actual;
      CardView cardViewMontanteActual = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMontanteActual == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.text_view_montante;
      TextView textViewMontante = ViewBindings.findChildViewById(rootView, id);
      if (textViewMontante == null) {
        break missingId;
      }

      id = R.id.text_view_no_record_found;
      TextView textViewNoRecordFound = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoRecordFound == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails for a root that is not a LinearLayout even though every child was found.
      return new ActivityVendaCorrenteBinding((LinearLayout) rootView, cardViewMontanteActual,
          progressBar, recyclerView, textViewLoading, textViewMontante, textViewNoRecordFound,
          toolbar);
    }
    // id names the first view not found; getResourceName turns that number into a
    // package:type/entry string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
