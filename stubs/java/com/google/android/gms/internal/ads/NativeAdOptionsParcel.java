// Stand-in for the Google Mobile Ads SDK (not served here): the parcel of native ad options sent
// to the SDK's loader; the stand-in ignores the options.
package com.google.android.gms.internal.ads;

import g3.VideoOptionsParcel;

public final class NativeAdOptionsParcel {
    public NativeAdOptionsParcel(int version, boolean returnUrlsForImageAssets, int imageOrientation,
            boolean shouldRequestMultipleImages, int adChoicesPlacement, VideoOptionsParcel videoOptions,
            boolean customMuteThisAd, int mediaAspectRatio, int swipeGestureDirection,
            boolean tapsAllowedHint, int unused) {
    }
}
