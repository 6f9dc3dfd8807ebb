/*
 * Tracks the most recently started activity and shows an app-open ad when the whole process comes
 * back to the foreground. onCreate registers this object for per-activity callbacks and as a
 * ProcessLifecycleOwner observer, then creates the AppOpenAdManager. onStart can skip one
 * foreground event when StartActivity has set a flag. Otherwise it shows a ready ad on
 * currentActivity or asks the manager to load one.
 */
package xls.fileconvert.xlsxtopdfconverter;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import alvotec.callbacks.AppOpenAdManager;
import alvotec.callbacks.AppOpenShowCallback;

import signals.CompletionSignal;

public class MyApplication extends Application implements
        Application.ActivityLifecycleCallbacks,
        DefaultLifecycleObserver {

    public Activity currentActivity;
    public AppOpenAdManager adManager;

    @Override
    public void onCreate() {
        super.onCreate();
        this.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        adManager = new AppOpenAdManager(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // While an ad is showing, newly started activities are not recorded, so currentActivity
        // keeps its previous value.
        if (!adManager.isShowing) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        // Each flag suppresses exactly one foreground event and is cleared when it is used, so the
        // next return goes on to the ad logic.
        if (StartActivity.appClosed) {
            StartActivity.appClosed = false;
            return;
        }

        if (StartActivity.permissionDialogShown) {
            StartActivity.permissionDialogShown = false;
            return;
        }

        AppOpenAdManager manager = adManager;
        Activity activity = currentActivity;
        CompletionSignal completionSignal = new CompletionSignal(8);
        // There are three outcomes. If an ad is showing, it only logs. If no ad is ready, it
        // starts a load and shows nothing this time. Otherwise it sets isShowing before show, so a
        // repeated onStart cannot show the ad twice.
        if (manager.isShowing) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
        } else if (!manager.isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            // The load is passed currentActivity, read through the manager's application field.
            manager.loadAd(manager.application.currentActivity);
        } else {
            Log.d("AppOpenAdManager", "Will show ad.");
            manager.appOpenAd.setFullScreenContentCallback(new AppOpenShowCallback(manager, completionSignal, activity));
            manager.isShowing = true;
            manager.appOpenAd.show(activity);
        }
    }
}
