/*
 * Wraps an inflated row_layout_historico_wallet view tree in an object whose final fields point
 * straight at its required child views, so callers avoid repeated findViewById calls. Both inflate
 * overloads build the views and pass the row root to bind, and bind can also be used alone on a
 * view inflated elsewhere. bind checks seven children in a fixed order and throws on the first one
 * that is absent, so any binding it returns has every field set. The root has to be a CardView,
 * and it fills both rootView and cardView.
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

/**
 * The constructor is private, so instances come only from bind, and all fields are final: a
 * binding keeps pointing at the same views for its whole life.
 */
public final class RowLayoutHistoricoWalletBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ShapeableImageView imageViewFoto;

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
     * Only stores references, because every lookup and null check has already happened in bind.
     */
    private RowLayoutHistoricoWalletBinding(@NonNull CardView rootView, @NonNull CardView cardView,
                                            @NonNull ShapeableImageView imageViewFoto,
                                            @NonNull TextView textViewData, @NonNull TextView textViewNome,
                                            @NonNull TextView textViewSaldo, @NonNull TextView textViewTipo,
                                            @NonNull TextView textViewTransaction, @NonNull TextView textViewValor) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imageViewFoto = imageViewFoto;
        this.textViewData = textViewData;
        this.textViewNome = textViewNome;
        this.textViewSaldo = textViewSaldo;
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
    public static RowLayoutHistoricoWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the row is not attached anywhere and gets no layout params from
        // a container until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowLayoutHistoricoWalletBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the row root itself rather than the
        // parent, which is the view bind expects; a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.row_layout_historico_wallet, parent, false);
        // If attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowLayoutHistoricoWalletBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out so its resource name can be reported.
        int id;
        missingId: {
            // The cast throws ClassCastException when the layout root is not a CardView.
            CardView cardView = (CardView) rootView;

            // id is assigned before each lookup so that after a break it still names the view that
            // was not found.
            id = R.id.image_view_foto;
            ShapeableImageView imageViewFoto = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFoto == null) {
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

            // Reached only when all seven lookups returned non-null values, which is what the
            // @NonNull fields rely on.
            return new RowLayoutHistoricoWalletBinding((CardView) rootView, cardView, imageViewFoto,
                    textViewData, textViewNome, textViewSaldo, textViewTipo, textViewTransaction, textViewValor);
        }
        // Example: if text_view_saldo is absent, the lookups for foto, data and nome succeed
        // first, and id still holds R.id.text_view_saldo at the break, so that name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
