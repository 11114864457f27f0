/*
 * Binds a row layout whose root is a CardView holding a ShapeableImageView and seven text views.
 * inflate creates the view tree and delegates to bind. bind resolves each child by id and stores
 * it in a public final field through the private constructor. A missing child stops bind at the
 * first absent id with a NullPointerException that names that id, so no partially filled binding
 * is ever returned.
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

import com.google.android.material.imageview.ShapeableImageView;

import pritatia.cv.vibramanager.R;

public final class RowLayoutVendaCorrenteBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Refers to the root itself, not a child, so it is always the same object that getRoot
     * returns.
     */
    @NonNull
    public final CardView cardView;

    /**
     * The lookup result is assigned to this type; a view with this id but of another class throws
     * ClassCastException in bind.
     */
    @NonNull
    public final ShapeableImageView imageViewFoto;

    @NonNull
    public final TextView textViewAnularVenda;

    @NonNull
    public final TextView textViewData;

    @NonNull
    public final TextView textViewNome;

    @NonNull
    public final TextView textViewSaldo;

    @NonNull
    public final TextView textViewTipo;

    @NonNull
    public final TextView textViewTransaction;

    @NonNull
    public final TextView textViewValor;

    /**
     * Only bind calls this, after all eight child lookups have succeeded.
     */
    private RowLayoutVendaCorrenteBinding(@NonNull CardView rootView, @NonNull CardView cardView,
            @NonNull ShapeableImageView imageViewFoto, @NonNull TextView textViewAnularVenda,
            @NonNull TextView textViewData, @NonNull TextView textViewNome, @NonNull TextView textViewSaldo,
            @NonNull TextView textViewTipo, @NonNull TextView textViewTransaction, @NonNull TextView textViewValor) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imageViewFoto = imageViewFoto;
        this.textViewAnularVenda = textViewAnularVenda;
        this.textViewData = textViewData;
        this.textViewNome = textViewNome;
        this.textViewSaldo = textViewSaldo;
        this.textViewTipo = textViewTipo;
        this.textViewTransaction = textViewTransaction;
        this.textViewValor = textViewValor;
    }

    /**
     * Returns the CardView captured in bind, already typed as CardView.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Convenience form for a detached row: no parent, no attachment.
     */
    @NonNull
    public static RowLayoutVendaCorrenteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent fails at addView, so callers that attach must
     * supply the container.
     */
    @NonNull
    public static RowLayoutVendaCorrenteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false keeps the return value as the row root, which bind
        // needs; attaching, when requested, happens in the next step.
        View root = inflater.inflate(R.layout.row_layout_venda_corrente, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any inflated view, but that view must be a CardView, or the cast throws before the
     * children are checked.
     */
    @NonNull
    public static RowLayoutVendaCorrenteBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break from this block skips the constructor call and falls through to the exception,
        // with id naming the lookup that failed.
        missingId: {
            CardView cardView = (CardView) rootView;

            // Each id is stored in id before its lookup; the error message depends on this, and
            // the lookup order decides which missing view is reported first.
            id = R.id.image_view_foto;
            ShapeableImageView imageViewFoto = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFoto == null) {
                break missingId;
            }

            id = R.id.text_view_anular_venda;
            TextView textViewAnularVenda = ViewBindings.findChildViewById(rootView, id);
            if (textViewAnularVenda == null) {
                break missingId;
            }

            id = R.id.text_view_data;
            TextView textViewData = ViewBindings.findChildViewById(rootView, id);
            if (textViewData == null) {
                break missingId;
            }

            id = R.id.text_view_nome;
            TextView textViewNome = ViewBindings.findChildViewById(rootView, id);
            if (textViewNome == null) {
                break missingId;
            }

            id = R.id.text_view_saldo;
            TextView textViewSaldo = ViewBindings.findChildViewById(rootView, id);
            if (textViewSaldo == null) {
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

            // The cast repeats the one above, so rootView and cardView hold the same reference.
            return new RowLayoutVendaCorrenteBinding((CardView) rootView, cardView, imageViewFoto, textViewAnularVenda,
                    textViewData, textViewNome, textViewSaldo, textViewTipo, textViewTransaction, textViewValor);
        }
        // getResourceName gives the package:id/entry form, such as
        // pritatia.cv.vibramanager:id/text_view_valor, which names the view clearly in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown at binding time, so a layout edited without one of these ids fails immediately.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
