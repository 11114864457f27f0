/*
 * Gives typed access to the activity_details_reserved_ticket layout: a LinearLayout root, an
 * ImageView, a nested LinearLayout, a Toolbar and nine TextViews. inflate creates the view tree
 * and hands it to bind. bind resolves all twelve children by id in alphabetical order of their ids
 * and stops at the first one that is absent, throwing instead of returning a partly filled object.
 * The field references are then fixed for the life of the instance.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

/**
 * Each field is final and set once in the private constructor; nothing in this class changes them
 * afterwards.
 */
public final class ActivityDetailsReservedTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView enderecoEmail;

  @NonNull
  public final ImageView flyer;

  /**
   * The lookup in bind is generic, so if the view with this id is not a LinearLayout, the
   * assignment there throws ClassCastException.
   */
  @NonNull
  public final LinearLayout linearLayoutProgressBar;

  @NonNull
  public final TextView nomeBilhete;

  @NonNull
  public final TextView nomeCliente;

  @NonNull
  public final TextView nomeEvento;

  @NonNull
  public final TextView numeroRecibo;

  @NonNull
  public final TextView quantityBilhete;

  @NonNull
  public final TextView telefone;

  @NonNull
  public final TextView textViewLoading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMontante;

  private ActivityDetailsReservedTicketBinding(@NonNull LinearLayout rootView,
      @NonNull TextView enderecoEmail, @NonNull ImageView flyer,
      @NonNull LinearLayout linearLayoutProgressBar, @NonNull TextView nomeBilhete,
      @NonNull TextView nomeCliente, @NonNull TextView nomeEvento, @NonNull TextView numeroRecibo,
      @NonNull TextView quantityBilhete, @NonNull TextView telefone, @NonNull TextView textViewLoading,
      @NonNull Toolbar toolbar, @NonNull TextView tvMontante) {
    this.rootView = rootView;
    this.enderecoEmail = enderecoEmail;
    this.flyer = flyer;
    this.linearLayoutProgressBar = linearLayoutProgressBar;
    this.nomeBilhete = nomeBilhete;
    this.nomeCliente = nomeCliente;
    this.nomeEvento = nomeEvento;
    this.numeroRecibo = numeroRecibo;
    this.quantityBilhete = quantityBilhete;
    this.telefone = telefone;
    this.textViewLoading = textViewLoading;
    this.toolbar = toolbar;
    this.tvMontante = tvMontante;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsReservedTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes get no parent to build params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsReservedTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only lets it supply layout params; attaching is left to the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_details_reserved_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsReservedTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id, looks the view up and breaks out on null, so after a break id names the
    // first absent view. E.g. a layout missing only tv_montante runs all eleven lookups before it
    // and then reports tv_montante.
    missingId: {
      id = R.id.endereco_email;
      // findChildViewById searches the root's descendants, not the root itself.
      TextView enderecoEmail = ViewBindings.findChildViewById(rootView, id);
      if (enderecoEmail == null) {
        break missingId;
      }

      id = R.id.flyer;
      ImageView flyer = ViewBindings.findChildViewById(rootView, id);
      if (flyer == null) {
        break missingId;
      }

      id = R.id.linear_layout_progress_bar;
      LinearLayout linearLayoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutProgressBar == null) {
        break missingId;
      }

      id = R.id.nome_bilhete;
      TextView nomeBilhete = ViewBindings.findChildViewById(rootView, id);
      if (nomeBilhete == null) {
        break missingId;
      }

      id = R.id.nome_cliente;
      TextView nomeCliente = ViewBindings.findChildViewById(rootView, id);
      if (nomeCliente == null) {
        break missingId;
      }

      id = R.id.nome_evento;
      TextView nomeEvento = ViewBindings.findChildViewById(rootView, id);
      if (nomeEvento == null) {
        break missingId;
      }

      id = R.id.numero_recibo;
      TextView numeroRecibo = ViewBindings.findChildViewById(rootView, id);
      if (numeroRecibo == null) {
        break missingId;
      }

      id = R.id.quantity_bilhete;
      TextView quantityBilhete = ViewBindings.findChildViewById(rootView, id);
      if (quantityBilhete == null) {
        break missingId;
      }

      id = R.id.telefone;
      TextView telefone = ViewBindings.findChildViewById(rootView, id);
      if (telefone == null) {
        break missingId;
      }

      id = R.id.text_view_loading;
      TextView textViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_montante;
      TextView tvMontante = ViewBindings.findChildViewById(rootView, id);
      if (tvMontante == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only after every lookup has passed, so a root of
      // another type fails here with ClassCastException.
      return new ActivityDetailsReservedTicketBinding((LinearLayout) rootView, enderecoEmail, flyer,
          linearLayoutProgressBar, nomeBilhete, nomeCliente, nomeEvento, numeroRecibo,
          quantityBilhete, telefone, textViewLoading, toolbar, tvMontante);
    }
    // Resources turn the int id into a name such as package:id/tv_montante for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
