/*
 * Shows one row per ChartData entry, each with a realization date, a place, a nested list of sales
 * and a text view that opens a popup menu. On every bind the row's inner RecyclerView gets a new
 * VendaAdapter built from that entry's list. All inner lists share one RecycledViewPool owned by
 * the adapter. When the popup opens, the event id and date id are read from the row's current
 * position and passed to a ParticipantesMenuItemClickListener along with the stored
 * FragmentManager.
 */
package pritatia.cv.vibramanager.adapters.vibra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.models.ChartData;

public class EstatisticaAdapter extends RecyclerView.Adapter<EstatisticaAdapter.StatViewHolder> {

    /**
     * Held by reference, and getItemCount reads its size on each call, so callers that change this
     * list must notify the adapter before the RecyclerView sees it.
     */
    private List<ChartData> dataList;
    private Context mContext;
    private RecyclerView.RecycledViewPool recyclerViewPool;
    private FragmentManager fragmentManager;

    public EstatisticaAdapter(Context mContext, List<ChartData> lst, long _eventoId, long _dateId, FragmentManager _fragmentManager) {
        this.mContext = mContext;
        dataList = lst;
        // Created once per adapter, so every row's inner list draws from the same pool of recycled
        // sales views.
        recyclerViewPool = new RecyclerView.RecycledViewPool();

        fragmentManager = _fragmentManager;
    }

    @Override
    public StatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_estatistica, parent, false);
        return new StatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final StatViewHolder holder, int position) {
        // A fresh inner adapter on every bind means a recycled row always shows the sales of the
        // entry now at this position, never those of the entry it showed before.
        VendaAdapter vendaAdapter = new VendaAdapter(mContext, dataList.get(position).getList());
        holder.realizationDate.setText(dataList.get(position).getRealData());
        holder.lugarRealization.setText(dataList.get(position).getLugarRealization());

        // Nested list of sales shares one view pool across all rows
        holder.recyclerViewHorizontal.setAdapter(vendaAdapter);
        holder.recyclerViewHorizontal.setRecycledViewPool(recyclerViewPool);

        // Set again on every bind, replacing the listener a recycled row carried from its earlier
        // item.
        holder.textViewPopupMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ids are read at click time from the holder's current adapter position, so
                // they follow the item if the list shifted after binding; that position is -1
                // (NO_POSITION) while a change is still pending.
                long _eventoId = dataList.get(holder.getAdapterPosition()).getEventoId();
                long _dateId = dataList.get(holder.getAdapterPosition()).getRealizationDateId();

                showPopupMenu(holder.textViewPopupMenu, _eventoId, _dateId);
            }
        });
    }

    /**
     * Declared as an inner class so each holder can use the adapter's mContext when it builds its
     * own layout manager.
     */
    public class StatViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerViewHorizontal;
        TextView realizationDate;
        TextView lugarRealization;
        /**
         * One layout manager per holder, because a RecyclerView needs its own; this one lays items
         * out vertically and not reversed.
         */
        private LinearLayoutManager horizontalManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        TextView textViewPopupMenu;

        public StatViewHolder(@NonNull View itemView) {
            super(itemView);
            realizationDate = (TextView) itemView.findViewById(R.id.tv_data_realization);
            lugarRealization = (TextView) itemView.findViewById(R.id.tv_lugar_realization);

            recyclerViewHorizontal = itemView.findViewById(R.id.recycler_view_horizontal);
            // Fixed size tells the inner list that its own size does not depend on its contents,
            // and turning off nested scrolling leaves scroll gestures to the outer list.
            recyclerViewHorizontal.setHasFixedSize(true);
            recyclerViewHorizontal.setNestedScrollingEnabled(false);
            recyclerViewHorizontal.setLayoutManager(horizontalManager);
            recyclerViewHorizontal.setItemAnimator(new DefaultItemAnimator());

            textViewPopupMenu = (TextView) itemView.findViewById(R.id.tv_popup_menu);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * A new PopupMenu is built on each click, from the menu_popup_estatistica resource, and it
     * gets a listener that carries the ids of that click.
     */
    private void showPopupMenu(View view, long _eventoId, long _dateId) {
        PopupMenu popup = new PopupMenu(view.getContext(), view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_popup_estatistica, popup.getMenu());
        popup.setOnMenuItemClickListener(new ParticipantesMenuItemClickListener(mContext, _eventoId, _dateId, fragmentManager));

        popup.show();
    }

}
