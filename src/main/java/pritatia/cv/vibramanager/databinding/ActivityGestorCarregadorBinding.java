/*
 * Turns the activity_gestor_carregador layout into one object that holds the root LinearLayout and
 * eight named views. The inflate overloads create the tree and hand it to bind. bind finds seven
 * children by id and uses the root itself for the eighth field, main. The constructor runs only
 * when every lookup succeeds, so callers can read any field without a null check.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class ActivityGestorCarregadorBinding implements ViewBinding {
  /**
   * getRoot returns this view. The main field holds the same object, so the two can be used
   * interchangeably.
   */
  private final LinearLayout rootView;

  public final CardView cardViewSaldoActual;

  /**
   * This field is the root, not a child found by id, so it can never be the cause of the
   * missing-view exception.
   */
  public final LinearLayout main;

  public final TextView noRecordFound;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final TextView textViewLoading;

  public final TextView textViewMontante;

  public final Toolbar toolbar;

  private ActivityGestorCarregadorBinding(LinearLayout rootView, CardView cardViewSaldoActual,
      LinearLayout main, TextView noRecordFound, ProgressBar progressBar, RecyclerView recyclerView,
      TextView textViewLoading, TextView textViewMontante, Toolbar toolbar) {
    this.rootView = rootView;
    this.cardViewSaldoActual = cardViewSaldoActual;
    this.main = main;
    this.noRecordFound = noRecordFound;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textViewLoading = textViewLoading;
    this.textViewMontante = textViewMontante;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityGestorCarregadorBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static ActivityGestorCarregadorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here even when the caller asks for attachment, because attaching is
    // done separately below. The parent still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_gestor_carregador, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or addView throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGestorCarregadorBinding bind(View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.card_view_saldo_actual;
      // The generic lookup casts to the declared type. A view with this id but of another class
      // throws ClassCastException here instead of breaking out.
      CardView cardViewSaldoActual = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSaldoActual == null) {
        break missingId;
      }

      // The root is cast to LinearLayout before the remaining lookups, so a root of another type
      // fails with ClassCastException even if later views are missing.
      LinearLayout main = (LinearLayout) rootView;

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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again for the root field. It is the same object as main.
      return new ActivityGestorCarregadorBinding((LinearLayout) rootView, cardViewSaldoActual, main,
          noRecordFound, progressBar, recyclerView, textViewLoading, textViewMontante, toolbar);
    }
    // Example: if the montante text is absent but everything before it was found, id still holds
    // R.id.text_view_montante, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
