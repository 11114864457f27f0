/*
 * Holds typed references to the views of the activity_pedido_details layout: a Button, a
 * ProgressBar, a RecyclerView, two TextViews and a toolbar inside a LinearLayout root. inflate
 * builds the layout and passes the root to bind. bind resolves the six children in a fixed order
 * and either returns an instance with every field set or throws at the first missing one. The
 * binding only holds references; showing or hiding the progress bar and loading text is left to
 * the code that owns it.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class ActivityPedidoDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; stored as LinearLayout because bind casts its argument to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonEstadoPedido;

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
   * Private, so the only way to get an instance is through bind, which null-checks each view
   * first.
   */
  private ActivityPedidoDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonEstadoPedido, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewLoadingData,
      @NonNull TextView textViewNoOrderFound, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonEstadoPedido = buttonEstadoPedido;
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
  public static ActivityPedidoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attach false; the root then has no parent-based layout parameters and
    // must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPedidoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is passed only for layout parameters, and the
    // explicit addView below handles attaching.
    View root = inflater.inflate(R.layout.activity_pedido_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPedidoDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so when a child is missing, id names exactly that
    // child and the remaining ones are skipped.
    missingId: {
      id = R.id.button_estado_pedido;
      // The result is cast to Button; a view of an incompatible class under this ID throws
      // ClassCastException instead of reaching the null check.
      Button buttonEstadoPedido = ViewBindings.findChildViewById(rootView, id);
      if (buttonEstadoPedido == null) {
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

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityPedidoDetailsBinding((LinearLayout) rootView, buttonEstadoPedido,
          progressBar, recyclerView, textViewLoadingData, textViewNoOrderFound, toolbar);
    }
    // Worked case: with button_estado_pedido, progress_bar and recycler_view present but
    // text_view_loading_data absent, the message ends with the full name of
    // text_view_loading_data, in the form package:id/text_view_loading_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
