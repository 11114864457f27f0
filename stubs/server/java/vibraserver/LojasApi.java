/*
 * Part of the stand-in server (see VibraServer): the merchant's home, shops, registers and their cash flow, shop account, stock, sales volume, change confirmation.
 * State (seed lojas.json): comerciantes {id, utilizadorId, moeda}; lojas; caixas of a shop; operadoresCaixa (a seller on a
 * register, estado 1 open / 2 closed); inventario (a shop's stock); movimentos of the accounts "comerciante" (the merchant's
 * wallet), "troco" (a shop's change float) and "loja" (a shop's sales account); trocosVendedor (change a seller gave, waiting
 * for the merchant's confirmation). Every balance is the sum of its account's movements.
 */
package vibraserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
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
            resposta.addProperty("saldo", saldo(s, cid, "comerciante", -1));
            resposta.addProperty("troco", saldo(s, cid, "troco", -1));
            List<JsonObject> movimentos = new ArrayList<>();
            double corrente = 0;
            for (JsonObject m : movimentos(s, cid, "comerciante", -1)) {
                corrente += valor(m);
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
                item.addProperty("totalCaixa", caixasDaLoja(s, loja.get("id").getAsInt()).size());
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
            int cid = loja.get("comercianteId").getAsInt();
            JsonObject resposta = VibraServer.resposta(true, "");
            for (String campo : new String[]{"nome", "logo", "qrCode"}) {
                resposta.add(campo, loja.get(campo));
            }
            resposta.addProperty("saldo", saldo(s, cid, "loja", loja.get("id").getAsInt()));
            resposta.addProperty("troco", saldo(s, cid, "troco", loja.get("id").getAsInt()));
            return resposta;
        });

        // Body {LojaId, Montante}: moves money from the merchant's wallet to the shop's change float.
        s.rota("POST", "api/walletService/carregarTroco", p -> {
            JsonObject corpo = p.corpoObjecto();
            JsonObject loja = lojaDoComerciante(s, p, corpo.get("LojaId").getAsInt());
            int cid = loja.get("comercianteId").getAsInt();
            double montante = corpo.get("Montante").getAsDouble();
            if (montante <= 0) {
                return VibraServer.resposta(false, "Indique um montante maior que zero.");
            }
            if (montante > saldo(s, cid, "comerciante", -1)) {
                return VibraServer.resposta(false, "Saldo insuficiente na conta VibraPay.");
            }
            movimento(s, cid, "comerciante", loja, "Carregamento de troco", 5, montante, 2, loja.get("nome").getAsString(), loja.get("logo").getAsString());
            movimento(s, cid, "troco", loja, "Carregamento de troco", 5, montante, 1, loja.get("nome").getAsString(), loja.get("logo").getAsString());
            return VibraServer.resposta(true, "Troco carregado.");
        });

        // ?lid= : the shop's registers, open when a seller is working on it.
        s.rota("GET", "api/caixaService/getCaixas", p -> {
            JsonObject loja = lojaDoComerciante(s, p, (int) p.paramLong("lid"));
            JsonArray caixas = new JsonArray();
            for (JsonObject caixa : caixasDaLoja(s, loja.get("id").getAsInt())) {
                boolean aberto = false;
                for (JsonObject o : operadores(s, caixa.get("id").getAsInt())) {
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
            for (JsonObject o : operadores(s, caixa.get("id").getAsInt())) {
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
            for (JsonObject o : operadores(s, caixa.get("id").getAsInt())) {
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
            operador.addProperty("openAt", agora());
            return VibraServer.resposta(true, "Caixa aberto.");
        });

        // ?lid= : the shop's stock.
        s.rota("GET", "api/productService/getInventario", p -> {
            JsonObject loja = lojaDoComerciante(s, p, (int) p.paramLong("lid"));
            JsonArray produtos = new JsonArray();
            for (JsonElement e : s.lista("inventario")) {
                if (e.getAsJsonObject().get("lojaId").getAsInt() == loja.get("id").getAsInt()) {
                    produtos.add(e.deepCopy());
                }
            }
            return produtos;
        });

        // Body {LojaId, ProdutoId, Quantity}: adds the quantity to the product's stock.
        s.rota("POST", "api/productService/registarStock", p -> {
            JsonObject corpo = p.corpoObjecto();
            JsonObject loja = lojaDoComerciante(s, p, corpo.get("LojaId").getAsInt());
            JsonObject produto = s.procurar("inventario", corpo.get("ProdutoId").getAsLong());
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
                item.addProperty("troco", saldo(s, comerciante.get("id").getAsInt(), "troco", loja.get("id").getAsInt()));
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
                item.addProperty("troco", trocoPorConfirmar(s, loja.get("id").getAsInt(), vendedorId, false));
                vendedores.add(item);
            }
            return vendedores;
        });

        // Body {LojaId, ComercianteId: the seller}: confirms the seller's pending change, paid from the shop's float.
        s.rota("POST", "api/walletService/confirmarTroco", p -> {
            JsonObject corpo = p.corpoObjecto();
            JsonObject loja = lojaDoComerciante(s, p, corpo.get("LojaId").getAsInt());
            int lojaId = loja.get("id").getAsInt();
            int vendedorId = corpo.get("ComercianteId").getAsInt();
            if (!vendedoresDaLoja(s, lojaId).contains(vendedorId)) {
                throw new VibraServer.ErroHttp(404, "Vendedor não encontrado nesta loja.");
            }
            double total = trocoPorConfirmar(s, lojaId, vendedorId, false);
            if (total <= 0) {
                return VibraServer.resposta(false, "Não há troco por confirmar deste vendedor.");
            }
            int cid = loja.get("comercianteId").getAsInt();
            if (total > saldo(s, cid, "troco", lojaId)) {
                return VibraServer.resposta(false, "O troco da loja não chega para confirmar.");
            }
            trocoPorConfirmar(s, lojaId, vendedorId, true);
            JsonObject vendedor = s.procurar("utilizadores", vendedorId);
            movimento(s, cid, "troco", loja, "Troco confirmado", 6, total, 2, vendedor.get("nome").getAsString(), vendedor.get("foto").getAsString());
            return VibraServer.resposta(true, "Troco confirmado.");
        });
    }

    /** The signed-in user's merchant account, or null. */
    static JsonObject comercianteOuNulo(VibraServer s, VibraServer.Pedido p) {
        for (JsonElement e : s.lista("comerciantes")) {
            if (e.getAsJsonObject().get("utilizadorId").getAsInt() == p.utilizadorId()) {
                return e.getAsJsonObject();
            }
        }
        return null;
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

    static JsonObject caixaDaLoja(VibraServer s, JsonObject loja, int caixaId) throws VibraServer.ErroHttp {
        JsonObject caixa = s.procurar("caixas", caixaId);
        if (caixa == null || caixa.get("lojaId").getAsInt() != loja.get("id").getAsInt()) {
            throw new VibraServer.ErroHttp(404, "Caixa não encontrado nesta loja.");
        }
        return caixa;
    }

    static List<JsonObject> caixasDaLoja(VibraServer s, int lojaId) {
        List<JsonObject> caixas = new ArrayList<>();
        for (JsonElement e : s.lista("caixas")) {
            if (e.getAsJsonObject().get("lojaId").getAsInt() == lojaId) {
                caixas.add(e.getAsJsonObject());
            }
        }
        return caixas;
    }

    static List<JsonObject> operadores(VibraServer s, int caixaId) {
        List<JsonObject> operadores = new ArrayList<>();
        for (JsonElement e : s.lista("operadoresCaixa")) {
            if (e.getAsJsonObject().get("caixaId").getAsInt() == caixaId) {
                operadores.add(e.getAsJsonObject());
            }
        }
        return operadores;
    }

    /** The ids of the sellers working on any register of the shop, in order of first appearance. */
    static List<Integer> vendedoresDaLoja(VibraServer s, int lojaId) {
        List<Integer> ids = new ArrayList<>();
        for (JsonObject caixa : caixasDaLoja(s, lojaId)) {
            for (JsonObject o : operadores(s, caixa.get("id").getAsInt())) {
                if (!ids.contains(o.get("utilizadorId").getAsInt())) {
                    ids.add(o.get("utilizadorId").getAsInt());
                }
            }
        }
        return ids;
    }

    /** The seller's unconfirmed change in the shop; with confirmar, marks it confirmed. */
    static double trocoPorConfirmar(VibraServer s, int lojaId, int vendedorId, boolean confirmar) {
        double total = 0;
        for (JsonElement e : s.lista("trocosVendedor")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("lojaId").getAsInt() == lojaId && t.get("vendedorId").getAsInt() == vendedorId && !t.get("confirmado").getAsBoolean()) {
                total += t.get("valor").getAsDouble();
                if (confirmar) {
                    t.addProperty("confirmado", true);
                }
            }
        }
        return total;
    }

    /** The merchant's movements of one account (of one shop when lojaId >= 0), oldest first. */
    static List<JsonObject> movimentos(VibraServer s, int comercianteId, String conta, int lojaId) {
        List<JsonObject> lista = new ArrayList<>();
        for (JsonElement e : s.lista("movimentos")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("comercianteId").getAsInt() == comercianteId && m.get("conta").getAsString().equals(conta)
                    && (lojaId < 0 || m.get("lojaId").getAsInt() == lojaId)) {
                lista.add(m);
            }
        }
        lista.sort((a, b) -> a.get("data").getAsString().equals(b.get("data").getAsString())
                ? Integer.compare(a.get("id").getAsInt(), b.get("id").getAsInt())
                : a.get("data").getAsString().compareTo(b.get("data").getAsString()));
        return lista;
    }

    static double saldo(VibraServer s, int comercianteId, String conta, int lojaId) {
        double total = 0;
        for (JsonObject m : movimentos(s, comercianteId, conta, lojaId)) {
            total += valor(m);
        }
        return total;
    }

    /** A movement's signed amount: credits add, debits subtract. */
    static double valor(JsonObject m) {
        int tipo = m.get("creditoOrDebito").getAsInt();
        return tipo == 1 ? m.get("valor").getAsDouble() : tipo == 2 ? -m.get("valor").getAsDouble() : 0;
    }

    static void movimento(VibraServer s, int comercianteId, String conta, JsonObject loja, String tipo, int tipoId,
                          double valor, int creditoOrDebito, String nome, String foto) {
        JsonObject m = new JsonObject();
        m.addProperty("id", s.novoId("movimentos"));
        m.addProperty("comercianteId", comercianteId);
        m.addProperty("conta", conta);
        m.add("lojaId", loja.get("id"));
        m.addProperty("tipoId", tipoId);
        m.addProperty("tipo", tipo);
        m.addProperty("valor", valor);
        m.addProperty("creditoOrDebito", creditoOrDebito);
        m.addProperty("data", agora());
        m.addProperty("nome", nome);
        m.addProperty("foto", foto);
        s.lista("movimentos").add(m);
    }

    static String agora() {
        return LocalDateTime.now().withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
    }
}
