/*
 * Shows one card per RealizationDateModel with its date and place, plus a nested vertical
 * RecyclerView of that date's tickets driven by ChildRecyclerViewAdapter. It works like
 * OuterDataBilheteAdapter but uses other layouts and view ids and marks the child list as
 * fixed-size. Each bind sets a new layout manager and child adapter on the child list and attaches
 * the one RecycledViewPool that all children share.
 */
package pritatia.cv.vibramanager.adapters.vibra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.models.RealizationDateModel;
import pritatia.cv.vibramanager.models.Ticket;

public class ParentRecyclerViewAdapter extends RecyclerView.Adapter<ParentRecyclerViewAdapter.ParentViewHolder> {


    private ArrayList<RealizationDateModel> parentModelArrayList;
    public Context cxt;
    /**
     * Shared by all child lists this adapter creates, so views from one date's tickets can be
     * reused for another date.
     */
    private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

    private static final String TAG = "Parent";

    public ParentRecyclerViewAdapter(ArrayList<RealizationDateModel> realizationDates, Context context) {

        parentModelArrayList = realizationDates;
        cxt = context;

    }

    @Override
    public ParentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.parent_recycler_view, parent, false);

        return new ParentViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return parentModelArrayList.size();
    }

    @Override
    public void onBindViewHolder(ParentViewHolder holder, int position) {

        RealizationDateModel currentItem = parentModelArrayList.get(position);
        // A layout manager can serve only one RecyclerView, so a new one is built for each bind
        // instead of being kept in a field.
        LinearLayoutManager layoutManager = new LinearLayoutManager(holder.childRecyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
        holder.childRecyclerView.setLayoutManager(layoutManager);
        // Tells the child list that changes to its adapter's content don't change its own size, so
        // updates need not trigger a new layout pass of the parent.
        holder.childRecyclerView.setHasFixedSize(true);


        holder.data.setText(currentItem.getData());
        holder.lugar.setText(currentItem.getLugar());
        // The same ArrayList object from the model is handed to the child adapter, not a copy.
        ArrayList<Ticket> arrayList = currentItem.getTickets();
        ChildRecyclerViewAdapter childRecyclerViewAdapter = new ChildRecyclerViewAdapter(arrayList, holder.childRecyclerView.getContext());

        holder.childRecyclerView.setAdapter(childRecyclerViewAdapter);
        holder.childRecyclerView.setRecycledViewPool(viewPool);
    }

    public static class ParentViewHolder extends RecyclerView.ViewHolder {

        public TextView data, lugar;
        public RecyclerView childRecyclerView;

        public ParentViewHolder(View itemView) {
            super(itemView);

            data = (TextView) itemView.findViewById(R.id.data);
            lugar = (TextView) itemView.findViewById(R.id.lugar);
            childRecyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view_child);

        }
    }
}
