/*
 * Binds the views of the activity_barcode_capture layout to typed final fields, among them a
 * CameraSourcePreview, three RadioButtons and a Switch. inflate builds the view tree and passes
 * its root to bind. bind looks up nine children by id in order and stops at the first one not
 * found, throwing NullPointerException with that id's resource name. topLayout is not looked up:
 * it is the root view itself, so topLayout and getRoot() return the same object.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.util.camera.CameraSourcePreview;

public final class ActivityBarcodeCaptureBinding implements ViewBinding {
  /**
   * The root passed to bind, also stored as topLayout, so both fields reference one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CameraSourcePreview preview;

  @NonNull
  public final RadioButton radioButtonEntrada;

  @NonNull
  public final RadioButton radioButtonLevantamento;

  @NonNull
  public final RadioButton radioButtonSaida;

  @NonNull
  public final Switch switchFlash;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewNomeEvento;

  @NonNull
  public final TextView textViewNomeTicket;

  @NonNull
  public final TextView textViewServerInfo;

  /**
   * This is rootView itself, not a child of it, so bind never checks an id for it.
   */
  @NonNull
  public final LinearLayout topLayout;

  /**
   * Private; only bind calls it, after all nine lookups succeed.
   */
  private ActivityBarcodeCaptureBinding(@NonNull LinearLayout rootView,
      @NonNull CameraSourcePreview preview, @NonNull RadioButton radioButtonEntrada,
      @NonNull RadioButton radioButtonLevantamento, @NonNull RadioButton radioButtonSaida,
      @NonNull Switch switchFlash, @NonNull TextView textViewInfo,
      @NonNull TextView textViewNomeEvento, @NonNull TextView textViewNomeTicket,
      @NonNull TextView textViewServerInfo, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.preview = preview;
    this.radioButtonEntrada = radioButtonEntrada;
    this.radioButtonLevantamento = radioButtonLevantamento;
    this.radioButtonSaida = radioButtonSaida;
    this.switchFlash = switchFlash;
    this.textViewInfo = textViewInfo;
    this.textViewNomeEvento = textViewNomeEvento;
    this.textViewNomeTicket = textViewNomeTicket;
    this.textViewServerInfo = textViewServerInfo;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarcodeCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarcodeCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply layout params from parent
    // while still returning the layout root, which bind requires. addView below attaches the root
    // when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_barcode_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarcodeCaptureBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // The field is typed as CameraSourcePreview, so the view declared with this id must be that
      // class or a subclass. Otherwise the assignment from the generic lookup fails with
      // ClassCastException rather than giving null.
      id = R.id.preview;
      CameraSourcePreview preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.radio_button_entrada;
      RadioButton radioButtonEntrada = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonEntrada == null) {
        break missingId;
      }

      id = R.id.radio_button_levantamento;
      RadioButton radioButtonLevantamento = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLevantamento == null) {
        break missingId;
      }

      id = R.id.radio_button_saida;
      RadioButton radioButtonSaida = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSaida == null) {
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

      id = R.id.text_view_nome_evento;
      TextView textViewNomeEvento = ViewBindings.findChildViewById(rootView, id);
      if (textViewNomeEvento == null) {
        break missingId;
      }

      id = R.id.text_view_nome_ticket;
      TextView textViewNomeTicket = ViewBindings.findChildViewById(rootView, id);
      if (textViewNomeTicket == null) {
        break missingId;
      }

      id = R.id.text_view_server_info;
      TextView textViewServerInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewServerInfo == null) {
        break missingId;
      }

      // The root is used as topLayout directly, with no lookup, because it is the layout's
      // outermost view. The cast throws ClassCastException if that view is not a LinearLayout.
      LinearLayout topLayout = (LinearLayout) rootView;

      return new ActivityBarcodeCaptureBinding((LinearLayout) rootView, preview, radioButtonEntrada,
          radioButtonLevantamento, radioButtonSaida, switchFlash, textViewInfo, textViewNomeEvento,
          textViewNomeTicket, textViewServerInfo, topLayout);
    }
    // Example: if text_view_nome_ticket is missing, the first seven lookups succeed and id stays
    // R.id.text_view_nome_ticket. text_view_server_info is then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
