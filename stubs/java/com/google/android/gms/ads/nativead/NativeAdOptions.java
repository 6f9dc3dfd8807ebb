// Stand-in for the Google Mobile Ads SDK (not served here):
// com.google.android.gms.ads.nativead.NativeAdOptions with its Builder; the stand-in loader ignores
// the options.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
    public static final class Builder {
        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
