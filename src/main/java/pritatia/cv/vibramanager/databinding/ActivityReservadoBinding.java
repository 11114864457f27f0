/*
 * Binds the reservations list screen: a LinearLayout root with a toolbar, a RecyclerView, a
 * progress bar, a loading text, an empty-state text and a button. inflate turns the layout into a
 * view, optionally attaches it to a parent, and passes it to bind. bind checks six child ids one
 * after another and either constructs the binding with every view resolved or throws naming the
 * first id not found.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class ActivityReservadoBinding implements ViewBinding {
  /**
   * This is the root passed to bind and returned as is by getRoot; bind does not look it up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonGotoSendTicket;

  @NonNull
  public final TextView nenhumaReservacao;

  @NonNull
  public final ProgressBar progressBarTicket;

  @NonNull
  public final RecyclerView recyclerViewTicket;

  @NonNull
  public final TextView textViewLoadingData;

  @NonNull
  public final Toolbar toolbarTicket;

  private ActivityReservadoBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonGotoSendTicket, @NonNull TextView nenhumaReservacao,
      @NonNull ProgressBar progressBarTicket, @NonNull RecyclerView recyclerViewTicket,
      @NonNull TextView textViewLoadingData, @NonNull Toolbar toolbarTicket) {
    this.rootView = rootView;
    this.buttonGotoSendTicket = buttonGotoSendTicket;
    this.nenhumaReservacao = nenhumaReservacao;
    this.progressBarTicket = progressBarTicket;
    this.recyclerViewTicket = recyclerViewTicket;
    this.textViewLoadingData = textViewLoadingData;
    this.toolbarTicket = toolbarTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservadoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so the return value is the layout root and not
    // the parent. When attachToParent is true, parent must not be null, because addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.activity_reservado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservadoBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so its value at the throw identifies the missing view. For
    // example, if progress_bar_ticket is absent, id still holds it after the first two lookups
    // succeeded.
    int id;
    // Any null lookup leaves this block early with break, bypassing the return; the constructor
    // runs only when all six views are present.
    missingId: {
      id = R.id.button_goto_send_ticket;
      Button buttonGotoSendTicket = ViewBindings.findChildViewById(rootView, id);
      if (buttonGotoSendTicket == null) {
        break missingId;
      }

      id = R.id.nenhuma_reservacao;
      TextView nenhumaReservacao = ViewBindings.findChildViewById(rootView, id);
      if (nenhumaReservacao == null) {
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

      id = R.id.text_view_loading_data;
      TextView textViewLoadingData = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoadingData == null) {
        break missingId;
      }

      id = R.id.toolbar_ticket;
      Toolbar toolbarTicket = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTicket == null) {
        break missingId;
      }

      // The root is cast only at this point, after all lookups pass, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new ActivityReservadoBinding((LinearLayout) rootView, buttonGotoSendTicket,
          nenhumaReservacao, progressBarTicket, recyclerViewTicket, textViewLoadingData,
          toolbarTicket);
    }
    // getResourceName converts the failing int id into a readable package-qualified name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
