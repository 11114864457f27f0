/*
 * Part of the stand-in server (see VibraServer): the VibraPay admin: dashboard commissions, users' account types, top-up agents (carregadores) and their balances, merchant invitations.
 * State: "admins" (the user ids that may act as admin) and the shared VibraPay state of Carteira: the accounts
 * (tipoContaId 2 comerciante / 3 carregador / 10 gestor de carregador, estado; a carregador's may name its gestor's,
 * gestorContaId) and the ledger their balances and histories come from; the platform's commission is the balance and
 * the movements of the platform's account, which the registers' sales pay. Every path here refuses users that are
 * not admins, except that a gestor de carregador may also manage his own team.
 */
package vibraserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.YearMonth;
import java.util.TreeMap;

final class AdminApi {

    private static final String[] MESES = {"Jan", "Fev", "Mar", "Abr", "Mai", "Jun", "Jul", "Ago", "Set", "Out", "Nov", "Dez"};

    private AdminApi() {
    }

    static void registar(VibraServer s) {
        // The platform's commission balance: {success, message, saldo}.
        s.rota("GET", "api/paydashboardservice/saldoVibraPay", p -> {
            exigirAdmin(s, p);
            JsonObject resposta = VibraServer.resposta(true, "Comissão VibraPay");
            resposta.addProperty("saldo", saldo(s, Carteira.plataforma(s)));
            return resposta;
        });

        // ?a=year&m=month: {diario: each day of that month, mensal: each month of that year, anual: each year with
        // transactions}, items {label, valor} with valor as text.
        s.rota("GET", "api/paydashboardservice/comissaoVibraPay", p -> {
            exigirAdmin(s, p);
            int ano = (int) p.paramLong("a");
            int mes = (int) p.paramLong("m");
            if (mes < 1 || mes > 12) {
                throw new VibraServer.ErroHttp(400, "Mês inválido.");
            }
            double[] dias = new double[YearMonth.of(ano, mes).lengthOfMonth()];
            double[] meses = new double[12];
            TreeMap<Integer, Double> anos = new TreeMap<>();
            for (JsonObject t : Carteira.movimentos(s, Carteira.plataforma(s).get("id").getAsLong())) {
                String data = t.get("data").getAsString();
                int a = Integer.parseInt(data.substring(0, 4));
                int m = Integer.parseInt(data.substring(5, 7));
                int d = Integer.parseInt(data.substring(8, 10));
                double comissao = Carteira.valor(t);
                anos.merge(a, comissao, Double::sum);
                if (a == ano) {
                    meses[m - 1] += comissao;
                    if (m == mes) {
                        dias[d - 1] += comissao;
                    }
                }
            }
            JsonObject resposta = new JsonObject();
            JsonArray diario = new JsonArray();
            for (int i = 0; i < dias.length; i++) {
                diario.add(item(String.valueOf(i + 1), dias[i]));
            }
            JsonArray mensal = new JsonArray();
            for (int i = 0; i < 12; i++) {
                mensal.add(item(MESES[i], meses[i]));
            }
            JsonArray anual = new JsonArray();
            anos.forEach((a, v) -> anual.add(item(String.valueOf(a), v)));
            resposta.add("diario", diario);
            resposta.add("mensal", mensal);
            resposta.add("anual", anual);
            return resposta;
        });

        // Every user, with the names of the account types they hold: [{id, nome, foto, email, contas}].
        s.rota("GET", "api/adminService/getUtilizadores", p -> {
            exigirAdmin(s, p);
            JsonArray lista = new JsonArray();
            for (JsonElement e : s.lista("utilizadores")) {
                JsonObject u = e.getAsJsonObject();
                StringBuilder contas = new StringBuilder();
                for (JsonElement c : s.lista("contas")) {
                    String nome = nomeTipo(c.getAsJsonObject().get("tipoContaId").getAsInt());
                    if (c.getAsJsonObject().get("utilizadorId").getAsInt() == u.get("id").getAsInt() && contas.indexOf(nome) < 0) {
                        contas.append(contas.length() > 0 ? ", " : "").append(nome);
                    }
                }
                JsonObject item = new JsonObject();
                for (String campo : new String[]{"id", "nome", "foto", "email"}) {
                    item.add(campo, u.get(campo));
                }
                item.addProperty("contas", contas.toString());
                lista.add(item);
            }
            return lista;
        });

        // Body {UserId, TipoContaId 2|3|10}: opens that account for the user, once.
        s.rota("POST", "api/criarConta/cliente", p -> {
            exigirAdmin(s, p);
            JsonObject corpo = p.corpoObjecto();
            long userId = corpo.get("UserId").getAsLong();
            int tipo = corpo.get("TipoContaId").getAsInt();
            if (tipo != Carteira.COMERCIANTE && tipo != Carteira.CARREGADOR && tipo != Carteira.GESTOR) {
                return VibraServer.resposta(false, "Tipo de conta inválido.");
            }
            JsonObject u = s.procurar("utilizadores", userId);
            if (u == null) {
                throw new VibraServer.ErroHttp(404, "Utilizador não encontrado.");
            }
            for (JsonElement c : s.lista("contas")) {
                JsonObject conta = c.getAsJsonObject();
                if (conta.get("utilizadorId").getAsLong() == userId && conta.get("tipoContaId").getAsInt() == tipo) {
                    return VibraServer.resposta(false, u.get("nome").getAsString() + " já tem conta de " + nomeTipo(tipo) + ".");
                }
            }
            JsonObject conta = new JsonObject();
            conta.addProperty("id", s.novoId("contas"));
            conta.addProperty("utilizadorId", userId);
            conta.addProperty("tipoContaId", tipo);
            conta.addProperty("estado", true);
            if (tipo == Carteira.COMERCIANTE) {
                conta.addProperty("moeda", 0);
            }
            s.lista("contas").add(conta);
            return VibraServer.resposta(true, "Conta de " + nomeTipo(tipo) + " criada para " + u.get("nome").getAsString() + ".");
        });

        // ?tipo=2|3|10: the accounts of that type [{id (the user's), contaId, nome, foto, saldo, estado}].
        s.rota("GET", "api/adminService/getContas", p -> {
            exigirAdmin(s, p);
            long tipo = p.paramLong("tipo");
            JsonArray lista = new JsonArray();
            for (JsonElement c : s.lista("contas")) {
                JsonObject conta = c.getAsJsonObject();
                if (conta.get("tipoContaId").getAsLong() != tipo) {
                    continue;
                }
                JsonObject u = s.procurar("utilizadores", conta.get("utilizadorId").getAsLong());
                JsonObject item = new JsonObject();
                item.add("id", conta.get("utilizadorId"));
                item.add("contaId", conta.get("id"));
                item.add("nome", u.get("nome"));
                item.add("foto", u.get("foto"));
                item.addProperty("saldo", saldo(s, conta));
                item.add("estado", conta.get("estado"));
                lista.add(item);
            }
            return lista;
        });

        // Body {TipoContaId, UserId, ContaId}: switches that account between active and inactive.
        s.rota("POST", "api/criarConta/activarDesactivarConta", p -> {
            exigirAdmin(s, p);
            JsonObject corpo = p.corpoObjecto();
            JsonObject conta = s.procurar("contas", corpo.get("ContaId").getAsLong());
            if (conta == null || conta.get("utilizadorId").getAsLong() != corpo.get("UserId").getAsLong()
                    || conta.get("tipoContaId").getAsInt() != corpo.get("TipoContaId").getAsInt()) {
                return VibraServer.resposta(false, "Conta não encontrada.");
            }
            boolean estado = !conta.get("estado").getAsBoolean();
            conta.addProperty("estado", estado);
            return VibraServer.resposta(true, estado ? "Conta activada." : "Conta desactivada.");
        });

        // Body {ContaId, Montante}: the admin loads balance onto a carregador's or gestor's account
        // (a credit with no commission); answers {success, message, saldo}.
        s.rota("POST", "api/adminService/carregarSaldo", p -> {
            exigirAdmin(s, p);
            JsonObject corpo = p.corpoObjecto();
            JsonObject conta = s.procurar("contas", corpo.get("ContaId").getAsLong());
            double montante = corpo.get("Montante").getAsDouble();
            if (conta == null || (conta.get("tipoContaId").getAsInt() != Carteira.CARREGADOR && conta.get("tipoContaId").getAsInt() != Carteira.GESTOR)) {
                return VibraServer.resposta(false, "Só contas de carregador ou gestor de carregador recebem saldo.");
            }
            if (!conta.get("estado").getAsBoolean()) {
                return VibraServer.resposta(false, "A conta está inactiva.");
            }
            if (montante <= 0) {
                return VibraServer.resposta(false, "Montante inválido.");
            }
            Carteira.movimento(s, conta, 1, "Carregamento", montante, 1, "VibraPay", "");
            JsonObject resposta = VibraServer.resposta(true, "Saldo carregado.");
            resposta.addProperty("saldo", saldo(s, conta));
            return resposta;
        });

        // Body {UserId}: gives the user a new password, returned in the message for the admin to pass on.
        s.rota("POST", "api/adminService/resetPassword", p -> {
            exigirAdmin(s, p);
            JsonObject u = s.procurar("utilizadores", p.corpoObjecto().get("UserId").getAsLong());
            if (u == null) {
                throw new VibraServer.ErroHttp(404, "Utilizador não encontrado.");
            }
            String password = java.util.UUID.randomUUID().toString().substring(0, 8);
            u.addProperty("password", password);
            return VibraServer.resposta(true, "Nova palavra-passe de " + u.get("nome").getAsString() + ": " + password);
        });

        // ?id=contaId: {success, message, nome, saldo, transaccoes [{transactionId, saldo, tipo, tipoId, data, nome,
        // foto, valor, creditoOrDebito}]}, newest first.
        s.rota("GET", "api/adminService/getHistoricoConta", p -> {
            exigirAdmin(s, p);
            JsonObject conta = s.procurar("contas", p.paramLong("id"));
            if (conta == null) {
                throw new VibraServer.ErroHttp(404, "Conta não encontrada.");
            }
            return historico(s, conta);
        });

        // A gestor de carregador's team. ?id= a gestor's account, or a carregador's (then its gestor's):
        // {success, message, gestorContaId, nome, saldo, carregadores [{id, nome, email, foto}]}.
        s.rota("GET", "api/gestorCarregadorService/getCarregadores", p -> {
            JsonObject conta = s.procurar("contas", p.paramLong("id"));
            if (conta != null && conta.get("tipoContaId").getAsInt() == Carteira.CARREGADOR) {
                conta = conta.has("gestorContaId") ? s.procurar("contas", conta.get("gestorContaId").getAsLong()) : null;
            }
            if (conta == null || conta.get("tipoContaId").getAsInt() != Carteira.GESTOR) {
                return VibraServer.resposta(false, "Carregador sem gestor.");
            }
            JsonObject gestor = gestorDoUtilizador(s, p, conta.get("id").getAsLong());
            JsonArray carregadores = new JsonArray();
            for (JsonElement c : equipa(s, gestor)) {
                JsonObject u = s.procurar("utilizadores", c.getAsJsonObject().get("utilizadorId").getAsLong());
                JsonObject item = new JsonObject();
                for (String campo : new String[]{"id", "nome", "email", "foto"}) {
                    item.add(campo, u.get(campo));
                }
                carregadores.add(item);
            }
            JsonObject resposta = VibraServer.resposta(true, "Carregadores do gestor");
            resposta.add("gestorContaId", gestor.get("id"));
            resposta.add("nome", s.procurar("utilizadores", gestor.get("utilizadorId").getAsLong()).get("nome"));
            resposta.addProperty("saldo", saldo(s, gestor));
            resposta.add("carregadores", carregadores);
            return resposta;
        });

        // Body {GestorContaId, UserId, Montante}: moves balance from the gestor's account to a carregador of his team.
        s.rota("POST", "api/gestorCarregadorService/carregarSaldo", p -> {
            JsonObject corpo = p.corpoObjecto();
            JsonObject gestor = gestorDoUtilizador(s, p, corpo.get("GestorContaId").getAsLong());
            JsonObject carregador = carregadorDaEquipa(s, gestor, corpo.get("UserId").getAsLong());
            double montante = corpo.get("Montante").getAsDouble();
            if (!carregador.get("estado").getAsBoolean()) {
                return VibraServer.resposta(false, "A conta está inactiva.");
            }
            if (montante <= 0) {
                return VibraServer.resposta(false, "Montante inválido.");
            }
            if (montante > saldo(s, gestor)) {
                return VibraServer.resposta(false, "Saldo do gestor insuficiente.");
            }
            transferir(s, gestor, carregador, montante);
            return VibraServer.resposta(true, "Saldo carregado.");
        });

        // Body {GestorContaId, UserId}: moves a carregador's whole balance back to his gestor's account.
        s.rota("POST", "api/gestorCarregadorService/zerarSaldo", p -> {
            JsonObject corpo = p.corpoObjecto();
            JsonObject gestor = gestorDoUtilizador(s, p, corpo.get("GestorContaId").getAsLong());
            JsonObject carregador = carregadorDaEquipa(s, gestor, corpo.get("UserId").getAsLong());
            double saldo = saldo(s, carregador);
            if (saldo <= 0) {
                return VibraServer.resposta(false, "O carregador não tem saldo.");
            }
            transferir(s, carregador, gestor, saldo);
            return VibraServer.resposta(true, "Saldo zerado.");
        });

        // ?gid=gestor's account&uid=carregador's user: the carregador's history, as getHistoricoConta.
        s.rota("GET", "api/gestorCarregadorService/getHistorico", p -> {
            JsonObject gestor = gestorDoUtilizador(s, p, p.paramLong("gid"));
            return historico(s, carregadorDaEquipa(s, gestor, p.paramLong("uid")));
        });
    }

    private static JsonObject historico(VibraServer s, JsonObject conta) {
        JsonObject u = s.procurar("utilizadores", conta.get("utilizadorId").getAsLong());
        JsonArray transaccoes = new JsonArray();
        double corrente = 0;
        for (JsonObject t : Carteira.movimentos(s, conta.get("id").getAsLong())) {
            corrente += Carteira.valor(t);
            JsonObject item = new JsonObject();
            item.addProperty("transactionId", "#" + t.get("id").getAsLong());
            item.addProperty("saldo", corrente);
            item.add("tipo", t.get("tipo"));
            item.add("tipoId", t.get("tipoId"));
            item.add("data", t.get("data"));
            item.add("nome", u.get("nome"));
            item.add("foto", u.get("foto"));
            item.add("valor", t.get("valor"));
            item.add("creditoOrDebito", t.get("creditoOrDebito"));
            transaccoes.add(item);
        }
        JsonArray recentes = new JsonArray();
        for (int i = transaccoes.size() - 1; i >= 0; i--) {
            recentes.add(transaccoes.get(i));
        }
        JsonObject resposta = VibraServer.resposta(true, "Histórico");
        resposta.add("nome", u.get("nome"));
        resposta.addProperty("saldo", saldo(s, conta));
        resposta.add("transaccoes", recentes);
        return resposta;
    }

    /** The gestor's account with that id, when the signed-in user holds it or is an admin; else 403/404. */
    private static JsonObject gestorDoUtilizador(VibraServer s, VibraServer.Pedido p, long contaId) throws VibraServer.ErroHttp {
        JsonObject gestor = s.procurar("contas", contaId);
        if (gestor == null || gestor.get("tipoContaId").getAsInt() != Carteira.GESTOR) {
            throw new VibraServer.ErroHttp(404, "Gestor não encontrado.");
        }
        if (gestor.get("utilizadorId").getAsInt() != p.utilizadorId()) {
            exigirAdmin(s, p);
        }
        return gestor;
    }

    private static JsonArray equipa(VibraServer s, JsonObject gestor) {
        JsonArray lista = new JsonArray();
        for (JsonElement c : s.lista("contas")) {
            JsonObject conta = c.getAsJsonObject();
            if (conta.has("gestorContaId") && conta.get("gestorContaId").getAsLong() == gestor.get("id").getAsLong()) {
                lista.add(conta);
            }
        }
        return lista;
    }

    private static JsonObject carregadorDaEquipa(VibraServer s, JsonObject gestor, long userId) throws VibraServer.ErroHttp {
        for (JsonElement c : equipa(s, gestor)) {
            if (c.getAsJsonObject().get("utilizadorId").getAsLong() == userId) {
                return c.getAsJsonObject();
            }
        }
        throw new VibraServer.ErroHttp(404, "O carregador não é da equipa deste gestor.");
    }

    /** Moves an amount between two accounts, with a movement on each (no commission). */
    private static void transferir(VibraServer s, JsonObject de, JsonObject para, double montante) {
        Carteira.transferir(s, de, para, 2, "Transferência de saldo", "Carregamento", montante);
    }

    private static double saldo(VibraServer s, JsonObject conta) {
        return Carteira.saldo(s, conta.get("id").getAsLong());
    }

    /** 403 unless the signed-in user is in the state's "admins". */
    static void exigirAdmin(VibraServer s, VibraServer.Pedido p) throws VibraServer.ErroHttp {
        for (JsonElement e : s.lista("admins")) {
            if (e.getAsInt() == p.utilizadorId()) {
                return;
            }
        }
        throw new VibraServer.ErroHttp(403, "Acesso reservado ao administrador VibraPay.");
    }

    private static JsonObject item(String label, double valor) {
        JsonObject o = new JsonObject();
        o.addProperty("label", label);
        o.addProperty("valor", String.valueOf(valor));
        return o;
    }

    private static String nomeTipo(int tipo) {
        return tipo == Carteira.COMERCIANTE ? "comerciante" : tipo == Carteira.CARREGADOR ? "carregador" : tipo == Carteira.GESTOR ? "gestor de carregador" : "cliente";
    }
}
