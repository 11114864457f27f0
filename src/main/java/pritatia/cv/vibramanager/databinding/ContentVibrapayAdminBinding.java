/*
 * Gives typed access to the views of the content_vibrapay_admin layout. Both inflate overloads
 * build the layout and pass it to bind. bind finds six required children, stops at the first one
 * that is absent, and hands the rest with the LinearLayout root to the private constructor.
 * Callers that already hold an inflated view can call bind directly.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

/**
 * Each field is final and is set once. When built through bind, none of them can be null.
 */
public final class ContentVibrapayAdminBinding implements ViewBinding {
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
  public final TextView textViewNoEvent;

  private ContentVibrapayAdminBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewMontanteActual, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewLoading,
      @NonNull TextView textViewMontante, @NonNull TextView textViewNoEvent) {
    this.rootView = rootView;
    this.cardViewMontanteActual = cardViewMontanteActual;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textViewLoading = textViewLoading;
    this.textViewMontante = textViewMontante;
    this.textViewNoEvent = textViewNoEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The result is detached, so the caller must place getRoot() into a window or parent itself.
   */
  @NonNull
  public static ContentVibrapayAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVibrapayAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout parameters suited to it. Passing false keeps
    // the return value as the layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.content_vibrapay_admin, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVibrapayAdminBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent only the first, here the
      // card, is named in the exception.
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

      id = R.id.text_view_no_event;
      TextView textViewNoEvent = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoEvent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Another root type throws
      // ClassCastException even after all six children were found.
      return new ContentVibrapayAdminBinding((LinearLayout) rootView, cardViewMontanteActual,
          progressBar, recyclerView, textViewLoading, textViewMontante, textViewNoEvent);
    }
    // This is reached only through a break, so id holds the view that was not found.
    // getResourceName turns that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
