// Stand-in for the Google Mobile Ads SDK (not served here): com.google.android.gms.ads.VideoOptions
// with its Builder merged in: new VideoOptions(0) is the builder, new VideoOptions(builder) builds.
package a3;

public final class VideoOptions {
    public boolean startMuted;

    public VideoOptions(int unused) {
    }

    public VideoOptions(VideoOptions builder) {
        startMuted = builder.startMuted;
    }
}
