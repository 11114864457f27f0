/*
 * Binds the activity_cart_produto layout: a root LinearLayout with three AppCompatButtons, an
 * ImageView, a nested LinearLayout, a RecyclerView, a TextView and the toolbar. Both inflate
 * overloads inflate without attaching, optionally add the root to a parent, and pass it to bind.
 * bind resolves the eight children in declaration order and returns only when all are present,
 * otherwise throwing for the first missing ID. The RecyclerView and the TextView are exposed side
 * by side, leaving it to the caller to decide which one shows.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

/**
 * Holds direct references so callers avoid repeated findViewById calls on this layout.
 */
public final class ActivityCartProdutoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonContinuarVenda;

  @NonNull
  public final AppCompatButton buttonPagamento;

  @NonNull
  public final AppCompatButton buttonRegistarConsumo;

  @NonNull
  public final ImageView imageViewCarinho;

  /**
   * A LinearLayout found under the root and therefore never the same object as rootView.
   */
  @NonNull
  public final LinearLayout linearLayoutCart;

  /**
   * Shares the recycler_view ID with the RecyclerView in ActivityCarregadorBinding; R.id values
   * are app-wide, so the inflated layout alone decides which view is bound.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewCestoVazio;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller and supplies views it has already checked are non-null.
   */
  private ActivityCartProdutoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonContinuarVenda, @NonNull AppCompatButton buttonPagamento,
      @NonNull AppCompatButton buttonRegistarConsumo, @NonNull ImageView imageViewCarinho,
      @NonNull LinearLayout linearLayoutCart, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewCestoVazio, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonContinuarVenda = buttonContinuarVenda;
    this.buttonPagamento = buttonPagamento;
    this.buttonRegistarConsumo = buttonRegistarConsumo;
    this.imageViewCarinho = imageViewCarinho;
    this.linearLayoutCart = linearLayoutCart;
    this.recyclerView = recyclerView;
    this.textViewCestoVazio = textViewCestoVazio;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same LinearLayout on every call, the one passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters from the layout file are not generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; when attachToParent is true,
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cart_produto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartProdutoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its ID can be reported.
    int id;
    // A failed lookup jumps past the return, and because id was set just before, the throw names
    // that exact view.
    missingId: {
      id = R.id.button_continuar_venda;
      AppCompatButton buttonContinuarVenda = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinuarVenda == null) {
        break missingId;
      }

      id = R.id.button_pagamento;
      AppCompatButton buttonPagamento = ViewBindings.findChildViewById(rootView, id);
      if (buttonPagamento == null) {
        break missingId;
      }

      // Three buttons are looked up separately; if button_registar_consumo is missing, the two
      // earlier buttons were found but are discarded along with the rest.
      id = R.id.button_registar_consumo;
      AppCompatButton buttonRegistarConsumo = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegistarConsumo == null) {
        break missingId;
      }

      // The ID spelling image_view_carinho must match the layout exactly, since lookups compare
      // integer IDs derived from these names.
      id = R.id.image_view_carinho;
      ImageView imageViewCarinho = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCarinho == null) {
        break missingId;
      }

      id = R.id.linear_layout_cart;
      LinearLayout linearLayoutCart = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCart == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view_cesto_vazio;
      TextView textViewCestoVazio = ViewBindings.findChildViewById(rootView, id);
      if (textViewCestoVazio == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All eight views exist at this point; the cast fails with ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityCartProdutoBinding((LinearLayout) rootView, buttonContinuarVenda,
          buttonPagamento, buttonRegistarConsumo, imageViewCarinho, linearLayoutCart, recyclerView,
          textViewCestoVazio, toolbar);
    }
    // The resource name makes the message readable; with both text_view_cesto_vazio and toolbar
    // missing, only text_view_cesto_vazio appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
