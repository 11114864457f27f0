/*
 * Binds the activity_conta_loja layout, whose root is a LinearLayout, to typed final fields so
 * callers do not need to call findViewById. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up eleven required descendants by id in a fixed order and creates
 * an instance only when every one of them is found; otherwise it throws. Callers read the public
 * fields and display getRoot(). Instances share no state.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import pritatia.cv.vibramanager.R;

public final class ActivityContaLojaBinding implements ViewBinding {
  /**
   * The root of the inflated tree; it stays private and is reachable only through getRoot(), which
   * ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCarregarTroco;

  @NonNull
  public final CardView carView;

  @NonNull
  public final ShapeableImageView imageViewFoto;

  @NonNull
  public final ImageView imageViewQrCode;

  /**
   * Found by R.id.linear_layout among the root's descendants, so it is a separate view from
   * rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView noRecordFound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView textViewLoading;

  @NonNull
  public final TextView textViewMontante;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, and bind has already confirmed that every argument
   * is non-null.
   */
  private ActivityContaLojaBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCarregarTroco, @NonNull CardView carView,
      @NonNull ShapeableImageView imageViewFoto, @NonNull ImageView imageViewQrCode,
      @NonNull LinearLayout linearLayout, @NonNull TextView noRecordFound,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TextView textViewLoading, @NonNull TextView textViewMontante,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonCarregarTroco = buttonCarregarTroco;
    this.carView = carView;
    this.imageViewFoto = imageViewFoto;
    this.imageViewQrCode = imageViewQrCode;
    this.linearLayout = linearLayout;
    this.noRecordFound = noRecordFound;
    this.progressBar = progressBar;
    this.swipeToRefresh = swipeToRefresh;
    this.textViewLoading = textViewLoading;
    this.textViewMontante = textViewMontante;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContaLojaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one and stays unattached;
    // the caller has to add getRoot() to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContaLojaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand means the parent still supplies layout params,
    // while bind receives the inflated root rather than the parent, which LayoutInflater returns
    // when it attaches.
    View root = inflater.inflate(R.layout.activity_conta_loja, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContaLojaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing, only the first is reported;
      // if both button_carregar_troco and car_view are absent, the error names
      // button_carregar_troco.
      id = R.id.button_carregar_troco;
      Button buttonCarregarTroco = ViewBindings.findChildViewById(rootView, id);
      if (buttonCarregarTroco == null) {
        break missingId;
      }

      id = R.id.car_view;
      CardView carView = ViewBindings.findChildViewById(rootView, id);
      if (carView == null) {
        break missingId;
      }

      id = R.id.image_view_foto;
      ShapeableImageView imageViewFoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFoto == null) {
        break missingId;
      }

      id = R.id.image_view_qr_code;
      ImageView imageViewQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQrCode == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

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

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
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

      // The cast requires the layout's root to be a LinearLayout; a different root type fails here
      // with ClassCastException even though every child was found.
      return new ActivityContaLojaBinding((LinearLayout) rootView, buttonCarregarTroco, carView,
          imageViewFoto, imageViewQrCode, linearLayout, noRecordFound, progressBar,
          swipeToRefresh, textViewLoading, textViewMontante, toolbar);
    }
    // Reached only through a break, so id still holds the failing lookup; a missing progress_bar
    // gives a message that ends in id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
