/*
 * Binds the views of the activity_finalizar_registo_consumo layout to typed fields under a
 * LinearLayout root. One field, main, is the root itself rather than a child. inflate builds the
 * tree and calls bind. bind finds six children by id and takes main directly from the root. Any
 * absent child makes bind throw with that child's resource name, so a returned holder always has
 * all seven view fields set.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class ActivityFinalizarRegistoConsumoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonFinalizar;

  @NonNull
  public final ImageView dialogImageviewSuccess;

  @NonNull
  public final LinearLayout linearLayoutLoading;

  /**
   * Refers to the same LinearLayout object as rootView. bind takes it by casting the root, not
   * through a lookup among children.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView noOrderFound;

  @NonNull
  public final TextView textViewMontante;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFinalizarRegistoConsumoBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonFinalizar, @NonNull ImageView dialogImageviewSuccess,
      @NonNull LinearLayout linearLayoutLoading, @NonNull LinearLayout main,
      @NonNull TextView noOrderFound, @NonNull TextView textViewMontante,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonFinalizar = buttonFinalizar;
    this.dialogImageviewSuccess = dialogImageviewSuccess;
    this.linearLayoutLoading = linearLayoutLoading;
    this.main = main;
    this.noOrderFound = noOrderFound;
    this.textViewMontante = textViewMontante;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinalizarRegistoConsumoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinalizarRegistoConsumoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params that suit parent, while
    // inflate returns the layout root for bind. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_finalizar_registo_consumo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinalizarRegistoConsumoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order is button_finalizar, dialog_imageview_success, linear_layout_loading,
      // no_order_found, text_view_montante, toolbar. The first null in that order sets the
      // reported id.
      id = R.id.button_finalizar;
      Button buttonFinalizar = ViewBindings.findChildViewById(rootView, id);
      if (buttonFinalizar == null) {
        break missingId;
      }

      id = R.id.dialog_imageview_success;
      ImageView dialogImageviewSuccess = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageviewSuccess == null) {
        break missingId;
      }

      id = R.id.linear_layout_loading;
      LinearLayout linearLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLoading == null) {
        break missingId;
      }

      // The root view itself carries this field, and findChildViewById searches only the root's
      // children, so main is taken by cast with no null check. id is left unchanged at this step.
      LinearLayout main = (LinearLayout) rootView;

      // Lookups resume after main. If this view is absent, id moves from linear_layout_loading to
      // no_order_found before the break.
      id = R.id.no_order_found;
      TextView noOrderFound = ViewBindings.findChildViewById(rootView, id);
      if (noOrderFound == null) {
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

      // rootView is passed twice, once as the root and once already cast as main, so getRoot() and
      // main return the same view.
      return new ActivityFinalizarRegistoConsumoBinding((LinearLayout) rootView, buttonFinalizar,
          dialogImageviewSuccess, linearLayoutLoading, main, noOrderFound, textViewMontante,
          toolbar);
    }
    // getResourceName turns the failed id into a name like
    // pritatia.cv.vibramanager:id/no_order_found for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
