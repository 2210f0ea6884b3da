/*
 * Server stand-in: the shop paths: goods, cart, addresses, shop orders, and the IntegralOrder payment paths (shop and course orders).
 */
package wudiserver;

class ShopRoutes {

    static void register(StubServer s) {
    }
}
