// Stand-in for the Google Mobile Ads SDK (not served here): com.google.android.gms.ads.nativead.NativeAd
// with its Image and OnNativeAdLoadedListener; here a plain ad whose texts say it is a stand-in, with
// a grey icon and no media content.
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

public final class NativeAd {
    private final Image icon = new Image(new ColorDrawable(Color.LTGRAY));

    public String getHeadline() {
        return "Stand-in ad";
    }

    public String getBody() {
        return "Ads are a stand-in in this build";
    }

    public String getCallToAction() {
        return "Stand-in action";
    }

    public Image getIcon() {
        return icon;
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getAdvertiser() {
        return "Stand-in advertiser";
    }

    public MediaContent getMediaContent() {
        return null;
    }

    /**
     * Does nothing here; the SDK's destroy releases the ad's resources.
     */
    public void destroy() {
    }

    public static final class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
