/*
 * Builds the start screen: a pulsing start button, a PDF files button, a menu icon, a muted native
 * ad when online, and a permission bottom sheet. onCreate registers the result launchers for the
 * notification and storage permission requests and schedules a reminder alarm through
 * AlarmReceiver. Button clicks go to StartClickListener instances told apart by index, while
 * StartActivityCallback instances handle the permission results and the loaded native ad. onResume
 * requests an interstitial each time the screen returns while online, and onDestroy sets the
 * static appClosed flag.
 */
package xls.fileconvert.xlsxtopdfconverter;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import alvotec.callbacks.AdLoadCallback;
import alvotec.callbacks.AdErrorLogger;
import alvotec.callbacks.StartActivityCallback;
import alvotec.callbacks.StartClickListener;
import alvotec.callbacks.BackPressedCallback;

import app.util.AppUtils;

import xls.fileconvert.xlsxtopdfconverter.receiver.AlarmReceiver;

import app.ui.binding.MainLayoutBindingBase;
import app.ui.binding.PermissionDialogBindingBase;

public class StartActivity extends AppCompatActivity {

    public final StartActivity activity = StartActivity.this;
    public MainLayoutBindingBase binding;
    public BottomSheetDialog permissionDialog;
    public PermissionDialogBindingBase permissionBinding;
    public ActivityResultLauncher notificationPermissionLauncher;
    public ActivityResultLauncher storagePermissionLauncher;
    public NativeAd nativeAd;
    public final String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
    public final String notificationPermission = Manifest.permission.POST_NOTIFICATIONS;
    public final BackPressedCallback backPressedCallback = new BackPressedCallback(this, true, 5);
    /**
     * Static, so the value outlives this instance; the code here only ever sets it to true, in
     * onDestroy.
     */
    public static boolean appClosed;
    public static boolean permissionDialogShown;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewDataBinding.inflateInternal(getLayoutInflater(),
                R.layout.activity_start, null, null);
        setContentView(binding.mRoot);
        if (AppUtils.isNetworkConnected(this)) {
            binding.adLayout.setVisibility(View.VISIBLE);
            AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_id));
            // StartActivityCallback receives each NativeAd this loader delivers.
            builder.forNativeAd(new StartActivityCallback(this, 2));
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            videoOptionsBuilder.setStartMuted(true);
            VideoOptions videoOptions = videoOptionsBuilder.build();
            builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
            // Load failures go to AdErrorLogger, which is given only an index and not this
            // activity.
            builder.withAdListener(new AdErrorLogger(1));
            AdLoader adLoader = builder.build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            binding.adLayout.setVisibility(View.GONE);
        }
        getOnBackPressedDispatcher().addCallback(backPressedCallback);

        permissionBinding = ViewDataBinding.inflateInternal(getLayoutInflater(),
                R.layout.dialog_permission, null, null);
        permissionDialog = new BottomSheetDialog(activity, R.style.CustomBottomSheetDialogTheme);
        permissionDialog.setContentView(permissionBinding.mRoot);
        permissionDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        permissionDialog.getBehavior().setState(3);
        permissionDialog.setCancelable(false);
        permissionDialog.getWindow().setDimAmount(0.98f);

        Animation pulseAnim = android.view.animation.AnimationUtils.loadAnimation(activity, R.anim.pulse);
        binding.btnStart.startAnimation(pulseAnim);

        RequestPermission notificationRequest = new RequestPermission();
        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why both launchers are created here in onCreate rather than when a button is pressed.
        notificationPermissionLauncher = registerForActivityResult(notificationRequest, new StartActivityCallback(this, 1));
        RequestMultiplePermissions storageRequest = new RequestMultiplePermissions();
        // The multiple-permissions contract takes storagePermissions as a String array; its
        // callback receives a map from each permission to whether it was granted.
        storagePermissionLauncher = registerForActivityResult(storageRequest, new StartActivityCallback(this, 0));

        // Runs on every onCreate; the PendingIntent is the same each time, so the new alarm
        // replaces the earlier one rather than adding another.
        scheduleDailyAlarm();

        binding.imgMenu.setOnClickListener(new StartClickListener(this, 0));
        binding.btnStart.setOnClickListener(new StartClickListener(this, 1));
        binding.btnPdfFiles.setOnClickListener(new StartClickListener(this, 2));
        permissionBinding.btnCancel.setOnClickListener(new StartClickListener(this, 3));
        permissionBinding.btnOpenSettings.setOnClickListener(new StartClickListener(this, 4));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        appClosed = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (AppUtils.isNetworkConnected(this)) {
            AdRequest adRequest = new AdRequest.Builder().build();
            // A new interstitial is requested on every resume, so returning from other screens
            // triggers a fresh load; nothing is requested offline.
            InterstitialAd.load(this, getString(R.string.full_id), adRequest, new AdLoadCallback(this, 3));
        }
    }

    // Reminder at 09:30 of the day after today
    public final void scheduleDailyAlarm() {
        // Starts from now and sets the clock to 09:30:00 today; milliseconds are left as they are.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 9);
        calendar.set(Calendar.MINUTE, 30);
        calendar.set(Calendar.SECOND, 0);

        Intent intent = new Intent(activity, AlarmReceiver.class);
        // From API 31 (S), a PendingIntent must state its mutability, hence FLAG_IMMUTABLE there;
        // FLAG_UPDATE_CURRENT reuses an existing matching PendingIntent and updates it with this
        // intent's extras.
        int flag = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;

        // Request code 0 and the same explicit intent yield the same PendingIntent on each call.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, 0, intent, flag);

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // Adds INTERVAL_DAY (86,400,000 ms) to today's 09:30, so a call at 08:00 and one at 20:00
        // both fire at 09:30 the next day; set schedules a single wakeup alarm, not a repeating
        // one.
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + AlarmManager.INTERVAL_DAY, pendingIntent);
    }
}
