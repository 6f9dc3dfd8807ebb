// Stand-in for the Google Mobile Ads SDK (not served here): com.google.android.gms.ads.AdRequest
// with its Builder. Every load takes one. A test sets failLoads to make every load report failure()
// instead of an ad.
package com.google.android.gms.ads;

public final class AdRequest {
    public static boolean failLoads;

    private AdRequest(Builder builder) {
    }

    // The LoadAdError a failing load reports: code 3 is the SDK's "no fill".
    public static LoadAdError failure() {
        return new LoadAdError(3, "No fill: stand-in ads are set to fail", "com.google.android.gms.ads");
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
