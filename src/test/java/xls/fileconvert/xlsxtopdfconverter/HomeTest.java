package xls.fileconvert.xlsxtopdfconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;
import java.time.Duration;
import java.util.Calendar;
import com.google.android.gms.ads.AdRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import xls.fileconvert.xlsxtopdfconverter.receiver.AlarmReceiver;

/** The splash, Home, its menu, the privacy policy, permissions, the reminder, and the Home and policy back keys. */
@RunWith(AppTestRunner.class)
public class HomeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void splashHandsOverToHomeAfterFourSecondsWithItsAds() throws Exception {
        SplashActivity splash = (SplashActivity) TestApps.launch();
        assertTrue(ShadowLog.getLogsForTag("AppOpenAdManager").stream().anyMatch(l -> l.msg.equals("Will show ad.")));
        Object interstitial = splash.interstitialAd;
        assertNotNull(interstitial);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        assertNotSame(interstitial, splash.interstitialAd); // shown through InterstitialAdLoader, which reloads
        StartActivity home = TestApps.next(splash, StartActivity.class);
        ViewGroup card = home.findViewById(R.id.fl_adplaceholder);
        TextView headline = card.getChildAt(0).findViewById(R.id.ad_headline);
        assertEquals("Stand-in ad", headline.getText().toString());
        assertEquals(View.GONE, home.binding.nativeExitLayout.getVisibility());
    }

    @Test
    public void failingAdLoadsLeaveTheCardEmpty() throws Exception {
        AdRequest.failLoads = true;
        try {
            StartActivity home = TestApps.startHome();
            assertEquals(0, ((ViewGroup) home.findViewById(R.id.fl_adplaceholder)).getChildCount());
            assertEquals(View.VISIBLE, home.binding.nativeExitLayout.getVisibility());
        } finally {
            AdRequest.failLoads = false;
        }
    }

    @Test
    public void menuSharesRatesAndOpensThePolicy() throws Exception {
        StartActivity home = TestApps.startHome();
        menuItem(home, R.id.btnShare).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app.getPackageName()));

        menuItem(home, R.id.btnRate).performClick();
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), shadowOf(home).getNextStartedActivity().getData());
        // no store app: the web page
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName());
        shadowOf(app).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        menuItem(home, R.id.btnRate).performClick();
        assertEquals(web, shadowOf(home).getNextStartedActivity().getData());
        shadowOf(app).checkActivities(false);

        menuItem(home, R.id.btnPrivacy).performClick();
        PolicyActivity policy = TestApps.next(home, PolicyActivity.class);
        WebView webView = policy.binding.webPrivacy;
        assertEquals("file:///android_asset/privacypolicy.html", shadowOf(webView).getLastLoadedUrl());
        policy.binding.toolbar.imgBack.performClick();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void startButtonOpensMainOnceNotificationsAreAllowed() throws Exception {
        StartActivity home = TestApps.startHome();
        home.binding.btnStart.performClick();
        answer(home, Manifest.permission.POST_NOTIFICATIONS, PackageManager.PERMISSION_DENIED);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("Notification Permission", home.permissionBinding.textTitle.getText().toString());
        home.permissionBinding.btnOpenSettings.performClick();
        assertFalse(sheet.isShowing());
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals(Uri.parse("package:" + app.getPackageName()), settings.getData());

        home.binding.btnStart.performClick();
        answer(home, Manifest.permission.POST_NOTIFICATIONS, PackageManager.PERMISSION_DENIED);
        home.permissionBinding.btnCancel.performClick();
        assertFalse(sheet.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());

        home.binding.btnStart.performClick();
        answer(home, Manifest.permission.POST_NOTIFICATIONS, PackageManager.PERMISSION_GRANTED);
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        home.binding.btnStart.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storageResultIsReadAsStorage() throws Exception {
        // Asked by the Start button below API 33 only; its registered launcher answers the same here.
        StartActivity home = TestApps.startHome();
        home.storagePermissionLauncher.launch(home.storagePermissions);
        answer(home, Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_DENIED);
        assertEquals("Storage Permission", home.permissionBinding.textTitle.getText().toString());
        home.storagePermissionLauncher.launch(home.storagePermissions);
        answer(home, Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dailyReminderAtNineThirtyTomorrowOpensTheApp() throws Exception {
        TestApps.startHome();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
        assertEquals(9, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        assertEquals(0, at.get(Calendar.SECOND));
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        alarm.operation.send();
        TestApps.idle();
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.app_name), n.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(shadowOf(n.contentIntent).isActivityIntent());
        assertEquals(SplashActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void backOnHomeAsksForARatingUntilRatedOrNever() throws Exception {
        StartActivity home = TestApps.startHome();
        home.onBackPressed();
        View later = rateButton(R.id.laterbtn);
        later.performClick();
        assertTrue(home.isFinishing());

        home = TestApps.startHome();
        home.onBackPressed();
        rateButton(R.id.imgRate).performClick();
        assertFalse(home.isFinishing());
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), shadowOf(home).getNextStartedActivity().getData());
        home.onBackPressed();
        assertTrue(home.isFinishing()); // rated: no prompt any more
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        app.getSharedPreferences("EXCEL_PDF_CONVERT", Context.MODE_PRIVATE).edit().clear().commit();
        home = TestApps.startHome();
        home.onBackPressed();
        rateButton(R.id.imgNvr).performClick();
        assertTrue(home.isFinishing());
        assertFalse(app.getSharedPreferences("EXCEL_PDF_CONVERT", Context.MODE_PRIVATE).getBoolean("rateNow", true));
    }

    private static View menuItem(StartActivity home, int id) {
        home.binding.imgMenu.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView().findViewById(id);
    }

    private static View rateButton(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.findViewById(id);
    }

    /** The system's answer to the permission request the screen made. */
    static void answer(Activity activity, String permission, int result) {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(request, shadowOf(activity).getNextStartedActivity());
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertEquals(permission, names[0]);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {result}));
        TestApps.idle();
    }
}
