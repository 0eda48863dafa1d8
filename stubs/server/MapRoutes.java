/*
 * Part of the stand-in for the app's HTTP server (StandInServer): the routes of the map and search tabs (issue 9: J12, J19, J49).
 */
package server;

final class MapRoutes {
    static void register(StandInServer server) {
    }
}
