/*
 * Part of the stand-in server (see VibraServer): resellers, their ticket quotas and entry/exit rights, invitations to guests and to resellers, reseller statistics.
 */
package vibraserver;

final class RevendedoresApi {

    private RevendedoresApi() {
    }

    static void registar(VibraServer s) {
    }
}
