/*
 * Tests prize delivery at the register. A scanned customer code shows the customer's points and
 * the shop's prizes, and delivering a prize spends its points. A prize that costs more than the
 * points held is refused, and an unknown code is reported. premios() feeds the code straight to
 * the scanner's camera preview and waits for the info line to leave its loading text; entregar()
 * presses one prize row's deliver button.
 */
package pritatia.cv.vibramanager.activities.wallet;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.util.CaptureCodigoPulseiraActivity;
import pritatia.cv.vibramanager.util.camera.CameraSourcePreview;

/** Prizes at the register: Bruno's app wallet bought 200 at shop 1 (2 points); the shop's prizes cost 1, 2 and 10. */
public class PremioActivityTest extends CaixaTest {

    private PremioActivity premios(String codigo) {
        CaixaInfoActivity caixa = caixa();
        caixa.findViewById(R.id.button_premios).performClick();
        CaptureCodigoPulseiraActivity scanner = seguir(caixa);
        ((CameraSourcePreview) scanner.findViewById(R.id.preview)).codigoLido(codigo);
        // After codigoLido hands the preview the code, the scanner starts the prizes screen that
        // seguir follows.
        PremioActivity premios = seguir(scanner);
        esperar(() -> !"A carregar...".equals(texto(premios, R.id.text_view_info)));
        return premios;
    }

    private static void entregar(PremioActivity premios, int posicao) {
        linha(premios, posicao).findViewById(R.id.button_entregar_premio).performClick();
    }

    @Test
    public void scanningACustomerShowsHisPointsAndTheShopsPrizes() {
        PremioActivity premios = premios("VP-BRUNO-0001");
        assertEquals("Bruno Revendedor: 2 pontos", texto(premios, R.id.text_view_info));
        assertEquals("T-shirt Bar da Praia", ((TextView) linha(premios, 2).findViewById(R.id.text_view_info)).getText().toString());
        // The third prize costs 10 against the 2 points held, so the row shows 8 missing.
        assertEquals("10 pontos (faltam 8)", ((TextView) linha(premios, 2).findViewById(R.id.text_view_pontos)).getText().toString());
        assertEquals(3, premios.<androidx.recyclerview.widget.RecyclerView>findViewById(R.id.recycler_view).getAdapter().getItemCount());
    }

    @Test
    public void deliveringAPrizeSpendsItsPoints() {
        PremioActivity premios = premios("VP-BRUNO-0001");
        // Row 0 costs 1 point, so 2 minus 1 leaves 1. The stored delivery carries wallet 80 and
        // the 1 point spent.
        entregar(premios, 0);
        esperar(() -> "Bruno Revendedor: 1 pontos".equals(texto(premios, R.id.text_view_info)));
        assertEquals("Água entregue a Bruno Revendedor.", ShadowToast.getTextOfLatestToast());
        JsonObject entrega = server.lista("premiosEntregues").get(0).getAsJsonObject();
        assertEquals(80, entrega.get("carteiraId").getAsInt());
        assertEquals(1, entrega.get("pontos").getAsInt());
    }

    @Test
    public void aPrizeBeyondThePointsIsRefused() {
        PremioActivity premios = premios("VP-BRUNO-0001");
        // Row 2 asks for 10 of the 2 points held. The toast gives both numbers, no delivery is
        // stored, and the info line keeps 2 points.
        entregar(premios, 2);
        esperar(() -> "Pontos insuficientes: tem 2, o prémio pede 10.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.lista("premiosEntregues").size());
        assertEquals("Bruno Revendedor: 2 pontos", texto(premios, R.id.text_view_info));
    }

    @Test
    public void anUnknownCodeIsSaid() {
        // For an unmatched code, the loading text is replaced by the refusal in the info line.
        PremioActivity premios = premios("NAO-EXISTE");
        assertEquals("Código do cliente não reconhecido.", texto(premios, R.id.text_view_info));
    }
}
