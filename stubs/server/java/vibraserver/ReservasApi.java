/*
 * Part of the stand-in server (see VibraServer): reservations, reserved and sent tickets, sending tickets by e-mail.
 * State: "reservas" {id, eventoId, nome, email, telefone, numeroRecibo, data, estadoId, montante}; their tickets are
 * issued tickets (BilhetesEmitidos, canal reservacao, or revendedor with revendedorId when a reseller reserved them, with
 * reservaId; the ticket detail id is the issued ticket's id);
 * every e-mail sent is kept in "envios".
 */
package vibraserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class ReservasApi {

    private static final int MAX_QUANTITY = 15;

    private ReservasApi() {
    }

    static void registar(VibraServer s) {
        // Body {EventoId, Tickets:[{Id, RealizationDateId, Quantity}]}: reserves those tickets of one of the user's
        // events in the user's name; one issued ticket (with its own QR code) per unit. A reseller of the event reserves
        // within what each quota has left, and the tickets are the reseller's sales (canal revendedor, revendedorId).
        // Answers {success, message}.
        s.rota("POST", "api/reservaService/post", p -> {
            JsonObject corpo = p.corpoObjecto();
            JsonObject evento = EventosApi.eventoDoRevendedor(s, p, corpo.get("EventoId").getAsLong());
            boolean revendedor = !EventosApi.administra(s, evento, p.utilizadorId());
            long eventoId = evento.get("id").getAsLong();
            JsonArray pedidos = corpo.has("Tickets") ? corpo.getAsJsonArray("Tickets") : new JsonArray();
            double montante = 0;
            for (JsonElement e : pedidos) {
                JsonObject pedido = e.getAsJsonObject();
                JsonObject bilhete = s.procurar("bilhetes", pedido.get("Id").getAsLong());
                if (bilhete == null || bilhete.get("eventuId").getAsLong() != eventoId
                        || bilhete.get("realizationDateId").getAsLong() != pedido.get("RealizationDateId").getAsLong()) {
                    return VibraServer.resposta(false, "Bilhete inválido para este evento.");
                }
                int quantidade = pedido.get("Quantity").getAsInt();
                int maximo = bilhete.get("maxAllowed").getAsInt() > 0
                        ? Math.min(bilhete.get("maxAllowed").getAsInt(), MAX_QUANTITY) : MAX_QUANTITY;
                if (quantidade < 1 || quantidade > maximo) {
                    return VibraServer.resposta(false, "Quantidade inválida para o bilhete " + bilhete.get("nome").getAsString()
                            + " (máximo " + maximo + ").");
                }
                int resta = bilhete.get("quantity").getAsInt() - BilhetesEmitidos.doTipo(s, bilhete.get("id").getAsLong()).size();
                if (quantidade > resta) {
                    return VibraServer.resposta(false, "Bilhete " + bilhete.get("nome").getAsString() + " esgotado: resta " + resta + ".");
                }
                int quota = revendedor ? RevendedoresApi.restaDaQuota(s, evento, p.utilizadorId(), bilhete.get("id").getAsLong()) : quantidade;
                if (quantidade > quota) {
                    return VibraServer.resposta(false, "A sua quota do bilhete " + bilhete.get("nome").getAsString() + " só tem " + quota + ".");
                }
                montante += quantidade * bilhete.get("unitPrice").getAsDouble();
            }
            if (pedidos.size() == 0) {
                return VibraServer.resposta(false, "Nenhum bilhete seleccionado.");
            }
            String agora = BilhetesEmitidos.agora();
            JsonObject reserva = new JsonObject();
            long reservaId = s.novoId("reservas");
            reserva.addProperty("id", reservaId);
            reserva.addProperty("eventoId", eventoId);
            reserva.addProperty("nome", p.utilizador.get("nome").getAsString());
            reserva.addProperty("email", p.utilizador.get("email").getAsString());
            reserva.addProperty("telefone", "");
            reserva.addProperty("numeroRecibo", String.format("RSV-%04d", reservaId));
            reserva.addProperty("data", agora);
            reserva.addProperty("estadoId", 1);
            reserva.addProperty("montante", montante);
            s.lista("reservas").add(reserva);
            for (JsonElement e : pedidos) {
                JsonObject pedido = e.getAsJsonObject();
                for (int i = 0; i < pedido.get("Quantity").getAsInt(); i++) {
                    JsonObject reservado = BilhetesEmitidos.emitir(s, s.procurar("bilhetes", pedido.get("Id").getAsLong()),
                            revendedor ? "revendedor" : "reservacao");
                    if (revendedor) {
                        reservado.addProperty("revendedorId", p.utilizadorId());
                    }
                    reservado.addProperty("reservaId", reservaId);
                    reservado.addProperty("partilhado", false);
                }
            }
            return VibraServer.resposta(true, "Reserva " + reserva.get("numeroRecibo").getAsString() + " efectuada.");
        });

        // ?id={eventoId}&t=1 every reserved ticket of one of the user's events, t=2 only those already sent; a reseller
        // sees only the tickets they reserved.
        s.rota("GET", "api/bilheteReservadoService/get", p -> {
            JsonObject evento = EventosApi.eventoDoRevendedor(s, p, p.paramLong("id"));
            boolean soEnviados = p.paramLong("t") == 2;
            JsonArray lista = new JsonArray();
            for (JsonObject reservado : reservados(s, evento, p)) {
                if (soEnviados && !reservado.get("partilhado").getAsBoolean()) {
                    continue;
                }
                JsonObject bilhete = s.procurar("bilhetes", reservado.get("bilheteId").getAsLong());
                JsonObject item = new JsonObject();
                item.addProperty("ticketDetailId", reservado.get("id").getAsLong());
                item.add("ticketId", reservado.get("bilheteId"));
                item.add("realDateId", reservado.get("realizationDateId"));
                item.addProperty("ticketName", bilhete.get("nome").getAsString());
                item.add("ticketQrCode", reservado.get("codigo"));
                item.add("dataCompra", s.procurar("reservas", reservado.get("reservaId").getAsLong()).get("data"));
                item.add("shared", reservado.get("partilhado"));
                item.addProperty("email", reservado.has("email") ? reservado.get("email").getAsString() : "");
                item.addProperty("sharedDate", reservado.has("dataPartilha") ? reservado.get("dataPartilha").getAsString() : "");
                lista.add(item);
            }
            return lista;
        });

        // Body {Email, UserId, Mensagem, TicketId, TicketDetailId, EventoId, InvoiceNumber?, Nome, SelectedTickets:[{RealDateId,
        // TicketId, TicketDetailId}]}: e-mails the selected reserved tickets of one of the user's events, a reseller's own only (kept in "envios")
        // and marks them as shared with that address and date. A reservation whose tickets are all sent becomes
        // Entregado (2). Answers {success, message}.
        s.rota("POST", "api/sendTicketService/post", p -> {
            JsonObject corpo = p.corpoObjecto();
            List<JsonObject> doUtilizador = reservados(s, EventosApi.eventoDoRevendedor(s, p, corpo.get("EventoId").getAsLong()), p);
            JsonArray selecionados = corpo.has("SelectedTickets") ? corpo.getAsJsonArray("SelectedTickets") : new JsonArray();
            if (selecionados.size() == 0) {
                return VibraServer.resposta(false, "Nenhum bilhete seleccionado.");
            }
            JsonArray reservados = new JsonArray();
            for (JsonElement e : selecionados) {
                JsonObject reservado = s.procurar(BilhetesEmitidos.CHAVE, e.getAsJsonObject().get("TicketDetailId").getAsLong());
                if (!doUtilizador.contains(reservado)) {
                    return VibraServer.resposta(false, "Bilhete não encontrado.");
                }
                reservados.add(reservado);
            }
            String agora = BilhetesEmitidos.agora();
            String email = corpo.get("Email").getAsString();
            Set<Long> reservas = new LinkedHashSet<>();
            JsonArray ids = new JsonArray();
            for (JsonElement e : reservados) {
                JsonObject reservado = e.getAsJsonObject();
                reservado.addProperty("partilhado", true);
                reservado.addProperty("email", email);
                reservado.addProperty("nomeDestinatario", corpo.has("Nome") ? corpo.get("Nome").getAsString() : "");
                reservado.addProperty("dataPartilha", agora);
                reservas.add(reservado.get("reservaId").getAsLong());
                ids.add(reservado.get("id"));
            }
            for (long reservaId : reservas) {
                boolean todos = true;
                for (JsonObject r : reservados(s)) {
                    todos &= r.get("reservaId").getAsLong() != reservaId || r.get("partilhado").getAsBoolean();
                }
                if (todos) {
                    s.procurar("reservas", reservaId).addProperty("estadoId", 2);
                }
            }
            JsonObject envio = new JsonObject();
            envio.addProperty("id", s.novoId("envios"));
            envio.addProperty("email", email);
            envio.addProperty("mensagem", corpo.has("Mensagem") ? corpo.get("Mensagem").getAsString() : "");
            envio.addProperty("data", agora);
            envio.add("bilhetes", ids);
            s.lista("envios").add(envio);
            return VibraServer.resposta(true, reservados.size() + " bilhete(s) enviado(s) para " + email + ".");
        });

        // ?q= : the reservations of the user's events, newest first, whose name, e-mail or receipt number holds q.
        s.rota("GET", "api/reservaService/get", p -> {
            String q = p.query.containsKey("q") ? p.query.get("q").trim().toLowerCase() : "";
            JsonArray lista = new JsonArray();
            for (JsonElement e : s.lista("reservas")) {
                JsonObject reserva = e.getAsJsonObject();
                JsonObject evento = s.procurar("eventos", reserva.get("eventoId").getAsLong());
                if (evento == null || !EventosApi.administra(s, evento, p.utilizadorId())) {
                    continue;
                }
                String texto = (reserva.get("nome").getAsString() + " " + reserva.get("email").getAsString() + " "
                        + reserva.get("numeroRecibo").getAsString()).toLowerCase();
                if (!texto.contains(q)) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.add("id", reserva.get("id"));
                item.add("nome", reserva.get("nome"));
                item.add("numeroRecibo", reserva.get("numeroRecibo"));
                item.add("emailAddress", reserva.get("email"));
                item.add("data", reserva.get("data"));
                item.add("estadoId", reserva.get("estadoId"));
                lista.add(item);
            }
            JsonArray ordenada = new JsonArray();
            for (int i = lista.size() - 1; i >= 0; i--) {
                ordenada.add(lista.get(i));
            }
            return ordenada;
        });

        // ?id= : {flyer, evento, bilhete, recibo, email, telefone, nome, quantity, montante} of a reservation of one of
        // the user's events.
        s.rota("GET", "api/compraDetalhesService/reserva", p -> {
            JsonObject reserva = s.procurar("reservas", p.paramLong("id"));
            JsonObject evento = reserva == null ? null : s.procurar("eventos", reserva.get("eventoId").getAsLong());
            if (evento == null || !EventosApi.administra(s, evento, p.utilizadorId())) {
                throw new VibraServer.ErroHttp(404, "Reserva não encontrada.");
            }
            Set<String> nomes = new LinkedHashSet<>();
            int quantidade = 0;
            for (JsonObject reservado : reservados(s)) {
                if (reservado.get("reservaId").getAsLong() == reserva.get("id").getAsLong()) {
                    quantidade++;
                    nomes.add(s.procurar("bilhetes", reservado.get("bilheteId").getAsLong()).get("nome").getAsString());
                }
            }
            JsonObject detalhes = new JsonObject();
            detalhes.add("flyer", evento.get("flyer"));
            detalhes.add("evento", evento.get("nome"));
            detalhes.addProperty("bilhete", String.join(", ", nomes));
            detalhes.add("recibo", reserva.get("numeroRecibo"));
            detalhes.add("email", reserva.get("email"));
            detalhes.add("telefone", reserva.get("telefone"));
            detalhes.add("nome", reserva.get("nome"));
            detalhes.addProperty("quantity", quantidade);
            detalhes.addProperty("montante", Math.round(reserva.get("montante").getAsDouble()) + "$00");
            return detalhes;
        });
    }

    /** The reserved tickets of the event that the user may see: all for its organisers, a reseller's own for a reseller. */
    private static List<JsonObject> reservados(VibraServer s, JsonObject evento, VibraServer.Pedido p) {
        boolean todos = EventosApi.administra(s, evento, p.utilizadorId());
        List<JsonObject> lista = new ArrayList<>();
        for (JsonObject reservado : reservados(s)) {
            if (reservado.get("eventuId").getAsLong() == evento.get("id").getAsLong() && (todos
                    || (reservado.has("revendedorId") && reservado.get("revendedorId").getAsInt() == p.utilizadorId()))) {
                lista.add(reservado);
            }
        }
        return lista;
    }

    /** The issued tickets that come from a reservation. */
    private static List<JsonObject> reservados(VibraServer s) {
        List<JsonObject> lista = new ArrayList<>();
        for (JsonElement e : s.lista(BilhetesEmitidos.CHAVE)) {
            if (e.getAsJsonObject().has("reservaId")) {
                lista.add(e.getAsJsonObject());
            }
        }
        return lista;
    }
}
