package alvotec.callbacks;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.bo;
import com.google.android.gms.internal.ads.hh;
import com.google.android.gms.internal.ads.mh;
import com.google.android.gms.internal.ads.oi;
import com.google.android.gms.internal.ads.ud;
import com.google.android.gms.internal.ads.vd;

import g3.h0_2;
import g3.w2_2;
import g3.z1_2;

import java.util.Date;

import xls.fileconvert.xlsxtopdfconverter.MyApplication;
import xls.fileconvert.xlsxtopdfconverter.R;

/**
 * Holds at most one app-open ad together with the time it was loaded. isLoading prevents
 * overlapping load requests.
 */
public final class AppOpenAdManager {
    public final MyApplication application;
    public vd appOpenAd;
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
            // 4 * 3600000 = 14,400,000 ms. An ad loaded at time T is usable until T + 14,400,000
            // ms.
            return new Date().getTime() - loadTimeMillis < 4 * 3600000;
        }
        return false;
    }

    public final void loadAd(Context context) {
        // No request is made while one is in flight or while a fresh ad is already held.
        if (isLoading || isAdAvailable()) {
            return;
        }
        isLoading = true;
        a3.e_2 requestBuilder = new a3.e_2();
        a3.f_2 adRequest = new a3.f_2(requestBuilder);
        Context context2 = application;
        String str = context2.getString(R.string.app_open_id);
        AppOpenAdManager appOpenAdManager = this;
        AppOpenLoadCallback value = new AppOpenLoadCallback(appOpenAdManager);
        if (context == null) {
            throw new NullPointerException("Context cannot be null.");
        }
        w5.j_2.j(str, "adUnitId cannot be null.");
        w5.j_2.g("#008 Must be called on the main UI thread.");
        mh.a(context);
        // When both flag checks pass, the load is handed to a background executor and this method
        // returns. Otherwise the request is issued directly below.
        if (((Boolean) oi.b.l()).booleanValue()) {
            hh flagId = mh.ia;
            if (((Boolean) g3.p_2.d.c.a(flagId)).booleanValue()) {
                k3.b_2.a.execute(new j.g_2(context, str, adRequest, value, 4, 0));
                return;
            }
        }

        z1_2 requestParcel = adRequest.a;
        bo loaderHelper = new bo();

        try {
            String str2 = str;

            // The same timestamp is stored on the request parcel before the request is sent.
            long j = System.currentTimeMillis();

            w2_2 b = w2_2.b();

            h0_2 adLoader = (h0_2) new g3.g_2(g3.n_2.f.b, context, b, str2, loaderHelper).d(context, false);

            if (adLoader != null) {
                requestParcel.j = j;
                adLoader.a3(new ud(value, str2));

                adLoader.t0(j5.e_2.S(context, requestParcel));

            }
        } catch (RemoteException e) {
            // A remote failure is logged and not rethrown.
            h4.g_2.O("#007 Could not call remote method.", e);
        }
    }
}
