/*
 * Wraps one row_layout_fluxo_caixa card in typed fields for a Button, a ShapeableImageView and two
 * TextViews, with the CardView root also exposed as cardView. inflate builds the tree and bind
 * looks up each child by id. bind returns a holder only when every lookup succeeds, and otherwise
 * throws with the name of the first missing id. Callers read the public fields directly, since the
 * binding itself holds no other state.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import pritatia.cv.vibramanager.R;

public final class RowLayoutFluxoCaixaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found by id under the root. A view with this id that is not a Button fails during the
   * assignment in bind.
   */
  @NonNull
  public final Button buttonAbrirFecharCaixa;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ShapeableImageView imageViewFoto;

  @NonNull
  public final TextView textViewEstado;

  @NonNull
  public final TextView textViewNome;

  private RowLayoutFluxoCaixaBinding(@NonNull CardView rootView,
      @NonNull Button buttonAbrirFecharCaixa, @NonNull CardView cardView,
      @NonNull ShapeableImageView imageViewFoto, @NonNull TextView textViewEstado,
      @NonNull TextView textViewNome) {
    this.rootView = rootView;
    this.buttonAbrirFecharCaixa = buttonAbrirFecharCaixa;
    this.cardView = cardView;
    this.imageViewFoto = imageViewFoto;
    this.textViewEstado = textViewEstado;
    this.textViewNome = textViewNome;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutFluxoCaixaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutFluxoCaixaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached. The attachToParent branch adds it afterwards and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.row_layout_fluxo_caixa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutFluxoCaixaBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      // The button lookup runs before the root cast, so a missing button is reported even when the
      // root is not a CardView.
      id = R.id.button_abrir_fechar_caixa;
      Button buttonAbrirFecharCaixa = ViewBindings.findChildViewById(rootView, id);
      if (buttonAbrirFecharCaixa == null) {
        break missingId;
      }

      // The root is reused as the cardView field. Any type other than CardView throws a
      // ClassCastException at this point.
      CardView cardView = (CardView) rootView;

      id = R.id.image_view_foto;
      ShapeableImageView imageViewFoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFoto == null) {
        break missingId;
      }

      id = R.id.text_view_estado;
      TextView textViewEstado = ViewBindings.findChildViewById(rootView, id);
      if (textViewEstado == null) {
        break missingId;
      }

      id = R.id.text_view_nome;
      TextView textViewNome = ViewBindings.findChildViewById(rootView, id);
      if (textViewNome == null) {
        break missingId;
      }

      return new RowLayoutFluxoCaixaBinding((CardView) rootView, buttonAbrirFecharCaixa, cardView,
          imageViewFoto, textViewEstado, textViewNome);
    }
    // For example, if text_view_estado is absent, the message names it, and text_view_nome is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
