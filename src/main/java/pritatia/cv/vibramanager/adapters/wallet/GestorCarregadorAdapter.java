/*
 * Lists users in a RecyclerView with name, email and photo. The email is coloured red when it is
 * exactly "N/D" and green otherwise. Each row's menu control opens popup_menu_gestor_carregador,
 * and its clicks go to PopupMenuGestorCarregadorItemClick with the user, the adapter's context,
 * the anchor view and the moeda value given at construction. The private setComerciante reads the
 * stored user's token, builds an invite URL from a user id, logs it, and sets the given button
 * into a waiting, disabled state.
 */
package pritatia.cv.vibramanager.adapters.wallet;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;

public class GestorCarregadorAdapter extends RecyclerView.Adapter<GestorCarregadorAdapter.ViewHolder> {

    private Context context;
    public List<Utilizador> listUtilizador;
    private RequestOptions options;
    private static final String TAG = "Carregador";
    /**
     * Set once in the constructor and passed unchanged to every popup's click handler.
     */
    int moeda = 0;

    public GestorCarregadorAdapter(Context mContext, List<Utilizador> _list,int _moeda){

        listUtilizador = _list;
        context = mContext;
        moeda = _moeda;
        // Shared by all rows; the user drawable shows while loading and on error.
        options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.user)
                .error(R.drawable.user);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View theView = LayoutInflater.from(context).inflate(R.layout.row_layout_gestor_carregador,parent,false);
        return new ViewHolder(theView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Utilizador user = listUtilizador.get(position);
        holder.nome.setText(user.getNome());

        // getEmail must not be null here, because equals is called on it. The match with "N/D" is
        // exact and case-sensitive.
        if(user.getEmail().equals("N/D")){
            // Both branches set the colour, so a recycled row does not keep the previous user's
            // colour.
            int color = ContextCompat.getColor(context,R.color.colorVermelho);
            holder.montante.setTextColor(color);
            holder.montante.setText(user.getEmail());
        }
        else {
            holder.montante.setText(user.getEmail());
            int color = ContextCompat.getColor(context, R.color.colorGreen);
            holder.montante.setTextColor(color);

        }

        Glide.with(context)
                .load("https://www.app-host.example/imagens/"+user.getFoto())
                .apply(options)
                .into(holder.foto);

        // A new listener is attached on each bind and replaces the recycled holder's old one.
        holder.textViewMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reads the user at the holder's position when tapped, so the entry stays correct
                // after the list moves.
                Utilizador _user = listUtilizador.get(holder.getAdapterPosition());
                showPopupMenu(holder.textViewMenu,_user, moeda);
            }
        });

    }

    /**
     * The anchor view is also handed to the click handler, together with the moeda value.
     */
    private void showPopupMenu(View view, Utilizador model, int _moeda) {
        // inflate menu
        PopupMenu popup = new PopupMenu(view.getContext(), view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.popup_menu_gestor_carregador, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenuGestorCarregadorItemClick(model,context,view, _moeda));
        popup.show();
    }

    @Override
    public int getItemCount() {
        return listUtilizador.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;
        TextView nome;
        TextView montante;
        ImageView foto;
        TextView textViewMenu;

        public ViewHolder(View itemView) {
            super(itemView);

            cardView = (CardView) itemView.findViewById(R.id.card_view);
            montante = (TextView) itemView.findViewById(R.id.endereco_email);
            textViewMenu = (TextView) itemView.findViewById(R.id.text_view_popup_menu);
            nome = (TextView) itemView.findViewById(R.id.nome_utilizador);
            foto = (ImageView) itemView.findViewById(R.id.foto_user);

        }
    }

    /**
     * The given view must be a Button, or the cast throws. The id goes into the query string, so
     * userId 42 gives ...enviarConvite?id=42.
     */
    private void setComerciante(int userId, String nome, View view){

        final Utilizador user = UserSharedPreferenceManager.getInstance(context).getUser();
        final String token = user.getToken();
        final Button button = (Button) view;

        String url = "https://www.app-host.example/api/lojaService/enviarConvite?id="+userId;

        Log.d(TAG,url);

        // The button is left disabled showing the waiting text; nothing in this method restores
        // it.
        button.setText("Aguarde...");
        button.setEnabled(false);

    }
}
