/*
 * Part of the stand-in for the app's HTTP server (StandInServer): the routes of the wallet, notifications and shared content (issue 14: J43-J48, J50, J51).
 */
package server;

final class WalletRoutes {
    static void register(StandInServer server) {
    }
}
