/*
 * Shows one row per RealizationDateModel with its date and place, and nests a vertical list of
 * that date's tickets inside each row. Each bind builds a fresh InnerDataBilheteAdapter over the
 * date's ticket list, so ticket buttons there open the registration screens. All inner lists share
 * one RecycledViewPool, so ticket row views can move between date rows instead of being inflated
 * again for each one.
 */
package pritatia.cv.vibramanager.adapters.vibra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.models.RealizationDateModel;

public class OuterDataBilheteAdapter extends RecyclerView.Adapter<OuterDataBilheteAdapter.OuterViewHolder> {
    private List<RealizationDateModel> modelView;
    private Context mContext;
    /**
     * One pool for each outer adapter, shared by every inner RecyclerView it binds; the inner
     * adapter has a single view type, so any pooled view fits any date row.
     */
    private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

    public static class OuterViewHolder extends RecyclerView.ViewHolder {

        TextView textViewData, textViewLugarEvento;
        RecyclerView recyclerViewInner;

        public OuterViewHolder(View itemView) {
            super(itemView);
            textViewData = (TextView) itemView.findViewById(R.id.textViewDataEvento);
            textViewLugarEvento = (TextView) itemView.findViewById(R.id.textViewLugarEvento);
            recyclerViewInner = (RecyclerView) itemView.findViewById(R.id.recyclerViewInner);

        }
    }

    public OuterDataBilheteAdapter(List<RealizationDateModel> _modelView, Context context) {
        this.modelView = _modelView;
        this.mContext = context;
    }

    @Override
    public OuterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_data_bilhete_outer_layout, parent, false);

        return new OuterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OuterViewHolder holder, int position) {

        RealizationDateModel data = modelView.get(position);
        holder.textViewData.setText(data.getData());
        holder.textViewLugarEvento.setText(data.getLugar());
        // A new inner adapter on each bind replaces the one left by the previous date when the
        // holder is recycled, so tickets never carry over from another row.
        InnerDataBilheteAdapter innerAdapter = new InnerDataBilheteAdapter(data.getTickets(), holder.recyclerViewInner.getContext());

        holder.recyclerViewInner.setAdapter(innerAdapter);
        // Setting a new layout manager on each bind keeps any one layout manager tied to a single
        // RecyclerView.
        holder.recyclerViewInner.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.VERTICAL, false));
        // Assigning the shared pool on every bind also covers holders that were just created.
        holder.recyclerViewInner.setRecycledViewPool(viewPool);
    }

    @Override
    public int getItemCount() {
        return modelView.size();
    }
}
