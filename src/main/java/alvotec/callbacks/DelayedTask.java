/*
 * Ends the splash when run: starts StartActivity with a left-swipe transition and finishes the
 * splash. If an interstitial is loaded, it is shown first with an InterstitialAdLoader of kind 2.
 */
package alvotec.callbacks;

import android.content.Intent;

import xls.fileconvert.xlsxtopdfconverter.R;
import xls.fileconvert.xlsxtopdfconverter.SplashActivity;
import xls.fileconvert.xlsxtopdfconverter.StartActivity;

/**
 * Splash hand-over (kind 15): shows the splash's interstitial if one loaded, then opens the Home
 * screen and closes the splash.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final SplashActivity activity;

    public DelayedTask(int kind, SplashActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // show returns without waiting for the ad to close, so Home is started and the splash
        // finished straight after it.
        if (activity.interstitialAd != null) {
            activity.interstitialAd.setFullScreenContentCallback(new InterstitialAdLoader(activity, 2));
            activity.interstitialAd.show(activity);
        }
        activity.startActivity(new Intent(activity, StartActivity.class));
        activity.overridePendingTransition(R.anim.animate_swipe_left_enter, R.anim.animate_swipe_left_exit);
        activity.finish();
    }
}
