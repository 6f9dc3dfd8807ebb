package alvotec.callbacks;

import aderror.AdFailure;
import adrequest.Request;
import adrequest.RequestBuilder;
import interstitial.Interstitial;
import support.BaseCallback;
import ui.BaseActivity;

import xls.fileconvert.xlsxtopdfconverter.MainActivity;
import xls.fileconvert.xlsxtopdfconverter.PdfListActivity;
import xls.fileconvert.xlsxtopdfconverter.R;
import xls.fileconvert.xlsxtopdfconverter.SplashActivity;

/**
 * Loads an interstitial and clears it on dismissal. kind picks the owner: 0 MainActivity, 1
 * PdfListActivity, anything else SplashActivity.
 */
public final class InterstitialAdLoader extends BaseCallback {
    public final int kind;
    public final BaseActivity activity;

    public InterstitialAdLoader(BaseActivity owner, int kind) {
        this.kind = kind;
        this.activity = owner;
    }

    @Override
    public final void loadAd() {
        int kind = this.kind;
        BaseActivity owner = this.activity;
        switch (kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) owner;
                RequestBuilder builder = new RequestBuilder();
                Request request = new Request(builder);
                // The AdLoadCallback kind must match the owner type, or its cast fails when the ad
                // arrives.
                Interstitial.load(mainActivity, mainActivity.getString(R.string.full_id), request, new AdLoadCallback(mainActivity, 0));
                return;
            }
            case 1: {
                PdfListActivity pdfListActivity = (PdfListActivity) owner;
                RequestBuilder builder = new RequestBuilder();
                Request request = new Request(builder);
                Interstitial.load(pdfListActivity, pdfListActivity.getString(R.string.full_id), request, new AdLoadCallback(pdfListActivity, 1));
                return;
            }
            default: {
                SplashActivity splashActivity = (SplashActivity) owner;
                RequestBuilder builder = new RequestBuilder();
                Request request = new Request(builder);
                // Kind 2 is passed so the result is stored on the SplashActivity.
                Interstitial.load(splashActivity, splashActivity.getString(R.string.full_id), request, new AdLoadCallback(splashActivity, 2));
                return;
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(AdFailure failure) {
    }

    @Override
    public final void onAdDismissed() {
        int kind = this.kind;
        BaseActivity owner = this.activity;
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
