// Stand-in for the Google Mobile Ads SDK (not served here): com.google.android.gms.ads.LoadAdError.
package a3;

import aderror.AdFailure;

public final class l_2 extends AdFailure {
    public l_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
