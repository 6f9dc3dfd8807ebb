/*
 * Receives the result of an interstitial ad load and stores the ad on the activity that asked for
 * it. The kind number picks the activity class: 0 for MainActivity, 1 for PdfListActivity and 2
 * for SplashActivity. The owner passed in must be of the class that matches its kind, or the cast
 * throws ClassCastException. For kinds 0 to 2, a loaded ad goes through setAd into the owner's
 * interstitialAd field, and a failed load sets that field to null.
 */
package alvotec.callbacks;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import androidx.appcompat.app.AppCompatActivity;

import xls.fileconvert.xlsxtopdfconverter.MainActivity;
import xls.fileconvert.xlsxtopdfconverter.PdfListActivity;
import xls.fileconvert.xlsxtopdfconverter.SplashActivity;
import xls.fileconvert.xlsxtopdfconverter.StartActivity;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final int kind;
    public final AppCompatActivity activity;

    public AdLoadCallback(AppCompatActivity owner, int kind) {
        this.kind = kind;
        this.activity = owner;
    }

    /**
     * Writes the ad into the interstitialAd field of the owner, cast according to kind; onAdLoaded
     * is its only caller here.
     */
    public final void setAd(InterstitialAd interstitial) {
        AppCompatActivity owner = this.activity;
        switch (kind) {
            case 0:
                ((MainActivity) owner).interstitialAd = interstitial;
                return;
            case 1:
                ((PdfListActivity) owner).interstitialAd = interstitial;
                return;
            case 2:
                ((SplashActivity) owner).interstitialAd = interstitial;
                return;
            default:
                StartActivity startActivity = (StartActivity) owner;
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AppCompatActivity owner = this.activity;
        switch (kind) {
            case 0:
                ((MainActivity) owner).interstitialAd = null;
                return;
            case 1:
                ((PdfListActivity) owner).interstitialAd = null;
                return;
            case 2:
                ((SplashActivity) owner).interstitialAd = null;
                return;
            default:
                StartActivity startActivity = (StartActivity) owner;
                return;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitial) {
        switch (kind) {
            case 0:
                setAd(interstitial);
                return;
            case 1:
                setAd(interstitial);
                return;
            case 2:
                setAd(interstitial);
                return;
            default:
                setAd(interstitial);
                return;
        }
    }
}
