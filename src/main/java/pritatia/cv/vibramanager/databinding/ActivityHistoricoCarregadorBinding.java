/*
 * Turns the activity_historico_carregador layout into a single object that exposes the root
 * LinearLayout, two buttons, a card, a list, a text view and a toolbar. Either inflate overload
 * builds the tree and gives it to bind. bind resolves the six children by id in a fixed order and
 * builds the object only when none are missing. Listeners and text are then set on the fields by
 * the caller, since this class sets none itself.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class ActivityHistoricoCarregadorBinding implements ViewBinding {
  /**
   * This is the view passed to bind, kept as a LinearLayout so that getRoot can return the
   * narrower type.
   */
  private final LinearLayout rootView;

  public final Button buttonCarregarSaldoCartao;

  public final Button buttonVenderSaldo;

  public final CardView cardViewSaldoActual;

  public final RecyclerView recyclerView;

  public final TextView textViewMontante;

  public final Toolbar toolbar;

  private ActivityHistoricoCarregadorBinding(LinearLayout rootView,
      Button buttonCarregarSaldoCartao, Button buttonVenderSaldo, CardView cardViewSaldoActual,
      RecyclerView recyclerView, TextView textViewMontante, Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonCarregarSaldoCartao = buttonCarregarSaldoCartao;
    this.buttonVenderSaldo = buttonVenderSaldo;
    this.cardViewSaldoActual = cardViewSaldoActual;
    this.recyclerView = recyclerView;
    this.textViewMontante = textViewMontante;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityHistoricoCarregadorBinding inflate(LayoutInflater inflater) {
    // This is the same as inflating with a null parent and no attachment. The root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  public static ActivityHistoricoCarregadorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The parent, if given, only supplies layout params, and
    // the next lines decide attachment.
    View root = inflater.inflate(R.layout.activity_historico_carregador, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent. Otherwise addView throws NullPointerException and no
      // binding is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root can be any View, but it must contain all six ids and be a LinearLayout. A failed
   * lookup throws NullPointerException, and a wrong root type throws ClassCastException.
   */
  public static ActivityHistoricoCarregadorBinding bind(View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button_carregar_saldo_cartao;
      // The found view is cast to Button by the generic call. A different widget with this id
      // throws ClassCastException rather than being reported as missing.
      Button buttonCarregarSaldoCartao = ViewBindings.findChildViewById(rootView, id);
      if (buttonCarregarSaldoCartao == null) {
        break missingId;
      }

      id = R.id.button_vender_saldo;
      Button buttonVenderSaldo = ViewBindings.findChildViewById(rootView, id);
      if (buttonVenderSaldo == null) {
        break missingId;
      }

      id = R.id.card_view_saldo_actual;
      CardView cardViewSaldoActual = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSaldoActual == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view_montante;
      TextView textViewMontante = ViewBindings.findChildViewById(rootView, id);
      if (textViewMontante == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast runs only after all six lookups succeed, so a missing child is reported before a
      // wrong root type is.
      return new ActivityHistoricoCarregadorBinding((LinearLayout) rootView,
          buttonCarregarSaldoCartao, buttonVenderSaldo, cardViewSaldoActual, recyclerView,
          textViewMontante, toolbar);
    }
    // id holds the last id tried. If both buttons are absent, only button_carregar_saldo_cartao is
    // named, because the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
