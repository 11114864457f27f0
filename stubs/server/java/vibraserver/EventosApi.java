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
        // The signed-in user's events, for the launcher's list.
        s.rota("GET", "api/managerEventoService/get", p -> {
            JsonArray eventos = new JsonArray();
            for (JsonElement e : s.lista("eventos")) {
                JsonObject evento = e.getAsJsonObject();
                if (evento.get("utilizadorId").getAsInt() != p.utilizadorId()) {
                    continue;
                }
                JsonObject item = new JsonObject();
                for (String campo : new String[]{"id", "nome", "flyer", "organizer", "dataCriacao", "publico", "online"}) {
                    item.add(campo, evento.get(campo));
                }
                // The user's role in the event: the organiser who created it is its administrator (1).
                item.addProperty("userId", 1);
                item.addProperty("secondUserId", 0);
                eventos.add(item);
            }
            return eventos;
        });

        // ?id= : {evento, realizationDates, bilhetes} of one of the user's events.
        s.rota("GET", "api/managerEventoService/getDetails", p -> {
            JsonObject evento = eventoDoUtilizador(s, p, p.paramLong("id"));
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

    /** The event with that id, when the signed-in user organises it; else 404. */
    static JsonObject eventoDoUtilizador(VibraServer s, VibraServer.Pedido p, long id) throws VibraServer.ErroHttp {
        JsonObject evento = s.procurar("eventos", id);
        if (evento == null || evento.get("utilizadorId").getAsInt() != p.utilizadorId()) {
            throw new VibraServer.ErroHttp(404, "Evento não encontrado.");
        }
        return evento;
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
