/*
 * A RecyclerView adapter that turns each HistoricoIOViewModel into a list_view_historico_io row
 * showing code, date and type. The list is public and read by reference, so callers can change it
 * and then notify the adapter.
 */
package pritatia.cv.vibramanager.adapters.vibra;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.models.HistoricoIOViewModel;

public class HistoryEntradaSaidaAdapter extends RecyclerView.Adapter<HistoryEntradaSaidaAdapter.HistoryViewHolder> {

    private static final String TAG = "HistoryAdapter";
    private Context context;
    private ProgressDialog progressDialog;
    public ArrayList<HistoricoIOViewModel> historyArrayList;

    public HistoryEntradaSaidaAdapter(Context mContext, ArrayList<HistoricoIOViewModel> listEntradaSaida) {
        historyArrayList = listEntradaSaida;
        context = mContext;
        // Non-cancelable, so when the dialog is shown the back key and taps outside it do not
        // dismiss it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the RecyclerView adds the row and the
        // row keeps its layout params.
        View theView = LayoutInflater.from(context).inflate(R.layout.list_view_historico_io, parent, false);
        return new HistoryViewHolder(theView);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        // Every bind sets all three fields, so a recycled row never shows text from an earlier
        // entry.
        HistoricoIOViewModel history = historyArrayList.get(position);

        holder.codigo.setText(history.getCodigo());
        holder.data.setText(history.getData());
        holder.tipo.setText(history.getTipo());
    }

    @Override
    public int getItemCount() {
        // Read live from the shared list, so the count follows any change callers make to it.
        return historyArrayList.size();
    }

    /**
     * Uses the same layout and the same codigo, data and tipo ids as HistoricoIOAdapter, and also
     * looks up the card view.
     */
    public static class HistoryViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView codigo;
        TextView data;
        TextView tipo;


        public HistoryViewHolder(View itemView) {
            super(itemView);
            cardView = (CardView) itemView.findViewById(R.id.card_view);
            codigo = (TextView) itemView.findViewById(R.id.codigo);
            data = (TextView) itemView.findViewById(R.id.data);
            tipo = (TextView) itemView.findViewById(R.id.tipo);

        }
    }

}
