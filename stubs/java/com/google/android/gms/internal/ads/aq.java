// Stand-in for the Google Mobile Ads SDK (not served here): its NativeAd implementation, here a plain
// ad whose texts say it is a stand-in. a is the ad engine (media), c the icon.
package com.google.android.gms.internal.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import p3.NativeAd;

public final class aq extends NativeAd {
    public final cl a = new cl();
    public final zp c = new zp(new ColorDrawable(Color.LTGRAY));

    @Override
    public String getHeadline() {
        return "Stand-in ad";
    }

    @Override
    public String getBody() {
        return "Ads are a stand-in in this build";
    }

    @Override
    public String getCallToAction() {
        return "Stand-in action";
    }

    @Override
    public String getPrice() {
        return null;
    }

    @Override
    public String getStore() {
        return null;
    }

    @Override
    public Double getStarRating() {
        return null;
    }

    @Override
    public String getAdvertiser() {
        return "Stand-in advertiser";
    }

    @Override
    public void destroy() {
    }
}
