/*
 * Server stand-in: the sign-in, task, smoke plan, poster and ranking paths.
 */
package wudiserver;

class HabitRoutes {

    static void register(StubServer s) {
    }
}
