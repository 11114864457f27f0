/*
 * Binds the views of the row_layout_pvc_card layout into typed fields: the card root, an image
 * named flyer, and seven text views. These are imageButton, codigo, comercinate, data-registo,
 * estado, tipo and tipo-utilizacao. The inflate overloads inflate the layout and then call bind on
 * its root, and callers holding an existing root can call bind directly. bind looks up eight
 * children by id in a fixed order and throws on the first one absent, so a returned binding has
 * every field set. The root must be a CardView and fills both rootView and cardView.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class RowLayoutPvcCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView flyer;

  @NonNull
  public final TextView imageButton;

  @NonNull
  public final TextView textViewCodigo;

  @NonNull
  public final TextView textViewComercinate;

  @NonNull
  public final TextView textViewDataRegisto;

  @NonNull
  public final TextView textViewEstado;

  @NonNull
  public final TextView textViewTipo;

  @NonNull
  public final TextView textViewTipoUtilizacao;

  private RowLayoutPvcCardBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView flyer, @NonNull TextView imageButton, @NonNull TextView textViewCodigo,
      @NonNull TextView textViewComercinate, @NonNull TextView textViewDataRegisto,
      @NonNull TextView textViewEstado, @NonNull TextView textViewTipo,
      @NonNull TextView textViewTipoUtilizacao) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.flyer = flyer;
    this.imageButton = imageButton;
    this.textViewCodigo = textViewCodigo;
    this.textViewComercinate = textViewComercinate;
    this.textViewDataRegisto = textViewDataRegisto;
    this.textViewEstado = textViewEstado;
    this.textViewTipo = textViewTipo;
    this.textViewTipoUtilizacao = textViewTipoUtilizacao;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutPvcCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutPvcCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets bind run on the root in every case. Attachment is done by
    // the explicit addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_layout_pvc_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutPvcCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException before any
      // child is checked.
      CardView cardView = (CardView) rootView;

      // id is written before each lookup and left unchanged by a break, so it always identifies
      // the first missing view. Example: if flyer, imageButton and text_view_codigo are found but
      // text_view_comercinate is absent, id ends as R.id.text_view_comercinate.
      id = R.id.flyer;
      ImageView flyer = ViewBindings.findChildViewById(rootView, id);
      if (flyer == null) {
        break missingId;
      }

      id = R.id.imageButton;
      TextView imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.text_view_codigo;
      TextView textViewCodigo = ViewBindings.findChildViewById(rootView, id);
      if (textViewCodigo == null) {
        break missingId;
      }

      id = R.id.text_view_comercinate;
      TextView textViewComercinate = ViewBindings.findChildViewById(rootView, id);
      if (textViewComercinate == null) {
        break missingId;
      }

      id = R.id.text_view_data_registo;
      TextView textViewDataRegisto = ViewBindings.findChildViewById(rootView, id);
      if (textViewDataRegisto == null) {
        break missingId;
      }

      id = R.id.text_view_estado;
      TextView textViewEstado = ViewBindings.findChildViewById(rootView, id);
      if (textViewEstado == null) {
        break missingId;
      }

      id = R.id.text_view_tipo;
      TextView textViewTipo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTipo == null) {
        break missingId;
      }

      // Last of the eight lookups; passing it means every child exists.
      id = R.id.text_view_tipo_utilizacao;
      TextView textViewTipoUtilizacao = ViewBindings.findChildViewById(rootView, id);
      if (textViewTipoUtilizacao == null) {
        break missingId;
      }

      // All arguments are non-null here, because each lookup above breaks out on null.
      return new RowLayoutPvcCardBinding((CardView) rootView, cardView, flyer, imageButton,
          textViewCodigo, textViewComercinate, textViewDataRegisto, textViewEstado, textViewTipo,
          textViewTipoUtilizacao);
    }
    // Only on failure; resolves the recorded id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
