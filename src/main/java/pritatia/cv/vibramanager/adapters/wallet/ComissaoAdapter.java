/*
 * Shows a list of ComissaoViewModel entries, one row_layout_pulseira row each. The number of rows
 * follows the size of the list given to the constructor.
 */
package pritatia.cv.vibramanager.adapters.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.models.vibrapay.ComissaoViewModel;

public class ComissaoAdapter extends RecyclerView.Adapter<ComissaoAdapter.ViewHolder> {

    /**
     * Only the card view is looked up from the row. The other declared views stay null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;
        ImageView flyer;
        TextView nome, montante, createdAt;

        public ViewHolder(View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.card_view);

        }
    }

    /**
     * The adapter keeps the list it was given and reads it on every bind and count.
     */
    public List<ComissaoViewModel> comissaoList = null;
    private Context context;

    public ComissaoAdapter(Context mContext, ArrayList<ComissaoViewModel> _list) {
        comissaoList = _list;
        context = mContext;
    }

    @NonNull
    @Override
    public ComissaoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View theView = LayoutInflater.from(context).inflate(R.layout.row_layout_pulseira, parent, false);
        return new ViewHolder(theView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ComissaoAdapter.ViewHolder holder, final int position) {
        // The model is taken by the bound position.
        final ComissaoViewModel model = comissaoList.get(position);
    }

    @Override
    public int getItemCount() {
        // The row count is the current list size, so changes to the list show up after the adapter
        // is notified.
        return comissaoList.size();
    }

}
