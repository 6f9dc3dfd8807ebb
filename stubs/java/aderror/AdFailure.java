// Stand-in for the Google Mobile Ads SDK (not served here): com.google.android.gms.ads.AdError;
// b is the code, c the message, d the domain.
package aderror;

public class AdFailure {
    public final int b;
    public final String c;
    public final String d;

    public AdFailure(int code, String message, String domain) {
        b = code;
        c = message;
        d = domain;
    }
}
