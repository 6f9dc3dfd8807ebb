// Stand-in for the Google Mobile Ads SDK (not served here): com.google.android.gms.ads.nativead.NativeAd.
package p3;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getPrice();

    public abstract String getStore();

    public abstract Double getStarRating();

    public abstract String getAdvertiser();

    public abstract void destroy();
}
