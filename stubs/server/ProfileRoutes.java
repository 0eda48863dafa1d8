/*
 * Part of the stand-in for the app's HTTP server (StandInServer): the routes of the profile tab, account menu and detail pages (issue 10: J20-J23, J25, J26, J29).
 */
package server;

final class ProfileRoutes {
    static void register(StandInServer server) {
    }
}
