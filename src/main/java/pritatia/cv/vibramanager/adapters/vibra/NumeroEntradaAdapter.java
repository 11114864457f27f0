/*
 * Lists Caixa records as cards, one per item, showing each record's date and, in the total field,
 * its id as text. The list is public and held by reference, so whoever changes it must notify the
 * adapter.
 */
package pritatia.cv.vibramanager.adapters.vibra;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.models.Caixa;

public class NumeroEntradaAdapter extends RecyclerView.Adapter<NumeroEntradaAdapter.ViewHolder> {
    private static final String TAG = "NumeroEntrada";

    private Context context;
    private ProgressDialog progressDialog;
    public ArrayList<Caixa> list;


    public NumeroEntradaAdapter(Context mContext, ArrayList<Caixa> _list) {

        this.list = _list;
        this.context = mContext;
        this.progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
    }

    @Override
    public NumeroEntradaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View theView = LayoutInflater.from(context).inflate(R.layout.row_layout_numero_entrada_no_evento, parent, false);
        return new NumeroEntradaAdapter.ViewHolder(theView);
    }

    @Override
    public void onBindViewHolder(NumeroEntradaAdapter.ViewHolder holder, int position) {

        Caixa data = list.get(position);
        holder.dataEvento.setText(data.getData());
        // Concatenating with "" turns the numeric id into a String before setText; an int passed
        // to setText directly would be read as a string resource id instead of shown.
        holder.total.setText("" + data.getId());

    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows; the list must not be null.
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView dataEvento, total;
        CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);

            cardView = (CardView) itemView.findViewById(R.id.card_view);
            dataEvento = (TextView) itemView.findViewById(R.id.text_view_data_evento);
            total = (TextView) itemView.findViewById(R.id.text_view_total_entrada);
        }
    }
}
