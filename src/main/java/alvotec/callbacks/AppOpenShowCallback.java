/*
 * Tracks one full-screen showing of the app-open ad. When the ad is dismissed or fails to show, it
 * drops the ad from the manager, clears isShowing and starts loading the next ad with the stored
 * activity as context. A successful show is only logged.
 */
package alvotec.callbacks;

import android.app.Activity;
import android.util.Log;

import listener.AdShowListener;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenShowCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final AdShowListener adListener;
    public final Activity activity;

    public AppOpenShowCallback(AppOpenAdManager manager, AdShowListener listener, Activity activity) {
        super();
        this.manager = manager;
        this.adListener = listener;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppOpenAdManager manager = this.manager;
        // The ad is dropped before loadAd runs, so isAdAvailable returns false and the reload is
        // not skipped.
        manager.appOpenAd = null;
        manager.isShowing = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        // getClass() throws NullPointerException when no listener was supplied, and it does so
        // before the reload starts.
        adListener.getClass();
        manager.loadAd(activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        AppOpenAdManager manager = this.manager;
        manager.appOpenAd = null;
        manager.isShowing = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + error.getMessage());
        adListener.getClass();
        manager.loadAd(activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }

}
