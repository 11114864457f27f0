/*
 * Binds a row_layout_numero_entrada_no_evento row, whose CardView root holds two required text
 * views, to final fields. inflate turns the layout resource into views and passes the root to
 * bind. bind finds the two children by ID in a fixed order and throws, naming the ID, as soon as
 * one is missing; otherwise it returns a binding whose fields are all non-null.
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
 * Only bind can create instances, and the fields are final, so one binding always refers to one
 * inflated row.
 */
public final class RowLayoutNumeroEntradaNoEventoBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView textViewDataEvento;

    @NonNull
    public final TextView textViewTotalEntrada;

    private RowLayoutNumeroEntradaNoEventoBinding(@NonNull CardView rootView, @NonNull CardView cardView,
                                                  @NonNull TextView textViewDataEvento,
                                                  @NonNull TextView textViewTotalEntrada) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.textViewDataEvento = textViewDataEvento;
        this.textViewTotalEntrada = textViewTotalEntrada;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowLayoutNumeroEntradaNoEventoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, leaving the caller to place the row.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowLayoutNumeroEntradaNoEventoBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed for attachToRoot so that this returns the row root, which bind needs;
        // attaching, if asked for, is done next.
        View root = inflater.inflate(R.layout.row_layout_numero_entrada_no_evento, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowLayoutNumeroEntradaNoEventoBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out so its resource name can be reported.
        int id;
        missingId: {
            // Throws ClassCastException if the layout root is not a CardView.
            CardView cardView = (CardView) rootView;

            // id is set before each lookup so that a break leaves the ID of the missing view in
            // it.
            id = R.id.text_view_data_evento;
            TextView textViewDataEvento = ViewBindings.findChildViewById(rootView, id);
            if (textViewDataEvento == null) {
                break missingId;
            }

            id = R.id.text_view_total_entrada;
            TextView textViewTotalEntrada = ViewBindings.findChildViewById(rootView, id);
            if (textViewTotalEntrada == null) {
                break missingId;
            }

            // Reached only when both views were found.
            return new RowLayoutNumeroEntradaNoEventoBinding((CardView) rootView, cardView, textViewDataEvento,
                    textViewTotalEntrada);
        }
        // Example: if text_view_data_evento exists but text_view_total_entrada does not, id holds
        // R.id.text_view_total_entrada here and that resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
