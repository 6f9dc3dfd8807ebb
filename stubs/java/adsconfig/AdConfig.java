// Placeholder for the Mobile Ads SDK's flag registry (not served); only AppUtils.appendAnalyticsInstanceId,
// which nothing calls, reads it.
package adsconfig;

public final class AdConfig {
    public static final AdConfig INSTANCE = new AdConfig();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object a(Object flag) {
            return null;
        }
    }
}
