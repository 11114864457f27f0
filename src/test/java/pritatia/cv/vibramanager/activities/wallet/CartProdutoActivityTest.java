/*
 * Robolectric tests of the cart screen. The helper loads the register screen, puts two products in
 * the local cart (2 × Água at 100 and 1 × Batata frita at 250) and opens the cart with a table id
 * and number. The tests check the total as lines are removed. They also check that a table order
 * is registered on the test's server and the cart emptied afterwards, and that an order whose
 * table number does not match the table id is refused.
 */
package pritatia.cv.vibramanager.activities.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.utilities.DbAdapter;
import pritatia.cv.vibramanager.utilities.VibraStub;

public class CartProdutoActivityTest extends CaixaTest {

    /**
     * A mesaId of 0 with a null number opens the cart with no table.
     */
    private CartProdutoActivity carrinho(int mesaId, String numeroMesa) {
        CaixaInfoActivity caixa = caixa();
        noCarrinho(caixa, 500, "Água", 100, 2);
        noCarrinho(caixa, 511, "Batata frita", 250, 1);
        Intent intent = new Intent(caixa, CartProdutoActivity.class);
        intent.putExtra("LOJA_ID", 1);
        intent.putExtra("COMERCIANTE_ID", 1);
        intent.putExtra("MESA_ID", mesaId);
        intent.putExtra("NUMERO_MESA", numeroMesa);
        return abrir(intent);
    }

    @Test
    public void removingALineUpdatesTheTotal() {
        CartProdutoActivity carrinho = carrinho(0, null);
        // 2 × 100 + 1 × 250 gives the total of 450.
        assertEquals("Total: " + VibraStub.formatarPrecoCurrency(450, 0), carrinho.getSupportActionBar().getTitle().toString());

        linha(carrinho, 0).findViewById(R.id.button_remove_cart_item).performClick();
        // Removing row 0, the water line, takes 200 off: 450 − 200 = 250.
        assertEquals("Total: " + VibraStub.formatarPrecoCurrency(250, 0), carrinho.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void tableOrderIsRegisteredThenTheCartIsEmptied() {
        CartProdutoActivity carrinho = carrinho(60, "1");
        // With a table set, the payment button is hidden and the order is registered to the table
        // instead.
        assertEquals(View.GONE, carrinho.findViewById(R.id.button_pagamento).getVisibility());
        linha(carrinho, 0).findViewById(R.id.button_remove_cart_item).performClick();

        carrinho.findViewById(R.id.button_registar_consumo).performClick();
        FinalizarRegistoConsumoActivity fim = seguir(carrinho);

        // 702 is the id the new consumption line takes; only the chips line (product 511) remains
        // after the removal above.
        JsonObject linha = server.procurar("caixaConsumos", 702);
        assertNotNull(linha);
        assertEquals(60, linha.get("mesaId").getAsInt());
        assertEquals(511, linha.get("produtoId").getAsInt());
        assertEquals(VibraStub.formatarPrecoCurrency(250, 0), texto(fim, R.id.text_view_montante));
        DbAdapter db = new DbAdapter(fim);
        db.open();
        // The local cart is empty once the consumption is registered.
        assertEquals(0, db.countTotalProdutoItems());
        db.close();
        fim.findViewById(R.id.button_finalizar).performClick();
        assertEquals(CaixaInfoActivity.class.getName(), proxima(fim).getComponent().getClassName());
    }

    @Test
    public void orderForAnotherTableNumberIsRefused() {
        CartProdutoActivity carrinho = carrinho(60, "2");
        carrinho.findViewById(R.id.button_registar_consumo).performClick();
        esperar(() -> "O código não corresponde à mesa.".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(server.procurar("caixaConsumos", 702) == null);
    }
}
