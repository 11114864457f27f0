/*
 * Part of the stand-in server (see VibraServer): the merchant's detail lists that these screens show: the movements
 * of a shop's change float (TrocoDetalheActivity) and the wristbands of the merchant's events
 * (PulseiraUtilizadorActivity) and the unpaid table orders of a shop (PedidoDetailsActivity). No state of its own: it
 * reads the shared VibraPay state through Carteira (accounts, the ledger movimentos, lojas, produtos), the tables and
 * their bill lines (caixaMesas, caixaConsumos) and the issued tickets of BilhetesEmitidos, with eventos and realizationDates.
 */
package vibraserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import vibraserver.VibraServer.ErroHttp;
import vibraserver.VibraServer.Pedido;

final class DetalhesApi {

    private DetalhesApi() {
    }

    /** The signed-in user's merchant account; 403 when they are no merchant. */
    private static JsonObject comerciante(VibraServer s, Pedido p) throws ErroHttp {
        JsonObject comerciante = Carteira.comerciante(s, p.utilizadorId());
        if (comerciante == null) {
            throw new ErroHttp(403, "Não tem conta de comerciante VibraPay.");
        }
        return comerciante;
    }

    /** The wallet account of a wristband (meio 2) with that code, or null. */
    private static JsonObject contaDaPulseira(VibraServer s, String codigo) {
        for (JsonElement e : s.lista("contas")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("tipoContaId").getAsInt() == Carteira.CLIENTE && c.get("meio").getAsInt() == 2
                    && c.get("codigo").getAsString().equalsIgnoreCase(codigo)) {
                return c;
            }
        }
        return null;
    }

    /** The shop when it belongs to the signed-in merchant; else 404. */
    private static JsonObject loja(VibraServer s, Pedido p, long lojaId) throws ErroHttp {
        JsonObject loja = s.procurar("lojas", lojaId);
        if (loja == null || loja.get("comercianteId").getAsLong() != comerciante(s, p).get("id").getAsLong()) {
            throw new ErroHttp(404, "Loja não encontrada.");
        }
        return loja;
    }

    static void registar(VibraServer s) {
        // ?lid= : the change float of one of the merchant's shops: {success, message, troco, moeda, movimentos latest first}.
        s.rota("GET", "api/trocoService/getMovimentos", p -> {
            JsonObject comerciante = comerciante(s, p);
            JsonObject loja = loja(s, p, p.paramLong("lid"));
            JsonObject conta = Carteira.contaDaLoja(s, Carteira.TROCO, loja.get("id").getAsLong());
            JsonArray movimentos = new JsonArray();
            for (JsonObject m : Carteira.movimentos(s, conta.get("id").getAsLong())) {
                JsonObject item = new JsonObject();
                item.addProperty("transactionId", String.format("TX%06d", m.get("id").getAsInt()));
                item.addProperty("tipo", m.get("tipo").getAsString() + " — " + m.get("nome").getAsString());
                for (String campo : new String[]{"data", "valor", "creditoOrDebito"}) {
                    item.add(campo, m.get(campo));
                }
                movimentos.add(item);
            }
            JsonArray recentes = new JsonArray();
            for (int i = movimentos.size() - 1; i >= 0; i--) {
                recentes.add(movimentos.get(i));
            }
            JsonObject resposta = VibraServer.resposta(true, loja.get("nome").getAsString());
            resposta.addProperty("troco", Carteira.saldo(s, conta.get("id").getAsLong()));
            resposta.add("moeda", comerciante.get("moeda"));
            resposta.add("movimentos", recentes);
            return resposta;
        });

        // The wristbands of the merchant's events that hold a wallet, with its balance:
        // [{nomeEvento, montante, moeda, createdAt, flyer, pulseira}].
        s.rota("GET", "api/pulseiraService/getPulseiras", p -> {
            JsonObject comerciante = comerciante(s, p);
            JsonArray pulseiras = new JsonArray();
            for (JsonElement e : s.lista(BilhetesEmitidos.CHAVE)) {
                JsonObject bilhete = e.getAsJsonObject();
                String codigo = BilhetesEmitidos.pulseira(bilhete);
                JsonObject evento = s.procurar("eventos", bilhete.get("eventuId").getAsLong());
                JsonObject conta = codigo == null ? null : contaDaPulseira(s, codigo);
                if (codigo == null || evento == null || evento.get("utilizadorId").getAsInt() != p.utilizadorId()
                        || conta == null) {
                    continue;
                }
                JsonObject data = s.procurar("realizationDates", bilhete.get("realizationDateId").getAsLong());
                JsonObject item = new JsonObject();
                item.add("nomeEvento", evento.get("nome"));
                item.addProperty("montante", Carteira.saldo(s, conta.get("id").getAsLong()));
                item.add("moeda", comerciante.get("moeda"));
                item.add("createdAt", data.get("startDay"));
                item.add("flyer", evento.get("flyer"));
                item.addProperty("pulseira", codigo);
                pulseiras.add(item);
            }
            return pulseiras;
        });

        // ?lid= : the unpaid lines of the shop's table bills, by table: [{mesa, nome, foto, quantity}].
        s.rota("GET", "api/pedidoService/getPorPagar", p -> {
            JsonObject loja = loja(s, p, p.paramLong("lid"));
            JsonArray linhas = new JsonArray();
            for (JsonElement m : s.lista("caixaMesas")) {
                JsonObject mesa = m.getAsJsonObject();
                if (mesa.get("lojaId").getAsLong() != loja.get("id").getAsLong()) {
                    continue;
                }
                for (JsonElement e : s.lista("caixaConsumos")) {
                    JsonObject linha = e.getAsJsonObject();
                    if (linha.get("mesaId").getAsLong() == mesa.get("id").getAsLong() && !linha.get("pago").getAsBoolean()) {
                        JsonObject produto = s.procurar("produtos", linha.get("produtoId").getAsLong());
                        JsonObject item = new JsonObject();
                        item.add("mesa", mesa.get("numero"));
                        item.add("nome", produto.get("nome"));
                        item.add("foto", produto.get("foto"));
                        item.add("quantity", linha.get("quantity"));
                        linhas.add(item);
                    }
                }
            }
            return linhas;
        });
    }
}
