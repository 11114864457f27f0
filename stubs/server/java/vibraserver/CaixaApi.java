/*
 * Part of the stand-in server (see VibraServer): the merchant's cash register: categories, products, cart orders, table orders, payments, change, sales history.
 * State: the shared VibraPay state of Carteira (shops, registers and the sellers on them: the open one is the signed-in
 * user's operadoresCaixa record with estado 1, whose openAt is set to the server's start when the seed has none;
 * produtos; the customers' wallets; the ledger, where each thing a register does is a movement of the customer's wallet
 * and one of the shop's takings or change float carrying caixaId, operadorId and vendedorId), and its own
 * caixaCategorias, caixaFavoritos, caixaMesas and caixaConsumos (table order lines).
 */
package vibraserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.NumberFormat;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import vibraserver.VibraServer.ErroHttp;
import vibraserver.VibraServer.Pedido;

final class CaixaApi {

    /** Movement kinds (tipoId): a free-amount payment, a sale of products, change given, a card emptied. */
    static final int PAGAMENTO = 1, VENDA = 4, TROCO = 5, CARTAO_LIMPO = 6;

    private static final DateTimeFormatter DATA = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");

    private CaixaApi() {
    }

    static void registar(VibraServer s) {
        for (JsonElement e : s.lista("operadoresCaixa")) {
            if (e.getAsJsonObject().get("estado").getAsInt() == 1 && e.getAsJsonObject().get("openAt").getAsString().isEmpty()) {
                e.getAsJsonObject().addProperty("openAt", Carteira.agora());
            }
        }

        // The register the signed-in user has open, with its shop (none while the shop's merchant account is inactive).
        s.rota("GET", "api/caixaService/getCaixaAberta", p -> {
            JsonObject r = VibraServer.resposta(false, "Não tem nenhuma caixa aberta.");
            r.addProperty("exceedMaxHours", false);
            JsonObject operador = Carteira.operadorAberto(s, p.utilizadorId());
            if (operador != null) {
                JsonObject caixa = s.procurar("caixas", operador.get("caixaId").getAsLong());
                JsonObject loja = s.procurar("lojas", caixa.get("lojaId").getAsLong());
                try {
                    loja(s, p, loja.get("id").getAsLong(), -1);
                } catch (ErroHttp e) {
                    r.addProperty("message", e.getMessage());
                    return r;
                }
                LocalDateTime aberta = LocalDateTime.parse(operador.get("openAt").getAsString());
                int maxHoras = caixa.get("maxHoras").getAsInt();
                boolean excedida = Duration.between(aberta, LocalDateTime.now()).toHours() >= maxHoras;
                r = VibraServer.resposta(!excedida, excedida
                        ? "A caixa está aberta há mais de " + maxHoras + " horas. Feche a caixa." : "Caixa aberta.");
                r.addProperty("exceedMaxHours", excedida);
                r.addProperty("lojaId", loja.get("id").getAsInt());
                r.addProperty("comercianteId", loja.get("comercianteId").getAsInt());
                r.addProperty("nome", loja.get("nome").getAsString());
                r.addProperty("logo", loja.get("logo").getAsString());
                r.addProperty("openAt", aberta.format(DATA));
            }
            return r;
        });

        // ?lid&cid : the shop's categories that have products, with their count.
        s.rota("GET", "api/productService/getExistingCategorias", p -> {
            JsonObject loja = loja(s, p, p.paramLong("lid"), p.paramLong("cid"));
            JsonArray lista = new JsonArray();
            for (JsonElement e : s.lista("caixaCategorias")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("lojaId").getAsLong() != loja.get("id").getAsLong()) {
                    continue;
                }
                int total = 0;
                for (JsonElement pe : s.lista("produtos")) {
                    total += pe.getAsJsonObject().get("categoriaId").getAsLong() == c.get("id").getAsLong() ? 1 : 0;
                }
                if (total > 0) {
                    JsonObject item = new JsonObject();
                    item.add("id", c.get("id"));
                    item.addProperty("total", total);
                    item.add("nome", c.get("nome"));
                    item.add("cor", c.get("cor"));
                    lista.add(item);
                }
            }
            return lista;
        });

        // ?c&l&ca : the products of one category of the shop.
        s.rota("GET", "api/productService/getProdutosByCategoria", p -> {
            JsonObject loja = loja(s, p, p.paramLong("l"), p.paramLong("c"));
            int moeda = moeda(s, loja);
            JsonArray lista = new JsonArray();
            for (JsonElement e : s.lista("produtos")) {
                JsonObject prod = e.getAsJsonObject();
                if (prod.get("lojaId").getAsLong() != loja.get("id").getAsLong()
                        || prod.get("categoriaId").getAsLong() != p.paramLong("ca")) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.add("id", prod.get("id"));
                item.add("nome", prod.get("nome"));
                item.add("foto", prod.get("foto"));
                item.addProperty("priceVenda", formatar(prod.get("preco").getAsDouble(), moeda));
                item.add("medida", prod.get("medida"));
                item.add("precoVendaNumerico", prod.get("preco"));
                item.addProperty("isFavorite", favorito(s, p, prod.get("id").getAsLong()) != null);
                item.addProperty("moeda", moeda);
                lista.add(item);
            }
            return lista;
        });

        // ?id&lid : marks the product as the user's favourite, or unmarks it when it was one.
        s.rota("GET", "api/productService/addFavorito", p -> {
            JsonObject prod = produto(s, loja(s, p, p.paramLong("lid"), -1), p.paramLong("id"));
            JsonObject fav = favorito(s, p, prod.get("id").getAsLong());
            if (fav != null) {
                s.lista("caixaFavoritos").remove(fav);
            } else {
                fav = new JsonObject();
                fav.addProperty("id", s.novoId("caixaFavoritos"));
                fav.addProperty("utilizadorId", p.utilizadorId());
                fav.add("produtoId", prod.get("id"));
                s.lista("caixaFavoritos").add(fav);
            }
            boolean favorito = favorito(s, p, prod.get("id").getAsLong()) != null;
            JsonObject r = VibraServer.resposta(true, favorito ? "Produto adicionado aos favoritos." : "Produto removido dos favoritos.");
            r.addProperty("isFavorite", favorito);
            return r;
        });

        // Body {QrCode (the table's number), LojaId, MesaId, ComercianteId, Produtos:[{Id, Price, Quantity}]}: the
        // products go on the table's bill, at the shop's prices.
        s.rota("POST", "api/caixaService/registarPedidoMesa", p -> {
            JsonObject corpo = p.corpoObjecto();
            JsonObject loja = loja(s, p, corpo.get("LojaId").getAsLong(), corpo.get("ComercianteId").getAsLong());
            JsonObject mesa = mesa(s, loja, corpo.get("MesaId").getAsLong());
            if (!corpo.has("QrCode") || corpo.get("QrCode").isJsonNull()
                    || !mesa.get("numero").getAsString().equals(corpo.get("QrCode").getAsString())) {
                return VibraServer.resposta(false, "O código não corresponde à mesa.");
            }
            JsonArray produtos = corpo.getAsJsonArray("Produtos");
            if (produtos == null || produtos.size() == 0) {
                return VibraServer.resposta(false, "O pedido não tem produtos.");
            }
            JsonArray linhas = new JsonArray();
            for (JsonElement e : produtos) {
                JsonObject prod = produto(s, loja, e.getAsJsonObject().get("Id").getAsLong());
                double quantidade = e.getAsJsonObject().get("Quantity").getAsDouble();
                if (quantidade <= 0) {
                    return VibraServer.resposta(false, "Quantidade inválida: " + prod.get("nome").getAsString());
                }
                JsonObject linha = new JsonObject();
                linha.addProperty("mesaId", mesa.get("id").getAsLong());
                linha.add("produtoId", prod.get("id"));
                linha.addProperty("quantity", quantidade);
                linha.add("preco", prod.get("preco"));
                linha.addProperty("pago", false);
                linhas.add(linha);
            }
            for (JsonElement e : linhas) {
                e.getAsJsonObject().addProperty("id", s.novoId("caixaConsumos"));
                s.lista("caixaConsumos").add(e);
            }
            return VibraServer.resposta(true, "Pedido registado na mesa " + mesa.get("numero").getAsString() + ".");
        });

        // ?cid&lid : the shop's tables with an unpaid bill.
        s.rota("GET", "api/caixaService/getPedidos", p -> {
            JsonObject loja = loja(s, p, p.paramLong("lid"), p.paramLong("cid"));
            JsonArray lista = new JsonArray();
            for (JsonElement e : s.lista("caixaMesas")) {
                JsonObject mesa = e.getAsJsonObject();
                double total = total(porPagar(s, mesa.get("id").getAsLong()));
                if (mesa.get("lojaId").getAsLong() == loja.get("id").getAsLong() && total > 0) {
                    JsonObject item = new JsonObject();
                    item.add("mesaId", mesa.get("id"));
                    item.add("numero", mesa.get("numero"));
                    item.addProperty("montante", formatar(total, moeda(s, loja)));
                    item.add("cor", mesa.get("cor"));
                    lista.add(item);
                }
            }
            return lista;
        });

        // ?m&c&l : the unpaid lines of one table's bill.
        s.rota("GET", "api/caixaService/getConsumoByMesa", p -> {
            JsonObject loja = loja(s, p, p.paramLong("l"), p.paramLong("c"));
            int moeda = moeda(s, loja);
            JsonObject mesa = s.procurar("caixaMesas", p.paramLong("m"));
            boolean existe = mesa != null && mesa.get("lojaId").getAsLong() == loja.get("id").getAsLong();
            JsonArray linhas = existe ? porPagar(s, mesa.get("id").getAsLong()) : new JsonArray();
            JsonArray produtos = new JsonArray();
            for (JsonElement e : linhas) {
                JsonObject linha = e.getAsJsonObject();
                JsonObject prod = s.procurar("produtos", linha.get("produtoId").getAsLong());
                double preco = linha.get("preco").getAsDouble(), quantidade = linha.get("quantity").getAsDouble();
                JsonObject item = new JsonObject();
                item.add("id", linha.get("id"));
                item.add("nome", prod.get("nome"));
                item.add("foto", prod.get("foto"));
                item.addProperty("formatedMontante", formatar(preco * quantidade, moeda));
                item.addProperty("formatedPreco", formatar(preco, moeda));
                item.addProperty("quantity", quantidade);
                item.addProperty("preco", preco);
                produtos.add(item);
            }
            JsonObject r = VibraServer.resposta(existe, existe ? "Pedidos da mesa " + mesa.get("numero").getAsString() + "."
                    : "Mesa não encontrada.");
            r.add("produtos", produtos);
            r.addProperty("valorTotal", formatar(total(linhas), moeda));
            r.addProperty("montante", total(linhas));
            return r;
        });

        // DELETE ?id&c&l : removes one unpaid line from a table's bill.
        s.rota("DELETE", "api/caixaService/eliminarPedido", p -> {
            JsonObject loja = loja(s, p, p.paramLong("l"), p.paramLong("c"));
            JsonObject linha = s.procurar("caixaConsumos", p.paramLong("id"));
            if (linha == null) {
                return VibraServer.resposta(false, "Pedido não encontrado.");
            }
            mesa(s, loja, linha.get("mesaId").getAsLong());
            if (linha.get("pago").getAsBoolean()) {
                return VibraServer.resposta(false, "O pedido já foi pago.");
            }
            s.lista("caixaConsumos").remove(linha);
            return VibraServer.resposta(true, "Pedido eliminado.");
        });

        // ?codigo&lid&cid : the table whose QR code was read, with how many unpaid lines it has.
        s.rota("GET", "api/caixaService/identificarMesa", p -> {
            JsonObject loja = loja(s, p, p.paramLong("lid"), p.paramLong("cid"));
            for (JsonElement e : s.lista("caixaMesas")) {
                JsonObject mesa = e.getAsJsonObject();
                if (mesa.get("codigo").getAsString().equals(p.param("codigo"))
                        && mesa.get("lojaId").getAsLong() == loja.get("id").getAsLong()) {
                    JsonObject r = VibraServer.resposta(true, "Mesa " + mesa.get("numero").getAsString());
                    r.add("mesaId", mesa.get("id"));
                    r.add("numero", mesa.get("numero"));
                    r.addProperty("pedidos", porPagar(s, mesa.get("id").getAsLong()).size());
                    return r;
                }
            }
            return VibraServer.resposta(false, "Mesa não encontrada nesta loja.");
        });

        // Body {Codigo, MeioPagamento, LojaId, ComercianteId, MesaId, Montante, Produtos:[{Id, Price, Quantity}]}: the
        // payer's balance pays the table's bill (MesaId > 0), else the products at the shop's prices, else Montante.
        s.rota("POST", "api/caixaService/registarPagamento", p -> {
            JsonObject corpo = p.corpoObjecto();
            JsonObject loja = loja(s, p, corpo.get("LojaId").getAsLong(), corpo.get("ComercianteId").getAsLong());
            JsonObject operador = caixaAberta(s, p, loja);
            JsonObject carteira = carteira(s, corpo);
            if (carteira == null) {
                return VibraServer.resposta(false, "Código de pagamento não reconhecido.");
            }
            JsonArray linhas = new JsonArray();
            JsonArray vendidos = new JsonArray();
            double montante = 0;
            long mesaId = corpo.has("MesaId") ? corpo.get("MesaId").getAsLong() : 0;
            if (mesaId > 0) {
                linhas = porPagar(s, mesa(s, loja, mesaId).get("id").getAsLong());
                for (JsonElement e : linhas) {
                    vendidos.add(vendido(s, e.getAsJsonObject().get("produtoId").getAsLong(),
                            e.getAsJsonObject().get("preco").getAsDouble(), e.getAsJsonObject().get("quantity").getAsDouble()));
                }
            } else if (corpo.has("Produtos") && corpo.getAsJsonArray("Produtos").size() > 0) {
                for (JsonElement e : corpo.getAsJsonArray("Produtos")) {
                    JsonObject prod = produto(s, loja, e.getAsJsonObject().get("Id").getAsLong());
                    vendidos.add(vendido(s, prod.get("id").getAsLong(), prod.get("preco").getAsDouble(),
                            e.getAsJsonObject().get("Quantity").getAsDouble()));
                }
            } else {
                montante = corpo.has("Montante") ? corpo.get("Montante").getAsDouble() : 0;
            }
            for (JsonElement e : vendidos) {
                montante += e.getAsJsonObject().get("preco").getAsDouble() * e.getAsJsonObject().get("quantity").getAsDouble();
            }
            int moeda = moeda(s, loja);
            if (montante <= 0) {
                return VibraServer.resposta(false, "Não há nada a pagar.");
            }
            if (saldo(s, carteira) < montante) {
                return VibraServer.resposta(false, "Saldo insuficiente: " + formatar(saldo(s, carteira), moeda) + ".");
            }
            for (JsonElement e : linhas) {
                e.getAsJsonObject().addProperty("pago", true);
            }
            for (JsonElement e : vendidos) {
                JsonObject prod = s.procurar("produtos", e.getAsJsonObject().get("produtoId").getAsLong());
                prod.addProperty("quantity", prod.get("quantity").getAsDouble() - e.getAsJsonObject().get("quantity").getAsDouble());
            }
            JsonObject mov = movimento(s, operador, loja, carteira, vendidos.size() > 0 ? VENDA : PAGAMENTO, montante);
            mov.add("produtos", vendidos);
            JsonObject r = VibraServer.resposta(true, "Pagamento de " + formatar(montante, moeda) + " efectuado.");
            r.addProperty("montante", formatar(montante, moeda));
            r.addProperty("saldo", formatar(saldo(s, carteira), moeda));
            return r;
        });

        // Body {Codigo, MeioPagamento, LojaId, ComercianteId, Montante}: change goes from the shop's change float to the
        // customer's balance, waiting for the merchant's confirmation.
        s.rota("POST", "api/caixaService/darTroco", p -> {
            JsonObject corpo = p.corpoObjecto();
            JsonObject loja = loja(s, p, corpo.get("LojaId").getAsLong(), corpo.get("ComercianteId").getAsLong());
            JsonObject operador = caixaAberta(s, p, loja);
            JsonObject carteira = carteira(s, corpo);
            double montante = corpo.has("Montante") ? corpo.get("Montante").getAsDouble() : 0;
            int moeda = moeda(s, loja);
            if (carteira == null) {
                return VibraServer.resposta(false, "Código não reconhecido.");
            }
            if (montante <= 0) {
                return VibraServer.resposta(false, "Montante inválido.");
            }
            double troco = saldo(s, Carteira.contaDaLoja(s, Carteira.TROCO, loja.get("id").getAsLong()));
            if (troco < montante) {
                return VibraServer.resposta(false, "A loja só tem " + formatar(troco, moeda) + " para troco.");
            }
            movimento(s, operador, loja, carteira, TROCO, montante);
            JsonObject r = VibraServer.resposta(true, "Troco de " + formatar(montante, moeda) + " entregue a "
                    + carteira.get("nome").getAsString() + ".");
            r.addProperty("saldo", formatar(saldo(s, carteira), moeda));
            return r;
        });

        // ?codigo&lid&cid : an NFC card's holder and balance.
        s.rota("GET", "api/caixaService/consultarCartao", p -> {
            JsonObject loja = loja(s, p, p.paramLong("lid"), p.paramLong("cid"));
            JsonObject corpo = new JsonObject();
            corpo.addProperty("Codigo", p.param("codigo"));
            corpo.addProperty("MeioPagamento", 3);
            JsonObject cartao = carteira(s, corpo);
            if (cartao == null) {
                return VibraServer.resposta(false, "Cartão não registado.");
            }
            JsonObject r = VibraServer.resposta(true, cartao.get("nome").getAsString() + ": saldo "
                    + formatar(saldo(s, cartao), moeda(s, loja)));
            r.addProperty("saldo", formatar(saldo(s, cartao), moeda(s, loja)));
            return r;
        });

        // Body {Codigo, LojaId, ComercianteId}: the card's balance is paid out (limparCartao), and resetCartao also
        // frees the card from its holder so it can be handed to someone else.
        for (String acao : new String[]{"limparCartao", "resetCartao"}) {
            s.rota("POST", "api/caixaService/" + acao, p -> {
                JsonObject corpo = p.corpoObjecto();
                JsonObject loja = loja(s, p, corpo.get("LojaId").getAsLong(), corpo.get("ComercianteId").getAsLong());
                JsonObject operador = caixaAberta(s, p, loja);
                corpo.addProperty("MeioPagamento", 3);
                JsonObject cartao = carteira(s, corpo);
                if (cartao == null) {
                    return VibraServer.resposta(false, "Cartão não registado.");
                }
                double saldo = saldo(s, cartao);
                if (saldo > 0) {
                    movimento(s, operador, loja, cartao, CARTAO_LIMPO, saldo);
                }
                if (acao.equals("resetCartao")) {
                    cartao.addProperty("utilizadorId", 0);
                    cartao.addProperty("nome", "Cartão " + cartao.get("codigo").getAsString());
                    cartao.addProperty("foto", "");
                }
                return VibraServer.resposta(true, (acao.equals("resetCartao") ? "Cartão reposto" : "Cartão limpo")
                        + ": " + formatar(saldo, moeda(s, loja)) + " devolvidos.");
            });
        }

        // ?cid&lid : what the open register did: its movements (newest first), the takings and the change given.
        s.rota("GET", "api/caixaService/getHistoricoVendas", p -> {
            JsonObject loja = loja(s, p, p.paramLong("lid"), p.paramLong("cid"));
            JsonObject operador = caixaAberta(s, p, loja);
            int moeda = moeda(s, loja);
            double vendas = 0, troco = 0;
            JsonArray transacoes = new JsonArray();
            for (JsonElement e : s.lista("movimentos")) {
                JsonObject mov = e.getAsJsonObject();
                if (!mov.has("operadorId") || mov.get("operadorId").getAsLong() != operador.get("id").getAsLong()) {
                    continue;
                }
                int tipo = mov.get("tipoId").getAsInt();
                double valor = mov.get("valor").getAsDouble();
                vendas += tipo == VENDA || tipo == PAGAMENTO ? valor : 0;
                troco += tipo == TROCO ? valor : 0;
                JsonObject item = new JsonObject();
                item.addProperty("transactionId", String.valueOf(mov.get("id").getAsLong()));
                item.addProperty("saldo", formatar(Carteira.saldoApos(s, mov), moeda));
                item.add("tipo", mov.get("tipo"));
                item.addProperty("data", LocalDateTime.parse(mov.get("data").getAsString()).format(DATA));
                item.add("nome", mov.get("nome"));
                item.add("foto", mov.get("foto"));
                item.addProperty("valor", formatar(valor, moeda));
                item.add("creditoOrDebito", mov.get("creditoOrDebito"));
                item.addProperty("tipoId", tipo);
                transacoes.add(item);
            }
            JsonArray recentes = new JsonArray();
            for (int i = transacoes.size() - 1; i >= 0; i--) {
                recentes.add(transacoes.get(i));
            }
            JsonObject r = VibraServer.resposta(true, transacoes.size() == 0 ? "Ainda não há vendas nesta caixa." : "");
            r.addProperty("montante", formatar(vendas, moeda));
            r.addProperty("troco", formatar(troco, moeda));
            r.add("transacoes", recentes);
            return r;
        });

        // Body {LojaId, ComercianteId}: closes the register the user has open in that shop (the lojas screens show it closed).
        s.rota("POST", "api/caixaService/fecharCaixa", p -> {
            JsonObject corpo = p.corpoObjecto();
            JsonObject loja = loja(s, p, corpo.get("LojaId").getAsLong(), corpo.get("ComercianteId").getAsLong());
            JsonObject operador = caixaAberta(s, p, loja);
            operador.addProperty("estado", 2);
            return VibraServer.resposta(true, s.procurar("caixas", operador.get("caixaId").getAsLong()).get("nome").getAsString() + " fechada.");
        });

        // ?t&cid&lid : the products of one sale of the shop.
        s.rota("GET", "api/caixaService/getDetalheVenda", p -> {
            JsonObject loja = loja(s, p, p.paramLong("lid"), p.paramLong("cid"));
            JsonObject mov = s.procurar("movimentos", p.paramLong("t"));
            if (mov == null || !mov.has("caixaId") || s.procurar("caixas", mov.get("caixaId").getAsLong()).get("lojaId").getAsLong()
                    != loja.get("id").getAsLong()) {
                throw new ErroHttp(404, "Venda não encontrada.");
            }
            int moeda = moeda(s, loja);
            JsonArray lista = new JsonArray();
            for (JsonElement e : mov.has("produtos") ? mov.getAsJsonArray("produtos") : new JsonArray()) {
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
    }

    /** The shop with that id when the signed-in user is its merchant or a seller on one of its registers (and the
     * merchant id, when given, is the shop's); else 403. While the shop's merchant is inactive, Carteira.comerciante
     * refuses it. */
    static JsonObject loja(VibraServer s, Pedido p, long lojaId, long comercianteId) throws ErroHttp {
        JsonObject loja = s.procurar("lojas", lojaId);
        JsonObject comerciante = loja == null ? null : s.procurar("contas", loja.get("comercianteId").getAsLong());
        boolean vendedor = false;
        for (JsonObject caixa : Carteira.caixasDaLoja(s, lojaId)) {
            for (JsonObject o : Carteira.operadores(s, caixa.get("id").getAsLong())) {
                vendedor |= o.get("utilizadorId").getAsInt() == p.utilizadorId();
            }
        }
        if (comerciante == null || (comerciante.get("utilizadorId").getAsInt() != p.utilizadorId() && !vendedor)
                || (comercianteId >= 0 && comercianteId != comerciante.get("id").getAsLong())) {
            throw new ErroHttp(403, "Loja não encontrada para este comerciante.");
        }
        Carteira.comerciante(s, comerciante.get("utilizadorId").getAsLong());
        return loja;
    }

    /** The signed-in user's open register record (operadoresCaixa), when its register is of that shop; else 409. */
    static JsonObject caixaAberta(VibraServer s, Pedido p, JsonObject loja) throws ErroHttp {
        JsonObject operador = Carteira.operadorAberto(s, p.utilizadorId());
        if (operador == null || s.procurar("caixas", operador.get("caixaId").getAsLong()).get("lojaId").getAsLong()
                != loja.get("id").getAsLong()) {
            throw new ErroHttp(409, "Não tem uma caixa aberta nesta loja.");
        }
        return operador;
    }

    static JsonObject mesa(VibraServer s, JsonObject loja, long mesaId) throws ErroHttp {
        JsonObject mesa = s.procurar("caixaMesas", mesaId);
        if (mesa == null || mesa.get("lojaId").getAsLong() != loja.get("id").getAsLong()) {
            throw new ErroHttp(404, "Mesa não encontrada.");
        }
        return mesa;
    }

    static JsonObject produto(VibraServer s, JsonObject loja, long produtoId) throws ErroHttp {
        JsonObject prod = s.procurar("produtos", produtoId);
        if (prod == null || prod.get("lojaId").getAsLong() != loja.get("id").getAsLong()) {
            throw new ErroHttp(404, "Produto não encontrado.");
        }
        return prod;
    }

    static JsonObject favorito(VibraServer s, Pedido p, long produtoId) {
        for (JsonElement e : s.lista("caixaFavoritos")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("utilizadorId").getAsInt() == p.utilizadorId() && f.get("produtoId").getAsLong() == produtoId) {
                return f;
            }
        }
        return null;
    }

    /** The customer's wallet whose code was read (Codigo) with the kind the payment way reads (MeioPagamento 1 app, 2 ticket or wristband, 3 card). */
    static JsonObject carteira(VibraServer s, JsonObject corpo) {
        String codigo = corpo.has("Codigo") && !corpo.get("Codigo").isJsonNull() ? corpo.get("Codigo").getAsString() : "";
        return Carteira.carteira(s, codigo, corpo.has("MeioPagamento") ? corpo.get("MeioPagamento").getAsInt() : 0);
    }

    static double saldo(VibraServer s, JsonObject conta) {
        return Carteira.saldo(s, conta.get("id").getAsLong());
    }

    /** The unpaid lines of a table's bill. */
    static JsonArray porPagar(VibraServer s, long mesaId) {
        JsonArray linhas = new JsonArray();
        for (JsonElement e : s.lista("caixaConsumos")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("mesaId").getAsLong() == mesaId && !l.get("pago").getAsBoolean()) {
                linhas.add(l);
            }
        }
        return linhas;
    }

    static double total(JsonArray linhas) {
        double total = 0;
        for (JsonElement e : linhas) {
            total += e.getAsJsonObject().get("preco").getAsDouble() * e.getAsJsonObject().get("quantity").getAsDouble();
        }
        return total;
    }

    static JsonObject vendido(VibraServer s, long produtoId, double preco, double quantidade) {
        JsonObject prod = s.procurar("produtos", produtoId);
        JsonObject v = new JsonObject();
        v.addProperty("produtoId", produtoId);
        v.add("nome", prod.get("nome"));
        v.add("foto", prod.get("foto"));
        v.addProperty("preco", preco);
        v.addProperty("quantity", quantidade);
        return v;
    }

    /** Books what the register did: a movement of the customer's wallet and one of the shop's takings (sales and
     * cleared cards come in) or change float (change goes out), which carries the customer's wallet, the register, its record and seller; a
     * sale also pays the platform's commission from the takings. Returns the shop's movement. */
    static JsonObject movimento(VibraServer s, JsonObject operador, JsonObject loja, JsonObject carteira, int tipo, double montante) {
        String nome = tipo == VENDA ? "Venda" : tipo == PAGAMENTO ? "Pagamento" : tipo == TROCO ? "Troco" : "Cartão limpo";
        JsonObject conta = Carteira.contaDaLoja(s, tipo == TROCO ? Carteira.TROCO : Carteira.LOJA, loja.get("id").getAsLong());
        int entra = tipo == TROCO ? 2 : 1;
        Carteira.movimento(s, carteira, tipo, nome, montante, 3 - entra, loja.get("nome").getAsString(), loja.get("logo").getAsString());
        JsonObject mov = Carteira.movimento(s, conta, tipo, nome, montante, entra, Carteira.nome(s, carteira), Carteira.foto(s, carteira));
        mov.add("carteiraId", carteira.get("id"));
        mov.add("caixaId", operador.get("caixaId"));
        mov.add("operadorId", operador.get("id"));
        mov.add("vendedorId", operador.get("utilizadorId"));
        if (tipo == TROCO) {
            mov.addProperty("confirmado", false);
        }
        double comissao = Math.round(montante * Carteira.COMISSAO * 100) / 100.0;
        if ((tipo == VENDA || tipo == PAGAMENTO) && comissao > 0) {
            Carteira.transferir(s, conta, Carteira.plataforma(s), 7, "Comissão VibraPay", "Comissão", comissao);
        }
        return mov;
    }

    static int moeda(VibraServer s, JsonObject loja) {
        return s.procurar("contas", loja.get("comercianteId").getAsLong()).get("moeda").getAsInt();
    }

    /** As the app's VibraStub.formatarPrecoCurrency: French number format and the currency (0 escudos, else euros). */
    static String formatar(double valor, int moeda) {
        return NumberFormat.getNumberInstance(Locale.FRANCE).format(valor) + (moeda == 0 ? " ECV" : " EUR");
    }
}
