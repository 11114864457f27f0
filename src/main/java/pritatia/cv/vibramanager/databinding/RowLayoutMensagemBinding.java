/*
 * Maps the views of a row_layout_mensagem row (a delete icon, a LinearLayout and four text views
 * inside a CardView root) onto final fields. inflate creates the views from the layout resource
 * and hands the root to bind. bind searches for each required child by ID and stops at the first
 * one missing, throwing an exception that carries its resource name. The binding is returned only
 * when every lookup succeeds, so none of its fields is ever null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

/**
 * Built only through bind, since the constructor is private; the CardView root is stored as both
 * rootView and cardView.
 */
public final class RowLayoutMensagemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imageViewDelete;

    @NonNull
    public final LinearLayout linearLayoutOrder;

    @NonNull
    public final TextView textViewDataSent;

    @NonNull
    public final TextView textViewEmail;

    @NonNull
    public final TextView textViewSujeito;

    @NonNull
    public final TextView textViewVia;

    /**
     * Assumes bind has already verified every argument, and simply keeps the references.
     */
    private RowLayoutMensagemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
                                     @NonNull ImageView imageViewDelete,
                                     @NonNull LinearLayout linearLayoutOrder,
                                     @NonNull TextView textViewDataSent, @NonNull TextView textViewEmail,
                                     @NonNull TextView textViewSujeito, @NonNull TextView textViewVia) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imageViewDelete = imageViewDelete;
        this.linearLayoutOrder = linearLayoutOrder;
        this.textViewDataSent = textViewDataSent;
        this.textViewEmail = textViewEmail;
        this.textViewSujeito = textViewSujeito;
        this.textViewVia = textViewVia;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowLayoutMensagemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent and without attaching, for callers that add the
        // row themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowLayoutMensagemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Passing false for attachToRoot makes inflate return the row root and not the parent, so
        // bind works on the right view.
        View root = inflater.inflate(R.layout.row_layout_mensagem, parent, false);
        // Calling this with attachToParent true and a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowLayoutMensagemBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out so its resource name can be reported.
        int id;
        missingId: {
            // The layout root must be a CardView, or this cast throws ClassCastException before
            // any child is checked.
            CardView cardView = (CardView) rootView;

            // Each lookup first stores its ID in id, so a break always leaves the ID of the
            // missing view there.
            id = R.id.image_view_delete;
            ImageView imageViewDelete = ViewBindings.findChildViewById(rootView, id);
            if (imageViewDelete == null) {
                break missingId;
            }

            id = R.id.linear_layout_order;
            // The generic lookup's result is cast to LinearLayout on assignment, so a view with
            // this ID of another type throws ClassCastException instead of breaking out.
            LinearLayout linearLayoutOrder = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutOrder == null) {
                break missingId;
            }

            id = R.id.text_view_data_sent;
            TextView textViewDataSent = ViewBindings.findChildViewById(rootView, id);
            if (textViewDataSent == null) {
                break missingId;
            }

            id = R.id.text_view_email;
            TextView textViewEmail = ViewBindings.findChildViewById(rootView, id);
            if (textViewEmail == null) {
                break missingId;
            }

            id = R.id.text_view_sujeito;
            TextView textViewSujeito = ViewBindings.findChildViewById(rootView, id);
            if (textViewSujeito == null) {
                break missingId;
            }

            id = R.id.text_view_via;
            TextView textViewVia = ViewBindings.findChildViewById(rootView, id);
            if (textViewVia == null) {
                break missingId;
            }

            // Reached only when all six lookups found their views.
            return new RowLayoutMensagemBinding((CardView) rootView, cardView, imageViewDelete,
                    linearLayoutOrder, textViewDataSent, textViewEmail, textViewSujeito, textViewVia);
        }
        // Example: if image_view_delete is present but linear_layout_order is missing, id holds
        // R.id.linear_layout_order here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
