// Stand-in for the Google Mobile Ads SDK (not served here): com.google.android.gms.ads.FullScreenContentCallback.
package com.google.android.gms.ads;

import aderror.AdFailure;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdFailure error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
