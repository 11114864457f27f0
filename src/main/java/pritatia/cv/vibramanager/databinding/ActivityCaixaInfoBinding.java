/*
 * Binds the activity_caixa_info layout, whose root is a LinearLayout, to twenty-four typed child
 * references: eleven buttons, a card, two image views, three nested LinearLayouts, a progress bar,
 * five text views and a toolbar. inflate creates the view tree and hands it to bind. bind searches
 * for each child ID in a fixed order and calls the private constructor only once every lookup has
 * succeeded, so a returned object never holds a null field. If any ID is missing from the layout,
 * bind throws a NullPointerException that names the first absent ID, which turns a layout mismatch
 * into an immediate failure.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import pritatia.cv.vibramanager.R;

public final class ActivityCaixaInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind finds each of the eleven Button fields, from buttonAceitarPagamento to buttonVerPedidos,
   * before construction, so none of them is null on a built instance.
   */
  @NonNull
  public final Button buttonAceitarPagamento;

  @NonNull
  public final Button buttonCobranca;

  @NonNull
  public final Button buttonDarTroco;

  @NonNull
  public final Button buttonHistoryVendas;

  @NonNull
  public final Button buttonIdentificarMesa;

  @NonNull
  public final Button buttonLimparCartao;

  @NonNull
  public final Button buttonMostrarEtabelecimento;

  @NonNull
  public final Button buttonPremios;

  @NonNull
  public final Button buttonProduto;

  @NonNull
  public final Button buttonResetCartaoNfc;

  @NonNull
  public final Button buttonVerPedidos;

  /**
   * Typed as the androidx CardView, so the view under card_view_loja must be that class or a
   * subclass.
   */
  @NonNull
  public final CardView cardViewLoja;

  @NonNull
  public final ImageView imageViewCashRegister;

  /**
   * Declared as the Material ShapeableImageView, not a plain ImageView. If the layout put a plain
   * ImageView under image_view_logo_loja, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imageViewLogoLoja;

  /**
   * These three LinearLayouts are nested inside the root; the root itself is not among the fields
   * and is reached only through getRoot.
   */
  @NonNull
  public final LinearLayout linearLayoutButtons;

  @NonNull
  public final LinearLayout linearLayoutLoading;

  @NonNull
  public final LinearLayout linearLayoutLoja;

  /**
   * Looked up under no_order_found, unlike the list bindings in this package, which use
   * no_record_found.
   */
  @NonNull
  public final TextView noOrderFound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewDataAberturaCaixa;

  @NonNull
  public final TextView textViewLoadingData;

  @NonNull
  public final TextView textViewNomeLoja;

  @NonNull
  public final TextView textViewTempoCaixaAberta;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the root followed by all twenty-four children in field order. Only bind calls it, after
   * every lookup has succeeded.
   */
  private ActivityCaixaInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonAceitarPagamento, @NonNull Button buttonCobranca,
      @NonNull Button buttonDarTroco, @NonNull Button buttonHistoryVendas,
      @NonNull Button buttonIdentificarMesa, @NonNull Button buttonLimparCartao,
      @NonNull Button buttonMostrarEtabelecimento, @NonNull Button buttonPremios,
      @NonNull Button buttonProduto, @NonNull Button buttonResetCartaoNfc,
      @NonNull Button buttonVerPedidos, @NonNull CardView cardViewLoja,
      @NonNull ImageView imageViewCashRegister, @NonNull ShapeableImageView imageViewLogoLoja,
      @NonNull LinearLayout linearLayoutButtons, @NonNull LinearLayout linearLayoutLoading,
      @NonNull LinearLayout linearLayoutLoja, @NonNull TextView noOrderFound,
      @NonNull ProgressBar progressBar, @NonNull TextView textViewDataAberturaCaixa,
      @NonNull TextView textViewLoadingData, @NonNull TextView textViewNomeLoja,
      @NonNull TextView textViewTempoCaixaAberta, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonAceitarPagamento = buttonAceitarPagamento;
    this.buttonCobranca = buttonCobranca;
    this.buttonDarTroco = buttonDarTroco;
    this.buttonHistoryVendas = buttonHistoryVendas;
    this.buttonIdentificarMesa = buttonIdentificarMesa;
    this.buttonLimparCartao = buttonLimparCartao;
    this.buttonMostrarEtabelecimento = buttonMostrarEtabelecimento;
    this.buttonPremios = buttonPremios;
    this.buttonProduto = buttonProduto;
    this.buttonResetCartaoNfc = buttonResetCartaoNfc;
    this.buttonVerPedidos = buttonVerPedidos;
    this.cardViewLoja = cardViewLoja;
    this.imageViewCashRegister = imageViewCashRegister;
    this.imageViewLogoLoja = imageViewLogoLoja;
    this.linearLayoutButtons = linearLayoutButtons;
    this.linearLayoutLoading = linearLayoutLoading;
    this.linearLayoutLoja = linearLayoutLoja;
    this.noOrderFound = noOrderFound;
    this.progressBar = progressBar;
    this.textViewDataAberturaCaixa = textViewDataAberturaCaixa;
    this.textViewLoadingData = textViewLoadingData;
    this.textViewNomeLoja = textViewNomeLoja;
    this.textViewTempoCaixaAberta = textViewTempoCaixaAberta;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the View promised by ViewBinding to LinearLayout, so callers can use LinearLayout
   * methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaixaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root keeps only the layout parameters it can have
    // without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaixaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching is deferred to the explicit addView
    // below. When attachToParent is true the parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_caixa_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaixaInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the error
    // path below. The block cannot end normally, because its last statement is a return.
    missingId: {
      // Lookups follow field order, so when several IDs are missing, the one reported is the
      // earliest here. For example, button_aceitar_pagamento is reported even if toolbar is also
      // absent.
      id = R.id.button_aceitar_pagamento;
      Button buttonAceitarPagamento = ViewBindings.findChildViewById(rootView, id);
      if (buttonAceitarPagamento == null) {
        break missingId;
      }

      id = R.id.button_cobranca;
      Button buttonCobranca = ViewBindings.findChildViewById(rootView, id);
      if (buttonCobranca == null) {
        break missingId;
      }

      id = R.id.button_dar_troco;
      Button buttonDarTroco = ViewBindings.findChildViewById(rootView, id);
      if (buttonDarTroco == null) {
        break missingId;
      }

      id = R.id.button_history_vendas;
      Button buttonHistoryVendas = ViewBindings.findChildViewById(rootView, id);
      if (buttonHistoryVendas == null) {
        break missingId;
      }

      id = R.id.button_identificar_mesa;
      Button buttonIdentificarMesa = ViewBindings.findChildViewById(rootView, id);
      if (buttonIdentificarMesa == null) {
        break missingId;
      }

      id = R.id.button_limpar_cartao;
      Button buttonLimparCartao = ViewBindings.findChildViewById(rootView, id);
      if (buttonLimparCartao == null) {
        break missingId;
      }

      id = R.id.button_mostrar_etabelecimento;
      Button buttonMostrarEtabelecimento = ViewBindings.findChildViewById(rootView, id);
      if (buttonMostrarEtabelecimento == null) {
        break missingId;
      }

      id = R.id.button_premios;
      Button buttonPremios = ViewBindings.findChildViewById(rootView, id);
      if (buttonPremios == null) {
        break missingId;
      }

      id = R.id.button_produto;
      Button buttonProduto = ViewBindings.findChildViewById(rootView, id);
      if (buttonProduto == null) {
        break missingId;
      }

      id = R.id.button_reset_cartao_nfc;
      Button buttonResetCartaoNfc = ViewBindings.findChildViewById(rootView, id);
      if (buttonResetCartaoNfc == null) {
        break missingId;
      }

      id = R.id.button_ver_pedidos;
      Button buttonVerPedidos = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerPedidos == null) {
        break missingId;
      }

      id = R.id.card_view_loja;
      // findChildViewById returns null when rootView is not a ViewGroup, so passing a
      // non-container root fails at the first lookup with button_aceitar_pagamento reported.
      CardView cardViewLoja = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLoja == null) {
        break missingId;
      }

      id = R.id.image_view_cash_register;
      ImageView imageViewCashRegister = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCashRegister == null) {
        break missingId;
      }

      id = R.id.image_view_logo_loja;
      ShapeableImageView imageViewLogoLoja = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogoLoja == null) {
        break missingId;
      }

      id = R.id.linear_layout_buttons;
      LinearLayout linearLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutButtons == null) {
        break missingId;
      }

      id = R.id.linear_layout_loading;
      LinearLayout linearLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLoading == null) {
        break missingId;
      }

      id = R.id.linear_layout_loja;
      LinearLayout linearLayoutLoja = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLoja == null) {
        break missingId;
      }

      id = R.id.no_order_found;
      TextView noOrderFound = ViewBindings.findChildViewById(rootView, id);
      if (noOrderFound == null) {
        break missingId;
      }

      // Other screen bindings in this package use the same progress_bar and toolbar IDs. Each
      // search is limited to this rootView, so views with those IDs in other layouts are never
      // matched.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_view_data_abertura_caixa;
      TextView textViewDataAberturaCaixa = ViewBindings.findChildViewById(rootView, id);
      if (textViewDataAberturaCaixa == null) {
        break missingId;
      }

      id = R.id.text_view_loading_data;
      TextView textViewLoadingData = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoadingData == null) {
        break missingId;
      }

      id = R.id.text_view_nome_loja;
      TextView textViewNomeLoja = ViewBindings.findChildViewById(rootView, id);
      if (textViewNomeLoja == null) {
        break missingId;
      }

      id = R.id.text_view_tempo_caixa_aberta;
      TextView textViewTempoCaixaAberta = ViewBindings.findChildViewById(rootView, id);
      if (textViewTempoCaixaAberta == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root to be a LinearLayout; any other root
      // throws ClassCastException here.
      return new ActivityCaixaInfoBinding((LinearLayout) rootView, buttonAceitarPagamento,
          buttonCobranca, buttonDarTroco, buttonHistoryVendas, buttonIdentificarMesa,
          buttonLimparCartao, buttonMostrarEtabelecimento, buttonPremios, buttonProduto,
          buttonResetCartaoNfc, buttonVerPedidos, cardViewLoja, imageViewCashRegister,
          imageViewLogoLoja, linearLayoutButtons, linearLayoutLoading, linearLayoutLoja,
          noOrderFound, progressBar, textViewDataAberturaCaixa, textViewLoadingData,
          textViewNomeLoja, textViewTempoCaixaAberta, toolbar);
    }
    // id keeps the last value assigned before the break. For example, if every lookup through
    // no_order_found succeeds and progress_bar fails, id is R.id.progress_bar here.
    String missingId = rootView.getResources().getResourceName(id);
    // For the case above, the message ends with the full resource name in package:id/progress_bar
    // form, which points straight at the missing entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
