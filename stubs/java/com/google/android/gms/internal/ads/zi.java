// Placeholder for a Mobile Ads SDK flag holder (not served); only AppUtils.reportException, which nothing calls,
// reads g.
package com.google.android.gms.internal.ads;

public final class zi {
    public static ci g;
}
