/*
 * Part of the stand-in server (see VibraServer): the merchant's extra VibraPay screens: the balance and movements of a
 * wristband or card, the sold products of one of its movements, seller invitations, the sales dashboard and the
 * merchant's PVC cards.
 * Own state (seed wallet-extra.json): convitesVibraPay {id, comercianteId, utilizadorId, data, estado}; custosProduto
 * {produtoId, custo} (what a product costs the shop, for the profit); pvcCards {id, carteiraId, comercianteId, numero,
 * codigoSecreto, tipo 1 pré-pago / 2 consumo, comissao, dataRegisto, estado}.
 * The wallet data of the other areas (merchants, shops, balances, movements and their products, users) is read only
 * through the lookups at the top, so they can follow that data's model.
 */
package vibraserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.NumberFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import vibraserver.VibraServer.ErroHttp;
import vibraserver.VibraServer.Pedido;

final class WalletExtraApi {

    private static final DateTimeFormatter DATA = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");

    private WalletExtraApi() {
    }

    // ---- Lookups of the wallet data of the other areas (caixa.json, lojas.json, utilizadores.json) ----

    /** The signed-in user's merchant record {id, utilizadorId, moeda}; 403 when they are no merchant. */
    private static JsonObject comerciante(VibraServer s, Pedido p) throws ErroHttp {
        for (JsonElement e : s.lista("caixaComerciantes")) {
            if (e.getAsJsonObject().get("utilizadorId").getAsInt() == p.utilizadorId()) {
                return e.getAsJsonObject();
            }
        }
        throw new ErroHttp(403, "Não tem conta de comerciante VibraPay.");
    }

    /** The ids of a merchant's shops. */
    private static List<Long> lojas(VibraServer s, JsonObject comerciante) {
        List<Long> ids = new ArrayList<>();
        for (JsonElement e : s.lista("caixaLojas")) {
            if (e.getAsJsonObject().get("comercianteId").getAsLong() == comerciante.get("id").getAsLong()) {
                ids.add(e.getAsJsonObject().get("id").getAsLong());
            }
        }
        return ids;
    }

    /** A shop {id, comercianteId, nome, logo}. */
    private static JsonObject loja(VibraServer s, long id) {
        return s.procurar("caixaLojas", id);
    }

    /** A balance by its id. */
    private static JsonObject carteira(VibraServer s, long id) {
        return s.procurar("caixaCarteiras", id);
    }

    /** A wristband (tipo 2) or NFC card (tipo 3) balance {id, tipo, codigo, utilizadorId, nome, foto, saldo} by its code, or null. */
    private static JsonObject carteira(VibraServer s, String codigo) {
        for (JsonElement e : s.lista("caixaCarteiras")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("tipo").getAsInt() >= 2 && c.get("codigo").getAsString().equalsIgnoreCase(codigo.trim())) {
                return c;
            }
        }
        return null;
    }

    /** A new NFC card balance (tipo 3), empty and without a holder. */
    private static JsonObject novoCartao(VibraServer s, String codigo) {
        JsonObject c = new JsonObject();
        c.addProperty("id", s.novoId("caixaCarteiras"));
        c.addProperty("tipo", 3);
        c.addProperty("codigo", codigo);
        c.addProperty("utilizadorId", 0);
        c.addProperty("nome", "Cartão " + codigo);
        c.addProperty("foto", "");
        c.addProperty("saldo", 0.0);
        s.lista("caixaCarteiras").add(c);
        return c;
    }

    /** The registers' movements {id, lojaId, carteiraId, nome, foto, tipoId (1 payment, 4 sale, 5 change, 6 card emptied), montante, data, produtos}. */
    private static List<JsonObject> movimentos(VibraServer s) {
        List<JsonObject> lista = new ArrayList<>();
        for (JsonElement e : s.lista("caixaMovimentos")) {
            lista.add(e.getAsJsonObject());
        }
        return lista;
    }

    /** The products a movement sold: {produtoId, nome, foto, preco, quantity}. */
    private static JsonArray produtos(JsonObject movimento) {
        return movimento.has("produtos") ? movimento.getAsJsonArray("produtos") : new JsonArray();
    }

    /** A movement's date and time. */
    private static LocalDateTime data(JsonObject movimento) {
        return LocalDateTime.parse(movimento.get("data").getAsString(), DATA);
    }

    private static JsonObject utilizador(VibraServer s, long id) {
        return s.procurar("utilizadores", id);
    }

    private static List<JsonObject> utilizadores(VibraServer s) {
        List<JsonObject> lista = new ArrayList<>();
        for (JsonElement e : s.lista("utilizadores")) {
            lista.add(e.getAsJsonObject());
        }
        return lista;
    }

    // ---- Paths ----

    static void registar(VibraServer s) {
        // ?codigo : a wristband's or card's balance and its movements in the signed-in merchant's shops, latest first.
        s.rota("GET", "api/walletService/consultarSaldoPulseira", p -> {
            JsonObject comerciante = comerciante(s, p);
            JsonObject carteira = carteira(s, p.param("codigo"));
            if (carteira == null) {
                return VibraServer.resposta(false, "Pulseira ou cartão não registado.");
            }
            List<Long> lojas = lojas(s, comerciante);
            double saldo = carteira.get("saldo").getAsDouble();
            JsonArray transacoes = new JsonArray();
            List<JsonObject> movs = movimentos(s);
            // Walks back from the current balance, so each row shows the balance right after it.
            for (int i = movs.size() - 1; i >= 0; i--) {
                JsonObject mov = movs.get(i);
                if (mov.get("carteiraId").getAsLong() != carteira.get("id").getAsLong()) {
                    continue;
                }
                int tipo = mov.get("tipoId").getAsInt();
                double valor = mov.get("montante").getAsDouble();
                boolean credito = tipo == 5;
                if (lojas.contains(mov.get("lojaId").getAsLong())) {
                    JsonObject item = new JsonObject();
                    item.addProperty("transactionId", String.valueOf(mov.get("id").getAsLong()));
                    item.addProperty("tipoId", tipo == 4 ? 2 : tipo == 5 ? 3 : tipo == 6 ? 4 : 1);
                    item.addProperty("tipo", tipo == 4 ? "Compra" : tipo == 5 ? "Troco" : tipo == 6 ? "Levantamento" : "Pagamento");
                    item.add("data", mov.get("data"));
                    JsonObject loja = loja(s, mov.get("lojaId").getAsLong());
                    item.add("nome", loja.get("nome"));
                    item.add("foto", loja.get("logo"));
                    item.addProperty("valor", valor);
                    item.addProperty("saldo", saldo);
                    item.addProperty("creditoOrDebito", credito ? 1 : 2);
                    transacoes.add(item);
                }
                saldo += credito ? -valor : valor;
            }
            JsonObject r = VibraServer.resposta(true, carteira.get("nome").getAsString());
            r.add("saldo", carteira.get("saldo"));
            r.add("moeda", comerciante.get("moeda"));
            r.add("transacoes", transacoes);
            return r;
        });

        // ?codigo&t : the products of purchase t of that wristband or card, when it was made in the merchant's shops.
        s.rota("GET", "api/walletService/getDetalheSaldoPulseira", p -> {
            JsonObject comerciante = comerciante(s, p);
            JsonObject carteira = carteira(s, p.param("codigo"));
            JsonObject mov = null;
            for (JsonObject m : movimentos(s)) {
                if (m.get("id").getAsLong() == p.paramLong("t")) {
                    mov = m;
                }
            }
            if (carteira == null || mov == null || mov.get("carteiraId").getAsLong() != carteira.get("id").getAsLong()
                    || !lojas(s, comerciante).contains(mov.get("lojaId").getAsLong())) {
                throw new ErroHttp(404, "Movimento não encontrado.");
            }
            int moeda = comerciante.get("moeda").getAsInt();
            JsonArray lista = new JsonArray();
            for (JsonElement e : produtos(mov)) {
                JsonObject v = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("nome", v.get("nome"));
                item.add("foto", v.get("foto"));
                item.addProperty("preco", formatar(v.get("preco").getAsDouble(), moeda));
                item.add("quantity", v.get("quantity"));
                item.addProperty("valorTotal", formatar(v.get("preco").getAsDouble() * v.get("quantity").getAsDouble(), moeda));
                lista.add(item);
            }
            return lista;
        });

        // The seller invitations the signed-in merchant sent.
        s.rota("GET", "api/lojaService/getConvites", p -> {
            JsonObject comerciante = comerciante(s, p);
            JsonArray lista = new JsonArray();
            for (JsonElement e : s.lista("convitesVibraPay")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("comercianteId").getAsLong() == comerciante.get("id").getAsLong()) {
                    JsonObject u = utilizador(s, c.get("utilizadorId").getAsLong());
                    JsonObject item = new JsonObject();
                    item.add("id", c.get("id"));
                    item.add("nome", u.get("nome"));
                    item.add("email", u.get("email"));
                    item.add("foto", u.get("foto"));
                    item.add("data", c.get("data"));
                    item.add("estado", c.get("estado"));
                    lista.add(item);
                }
            }
            return lista;
        });

        // The users the signed-in merchant can still invite (not themselves, not invited yet).
        s.rota("GET", "api/lojaService/getUtilizadoresConvite", p -> {
            JsonObject comerciante = comerciante(s, p);
            JsonArray lista = new JsonArray();
            for (JsonObject u : utilizadores(s)) {
                if (u.get("id").getAsInt() != p.utilizadorId() && convite(s, comerciante, u.get("id").getAsLong()) == null) {
                    JsonObject item = new JsonObject();
                    item.add("id", u.get("id"));
                    item.add("nome", u.get("nome"));
                    item.add("email", u.get("email"));
                    item.add("foto", u.get("foto"));
                    lista.add(item);
                }
            }
            return lista;
        });

        // ?id : invites that user to sell in the signed-in merchant's shops.
        s.rota("GET", "api/lojaService/enviarConvite", p -> {
            JsonObject comerciante = comerciante(s, p);
            long id = p.paramLong("id");
            if (utilizador(s, id) == null || id == p.utilizadorId()) {
                return VibraServer.resposta(false, "Utilizador inválido.");
            }
            if (convite(s, comerciante, id) != null) {
                return VibraServer.resposta(false, "Este utilizador já foi convidado.");
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", s.novoId("convitesVibraPay"));
            c.add("comercianteId", comerciante.get("id"));
            c.addProperty("utilizadorId", id);
            c.addProperty("data", LocalDateTime.now().format(DATA));
            c.addProperty("estado", "Pendente");
            s.lista("convitesVibraPay").add(c);
            return VibraServer.resposta(true, "Convite enviado.");
        });

        // ?inicio&fim (dd/MM/yyyy HH:mm) : the products the merchant's shops sold in that period, with the sales
        // volume and the profit (sales less what the products cost).
        s.rota("GET", "api/lojaService/getDashboard", p -> {
            JsonObject comerciante = comerciante(s, p);
            LocalDateTime inicio, fim;
            try {
                inicio = LocalDateTime.parse(p.param("inicio"), DATA);
                fim = LocalDateTime.parse(p.param("fim"), DATA);
            } catch (DateTimeParseException e) {
                return VibraServer.resposta(false, "Datas inválidas.");
            }
            if (fim.isBefore(inicio)) {
                return VibraServer.resposta(false, "A data de fim é anterior à de início.");
            }
            List<Long> lojas = lojas(s, comerciante);
            Map<String, JsonObject> porProduto = new LinkedHashMap<>();
            double volume = 0, lucro = 0;
            for (JsonObject mov : movimentos(s)) {
                if (!lojas.contains(mov.get("lojaId").getAsLong()) || data(mov).isBefore(inicio) || data(mov).isAfter(fim)) {
                    continue;
                }
                for (JsonElement e : produtos(mov)) {
                    JsonObject v = e.getAsJsonObject();
                    double qtd = v.get("quantity").getAsDouble(), preco = v.get("preco").getAsDouble();
                    volume += qtd * preco;
                    lucro += qtd * (preco - custo(s, v.get("produtoId").getAsLong()));
                    String chave = v.get("produtoId").getAsLong() + "/" + preco;
                    JsonObject item = porProduto.get(chave);
                    if (item == null) {
                        item = new JsonObject();
                        item.add("nome", v.get("nome"));
                        item.add("foto", v.get("foto"));
                        item.addProperty("preco", preco);
                        item.addProperty("quantity", 0.0);
                        porProduto.put(chave, item);
                    }
                    item.addProperty("quantity", item.get("quantity").getAsDouble() + qtd);
                }
            }
            JsonArray produtos = new JsonArray();
            porProduto.values().forEach(produtos::add);
            JsonObject r = VibraServer.resposta(true, produtos.size() == 0 ? "Nenhuma venda neste período." : "");
            r.addProperty("volumeVenda", volume);
            r.addProperty("lucro", lucro);
            r.add("moeda", comerciante.get("moeda"));
            r.add("produtos", produtos);
            return r;
        });

        // The signed-in merchant's PVC cards, latest first.
        s.rota("GET", "api/walletService/getPvcCards", p -> {
            JsonObject comerciante = comerciante(s, p);
            JsonObject u = utilizador(s, p.utilizadorId());
            JsonArray lista = new JsonArray();
            JsonArray cartoes = s.lista("pvcCards");
            for (int i = cartoes.size() - 1; i >= 0; i--) {
                JsonObject c = cartoes.get(i).getAsJsonObject();
                if (c.get("comercianteId").getAsLong() != comerciante.get("id").getAsLong()) {
                    continue;
                }
                JsonObject carteira = carteira(s, c.get("carteiraId").getAsLong());
                JsonObject item = new JsonObject();
                item.add("codigo", c.get("numero"));
                item.add("dataRegisto", c.get("dataRegisto"));
                item.add("estado", c.get("estado"));
                item.add("comerciante", u.get("nome"));
                item.addProperty("tipo", c.get("tipo").getAsInt() == 1 ? "Pré-pago" : "Consumo");
                item.addProperty("utilizacao", carteira.get("utilizadorId").getAsInt() == 0 ? "Sem titular" : carteira.get("nome").getAsString());
                item.add("foto", carteira.get("foto"));
                lista.add(item);
            }
            return lista;
        });

        // Body {Codigo (the tag id read), Numero, CodigoSecreto, Tipo 1 pré-pago / 2 consumo, Comissao}: registers a
        // new card of the signed-in merchant.
        s.rota("POST", "api/walletService/registarPvcCard", p -> {
            JsonObject comerciante = comerciante(s, p);
            JsonObject corpo = p.corpoObjecto();
            String codigo = corpo.get("Codigo").getAsString().trim();
            String numero = corpo.get("Numero").getAsString().trim();
            String secreto = corpo.get("CodigoSecreto").getAsString().trim();
            if (numero.isEmpty() || !secreto.matches("[0-9]{4,}")) {
                return VibraServer.resposta(false, "Indique o número do cartão e um código secreto de pelo menos 4 dígitos.");
            }
            if (carteira(s, codigo) != null) {
                return VibraServer.resposta(false, "Este cartão já está registado.");
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", s.novoId("pvcCards"));
            c.add("carteiraId", novoCartao(s, codigo).get("id"));
            c.add("comercianteId", comerciante.get("id"));
            c.addProperty("numero", numero);
            c.addProperty("codigoSecreto", secreto);
            c.addProperty("tipo", corpo.get("Tipo").getAsInt() == 1 ? 1 : 2);
            c.add("comissao", corpo.get("Comissao"));
            c.addProperty("dataRegisto", LocalDateTime.now().format(DATA));
            c.addProperty("estado", true);
            s.lista("pvcCards").add(c);
            return VibraServer.resposta(true, "Cartão " + numero + " registado.");
        });
    }

    private static JsonObject convite(VibraServer s, JsonObject comerciante, long utilizadorId) {
        for (JsonElement e : s.lista("convitesVibraPay")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("comercianteId").getAsLong() == comerciante.get("id").getAsLong()
                    && c.get("utilizadorId").getAsLong() == utilizadorId) {
                return c;
            }
        }
        return null;
    }

    /** As the app's VibraStub.formatarPrecoCurrency: French number format and the currency (0 escudos, else euros). */
    private static String formatar(double valor, int moeda) {
        return NumberFormat.getNumberInstance(Locale.FRANCE).format(valor) + (moeda == 0 ? " ECV" : " EUR");
    }

    private static double custo(VibraServer s, long produtoId) {
        for (JsonElement e : s.lista("custosProduto")) {
            if (e.getAsJsonObject().get("produtoId").getAsLong() == produtoId) {
                return e.getAsJsonObject().get("custo").getAsDouble();
            }
        }
        return 0;
    }
}
