/*
 * Part of the stand-in server (see VibraServer): the merchant's home, shops, registers and their cash flow, shop account, stock, sales volume, change confirmation.
 */
package vibraserver;

final class LojasApi {

    private LojasApi() {
    }

    static void registar(VibraServer s) {
    }
}
