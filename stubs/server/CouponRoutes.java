/*
 * Part of the stand-in for the app's HTTP server (StandInServer): the routes of the buyer's coupon jobs (issue 8: J13-J18, J24, J27, J28).
 */
package server;

final class CouponRoutes {
    static void register(StandInServer server) {
    }
}
