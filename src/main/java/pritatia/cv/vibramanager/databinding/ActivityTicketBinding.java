/*
 * Gives typed access to the activity_ticket layout: five action buttons, a progress bar, a
 * recycler view and a toolbar under a LinearLayout root. Both inflate overloads end in bind, which
 * resolves eight ids in the order they appear there. It either constructs the binding or throws,
 * naming the first missing id. The binding keeps no state beyond these final references, so one
 * instance stays tied to one inflated tree.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class ActivityTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonLevantamento;

  @NonNull
  public final AppCompatButton buttonUtilizarLeitorQrComBluetooth;

  @NonNull
  public final AppCompatButton historicoEntradaSaida;

  @NonNull
  public final ProgressBar progressBarTicket;

  /**
   * Only the RecyclerView itself is bound; its adapter and layout manager are left for the caller
   * to set.
   */
  @NonNull
  public final RecyclerView recyclerViewTicket;

  @NonNull
  public final AppCompatButton scannearBilheteEntrada;

  @NonNull
  public final AppCompatButton scannearSaida;

  @NonNull
  public final Toolbar toolbarTicket;

  private ActivityTicketBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonLevantamento,
      @NonNull AppCompatButton buttonUtilizarLeitorQrComBluetooth,
      @NonNull AppCompatButton historicoEntradaSaida, @NonNull ProgressBar progressBarTicket,
      @NonNull RecyclerView recyclerViewTicket, @NonNull AppCompatButton scannearBilheteEntrada,
      @NonNull AppCompatButton scannearSaida, @NonNull Toolbar toolbarTicket) {
    this.rootView = rootView;
    this.buttonLevantamento = buttonLevantamento;
    this.buttonUtilizarLeitorQrComBluetooth = buttonUtilizarLeitorQrComBluetooth;
    this.historicoEntradaSaida = historicoEntradaSaida;
    this.progressBarTicket = progressBarTicket;
    this.recyclerViewTicket = recyclerViewTicket;
    this.scannearBilheteEntrada = scannearBilheteEntrada;
    this.scannearSaida = scannearSaida;
    this.toolbarTicket = toolbarTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root lacks parent layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root stays the layout's top view even when a parent
    // is given. attachToParent true with a null parent reaches addView and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.button_levantamento;
      AppCompatButton buttonLevantamento = ViewBindings.findChildViewById(rootView, id);
      if (buttonLevantamento == null) {
        break missingId;
      }

      // Each check must follow its own assignment to id, because the message after the labeled
      // block reads whichever id was set last.
      id = R.id.button_utilizar_leitor_qr_com_bluetooth;
      AppCompatButton buttonUtilizarLeitorQrComBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (buttonUtilizarLeitorQrComBluetooth == null) {
        break missingId;
      }

      id = R.id.historico_entrada_saida;
      AppCompatButton historicoEntradaSaida = ViewBindings.findChildViewById(rootView, id);
      if (historicoEntradaSaida == null) {
        break missingId;
      }

      id = R.id.progress_bar_ticket;
      ProgressBar progressBarTicket = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTicket == null) {
        break missingId;
      }

      id = R.id.recycler_view_ticket;
      RecyclerView recyclerViewTicket = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTicket == null) {
        break missingId;
      }

      id = R.id.scannear_bilhete_entrada;
      AppCompatButton scannearBilheteEntrada = ViewBindings.findChildViewById(rootView, id);
      if (scannearBilheteEntrada == null) {
        break missingId;
      }

      id = R.id.scannear_saida;
      AppCompatButton scannearSaida = ViewBindings.findChildViewById(rootView, id);
      if (scannearSaida == null) {
        break missingId;
      }

      // The toolbar id here is toolbar_ticket; a layout using another toolbar id fails on this
      // eighth and last lookup.
      id = R.id.toolbar_ticket;
      Toolbar toolbarTicket = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTicket == null) {
        break missingId;
      }

      // Reached only when none of the eight lookups broke out; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityTicketBinding((LinearLayout) rootView, buttonLevantamento,
          buttonUtilizarLeitorQrComBluetooth, historicoEntradaSaida, progressBarTicket,
          recyclerViewTicket, scannearBilheteEntrada, scannearSaida, toolbarTicket);
    }
    // Example: if recycler_view_ticket and scannear_saida are both missing, the fifth lookup
    // breaks first, so the message names only recycler_view_ticket.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
