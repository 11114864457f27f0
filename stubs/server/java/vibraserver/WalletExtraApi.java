/*
 * Part of the stand-in server (see VibraServer): the merchant's extra VibraPay screens: the balance and movements of a
 * wristband or card, the sold products of one of its movements, seller invitations, the sales dashboard and the
 * merchant's PVC cards.
 * It reads the shared VibraPay state of Carteira: the merchant's account, his lojas, the customers' wallets (a
 * wristband contas meio 2, a card meio 3; a PVC card the merchant registered also holds comercianteId, numero,
 * codigoSecreto, tipoCartao 1 pré-pago / 2 consumo, comissao, dataRegisto) and the ledger, where what a register did
 * is the shop's movement naming the register (caixaId) and the customer's wallet (carteiraId), with its products;
 * a product's cost (produtos custo) gives the profit.
 * Own state (seed wallet-extra.json): convitesVibraPay {id, comercianteId, utilizadorId, data, estado}.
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

    /** The signed-in user's merchant account; 403 when they are no merchant. */
    private static JsonObject comerciante(VibraServer s, Pedido p) throws ErroHttp {
        JsonObject comerciante = Carteira.comerciante(s, p.utilizadorId());
        if (comerciante == null) {
            throw new ErroHttp(403, "Não tem conta de comerciante VibraPay.");
        }
        return comerciante;
    }

    /** The ids of a merchant's shops. */
    private static List<Long> lojas(VibraServer s, JsonObject comerciante) {
        List<Long> ids = new ArrayList<>();
        for (JsonElement e : s.lista("lojas")) {
            if (e.getAsJsonObject().get("comercianteId").getAsLong() == comerciante.get("id").getAsLong()) {
                ids.add(e.getAsJsonObject().get("id").getAsLong());
            }
        }
        return ids;
    }

    /** A wristband's or NFC card's wallet by its code, or null. */
    private static JsonObject carteira(VibraServer s, String codigo) {
        JsonObject c = Carteira.carteira(s, codigo, 2);
        return c != null ? c : Carteira.carteira(s, codigo, 3);
    }

    /** The shop a register movement was made in. */
    private static JsonObject loja(VibraServer s, JsonObject movimento) {
        return s.procurar("lojas", s.procurar("caixas", movimento.get("caixaId").getAsLong()).get("lojaId").getAsLong());
    }

    /** What the registers of the merchant's shops did (the shops' movements that name a register), oldest first. */
    private static List<JsonObject> movimentos(VibraServer s, JsonObject comerciante) {
        List<Long> lojas = lojas(s, comerciante);
        List<JsonObject> lista = new ArrayList<>();
        for (JsonElement e : s.lista("movimentos")) {
            JsonObject m = e.getAsJsonObject();
            if (m.has("caixaId") && lojas.contains(loja(s, m).get("id").getAsLong())) {
                lista.add(m);
            }
        }
        lista.sort((a, b) -> a.get("data").getAsString().equals(b.get("data").getAsString())
                ? Long.compare(a.get("id").getAsLong(), b.get("id").getAsLong())
                : a.get("data").getAsString().compareTo(b.get("data").getAsString()));
        return lista;
    }

    /** The wallet's balance right after what a register did with it (its movements up to that one's date and id). */
    private static double saldoApos(VibraServer s, JsonObject carteira, JsonObject movimento) {
        double saldo = 0;
        for (JsonObject m : Carteira.movimentos(s, carteira.get("id").getAsLong())) {
            int ordem = m.get("data").getAsString().compareTo(movimento.get("data").getAsString());
            if (ordem < 0 || (ordem == 0 && m.get("id").getAsLong() < movimento.get("id").getAsLong())) {
                saldo += Carteira.valor(m);
            }
        }
        return saldo;
    }

    /** The products a movement sold: {produtoId, nome, foto, preco, quantity}. */
    private static JsonArray produtos(JsonObject movimento) {
        return movimento.has("produtos") ? movimento.getAsJsonArray("produtos") : new JsonArray();
    }

    /** A movement's date and time. */
    private static LocalDateTime data(JsonObject movimento) {
        return LocalDateTime.parse(movimento.get("data").getAsString());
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
            JsonArray transacoes = new JsonArray();
            List<JsonObject> movs = movimentos(s, comerciante);
            for (int i = movs.size() - 1; i >= 0; i--) {
                JsonObject mov = movs.get(i);
                if (!mov.has("carteiraId") || mov.get("carteiraId").getAsLong() != carteira.get("id").getAsLong()) {
                    continue;
                }
                int tipo = mov.get("tipoId").getAsInt();
                JsonObject loja = loja(s, mov);
                JsonObject item = new JsonObject();
                item.addProperty("transactionId", String.valueOf(mov.get("id").getAsLong()));
                item.addProperty("tipoId", tipo == CaixaApi.VENDA ? 2 : tipo == CaixaApi.TROCO ? 3 : tipo == CaixaApi.CARTAO_LIMPO ? 4 : 1);
                item.addProperty("tipo", tipo == CaixaApi.VENDA ? "Compra" : tipo == CaixaApi.TROCO ? "Troco" : tipo == CaixaApi.CARTAO_LIMPO ? "Levantamento" : "Pagamento");
                item.addProperty("data", data(mov).format(DATA));
                item.add("nome", loja.get("nome"));
                item.add("foto", loja.get("logo"));
                item.add("valor", mov.get("valor"));
                item.addProperty("saldo", saldoApos(s, carteira, mov));
                item.addProperty("creditoOrDebito", tipo == CaixaApi.TROCO ? 1 : 2);
                transacoes.add(item);
            }
            JsonObject r = VibraServer.resposta(true, carteira.get("nome").getAsString());
            r.addProperty("saldo", Carteira.saldo(s, carteira.get("id").getAsLong()));
            r.add("moeda", comerciante.get("moeda"));
            r.add("transacoes", transacoes);
            return r;
        });

        // ?codigo&t : the products of purchase t of that wristband or card, when it was made in the merchant's shops.
        s.rota("GET", "api/walletService/getDetalheSaldoPulseira", p -> {
            JsonObject comerciante = comerciante(s, p);
            JsonObject carteira = carteira(s, p.param("codigo"));
            JsonObject mov = s.procurar("movimentos", p.paramLong("t"));
            if (carteira == null || mov == null || !movimentos(s, comerciante).contains(mov) || !mov.has("carteiraId")
                    || mov.get("carteiraId").getAsLong() != carteira.get("id").getAsLong()) {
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
            Map<String, JsonObject> porProduto = new LinkedHashMap<>();
            double volume = 0, lucro = 0;
            for (JsonObject mov : movimentos(s, comerciante)) {
                if (data(mov).isBefore(inicio) || data(mov).isAfter(fim)) {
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
            JsonArray contas = s.lista("contas");
            for (int i = contas.size() - 1; i >= 0; i--) {
                JsonObject c = contas.get(i).getAsJsonObject();
                if (!c.has("numero") || c.get("comercianteId").getAsLong() != comerciante.get("id").getAsLong()) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.add("codigo", c.get("numero"));
                item.addProperty("dataRegisto", LocalDateTime.parse(c.get("dataRegisto").getAsString()).format(DATA));
                item.add("estado", c.get("estado"));
                item.add("comerciante", u.get("nome"));
                item.addProperty("tipo", c.get("tipoCartao").getAsInt() == 1 ? "Pré-pago" : "Consumo");
                item.addProperty("utilizacao", c.get("utilizadorId").getAsInt() == 0 ? "Sem titular" : c.get("nome").getAsString());
                item.add("foto", c.get("foto"));
                lista.add(item);
            }
            return lista;
        });

        // Body {Codigo (the tag id read), Numero, CodigoSecreto, Tipo 1 pré-pago / 2 consumo, Comissao}: registers a
        // new card of the signed-in merchant: a customer wallet read by NFC (meio 3), empty and without a holder.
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
            JsonObject c = Carteira.novaCarteira(s, 3, codigo, "Cartão " + codigo);
            c.add("comercianteId", comerciante.get("id"));
            c.addProperty("numero", numero);
            c.addProperty("codigoSecreto", secreto);
            c.addProperty("tipoCartao", corpo.get("Tipo").getAsInt() == 1 ? 1 : 2);
            c.add("comissao", corpo.get("Comissao"));
            c.addProperty("dataRegisto", Carteira.agora());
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

    /** What a product costs the shop (produtos custo), 0 when unknown. */
    private static double custo(VibraServer s, long produtoId) {
        JsonObject produto = s.procurar("produtos", produtoId);
        return produto != null && produto.has("custo") ? produto.get("custo").getAsDouble() : 0;
    }
}
