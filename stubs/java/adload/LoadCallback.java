// Stand-in for the Google Mobile Ads SDK (not served here):
// com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback (onAdLoaded gets the InterstitialAd).
package adload;

import a3.l_2;

public abstract class LoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(l_2 error) {
    }
}
