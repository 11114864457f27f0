/*
 * Holds typed references to the views of the activity_pagamento layout: a CameraSourcePreview, a
 * flash Switch and three TextViews, plus the LinearLayout root stored twice, as rootView and as
 * topLayout. inflate creates the layout and passes its root to bind. bind finds the five children
 * in order and throws on the first one that is missing. Because topLayout is the root itself, it
 * needs no lookup and can never be the cause of the exception.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.util.camera.CameraSourcePreview;

public final class ActivityPagamentoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CameraSourcePreview preview;

  @NonNull
  public final Switch switchFlash;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewInfoError;

  @NonNull
  public final TextView textViewMeioPagamento;

  /**
   * The same object as rootView, so topLayout and getRoot() return the identical view.
   */
  @NonNull
  public final LinearLayout topLayout;

  /**
   * Private; bind passes rootView in both the first and the last argument.
   */
  private ActivityPagamentoBinding(@NonNull LinearLayout rootView,
      @NonNull CameraSourcePreview preview, @NonNull Switch switchFlash,
      @NonNull TextView textViewInfo, @NonNull TextView textViewInfoError,
      @NonNull TextView textViewMeioPagamento, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.preview = preview;
    this.switchFlash = switchFlash;
    this.textViewInfo = textViewInfo;
    this.textViewInfoError = textViewInfoError;
    this.textViewMeioPagamento = textViewMeioPagamento;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPagamentoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached and gets no parent-derived layout parameters;
    // the caller must place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPagamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the branch below, but parent is still passed so the inflater can
    // build layout parameters that fit it.
    View root = inflater.inflate(R.layout.activity_pagamento, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPagamentoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it on the first child that was not
    // found.
    missingId: {
      id = R.id.preview;
      CameraSourcePreview preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.switch_flash;
      Switch switchFlash = ViewBindings.findChildViewById(rootView, id);
      if (switchFlash == null) {
        break missingId;
      }

      id = R.id.text_view_info;
      TextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.text_view_info_error;
      TextView textViewInfoError = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoError == null) {
        break missingId;
      }

      id = R.id.text_view_meio_pagamento;
      TextView textViewMeioPagamento = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeioPagamento == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, so this step cannot break out; a root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout topLayout = (LinearLayout) rootView;

      return new ActivityPagamentoBinding((LinearLayout) rootView, preview, switchFlash,
          textViewInfo, textViewInfoError, textViewMeioPagamento, topLayout);
    }
    // Example: if preview, switch_flash and text_view_info are found but text_view_info_error is
    // not, the exception names text_view_info_error and text_view_meio_pagamento is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
