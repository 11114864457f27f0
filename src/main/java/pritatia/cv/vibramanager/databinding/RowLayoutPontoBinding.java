/*
 * Exposes the views of one row_layout_ponto row (two text views, a ShapeableImageView and a text
 * view for a popup menu, inside a CardView root) as final fields. inflate creates the views and
 * passes the root to bind. bind looks up the four required children by ID in a fixed order and
 * throws, naming the first ID it cannot find. When all are found it returns a binding whose fields
 * are all non-null.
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
 * Only bind can construct instances; the CardView root becomes both rootView and cardView.
 */
public final class RowLayoutPontoBinding implements ViewBinding {
    /**
     * Returned by getRoot and the same reference as cardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView enderecoEmail;

    @NonNull
    public final ShapeableImageView foto;

    @NonNull
    public final TextView nomeUtilizador;

    @NonNull
    public final TextView textViewPopupMenu;

    private RowLayoutPontoBinding(@NonNull CardView rootView, @NonNull CardView cardView,
                                  @NonNull TextView enderecoEmail, @NonNull ShapeableImageView foto,
                                  @NonNull TextView nomeUtilizador, @NonNull TextView textViewPopupMenu) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.enderecoEmail = enderecoEmail;
        this.foto = foto;
        this.nomeUtilizador = nomeUtilizador;
        this.textViewPopupMenu = textViewPopupMenu;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowLayoutPontoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller places the row.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowLayoutPontoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot is false so that the returned view is the row root, which bind expects.
        View root = inflater.inflate(R.layout.row_layout_ponto, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowLayoutPontoBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out so its resource name can be reported.
        int id;
        missingId: {
            // The cast throws ClassCastException if the layout root is not a CardView.
            CardView cardView = (CardView) rootView;

            // id is set before each lookup so that a break leaves the ID of the missing view in
            // it.
            id = R.id.endereco_email;
            TextView enderecoEmail = ViewBindings.findChildViewById(rootView, id);
            if (enderecoEmail == null) {
                break missingId;
            }

            id = R.id.foto;
            // A view with this ID that is not a ShapeableImageView fails the implicit cast on
            // assignment.
            ShapeableImageView foto = ViewBindings.findChildViewById(rootView, id);
            if (foto == null) {
                break missingId;
            }

            id = R.id.nome_utilizador;
            TextView nomeUtilizador = ViewBindings.findChildViewById(rootView, id);
            if (nomeUtilizador == null) {
                break missingId;
            }

            id = R.id.text_view_popup_menu;
            TextView textViewPopupMenu = ViewBindings.findChildViewById(rootView, id);
            if (textViewPopupMenu == null) {
                break missingId;
            }

            // Reached only after all four views were found.
            return new RowLayoutPontoBinding((CardView) rootView, cardView, enderecoEmail, foto, nomeUtilizador,
                    textViewPopupMenu);
        }
        // Example: if endereco_email and foto exist but nome_utilizador does not, id holds
        // R.id.nome_utilizador here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
