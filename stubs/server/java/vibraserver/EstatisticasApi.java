/*
 * Part of the stand-in server (see VibraServer): sales statistics, participants, wristband registration, linked events, raffle.
 */
package vibraserver;

final class EstatisticasApi {

    private EstatisticasApi() {
    }

    static void registar(VibraServer s) {
    }
}
