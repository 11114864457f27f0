/*
 * Registers stock on the first shop's inventory screen. A name that matches no product exactly is
 * refused with a field error, and the full name adds the typed quantity to that product. Row 1
 * starts at 120 bottles priced 150.
 */
package pritatia.cv.vibramanager.activities.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.utilities.VibraStub;

public class InventarioActivityTest extends LojasPassos {

    @Test
    public void registersStockOfAProductPickedByName() {
        LojaActivity lojas = lojas();
        menu(lojas.findViewById(R.id.recycler_view), 0, R.id.submenu_inventario);
        InventarioActivity inventario = seguir(lojas);
        RecyclerView lista = linhas(inventario, R.id.recycler_view, 5);
        assertEquals("Cerveja", texto(lista, 1, R.id.text_view_nome));
        assertEquals(VibraStub.formatarPrecoCurrency(150, 0), texto(lista, 1, R.id.text_view_preco));
        assertEquals("120.0 garrafa", texto(lista, 1, R.id.text_view_quantity));

        TextView produto = inventario.findViewById(R.id.auto_complete_text_view);
        ((TextView) inventario.findViewById(R.id.input_text_quantity)).setText("24");
        produto.setText("Cerv");
        inventario.findViewById(R.id.button_registar).performClick();
        // "Cerv" is only a prefix of a product name, so the field gets an error instead of stock
        // being registered.
        assertNotNull(produto.getError());

        produto.setText("Cerveja");
        inventario.findViewById(R.id.button_registar).performClick();
        // 120 plus the typed 24 gives 144. That number is shown on row 1 and stored on product
        // 501.
        esperar(() -> "144.0 garrafa".equals(texto(lista, 1, R.id.text_view_quantity)));
        assertEquals("Stock registado.", ShadowToast.getTextOfLatestToast());
        assertEquals(144.0, server.procurar("produtos", 501).get("quantity").getAsDouble(), 0);
    }
}
