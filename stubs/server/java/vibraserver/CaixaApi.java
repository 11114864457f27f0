/*
 * Part of the stand-in server (see VibraServer): the merchant's cash register: categories, products, cart orders, table orders, payments, change, sales history.
 */
package vibraserver;

final class CaixaApi {

    private CaixaApi() {
    }

    static void registar(VibraServer s) {
    }
}
