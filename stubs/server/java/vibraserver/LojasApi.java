/*
 * Part of the stand-in server (see VibraServer): the merchant's home, shops, registers and their cash flow, shop account, stock, sales volume, change confirmation.
 * State: the shared VibraPay state of Carteira (merchant accounts, the shops' takings and change floats, the ledger,
 * shops, registers, their sellers, products). Change a seller gave at a register is a debit of the shop's float that
 * waits for the merchant's confirmation (confirmado false).
 */
package vibraserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

final class LojasApi {

    private LojasApi() {
    }

    static void registar(VibraServer s) {
        // The signed-in merchant's wallet and change balances and the wallet's movements, latest first.
        s.rota("GET", "api/walletService/getSaldo", p -> {
            JsonObject comerciante = comercianteOuNulo(s, p);
            if (comerciante == null) {
                return VibraServer.resposta(false, "Não tem conta de comerciante VibraPay.");
            }
            int cid = comerciante.get("id").getAsInt();
            JsonObject resposta = VibraServer.resposta(true, "");
            resposta.addProperty("comercianteId", cid);
            resposta.addProperty("moeda", comerciante.get("moeda").getAsInt());
            resposta.addProperty("saldo", Carteira.saldo(s, cid));
            double troco = 0;
            for (JsonElement e : s.lista("lojas")) {
                if (e.getAsJsonObject().get("comercianteId").getAsInt() == cid) {
                    troco += saldo(s, Carteira.TROCO, e.getAsJsonObject());
                }
            }
            resposta.addProperty("troco", troco);
            List<JsonObject> movimentos = new ArrayList<>();
            double corrente = 0;
            for (JsonObject m : Carteira.movimentos(s, cid)) {
                corrente += Carteira.valor(m);
                JsonObject item = new JsonObject();
                item.addProperty("transactionId", String.format("TX%06d", m.get("id").getAsInt()));
                for (String campo : new String[]{"tipo", "tipoId", "data", "nome", "foto", "valor", "creditoOrDebito"}) {
                    item.add(campo, m.get(campo));
                }
                item.addProperty("saldo", corrente);
                movimentos.add(0, item);
            }
            JsonArray transacoes = new JsonArray();
            movimentos.forEach(transacoes::add);
            resposta.add("transacoes", transacoes);
            return resposta;
        });

        // The merchant's shops with their number of registers.
        s.rota("GET", "api/lojaService/getLojas", p -> {
            JsonArray lojas = new JsonArray();
            JsonObject comerciante = comercianteOuNulo(s, p);
            for (JsonElement e : s.lista("lojas")) {
                JsonObject loja = e.getAsJsonObject();
                if (comerciante == null || loja.get("comercianteId").getAsInt() != comerciante.get("id").getAsInt()) {
                    continue;
                }
                JsonObject item = new JsonObject();
                for (String campo : new String[]{"id", "comercianteId", "nome", "endereco", "createdAt", "estado", "logo"}) {
                    item.add(campo, loja.get(campo));
                }
                item.addProperty("totalCaixa", Carteira.caixasDaLoja(s, loja.get("id").getAsInt()).size());
                lojas.add(item);
            }
            return lojas;
        });

        // Body {LojaId, Logo: base64 of a PNG or JPEG}: the shop's new logo.
        s.rota("POST", "api/lojaService/editarLogo", p -> {
            JsonObject corpo = p.corpoObjecto();
            JsonObject loja = lojaDoComerciante(s, p, corpo.get("LojaId").getAsInt());
            byte[] imagem;
            try {
                imagem = Base64.getMimeDecoder().decode(corpo.get("Logo").getAsString());
            } catch (IllegalArgumentException e) {
                imagem = new byte[0];
            }
            String extensao = imagem.length > 4 && (imagem[0] & 0xff) == 0x89 && imagem[1] == 'P' && imagem[2] == 'N' && imagem[3] == 'G'
                    ? "png" : imagem.length > 3 && (imagem[0] & 0xff) == 0xFF && (imagem[1] & 0xff) == 0xD8 ? "jpg" : null;
            if (extensao == null) {
                return VibraServer.resposta(false, "O ficheiro escolhido não é uma imagem PNG ou JPEG.");
            }
            String logo = "loja-" + loja.get("id").getAsInt() + "-" + imagem.length + "." + extensao;
            loja.addProperty("logo", logo);
            JsonObject resposta = VibraServer.resposta(true, "Logótipo actualizado.");
            resposta.addProperty("logo", logo);
            return resposta;
        });

        // ?lid= : the shop's balance, change float and payment QR code.
        s.rota("GET", "api/lojaService/getContaLoja", p -> {
            JsonObject loja = lojaDoComerciante(s, p, (int) p.paramLong("lid"));
            JsonObject resposta = VibraServer.resposta(true, "");
            for (String campo : new String[]{"nome", "logo", "qrCode"}) {
                resposta.add(campo, loja.get(campo));
            }
            resposta.addProperty("saldo", saldo(s, Carteira.LOJA, loja));
            resposta.addProperty("troco", saldo(s, Carteira.TROCO, loja));
            return resposta;
        });

        // Body {LojaId, Montante}: moves money from the merchant's wallet to the shop's change float.
        s.rota("POST", "api/walletService/carregarTroco", p -> {
            JsonObject corpo = p.corpoObjecto();
            JsonObject loja = lojaDoComerciante(s, p, corpo.get("LojaId").getAsInt());
            JsonObject comerciante = s.procurar("contas", loja.get("comercianteId").getAsLong());
            double montante = corpo.get("Montante").getAsDouble();
            if (montante <= 0) {
                return VibraServer.resposta(false, "Indique um montante maior que zero.");
            }
            if (montante > Carteira.saldo(s, comerciante.get("id").getAsLong())) {
                return VibraServer.resposta(false, "Saldo insuficiente na conta VibraPay.");
            }
            Carteira.transferir(s, comerciante, Carteira.contaDaLoja(s, Carteira.TROCO, loja.get("id").getAsLong()), 5,
                    "Carregamento de troco", "Carregamento de troco", montante);
            return VibraServer.resposta(true, "Troco carregado.");
        });

        // ?lid= : the shop's registers, open when a seller is working on it.
        s.rota("GET", "api/caixaService/getCaixas", p -> {
            JsonObject loja = lojaDoComerciante(s, p, (int) p.paramLong("lid"));
            JsonArray caixas = new JsonArray();
            for (JsonObject caixa : Carteira.caixasDaLoja(s, loja.get("id").getAsInt())) {
                boolean aberto = false;
                for (JsonObject o : Carteira.operadores(s, caixa.get("id").getAsInt())) {
                    aberto |= o.get("estado").getAsInt() == 1;
                }
                JsonObject item = new JsonObject();
                item.add("id", caixa.get("id"));
                item.add("nome", caixa.get("nome"));
                item.add("data", caixa.get("data"));
                item.addProperty("estado", aberto ? "Aberto" : "Fechado");
                item.add("comercianteId", loja.get("comercianteId"));
                caixas.add(item);
            }
            return caixas;
        });

        // ?lid=&cid= : the sellers of one register of the shop and whether each has it open.
        s.rota("GET", "api/caixaService/getFluxoCaixa", p -> {
            JsonObject caixa = caixaDaLoja(s, lojaDoComerciante(s, p, (int) p.paramLong("lid")), (int) p.paramLong("cid"));
            JsonArray fluxo = new JsonArray();
            for (JsonObject o : Carteira.operadores(s, caixa.get("id").getAsInt())) {
                JsonObject vendedor = s.procurar("utilizadores", o.get("utilizadorId").getAsLong());
                JsonObject item = new JsonObject();
                item.add("nome", vendedor.get("nome"));
                item.add("foto", vendedor.get("foto"));
                item.add("estado", o.get("estado"));
                item.add("caixaId", o.get("caixaId"));
                item.add("utilizadorId", o.get("utilizadorId"));
                fluxo.add(item);
            }
            return fluxo;
        });

        // Body {id: the state the app shows (1 open, 2 closed), CaixaId, ResponsavelId: the shop, VendedorId}: toggles it.
        s.rota("POST", "api/caixaService/abrirFecharCaixa", p -> {
            JsonObject corpo = p.corpoObjecto();
            JsonObject caixa = caixaDaLoja(s, lojaDoComerciante(s, p, corpo.get("ResponsavelId").getAsInt()), corpo.get("CaixaId").getAsInt());
            int vendedorId = corpo.get("VendedorId").getAsInt();
            JsonObject operador = null;
            for (JsonObject o : Carteira.operadores(s, caixa.get("id").getAsInt())) {
                if (o.get("utilizadorId").getAsInt() == vendedorId) {
                    operador = o;
                }
            }
            if (operador == null) {
                throw new VibraServer.ErroHttp(404, "Vendedor não encontrado neste caixa.");
            }
            if (operador.get("estado").getAsInt() != corpo.get("id").getAsInt()) {
                return VibraServer.resposta(false, "O estado do caixa mudou. Actualize a lista.");
            }
            if (operador.get("estado").getAsInt() == 1) {
                operador.addProperty("estado", 2);
                return VibraServer.resposta(true, "Caixa fechado.");
            }
            for (JsonElement e : s.lista("operadoresCaixa")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("utilizadorId").getAsInt() == vendedorId && o.get("estado").getAsInt() == 1) {
                    return VibraServer.resposta(false, "Este vendedor já tem outro caixa aberto.");
                }
            }
            operador.addProperty("estado", 1);
            operador.addProperty("openAt", Carteira.agora());
            return VibraServer.resposta(true, "Caixa aberto.");
        });

        // ?lid= : the shop's stock.
        s.rota("GET", "api/productService/getInventario", p -> {
            JsonObject loja = lojaDoComerciante(s, p, (int) p.paramLong("lid"));
            JsonArray produtos = new JsonArray();
            for (JsonElement e : s.lista("produtos")) {
                JsonObject produto = e.getAsJsonObject();
                if (produto.get("lojaId").getAsInt() == loja.get("id").getAsInt()) {
                    JsonObject item = new JsonObject();
                    for (String campo : new String[]{"id", "lojaId", "nome", "foto", "medida", "quantity"}) {
                        item.add(campo, produto.get(campo));
                    }
                    item.add("precoVenda", produto.get("preco"));
                    produtos.add(item);
                }
            }
            return produtos;
        });

        // Body {LojaId, ProdutoId, Quantity}: adds the quantity to the product's stock.
        s.rota("POST", "api/productService/registarStock", p -> {
            JsonObject corpo = p.corpoObjecto();
            JsonObject loja = lojaDoComerciante(s, p, corpo.get("LojaId").getAsInt());
            JsonObject produto = s.procurar("produtos", corpo.get("ProdutoId").getAsLong());
            if (produto == null || produto.get("lojaId").getAsInt() != loja.get("id").getAsInt()) {
                throw new VibraServer.ErroHttp(404, "Produto não encontrado nesta loja.");
            }
            double quantidade = corpo.get("Quantity").getAsDouble();
            if (quantidade <= 0) {
                return VibraServer.resposta(false, "Indique uma quantidade maior que zero.");
            }
            produto.addProperty("quantity", produto.get("quantity").getAsDouble() + quantidade);
            return VibraServer.resposta(true, "Stock registado.");
        });

        // The merchant's shops with the balance of each change float.
        s.rota("GET", "api/walletService/getTrocoLojas", p -> {
            JsonArray lojas = new JsonArray();
            JsonObject comerciante = comercianteOuNulo(s, p);
            for (JsonElement e : s.lista("lojas")) {
                JsonObject loja = e.getAsJsonObject();
                if (comerciante == null || loja.get("comercianteId").getAsInt() != comerciante.get("id").getAsInt()) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.add("id", loja.get("id"));
                item.add("nome", loja.get("nome"));
                item.add("logo", loja.get("logo"));
                item.addProperty("troco", saldo(s, Carteira.TROCO, loja));
                lojas.add(item);
            }
            return lojas;
        });

        // ?lid= : the shop's sellers with the change they gave that waits for confirmation.
        s.rota("GET", "api/walletService/getTrocoVendedores", p -> {
            JsonObject loja = lojaDoComerciante(s, p, (int) p.paramLong("lid"));
            JsonArray vendedores = new JsonArray();
            for (int vendedorId : vendedoresDaLoja(s, loja.get("id").getAsInt())) {
                JsonObject vendedor = s.procurar("utilizadores", vendedorId);
                JsonObject item = new JsonObject();
                item.addProperty("id", vendedorId);
                item.add("nome", vendedor.get("nome"));
                item.add("foto", vendedor.get("foto"));
                item.addProperty("troco", trocoPorConfirmar(s, loja, vendedorId, false));
                vendedores.add(item);
            }
            return vendedores;
        });

        // Body {LojaId, ComercianteId: the seller}: confirms the change the seller gave from the shop's float.
        s.rota("POST", "api/walletService/confirmarTroco", p -> {
            JsonObject corpo = p.corpoObjecto();
            JsonObject loja = lojaDoComerciante(s, p, corpo.get("LojaId").getAsInt());
            int lojaId = loja.get("id").getAsInt();
            int vendedorId = corpo.get("ComercianteId").getAsInt();
            if (!vendedoresDaLoja(s, lojaId).contains(vendedorId)) {
                throw new VibraServer.ErroHttp(404, "Vendedor não encontrado nesta loja.");
            }
            if (trocoPorConfirmar(s, loja, vendedorId, true) <= 0) {
                return VibraServer.resposta(false, "Não há troco por confirmar deste vendedor.");
            }
            return VibraServer.resposta(true, "Troco confirmado.");
        });
    }

    /** The signed-in user's merchant account, or null. */
    static JsonObject comercianteOuNulo(VibraServer s, VibraServer.Pedido p) throws VibraServer.ErroHttp {
        return Carteira.comerciante(s, p.utilizadorId());
    }

    /** The shop with that id when it belongs to the signed-in merchant; else 404. */
    static JsonObject lojaDoComerciante(VibraServer s, VibraServer.Pedido p, int lojaId) throws VibraServer.ErroHttp {
        JsonObject comerciante = comercianteOuNulo(s, p);
        JsonObject loja = s.procurar("lojas", lojaId);
        if (comerciante == null || loja == null || loja.get("comercianteId").getAsInt() != comerciante.get("id").getAsInt()) {
            throw new VibraServer.ErroHttp(404, "Loja não encontrada.");
        }
        return loja;
    }

    /** The balance of the shop's takings (LOJA) or change float (TROCO). */
    static double saldo(VibraServer s, int tipo, JsonObject loja) {
        return Carteira.saldo(s, Carteira.contaDaLoja(s, tipo, loja.get("id").getAsLong()).get("id").getAsLong());
    }

    static JsonObject caixaDaLoja(VibraServer s, JsonObject loja, int caixaId) throws VibraServer.ErroHttp {
        JsonObject caixa = s.procurar("caixas", caixaId);
        if (caixa == null || caixa.get("lojaId").getAsInt() != loja.get("id").getAsInt()) {
            throw new VibraServer.ErroHttp(404, "Caixa não encontrado nesta loja.");
        }
        return caixa;
    }

    /** The ids of the sellers working on any register of the shop, in order of first appearance. */
    static List<Integer> vendedoresDaLoja(VibraServer s, int lojaId) {
        List<Integer> ids = new ArrayList<>();
        for (JsonObject caixa : Carteira.caixasDaLoja(s, lojaId)) {
            for (JsonObject o : Carteira.operadores(s, caixa.get("id").getAsInt())) {
                if (!ids.contains(o.get("utilizadorId").getAsInt())) {
                    ids.add(o.get("utilizadorId").getAsInt());
                }
            }
        }
        return ids;
    }

    /** The change the seller gave from the shop's float that the merchant has not confirmed; with confirmar, confirms it. */
    static double trocoPorConfirmar(VibraServer s, JsonObject loja, int vendedorId, boolean confirmar) {
        double total = 0;
        for (JsonObject m : Carteira.movimentos(s, Carteira.contaDaLoja(s, Carteira.TROCO, loja.get("id").getAsLong()).get("id").getAsLong())) {
            if (m.has("vendedorId") && m.get("vendedorId").getAsInt() == vendedorId && !m.get("confirmado").getAsBoolean()) {
                total += m.get("valor").getAsDouble();
                if (confirmar) {
                    m.addProperty("confirmado", true);
                }
            }
        }
        return total;
    }
}
