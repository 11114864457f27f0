package pritatia.cv.vibramanager.adapters.vibra;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.models.FornecedorTicketViewModel;
import pritatia.cv.vibramanager.models.Ticket;

public class ChildRecyclerViewAdapter extends RecyclerView.Adapter<ChildRecyclerViewAdapter.ChildViewHolder> {

    public ArrayList<Ticket> childModelArrayList;
    private Context cxt;

    public ChildRecyclerViewAdapter(ArrayList<Ticket> arrayList, Context mContext) {
        cxt = mContext;
        childModelArrayList = arrayList;
    }

    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.child_recyclerview_items, parent, false);

        return new ChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ChildViewHolder holder, int i) {

        Ticket childModel = childModelArrayList.get(i);
        holder.ticket = childModel;

        // "#,###" adds grouping separators and drops decimals, rounding half-even. Adding "$00"
        // turns 1500 into "1,500$00" where the locale groups with commas.
        NumberFormat formatter = new DecimalFormat("#,###");

        String formattedNumber = formatter.format(childModel.getUnitPrice());
        formattedNumber += "$00";
        Log.i("TAG", formattedNumber);
        holder.nome.setText(childModel.getNome());
        holder.preco.setText(formattedNumber);
        holder.vendido.setText(String.valueOf(childModel.getVendido()));

        // A copy of the ticket is stored as the quantity field's tag, so whoever reads the tag
        // gets ids and values without needing the row position. Quantity is copied at bind and
        // follows what is typed, and the alert limit is fixed at 5. The tag is set before the
        // field's text, which the quantity watcher saves to this row's ticket and tag.
        FornecedorTicketViewModel f = new FornecedorTicketViewModel();
        f.setId(childModel.getId());
        f.setEventuId(childModel.getEventoId());
        f.setNome(childModel.getNome());
        f.setUnitPrice(childModel.getUnitPrice());
        f.setAlertLimite(5);
        f.setRealizationDateId(childModel.getRealizationDateId());
        f.setQuantity(childModel.getQuantity());
        f.setEventuId(childModel.getEventoId());
        f.setVendido(childModel.getVendido());

        holder.editTextQuantity.setTag(f);
        holder.editTextQuantity.setText(String.valueOf(childModel.getQuantity()));
    }

    @Override
    public int getItemCount() {
        return childModelArrayList.size();
    }

    public static class ChildViewHolder extends RecyclerView.ViewHolder {

        public TextView nome;
        public TextView preco;
        public TextView vendido;
        public EditText editTextQuantity;
        // The ticket the row shows now, which keeps the quantity typed into it.
        public Ticket ticket;

        public ChildViewHolder(View itemView) {
            super(itemView);

            nome = (TextView) itemView.findViewById(R.id.nome_bilhete);
            preco = (TextView) itemView.findViewById(R.id.price_bilhete);
            vendido = (TextView) itemView.findViewById(R.id.quantidade_vendido);
            editTextQuantity = (EditText) itemView.findViewById(R.id.quantity_bilhete);

            // When the field loses focus empty, it is reset to "0", so a cleared quantity reads as
            // zero instead of as empty text.
            editTextQuantity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    String quantidade = editTextQuantity.getText().toString();
                    if (!hasFocus && TextUtils.isEmpty(quantidade)) {
                        editTextQuantity.setText("0");
                    }
                }
            });

            // A typed quantity is saved to the row's ticket and to the tag, so a re-bound row
            // shows it again.
            editTextQuantity.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (TextUtils.isEmpty(s)) {
                        return;
                    }
                    // The field takes digits only, so only a number too long for an int fails;
                    // that text is left unsaved.
                    try {
                        int quantidade = Integer.parseInt(s.toString());
                        ticket.setQuantity(quantidade);
                        ((FornecedorTicketViewModel) editTextQuantity.getTag()).setQuantity(quantidade);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
