/*
 * Part of the stand-in server (see VibraServer): the one record of issued tickets and of their entries and exits,
 * shared by the control (ControloApi), reservations (ReservasApi) and statistics (EstatisticasApi) paths.
 * State (seed bilhetes.json):
 * - "bilhetesEmitidos": {id, eventuId, realizationDateId, bilheteId (the ticket type), numero (per event, for the
 *   raffle), codigo (the QR code), canal online|reservacao|revendedor|impressao, revendedorId (the reseller's user, canal
 *   revendedor), pulseira (NFC wristband id or null),
 *   dentro, levantado, and when it comes from a reservation reservaId, partilhado, email, nomeDestinatario,
 *   dataPartilha; a wristband registered on it adds consumo, codigoSeguranca, utilizadorId (its
 *   balance is that of its wallet in Carteira, contas meio 2 with codigo the wristband id)};
 * - "entradasSaidas": {id, bilheteEmitidoId, tipo 1 entry, 2 exit, 3 pickup, data, validadorId (the user who read it)}.
 */
package vibraserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class BilhetesEmitidos {

    static final String CHAVE = "bilhetesEmitidos";
    static final String MOVIMENTOS = "entradasSaidas";

    private BilhetesEmitidos() {
    }

    /** The issued tickets of one ticket type. */
    static List<JsonObject> doTipo(VibraServer s, long bilheteId) {
        List<JsonObject> lista = new ArrayList<>();
        for (JsonElement e : s.lista(CHAVE)) {
            if (e.getAsJsonObject().get("bilheteId").getAsLong() == bilheteId) {
                lista.add(e.getAsJsonObject());
            }
        }
        return lista;
    }

    /** The issued ticket of that event with that code, or with that wristband id, or null. */
    static JsonObject lido(VibraServer s, long eventoId, String codigo, String pulseira) {
        for (JsonElement e : s.lista(CHAVE)) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("eventuId").getAsLong() == eventoId
                    && ((codigo != null && b.get("codigo").getAsString().equals(codigo.trim()))
                    || (pulseira != null && !pulseira.trim().isEmpty() && pulseira.trim().equalsIgnoreCase(pulseira(b))))) {
                return b;
            }
        }
        return null;
    }

    /** The ticket's wristband id, or null. */
    static String pulseira(JsonObject bilheteEmitido) {
        JsonElement p = bilheteEmitido.get("pulseira");
        return p == null || p.isJsonNull() ? null : p.getAsString();
    }

    /** Whether any issued ticket already carries that wristband. */
    static boolean pulseiraRegistada(VibraServer s, String pulseira) {
        for (JsonElement e : s.lista(CHAVE)) {
            if (pulseira.equalsIgnoreCase(pulseira(e.getAsJsonObject()))) {
                return true;
            }
        }
        return false;
    }

    /** Issues one ticket of that type through that channel: the next number of its event and a code of its own. */
    static JsonObject emitir(VibraServer s, JsonObject bilhete, String canal) {
        long eventoId = bilhete.get("eventuId").getAsLong();
        int numero = 0;
        for (JsonElement e : s.lista(CHAVE)) {
            if (e.getAsJsonObject().get("eventuId").getAsLong() == eventoId) {
                numero = Math.max(numero, e.getAsJsonObject().get("numero").getAsInt());
            }
        }
        String prefixo = "VB" + eventoId + "-" + bilhete.get("realizationDateId").getAsLong() + "-" + bilhete.get("id").getAsLong() + "-";
        int sequencia = doTipo(s, bilhete.get("id").getAsLong()).size() + 1;
        while (lido(s, eventoId, String.format("%s%04d", prefixo, sequencia), null) != null) {
            sequencia++;
        }
        JsonObject emitido = new JsonObject();
        emitido.addProperty("id", s.novoId(CHAVE));
        emitido.addProperty("eventuId", eventoId);
        emitido.add("realizationDateId", bilhete.get("realizationDateId"));
        emitido.add("bilheteId", bilhete.get("id"));
        emitido.addProperty("numero", numero + 1);
        emitido.addProperty("codigo", String.format("%s%04d", prefixo, sequencia));
        emitido.addProperty("canal", canal);
        emitido.add("pulseira", JsonNull.INSTANCE);
        emitido.addProperty("dentro", false);
        emitido.addProperty("levantado", false);
        s.lista(CHAVE).add(emitido);
        return emitido;
    }

    /** Records an accepted read (tipo 1 entry, 2 exit, 3 pickup) of a ticket by that user. */
    static void registarMovimento(VibraServer s, JsonObject bilheteEmitido, int tipo, int validadorId) {
        JsonObject registo = new JsonObject();
        registo.addProperty("id", s.novoId(MOVIMENTOS));
        registo.add("bilheteEmitidoId", bilheteEmitido.get("id"));
        registo.addProperty("tipo", tipo);
        registo.addProperty("data", agora());
        registo.addProperty("validadorId", validadorId);
        s.lista(MOVIMENTOS).add(registo);
    }

    /** The entries, exits and pickups of one issued ticket, oldest first; tipo 0 for all. */
    static List<JsonObject> movimentos(VibraServer s, long bilheteEmitidoId, int tipo) {
        List<JsonObject> lista = new ArrayList<>();
        for (JsonElement e : s.lista(MOVIMENTOS)) {
            JsonObject registo = e.getAsJsonObject();
            if (registo.get("bilheteEmitidoId").getAsLong() == bilheteEmitidoId
                    && (tipo == 0 || registo.get("tipo").getAsInt() == tipo)) {
                lista.add(registo);
            }
        }
        return lista;
    }

    static String agora() {
        return LocalDateTime.now().withNano(0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }
}
