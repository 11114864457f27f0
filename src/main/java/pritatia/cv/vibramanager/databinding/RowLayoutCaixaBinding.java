/*
 * Binds the row_layout_caixa card layout to typed references for its four text views. The inflate
 * overloads inflate the layout and pass its root to bind, while bind also accepts a view inflated
 * elsewhere. bind checks the four child IDs in order and either returns a holder with every field
 * set or throws a NullPointerException naming the first missing ID. The root card is kept twice:
 * privately for getRoot and publicly as cardView.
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

import pritatia.cv.vibramanager.R;

public final class RowLayoutCaixaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textViewButtonSubMenu;

  @NonNull
  public final TextView textViewData;

  @NonNull
  public final TextView textViewEstado;

  @NonNull
  public final TextView textViewNome;

  /**
   * Private, so the only way to get an instance is through bind after every view has been found.
   */
  private RowLayoutCaixaBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView textViewButtonSubMenu, @NonNull TextView textViewData,
      @NonNull TextView textViewEstado, @NonNull TextView textViewNome) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.textViewButtonSubMenu = textViewButtonSubMenu;
    this.textViewData = textViewData;
    this.textViewEstado = textViewEstado;
    this.textViewNome = textViewNome;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutCaixaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutCaixaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the row root is returned; the parent, if given, only
    // provides layout params.
    View root = inflater.inflate(R.layout.row_layout_caixa, parent, false);
    // True requires a non-null parent; the row is added only after inflation succeeds.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutCaixaBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error path below.
    int id;
    missingId: {
      // The root is cast, not looked up, so a root that is not a CardView throws
      // ClassCastException before any ID check.
      CardView cardView = (CardView) rootView;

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

      // Reached only after all four lookups succeeded, so no field of the result is null.
      return new RowLayoutCaixaBinding((CardView) rootView, cardView, textViewButtonSubMenu,
          textViewData, textViewEstado, textViewNome);
    }
    // getResourceName gives package, type and entry, e.g.
    // "pritatia.cv.vibramanager:id/text_view_estado".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
