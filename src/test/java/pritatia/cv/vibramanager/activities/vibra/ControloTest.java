package pritatia.cv.vibramanager.activities.vibra;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.VibraTest;
import pritatia.cv.vibramanager.util.camera.CameraSourcePreview;

/** Helpers of the entry/exit control tests: the screens reached from an event's dates. */
public abstract class ControloTest extends VibraTest {

    /** The launcher's first event (10, Festival da Baía) opened by its row, with its dates listed. */
    public static DetailsActivity detalhes() {
        return detalhes(entrar());
    }

    /** The same from a launcher already open. */
    public static DetailsActivity detalhes(MainActivity main) {
        RecyclerView eventos = main.findViewById(R.id.recycler_view_home);
        esperar(() -> eventos.getChildCount() == 2);
        eventos.getChildAt(0).findViewById(R.id.card_view_evento).performClick();
        DetailsActivity details = seguir(main);
        RecyclerView datas = details.findViewById(R.id.recycler_view_compras);
        esperar(() -> datas.getChildCount() == 2);
        return details;
    }

    public static View linha(Activity activity, int recyclerId, int posicao) {
        RecyclerView lista = activity.findViewById(recyclerId);
        return lista.getChildAt(posicao);
    }

    /** Picks an item of the date row's popup menu. */
    public static void menuData(DetailsActivity details, int posicao, int itemId) {
        linha(details, R.id.recycler_view_compras, posicao).findViewById(R.id.image_button_realization_date).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull(popup);
        popup.getMenu().performIdentifierAction(itemId, 0);
    }

    /** The screen that the date row's menu item opens. */
    public static <T extends Activity> T abrirDoMenu(DetailsActivity details, int posicao, int itemId) {
        menuData(details, posicao, itemId);
        return seguir(details);
    }

    /** Simulates the camera reading a code and waits for the answer's bottom sheet, which it closes. */
    public static String ler(Activity scanner, String codigo) {
        Dialog anterior = ShadowDialog.getLatestDialog();
        ((CameraSourcePreview) scanner.findViewById(R.id.preview)).codigoLido(codigo);
        esperar(() -> ShadowDialog.getLatestDialog() != anterior && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        esperar(() -> !ShadowDialog.getLatestDialog().isShowing());
        return texto(scanner, R.id.text_view_server_info);
    }
}
