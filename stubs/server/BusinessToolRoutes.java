/*
 * Part of the stand-in for the app's HTTP server (StandInServer): the routes of the business owner's coupons and work plans (issue 11: J30-J33).
 */
package server;

final class BusinessToolRoutes {
    static void register(StandInServer server) {
    }
}
