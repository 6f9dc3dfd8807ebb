/*
 * Full-screen callback that reloads interstitial ads for MainActivity (kind 0), PdfListActivity
 * (kind 1) or SplashActivity (any other kind). As soon as an ad is shown, it starts loading the
 * next one with the ad unit from R.string.full_id and an AdLoadCallback of the matching kind,
 * which stores the result on the same activity. When the ad is dismissed, it clears that
 * activity's interstitialAd field. A failure to show changes nothing.
 */
package alvotec.callbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import androidx.appcompat.app.AppCompatActivity;

import xls.fileconvert.xlsxtopdfconverter.MainActivity;
import xls.fileconvert.xlsxtopdfconverter.PdfListActivity;
import xls.fileconvert.xlsxtopdfconverter.R;
import xls.fileconvert.xlsxtopdfconverter.SplashActivity;

public final class InterstitialAdLoader extends FullScreenContentCallback {
    public final int kind;
    public final AppCompatActivity activity;

    public InterstitialAdLoader(AppCompatActivity owner, int kind) {
        this.kind = kind;
        this.activity = owner;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppCompatActivity owner = this.activity;
        switch (kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) owner;
                AdRequest request = new AdRequest.Builder().build();
                // The loader's kind is passed on unchanged, so AdLoadCallback casts the owner to
                // the same class this branch used.
                InterstitialAd.load(mainActivity, mainActivity.getString(R.string.full_id), request, new AdLoadCallback(mainActivity, 0));
                return;
            }
            case 1: {
                PdfListActivity pdfListActivity = (PdfListActivity) owner;
                AdRequest request = new AdRequest.Builder().build();
                InterstitialAd.load(pdfListActivity, pdfListActivity.getString(R.string.full_id), request, new AdLoadCallback(pdfListActivity, 1));
                return;
            }
            default: {
                SplashActivity splashActivity = (SplashActivity) owner;
                AdRequest request = new AdRequest.Builder().build();
                // Any kind other than 0 and 1 maps to AdLoadCallback kind 2, the SplashActivity
                // case.
                InterstitialAd.load(splashActivity, splashActivity.getString(R.string.full_id), request, new AdLoadCallback(splashActivity, 2));
                return;
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppCompatActivity owner = this.activity;
        switch (kind) {
            case 0:
                ((MainActivity) owner).interstitialAd = null;
                return;
            case 1:
                ((PdfListActivity) owner).interstitialAd = null;
                return;
            default:
                ((SplashActivity) owner).interstitialAd = null;
                return;
        }
    }
}
