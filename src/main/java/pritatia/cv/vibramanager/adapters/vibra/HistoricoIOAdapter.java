/*
 * Adapts a list of HistoricoIOViewModel entries to a list widget, showing code, date and type for
 * each row. It uses the view-holder pattern: a newly inflated row stores its three TextViews in
 * its tag, so reused rows skip the lookups. The list is kept by reference.
 */
package pritatia.cv.vibramanager.adapters.vibra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.models.HistoricoIOViewModel;

public class HistoricoIOAdapter extends BaseAdapter {
    // Declare Variables
    private List<HistoricoIOViewModel> _listHisorico = null;
    private LayoutInflater inflater;
    private Context mContext;

    public HistoricoIOAdapter(Context context, ArrayList<HistoricoIOViewModel> _list) {
        mContext = context;
        this._listHisorico = _list;
        inflater = LayoutInflater.from(mContext);
    }


    public class ViewHolder {
        TextView data, codigo, tipo;
    }

    @Override
    public int getCount() {
        return _listHisorico.size();
    }

    @Override
    public HistoricoIOViewModel getItem(int position) {
        return _listHisorico.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift whenever entries are added or removed ahead of
        // it.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        // A null view means the widget has no row to reuse, so a new one is inflated and its
        // holder is built once.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.list_view_historico_io, null);

            holder.codigo = (TextView) view.findViewById(R.id.codigo);
            holder.data = (TextView) view.findViewById(R.id.data);
            holder.tipo = (TextView) view.findViewById(R.id.tipo);
            // The holder is stored in the tag so a later reuse of this row can get it back in the
            // else branch.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Every call fills all three fields, so a recycled row never keeps an earlier item's text.
        HistoricoIOViewModel historico = _listHisorico.get(position);
        holder.codigo.setText(historico.getCodigo());
        holder.data.setText(historico.getData());
        holder.tipo.setText(historico.getTipo());

        return view;
    }

    /**
     * Redraws every row from the current list.
     */
    public void filter(String charText) {
        notifyDataSetChanged();
    }
}
