// Placeholder for the Mobile Ads SDK's crash reporter (not served); only AppUtils.reportException, which nothing
// calls, uses it.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class yq {
    public static yq a(Context context) {
        return new yq();
    }

    public void f(Throwable error, String message, float samplingRate) {
    }
}
