/*
 * Part of the stand-in server (see VibraServer): a shop's sales volume (VolumeVendaActivity). It reads the shared
 * VibraPay state of Carteira as WalletExtraApi's dashboard does: what the shop's registers sold is the shop's movement
 * naming a register (caixaId) with its products {produtoId, nome, foto, preco, quantity}. No state of its own.
 */
package vibraserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class VolumeApi {

    private VolumeApi() {
    }

    static void registar(VibraServer s) {
        // ?lid : the products the signed-in merchant's shop sold, per product the quantity and the amount sold
        // (valor), with the shop's total (volumeVenda) and the merchant's currency; another's shop is 404.
        s.rota("GET", "api/lojaService/getVolumeVendas", p -> {
            JsonObject loja = LojasApi.lojaDoComerciante(s, p, (int) p.paramLong("lid"));
            Map<Long, JsonObject> porProduto = new LinkedHashMap<>();
            double volume = 0;
            for (JsonElement e : s.lista("movimentos")) {
                JsonObject mov = e.getAsJsonObject();
                if (!mov.has("caixaId") || !mov.has("produtos")
                        || s.procurar("caixas", mov.get("caixaId").getAsLong()).get("lojaId").getAsLong() != loja.get("id").getAsLong()) {
                    continue;
                }
                for (JsonElement v : mov.getAsJsonArray("produtos")) {
                    JsonObject vendido = v.getAsJsonObject();
                    double qtd = vendido.get("quantity").getAsDouble(), valor = qtd * vendido.get("preco").getAsDouble();
                    volume += valor;
                    JsonObject item = porProduto.get(vendido.get("produtoId").getAsLong());
                    if (item == null) {
                        item = new JsonObject();
                        item.add("nome", vendido.get("nome"));
                        item.add("foto", vendido.get("foto"));
                        item.addProperty("quantity", 0.0);
                        item.addProperty("valor", 0.0);
                        porProduto.put(vendido.get("produtoId").getAsLong(), item);
                    }
                    item.addProperty("quantity", item.get("quantity").getAsDouble() + qtd);
                    item.addProperty("valor", item.get("valor").getAsDouble() + valor);
                }
            }
            JsonArray produtos = new JsonArray();
            porProduto.values().forEach(produtos::add);
            JsonObject r = VibraServer.resposta(true, produtos.size() == 0 ? "Nenhuma venda nesta loja." : "");
            r.addProperty("volumeVenda", volume);
            r.add("moeda", s.procurar("contas", loja.get("comercianteId").getAsLong()).get("moeda"));
            r.add("produtos", produtos);
            return r;
        });
    }
}
