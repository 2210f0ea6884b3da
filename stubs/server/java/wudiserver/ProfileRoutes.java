/*
 * Server stand-in: the profile and settings paths beyond login: level, rename, mobile, password, logout, cancellation, feedback.
 */
package wudiserver;

class ProfileRoutes {

    static void register(StubServer s) {
    }
}
