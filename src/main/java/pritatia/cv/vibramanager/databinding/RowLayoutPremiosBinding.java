/*
 * Binds the views of the row_layout_premios layout into one object whose public fields give typed
 * access to a button, an image, a LinearLayout and two text views inside a card. Callers either
 * inflate the layout through one of the two inflate methods or pass an existing root to bind. Both
 * paths end in bind, which finds each child by id and throws if any one is absent, so a returned
 * binding always has every field set. The root view must be a CardView.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class RowLayoutPremiosBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonEntregarPremio;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageViewFoto;

  @NonNull
  public final LinearLayout linearLayoutOrder;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewPontos;

  private RowLayoutPremiosBinding(@NonNull CardView rootView,
      @NonNull Button buttonEntregarPremio, @NonNull CardView cardView,
      @NonNull ImageView imageViewFoto, @NonNull LinearLayout linearLayoutOrder,
      @NonNull TextView textViewInfo, @NonNull TextView textViewPontos) {
    this.rootView = rootView;
    this.buttonEntregarPremio = buttonEntregarPremio;
    this.cardView = cardView;
    this.imageViewFoto = imageViewFoto;
    this.linearLayoutOrder = linearLayoutOrder;
    this.textViewInfo = textViewInfo;
    this.textViewPontos = textViewPontos;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutPremiosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the row gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutPremiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater use the parent's layout params
    // without adding the view. Attaching is left to the explicit addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_layout_premios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutPremiosBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path. id always holds the
    // last id tried, so the message names the first view not found. Example: if image_view_foto is
    // absent, the button lookup succeeds, id is left at R.id.image_view_foto, and the exception
    // names that resource.
    missingId: {
      id = R.id.button_entregar_premio;
      Button buttonEntregarPremio = ViewBindings.findChildViewById(rootView, id);
      if (buttonEntregarPremio == null) {
        break missingId;
      }

      // The root itself is the card, so it is cast rather than looked up. A root of any other type
      // throws ClassCastException here, after the button check has passed.
      CardView cardView = (CardView) rootView;

      id = R.id.image_view_foto;
      ImageView imageViewFoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFoto == null) {
        break missingId;
      }

      id = R.id.linear_layout_order;
      LinearLayout linearLayoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOrder == null) {
        break missingId;
      }

      id = R.id.text_view_info;
      TextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.text_view_pontos;
      TextView textViewPontos = ViewBindings.findChildViewById(rootView, id);
      if (textViewPontos == null) {
        break missingId;
      }

      return new RowLayoutPremiosBinding((CardView) rootView, buttonEntregarPremio, cardView,
          imageViewFoto, linearLayoutOrder, textViewInfo, textViewPontos);
    }
    // Runs only on failure and turns the numeric id into its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
