/*
 * Part of the stand-in server (see VibraServer): reservations, reserved and sent tickets, sending tickets by e-mail.
 */
package vibraserver;

final class ReservasApi {

    private ReservasApi() {
    }

    static void registar(VibraServer s) {
    }
}
