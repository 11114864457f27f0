/*
 * Inflates the activity_consultar_saldo_pulseira layout, or binds a view already inflated from it,
 * and exposes eight required children as public final fields. Both inflate overloads pass the root
 * to bind, which finds each child by id in a fixed order. It calls the private constructor only
 * once all eight exist, so no field is ever null. getRoot returns the LinearLayout that was bound,
 * and the loading, no-data and content views are all held together for callers to show or hide.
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

public final class ActivityConsultarSaldoPulseiraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewMontanteActual;

  /**
   * Like linearLayoutNoData, this is a nested LinearLayout found by id, separate from the root
   * LinearLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout linearLayoutLoading;

  @NonNull
  public final LinearLayout linearLayoutNoData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewLoadingData;

  @NonNull
  public final TextView textViewMontante;

  @NonNull
  public final Toolbar toolbar;

  private ActivityConsultarSaldoPulseiraBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewMontanteActual, @NonNull LinearLayout linearLayoutLoading,
      @NonNull LinearLayout linearLayoutNoData, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewLoadingData,
      @NonNull TextView textViewMontante, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardViewMontanteActual = cardViewMontanteActual;
    this.linearLayoutLoading = linearLayoutLoading;
    this.linearLayoutNoData = linearLayoutNoData;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textViewLoadingData = textViewLoadingData;
    this.textViewMontante = textViewMontante;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultarSaldoPulseiraBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultarSaldoPulseiraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The optional addView below does it, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_consultar_saldo_pulseira, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultarSaldoPulseiraBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The checks run from card_view_montante_actual to toolbar. If, say, both progress_bar and
      // toolbar are missing, the first null stops the block and progress_bar is reported.
      id = R.id.card_view_montante_actual;
      CardView cardViewMontanteActual = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMontanteActual == null) {
        break missingId;
      }

      id = R.id.linear_layout_loading;
      LinearLayout linearLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLoading == null) {
        break missingId;
      }

      id = R.id.linear_layout_no_data;
      LinearLayout linearLayoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNoData == null) {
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

      id = R.id.text_view_loading_data;
      TextView textViewLoadingData = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoadingData == null) {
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

      // Casting the root to LinearLayout ties this binding to a layout whose root element is that
      // class; any other root throws ClassCastException here.
      return new ActivityConsultarSaldoPulseiraBinding((LinearLayout) rootView,
          cardViewMontanteActual, linearLayoutLoading, linearLayoutNoData, progressBar, recyclerView,
          textViewLoadingData, textViewMontante, toolbar);
    }
    // id holds the failing lookup's id, and getResourceName renders it as "package:id/name" for
    // the message, for example ending in id/text_view_montante.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
