/*
 * Part of the stand-in server (see VibraServer): the register's favourite products, grouped by category.
 * It reads CaixaApi's state (produtos, caixaCategorias, caixaFavoritos, which api/productService/addFavorito toggles)
 * and has none of its own.
 */
package vibraserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class FavoritosApi {

    private FavoritosApi() {
    }

    static void registar(VibraServer s) {
        // ?lid&cid : the shop's categories that hold favourites of the signed-in user, each with those products
        // (the fields of getProdutosByCategoria).
        s.rota("GET", "api/productService/getFavoritos", p -> {
            JsonObject loja = CaixaApi.loja(s, p, p.paramLong("lid"), p.paramLong("cid"));
            int moeda = CaixaApi.moeda(s, loja);
            JsonArray lista = new JsonArray();
            for (JsonElement e : s.lista("caixaCategorias")) {
                JsonObject c = e.getAsJsonObject();
                JsonArray produtos = new JsonArray();
                for (JsonElement pe : s.lista("produtos")) {
                    JsonObject prod = pe.getAsJsonObject();
                    if (prod.get("lojaId").getAsLong() != loja.get("id").getAsLong()
                            || prod.get("categoriaId").getAsLong() != c.get("id").getAsLong()
                            || CaixaApi.favorito(s, p, prod.get("id").getAsLong()) == null) {
                        continue;
                    }
                    JsonObject item = new JsonObject();
                    item.add("id", prod.get("id"));
                    item.add("nome", prod.get("nome"));
                    item.add("foto", prod.get("foto"));
                    item.addProperty("priceVenda", CaixaApi.formatar(prod.get("preco").getAsDouble(), moeda));
                    item.add("medida", prod.get("medida"));
                    item.add("precoVendaNumerico", prod.get("preco"));
                    item.addProperty("isFavorite", true);
                    item.addProperty("moeda", moeda);
                    produtos.add(item);
                }
                if (produtos.size() > 0) {
                    JsonObject item = new JsonObject();
                    item.add("id", c.get("id"));
                    item.addProperty("total", produtos.size());
                    item.add("nome", c.get("nome"));
                    item.add("cor", c.get("cor"));
                    item.add("produtos", produtos);
                    lista.add(item);
                }
            }
            return lista;
        });
    }
}
