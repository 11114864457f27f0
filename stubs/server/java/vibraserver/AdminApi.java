/*
 * Part of the stand-in server (see VibraServer): the VibraPay admin: dashboard commissions, users' account types, top-up agents (carregadores) and their balances, merchant invitations.
 */
package vibraserver;

final class AdminApi {

    private AdminApi() {
    }

    static void registar(VibraServer s) {
    }
}
