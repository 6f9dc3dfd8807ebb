// Stand-in for the Google Mobile Ads SDK (not served here): com.google.android.gms.ads.AdRequest.Builder.
package a3;

public final class AdRequestBuilder {
}
