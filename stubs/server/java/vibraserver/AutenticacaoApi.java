/*
 * Part of the stand-in server (see VibraServer): sign-in, which issues the Bearer token, and the error
 * reports that the app's ErroService sends.
 */
package vibraserver;

import com.google.gson.JsonObject;

final class AutenticacaoApi {

    static final String LOGIN = "/api/loginService/post";

    private AutenticacaoApi() {
    }

    static void registar(VibraServer s) {
        // Body {Email, Password}; answers {success, message, utilizador {id, nome, email, foto, token}}.
        s.rota("POST", "api/loginService/post", p -> {
            JsonObject corpo = p.corpoObjecto();
            String email = corpo.has("Email") ? corpo.get("Email").getAsString() : "";
            String password = corpo.has("Password") ? corpo.get("Password").getAsString() : "";
            for (com.google.gson.JsonElement e : s.lista("utilizadores")) {
                JsonObject u = e.getAsJsonObject();
                if (u.get("email").getAsString().equalsIgnoreCase(email.trim())
                        && u.get("password").getAsString().equals(password)) {
                    JsonObject utilizador = new JsonObject();
                    utilizador.addProperty("id", u.get("id").getAsInt());
                    utilizador.addProperty("nome", u.get("nome").getAsString());
                    utilizador.addProperty("email", u.get("email").getAsString());
                    utilizador.addProperty("foto", u.get("foto").getAsString());
                    utilizador.addProperty("token", s.novoToken(u.get("id").getAsInt()));
                    JsonObject resposta = VibraServer.resposta(true, "Bem-vindo, " + u.get("nome").getAsString());
                    resposta.add("utilizador", utilizador);
                    return resposta;
                }
            }
            return VibraServer.resposta(false, "E-mail ou palavra-passe incorrectos.");
        });

        // Body {UserId, Mensagem}: kept in the state's "erros".
        s.rota("POST", "api/erroService/post", p -> {
            JsonObject corpo = p.corpoObjecto();
            JsonObject erro = new JsonObject();
            erro.addProperty("id", s.novoId("erros"));
            erro.addProperty("userId", corpo.has("UserId") ? corpo.get("UserId").getAsInt() : 0);
            erro.addProperty("mensagem", corpo.has("Mensagem") ? corpo.get("Mensagem").getAsString() : "");
            s.lista("erros").add(erro);
            return VibraServer.resposta(true, "Erro registado.");
        });
    }
}
