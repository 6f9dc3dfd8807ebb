/*
 * Shows a fullscreen splash screen and starts ad loading when a network is available, then runs
 * DelayedTask on the main thread after a fixed 4 second delay. The delay does not wait for either
 * ad: the interstitial load and the application-wide adManager load run alongside it and report
 * through their own callbacks.
 */
package xls.fileconvert.xlsxtopdfconverter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import alvotec.callbacks.DelayedTask;

import androidx.appcompat.app.AppCompatActivity;

import androidx.databinding.DataBindingUtil;

import alvotec.callbacks.AdLoadCallback;

import app.util.AppUtils;

public class SplashActivity extends AppCompatActivity {
    public final SplashActivity activity = SplashActivity.this;
    public InterstitialAd interstitialAd;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Translucent status, fullscreen and no-limits flags let the layout extend under the
        // status and navigation bars.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // On API 28+ also draw into the display cutout area
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        View decorView = getWindow().getDecorView();
        // Also hides the status and navigation bars through the decor view's system UI flags.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        setContentView(R.layout.activity_splash);
        ViewGroup contentView = decorView.findViewById(android.R.id.content);
        setContentView(DataBindingUtil.bindToAddedViews(contentView, 0,
                R.layout.activity_splash).mRoot);

        if (AppUtils.isNetworkConnected(this)) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(activity, getString(R.string.full_id), adRequest, new AdLoadCallback(activity, 2));
            // The application object is cast to MyApplication to reach its shared adManager; if
            // the running Application is any other class, the cast throws ClassCastException.
            MyApplication myApplication = (MyApplication) getApplication();
            myApplication.adManager.loadAd(activity);
        }

        // 4000L is the splash length in milliseconds; DelayedTask is given this activity to act on
        // when it fires.
        new Handler().postDelayed(new DelayedTask(15, activity), 4000L);
    }
}
