/*
 * Tests the product list of one category, opened straight from an intent that names the shop, the
 * merchant and category 40. Picking a product opens a quantity sheet whose plus button raises the
 * count before validating into the local cart, which is then read back through DbAdapter. The
 * heart button on each row adds or removes a server-side favourite, depending on whether the
 * product already was one.
 */
package pritatia.cv.vibramanager.activities.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.models.Produto;
import pritatia.cv.vibramanager.utilities.DbAdapter;

public class ShowMoreProdutoActivityTest extends CaixaTest {

    /**
     * Opens the list for shop 1, merchant 1 and category 40, with the register screen as the
     * intent's context.
     */
    private ShowMoreProdutoActivity bebidas() {
        CaixaInfoActivity caixa = caixa();
        Intent intent = new Intent(caixa, ShowMoreProdutoActivity.class);
        intent.putExtra("LOJA_ID", 1);
        intent.putExtra("COMERCIANTE_ID", 1);
        intent.putExtra("CATEGORIA_ID", 40);
        intent.putExtra("CATEGORIA_NOME", "Bebidas");
        return abrir(intent);
    }

    @Test
    public void pickedQuantityGoesToTheCart() {
        ShowMoreProdutoActivity produtos = bebidas();
        // Cerveja is the second row; the first row is the one whose heart adds a favourite in the
        // other test.
        View cerveja = linha(produtos, 1);
        assertEquals("Cerveja", ((TextView) cerveja.findViewById(R.id.text_view_nome)).getText().toString());

        cerveja.findViewById(R.id.card_view).performClick();
        Dialog folha = ShadowDialog.getLatestDialog();
        // Two presses on plus give the 3.0 checked below, so the sheet starts at a quantity of 1.
        folha.findViewById(R.id.popup_button_plus).performClick();
        folha.findViewById(R.id.popup_button_plus).performClick();
        folha.findViewById(R.id.bootom_sheet_button_validar).performClick();

        // The cart badge shows 1 for a single product of quantity 3, so it counts products rather
        // than units.
        assertEquals("1", produtos.findViewById(R.id.counter_fab).getContentDescription().toString());
        DbAdapter db = new DbAdapter(produtos);
        db.open();
        // The cart table is read directly, and its first row must be product 501.
        Produto noCarrinho = db.getAllProdutos().get(0);
        db.close();
        assertEquals(501, noCarrinho.getId());
        assertEquals(3.0, noCarrinho.getQuantity(), 0);
    }

    @Test
    public void heartTogglesTheFavourite() {
        ShowMoreProdutoActivity produtos = bebidas();
        linha(produtos, 0).findViewById(R.id.button_add_favorito).performClick();
        esperar(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Produto adicionado aos favoritos.", ShadowToast.getTextOfLatestToast());
        // A caixaFavoritos record with id 2 must now exist on the server.
        assertNotNull(server.procurar("caixaFavoritos", 2));

        // Cerveja was a favourite already: the same heart now removes it.
        linha(produtos, 1).findViewById(R.id.button_add_favorito).performClick();
        esperar(() -> "Produto removido dos favoritos.".equals(ShadowToast.getTextOfLatestToast()));
        // After the second press, the earlier caixaFavoritos record 1 is gone.
        assertNull(server.procurar("caixaFavoritos", 1));
    }
}
