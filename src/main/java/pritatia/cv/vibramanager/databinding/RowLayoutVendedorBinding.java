/*
 * Wraps a row layout with a CardView root that shows a profile image, a delete icon, and two pairs
 * of label and value text views plus a name text view. Both inflate overloads create the tree from
 * the layout resource and call bind. bind resolves nine children by id, in a fixed order, and
 * gives them to the private constructor. If any id is absent, bind stops at the first one and
 * throws a NullPointerException that names it, so every field of a returned instance refers to a
 * real view.
 */
package pritatia.cv.vibramanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import pritatia.cv.vibramanager.R;

public final class RowLayoutVendedorBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Same reference as the root: bind takes the root view itself rather than searching for a
     * child card.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView dataConvite;

    @NonNull
    public final TextView dataResposta;

    /**
     * Declared as a plain ImageView, so the layout may use any ImageView subclass under this id
     * without breaking the lookup.
     */
    @NonNull
    public final ImageView deleteConvite;

    @NonNull
    public final TextView estadoConvite;

    /**
     * Typed as ShapeableImageView; if the view under this id is a plain ImageView, the assignment
     * in bind throws ClassCastException.
     */
    @NonNull
    public final ShapeableImageView fotoUser;

    @NonNull
    public final TextView labelDataConvite;

    @NonNull
    public final TextView labelDataResposta;

    @NonNull
    public final TextView labelEstadoConvite;

    @NonNull
    public final TextView nomeFornecedor;

    /**
     * Private, so an instance can only come from bind, after every lookup has returned a view.
     */
    private RowLayoutVendedorBinding(@NonNull CardView rootView, @NonNull CardView cardView,
            @NonNull TextView dataConvite, @NonNull TextView dataResposta, @NonNull ImageView deleteConvite,
            @NonNull TextView estadoConvite, @NonNull ShapeableImageView fotoUser, @NonNull TextView labelDataConvite,
            @NonNull TextView labelDataResposta, @NonNull TextView labelEstadoConvite,
            @NonNull TextView nomeFornecedor) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.dataConvite = dataConvite;
        this.dataResposta = dataResposta;
        this.deleteConvite = deleteConvite;
        this.estadoConvite = estadoConvite;
        this.fotoUser = fotoUser;
        this.labelDataConvite = labelDataConvite;
        this.labelDataResposta = labelDataResposta;
        this.labelEstadoConvite = labelEstadoConvite;
        this.nomeFornecedor = nomeFornecedor;
    }

    /**
     * Satisfies ViewBinding and returns the CardView root without a cast at the call site.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Produces a detached row whose layout parameters were not resolved against any parent.
     */
    @NonNull
    public static RowLayoutVendedorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because the root is then added to it.
     */
    @NonNull
    public static RowLayoutVendedorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false stops the inflater from attaching, so this call returns the row root itself rather
        // than the parent; parent is still used to build layout parameters.
        View root = inflater.inflate(R.layout.row_layout_vendedor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects a CardView root; any other root type fails at the first cast, before the id checks.
     */
    @NonNull
    public static RowLayoutVendedorBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labelled block gives every failed lookup a single exit to the error path, without
        // nested conditionals.
        missingId: {
            CardView cardView = (CardView) rootView;

            // id is updated before each lookup so that, on a break, it holds the id that could not
            // be found.
            id = R.id.data_convite;
            TextView dataConvite = ViewBindings.findChildViewById(rootView, id);
            if (dataConvite == null) {
                break missingId;
            }

            id = R.id.data_resposta;
            TextView dataResposta = ViewBindings.findChildViewById(rootView, id);
            if (dataResposta == null) {
                break missingId;
            }

            // Lookups run in this order, so with two ids missing, only the earlier one is named in
            // the exception.
            id = R.id.delete_convite;
            ImageView deleteConvite = ViewBindings.findChildViewById(rootView, id);
            if (deleteConvite == null) {
                break missingId;
            }

            id = R.id.estado_convite;
            TextView estadoConvite = ViewBindings.findChildViewById(rootView, id);
            if (estadoConvite == null) {
                break missingId;
            }

            id = R.id.foto_user;
            ShapeableImageView fotoUser = ViewBindings.findChildViewById(rootView, id);
            if (fotoUser == null) {
                break missingId;
            }

            id = R.id.label_data_convite;
            TextView labelDataConvite = ViewBindings.findChildViewById(rootView, id);
            if (labelDataConvite == null) {
                break missingId;
            }

            id = R.id.label_data_resposta;
            TextView labelDataResposta = ViewBindings.findChildViewById(rootView, id);
            if (labelDataResposta == null) {
                break missingId;
            }

            id = R.id.label_estado_convite;
            TextView labelEstadoConvite = ViewBindings.findChildViewById(rootView, id);
            if (labelEstadoConvite == null) {
                break missingId;
            }

            id = R.id.nome_fornecedor;
            TextView nomeFornecedor = ViewBindings.findChildViewById(rootView, id);
            if (nomeFornecedor == null) {
                break missingId;
            }

            // Reached only when all nine children were found; the root is cast again for the
            // private rootView field, so it matches cardView.
            return new RowLayoutVendedorBinding((CardView) rootView, cardView, dataConvite, dataResposta, deleteConvite,
                    estadoConvite, fotoUser, labelDataConvite, labelDataResposta, labelEstadoConvite, nomeFornecedor);
        }
        // Resolves the integer id to a readable name such as
        // pritatia.cv.vibramanager:id/nome_fornecedor for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown at bind time, so a layout missing one of these ids fails here instead of later in
        // the code that uses the fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
