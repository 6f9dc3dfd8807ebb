// Stand-in for the Google Mobile Ads SDK (not served here): com.google.android.gms.ads.MediaContent.
package admedia;

public final class AdMediaContent {
    public AdMediaContent(Object media) {
    }
}
