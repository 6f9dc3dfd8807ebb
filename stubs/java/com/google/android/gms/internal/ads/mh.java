// Placeholder for the Mobile Ads SDK's flag holder (not served); only AppUtils.appendAnalyticsInstanceId, which
// nothing calls, reads these flags.
package com.google.android.gms.internal.ads;

public final class mh {
    public static Object V, W, X, Y, Z, g0;
}
