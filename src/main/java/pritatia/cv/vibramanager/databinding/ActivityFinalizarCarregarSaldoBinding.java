/*
 * Binds the views of the activity_finalizar_carregar_saldo layout to typed fields under a
 * LinearLayout root. The views are a finish button, an image, a loading container, an amount text
 * and a toolbar. inflate produces the tree and calls bind, which locates each child by id. bind
 * either builds the holder with all five children or throws, naming the first id that could not be
 * found.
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

public final class ActivityFinalizarCarregarSaldoBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to LinearLayout. The nested linearLayoutLoading is a
   * separate child found by id, not this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonFinalizar;

  @NonNull
  public final ImageView dialogImageviewSuccess;

  @NonNull
  public final LinearLayout linearLayoutLoading;

  @NonNull
  public final TextView textViewMontante;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFinalizarCarregarSaldoBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonFinalizar, @NonNull ImageView dialogImageviewSuccess,
      @NonNull LinearLayout linearLayoutLoading, @NonNull TextView textViewMontante,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonFinalizar = buttonFinalizar;
    this.dialogImageviewSuccess = dialogImageviewSuccess;
    this.linearLayoutLoading = linearLayoutLoading;
    this.textViewMontante = textViewMontante;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinalizarCarregarSaldoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so layout params come only from the layout's own root
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinalizarCarregarSaldoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root, not parent. The parent argument
    // still lets the inflater create matching layout params. attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_finalizar_carregar_saldo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinalizarCarregarSaldoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so a break always carries the id just
      // tried. For example, if button_finalizar and toolbar are both absent, button_finalizar is
      // reported.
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

      // Runs only when none of the five lookups was null. The cast to LinearLayout is where a
      // mismatched root type would fail.
      return new ActivityFinalizarCarregarSaldoBinding((LinearLayout) rootView, buttonFinalizar,
          dialogImageviewSuccess, linearLayoutLoading, textViewMontante, toolbar);
    }
    // getResourceName maps the id to a full name, such as
    // pritatia.cv.vibramanager:id/text_view_montante. The NullPointerException message then
    // identifies the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
