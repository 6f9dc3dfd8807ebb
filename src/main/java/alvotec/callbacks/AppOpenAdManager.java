/*
 * Holds one app-open ad and its load state for the application. loadAd starts at most one request
 * at a time and skips it while a fresh ad is held. AppOpenLoadCallback writes appOpenAd, isLoading
 * and loadTimeMillis back when the request ends, and AppOpenShowCallback clears the ad and asks
 * for the next one.
 */
package alvotec.callbacks;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import xls.fileconvert.xlsxtopdfconverter.MyApplication;
import xls.fileconvert.xlsxtopdfconverter.R;

public final class AppOpenAdManager {
    public final MyApplication application;
    public AppOpenAd appOpenAd;
    public boolean isLoading;
    public boolean isShowing;
    public long loadTimeMillis;

    public AppOpenAdManager(MyApplication application) {
        this.application = application;

        this.appOpenAd = null;
        this.isLoading = false;
        this.isShowing = false;

        this.loadTimeMillis = 0;
    }

    // A loaded ad is considered usable for four hours.
    public final boolean isAdAvailable() {
        if (appOpenAd != null) {
            // The limit is 4 × 3,600,000 = 14,400,000 ms. An ad loaded at time 0 is still
            // available at 14,399,999 ms but not at 14,400,000 ms.
            return new Date().getTime() - loadTimeMillis < 4 * 3600000;
        }
        return false;
    }

    public final void loadAd(Context context) {
        // This guard stops two requests from overlapping and keeps a still-valid ad from being
        // replaced.
        if (isLoading || isAdAvailable()) {
            return;
        }
        isLoading = true;
        AdRequest adRequest = new AdRequest.Builder().build();
        String adUnitId = application.getString(R.string.app_open_id);
        AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(this);
        if (context == null) {
            throw new NullPointerException("Context cannot be null.");
        }
        AppOpenAd.load(context, adUnitId, adRequest, loadCallback);
    }
}
