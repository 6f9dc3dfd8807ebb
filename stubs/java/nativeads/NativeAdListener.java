// Stand-in for the Google Mobile Ads SDK (not served here):
// com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener.
package nativeads;

import com.google.android.gms.internal.ads.aq;

public interface NativeAdListener {
    void onNativeAdLoaded(aq nativeAd);
}
