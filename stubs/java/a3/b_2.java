// Stand-in for the Google Mobile Ads SDK (not served here): com.google.android.gms.ads.AdListener;
// b is onAdFailedToLoad.
package a3;

public abstract class b_2 {
    public void b(l_2 error) {
    }
}
