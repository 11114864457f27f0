/*
 * Holds typed references to the views of one row_layout_loja row: a logo image and six text views
 * under a CardView root. The inflate overloads turn the layout resource into views and pass the
 * root to bind. bind looks up each required child by ID under that root, in declaration order, and
 * builds the binding only if all seven are found. Otherwise it throws a NullPointerException that
 * names the first missing ID. rootView and cardView refer to the same CardView.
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
 * Instances can only be built by bind, and the final fields never change after that, so a binding
 * stays tied to one inflated row.
 */
public final class RowLayoutLojaBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ShapeableImageView imageViewLogo;

    @NonNull
    public final TextView textViewButtonSubMenu;

    @NonNull
    public final TextView textViewCaixa;

    @NonNull
    public final TextView textViewData;

    @NonNull
    public final TextView textViewEndereco;

    @NonNull
    public final TextView textViewEstado;

    @NonNull
    public final TextView textViewNome;

    /**
     * Does no checking, because bind has already confirmed that every argument is non-null.
     */
    private RowLayoutLojaBinding(@NonNull CardView rootView, @NonNull CardView cardView,
                                 @NonNull ShapeableImageView imageViewLogo,
                                 @NonNull TextView textViewButtonSubMenu, @NonNull TextView textViewCaixa,
                                 @NonNull TextView textViewData, @NonNull TextView textViewEndereco,
                                 @NonNull TextView textViewEstado, @NonNull TextView textViewNome) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imageViewLogo = imageViewLogo;
        this.textViewButtonSubMenu = textViewButtonSubMenu;
        this.textViewCaixa = textViewCaixa;
        this.textViewData = textViewData;
        this.textViewEndereco = textViewEndereco;
        this.textViewEstado = textViewEstado;
        this.textViewNome = textViewNome;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowLayoutLojaBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the row is neither attached nor given parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowLayoutLojaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is false here, so the call returns the row root; attaching is done
        // separately below so that bind always receives the row and not the parent.
        View root = inflater.inflate(R.layout.row_layout_loja, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowLayoutLojaBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out so its resource name can be reported.
        int id;
        missingId: {
            // This cast throws ClassCastException if the root of row_layout_loja is not a
            // CardView.
            CardView cardView = (CardView) rootView;

            // id records the ID being searched so the failure path after the block can report it.
            id = R.id.image_view_logo;
            ShapeableImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageViewLogo == null) {
                break missingId;
            }

            // A view that has this ID but is not a TextView makes the generic lookup's result fail
            // the implicit cast on assignment.
            id = R.id.text_view_button_sub_menu;
            TextView textViewButtonSubMenu = ViewBindings.findChildViewById(rootView, id);
            if (textViewButtonSubMenu == null) {
                break missingId;
            }

            id = R.id.text_view_caixa;
            TextView textViewCaixa = ViewBindings.findChildViewById(rootView, id);
            if (textViewCaixa == null) {
                break missingId;
            }

            id = R.id.text_view_data;
            TextView textViewData = ViewBindings.findChildViewById(rootView, id);
            if (textViewData == null) {
                break missingId;
            }

            id = R.id.text_view_endereco;
            TextView textViewEndereco = ViewBindings.findChildViewById(rootView, id);
            if (textViewEndereco == null) {
                break missingId;
            }

            id = R.id.text_view_estado;
            TextView textViewEstado = ViewBindings.findChildViewById(rootView, id);
            if (textViewEstado == null) {
                break missingId;
            }

            // Lookups run in field order, so if both text_view_caixa and text_view_nome are
            // missing, only text_view_caixa is reported.
            id = R.id.text_view_nome;
            TextView textViewNome = ViewBindings.findChildViewById(rootView, id);
            if (textViewNome == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeeded.
            return new RowLayoutLojaBinding((CardView) rootView, cardView, imageViewLogo,
                    textViewButtonSubMenu, textViewCaixa, textViewData, textViewEndereco, textViewEstado,
                    textViewNome);
        }
        // Runs only when a break left the block, with id holding the ID that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        // The message holds the full resource name, for example
        // "pritatia.cv.vibramanager:id/text_view_caixa".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
