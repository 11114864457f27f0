/*
 * Fills one card per ticket type with its sales figures: totals, online sales, reseller,
 * reservation and printing counts, price, amount and commission texts, and a two-slice pie chart.
 * The list comes in through the constructor and each bind reads one VendaBilhete by position. Text
 * fields are copied straight from the model. The integer counts are turned into strings first, and
 * the chart is fully rebuilt by drawPieChart on every bind.
 */
package pritatia.cv.vibramanager.adapters.vibra;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.models.VendaBilhete;

public class VendaAdapter extends RecyclerView.Adapter<VendaAdapter.VendaViewHolder> {

    private Context mContext;
    private List<VendaBilhete> dataList;

    /**
     * Non-static, so each holder keeps a reference to its adapter; it only caches the row's views
     * so lookups run once per inflated row.
     */
    public class VendaViewHolder extends RecyclerView.ViewHolder {
        TextView sold;
        TextView revendedor;
        TextView reservation;
        TextView printing;
        TextView total;
        TextView title;
        TextView price;
        TextView montante;
        TextView comissao;
        TextView valorComissao;
        PieChart chart;
        TextView comissaoPrinting;
        TextView valorComissaoPrinting;

        public VendaViewHolder(View itemView) {
            super(itemView);
            sold = (TextView) itemView.findViewById(R.id.tv_sold);
            revendedor = (TextView) itemView.findViewById(R.id.tv_revendedor);
            reservation = (TextView) itemView.findViewById(R.id.tv_reservation);
            printing = (TextView) itemView.findViewById(R.id.tv_printing);

            total = (TextView) itemView.findViewById(R.id.tv_total);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            price = (TextView) itemView.findViewById(R.id.tv_preco);
            montante = (TextView) itemView.findViewById(R.id.tv_montante);
            comissao = (TextView) itemView.findViewById(R.id.tv_taxa_comissao);
            valorComissao = (TextView) itemView.findViewById(R.id.tv_valor_comissao);
            chart = (PieChart) itemView.findViewById(R.id.pie_chart);
            comissaoPrinting = (TextView) itemView.findViewById(R.id.tv_taxa_comissao_printing);
            valorComissaoPrinting = (TextView) itemView.findViewById(R.id.tv_valor_comissao_printing);
        }
    }

    public VendaAdapter(Context mContext, List<VendaBilhete> lst) {
        this.mContext = mContext;
        this.dataList = lst;
    }

    @NonNull
    @Override
    public VendaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's; attachToRoot stays false
        // because RecyclerView attaches the row.
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_layout_venda_bihete, parent, false);
        return new VendaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VendaViewHolder holder, int position) {
        VendaBilhete venda = dataList.get(position);
        // total and vendido feed both the text views and the chart, so they are read once and
        // reused.
        int total = venda.getTotal();
        int totalOnline = venda.getVendido();

        String nome = venda.getNome();
        String price = venda.getPrice();
        String montante = venda.getMontante();
        String comissao = venda.getComissao();
        String valorComissao = venda.getValorComissao();

        // Integer counts go through String.valueOf because TextView.setText(int) would treat the
        // number as a string resource id.
        holder.sold.setText(String.valueOf(totalOnline));
        holder.total.setText(String.valueOf(total));
        holder.title.setText(nome);
        holder.price.setText(price);
        holder.montante.setText(montante);
        holder.comissao.setText(comissao);
        holder.valorComissao.setText(valorComissao);

        // The reseller, reservation and printing counts are also converted to text, for the same
        // resource-id reason.
        holder.revendedor.setText(String.valueOf(venda.getRevendedor()));
        holder.reservation.setText(String.valueOf(venda.getReservation()));
        holder.printing.setText(String.valueOf(venda.getPrinting()));
        // The printing commission values are already strings in the model and are shown as they
        // are.
        holder.comissaoPrinting.setText(venda.getComissaoPrinting());
        holder.valorComissaoPrinting.setText(venda.getValorComissaoPrinting());

        // Called on every bind because recycled holders carry the previous row's chart data.
        drawPieChart(holder.chart, total, totalOnline);
    }

    /**
     * Resets the chart's look and data each time; setUsePercentValues(false) makes the slices show
     * raw counts rather than percentages.
     */
    private void drawPieChart(PieChart chart, int total, int sold) {
        chart.setUsePercentValues(false);
        chart.getDescription().setEnabled(false);

        chart.setExtraOffsets(5, 10, 5, 5);
        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);
        // With the hole enabled, this radius sets the faint ring drawn around the hole.
        chart.setTransparentCircleRadius(61f);

        ArrayList<PieEntry> yValues = new ArrayList<>();

        // The slices are total and sold side by side, not sold against the rest; for total 100 and
        // sold 40 the circle splits 100:40, about 71% and 29%.
        yValues.add(new PieEntry(total, "Total"));
        yValues.add(new PieEntry(sold, "Vendido"));

        // Animation is started before setData, so the new data is drawn with the one-second
        // ease-in-out sweep.
        chart.animateY(1000, Easing.EaseInOutCubic);

        // Empty label so the legend shows no data set name.
        PieDataSet dataSet = new PieDataSet(yValues, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        dataSet.setColors(ColorTemplate.JOYFUL_COLORS);

        PieData data = new PieData(dataSet);
        // Casting drops the fraction the chart library passes as float, so a count of 40.0 is
        // printed as "40".
        ValueFormatter vf = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + (int) value;
            }
        };
        data.setValueFormatter(vf);
        data.setValueTextSize(15f);
        data.setValueTextColor(Color.YELLOW);

        // setData makes the chart draw the new slices, replacing whatever the recycled chart held.
        chart.setData(data);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
