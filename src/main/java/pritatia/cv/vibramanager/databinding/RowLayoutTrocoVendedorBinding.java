/*
 * Binds the row_layout_troco_vendedor tree, a CardView with a confirm button, a logo image and
 * four text views, to typed fields. Both inflate overloads create the view and delegate to bind.
 * bind finds the children by id in a fixed order and returns a complete binding, or throws on the
 * first child it cannot find. The layout matches the troco loja row plus buttonConfirmarTroco, and
 * the shared children use the same id names.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import pritatia.cv.vibramanager.R;

public final class RowLayoutTrocoVendedorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton buttonConfirmarTroco;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ShapeableImageView imageViewLogo;

  @NonNull
  public final TextView textViewButtonSubMenu;

  @NonNull
  public final TextView textViewData;

  @NonNull
  public final TextView textViewNome;

  @NonNull
  public final TextView textViewTotalTroco;

  private RowLayoutTrocoVendedorBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton buttonConfirmarTroco, @NonNull CardView cardView,
      @NonNull ShapeableImageView imageViewLogo, @NonNull TextView textViewButtonSubMenu,
      @NonNull TextView textViewData, @NonNull TextView textViewNome,
      @NonNull TextView textViewTotalTroco) {
    this.rootView = rootView;
    // Bound as AppCompatButton, so the view under button_confirmar_troco must be that type or a
    // subclass.
    this.buttonConfirmarTroco = buttonConfirmarTroco;
    this.cardView = cardView;
    this.imageViewLogo = imageViewLogo;
    this.textViewButtonSubMenu = textViewButtonSubMenu;
    this.textViewData = textViewData;
    this.textViewNome = textViewNome;
    this.textViewTotalTroco = textViewTotalTroco;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutTrocoVendedorBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutTrocoVendedorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; the later addView needs parent non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_layout_troco_vendedor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutTrocoVendedorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is looked up before the root is cast. For example, a plain FrameLayout root
      // without this button fails with NullPointerException naming button_confirmar_troco, not
      // with ClassCastException.
      id = R.id.button_confirmar_troco;
      AppCompatButton buttonConfirmarTroco = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmarTroco == null) {
        break missingId;
      }

      // Any root that gets this far must be a CardView, or the cast throws ClassCastException.
      CardView cardView = (CardView) rootView;

      // From here the lookup order is logo, sub menu, date, name, total; the first one not found
      // is the one reported.
      id = R.id.image_view_logo;
      ShapeableImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.text_view_button_sub_menu;
      TextView textViewButtonSubMenu = ViewBindings.findChildViewById(rootView, id);
      if (textViewButtonSubMenu == null) {
        break missingId;
      }

      id = R.id.text_view_data;
      TextView textViewData = ViewBindings.findChildViewById(rootView, id);
      if (textViewData == null) {
        break missingId;
      }

      id = R.id.text_view_nome;
      TextView textViewNome = ViewBindings.findChildViewById(rootView, id);
      if (textViewNome == null) {
        break missingId;
      }

      id = R.id.text_view_total_troco;
      TextView textViewTotalTroco = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalTroco == null) {
        break missingId;
      }

      // The root is passed as both rootView and cardView, so getRoot returns the card field's
      // view.
      return new RowLayoutTrocoVendedorBinding((CardView) rootView, buttonConfirmarTroco, cardView,
          imageViewLogo, textViewButtonSubMenu, textViewData, textViewNome, textViewTotalTroco);
    }
    // id holds the lookup that triggered the break, and its resource name goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
