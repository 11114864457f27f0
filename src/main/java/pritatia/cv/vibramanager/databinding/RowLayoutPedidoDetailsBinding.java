/*
 * Wraps one row_layout_pedido_details row: a CardView root containing an ImageView, a
 * RelativeLayout and three text views. inflate turns the layout into views and passes the root to
 * bind. bind looks up the five required children by ID in field order, breaks out at the first one
 * missing and throws with that ID's resource name. A binding is returned only when every child was
 * found, so its fields are never null.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pritatia.cv.vibramanager.R;

/**
 * The constructor is private and the fields are final, so each binding comes from bind and stays
 * tied to one inflated row.
 */
public final class RowLayoutPedidoDetailsBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object is also exposed as cardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imageViewFotoProduto;

    @NonNull
    public final RelativeLayout relative;

    @NonNull
    public final TextView textViewCreatedAt;

    @NonNull
    public final TextView textViewNome;

    @NonNull
    public final TextView textViewQuantity;

    /**
     * Just keeps the references, since bind has already checked that none is null.
     */
    private RowLayoutPedidoDetailsBinding(@NonNull CardView rootView, @NonNull CardView cardView,
                                          @NonNull ImageView imageViewFotoProduto,
                                          @NonNull RelativeLayout relative,
                                          @NonNull TextView textViewCreatedAt,
                                          @NonNull TextView textViewNome,
                                          @NonNull TextView textViewQuantity) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imageViewFotoProduto = imageViewFotoProduto;
        this.relative = relative;
        this.textViewCreatedAt = textViewCreatedAt;
        this.textViewNome = textViewNome;
        this.textViewQuantity = textViewQuantity;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowLayoutPedidoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is not attached and receives no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowLayoutPedidoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Using false for attachToRoot means the row root comes back instead of the parent, and
        // bind needs the row root.
        View root = inflater.inflate(R.layout.row_layout_pedido_details, parent, false);
        // With attachToParent true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowLayoutPedidoDetailsBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out so its resource name can be reported.
        int id;
        missingId: {
            // Throws ClassCastException if the root of row_layout_pedido_details is not a
            // CardView.
            CardView cardView = (CardView) rootView;

            // id takes each ID before its lookup, so after a break it names the view that was
            // missing.
            id = R.id.image_view_foto_produto;
            ImageView imageViewFotoProduto = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFotoProduto == null) {
                break missingId;
            }

            id = R.id.relative;
            // The result is cast to RelativeLayout on assignment, so a view with this ID of
            // another type throws ClassCastException rather than breaking out.
            RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
            if (relative == null) {
                break missingId;
            }

            // This resource ID is written in mixed case as text_view_createdAt, and the layout
            // must use exactly that name.
            id = R.id.text_view_createdAt;
            TextView textViewCreatedAt = ViewBindings.findChildViewById(rootView, id);
            if (textViewCreatedAt == null) {
                break missingId;
            }

            id = R.id.text_view_nome;
            TextView textViewNome = ViewBindings.findChildViewById(rootView, id);
            if (textViewNome == null) {
                break missingId;
            }

            id = R.id.text_view_quantity;
            TextView textViewQuantity = ViewBindings.findChildViewById(rootView, id);
            if (textViewQuantity == null) {
                break missingId;
            }

            // Reached only when all five lookups returned views.
            return new RowLayoutPedidoDetailsBinding((CardView) rootView, cardView, imageViewFotoProduto, relative,
                    textViewCreatedAt, textViewNome, textViewQuantity);
        }
        // Example: if text_view_nome is missing, the earlier lookups for the photo, relative and
        // text_view_createdAt succeed, and id holds R.id.text_view_nome here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
