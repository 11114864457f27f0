/*
 * Opens the favourites screen through the register's product categories and checks which
 * favourites appear and how they group by category. It also checks that adding one to the cart
 * passes the shop and merchant on to the cart screen. favorito() appends raw records to the stub
 * server's "caixaFavoritos" list; the test adds them before caixa() so the screens load them.
 */
package pritatia.cv.vibramanager.activities.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import pritatia.cv.vibramanager.R;

public class FavoritoActivityTest extends CaixaTest {

    /**
     * Each record ties a favourite id to a user id and a product id, in the fields the server list
     * holds.
     */
    private void favorito(long id, int utilizadorId, long produtoId) {
        JsonObject f = new JsonObject();
        f.addProperty("id", id);
        f.addProperty("utilizadorId", utilizadorId);
        f.addProperty("produtoId", produtoId);
        server.lista("caixaFavoritos").add(f);
    }

    @Test
    public void favouritesGroupedByCategoryGoToTheCart() {
        // Ana's Cerveja (seed) and Hambúrguer are shown; her shop 2's Pastel and Bruno's Água are not.
        favorito(2, 1, 510);
        favorito(3, 1, 530);
        favorito(4, 2, 500);
        CaixaInfoActivity caixa = caixa();
        caixa.findViewById(R.id.button_produto).performClick();
        ProdutoCategoriaActivity categorias = seguir(caixa);
        // The categories screen's filter menu item is what leads to the favourites.
        shadowOf(categorias).clickMenuItem(R.id.action_filter);
        FavoritoActivity favoritos = seguir(categorias);

        View bebidas = linha(favoritos, 0);
        assertEquals("Bebidas", ((TextView) bebidas.findViewById(R.id.text_view_category)).getText().toString());
        assertEquals("Comida", ((TextView) linha(favoritos, 1).findViewById(R.id.text_view_category)).getText().toString());
        // Only two category rows appear, because the favourites of another user and of another
        // shop add none.
        assertEquals(2, ((RecyclerView) favoritos.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // With one product in the category, its link to more products is hidden.
        assertEquals(View.GONE, bebidas.findViewById(R.id.text_view_more_produto).getVisibility());
        RecyclerView grelha = bebidas.findViewById(R.id.Child_RV);
        assertEquals(1, grelha.getAdapter().getItemCount());
        View cerveja = grelha.getChildAt(0);
        assertEquals("Cerveja", ((TextView) cerveja.findViewById(R.id.text_view_nome)).getText().toString());

        // Tapping the product card opens a sheet. Adding from it sets the counter button's content
        // description to the cart count, here 1.
        cerveja.findViewById(R.id.card_view).performClick();
        Dialog folha = ShadowDialog.getLatestDialog();
        folha.findViewById(R.id.popup_button_adicionar_ao_carrinho).performClick();
        assertEquals("1", favoritos.findViewById(R.id.counter_fab).getContentDescription().toString());

        favoritos.findViewById(R.id.counter_fab).performClick();
        // The cart screen is started with shop 1 and merchant 1 carried as extras.
        Intent carrinho = proxima(favoritos);
        assertEquals(CartProdutoActivity.class.getName(), carrinho.getComponent().getClassName());
        assertEquals(1, carrinho.getIntExtra("LOJA_ID", 0));
        assertEquals(1, carrinho.getIntExtra("COMERCIANTE_ID", 0));
    }

    @Test
    public void withoutFavouritesTheScreenSaysSo() {
        // Removing the first entry of the seeded list leaves no favourites, as the empty-state
        // check expects.
        server.lista("caixaFavoritos").remove(0);
        // Opens the screen directly by intent with the same shop and merchant extras the cart
        // received.
        Intent intent = new Intent(caixa(), FavoritoActivity.class);
        intent.putExtra("LOJA_ID", 1);
        intent.putExtra("COMERCIANTE_ID", 1);
        FavoritoActivity favoritos = abrir(intent);
        esperar(() -> favoritos.findViewById(R.id.text_view_no_order_found).getVisibility() == View.VISIBLE);
        assertEquals("Ainda não tem produtos favoritos.", texto(favoritos, R.id.text_view_no_order_found));
    }
}
