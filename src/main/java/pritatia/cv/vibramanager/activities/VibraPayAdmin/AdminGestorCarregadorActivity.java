/*
 * Lists the gestores de carregador by reusing CarregadorActivity's whole load-and-show flow. It
 * overrides only the four hooks that flow calls: the layout, the account type sent as the tipo
 * query parameter, the toolbar title and the row adapter.
 */
package pritatia.cv.vibramanager.activities.VibraPayAdmin;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.adapters.wallet.AdminGestorCarregadorAdapter;
import pritatia.cv.vibramanager.models.vibrapay.Carregador;

/**
 * The admin's managers of top-up agents (gestores de carregador, account type 10), listed as CarregadorActivity does.
 */
public class AdminGestorCarregadorActivity extends CarregadorActivity {

    @Override
    protected int layout() {
        return R.layout.activity_admin_gestor_carregador;
    }

    @Override
    protected int tipoConta() {
        return 10;
    }

    @Override
    protected String titulo() {
        return "Gestores de carregadores";
    }

    @Override
    protected RecyclerView.Adapter<?> criarAdapter(ArrayList<Carregador> lista) {
        // The adapter receives the same list instance that getContas clears and refills, so its
        // notifyDataSetChanged redraws these rows.
        return new AdminGestorCarregadorAdapter(this, lista);
    }
}
