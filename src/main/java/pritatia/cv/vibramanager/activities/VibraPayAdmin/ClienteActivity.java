package pritatia.cv.vibramanager.activities.VibraPayAdmin;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.adapters.wallet.CarregadorComercianteAdapter;
import pritatia.cv.vibramanager.models.Utilizador;

/**
 * The admin's VibraPay clients (every user, with the e-mail), loaded as UtilizadorActivity does: each row's
 * popup (PopupMenuItemClick) opens a carregador account for the user or resets the user's password.
 */
public class ClienteActivity extends UtilizadorActivity {

    private final ArrayList<Utilizador> clienteList = new ArrayList<>();

    @Override
    protected int layout() {
        return R.layout.activity_cliente;
    }

    @Override
    protected String titulo() {
        return "Clientes";
    }

    @Override
    protected RecyclerView.Adapter<?> criarAdapter() {
        return new CarregadorComercianteAdapter(this, clienteList);
    }

    @Override
    protected void adicionar(JSONObject data) throws JSONException {
        Utilizador item = new Utilizador();
        item.setId(data.getInt("id"));
        item.setNome(data.getString("nome"));
        item.setFoto(data.getString("foto"));
        item.setEmail(data.getString("email"));
        clienteList.add(item);
    }
}
