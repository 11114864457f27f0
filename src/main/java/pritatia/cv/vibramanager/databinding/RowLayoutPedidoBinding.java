/*
 * Gives typed access to the two text views inside a row_layout_pedido row, whose root is a
 * CardView. inflate builds the views and passes the root to bind, which looks up text_view_mesa
 * and then text_view_montante. If either is missing it throws, naming that ID; otherwise it
 * returns a binding with both fields set.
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

/**
 * Created only through bind; the CardView root is stored as both rootView and cardView.
 */
public final class RowLayoutPedidoBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView textViewMesa;

    @NonNull
    public final TextView textViewMontante;

    private RowLayoutPedidoBinding(@NonNull CardView rootView, @NonNull CardView cardView,
                                   @NonNull TextView textViewMesa, @NonNull TextView textViewMontante) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.textViewMesa = textViewMesa;
        this.textViewMontante = textViewMontante;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowLayoutPedidoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowLayoutPedidoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot is false so the row root is returned and handed to bind; parent only
        // supplies layout params here.
        View root = inflater.inflate(R.layout.row_layout_pedido, parent, false);
        // A true attachToParent with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowLayoutPedidoBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out so its resource name can be reported.
        int id;
        missingId: {
            // The cast throws ClassCastException when the root is not a CardView.
            CardView cardView = (CardView) rootView;

            // id is set first so that, if text_view_mesa is missing, the failure path reports that
            // ID and never looks up text_view_montante.
            id = R.id.text_view_mesa;
            TextView textViewMesa = ViewBindings.findChildViewById(rootView, id);
            if (textViewMesa == null) {
                break missingId;
            }

            id = R.id.text_view_montante;
            TextView textViewMontante = ViewBindings.findChildViewById(rootView, id);
            if (textViewMontante == null) {
                break missingId;
            }

            return new RowLayoutPedidoBinding((CardView) rootView, cardView, textViewMesa, textViewMontante);
        }
        // id holds the ID of the first view not found, because the lookups stop at the first
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
