/*
 * Inflates the activity_troco_detalhe layout and gathers its root LinearLayout and eight child
 * views, found by id, into one object whose fields are fixed at construction. Callers either
 * inflate through one of the two factories or pass an existing view to bind. Every path reaches
 * bind, which checks the ids in a fixed sequence and builds the object only when all eight are
 * present. A missing view stops the sequence at that id, and bind throws an exception that names
 * it.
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

public final class ActivityTrocoDetalheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewTroco;

  @NonNull
  public final LinearLayout linearLayoutLoading;

  @NonNull
  public final TextView noOrderFound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewLoadingData;

  @NonNull
  public final TextView textViewMontanteTroco;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTrocoDetalheBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewTroco, @NonNull LinearLayout linearLayoutLoading,
      @NonNull TextView noOrderFound, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewLoadingData,
      @NonNull TextView textViewMontanteTroco, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardViewTroco = cardViewTroco;
    this.linearLayoutLoading = linearLayoutLoading;
    this.noOrderFound = noOrderFound;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textViewLoadingData = textViewLoadingData;
    this.textViewMontanteTroco = textViewMontanteTroco;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrocoDetalheBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; with attachToParent false, the null parent is
    // never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrocoDetalheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; the
    // parent is only used to build layout parameters.
    View root = inflater.inflate(R.layout.activity_troco_detalhe, parent, false);
    // If true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrocoDetalheBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup runs only after the previous one succeeded, so at most one lookup fails per call
    // and id names that view. If recycler_view is missing, the ids after it are never searched.
    missingId: {
      id = R.id.card_view_troco;
      CardView cardViewTroco = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTroco == null) {
        break missingId;
      }

      id = R.id.linear_layout_loading;
      LinearLayout linearLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLoading == null) {
        break missingId;
      }

      id = R.id.no_order_found;
      TextView noOrderFound = ViewBindings.findChildViewById(rootView, id);
      if (noOrderFound == null) {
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

      id = R.id.text_view_montante_troco;
      TextView textViewMontanteTroco = ViewBindings.findChildViewById(rootView, id);
      if (textViewMontanteTroco == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTrocoDetalheBinding((LinearLayout) rootView, cardViewTroco,
          linearLayoutLoading, noOrderFound, progressBar, recyclerView, textViewLoadingData,
          textViewMontanteTroco, toolbar);
    }
    // Resolves the numeric id to its name, for example pritatia.cv.vibramanager:id/recycler_view,
    // so the message points at the layout entry rather than at a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
