/*
 * Part of the stand-in server (see VibraServer): sales statistics, participants, wristband registration, linked events, raffle.
 * It reads the issued tickets and their entries (BilhetesEmitidos); a wristband is registered on an issued ticket and,
 * with a starting balance or consumption activated, becomes a customer wallet of the VibraPay ledger (Carteira).
 * Its own state (seed estatisticas.json): "eventosAssociados" and "sorteios".
 */
package vibraserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ThreadLocalRandom;

final class EstatisticasApi {

    /** The organisation's commission on the amount sold. */
    static final double TAXA_COMISSAO = 0.05;

    private EstatisticasApi() {
    }

    static void registar(VibraServer s) {
        // ?id= : {total, vendido, impressao, montante, comissao, bilhetes:[{id, data, lugar, bilhetes:[...]}]}.
        s.rota("GET", "api/ticketSellStatsService/get", p -> {
            long eventoId = EventosApi.eventoDoUtilizador(s, p, p.paramLong("id")).get("id").getAsLong();
            int total = 0, vendido = 0, impressao = 0;
            double montante = 0;
            JsonArray datas = new JsonArray();
            for (JsonElement d : EventosApi.doEvento(s, "realizationDates", eventoId)) {
                JsonObject data = d.getAsJsonObject();
                JsonArray bilhetes = new JsonArray();
                for (JsonObject bilhete : bilhetesDaData(s, eventoId, data.get("id").getAsLong())) {
                    Map<String, Integer> canais = new LinkedHashMap<>();
                    for (String canal : new String[]{"online", "reservacao", "revendedor", "impressao"}) {
                        canais.put(canal, 0);
                    }
                    for (JsonObject venda : BilhetesEmitidos.doTipo(s, bilhete.get("id").getAsLong())) {
                        canais.merge(venda.get("canal").getAsString(), 1, Integer::sum);
                    }
                    // Sold as the app counts it: online, reservations and resellers; printed tickets apart.
                    int vendidos = canais.get("online") + canais.get("reservacao") + canais.get("revendedor");
                    double valor = vendidos * bilhete.get("unitPrice").getAsDouble();
                    JsonObject item = new JsonObject();
                    item.add("nome", bilhete.get("nome"));
                    item.addProperty("preco", dinheiro(bilhete.get("unitPrice").getAsDouble()));
                    item.addProperty("montante", dinheiro(valor));
                    item.add("total", bilhete.get("quantity"));
                    for (Map.Entry<String, Integer> c : canais.entrySet()) {
                        item.addProperty(c.getKey(), c.getValue());
                    }
                    bilhetes.add(item);
                    total += bilhete.get("quantity").getAsInt();
                    vendido += vendidos;
                    impressao += canais.get("impressao");
                    montante += valor;
                }
                JsonObject item = new JsonObject();
                item.add("id", data.get("id"));
                item.addProperty("data", rotuloData(data));
                item.add("lugar", data.get("lugar"));
                item.add("bilhetes", bilhetes);
                datas.add(item);
            }
            JsonObject stats = new JsonObject();
            stats.addProperty("total", total);
            stats.addProperty("vendido", vendido);
            stats.addProperty("impressao", impressao);
            stats.addProperty("montante", dinheiro(montante));
            stats.addProperty("comissao", dinheiro(montante * TAXA_COMISSAO));
            stats.add("bilhetes", datas);
            return stats;
        });

        // ?id=&did= : entries of one date per day, [{data, total}].
        s.rota("GET", "api/participantesService/get", p -> {
            Map<String, Integer> porDia = new TreeMap<>();
            for (JsonObject entrada : entradasDaData(s, p)) {
                porDia.merge(entrada.get("data").getAsString().substring(0, 10), 1, Integer::sum);
            }
            JsonArray dias = new JsonArray();
            for (Map.Entry<String, Integer> e : porDia.entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("data", dia(e.getKey()));
                item.addProperty("total", e.getValue());
                dias.add(item);
            }
            return dias;
        });

        // ?id=&did= : entries of one date per validator, [{nome, total}].
        s.rota("GET", "api/participantesService/validador", p -> {
            Map<Integer, Integer> porValidador = new TreeMap<>();
            for (JsonObject entrada : entradasDaData(s, p)) {
                porValidador.merge(entrada.get("validadorId").getAsInt(), 1, Integer::sum);
            }
            JsonArray validadores = new JsonArray();
            for (Map.Entry<Integer, Integer> e : porValidador.entrySet()) {
                JsonObject utilizador = s.procurar("utilizadores", e.getKey());
                JsonObject item = new JsonObject();
                item.addProperty("nome", utilizador == null ? "#" + e.getKey() : utilizador.get("nome").getAsString());
                item.addProperty("total", e.getValue());
                validadores.add(item);
            }
            return validadores;
        });

        // ?id=&did= : {data, compras, reservas}: the date's tickets bought (any channel but reservation) and reserved.
        s.rota("GET", "api/participantesService/compras", p -> {
            long eventoId = EventosApi.eventoDoUtilizador(s, p, p.paramLong("id")).get("id").getAsLong();
            JsonObject data = dataDoEvento(s, eventoId, p.paramLong("did"));
            int compras = 0, reservas = 0;
            for (JsonObject bilhete : bilhetesDaData(s, eventoId, data.get("id").getAsLong())) {
                for (JsonObject venda : BilhetesEmitidos.doTipo(s, bilhete.get("id").getAsLong())) {
                    if (venda.get("canal").getAsString().equals("reservacao")) {
                        reservas++;
                    } else {
                        compras++;
                    }
                }
            }
            JsonObject resposta = new JsonObject();
            resposta.addProperty("data", rotuloData(data));
            resposta.addProperty("compras", compras);
            resposta.addProperty("reservas", reservas);
            return resposta;
        });

        // Body {Codigo (the wristband's NFC id), EventoId, DateId, TicketId, CodigoQr (an issued ticket's QR code, or
        // empty), CodigoSeguranca, Saldo, ActivarConsumo}: ties the wristband to that issued ticket, or without a QR code
        // issues a new ticket of that type on the wristband (canal impressao, as the organiser's own physical tickets).
        s.rota("POST", "api/registarPulseiraService/post", p -> {
            JsonObject corpo = p.corpoObjecto();
            long eventoId = EventosApi.eventoDoUtilizador(s, p, corpo.get("EventoId").getAsLong()).get("id").getAsLong();
            JsonObject data = dataDoEvento(s, eventoId, corpo.get("DateId").getAsLong());
            JsonObject bilhete = null;
            for (JsonObject b : bilhetesDaData(s, eventoId, data.get("id").getAsLong())) {
                if (b.get("id").getAsLong() == corpo.get("TicketId").getAsLong()) {
                    bilhete = b;
                }
            }
            if (bilhete == null) {
                throw new VibraServer.ErroHttp(404, "Bilhete não encontrado.");
            }
            String codigo = texto(corpo, "Codigo");
            if (codigo.isEmpty()) {
                return VibraServer.resposta(false, "Pulseira sem código.");
            }
            if (BilhetesEmitidos.pulseiraRegistada(s, codigo) || Carteira.carteira(s, codigo, 2) != null) {
                return VibraServer.resposta(false, "Esta pulseira já está registada.");
            }
            JsonObject pulseira = null;
            String codigoQr = texto(corpo, "CodigoQr");
            if (!codigoQr.isEmpty()) {
                for (JsonObject emitido : BilhetesEmitidos.doTipo(s, bilhete.get("id").getAsLong())) {
                    if (emitido.get("codigo").getAsString().equals(codigoQr)) {
                        pulseira = emitido;
                    }
                }
                if (pulseira == null) {
                    return VibraServer.resposta(false, "Código QR não pertence a este bilhete.");
                }
                if (BilhetesEmitidos.pulseira(pulseira) != null) {
                    return VibraServer.resposta(false, "Este bilhete já tem uma pulseira.");
                }
            } else {
                pulseira = BilhetesEmitidos.emitir(s, bilhete, "impressao");
            }
            double saldo = corpo.has("Saldo") ? corpo.get("Saldo").getAsDouble() : 0;
            boolean consumo = corpo.has("ActivarConsumo") && corpo.get("ActivarConsumo").getAsBoolean();
            pulseira.addProperty("pulseira", codigo);
            pulseira.addProperty("consumo", consumo);
            if (saldo > 0 || consumo) {
                // The wristband becomes a VibraPay wallet (Carteira): its balance is the ledger's, paid at the registers.
                JsonObject carteira = Carteira.novaCarteira(s, 2, codigo, "Pulseira " + codigo);
                if (saldo > 0) {
                    JsonObject u = s.procurar("utilizadores", p.utilizadorId());
                    Carteira.movimento(s, carteira, 1, "Carregamento", saldo, 1, u.get("nome").getAsString(), u.get("foto").getAsString());
                }
            }
            pulseira.addProperty("codigoSeguranca", texto(corpo, "CodigoSeguranca"));
            pulseira.addProperty("utilizadorId", p.utilizadorId());
            return VibraServer.resposta(true, "Pulseira registada: " + bilhete.get("nome").getAsString()
                    + (saldo > 0 ? ", saldo " + dinheiro(saldo) : "") + ".");
        });

        // ?id= : the user's other events, [{id, nome, flyer, associado}].
        s.rota("GET", "api/associarEventoService/get", p -> {
            long eventoId = EventosApi.eventoDoUtilizador(s, p, p.paramLong("id")).get("id").getAsLong();
            JsonArray eventos = new JsonArray();
            for (JsonElement e : s.lista("eventos")) {
                JsonObject evento = e.getAsJsonObject();
                long id = evento.get("id").getAsLong();
                if (id == eventoId || !EventosApi.administra(s, evento, p.utilizadorId())) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.addProperty("id", id);
                item.add("nome", evento.get("nome"));
                item.add("flyer", evento.get("flyer"));
                item.addProperty("associado", associados(s, eventoId, id));
                eventos.add(item);
            }
            return eventos;
        });

        // Body {EventoId, EventoAssociadoId}: links two of the user's events.
        s.rota("POST", "api/associarEventoService/post", p -> {
            JsonObject corpo = p.corpoObjecto();
            long eventoId = EventosApi.eventoDoUtilizador(s, p, corpo.get("EventoId").getAsLong()).get("id").getAsLong();
            long outroId = EventosApi.eventoDoUtilizador(s, p, corpo.get("EventoAssociadoId").getAsLong()).get("id").getAsLong();
            if (outroId == eventoId) {
                return VibraServer.resposta(false, "Um evento não se associa a si mesmo.");
            }
            if (associados(s, eventoId, outroId)) {
                return VibraServer.resposta(false, "Os eventos já estão associados.");
            }
            JsonObject associacao = new JsonObject();
            associacao.addProperty("id", s.novoId("eventosAssociados"));
            associacao.addProperty("eventoId", eventoId);
            associacao.addProperty("eventoAssociadoId", outroId);
            s.lista("eventosAssociados").add(associacao);
            return VibraServer.resposta(true, "Evento associado.");
        });

        // ?id= : {numeros} drawn so far.
        s.rota("GET", "api/sorteioService/get", p -> {
            long eventoId = EventosApi.eventoDoUtilizador(s, p, p.paramLong("id")).get("id").getAsLong();
            JsonObject resposta = new JsonObject();
            resposta.add("numeros", sorteados(s, eventoId));
            return resposta;
        });

        // Body {EventoId, Presente}: draws the number of an issued ticket (only those with an entry when Presente)
        // not drawn before; {success, message, numero, numeros}.
        s.rota("POST", "api/sorteioService/post", p -> {
            JsonObject corpo = p.corpoObjecto();
            long eventoId = EventosApi.eventoDoUtilizador(s, p, corpo.get("EventoId").getAsLong()).get("id").getAsLong();
            boolean presente = corpo.has("Presente") && corpo.get("Presente").getAsBoolean();
            JsonArray jaSorteados = sorteados(s, eventoId);
            List<Integer> candidatos = new ArrayList<>();
            for (JsonElement b : EventosApi.doEvento(s, "bilhetes", eventoId)) {
                for (JsonObject venda : BilhetesEmitidos.doTipo(s, b.getAsJsonObject().get("id").getAsLong())) {
                    int numero = venda.get("numero").getAsInt();
                    if (!jaSorteados.contains(venda.get("numero")) && (!presente || !BilhetesEmitidos.movimentos(s, venda.get("id").getAsLong(), 1).isEmpty())) {
                        candidatos.add(numero);
                    }
                }
            }
            if (candidatos.isEmpty()) {
                JsonObject resposta = VibraServer.resposta(false, "Não há mais bilhetes para sortear.");
                resposta.add("numeros", jaSorteados);
                return resposta;
            }
            int numero = candidatos.get(ThreadLocalRandom.current().nextInt(candidatos.size()));
            JsonObject sorteio = new JsonObject();
            sorteio.addProperty("id", s.novoId("sorteios"));
            sorteio.addProperty("eventoId", eventoId);
            sorteio.addProperty("numero", numero);
            s.lista("sorteios").add(sorteio);
            JsonObject resposta = VibraServer.resposta(true, "Número sorteado: " + numero);
            resposta.addProperty("numero", numero);
            resposta.add("numeros", sorteados(s, eventoId));
            return resposta;
        });
    }

    /** The date of that event with that id; else 404. */
    private static JsonObject dataDoEvento(VibraServer s, long eventoId, long dateId) throws VibraServer.ErroHttp {
        JsonObject data = s.procurar("realizationDates", dateId);
        if (data == null || data.get("eventuId").getAsLong() != eventoId) {
            throw new VibraServer.ErroHttp(404, "Data não encontrada.");
        }
        return data;
    }

    private static List<JsonObject> bilhetesDaData(VibraServer s, long eventoId, long dateId) {
        List<JsonObject> lista = new ArrayList<>();
        for (JsonElement b : EventosApi.doEvento(s, "bilhetes", eventoId)) {
            if (b.getAsJsonObject().get("realizationDateId").getAsLong() == dateId) {
                lista.add(b.getAsJsonObject());
            }
        }
        return lista;
    }

    /** The entries of the tickets of the request's date (?id=&did=), after checking the event is the user's. */
    private static List<JsonObject> entradasDaData(VibraServer s, VibraServer.Pedido p) throws VibraServer.ErroHttp {
        long eventoId = EventosApi.eventoDoUtilizador(s, p, p.paramLong("id")).get("id").getAsLong();
        JsonObject data = dataDoEvento(s, eventoId, p.paramLong("did"));
        List<JsonObject> lista = new ArrayList<>();
        for (JsonObject bilhete : bilhetesDaData(s, eventoId, data.get("id").getAsLong())) {
            for (JsonObject venda : BilhetesEmitidos.doTipo(s, bilhete.get("id").getAsLong())) {
                lista.addAll(BilhetesEmitidos.movimentos(s, venda.get("id").getAsLong(), 1));
            }
        }
        return lista;
    }

    private static boolean associados(VibraServer s, long a, long b) {
        for (JsonElement e : s.lista("eventosAssociados")) {
            long x = e.getAsJsonObject().get("eventoId").getAsLong();
            long y = e.getAsJsonObject().get("eventoAssociadoId").getAsLong();
            if ((x == a && y == b) || (x == b && y == a)) {
                return true;
            }
        }
        return false;
    }

    private static JsonArray sorteados(VibraServer s, long eventoId) {
        JsonArray numeros = new JsonArray();
        for (JsonElement e : s.lista("sorteios")) {
            if (e.getAsJsonObject().get("eventoId").getAsLong() == eventoId) {
                numeros.add(e.getAsJsonObject().get("numero"));
            }
        }
        return numeros;
    }

    /** "dd/MM/yyyy", with " a " and the end day for a daily date (periodicidade 2), as the app labels dates. */
    private static String rotuloData(JsonObject data) {
        String rotulo = dia(data.get("startDay").getAsString());
        if (data.get("periodicidade").getAsInt() == 2) {
            rotulo += " a " + dia(data.get("dataFim").getAsString());
        }
        return rotulo;
    }

    private static String dia(String iso) {
        return iso.substring(8, 10) + "/" + iso.substring(5, 7) + "/" + iso.substring(0, 4);
    }

    private static String dinheiro(double valor) {
        return Math.round(valor) + "$00";
    }

    private static String texto(JsonObject corpo, String campo) {
        return corpo.has(campo) && !corpo.get(campo).isJsonNull() ? corpo.get(campo).getAsString().trim() : "";
    }
}
