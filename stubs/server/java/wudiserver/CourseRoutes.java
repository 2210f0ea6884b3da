/*
 * Server stand-in: the course, comment, benefits, about and message paths.
 */
package wudiserver;

class CourseRoutes {

    static void register(StubServer s) {
    }
}
