/*
 * Turns the activity_history_venda_wallet layout into one object with final fields for the root
 * LinearLayout and twelve child views: a button, two cards, a nested LinearLayout, a progress bar,
 * a list, a toolbar and five text views. Both inflate overloads produce the tree and route it
 * through bind. bind performs twelve id lookups in a fixed order and builds the object only when
 * each one returns a view. The caller keeps this object for the activity's lifetime and reaches
 * each view through its field.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class ActivityHistoryVendaWalletBinding implements ViewBinding {
  /**
   * This is the outer LinearLayout returned by getRoot. It is a separate view from
   * linearLayoutLoading, which is found by id inside it.
   */
  private final LinearLayout rootView;

  public final Button buttonFecharConta;

  /**
   * The name is kept as written. The field holds whatever CardView carries the card_view_2 id.
   */
  public final CardView cardView2;

  public final CardView cardViewTroco;

  /**
   * This is a child found by id and is distinct from the root, even though both are LinearLayouts.
   */
  public final LinearLayout linearLayoutLoading;

  public final TextView noOrderFound;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final TextView textViewFecharCaixa;

  public final TextView textViewLoadingData;

  public final TextView textViewMontante;

  public final TextView textViewMontanteTroco;

  public final Toolbar toolbar;

  private ActivityHistoryVendaWalletBinding(LinearLayout rootView, Button buttonFecharConta,
      CardView cardView2, CardView cardViewTroco, LinearLayout linearLayoutLoading,
      TextView noOrderFound, ProgressBar progressBar, RecyclerView recyclerView,
      TextView textViewFecharCaixa, TextView textViewLoadingData, TextView textViewMontante,
      TextView textViewMontanteTroco, Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonFecharConta = buttonFecharConta;
    this.cardView2 = cardView2;
    this.cardViewTroco = cardViewTroco;
    this.linearLayoutLoading = linearLayoutLoading;
    this.noOrderFound = noOrderFound;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textViewFecharCaixa = textViewFecharCaixa;
    this.textViewLoadingData = textViewLoadingData;
    this.textViewMontante = textViewMontante;
    this.textViewMontanteTroco = textViewMontanteTroco;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityHistoryVendaWalletBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root has no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static ActivityHistoryVendaWalletBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that attaching stays under the caller's flag below. Passing the
    // parent only lets it build layout params for the root.
    View root = inflater.inflate(R.layout.activity_history_venda_wallet, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true; a null parent makes addView
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This checks twelve ids, from button_fechar_conta through toolbar. Only the first one missing
   * is reported, so fixing one may reveal the next on the following run.
   */
  public static ActivityHistoryVendaWalletBinding bind(View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button_fechar_conta;
      // The generic lookup casts to Button at this assignment. A view of another class under this
      // id throws ClassCastException instead of breaking out.
      Button buttonFecharConta = ViewBindings.findChildViewById(rootView, id);
      if (buttonFecharConta == null) {
        break missingId;
      }

      id = R.id.card_view_2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.card_view_troco;
      CardView cardViewTroco = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTroco == null) {
        break missingId;
      }

      id = R.id.linear_layout_loading;
      // This lookup expects a LinearLayout under this id inside the root. If the id is on some
      // other view type, the cast fails with ClassCastException.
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

      id = R.id.text_view_fechar_caixa;
      TextView textViewFecharCaixa = ViewBindings.findChildViewById(rootView, id);
      if (textViewFecharCaixa == null) {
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

      // rootView is cast to LinearLayout only after all twelve children are found. A root of
      // another type therefore fails with ClassCastException rather than the missing-view error.
      return new ActivityHistoryVendaWalletBinding((LinearLayout) rootView, buttonFecharConta,
          cardView2, cardViewTroco, linearLayoutLoading, noOrderFound, progressBar, recyclerView,
          textViewFecharCaixa, textViewLoadingData, textViewMontante, textViewMontanteTroco,
          toolbar);
    }
    // id still holds the id whose lookup failed. If the troco amount text is the first gap, the
    // message ends in text_view_montante_troco.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
