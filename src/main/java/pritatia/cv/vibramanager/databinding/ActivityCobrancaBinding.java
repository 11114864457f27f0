/*
 * Wraps the activity_cobranca layout, resolving seven required child views once into public final
 * fields that callers use directly. Both inflate overloads inflate the layout without attaching,
 * optionally add it to the given parent, and pass it to bind. bind checks each id in order and
 * only then calls the private constructor, so a returned binding never has a null field. getRoot
 * returns the LinearLayout that was bound.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class ActivityCobrancaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonContinuarVenda;

  @NonNull
  public final AppCompatButton buttonPagamento;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewLoadingData;

  @NonNull
  public final TextView textViewNoOrderFound;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores views that bind has already confirmed non-null; nothing else can call this constructor.
   */
  private ActivityCobrancaBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonContinuarVenda, @NonNull AppCompatButton buttonPagamento,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewLoadingData, @NonNull TextView textViewNoOrderFound,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonContinuarVenda = buttonContinuarVenda;
    this.buttonPagamento = buttonPagamento;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textViewLoadingData = textViewLoadingData;
    this.textViewNoOrderFound = textViewNoOrderFound;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCobrancaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent, for callers that install the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCobrancaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. It happens only through the addView call below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cobranca, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCobrancaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.button_continuar_venda;
      // The two buttons are read as AppCompatButton. A view under this id of an unrelated class
      // fails the implicit cast with ClassCastException before the null test.
      AppCompatButton buttonContinuarVenda = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinuarVenda == null) {
        break missingId;
      }

      id = R.id.button_pagamento;
      AppCompatButton buttonPagamento = ViewBindings.findChildViewById(rootView, id);
      if (buttonPagamento == null) {
        break missingId;
      }

      // progress_bar, recycler_view and toolbar are looked up by the same ids as in the cliente
      // binding. Each binding searches only below its own root, so the lookups do not collide.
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

      id = R.id.text_view_no_order_found;
      TextView textViewNoOrderFound = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoOrderFound == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; otherwise this cast throws after all seven
      // lookups have passed.
      return new ActivityCobrancaBinding((LinearLayout) rootView, buttonContinuarVenda,
          buttonPagamento, progressBar, recyclerView, textViewLoadingData, textViewNoOrderFound,
          toolbar);
    }
    // Reports the first id in check order whose lookup was null. For example, if only
    // text_view_no_order_found is absent, the message ends in id/text_view_no_order_found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
