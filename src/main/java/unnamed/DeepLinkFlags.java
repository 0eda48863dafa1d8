/*
 * Declares one collection flag keyed by its measurement name, defaulting to false.
 */
package unnamed;

public final class DeepLinkFlags {
    public static final yn3 lastDeepLinkReferrerCampaign = k83.c.A("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
}
