/*
 * Binds the views of the consumption-entry screen: a LinearLayout root with a toolbar, two
 * AppCompatButtons, a RecyclerView, a progress bar with a loading text, and a no-data LinearLayout
 * holding an image and a text. inflate inflates the layout, optionally attaches it to a parent,
 * then hands the root to bind. bind resolves nine ids in order and returns a fully populated
 * instance, or throws an exception naming the first id that is absent.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityRegistoConsumoBinding implements ViewBinding {
  /**
   * This is the root handed to bind, returned unchanged by getRoot; it is never looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonContinuarVenda;

  @NonNull
  public final AppCompatButton buttonPagamento;

  @NonNull
  public final ImageView imageViewNoOrder;

  /**
   * Although it has the same type as the root, this is a separate view: bind only searches beneath
   * the root, so the root can never satisfy this lookup.
   */
  @NonNull
  public final LinearLayout linearLayoutNoDataFound;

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

  private ActivityRegistoConsumoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonContinuarVenda, @NonNull AppCompatButton buttonPagamento,
      @NonNull ImageView imageViewNoOrder, @NonNull LinearLayout linearLayoutNoDataFound,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewLoadingData, @NonNull TextView textViewNoOrderFound,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonContinuarVenda = buttonContinuarVenda;
    this.buttonPagamento = buttonPagamento;
    this.imageViewNoOrder = imageViewNoOrder;
    this.linearLayoutNoDataFound = linearLayoutNoDataFound;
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
  public static ActivityRegistoConsumoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistoConsumoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. The optional
    // attach happens just below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_registo_consumo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistoConsumoBinding bind(@NonNull View rootView) {
    // Every lookup overwrites id before it is tried, so when a lookup returns null, id still names
    // the view that was absent.
    int id;
    // A null lookup breaks out of this block and goes to the throw. For example, if
    // image_view_no_order is missing, the check stops after the two buttons and the message names
    // that id.
    missingId: {
      id = R.id.button_continuar_venda;
      AppCompatButton buttonContinuarVenda = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinuarVenda == null) {
        break missingId;
      }

      id = R.id.button_pagamento;
      AppCompatButton buttonPagamento = ViewBindings.findChildViewById(rootView, id);
      if (buttonPagamento == null) {
        break missingId;
      }

      id = R.id.image_view_no_order;
      ImageView imageViewNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoOrder == null) {
        break missingId;
      }

      id = R.id.linear_layout_no_data_found;
      LinearLayout linearLayoutNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNoDataFound == null) {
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

      // The cast to LinearLayout runs only after all nine lookups succeed. A root of the wrong
      // type that is also missing a child is reported as a missing id, not as a
      // ClassCastException.
      return new ActivityRegistoConsumoBinding((LinearLayout) rootView, buttonContinuarVenda,
          buttonPagamento, imageViewNoOrder, linearLayoutNoDataFound, progressBar, recyclerView,
          textViewLoadingData, textViewNoOrderFound, toolbar);
    }
    // The int id becomes its package-qualified resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
