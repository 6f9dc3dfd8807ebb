// Stand-in for the Google Mobile Ads SDK (not served here): com.google.android.gms.ads.AdRequest.
// Every load takes one. A test sets failLoads to make every load report failure() instead of an ad.
package a3;

public final class AdRequest {
    public static boolean failLoads;

    public AdRequest(AdRequestBuilder builder) {
    }

    // The LoadAdError a failing load reports: code 3 is the SDK's "no fill".
    public static l_2 failure() {
        return new l_2(3, "No fill: stand-in ads are set to fail", "com.google.android.gms.ads");
    }
}
