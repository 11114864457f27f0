/*
 * Binds the row_layout_troco_loja tree, a CardView with a logo image and four text views, to
 * typed, non-null fields. inflate creates the tree and calls bind. bind casts the root, then finds
 * each child by id in order, and stops with an exception at the first id it cannot find.
 * text_view_button_sub_menu is bound as a plain TextView, so any click handling goes through the
 * TextView API.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import pritatia.cv.vibramanager.R;

public final class RowLayoutTrocoLojaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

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

  private RowLayoutTrocoLojaBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ShapeableImageView imageViewLogo, @NonNull TextView textViewButtonSubMenu,
      @NonNull TextView textViewData, @NonNull TextView textViewNome,
      @NonNull TextView textViewTotalTroco) {
    this.rootView = rootView;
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
  public static RowLayoutTrocoLojaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutTrocoLojaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; with attachToParent true the parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.row_layout_troco_loja, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutTrocoLojaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root has to be a CardView; the cast runs before any child is checked.
      CardView cardView = (CardView) rootView;

      id = R.id.image_view_logo;
      ShapeableImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      // findChildViewById returns whatever type the assignment expects, so a view under this id
      // that is not a TextView throws ClassCastException here rather than returning null.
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

      // All five children are confirmed non-null by this point, so the constructor never receives
      // a null.
      return new RowLayoutTrocoLojaBinding((CardView) rootView, cardView, imageViewLogo,
          textViewButtonSubMenu, textViewData, textViewNome, textViewTotalTroco);
    }
    // Uses the id left by the failed lookup to build the message naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
