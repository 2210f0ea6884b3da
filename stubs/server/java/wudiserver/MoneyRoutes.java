/*
 * Server stand-in: the recharge, health-value and income records, performance, agent list, settlement and withdrawal paths.
 */
package wudiserver;

class MoneyRoutes {

    static void register(StubServer s) {
    }
}
