// Stand-in for the Google Mobile Ads SDK (not served here): com.google.android.gms.ads.VideoOptions
// with its Builder; the stand-in loader ignores the options.
package com.google.android.gms.ads;

public final class VideoOptions {
    public static final class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
