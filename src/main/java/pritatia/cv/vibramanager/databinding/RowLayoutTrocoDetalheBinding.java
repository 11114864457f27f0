/*
 * Binds the row_layout_troco_detalhe tree, a CardView root with four text views for date, type,
 * transaction and value, to typed fields. The inflate overloads create the tree and delegate to
 * bind. bind resolves the four children in order and either builds the binding or throws
 * NullPointerException naming the first id it could not find.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

public final class RowLayoutTrocoDetalheBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textViewData;

  @NonNull
  public final TextView textViewTipo;

  @NonNull
  public final TextView textViewTransaction;

  @NonNull
  public final TextView textViewValor;

  private RowLayoutTrocoDetalheBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView textViewData, @NonNull TextView textViewTipo,
      @NonNull TextView textViewTransaction, @NonNull TextView textViewValor) {
    // rootView and cardView are always the same CardView, since bind passes the root for both.
    this.rootView = rootView;
    this.cardView = cardView;
    this.textViewData = textViewData;
    this.textViewTipo = textViewTipo;
    this.textViewTransaction = textViewTransaction;
    this.textViewValor = textViewValor;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutTrocoDetalheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutTrocoDetalheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done manually below, so a null parent is only acceptable
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.row_layout_troco_detalhe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutTrocoDetalheBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first: a root that is not a CardView throws ClassCastException before any child
      // lookup.
      CardView cardView = (CardView) rootView;

      // Each child search sets id before it runs, so the value left in id after a break is the one
      // that failed.
      id = R.id.text_view_data;
      TextView textViewData = ViewBindings.findChildViewById(rootView, id);
      if (textViewData == null) {
        break missingId;
      }

      id = R.id.text_view_tipo;
      TextView textViewTipo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTipo == null) {
        break missingId;
      }

      id = R.id.text_view_transaction;
      TextView textViewTransaction = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransaction == null) {
        break missingId;
      }

      id = R.id.text_view_valor;
      TextView textViewValor = ViewBindings.findChildViewById(rootView, id);
      if (textViewValor == null) {
        break missingId;
      }

      return new RowLayoutTrocoDetalheBinding((CardView) rootView, cardView, textViewData,
          textViewTipo, textViewTransaction, textViewValor);
    }
    // The resource name, in package:type/entry form, makes the error readable instead of showing
    // the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
