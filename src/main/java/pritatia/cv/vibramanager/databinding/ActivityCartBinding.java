/*
 * Binds the activity_cart layout, exposing a pay button, a CardView, an ImageView, two TextViews,
 * a TableLayout and the toolbar under a root LinearLayout. Callers obtain an instance from either
 * inflate overload or, for a view they already have, from bind directly. bind performs seven
 * ordered lookups and stops at the first one that fails, throwing with that view's resource name,
 * so a returned binding always has every field set.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

/**
 * Final and without setters, so the views it holds are the ones found at bind time.
 */
public final class ActivityCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonPagarAgora;

  @NonNull
  public final CardView cardViewDates;

  @NonNull
  public final ImageView flyerCompra;

  @NonNull
  public final TextView nomeEventoCart;

  /**
   * A TableLayout whose rows are not declared here; any rows added at run time go into this view.
   */
  @NonNull
  public final TableLayout tableDatas;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalPrice;

  /**
   * Parameter order matches field order and the order of lookups in bind.
   */
  private ActivityCartBinding(@NonNull LinearLayout rootView, @NonNull Button buttonPagarAgora,
      @NonNull CardView cardViewDates, @NonNull ImageView flyerCompra,
      @NonNull TextView nomeEventoCart, @NonNull TableLayout tableDatas, @NonNull Toolbar toolbar,
      @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.buttonPagarAgora = buttonPagarAgora;
    this.cardViewDates = cardViewDates;
    this.flyerCompra = flyerCompra;
    this.nomeEventoCart = nomeEventoCart;
    this.tableDatas = tableDatas;
    this.toolbar = toolbar;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attach, so the returned root is free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout parameters suited to
    // that parent without adding it; addView below does the attaching and would fail on a null
    // parent.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its ID can be reported.
    int id;
    // Lookups run top to bottom; each assigns id first so a break leaves id pointing at the view
    // not found.
    missingId: {
      id = R.id.button_pagar_agora;
      Button buttonPagarAgora = ViewBindings.findChildViewById(rootView, id);
      if (buttonPagarAgora == null) {
        break missingId;
      }

      id = R.id.card_view_dates;
      CardView cardViewDates = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDates == null) {
        break missingId;
      }

      id = R.id.flyer_compra;
      ImageView flyerCompra = ViewBindings.findChildViewById(rootView, id);
      if (flyerCompra == null) {
        break missingId;
      }

      id = R.id.nome_evento_cart;
      TextView nomeEventoCart = ViewBindings.findChildViewById(rootView, id);
      if (nomeEventoCart == null) {
        break missingId;
      }

      id = R.id.table_datas;
      TableLayout tableDatas = ViewBindings.findChildViewById(rootView, id);
      if (tableDatas == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This ID is the camel-case totalPrice, unlike the underscore style of the others, and the
      // layout must use that exact name.
      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // Only reached once all seven views exist; the root is cast to LinearLayout, so a layout
      // with another root type fails here.
      return new ActivityCartBinding((LinearLayout) rootView, buttonPagarAgora, cardViewDates,
          flyerCompra, nomeEventoCart, tableDatas, toolbar, totalPrice);
    }
    // For example, a layout missing table_datas but having the rest yields a message ending in
    // id/table_datas.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
