// Placeholder for the Mobile Ads SDK's click and impression URL patterns (not served); only
// AppUtils.appendAnalyticsInstanceId, which nothing calls, uses them.
package adsutil;

public final class UrlPatterns {
    public Object clickPatterns;
    public Object impressionPatterns;

    public static boolean matches(String url, Object patterns, String regex) {
        return false;
    }
}
