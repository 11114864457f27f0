/*
 * Binds the row_layout_comerciante card layout to typed references for a photo ImageView, a Switch
 * and three text views. Both inflate overloads finish in bind, which can also take a view inflated
 * elsewhere. bind looks up five child IDs in a fixed order. It either returns a holder with all
 * fields set or throws a NullPointerException naming the first missing ID. The root card is stored
 * privately for getRoot and publicly as cardView.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

/**
 * Instances are built only by bind through the private constructor, with final fields set once.
 */
public final class RowLayoutComercianteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageViewFoto;

  @NonNull
  public final Switch switchEstado;

  @NonNull
  public final TextView textViewMenu;

  @NonNull
  public final TextView textViewNome;

  @NonNull
  public final TextView textViewSaldo;

  /**
   * Copies the references passed in by bind and does no checks.
   */
  private RowLayoutComercianteBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imageViewFoto, @NonNull Switch switchEstado,
      @NonNull TextView textViewMenu, @NonNull TextView textViewNome,
      @NonNull TextView textViewSaldo) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewFoto = imageViewFoto;
    this.switchEstado = switchEstado;
    this.textViewMenu = textViewMenu;
    this.textViewNome = textViewNome;
    this.textViewSaldo = textViewSaldo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutComercianteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the row is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutComercianteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root is returned; a non-null parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.row_layout_comerciante, parent, false);
    // True requires a non-null parent, otherwise addView on null throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutComercianteBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error path below.
    int id;
    missingId: {
      // Cast rather than looked up, so a non-CardView root throws ClassCastException before the
      // image lookup.
      CardView cardView = (CardView) rootView;

      id = R.id.image_view_foto;
      ImageView imageViewFoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFoto == null) {
        break missingId;
      }

      id = R.id.switch_estado;
      // The view under switch_estado must be an android.widget.Switch to match the declared field
      // type.
      Switch switchEstado = ViewBindings.findChildViewById(rootView, id);
      if (switchEstado == null) {
        break missingId;
      }

      id = R.id.text_view_menu;
      TextView textViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (textViewMenu == null) {
        break missingId;
      }

      id = R.id.text_view_nome;
      TextView textViewNome = ViewBindings.findChildViewById(rootView, id);
      if (textViewNome == null) {
        break missingId;
      }

      id = R.id.text_view_saldo;
      TextView textViewSaldo = ViewBindings.findChildViewById(rootView, id);
      if (textViewSaldo == null) {
        break missingId;
      }

      // Reached only once all five views were found, so every public field is non-null.
      return new RowLayoutComercianteBinding((CardView) rootView, cardView, imageViewFoto,
          switchEstado, textViewMenu, textViewNome, textViewSaldo);
    }
    // Reports only the first missing ID in lookup order, e.g.
    // "pritatia.cv.vibramanager:id/text_view_saldo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
