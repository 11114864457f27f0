/*
 * Wraps the row_layout_stat_revendedor tree, a CardView root with six TextViews, in an object
 * holding typed references to each of them. inflate builds the tree and delegates to bind, which
 * resolves every text view by id and only constructs the binding once all six are found. If any
 * lookup fails, bind throws instead of returning a partial binding, so every public field is
 * non-null once construction succeeds. The root appears both as the private rootView used by
 * getRoot and as the public cardViewEstatisticasVendedores field.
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

public final class RowLayoutStatRevendedorBinding implements ViewBinding {
  /**
   * Same instance as cardViewEstatisticasVendedores; both are set from the single root passed to
   * bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewEstatisticasVendedores;

  @NonNull
  public final TextView estatisticas;

  @NonNull
  public final TextView textViewData;

  @NonNull
  public final TextView textViewNomeRevendedor;

  @NonNull
  public final TextView textViewPreco;

  @NonNull
  public final TextView textViewTotal;

  @NonNull
  public final TextView textViewVendido;

  private RowLayoutStatRevendedorBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewEstatisticasVendedores, @NonNull TextView estatisticas,
      @NonNull TextView textViewData, @NonNull TextView textViewNomeRevendedor,
      @NonNull TextView textViewPreco, @NonNull TextView textViewTotal,
      @NonNull TextView textViewVendido) {
    this.rootView = rootView;
    this.cardViewEstatisticasVendedores = cardViewEstatisticasVendedores;
    this.estatisticas = estatisticas;
    this.textViewData = textViewData;
    this.textViewNomeRevendedor = textViewNomeRevendedor;
    this.textViewPreco = textViewPreco;
    this.textViewTotal = textViewTotal;
    this.textViewVendido = textViewVendido;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutStatRevendedorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for building a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutStatRevendedorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, then adds the view by hand.
    // This means a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.row_layout_stat_revendedor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutStatRevendedorBinding bind(@NonNull View rootView) {
    int id;
    // The cast runs before id is first set; that is allowed because every break comes after an
    // assignment to id, so the message code always has a valid id.
    missingId: {
      // The root must itself be a CardView, or this cast throws ClassCastException before any
      // child is checked.
      CardView cardViewEstatisticasVendedores = (CardView) rootView;

      id = R.id.estatisticas;
      // Children are found below the root, not on it. The lookups run in this order, so if both
      // estatisticas and text_view_data are absent, only estatisticas is reported.
      TextView estatisticas = ViewBindings.findChildViewById(rootView, id);
      if (estatisticas == null) {
        break missingId;
      }

      id = R.id.text_view_data;
      TextView textViewData = ViewBindings.findChildViewById(rootView, id);
      if (textViewData == null) {
        break missingId;
      }

      id = R.id.text_view_nome_revendedor;
      TextView textViewNomeRevendedor = ViewBindings.findChildViewById(rootView, id);
      if (textViewNomeRevendedor == null) {
        break missingId;
      }

      id = R.id.text_view_preco;
      TextView textViewPreco = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreco == null) {
        break missingId;
      }

      id = R.id.text_view_total;
      TextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotal == null) {
        break missingId;
      }

      id = R.id.text_view_vendido;
      TextView textViewVendido = ViewBindings.findChildViewById(rootView, id);
      if (textViewVendido == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the card field, so getRoot and the
      // field return the same view.
      return new RowLayoutStatRevendedorBinding((CardView) rootView, cardViewEstatisticasVendedores,
          estatisticas, textViewData, textViewNomeRevendedor, textViewPreco, textViewTotal,
          textViewVendido);
    }
    // Reached only through a break. It turns the failing id into its resource name so the
    // exception text identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
