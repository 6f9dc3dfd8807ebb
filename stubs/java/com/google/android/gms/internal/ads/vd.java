// Stand-in for the Google Mobile Ads SDK (not served here): the app-open ad,
// com.google.android.gms.ads.appopen.AppOpenAd. A load delivers a stand-in ad at once (or the failure
// when AdRequest.failLoads); show reports shown and then dismissed.
package com.google.android.gms.internal.ads;

import a3.AdRequest;

import android.app.Activity;
import android.content.Context;

import c3.a_2;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class vd {
    public FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, a_2 loadCallback) {
        if (AdRequest.failLoads) {
            loadCallback.x(AdRequest.failure());
        } else {
            loadCallback.y(new vd());
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
