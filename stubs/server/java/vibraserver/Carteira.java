/*
 * Part of the stand-in server (see VibraServer): the VibraPay state that LojasApi, CaixaApi and AdminApi share, and
 * the lookups they all use. State (seed carteira.json):
 * - contas: every account {id, tipoContaId, utilizadorId, estado, ...}: 0 the platform (its commission), 1 a customer's
 *   wallet (meio 1 VibraPay app, 2 ticket or wristband, 3 NFC card; codigo is what is read; nome, foto; a registered
 *   wristband or a merchant's PVC card, see EstatisticasApi and WalletExtraApi), 2 a merchant
 *   (moeda; his id is the app's comercianteId), 3 carregador (gestorContaId), 10 gestor de carregador, 20 a shop's
 *   takings and 21 a shop's change float (lojaId);
 * - movimentos: the one ledger {id, contaId, tipoId, tipo, valor, creditoOrDebito 1 credit / 2 debit, data, nome, foto
 *   (the other side), and on the shop's side of what a register did: carteiraId (the customer's wallet), caixaId,
 *   operadorId, vendedorId, confirmado (change), produtos}.
 *   Every balance is the sum of its account's movements;
 * - lojas (comercianteId), caixas (lojaId, maxHoras), operadoresCaixa (a seller on a register: estado 1 open, 2 closed,
 *   openAt), produtos (a shop's products: the register sells them and the inventory counts their quantity; custo, what
 *   one costs the shop).
 */
package vibraserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public final class Carteira {

    /** Account types (tipoContaId). */
    public static final int PLATAFORMA = 0, CLIENTE = 1, COMERCIANTE = 2, CARREGADOR = 3, GESTOR = 10, LOJA = 20, TROCO = 21;

    /** The platform's commission on what customers pay at a register. */
    public static final double COMISSAO = 0.02;

    private Carteira() {
    }

    /** The first account of that type whose field has that value, or null. */
    public static JsonObject conta(VibraServer s, int tipo, String campo, long valor) {
        for (JsonElement e : s.lista("contas")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("tipoContaId").getAsInt() == tipo && c.has(campo) && c.get(campo).getAsLong() == valor) {
                return c;
            }
        }
        return null;
    }

    /** The user's merchant account, or null. While the admin has it inactive (estado false), every VibraPay path that
     * resolves it here answers success false (status 200, so the screens show the message). */
    public static JsonObject comerciante(VibraServer s, long utilizadorId) throws VibraServer.ErroHttp {
        JsonObject comerciante = conta(s, COMERCIANTE, "utilizadorId", utilizadorId);
        if (comerciante != null && !comerciante.get("estado").getAsBoolean()) {
            throw new VibraServer.ErroHttp(200, "A conta de comerciante VibraPay está inactiva.");
        }
        return comerciante;
    }

    public static JsonObject plataforma(VibraServer s) {
        return conta(s, PLATAFORMA, "tipoContaId", PLATAFORMA);
    }

    /** The shop's takings (LOJA) or change float (TROCO). */
    public static JsonObject contaDaLoja(VibraServer s, int tipo, long lojaId) {
        return conta(s, tipo, "lojaId", lojaId);
    }

    /** The customer's wallet whose code was read with that payment way (1 app, 2 ticket or wristband, 3 card), or null.
     * A wristband's wallet (meio 2, codigo its NFC id) is also found by the QR code of the ticket it is registered on
     * and, being an NFC tag too, by the register's card reader (meio 3). */
    public static JsonObject carteira(VibraServer s, String codigo, int meio) {
        for (JsonElement e : s.lista("contas")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("tipoContaId").getAsInt() == CLIENTE && c.get("meio").getAsInt() == meio
                    && c.get("codigo").getAsString().equalsIgnoreCase(codigo.trim())) {
                return c;
            }
        }
        if (meio == 3) {
            return carteira(s, codigo, 2);
        }
        if (meio == 2) {
            for (JsonElement e : s.lista(BilhetesEmitidos.CHAVE)) {
                String pulseira = BilhetesEmitidos.pulseira(e.getAsJsonObject());
                if (pulseira != null && e.getAsJsonObject().get("codigo").getAsString().equals(codigo.trim())) {
                    return carteira(s, pulseira, 2);
                }
            }
        }
        return null;
    }

    /** A new customer wallet, empty: meio 2 a wristband, 3 an NFC card, codigo its tag id; no holder yet. */
    public static JsonObject novaCarteira(VibraServer s, int meio, String codigo, String nome) {
        JsonObject c = new JsonObject();
        c.addProperty("id", s.novoId("contas"));
        c.addProperty("tipoContaId", CLIENTE);
        c.addProperty("meio", meio);
        c.addProperty("codigo", codigo);
        c.addProperty("utilizadorId", 0);
        c.addProperty("nome", nome);
        c.addProperty("foto", "");
        c.addProperty("estado", true);
        s.lista("contas").add(c);
        return c;
    }

    /** The account's movements, oldest first. */
    public static List<JsonObject> movimentos(VibraServer s, long contaId) {
        List<JsonObject> lista = new ArrayList<>();
        for (JsonElement e : s.lista("movimentos")) {
            if (e.getAsJsonObject().get("contaId").getAsLong() == contaId) {
                lista.add(e.getAsJsonObject());
            }
        }
        lista.sort((a, b) -> a.get("data").getAsString().equals(b.get("data").getAsString())
                ? Long.compare(a.get("id").getAsLong(), b.get("id").getAsLong())
                : a.get("data").getAsString().compareTo(b.get("data").getAsString()));
        return lista;
    }

    public static double saldo(VibraServer s, long contaId) {
        double total = 0;
        for (JsonObject m : movimentos(s, contaId)) {
            total += valor(m);
        }
        return total;
    }

    /** The account's balance right after that movement. */
    public static double saldoApos(VibraServer s, JsonObject movimento) {
        double total = 0;
        for (JsonObject m : movimentos(s, movimento.get("contaId").getAsLong())) {
            total += valor(m);
            if (m == movimento) {
                break;
            }
        }
        return total;
    }

    /** A movement's signed amount: credits add, debits subtract. */
    public static double valor(JsonObject m) {
        int tipo = m.get("creditoOrDebito").getAsInt();
        return tipo == 1 ? m.get("valor").getAsDouble() : tipo == 2 ? -m.get("valor").getAsDouble() : 0;
    }

    /** Books one movement on the account, dated now; nome and foto say who is on the other side. */
    public static JsonObject movimento(VibraServer s, JsonObject conta, int tipoId, String tipo, double valor,
                                       int creditoOrDebito, String nome, String foto) {
        JsonObject m = new JsonObject();
        m.addProperty("id", s.novoId("movimentos"));
        m.add("contaId", conta.get("id"));
        m.addProperty("tipoId", tipoId);
        m.addProperty("tipo", tipo);
        m.addProperty("valor", valor);
        m.addProperty("creditoOrDebito", creditoOrDebito);
        m.addProperty("data", agora());
        m.addProperty("nome", nome);
        m.addProperty("foto", foto);
        s.lista("movimentos").add(m);
        return m;
    }

    /** The name an account shows to the other side of a movement. */
    public static String nome(VibraServer s, JsonObject conta) {
        if (conta.has("nome")) {
            return conta.get("nome").getAsString();
        }
        if (conta.has("lojaId")) {
            return s.procurar("lojas", conta.get("lojaId").getAsLong()).get("nome").getAsString();
        }
        return s.procurar("utilizadores", conta.get("utilizadorId").getAsLong()).get("nome").getAsString();
    }

    public static String foto(VibraServer s, JsonObject conta) {
        if (conta.has("foto")) {
            return conta.get("foto").getAsString();
        }
        if (conta.has("lojaId")) {
            return s.procurar("lojas", conta.get("lojaId").getAsLong()).get("logo").getAsString();
        }
        return s.procurar("utilizadores", conta.get("utilizadorId").getAsLong()).get("foto").getAsString();
    }

    /** Moves an amount from one account to another: a debit and a credit of the same kind. Returns the credit. */
    public static JsonObject transferir(VibraServer s, JsonObject de, JsonObject para, int tipoId, String tipoDebito,
                                        String tipoCredito, double valor) {
        movimento(s, de, tipoId, tipoDebito, valor, 2, nome(s, para), foto(s, para));
        return movimento(s, para, tipoId, tipoCredito, valor, 1, nome(s, de), foto(s, de));
    }

    /** The registers of a shop. */
    public static List<JsonObject> caixasDaLoja(VibraServer s, long lojaId) {
        List<JsonObject> caixas = new ArrayList<>();
        for (JsonElement e : s.lista("caixas")) {
            if (e.getAsJsonObject().get("lojaId").getAsLong() == lojaId) {
                caixas.add(e.getAsJsonObject());
            }
        }
        return caixas;
    }

    /** The sellers' records of a register. */
    public static List<JsonObject> operadores(VibraServer s, long caixaId) {
        List<JsonObject> operadores = new ArrayList<>();
        for (JsonElement e : s.lista("operadoresCaixa")) {
            if (e.getAsJsonObject().get("caixaId").getAsLong() == caixaId) {
                operadores.add(e.getAsJsonObject());
            }
        }
        return operadores;
    }

    /** The register record the user has open, or null. */
    public static JsonObject operadorAberto(VibraServer s, long utilizadorId) {
        for (JsonElement e : s.lista("operadoresCaixa")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("utilizadorId").getAsLong() == utilizadorId && o.get("estado").getAsInt() == 1) {
                return o;
            }
        }
        return null;
    }

    public static String agora() {
        return LocalDateTime.now().withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
    }
}
