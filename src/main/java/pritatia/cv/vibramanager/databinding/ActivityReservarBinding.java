/*
 * Binds the event reservation detail screen: a LinearLayout root containing a toolbar, a
 * ScrollView, an image, three text views, a CardView, two TableLayouts, a progress bar and a
 * button. inflate creates the view tree and funnels it into bind. bind resolves eleven ids in a
 * fixed order. It returns an instance whose fields are all non-null, or throws naming the first id
 * that was not found.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class ActivityReservarBinding implements ViewBinding {
  /**
   * This is the root handed to bind and returned by getRoot unchanged; it is the only field not
   * found by id lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonReservarTickets;

  @NonNull
  public final CardView cardViewDates;

  @NonNull
  public final ImageView detailsFlyer;

  @NonNull
  public final TextView detailsNomeEvento;

  @NonNull
  public final TextView detailsPrice;

  @NonNull
  public final TextView eventoDescription;

  @NonNull
  public final ProgressBar progressBarTicket;

  @NonNull
  public final ScrollView scrollView;

  /**
   * This field and tableRealizationDates are looked up under two different ids, so they are two
   * separate TableLayout views even though their names read alike.
   */
  @NonNull
  public final TableLayout tabelaDataRealizacao;

  @NonNull
  public final TableLayout tableRealizationDates;

  @NonNull
  public final Toolbar toolbarReservarTicket;

  private ActivityReservarBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonReservarTickets, @NonNull CardView cardViewDates,
      @NonNull ImageView detailsFlyer, @NonNull TextView detailsNomeEvento,
      @NonNull TextView detailsPrice, @NonNull TextView eventoDescription,
      @NonNull ProgressBar progressBarTicket, @NonNull ScrollView scrollView,
      @NonNull TableLayout tabelaDataRealizacao, @NonNull TableLayout tableRealizationDates,
      @NonNull Toolbar toolbarReservarTicket) {
    this.rootView = rootView;
    this.buttonReservarTickets = buttonReservarTickets;
    this.cardViewDates = cardViewDates;
    this.detailsFlyer = detailsFlyer;
    this.detailsNomeEvento = detailsNomeEvento;
    this.detailsPrice = detailsPrice;
    this.eventoDescription = eventoDescription;
    this.progressBarTicket = progressBarTicket;
    this.scrollView = scrollView;
    this.tabelaDataRealizacao = tabelaDataRealizacao;
    this.tableRealizationDates = tableRealizationDates;
    this.toolbarReservarTicket = toolbarReservarTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so no parent layout params
    // are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root itself. Any
    // attachment is done by the addView call below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reservar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservarBinding bind(@NonNull View rootView) {
    // Each step stores its id here before the lookup. After a failure, id therefore still holds
    // the id that returned null, which is what the exception reports.
    int id;
    // A null result from any of the eleven lookups breaks out of this labelled block to the throw.
    // For example, if details_price is missing, the button, card view, flyer and event name are
    // found first, then the block exits with id set to details_price.
    missingId: {
      id = R.id.button_reservar_tickets;
      Button buttonReservarTickets = ViewBindings.findChildViewById(rootView, id);
      if (buttonReservarTickets == null) {
        break missingId;
      }

      id = R.id.card_view_dates;
      CardView cardViewDates = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDates == null) {
        break missingId;
      }

      id = R.id.details_flyer;
      ImageView detailsFlyer = ViewBindings.findChildViewById(rootView, id);
      if (detailsFlyer == null) {
        break missingId;
      }

      id = R.id.details_nome_evento;
      TextView detailsNomeEvento = ViewBindings.findChildViewById(rootView, id);
      if (detailsNomeEvento == null) {
        break missingId;
      }

      id = R.id.details_price;
      TextView detailsPrice = ViewBindings.findChildViewById(rootView, id);
      if (detailsPrice == null) {
        break missingId;
      }

      id = R.id.evento_description;
      TextView eventoDescription = ViewBindings.findChildViewById(rootView, id);
      if (eventoDescription == null) {
        break missingId;
      }

      id = R.id.progress_bar_ticket;
      ProgressBar progressBarTicket = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTicket == null) {
        break missingId;
      }

      // This id is spelled scrollView rather than in the underscore style used by the other ids
      // here, so it must be renamed with care: its R.id constant changes with it.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabela_data_realizacao;
      TableLayout tabelaDataRealizacao = ViewBindings.findChildViewById(rootView, id);
      if (tabelaDataRealizacao == null) {
        break missingId;
      }

      id = R.id.table_realization_dates;
      TableLayout tableRealizationDates = ViewBindings.findChildViewById(rootView, id);
      if (tableRealizationDates == null) {
        break missingId;
      }

      id = R.id.toolbar_reservar_ticket;
      Toolbar toolbarReservarTicket = ViewBindings.findChildViewById(rootView, id);
      if (toolbarReservarTicket == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only once all lookups pass. A wrong root type surfaces as
      // ClassCastException only when no child is missing.
      return new ActivityReservarBinding((LinearLayout) rootView, buttonReservarTickets,
          cardViewDates, detailsFlyer, detailsNomeEvento, detailsPrice, eventoDescription,
          progressBarTicket, scrollView, tabelaDataRealizacao, tableRealizationDates,
          toolbarReservarTicket);
    }
    // getResourceName turns the int id into its package-qualified resource name so the message
    // identifies which view is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
