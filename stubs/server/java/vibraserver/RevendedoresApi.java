/*
 * Part of the stand-in server (see VibraServer): resellers, their ticket quotas and entry/exit rights, invitations to guests and to resellers, reseller statistics.
 *
 * State (seed revendedores.json):
 * - convitesRevendedor: an organiser's invitation to a user to resell {id, userEmissorId, userReceptorId, nome, email,
 *   mensagem, resposta (0 convidado, 1 aceite, 2 rejeitado, 3 eliminado), comissao (%), dataConvite, dataResposta};
 * - revendedorBilhetes: per invitation and event ticket {id, conviteId, eventoId, dateId, bilheteId, quantity (quota),
 *   venderBilhete, gerirIO}; what the reseller sold are the issued tickets (BilhetesEmitidos) of canal revendedor with
 *   its revendedorId;
 * - convitesEvento: guest invitations to an event; administradoresEvento: {eventoId, utilizadorId}.
 */
package vibraserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class RevendedoresApi {

    private RevendedoresApi() {
    }

    static void registar(VibraServer s) {
        // ?id= : the event's resellers, i.e. the organiser's accepted invitations {id (convite), nome, email, foto, userReceptorId}.
        s.rota("GET", "api/revendedorService/getAll", p -> {
            JsonObject evento = EventosApi.eventoDoUtilizador(s, p, p.paramLong("id"));
            JsonArray lista = new JsonArray();
            for (JsonElement e : s.lista("convitesRevendedor")) {
                JsonObject convite = e.getAsJsonObject();
                if (convite.get("userEmissorId").getAsInt() != evento.get("utilizadorId").getAsInt() || convite.get("resposta").getAsInt() != 1) {
                    continue;
                }
                JsonObject receptor = s.procurar("utilizadores", convite.get("userReceptorId").getAsLong());
                JsonObject item = new JsonObject();
                item.add("id", convite.get("id"));
                item.add("nome", receptor.get("nome"));
                item.add("email", receptor.get("email"));
                item.add("foto", receptor.get("foto"));
                item.add("userReceptorId", convite.get("userReceptorId"));
                lista.add(item);
            }
            return lista;
        });

        // ?id=&cid=&t= : dates and tickets of the event, the invitation's rows (t=1 quotas, t=2 entry/exit rights)
        // and what the reseller sold per ticket.
        s.rota("GET", "api/revendedorService/get", p -> {
            JsonObject evento = EventosApi.eventoDoUtilizador(s, p, p.paramLong("id"));
            long eventoId = evento.get("id").getAsLong();
            JsonObject convite = conviteAceite(s, evento, p.paramLong("cid"));
            String campo = "2".equals(p.param("t")) ? "gerirIO" : "venderBilhete";
            JsonArray linhas = new JsonArray();
            JsonArray vendidos = new JsonArray();
            for (JsonObject linha : linhas(s, convite.get("id").getAsLong(), eventoId)) {
                JsonObject copia = linha.deepCopy();
                copia.addProperty("vendido", vendido(s, linha));
                if (linha.get(campo).getAsBoolean()) {
                    linhas.add(copia);
                }
                JsonObject vendido = new JsonObject();
                vendido.add("idTicket", linha.get("bilheteId"));
                vendido.add("quantity", copia.get("vendido"));
                vendidos.add(vendido);
            }
            JsonObject resposta = new JsonObject();
            resposta.add("realizationDates", EventosApi.doEvento(s, "realizationDates", eventoId));
            resposta.add("bilhetes", EventosApi.doEvento(s, "bilhetes", eventoId));
            resposta.add("revendedorBilhetes", linhas);
            resposta.add("ticketSold", vendidos);
            return resposta;
        });

        // Body {Tickets:[{Id, RealizationDateId, Quantity, nome}], conviteId, eventoId, GerirIO, VenderBilhete, ...}.
        // GerirIO gives the tickets' entry/exit rights; VenderBilhete sets the quotas, refusing one below what was sold.
        s.rota("POST", "api/revendedorService/post", p -> {
            JsonObject corpo = p.corpoObjecto();
            JsonObject evento = EventosApi.eventoDoUtilizador(s, p, corpo.get("eventoId").getAsLong());
            long eventoId = evento.get("id").getAsLong();
            long conviteId = conviteAceite(s, evento, corpo.get("conviteId").getAsLong()).get("id").getAsLong();
            boolean gerirIO = corpo.has("GerirIO") && corpo.get("GerirIO").getAsBoolean();
            boolean venderBilhete = corpo.has("VenderBilhete") && corpo.get("VenderBilhete").getAsBoolean();
            List<String> recusados = new ArrayList<>();
            for (JsonElement e : corpo.getAsJsonArray("Tickets")) {
                JsonObject t = e.getAsJsonObject();
                JsonObject bilhete = s.procurar("bilhetes", t.get("Id").getAsLong());
                if (bilhete == null || bilhete.get("eventuId").getAsLong() != eventoId
                        || bilhete.get("realizationDateId").getAsLong() != t.get("RealizationDateId").getAsLong()) {
                    throw new VibraServer.ErroHttp(404, "Bilhete não encontrado.");
                }
                JsonObject linha = linha(s, conviteId, bilhete);
                int quantidade = t.get("Quantity").getAsInt();
                if (venderBilhete && linha == null && quantidade == 0) {
                    continue;
                }
                if (venderBilhete && linha != null && quantidade < vendido(s, linha)) {
                    recusados.add(bilhete.get("nome").getAsString());
                    continue;
                }
                if (linha == null) {
                    linha = new JsonObject();
                    linha.addProperty("id", s.novoId("revendedorBilhetes"));
                    linha.addProperty("conviteId", conviteId);
                    linha.addProperty("eventoId", eventoId);
                    linha.add("dateId", bilhete.get("realizationDateId"));
                    linha.add("bilheteId", bilhete.get("id"));
                    linha.addProperty("quantity", 0);
                    linha.addProperty("venderBilhete", false);
                    linha.addProperty("gerirIO", false);
                    s.lista("revendedorBilhetes").add(linha);
                }
                if (venderBilhete) {
                    linha.addProperty("quantity", quantidade);
                    linha.addProperty("venderBilhete", quantidade > 0);
                }
                if (gerirIO) {
                    linha.addProperty("gerirIO", true);
                }
            }
            if (!recusados.isEmpty()) {
                JsonObject resposta = VibraServer.resposta(false, "Quantidade inferior à já vendida.");
                resposta.addProperty("Message", String.join(", ", recusados));
                return resposta;
            }
            return VibraServer.resposta(true, gerirIO ? "Gestão de entrada e saída atribuída." : "Bilhetes atribuídos.");
        });

        // ?id=&cid= : makes the invitation's reseller an administrator of the event.
        s.rota("GET", "api/defenirComoAdminService/get", p -> {
            JsonObject evento = EventosApi.eventoDoUtilizador(s, p, p.paramLong("id"));
            JsonObject convite = conviteAceite(s, evento, p.paramLong("cid"));
            int utilizadorId = convite.get("userReceptorId").getAsInt();
            if (EventosApi.administra(s, evento, utilizadorId)) {
                return VibraServer.resposta(false, convite.get("nome").getAsString() + " já é administrador do evento.");
            }
            JsonObject admin = new JsonObject();
            admin.add("eventoId", evento.get("id"));
            admin.addProperty("utilizadorId", utilizadorId);
            s.lista("administradoresEvento").add(admin);
            return VibraServer.resposta(true, convite.get("nome").getAsString() + " é agora administrador do evento.");
        });

        // Body {EventoId, Email, Nome, Mensagem, PedirResposta}: a guest's invitation to one of the user's events.
        s.rota("POST", "api/conviteService/post", p -> {
            JsonObject corpo = p.corpoObjecto();
            long eventoId = EventosApi.eventoDoUtilizador(s, p, corpo.get("EventoId").getAsLong()).get("id").getAsLong();
            String email = corpo.has("Email") ? corpo.get("Email").getAsString().trim() : "";
            if (email.isEmpty()) {
                throw new VibraServer.ErroHttp(400, "E-mail em falta.");
            }
            JsonObject convite = new JsonObject();
            convite.addProperty("id", s.novoId("convitesEvento"));
            convite.addProperty("eventoId", eventoId);
            convite.addProperty("userEmissorId", p.utilizadorId());
            convite.addProperty("email", email);
            convite.add("nome", corpo.get("Nome"));
            convite.add("mensagem", corpo.get("Mensagem"));
            convite.add("pedirResposta", corpo.get("PedirResposta"));
            convite.addProperty("data", agora());
            s.lista("convitesEvento").add(convite);
            return VibraServer.resposta(true, "Convite enviado para " + email + ".");
        });

        // ?id= : per reseller and date of the event, the quota and sales of each ticket with the reseller's commission.
        s.rota("GET", "api/estatisticaRevendedorService/get", p -> {
            JsonObject evento = EventosApi.eventoDoUtilizador(s, p, p.paramLong("id"));
            long eventoId = evento.get("id").getAsLong();
            JsonArray lista = new JsonArray();
            for (JsonElement c : s.lista("convitesRevendedor")) {
                JsonObject convite = c.getAsJsonObject();
                if (convite.get("userEmissorId").getAsInt() != evento.get("utilizadorId").getAsInt()) {
                    continue;
                }
                List<JsonObject> linhas = linhas(s, convite.get("id").getAsLong(), eventoId);
                for (JsonElement d : EventosApi.doEvento(s, "realizationDates", eventoId)) {
                    JsonObject data = d.getAsJsonObject();
                    JsonArray bilhetes = new JsonArray();
                    for (JsonObject linha : linhas) {
                        if (linha.get("dateId").getAsLong() != data.get("id").getAsLong() || !linha.get("venderBilhete").getAsBoolean()) {
                            continue;
                        }
                        JsonObject bilhete = s.procurar("bilhetes", linha.get("bilheteId").getAsLong());
                        double preco = bilhete.get("unitPrice").getAsDouble();
                        int vendidos = vendido(s, linha);
                        double montante = preco * vendidos;
                        double comissao = montante * convite.get("comissao").getAsDouble() / 100;
                        JsonObject venda = new JsonObject();
                        venda.add("nome", bilhete.get("nome"));
                        venda.addProperty("preco", preco);
                        venda.add("total", linha.get("quantity"));
                        venda.addProperty("vendido", vendidos);
                        venda.addProperty("montante", montante);
                        venda.addProperty("tipo", preco > 0 ? "Pago" : "Grátis");
                        venda.add("comissao", convite.get("comissao"));
                        venda.addProperty("valorComissao", comissao);
                        venda.addProperty("montanteEntregar", montante - comissao);
                        bilhetes.add(venda);
                    }
                    if (bilhetes.size() > 0) {
                        JsonObject item = new JsonObject();
                        item.add("nome", convite.get("nome"));
                        item.add("data", data.get("startDay"));
                        item.add("lugar", data.get("lugar"));
                        item.add("bilhetes", bilhetes);
                        lista.add(item);
                    }
                }
            }
            return lista;
        });

        // The user's reseller invitations not deleted {id, nome, foto, dataConvite, dataResposta, estadoConvite}.
        s.rota("GET", "api/conviteVendedorService/get", p -> {
            JsonArray lista = new JsonArray();
            for (JsonElement e : s.lista("convitesRevendedor")) {
                JsonObject convite = e.getAsJsonObject();
                if (convite.get("userEmissorId").getAsInt() != p.utilizadorId() || convite.get("resposta").getAsInt() == 3) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.add("id", convite.get("id"));
                item.add("nome", convite.get("nome"));
                item.add("foto", s.procurar("utilizadores", convite.get("userReceptorId").getAsLong()).get("foto"));
                item.add("dataConvite", convite.get("dataConvite"));
                item.add("dataResposta", convite.get("dataResposta"));
                item.add("estadoConvite", convite.get("resposta"));
                lista.add(item);
            }
            return lista;
        });

        // The users the signed-in user may invite: every other user without a pending or accepted invitation from them {id, nome, email, foto}.
        s.rota("GET", "api/conviteVendedorService/getUtilizadores", p -> {
            JsonArray lista = new JsonArray();
            for (JsonElement e : s.lista("utilizadores")) {
                JsonObject u = e.getAsJsonObject();
                if (u.get("id").getAsInt() == p.utilizadorId() || conviteVivo(s, p.utilizadorId(), u.get("id").getAsInt()) != null) {
                    continue;
                }
                JsonObject item = new JsonObject();
                for (String campo : new String[]{"id", "nome", "email", "foto"}) {
                    item.add(campo, u.get(campo));
                }
                lista.add(item);
            }
            return lista;
        });

        // Body [ {Id, UserEmissorId, UserReceptorId, Resposta, Mensagem, Nome, NomeSender, Email} ]: answers one {success, message} each.
        s.rota("POST", "api/conviteVendedorService/post", p -> {
            if (p.corpo == null || !p.corpo.isJsonArray()) {
                throw new VibraServer.ErroHttp(400, "Corpo JSON em falta");
            }
            JsonArray respostas = new JsonArray();
            for (JsonElement e : p.corpo.getAsJsonArray()) {
                JsonObject pedido = e.getAsJsonObject();
                JsonObject receptor = s.procurar("utilizadores", pedido.get("UserReceptorId").getAsLong());
                if (pedido.get("UserEmissorId").getAsInt() != p.utilizadorId()) {
                    respostas.add(VibraServer.resposta(false, "Convite de outro utilizador."));
                } else if (receptor == null || receptor.get("id").getAsInt() == p.utilizadorId()) {
                    respostas.add(VibraServer.resposta(false, "Utilizador não encontrado."));
                } else if (conviteVivo(s, p.utilizadorId(), receptor.get("id").getAsInt()) != null) {
                    respostas.add(VibraServer.resposta(false, receptor.get("nome").getAsString() + " já foi convidado."));
                } else {
                    JsonObject convite = new JsonObject();
                    convite.addProperty("id", s.novoId("convitesRevendedor"));
                    convite.addProperty("userEmissorId", p.utilizadorId());
                    convite.add("userReceptorId", receptor.get("id"));
                    convite.add("nome", receptor.get("nome"));
                    convite.add("email", receptor.get("email"));
                    convite.add("mensagem", pedido.get("Mensagem"));
                    convite.addProperty("resposta", 0);
                    convite.addProperty("comissao", 0);
                    convite.addProperty("dataConvite", agora());
                    convite.add("dataResposta", null);
                    s.lista("convitesRevendedor").add(convite);
                    respostas.add(VibraServer.resposta(true, "Convite enviado."));
                }
            }
            return respostas;
        });

        // ?id= : deletes one of the user's reseller invitations (kept as estado 3, with the quotas it had).
        s.rota("DELETE", "api/revendedorService/delete", p -> {
            JsonObject convite = s.procurar("convitesRevendedor", p.paramLong("id"));
            if (convite == null || convite.get("userEmissorId").getAsInt() != p.utilizadorId()
                    || convite.get("resposta").getAsInt() == 3) {
                throw new VibraServer.ErroHttp(404, "Convite não encontrado.");
            }
            convite.addProperty("resposta", 3);
            return VibraServer.resposta(true, "Convite eliminado.");
        });
    }

    /** The event organiser's accepted reseller invitation with that id; else 404. */
    private static JsonObject conviteAceite(VibraServer s, JsonObject evento, long id) throws VibraServer.ErroHttp {
        JsonObject convite = s.procurar("convitesRevendedor", id);
        if (convite == null || convite.get("userEmissorId").getAsInt() != evento.get("utilizadorId").getAsInt()
                || convite.get("resposta").getAsInt() != 1) {
            throw new VibraServer.ErroHttp(404, "Revendedor não encontrado.");
        }
        return convite;
    }

    /** The invitation's rows for that event. */
    /** The tickets of a quota row that its invitation's reseller sold. */
    private static int vendido(VibraServer s, JsonObject linha) {
        long revendedorId = s.procurar("convitesRevendedor", linha.get("conviteId").getAsLong()).get("userReceptorId").getAsLong();
        int n = 0;
        for (JsonObject emitido : BilhetesEmitidos.doTipo(s, linha.get("bilheteId").getAsLong())) {
            n += emitido.get("canal").getAsString().equals("revendedor") && emitido.has("revendedorId")
                    && emitido.get("revendedorId").getAsLong() == revendedorId ? 1 : 0;
        }
        return n;
    }

    private static List<JsonObject> linhas(VibraServer s, long conviteId, long eventoId) {
        List<JsonObject> linhas = new ArrayList<>();
        for (JsonElement e : s.lista("revendedorBilhetes")) {
            JsonObject linha = e.getAsJsonObject();
            if (linha.get("conviteId").getAsLong() == conviteId && linha.get("eventoId").getAsLong() == eventoId) {
                linhas.add(linha);
            }
        }
        return linhas;
    }

    /**
     * The rows of the event that its organiser gave that user through an accepted invitation with that right set
     * ("venderBilhete" a quota, "gerirIO" entry/exit), for that ticket or, with bilheteId 0, for any.
     */
    static List<JsonObject> direitos(VibraServer s, JsonObject evento, int utilizadorId, String campo, long bilheteId) {
        List<JsonObject> direitos = new ArrayList<>();
        for (JsonElement e : s.lista("convitesRevendedor")) {
            JsonObject convite = e.getAsJsonObject();
            if (convite.get("userEmissorId").getAsInt() != evento.get("utilizadorId").getAsInt()
                    || convite.get("userReceptorId").getAsInt() != utilizadorId || convite.get("resposta").getAsInt() != 1) {
                continue;
            }
            for (JsonObject linha : linhas(s, convite.get("id").getAsLong(), evento.get("id").getAsLong())) {
                if (linha.get(campo).getAsBoolean() && (bilheteId == 0 || linha.get("bilheteId").getAsLong() == bilheteId)) {
                    direitos.add(linha);
                }
            }
        }
        return direitos;
    }

    /** What the user's quota of that ticket of the event has left to sell (0 without a quota). */
    static int restaDaQuota(VibraServer s, JsonObject evento, int utilizadorId, long bilheteId) {
        int resta = 0;
        for (JsonObject linha : direitos(s, evento, utilizadorId, "venderBilhete", bilheteId)) {
            resta += linha.get("quantity").getAsInt() - vendido(s, linha);
        }
        return resta;
    }

    /** The invitation's row for that ticket, or null. */
    private static JsonObject linha(VibraServer s, long conviteId, JsonObject bilhete) {
        for (JsonObject linha : linhas(s, conviteId, bilhete.get("eventuId").getAsLong())) {
            if (linha.get("bilheteId").getAsLong() == bilhete.get("id").getAsLong()) {
                return linha;
            }
        }
        return null;
    }

    /** The emissor's invitation to that user that is pending or accepted, or null. */
    private static JsonObject conviteVivo(VibraServer s, int emissorId, int receptorId) {
        for (JsonElement e : s.lista("convitesRevendedor")) {
            JsonObject convite = e.getAsJsonObject();
            if (convite.get("userEmissorId").getAsInt() == emissorId && convite.get("userReceptorId").getAsInt() == receptorId
                    && convite.get("resposta").getAsInt() <= 1) {
                return convite;
            }
        }
        return null;
    }

    private static String agora() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }
}
