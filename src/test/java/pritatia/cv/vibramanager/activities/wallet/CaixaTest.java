package pritatia.cv.vibramanager.activities.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.VibraTest;
import pritatia.cv.vibramanager.activities.vibra.MainActivity;
import pritatia.cv.vibramanager.models.Produto;
import pritatia.cv.vibramanager.utilities.DbAdapter;
import pritatia.cv.vibramanager.utilities.VibraPayPreferenceManager;

/** Helpers for the cash-register screens: the seeded merchant Ana, her shop 1 and its open register. */
public abstract class CaixaTest extends VibraTest {

    @Before
    public void esquecerComerciante() throws Exception {
        java.lang.reflect.Field f = VibraPayPreferenceManager.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Ana signed in, at "Realizar Vendas" (launcher drawer: VibraPay, then its drawer) with her open register loaded. */
    protected CaixaInfoActivity caixa() {
        return caixa(entrar());
    }

    /** The same from a launcher already signed in. */
    protected static CaixaInfoActivity caixa(MainActivity main) {
        ComercianteActivity home = gaveta(main, R.id.nav_vibrapay);
        return caixa(home);
    }

    /** The same from the merchant home's drawer. */
    protected static CaixaInfoActivity caixa(ComercianteActivity home) {
        // A phone with NFC, as the card actions need.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view_home)).getMenu().findItem(R.id.nav_caixa_info));
        CaixaInfoActivity caixa = seguir(home);
        esperar(() -> caixa.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        return caixa;
    }

    /** The intent of the next screen that this one starts. */
    protected static Intent proxima(Activity de) {
        final Intent[] proxima = new Intent[1];
        esperar(() -> (proxima[0] = shadowOf(de).getNextStartedActivity()) != null);
        return proxima[0];
    }

    /** The row of a list once it is shown. */
    protected static View linha(Activity activity, int posicao) {
        RecyclerView lista = activity.findViewById(R.id.recycler_view);
        esperar(() -> lista.getChildCount() > posicao);
        return lista.getChildAt(posicao);
    }

    /** The bill of table 2 (mesa 61), which the seed has two unpaid lines on. */
    protected static RegistoConsumoActivity mesa2(CaixaInfoActivity caixa) {
        Intent intent = new Intent(caixa, RegistoConsumoActivity.class);
        intent.putExtra("LOJA_ID", 1);
        intent.putExtra("COMERCIANTE_ID", 1);
        intent.putExtra("MESA_ID", 61);
        intent.putExtra("NUMERO_MESA", "2");
        return abrir(intent);
    }

    /** Puts a seeded product in the local cart, as ShowMoreProduto's sheet does. */
    protected static void noCarrinho(Activity activity, long id, String nome, double preco, double quantidade) {
        DbAdapter db = new DbAdapter(activity);
        db.open();
        db.insertOrUpdateProdutoCartRow(new Produto(id, nome, "", null, "un", preco, 0, 1, 0), quantidade);
        db.close();
    }

    protected double saldo(long carteiraId) {
        return vibraserver.Carteira.saldo(server, carteiraId);
    }

}
