/*
 * Fills a native ad into the ad_unified layout and places it in the progress dialog's
 * fl_adplaceholder, replacing any ad view already there. The ad is stored on mainActivity, and the
 * one it replaces is destroyed, so only one loaded ad is held there. The asset views are first
 * registered on the NativeAdView and filled, and only then does setNativeAd bind the ad to them.
 */
package adcallbacks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import xls.fileconvert.xlsxtopdfconverter.MainActivity;
import xls.fileconvert.xlsxtopdfconverter.R;

/**
 * Renders the native ad loaded for the conversion progress dialog into its ad placeholder, the way
 * StartActivityCallback does on the Home screen, and keeps it in MainActivity.nativeAd.
 */
public final class ProgressNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final MainActivity activity;
    /**
     * Both fields hold a MainActivity: the lifecycle checks use activity, while the stored ad and
     * the dialog are read from mainActivity.
     */
    public final MainActivity mainActivity;

    public ProgressNativeAdListener(MainActivity activity, MainActivity mainActivity) {
        this.activity = activity;
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // An ad that arrives after the activity is gone is destroyed instead of shown.
        if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
            nativeAd.destroy();
            return;
        }
        // The previous ad is destroyed before its reference is overwritten, so each reload
        // releases the ad it replaces.
        if (mainActivity.nativeAd != null) {
            mainActivity.nativeAd.destroy();
        }
        mainActivity.nativeAd = nativeAd;
        // The placeholder is looked up in the progress dialog, so that dialog's content must
        // already be set when an ad arrives.
        FrameLayout frameLayout = (FrameLayout) mainActivity.progressDialog.findViewById(R.id.fl_adplaceholder);
        // Inflated with no parent so it can be added to the placeholder further down.
        NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, (ViewGroup) null);
        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        showText(nativeAdView.getBodyView(), nativeAd.getBody());
        showText(nativeAdView.getCallToActionView(), nativeAd.getCallToAction());
        showText(nativeAdView.getPriceView(), nativeAd.getPrice());
        showText(nativeAdView.getStoreView(), nativeAd.getStore());
        showText(nativeAdView.getAdvertiserView(), nativeAd.getAdvertiser());
        // The icon and rating are optional: a missing icon removes its slot (GONE), while a
        // missing rating keeps its space (INVISIBLE).
        if (nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
        }
        if (nativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
        }
        // Called only after every asset view is registered and filled, so the SDK ties clicks and
        // impressions to these views.
        nativeAdView.setNativeAd(nativeAd);
        // Clears the ad view from any earlier load before adding the new one.
        frameLayout.removeAllViews();
        frameLayout.addView(nativeAdView);
    }

    // A missing asset keeps its slot but is not shown.
    private static void showText(View view, String text) {
        view.setVisibility(text == null ? View.INVISIBLE : View.VISIBLE);
        ((TextView) view).setText(text);
    }
}
