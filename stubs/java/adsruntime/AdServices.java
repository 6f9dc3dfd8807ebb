// Placeholder for the Mobile Ads SDK's service registry (not served): its analytics bridge and URL patterns.
// Only AppUtils.appendAnalyticsInstanceId and appendAnalyticsAppIds, which nothing calls, use it.
package adsruntime;

import android.content.Context;

import java.util.Map;

import adsutil.UrlPatterns;

public final class AdServices {
    public static final AdServices INSTANCE = new AdServices();
    public final Analytics analytics = new Analytics();
    public final UrlPatterns urlPatterns = new UrlPatterns();

    public static final class Analytics {
        public String a(Context context) {
            return null;
        }

        public String b(Context context) {
            return null;
        }

        public String c(Context context) {
            return null;
        }

        public void d(Context context, String instanceId, Map<Object, Object> params) {
        }

        public void e(Context context, String instanceId, Map<Object, Object> params) {
        }

        public boolean g(Context context) {
            return false;
        }
    }
}
