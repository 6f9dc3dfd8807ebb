/*
 * Handles two permission results and a native ad load for StartActivity. As an activity result
 * callback, kind 0 takes a map of storage permission results and any other kind takes a single
 * notification permission result. A denial shows the activity's permission dialog with matching
 * text. A grant opens MainActivity with a slide animation, and in the notification case the daily
 * alarm is scheduled first. As a native ad listener, it fills the ad_unified layout from the
 * loaded ad and places it in the ad placeholder.
 */
package alvotec.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import xls.fileconvert.xlsxtopdfconverter.MainActivity;
import xls.fileconvert.xlsxtopdfconverter.R;
import xls.fileconvert.xlsxtopdfconverter.StartActivity;

public final class StartActivityCallback implements ActivityResultCallback, NativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public final StartActivity activity;

    public StartActivityCallback(StartActivity startActivity, int kind) {
        this.kind = kind;
        this.activity = startActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        final StartActivity startActivity = this.activity;
        switch (kind) {
            case 0: {
                Map map = (Map) result;
                // A single false value among the results counts as a denial, so storage goes ahead
                // only when every requested permission was granted.
                if (map.containsValue(Boolean.FALSE)) {
                    startActivity.permissionBinding.textTitle.setText("Storage Permission");
                    startActivity.permissionBinding.textMessage.setText("Please allow storage permission to use this application. \nOpen settings to allow permission.");
                    startActivity.permissionDialog.show();
                    return;
                } else {
                    Activity context = startActivity.activity;
                    startActivity.startActivity(new Intent(context, MainActivity.class));
                    // The transition is overridden straight after startActivity, so it applies to
                    // the launch of MainActivity.
                    context.overridePendingTransition(R.anim.animate_swipe_left_enter, R.anim.animate_swipe_left_exit);
                    return;
                }
            }
            default: {
                Boolean granted = (Boolean) result;
                if (!granted.booleanValue()) {
                    startActivity.permissionBinding.textTitle.setText("Notification Permission");
                    startActivity.permissionBinding.textMessage.setText("Please allow notification permission to use this application. \nOpen settings to allow permission.");
                    startActivity.permissionDialog.show();
                    return;
                } else {
                    // The alarm is scheduled before leaving, and only when notification permission
                    // was granted.
                    startActivity.scheduleDailyAlarm();
                    Activity context = startActivity.activity;
                    startActivity.startActivity(new Intent(context, MainActivity.class));
                    context.overridePendingTransition(R.anim.animate_swipe_left_enter, R.anim.animate_swipe_left_exit);
                    return;
                }
            }
        }
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        final StartActivity startActivity = this.activity;
        // An ad that arrives after the activity is destroyed, is finishing or is being recreated
        // for a configuration change is destroyed at the end instead of shown, so it holds no
        // resources for a screen that is gone.
        if (!startActivity.isDestroyed() && !startActivity.isFinishing() && !startActivity.isChangingConfigurations()) {
            NativeAd previousAd = startActivity.nativeAd;
            // Any ad already on display is destroyed before the new one replaces it in
            // startActivity.nativeAd.
            if (previousAd != null) {
                previousAd.destroy();
            }
            startActivity.nativeAd = nativeAd;
            FrameLayout frameLayout = (FrameLayout) startActivity.findViewById(R.id.fl_adplaceholder);
            // Inflating with a null parent gives a detached view, which is added to the
            // placeholder at the end.
            NativeAdView nativeAdView = (NativeAdView) startActivity.getLayoutInflater().inflate(R.layout.ad_unified, (ViewGroup) null);
            // Each asset view is registered on the ad view before the ad is set, so the ad view
            // knows which child shows which asset.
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
            MediaView mediaView = nativeAdView.getMediaView();
            mediaView.setMediaContent(nativeAd.getMediaContent());
            if (nativeAd.getBody() == null) {
                // Value 4 is View.INVISIBLE, which hides the view but keeps its space, so the
                // layout does not shift.
                nativeAdView.getBodyView().setVisibility(4);
            } else {
                nativeAdView.getBodyView().setVisibility(0);
                ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
            }
            if (nativeAd.getCallToAction() == null) {
                nativeAdView.getCallToActionView().setVisibility(4);
            } else {
                nativeAdView.getCallToActionView().setVisibility(0);
                ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
            NativeAd.Image icon = nativeAd.getIcon();
            if (icon == null) {
                // The icon uses 8, View.GONE, so a missing icon gives up its space in the layout.
                nativeAdView.getIconView().setVisibility(8);
            } else {
                ((ImageView) nativeAdView.getIconView()).setImageDrawable(icon.getDrawable());
                nativeAdView.getIconView().setVisibility(0);
            }
            if (nativeAd.getPrice() == null) {
                nativeAdView.getPriceView().setVisibility(4);
            } else {
                nativeAdView.getPriceView().setVisibility(0);
                ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
            }
            if (nativeAd.getStore() == null) {
                nativeAdView.getStoreView().setVisibility(4);
            } else {
                nativeAdView.getStoreView().setVisibility(0);
                ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
            }
            if (nativeAd.getStarRating() == null) {
                nativeAdView.getStarRatingView().setVisibility(4);
            } else {
                ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                nativeAdView.getStarRatingView().setVisibility(0);
            }
            if (nativeAd.getAdvertiser() == null) {
                nativeAdView.getAdvertiserView().setVisibility(4);
            } else {
                ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                nativeAdView.getAdvertiserView().setVisibility(0);
            }
            // setNativeAd comes after all assets are populated, linking this ad to the view for
            // impression and click tracking.
            nativeAdView.setNativeAd(nativeAd);
            // The exit layout is hidden, and the placeholder is cleared before adding, so only the
            // newest ad view stays inside it.
            startActivity.binding.nativeExitLayout.setVisibility(8);
            frameLayout.removeAllViews();
            frameLayout.addView(nativeAdView);
            return;
        }
        nativeAd.destroy();
    }
}
