/*
 * RecyclerView adapter that shows one card per seller statistics entry: its date, the seller's
 * name and a text block with the figures of every ticket sale. onBindViewHolder takes the item at
 * the position and hands it to the holder's bindData, which writes all the text. The list is kept
 * by reference, so a caller that changes it must notify the adapter itself. Each holder looks up
 * its views once, and bindData overwrites the texts it writes on every bind, so recycled rows show
 * no stale values in those fields.
 */
package pritatia.cv.vibramanager.adapters.vibra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.models.EstatisticaVendedorViewModel;
import pritatia.cv.vibramanager.models.VendaBilhete;

public class AdapterEstatisticaRevendedor extends RecyclerView.Adapter<AdapterEstatisticaRevendedor.BilheteRevendedorViewHolder> {

    private Context mContext;
    /**
     * Held as given, not copied; getItemCount and binding read it directly.
     */
    private List<EstatisticaVendedorViewModel> ticketList;
    private Button buttonSelectedTickets = null;

    public AdapterEstatisticaRevendedor(Context mContext, List<EstatisticaVendedorViewModel> lst) {
        this.mContext = mContext;
        this.ticketList = lst;
    }

    @Override
    public AdapterEstatisticaRevendedor.BilheteRevendedorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, since RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_stat_revendedor, parent, false);
        return new BilheteRevendedorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdapterEstatisticaRevendedor.BilheteRevendedorViewHolder holder, int position) {

        EstatisticaVendedorViewModel ticket = ticketList.get(position);

        holder.bindData(ticket);
    }

    @Override
    public int getItemCount() {
        return (ticketList.size());
    }

    public static class BilheteRevendedorViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView ticketName;
        TextView nomeRevendedor;
        TextView data;
        TextView total;
        TextView vendido;
        TextView preco;
        TextView estatisticas;

        public BilheteRevendedorViewHolder(View itemView) {
            super(itemView);
            cardView = (CardView) itemView.findViewById(R.id.card_view_estatisticas_vendedores);
            ticketName = (TextView) itemView.findViewById(R.id.ticket_name);
            nomeRevendedor = (TextView) itemView.findViewById(R.id.text_view_nome_revendedor);
            data = (TextView) itemView.findViewById(R.id.text_view_data);
            total = (TextView) itemView.findViewById(R.id.text_view_total);
            vendido = (TextView) itemView.findViewById(R.id.text_view_vendido);
            preco = (TextView) itemView.findViewById(R.id.text_view_preco);
            estatisticas = (TextView) itemView.findViewById(R.id.estatisticas);
        }

        /**
         * Writes date, name and the sales block. Other views found in the constructor keep their
         * layout defaults.
         */
        public void bindData(EstatisticaVendedorViewModel vendedor) {

            data.setText(vendedor.getData());
            nomeRevendedor.setText(vendedor.getNome());

            // Starts with a tab so the first line lines up with the later lines, which each begin
            // with a newline and a tab.
            String dados = "\t";

            // Example with two sales: the first block follows the leading tab, and the second
            // begins with a newline and a tab before its Bilhete line, so every block starts on a
            // fresh indented line. With no sales the text is a single tab.
            for (int i = 0; i < vendedor.getBilhetes().size(); i++) {
                VendaBilhete venda = vendedor.getBilhetes().get(i);
                // Each label and its value are separated by a tab, and values use Java string
                // conversion, so a null field shows as null. The Tipo Bilhete line shows
                // getComissaoPrinting and Montante a Entregar shows getValorComissaoPrinting.
                dados += (i > 0 ? "\n\t" : "") + "Bilhete:\t"
                        + venda.getNome() +
                        "\n\tPreço:\t"
                        + venda.getPrice() +
                        "\n\tTotal:\t"
                        + venda.getTotal() +
                        "\n\tVendido:\t"
                        + venda.getVendido() +
                        "\n\tMontante:\t" +
                        venda.getMontante() +
                        "\n\tTipo Bilhete:\t"
                        + venda.getComissaoPrinting() +
                        "\n\tComissao:\t"
                        + venda.getComissao() +
                        "\n\tMontante Comissao:\t"
                        + venda.getValorComissao() +
                        "\n\tMontante a Entregar:\t"
                        + venda.getValorComissaoPrinting();
            }

            // The whole block is set once, after the loop finishes building it.
            estatisticas.setText(dados);
        }
    }
}
