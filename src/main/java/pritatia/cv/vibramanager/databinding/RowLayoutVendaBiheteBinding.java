/*
 * Holds typed references to the views of one row layout whose root is a CardView containing a pie
 * chart and twelve text views. Either inflate overload builds the view tree from the layout
 * resource and passes its root to bind. bind looks up each child by id in a fixed order and hands
 * the results to the private constructor. If a child is missing, bind stops at the first absent id
 * and throws, so an instance exists only when every referenced view was found. The fields are
 * final and set once, so callers reach the views through them instead of repeating id lookups.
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

import com.github.mikephil.charting.charts.PieChart;

import pritatia.cv.vibramanager.R;

public final class RowLayoutVendaBiheteBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as cardViewChart, because bind uses the root view
     * itself for both.
     */
    @NonNull
    private final CardView rootView;

    /**
     * This is not a child lookup: bind assigns the root here, so changes to this card, such as its
     * visibility, affect the whole row.
     */
    @NonNull
    public final CardView cardViewChart;

    /**
     * This is the chart view from the charting library. bind checks it first, so if it is absent
     * bind fails before any text view is looked up.
     */
    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final TextView tvMontante;

    @NonNull
    public final TextView tvPreco;

    @NonNull
    public final TextView tvPrinting;

    @NonNull
    public final TextView tvReservation;

    @NonNull
    public final TextView tvRevendedor;

    @NonNull
    public final TextView tvSold;

    @NonNull
    public final TextView tvTaxaComissao;

    @NonNull
    public final TextView tvTaxaComissaoPrinting;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvValorComissao;

    @NonNull
    public final TextView tvValorComissaoPrinting;

    /**
     * Private, so bind is the only way to create an instance, and bind calls it only after every
     * lookup returned a non-null view.
     */
    private RowLayoutVendaBiheteBinding(@NonNull CardView rootView, @NonNull CardView cardViewChart,
            @NonNull PieChart pieChart, @NonNull TextView tvMontante, @NonNull TextView tvPreco,
            @NonNull TextView tvPrinting, @NonNull TextView tvReservation, @NonNull TextView tvRevendedor,
            @NonNull TextView tvSold, @NonNull TextView tvTaxaComissao, @NonNull TextView tvTaxaComissaoPrinting,
            @NonNull TextView tvTitle, @NonNull TextView tvTotal, @NonNull TextView tvValorComissao,
            @NonNull TextView tvValorComissaoPrinting) {
        this.rootView = rootView;
        this.cardViewChart = cardViewChart;
        this.pieChart = pieChart;
        this.tvMontante = tvMontante;
        this.tvPreco = tvPreco;
        this.tvPrinting = tvPrinting;
        this.tvReservation = tvReservation;
        this.tvRevendedor = tvRevendedor;
        this.tvSold = tvSold;
        this.tvTaxaComissao = tvTaxaComissao;
        this.tvTaxaComissaoPrinting = tvTaxaComissaoPrinting;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
        this.tvValorComissao = tvValorComissao;
        this.tvValorComissaoPrinting = tvValorComissaoPrinting;
    }

    /**
     * Narrows the ViewBinding return type from View to CardView, so callers need no cast.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes from the XML are not resolved against any
     * container, and the view stays detached.
     */
    @NonNull
    public static RowLayoutVendaBiheteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the view is then added to it
     * directly.
     */
    @NonNull
    public static RowLayoutVendaBiheteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so layout parameters are built for that container. Passing false
        // keeps the inflater from attaching, because attaching would make it return the parent
        // instead of the layout root.
        View root = inflater.inflate(R.layout.row_layout_venda_bihete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a CardView, or the cast below throws ClassCastException before any lookup
     * runs.
     */
    @NonNull
    public static RowLayoutVendaBiheteBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any failed lookup breaks out of this labelled block to the error path below, and id
        // still holds the id just searched for.
        missingId: {
            CardView cardViewChart = (CardView) rootView;

            // id is set before each lookup so the error path can name the missing view. Only the
            // first missing view is reported, in the order written here.
            id = R.id.pie_chart;
            PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
            if (pieChart == null) {
                break missingId;
            }

            id = R.id.tv_montante;
            TextView tvMontante = ViewBindings.findChildViewById(rootView, id);
            if (tvMontante == null) {
                break missingId;
            }

            id = R.id.tv_preco;
            TextView tvPreco = ViewBindings.findChildViewById(rootView, id);
            if (tvPreco == null) {
                break missingId;
            }

            id = R.id.tv_printing;
            TextView tvPrinting = ViewBindings.findChildViewById(rootView, id);
            if (tvPrinting == null) {
                break missingId;
            }

            id = R.id.tv_reservation;
            TextView tvReservation = ViewBindings.findChildViewById(rootView, id);
            if (tvReservation == null) {
                break missingId;
            }

            id = R.id.tv_revendedor;
            TextView tvRevendedor = ViewBindings.findChildViewById(rootView, id);
            if (tvRevendedor == null) {
                break missingId;
            }

            id = R.id.tv_sold;
            TextView tvSold = ViewBindings.findChildViewById(rootView, id);
            if (tvSold == null) {
                break missingId;
            }

            id = R.id.tv_taxa_comissao;
            TextView tvTaxaComissao = ViewBindings.findChildViewById(rootView, id);
            if (tvTaxaComissao == null) {
                break missingId;
            }

            id = R.id.tv_taxa_comissao_printing;
            TextView tvTaxaComissaoPrinting = ViewBindings.findChildViewById(rootView, id);
            if (tvTaxaComissaoPrinting == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tv_valor_comissao;
            TextView tvValorComissao = ViewBindings.findChildViewById(rootView, id);
            if (tvValorComissao == null) {
                break missingId;
            }

            id = R.id.tv_valor_comissao_printing;
            TextView tvValorComissaoPrinting = ViewBindings.findChildViewById(rootView, id);
            if (tvValorComissaoPrinting == null) {
                break missingId;
            }

            // Reached only when the chart and all twelve text views were found; the root is cast
            // again to fill the private rootView field.
            return new RowLayoutVendaBiheteBinding((CardView) rootView, cardViewChart, pieChart, tvMontante, tvPreco,
                    tvPrinting, tvReservation, tvRevendedor, tvSold, tvTaxaComissao, tvTaxaComissaoPrinting, tvTitle,
                    tvTotal, tvValorComissao, tvValorComissaoPrinting);
        }
        // Converts the numeric id to its full resource name in package:type/entry form, for
        // example pritatia.cv.vibramanager:id/tv_total when the total view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout missing one of these ids fails here, at bind time, rather than later when the
        // field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
