/*
 * Lists Utilizador entries with name, e-mail and profile photo, each with a popup menu.
 * onBindViewHolder fills the row and wires the menu view. showPopupMenu inflates popup_menu_users
 * and hands the user, the adapter's context and the anchor view to PopupMenuItemClick.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;

public class CarregadorComercianteAdapter
        extends RecyclerView.Adapter<CarregadorComercianteAdapter.ViewHolder> {

    private static final String TAG = "Utilizadores";

    private Context context;
    public List<Utilizador> listUtilizador;
    private RequestOptions options;

    /**
     * The list is kept as given, not copied. The user drawable serves as both placeholder and
     * error image for every photo.
     */
    public CarregadorComercianteAdapter(Context mContext, List<Utilizador> _list) {
        listUtilizador = _list;
        context = mContext;
        options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.user)
                .error(R.drawable.user);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds each row to the parent itself; the
        // parent is passed so the root's layout params apply.
        View theView = LayoutInflater.from(context)
                .inflate(R.layout.row_layout_carregador_comerciante, parent, false);
        return new CarregadorComercianteAdapter.ViewHolder(theView);
    }

    @Override
    public void onBindViewHolder(final CarregadorComercianteAdapter.ViewHolder holder, int position) {

        final Utilizador user = listUtilizador.get(position);

        holder.nome.setText(user.getNome());
        holder.enderecoEmail.setText(user.getEmail());

        // The user's photo path is appended to the image base address and center-cropped, with the
        // user drawable shown while loading or on failure.
        Glide.with(context).load("https://www.backend.example/imagens/" + user.getFoto())
                .apply(options).into(holder.foto);

        holder.textViewMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when tapped, so the menu targets the user now in this row.
                // The menu view itself becomes the popup's anchor.
                Utilizador _user = listUtilizador.get(holder.getAdapterPosition());
                showPopupMenu(holder.textViewMenu, _user);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listUtilizador.size();
    }

    /**
     * Resolves the row's views once per inflated row. The ids nome_utilizador, endereco_email,
     * foto_user and text_view_popup_menu must exist in row_layout_carregador_comerciante, since
     * findViewById returns null for a missing id.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;
        TextView nome;
        TextView enderecoEmail;
        TextView textViewMenu;
        ImageView foto;

        public ViewHolder(View itemView) {
            super(itemView);

            cardView = (CardView)itemView.findViewById(R.id.card_view);
            enderecoEmail = (TextView)itemView.findViewById(R.id.endereco_email);
            textViewMenu = (TextView)itemView.findViewById(R.id.text_view_popup_menu);
            nome = (TextView)itemView.findViewById(R.id.nome_utilizador);
            foto = (ImageView)itemView.findViewById(R.id.foto_user);
        }
    }

    /**
     * A new popup is built on every tap, with its items taken from popup_menu_users.
     */
    private void showPopupMenu(View view, Utilizador model) {
        //Inflating the Popup using xml file
        PopupMenu popup = new PopupMenu(view.getContext(), view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.popup_menu_users, popup.getMenu());

        popup.setOnMenuItemClickListener(new PopupMenuItemClick(model, context, view));
        popup.show();
    }

    private void setComerciante(int userId, String nome, View view) {
        final Utilizador user = UserSharedPreferenceManager.getInstance(context).getUser();
        user.getToken();
        final Button button = (Button) view;

        String url = "https://www.backend.example/api/lojaService/enviarConvite?id=" + userId;

        Log.d(TAG, url);
        button.setText("Aguarde...");
        button.setEnabled(false);
    }
}
