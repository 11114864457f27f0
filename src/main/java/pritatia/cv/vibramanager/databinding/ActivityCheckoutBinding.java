/*
 * Builds a typed holder for the activity_checkout layout. It inflates the layout or takes a view
 * inflated from it, then resolves nine required children by id into public final fields. Both
 * inflate overloads hand the new root to bind, which performs every lookup before constructing the
 * object. getRoot gives back the LinearLayout that was bound, for use as content or for adding to
 * a container.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class ActivityCheckoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final ImageView flyerCompra;

  @NonNull
  public final TextView nomeEventoCart;

  @NonNull
  public final TextView numberOfTicket;

  @NonNull
  public final EditText securityCode;

  @NonNull
  public final TableLayout tableDatas;

  @NonNull
  public final TextView textViewMaxAllowedFreeTicket;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalPrice;

  /**
   * Reached only from bind, after all nine lookups succeeded; the fields are assigned once and
   * never change.
   */
  private ActivityCheckoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnComplete,
      @NonNull ImageView flyerCompra, @NonNull TextView nomeEventoCart,
      @NonNull TextView numberOfTicket, @NonNull EditText securityCode,
      @NonNull TableLayout tableDatas, @NonNull TextView textViewMaxAllowedFreeTicket,
      @NonNull Toolbar toolbar, @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.flyerCompra = flyerCompra;
    this.nomeEventoCart = nomeEventoCart;
    this.numberOfTicket = numberOfTicket;
    this.securityCode = securityCode;
    this.tableDatas = tableDatas;
    this.textViewMaxAllowedFreeTicket = textViewMaxAllowedFreeTicket;
    this.toolbar = toolbar;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the root is returned detached
    // with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded, so the inflater never attaches. Attaching
    // happens only through addView below, which requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each lookup is assigned to a typed local. If a view with this id exists but is a different
      // class, the implicit cast throws ClassCastException rather than reaching the null check.
      id = R.id.btn_complete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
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

      id = R.id.number_of_ticket;
      TextView numberOfTicket = ViewBindings.findChildViewById(rootView, id);
      if (numberOfTicket == null) {
        break missingId;
      }

      id = R.id.security_code;
      EditText securityCode = ViewBindings.findChildViewById(rootView, id);
      if (securityCode == null) {
        break missingId;
      }

      id = R.id.table_datas;
      TableLayout tableDatas = ViewBindings.findChildViewById(rootView, id);
      if (tableDatas == null) {
        break missingId;
      }

      id = R.id.text_view_max_allowed_free_ticket;
      TextView textViewMaxAllowedFreeTicket = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaxAllowedFreeTicket == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot's declared type; a layout whose root
      // element is another class fails here.
      return new ActivityCheckoutBinding((LinearLayout) rootView, btnComplete, flyerCompra,
          nomeEventoCart, numberOfTicket, securityCode, tableDatas, textViewMaxAllowedFreeTicket,
          toolbar, totalPrice);
    }
    // The message carries the resource name of the first id that was not found. For example, if
    // only security_code is absent, every lookup before it succeeds and the name ends in
    // id/security_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
