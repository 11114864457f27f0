/*
 * Part of the stand-in server (see VibraServer): the dates' cancel/done actions and the entry, exit and pickup control of tickets (QR, NFC, external reader), their history.
 * State: "realizationDates" (status 0 active, 1 done, 2 cancelled), and the issued tickets with their entries and exits
 * (BilhetesEmitidos: one record per accepted read).
 */
package vibraserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class ControloApi {

    private static final String[] REGISTADO = {"", "Entrada registada.", "Saída registada.", "Levantamento registado."};
    private static final String SEM_DIREITO = "Sem permissão de entrada e saída para este bilhete.";

    private ControloApi() {
    }

    static void registar(VibraServer s) {
        // Body {DateId, EventoId, Message}: cancels an active date of one of the user's events.
        s.rota("POST", "api/cancelationRealizationDateService/post", p -> {
            JsonObject corpo = p.corpoObjecto();
            JsonObject data = dataActiva(s, p, corpo);
            if (data == null) {
                return VibraServer.resposta(false, "A data já não está activa.");
            }
            data.addProperty("status", 2);
            data.addProperty("motivoCancelamento", corpo.has("Message") ? corpo.get("Message").getAsString() : "");
            return VibraServer.resposta(true, "Data cancelada.");
        });

        // Body {UserId, DateId, EventoId}: marks an active date of one of the user's events as done.
        s.rota("POST", "api/dataEventoRealizadoService/post", p -> {
            JsonObject data = dataActiva(s, p, p.corpoObjecto());
            if (data == null) {
                return VibraServer.resposta(false, "A data já não está activa.");
            }
            data.addProperty("status", 1);
            return VibraServer.resposta(true, "Data realizada.");
        });

        // Body {Codigo or Pulseira, DateId, EventoId, TicketId (0 any), Tipo 1 entry, 2 exit, 3 pickup}:
        // {success, message, codigo, nomeBilhete}. A reseller of the event validates only the tickets whose entry/exit they were given.
        s.rota("POST", "api/validarBilheteService/post", p -> {
            JsonObject corpo = p.corpoObjecto();
            long eventoId = corpo.get("EventoId").getAsLong();
            JsonObject evento = EventosApi.eventoDoRevendedor(s, p, eventoId);
            int tipo = corpo.get("Tipo").getAsInt();
            if (tipo < 1 || tipo > 3) {
                throw new VibraServer.ErroHttp(400, "Tipo inválido.");
            }
            JsonObject bilhete = BilhetesEmitidos.lido(s, eventoId, corpo.has("Codigo") ? corpo.get("Codigo").getAsString() : null,
                    corpo.has("Pulseira") ? corpo.get("Pulseira").getAsString() : null);
            if (bilhete == null) {
                return VibraServer.resposta(false, "Bilhete desconhecido.");
            }
            long dateId = corpo.has("DateId") ? corpo.get("DateId").getAsLong() : 0;
            long ticketId = corpo.has("TicketId") ? corpo.get("TicketId").getAsLong() : 0;
            JsonObject resposta;
            if (!controla(s, p, evento, bilhete)) {
                resposta = VibraServer.resposta(false, SEM_DIREITO);
            } else if (dateId != 0 && bilhete.get("realizationDateId").getAsLong() != dateId) {
                resposta = VibraServer.resposta(false, "O bilhete é de outra data do evento.");
            } else if (ticketId != 0 && bilhete.get("bilheteId").getAsLong() != ticketId) {
                resposta = VibraServer.resposta(false, "O bilhete é de outro tipo.");
            } else if (s.procurar("realizationDates", bilhete.get("realizationDateId").getAsLong()).get("status").getAsInt() == 2) {
                resposta = VibraServer.resposta(false, "A data deste bilhete foi cancelada.");
            } else if (tipo == 1 && bilhete.get("dentro").getAsBoolean()) {
                resposta = VibraServer.resposta(false, "O bilhete já se encontra dentro do evento.");
            } else if (tipo == 2 && !bilhete.get("dentro").getAsBoolean()) {
                resposta = VibraServer.resposta(false, "O bilhete não se encontra dentro do evento.");
            } else if (tipo == 3 && bilhete.get("levantado").getAsBoolean()) {
                resposta = VibraServer.resposta(false, "O bilhete já foi levantado.");
            } else {
                if (tipo == 3) {
                    bilhete.addProperty("levantado", true);
                } else {
                    bilhete.addProperty("dentro", tipo == 1);
                }
                BilhetesEmitidos.registarMovimento(s, bilhete, tipo, p.utilizadorId());
                resposta = VibraServer.resposta(true, REGISTADO[tipo]);
            }
            resposta.add("codigo", bilhete.get("codigo"));
            resposta.add("nomeBilhete", s.procurar("bilhetes", bilhete.get("bilheteId").getAsLong()).get("nome"));
            return resposta;
        });

        // ?eventoId= and codigo= or pulseira= : {success, message, codigo, nomeBilhete, historico [{codigo, data, tipo}]};
        // a reseller of the event reads it only for the tickets whose entry/exit they were given.
        s.rota("GET", "api/historicoEntradaSaidaService/get", p -> {
            long eventoId = p.paramLong("eventoId");
            JsonObject evento = EventosApi.eventoDoRevendedor(s, p, eventoId);
            JsonObject bilhete = BilhetesEmitidos.lido(s, eventoId, p.query.get("codigo"), p.query.get("pulseira"));
            if (bilhete == null) {
                return VibraServer.resposta(false, "Bilhete desconhecido.");
            }
            if (!controla(s, p, evento, bilhete)) {
                return VibraServer.resposta(false, SEM_DIREITO);
            }
            JsonArray historico = new JsonArray();
            for (JsonObject registo : BilhetesEmitidos.movimentos(s, bilhete.get("id").getAsLong(), 0)) {
                JsonObject item = new JsonObject();
                item.add("codigo", bilhete.get("codigo"));
                item.add("data", registo.get("data"));
                item.add("tipo", registo.get("tipo"));
                historico.add(item);
            }
            JsonObject resposta = VibraServer.resposta(true, historico.size() + " registo(s).");
            resposta.add("codigo", bilhete.get("codigo"));
            resposta.add("nomeBilhete", s.procurar("bilhetes", bilhete.get("bilheteId").getAsLong()).get("nome"));
            resposta.add("historico", historico);
            return resposta;
        });
    }

    /** Whether the user organises the event or was given the entry/exit of that issued ticket's type. */
    private static boolean controla(VibraServer s, VibraServer.Pedido p, JsonObject evento, JsonObject bilhete) {
        return EventosApi.administra(s, evento, p.utilizadorId())
                || !RevendedoresApi.direitos(s, evento, p.utilizadorId(), "gerirIO", bilhete.get("bilheteId").getAsLong()).isEmpty();
    }

    /** The date DateId of the user's event EventoId when it is still active (0) or postponed (4), else null. */
    private static JsonObject dataActiva(VibraServer s, VibraServer.Pedido p, JsonObject corpo) throws VibraServer.ErroHttp {
        long eventoId = corpo.get("EventoId").getAsLong();
        EventosApi.eventoDoUtilizador(s, p, eventoId);
        JsonObject data = s.procurar("realizationDates", corpo.get("DateId").getAsLong());
        if (data == null || data.get("eventuId").getAsLong() != eventoId) {
            throw new VibraServer.ErroHttp(404, "Data não encontrada.");
        }
        int status = data.get("status").getAsInt();
        return status == 0 || status == 4 ? data : null;
    }
}
