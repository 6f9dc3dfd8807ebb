// Stand-in for the Google Mobile Ads SDK (not served here): its internal client logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class AdLog {
    public static void logError(String message) {
        Log.e("Ads", message);
    }
}
