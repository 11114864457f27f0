/*
 * Tests the table scanner opened from the register. A table code with an open bill leads to that
 * bill, passing the table's id and number. A free table opens the product categories, titled with
 * its number. A table code of another shop is refused with an error on the scanner.
 */
package pritatia.cv.vibramanager.util;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.activities.wallet.CaixaInfoActivity;
import pritatia.cv.vibramanager.activities.wallet.CaixaTest;
import pritatia.cv.vibramanager.activities.wallet.ProdutoCategoriaActivity;
import pritatia.cv.vibramanager.activities.wallet.RegistoConsumoActivity;
import pritatia.cv.vibramanager.util.camera.CameraSourcePreview;

public class CaptureCodigoPulseiraActivityTest extends CaixaTest {

    private CaptureCodigoPulseiraActivity scanner(int botao) {
        CaixaInfoActivity caixa = caixa();
        caixa.findViewById(botao).performClick();
        return seguir(caixa);
    }

    /**
     * Hands the code to the preview as if the camera had read it.
     */
    private static void ler(CaptureCodigoPulseiraActivity scanner, String codigo) {
        ((CameraSourcePreview) scanner.findViewById(R.id.preview)).codigoLido(codigo);
    }

    @Test
    public void tableWithABillOpensItAndAFreeTableTakesAnOrder() {
        CaixaInfoActivity caixa = caixa();
        caixa.findViewById(R.id.button_identificar_mesa).performClick();
        CaptureCodigoPulseiraActivity scanner = seguir(caixa);
        ler(scanner, "MESA-1-2");
        // The bill screen is checked only as an intent; it is not started.
        Intent conta = proxima(scanner);
        assertEquals(RegistoConsumoActivity.class.getName(), conta.getComponent().getClassName());
        // The table id 61 comes from the server, while the number "2" is passed as a string.
        assertEquals(61, conta.getIntExtra("MESA_ID", 0));
        assertEquals("2", conta.getStringExtra("NUMERO_MESA"));

        // The register's button is pressed again for a fresh scanner, which this time reads a free
        // table.
        caixa.findViewById(R.id.button_identificar_mesa).performClick();
        scanner = seguir(caixa);
        ler(scanner, "MESA-1-1");
        ProdutoCategoriaActivity categorias = seguir(scanner);
        assertEquals("Categorias (Mesa 1)", categorias.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void anotherShopsTableIsNotFound() {
        CaptureCodigoPulseiraActivity scanner = scanner(R.id.button_identificar_mesa);
        ler(scanner, "MESA-3-1");
        // Nothing opens; the refusal shows in the scanner's own error text.
        esperar(() -> "Mesa não encontrada nesta loja.".equals(texto(scanner, R.id.text_view_info_error)));
    }
}
