// Stand-in for the Google Mobile Ads SDK (not served here):
// com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback; x is onAdFailedToLoad, y is
// onAdLoaded (it gets the AppOpenAd).
package c3;

import a3.l_2;

public abstract class a_2 {
    public void x(l_2 error) {
    }

    public void y(Object ad) {
    }
}
