// Placeholder for the Mobile Ads SDK's executor holder (not served); only AppUtils.addMessageCallback, which
// nothing calls, reads f.
package com.google.android.gms.internal.ads;

public final class ou {
    public static Object f;
}
