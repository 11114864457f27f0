/*
 * Stand-in for the organisation's JSON API that the app talks to (the real server can't be had here).
 * Written for this project: a small server on the JDK's com.sun.net.httpserver, listening on 127.0.0.1.
 * Its state lives in memory, loaded at start from the seed files in stubs/server/seed/, and every answer is
 * computed from that state and the request. Every path but sign-in needs the Bearer token that sign-in issued,
 * and acts for its user. Each area of the API registers its paths from its own *Api class.
 */
package vibraserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class VibraServer {

    /** One path's work: returns the JSON answer, or throws ErroHttp. */
    public interface Rota {
        JsonElement responder(Pedido pedido) throws ErroHttp;
    }

    /** A request as the routes see it. */
    public static class Pedido {
        public final String metodo;
        public final Map<String, String> query;
        public final JsonElement corpo;
        /** The signed-in user's record in the state (null only on sign-in). */
        public final JsonObject utilizador;

        Pedido(String metodo, Map<String, String> query, JsonElement corpo, JsonObject utilizador) {
            this.metodo = metodo;
            this.query = query;
            this.corpo = corpo;
            this.utilizador = utilizador;
        }

        public String param(String nome) throws ErroHttp {
            String valor = query.get(nome);
            if (valor == null) {
                throw new ErroHttp(400, "Parâmetro em falta: " + nome);
            }
            return valor;
        }

        public long paramLong(String nome) throws ErroHttp {
            try {
                return Long.parseLong(param(nome));
            } catch (NumberFormatException e) {
                throw new ErroHttp(400, "Parâmetro inválido: " + nome);
            }
        }

        public JsonObject corpoObjecto() throws ErroHttp {
            if (corpo == null || !corpo.isJsonObject()) {
                throw new ErroHttp(400, "Corpo JSON em falta");
            }
            return corpo.getAsJsonObject();
        }

        public int utilizadorId() {
            return utilizador.get("id").getAsInt();
        }
    }

    /** A refusal: a status (200 when the screen is to show the message) and a JSON body {success false, message}. */
    public static class ErroHttp extends Exception {
        final int status;

        public ErroHttp(int status, String mensagem) {
            super(mensagem);
            this.status = status;
        }
    }

    private final JsonObject estado = new JsonObject();
    private final Map<String, Rota> rotas = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private HttpServer http;

    /** Loads every *.json file of the seed folder; their top-level keys make up the state. */
    public VibraServer(File pastaSeed) throws IOException {
        File[] ficheiros = pastaSeed.listFiles((dir, nome) -> nome.endsWith(".json"));
        if (ficheiros == null) {
            throw new IOException("Seed folder not found: " + pastaSeed);
        }
        Arrays.sort(ficheiros);
        for (File ficheiro : ficheiros) {
            JsonObject dados = JsonParser.parseString(
                    new String(Files.readAllBytes(ficheiro.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : dados.entrySet()) {
                estado.add(e.getKey(), e.getValue());
            }
        }
        AutenticacaoApi.registar(this);
        EventosApi.registar(this);
        RevendedoresApi.registar(this);
        ReservasApi.registar(this);
        ControloApi.registar(this);
        EstatisticasApi.registar(this);
        CaixaApi.registar(this);
        LojasApi.registar(this);
        AdminApi.registar(this);
        MensagensApi.registar(this);
        WalletExtraApi.registar(this);
        DetalhesApi.registar(this);
        PremiosApi.registar(this);
        FavoritosApi.registar(this);
        VolumeApi.registar(this);
    }

    /** The state's list under that key, made empty when the seed has none. */
    public synchronized JsonArray lista(String chave) {
        if (!estado.has(chave)) {
            estado.add(chave, new JsonArray());
        }
        return estado.getAsJsonArray(chave);
    }

    /** The record of that list whose field "id" has that value, or null. */
    public synchronized JsonObject procurar(String chave, long id) {
        for (JsonElement e : lista(chave)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id") && o.get("id").getAsLong() == id) {
                return o;
            }
        }
        return null;
    }

    /** The next free id of a list. */
    public synchronized long novoId(String chave) {
        long max = 0;
        for (JsonElement e : lista(chave)) {
            max = Math.max(max, e.getAsJsonObject().get("id").getAsLong());
        }
        return max + 1;
    }

    /** Registers a path such as "GET api/managerEventoService/getDetails". */
    public void rota(String metodo, String caminho, Rota rota) {
        rotas.put(metodo + " /" + caminho, rota);
    }

    /** Issues a token for a signed-in user. */
    public synchronized String novoToken(int utilizadorId) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, utilizadorId);
        return token;
    }

    public static JsonObject resposta(boolean success, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("message", message);
        return o;
    }

    public VibraServer iniciar(int porta) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", porta), 0);
        http.createContext("/", this::tratar);
        http.start();
        return this;
    }

    public int porta() {
        return http.getAddress().getPort();
    }

    public void parar() {
        http.stop(0);
    }

    private void tratar(HttpExchange troca) throws IOException {
        int status = 200;
        JsonElement resposta;
        try {
            resposta = despachar(troca);
        } catch (ErroHttp e) {
            status = e.status;
            resposta = resposta(false, e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            resposta = resposta(false, String.valueOf(e));
        }
        byte[] bytes = resposta.toString().getBytes(StandardCharsets.UTF_8);
        troca.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        troca.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = troca.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement despachar(HttpExchange troca) throws IOException, ErroHttp {
        String metodo = troca.getRequestMethod();
        String caminho = troca.getRequestURI().getPath();
        Rota rota = rotas.get(metodo + " " + caminho);
        if (rota == null) {
            throw new ErroHttp(404, "Caminho desconhecido: " + metodo + " " + caminho);
        }
        Map<String, String> query = new HashMap<>();
        String raw = troca.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String par : raw.split("&")) {
                int i = par.indexOf('=');
                String nome = URLDecoder.decode(i < 0 ? par : par.substring(0, i), "UTF-8");
                query.put(nome, i < 0 ? "" : URLDecoder.decode(par.substring(i + 1), "UTF-8"));
            }
        }
        JsonElement corpo = null;
        try (InputStream in = troca.getRequestBody()) {
            String texto = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (!texto.trim().isEmpty()) {
                try {
                    corpo = JsonParser.parseString(texto);
                } catch (RuntimeException e) {
                    throw new ErroHttp(400, "JSON inválido");
                }
            }
        }
        JsonObject utilizador = null;
        if (!AutenticacaoApi.LOGIN.equals(caminho)) {
            String auth = troca.getRequestHeaders().getFirst("Authorization");
            Integer id;
            synchronized (this) {
                id = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
            }
            if (id == null) {
                throw new ErroHttp(401, "Sessão inválida");
            }
            utilizador = procurar("utilizadores", id);
        }
        JsonElement resposta;
        synchronized (this) {
            resposta = rota.responder(new Pedido(metodo, query, corpo, utilizador));
        }
        return resposta == null ? JsonNull.INSTANCE : resposta;
    }

    /** Runs the server alone: java vibraserver.VibraServer [port] [seed folder]. */
    public static void main(String[] args) throws IOException {
        int porta = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File seed = new File(args.length > 1 ? args[1] : "stubs/server/seed");
        VibraServer servidor = new VibraServer(seed).iniciar(porta);
        System.out.println("VibraServer on http://127.0.0.1:" + servidor.porta());
    }
}
