/*
 * Binds the activity_show_pedido layout to six typed fields: an image, a progress bar, a list, a
 * toolbar and two text views. inflate creates the layout without attaching it, adds it to a parent
 * only on request, and passes the root to bind. bind looks up each child by ID in a fixed order
 * and builds the instance only when every one is present, so the fields are never null; the first
 * missing view raises an exception naming that view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class ActivityShowPedidoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewNoOrder;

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
   * Private so that instances only come out of bind, after every view has been checked.
   */
  private ActivityShowPedidoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewNoOrder, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewLoadingData,
      @NonNull TextView textViewNoOrderFound, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imageViewNoOrder = imageViewNoOrder;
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
  public static ActivityShowPedidoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout parameters are not resolved against a container, and the
    // caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowPedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return this layout's root, not the parent, which bind
    // requires; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_show_pedido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowPedidoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id before searching, and any null result breaks out with id
    // still holding that ID. If image_view_no_order itself is absent, id is
    // R.id.image_view_no_order and none of the other five views are searched.
    missingId: {
      id = R.id.image_view_no_order;
      ImageView imageViewNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoOrder == null) {
        break missingId;
      }

      // The search is limited to rootView's subtree, so IDs such as progress_bar that appear in
      // other layouts resolve here only to this layout's view.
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

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityShowPedidoBinding((LinearLayout) rootView, imageViewNoOrder, progressBar,
          recyclerView, textViewLoadingData, textViewNoOrderFound, toolbar);
    }
    // getResourceName turns the ID into a readable package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
