package alvotec.callbacks;

import android.util.Log;

import com.google.android.gms.internal.ads.vd;

import java.util.Date;

public final class AppOpenLoadCallback extends c3.a_2 {
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager manager) {
        super();
        this.manager = manager;
    }

    /**
     * Clearing isLoading lets the next loadAd call issue a new request.
     */
    @Override
    public final void x(a3.l_2 lVar) {
        this.manager.isLoading = false;
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + lVar.c);
    }

    /**
     * Recording the load time starts the four-hour window that isAdAvailable checks.
     */
    @Override
    public final void y(Object obj) {
        vd vdVar = (vd) obj;
        AppOpenAdManager manager = this.manager;
        manager.appOpenAd = vdVar;
        manager.isLoading = false;
        manager.loadTimeMillis = new Date().getTime();
        Log.d("AppOpenAdManager", "onAdLoaded.");
    }
}
