/*
 * Declares one collection flag keyed by its measurement name, defaulting to false.
 */
package unnamed;

public final class AnalyticsUpdateFlags {
	public static final yn3 updateWithAnalyticsFix = k83.c.A("measurement.collection.service.update_with_analytics_fix", false);
}
