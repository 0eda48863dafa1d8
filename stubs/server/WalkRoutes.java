/*
 * Part of the stand-in for the app's HTTP server (StandInServer): the routes of the walk tab and coins (issue 13: J38-J42).
 */
package server;

final class WalkRoutes {
    static void register(StandInServer server) {
    }
}
