/*
 * Part of the stand-in for the app's HTTP server (StandInServer): the routes of the business owner's buyers report, analytics, documents and income (issue 12: J34-J37).
 */
package server;

final class BusinessReportRoutes {
    static void register(StandInServer server) {
    }
}
