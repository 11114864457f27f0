/*
 * Gives typed access to the views of the activity_venda_vibra_pay layout, whose root must be a
 * LinearLayout. Its structure matches the activity_venda_corrente binding, with
 * card_view_montante_troco and text_view_montante_troco added. The inflate overloads create the
 * tree, optionally add it to a parent, and hand it to bind. bind checks nine child ids in a fixed
 * order and throws on the first missing one, so callers either get an instance with all fields
 * non-null or an exception naming the absent view.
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

public final class ActivityVendaVibraPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewMontanteActual;

  @NonNull
  public final CardView cardViewMontanteTroco;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewLoading;

  @NonNull
  public final TextView textViewMontante;

  @NonNull
  public final TextView textViewMontanteTroco;

  @NonNull
  public final TextView textViewNoRecordFound;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only after all nine lookups have succeeded.
   */
  private ActivityVendaVibraPayBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewMontanteActual, @NonNull CardView cardViewMontanteTroco,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewLoading, @NonNull TextView textViewMontante,
      @NonNull TextView textViewMontanteTroco, @NonNull TextView textViewNoRecordFound,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardViewMontanteActual = cardViewMontanteActual;
    this.cardViewMontanteTroco = cardViewMontanteTroco;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textViewLoading = textViewLoading;
    this.textViewMontante = textViewMontante;
    this.textViewMontanteTroco = textViewMontanteTroco;
    this.textViewNoRecordFound = textViewNoRecordFound;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVendaVibraPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendaVibraPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root, which bind needs; with true it would
    // return the parent.
    View root = inflater.inflate(R.layout.activity_venda_vibra_pay, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVendaVibraPayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, and each one overwrites id before searching, so the break always
    // leaves id pointing at the failing view.
    missingId: {
      id = R.id.card_view_montante_actual;
      // findChildViewById searches only the descendants of rootView and returns null if nothing
      // there has the id.
      CardView cardViewMontanteActual = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMontanteActual == null) {
        break missingId;
      }

      // Example: if card_view_montante_actual exists but card_view_montante_troco does not, the
      // block exits here and the exception message ends in id/card_view_montante_troco.
      id = R.id.card_view_montante_troco;
      CardView cardViewMontanteTroco = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMontanteTroco == null) {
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

      id = R.id.text_view_montante_troco;
      TextView textViewMontanteTroco = ViewBindings.findChildViewById(rootView, id);
      if (textViewMontanteTroco == null) {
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

      // The root cast to LinearLayout happens only after every child has been found, so a wrongly
      // typed root with all children present still fails here.
      return new ActivityVendaVibraPayBinding((LinearLayout) rootView, cardViewMontanteActual,
          cardViewMontanteTroco, progressBar, recyclerView, textViewLoading, textViewMontante,
          textViewMontanteTroco, textViewNoRecordFound, toolbar);
    }
    // getResourceName turns the failing id into a package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
