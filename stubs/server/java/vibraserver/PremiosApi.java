/*
 * Part of the stand-in server (see VibraServer): prizes a shop hands out at its register for the customer's points.
 * State: premios (a shop's prizes: lojaId, nome, foto, pontos it costs) and premiosEntregues (each delivery: premioId,
 * carteiraId, lojaId, comercianteId, pontos spent, operadorId, data), seed premios.json; the wallets and the ledger are
 * read through Carteira.
 * Points rule: at one merchant, a customer's wallet earns 1 point per full 100 (the merchant's currency) of its
 * purchases at any of his shops (the sales and payments his shops' takings received from that wallet, carteiraId),
 * minus the points already spent on prizes of that merchant.
 */
package vibraserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import vibraserver.VibraServer.ErroHttp;

final class PremiosApi {

    private PremiosApi() {
    }

    static void registar(VibraServer s) {
        // ?lid&cid&codigo : the customer whose code was read, his points at the shop's merchant and the shop's prizes.
        s.rota("GET", "api/premioService/get", p -> {
            JsonObject loja = CaixaApi.loja(s, p, p.paramLong("lid"), p.paramLong("cid"));
            JsonObject carteira = cliente(s, p.param("codigo"));
            if (carteira == null) {
                JsonObject r = VibraServer.resposta(false, "Código do cliente não reconhecido.");
                r.add("premios", new JsonArray());
                return r;
            }
            JsonArray premios = new JsonArray();
            for (JsonElement e : s.lista("premios")) {
                if (e.getAsJsonObject().get("lojaId").getAsLong() == loja.get("id").getAsLong()) {
                    premios.add(e);
                }
            }
            JsonObject r = VibraServer.resposta(true, Carteira.nome(s, carteira));
            r.add("nome", carteira.get("nome"));
            r.addProperty("pontos", pontos(s, carteira, loja.get("comercianteId").getAsLong()));
            r.add("premios", premios);
            return r;
        });

        // Body {Codigo, PremioId, LojaId, ComercianteId}: the register open in the shop hands the prize to the customer
        // when his points cover it.
        s.rota("POST", "api/premioService/entregar", p -> {
            JsonObject corpo = p.corpoObjecto();
            JsonObject loja = CaixaApi.loja(s, p, corpo.get("LojaId").getAsLong(), corpo.get("ComercianteId").getAsLong());
            JsonObject operador = CaixaApi.caixaAberta(s, p, loja);
            JsonObject carteira = cliente(s, corpo.get("Codigo").getAsString());
            JsonObject premio = s.procurar("premios", corpo.get("PremioId").getAsLong());
            if (premio == null || premio.get("lojaId").getAsLong() != loja.get("id").getAsLong()) {
                throw new ErroHttp(404, "Prémio não encontrado.");
            }
            if (carteira == null) {
                return VibraServer.resposta(false, "Código do cliente não reconhecido.");
            }
            long comercianteId = loja.get("comercianteId").getAsLong();
            int pontos = pontos(s, carteira, comercianteId), custo = premio.get("pontos").getAsInt();
            if (pontos < custo) {
                JsonObject r = VibraServer.resposta(false, "Pontos insuficientes: tem " + pontos + ", o prémio pede " + custo + ".");
                r.addProperty("pontos", pontos);
                return r;
            }
            JsonObject entrega = new JsonObject();
            entrega.addProperty("id", s.novoId("premiosEntregues"));
            entrega.add("premioId", premio.get("id"));
            entrega.add("carteiraId", carteira.get("id"));
            entrega.add("lojaId", loja.get("id"));
            entrega.addProperty("comercianteId", comercianteId);
            entrega.addProperty("pontos", custo);
            entrega.add("operadorId", operador.get("id"));
            entrega.addProperty("data", Carteira.agora());
            s.lista("premiosEntregues").add(entrega);
            JsonObject r = VibraServer.resposta(true, premio.get("nome").getAsString() + " entregue a "
                    + Carteira.nome(s, carteira) + ".");
            r.addProperty("pontos", pontos - custo);
            return r;
        });
    }

    /** The customer's wallet of the QR code read: the VibraPay app's, else a ticket's or wristband's. */
    static JsonObject cliente(VibraServer s, String codigo) {
        JsonObject carteira = Carteira.carteira(s, codigo, 1);
        return carteira != null ? carteira : Carteira.carteira(s, codigo, 2);
    }

    /** The rule above: purchases at the merchant's shops / 100, minus the points spent on his prizes. */
    static int pontos(VibraServer s, JsonObject carteira, long comercianteId) {
        long carteiraId = carteira.get("id").getAsLong();
        double compras = 0;
        for (JsonElement e : s.lista("lojas")) {
            JsonObject loja = e.getAsJsonObject();
            JsonObject conta = Carteira.contaDaLoja(s, Carteira.LOJA, loja.get("id").getAsLong());
            if (loja.get("comercianteId").getAsLong() != comercianteId || conta == null) {
                continue;
            }
            for (JsonObject m : Carteira.movimentos(s, conta.get("id").getAsLong())) {
                int tipo = m.get("tipoId").getAsInt();
                if (m.has("carteiraId") && m.get("carteiraId").getAsLong() == carteiraId
                        && (tipo == CaixaApi.VENDA || tipo == CaixaApi.PAGAMENTO)) {
                    compras += Carteira.valor(m);
                }
            }
        }
        int gastos = 0;
        for (JsonElement e : s.lista("premiosEntregues")) {
            JsonObject entrega = e.getAsJsonObject();
            if (entrega.get("carteiraId").getAsLong() == carteiraId && entrega.get("comercianteId").getAsLong() == comercianteId) {
                gastos += entrega.get("pontos").getAsInt();
            }
        }
        return (int) Math.floor(compras / 100) - gastos;
    }
}
