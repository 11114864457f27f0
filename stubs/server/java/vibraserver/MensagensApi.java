/*
 * Part of the stand-in server (see VibraServer): the messages that the app's users and clients sent to the
 * organiser (list, and one message's details, which marks it read).
 */
package vibraserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MensagensApi {

    private MensagensApi() {
    }

    static void registar(VibraServer s) {
        // The signed-in user's messages, without their text: [{id, email, sujeito, via, data, isRead}].
        s.rota("GET", "api/mensagemService/get", p -> {
            JsonArray mensagens = new JsonArray();
            for (JsonElement e : s.lista("mensagens")) {
                JsonObject mensagem = e.getAsJsonObject();
                if (mensagem.get("utilizadorId").getAsInt() != p.utilizadorId()) {
                    continue;
                }
                JsonObject item = new JsonObject();
                for (String campo : new String[]{"id", "email", "sujeito", "via", "data", "isRead"}) {
                    item.add(campo, mensagem.get(campo));
                }
                mensagens.add(item);
            }
            return mensagens;
        });

        // ?id= : one of the user's messages with its text; reading it marks it read.
        s.rota("GET", "api/mensagemService/getDetails", p -> {
            JsonObject mensagem = s.procurar("mensagens", p.paramLong("id"));
            if (mensagem == null || mensagem.get("utilizadorId").getAsInt() != p.utilizadorId()) {
                throw new VibraServer.ErroHttp(404, "Mensagem não encontrada.");
            }
            mensagem.addProperty("isRead", true);
            JsonObject detalhes = mensagem.deepCopy();
            detalhes.remove("utilizadorId");
            return detalhes;
        });
    }
}
