/*
 * Shows the admin's merchant accounts by reusing CarregadorActivity and overriding four of its
 * hooks: the screen layout, the account type WalletTipoConta.Comerciante, the toolbar title
 * "Comerciantes", and the adapter, a ComercianteAdapter built over the list of Carregador items
 * the base class passes in.
 */
package pritatia.cv.vibramanager.activities.VibraPayAdmin;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.adapters.wallet.ComercianteAdapter;
import pritatia.cv.vibramanager.models.vibrapay.Carregador;
import pritatia.cv.vibramanager.utilities.WalletTipoConta;

/**
 * The admin's merchants (comerciantes, account type 2), listed as CarregadorActivity does.
 */
public class ListaComercianteActivity extends CarregadorActivity {

    @Override
    protected int layout() {
        return R.layout.activity_lista_comerciante;
    }

    @Override
    protected int tipoConta() {
        return WalletTipoConta.Comerciante;
    }

    @Override
    protected String titulo() {
        return "Comerciantes";
    }

    @Override
    protected RecyclerView.Adapter<?> criarAdapter(ArrayList<Carregador> lista) {
        return new ComercianteAdapter(this, lista);
    }
}
