/*
 * Part of the stand-in server (see VibraServer): the dates' cancel/done actions and the entry, exit and pickup control of tickets (QR, NFC, external reader), their history.
 */
package vibraserver;

final class ControloApi {

    private ControloApi() {
    }

    static void registar(VibraServer s) {
    }
}
