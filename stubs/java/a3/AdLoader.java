// Stand-in for the Google Mobile Ads SDK (not served here): com.google.android.gms.ads.AdLoader
// (native ads). A load delivers a stand-in native ad at once, or the failure when AdRequest.failLoads.
package a3;

import com.google.android.gms.internal.ads.aq;

import nativeads.NativeAdListener;

public final class AdLoader {
    public final NativeAdListener nativeAdListener;
    public final b_2 adListener;

    public AdLoader(NativeAdListener nativeAdListener, b_2 adListener) {
        this.nativeAdListener = nativeAdListener;
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (AdRequest.failLoads) {
            adListener.b(AdRequest.failure());
        } else {
            nativeAdListener.onNativeAdLoaded(new aq());
        }
    }
}
