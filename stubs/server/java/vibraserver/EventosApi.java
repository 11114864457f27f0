/*
 * Part of the stand-in server (see VibraServer): the organiser's events, their realization dates and tickets.
 */
package vibraserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class EventosApi {

    private EventosApi() {
    }

    static void registar(VibraServer s) {
        // The signed-in user's events, for the launcher's list, each once with the user's role in it (userId):
        // VibraStub.Administrador (1) for the events the user created or administers, VibraStub.Normal (0) for those
        // where the user is an accepted reseller with a quota or entry/exit rights.
        s.rota("GET", "api/managerEventoService/get", p -> {
            JsonArray eventos = new JsonArray();
            for (JsonElement e : s.lista("eventos")) {
                JsonObject evento = e.getAsJsonObject();
                int papel = papel(s, evento, p.utilizadorId());
                if (papel < 0) {
                    continue;
                }
                JsonObject item = new JsonObject();
                for (String campo : new String[]{"id", "nome", "flyer", "organizer", "dataCriacao", "publico", "online"}) {
                    item.add(campo, evento.get(campo));
                }
                item.addProperty("userId", papel);
                item.addProperty("secondUserId", 0);
                eventos.add(item);
            }
            return eventos;
        });

        // ?id= : {evento, realizationDates, bilhetes} of one of the user's events (its resellers' too).
        s.rota("GET", "api/managerEventoService/getDetails", p -> {
            JsonObject evento = eventoDoRevendedor(s, p, p.paramLong("id"));
            JsonObject detalhes = new JsonObject();
            JsonObject info = new JsonObject();
            for (String campo : new String[]{"id", "utilizadorId", "nome", "flyer", "description", "originalFlyer"}) {
                info.add(campo, evento.get(campo));
            }
            detalhes.add("evento", info);
            detalhes.add("realizationDates", doEvento(s, "realizationDates", evento.get("id").getAsLong()));
            detalhes.add("bilhetes", doEvento(s, "bilhetes", evento.get("id").getAsLong()));
            return detalhes;
        });
    }

    /**
     * The event with that id, when the signed-in user organises it (created it or administers it); one of its
     * resellers is refused (403) with a message for the screen; anyone else gets 404.
     */
    static JsonObject eventoDoUtilizador(VibraServer s, VibraServer.Pedido p, long id) throws VibraServer.ErroHttp {
        JsonObject evento = eventoDoRevendedor(s, p, id);
        if (!administra(s, evento, p.utilizadorId())) {
            throw new VibraServer.ErroHttp(403, "Só o organizador e os administradores do evento podem fazer isto.");
        }
        return evento;
    }

    /** The event with that id, when the signed-in user organises it or resells it; else 404. */
    static JsonObject eventoDoRevendedor(VibraServer s, VibraServer.Pedido p, long id) throws VibraServer.ErroHttp {
        JsonObject evento = s.procurar("eventos", id);
        if (evento == null || papel(s, evento, p.utilizadorId()) < 0) {
            throw new VibraServer.ErroHttp(404, "Evento não encontrado.");
        }
        return evento;
    }

    /** Whether the user created the event or was made its administrator (administradoresEvento). */
    static boolean administra(VibraServer s, JsonObject evento, int utilizadorId) {
        if (evento.get("utilizadorId").getAsInt() == utilizadorId) {
            return true;
        }
        for (JsonElement e : s.lista("administradoresEvento")) {
            JsonObject admin = e.getAsJsonObject();
            if (admin.get("eventoId").getAsLong() == evento.get("id").getAsLong() && admin.get("utilizadorId").getAsInt() == utilizadorId) {
                return true;
            }
        }
        return false;
    }

    /** The user's role in the event: 1 organiser or administrator, 0 reseller with a quota or entry/exit rights, -1 none. */
    private static int papel(VibraServer s, JsonObject evento, int utilizadorId) {
        if (administra(s, evento, utilizadorId)) {
            return 1;
        }
        return RevendedoresApi.direitos(s, evento, utilizadorId, "venderBilhete", 0).isEmpty()
                && RevendedoresApi.direitos(s, evento, utilizadorId, "gerirIO", 0).isEmpty() ? -1 : 0;
    }

    /** The records of a list whose eventuId is that event's. */
    static JsonArray doEvento(VibraServer s, String chave, long eventoId) {
        JsonArray lista = new JsonArray();
        for (JsonElement e : s.lista(chave)) {
            if (e.getAsJsonObject().get("eventuId").getAsLong() == eventoId) {
                lista.add(e.deepCopy());
            }
        }
        return lista;
    }
}
