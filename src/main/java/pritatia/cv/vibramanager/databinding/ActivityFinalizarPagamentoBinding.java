/*
 * Binds the views of the activity_finalizar_pagamento layout to typed fields under a LinearLayout
 * root. There are six children: a finish button, an image, a loading container, two amount texts
 * and a toolbar. inflate creates the views and passes the root to bind. bind looks each child up
 * by id in a fixed order. It returns a holder only when all six exist and otherwise throws with
 * the first absent id.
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

public final class ActivityFinalizarPagamentoBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the incoming view to LinearLayout, so any other root type
   * causes ClassCastException.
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

  /**
   * A second amount text, bound under its own id text_view_montante_only and separate from
   * textViewMontante.
   */
  @NonNull
  public final TextView textViewMontanteOnly;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFinalizarPagamentoBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonFinalizar, @NonNull ImageView dialogImageviewSuccess,
      @NonNull LinearLayout linearLayoutLoading, @NonNull TextView textViewMontante,
      @NonNull TextView textViewMontanteOnly, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonFinalizar = buttonFinalizar;
    this.dialogImageviewSuccess = dialogImageviewSuccess;
    this.linearLayoutLoading = linearLayoutLoading;
    this.textViewMontante = textViewMontante;
    this.textViewMontanteOnly = textViewMontanteOnly;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinalizarPagamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinalizarPagamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate hands back the layout root. The parent still informs the root's
    // layout params, and the addView below attaches only on request, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_finalizar_pagamento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinalizarPagamentoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups cover rootView's children only. Their order, from button_finalizar to toolbar,
      // decides which id is reported when more than one view is absent.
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

      // Checked after text_view_montante. If both amount texts are absent, id stops at
      // R.id.text_view_montante, and this lookup never runs.
      id = R.id.text_view_montante_only;
      TextView textViewMontanteOnly = ViewBindings.findChildViewById(rootView, id);
      if (textViewMontanteOnly == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All six references are non-null here, which is what lets the constructor accept them under
      // @NonNull.
      return new ActivityFinalizarPagamentoBinding((LinearLayout) rootView, buttonFinalizar,
          dialogImageviewSuccess, linearLayoutLoading, textViewMontante, textViewMontanteOnly,
          toolbar);
    }
    // The message carries the resource name, for instance pritatia.cv.vibramanager:id/toolbar,
    // rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
