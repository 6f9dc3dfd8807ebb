/*
 * Handles clicks on the start screen by a mode code fixed at construction. Mode 0 opens a popup
 * menu, mode 1 checks permissions before entering MainActivity, and mode 2 opens PdfListActivity.
 * Modes 3 and above close the permission dialog, and those above 3 also open the app's system
 * settings page.
 */
package alvotec.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import app.util.AppUtils;
import xls.fileconvert.xlsxtopdfconverter.MainActivity;
import xls.fileconvert.xlsxtopdfconverter.PdfListActivity;
import xls.fileconvert.xlsxtopdfconverter.R;
import xls.fileconvert.xlsxtopdfconverter.StartActivity;

public final class StartClickListener implements View.OnClickListener {
    public final int mode;
    public final StartActivity activity;

    public StartClickListener(StartActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StartActivity startActivity = this.activity;
        switch (mode) {
            case 0:
                PopupWindow popupWindow = new PopupWindow(startActivity.activity);
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                View menuView = startActivity.getLayoutInflater().inflate(R.layout.popup_menu, null);
                popupWindow.setContentView(menuView);
                LinearLayout shareButton = (LinearLayout) menuView.findViewById(R.id.btnShare);
                LinearLayout rateButton = (LinearLayout) menuView.findViewById(R.id.btnRate);
                LinearLayout privacyButton = (LinearLayout) menuView.findViewById(R.id.btnPrivacy);
                // The share, rate and privacy rows each get a PopupMenuItemListener with index 0,
                // 1 or 2 and the popup window itself.
                shareButton.setOnClickListener(new PopupMenuItemListener(startActivity, popupWindow, 0));
                rateButton.setOnClickListener(new PopupMenuItemListener(startActivity, popupWindow, 1));
                privacyButton.setOnClickListener(new PopupMenuItemListener(startActivity, popupWindow, 2));
                popupWindow.setFocusable(true);
                // -2 is WRAP_CONTENT for width and height, and the menu drops below the clicked
                // view, shifted 20 pixels down.
                popupWindow.setWindowLayoutMode(-2, -2);
                popupWindow.setOutsideTouchable(true);
                popupWindow.showAsDropDown(view, 0, 20);
                return;
            case 1:
                Activity activity = startActivity.activity;
                int sdkInt = Build.VERSION.SDK_INT;
                // Storage access is only requested below API 33, notifications only from API 33 on
                boolean storageGranted = sdkInt >= 33 || ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == 0;
                // For example, on API 34 storageGranted is true at once, so only a denied
                // notification permission blocks entry; on API 30 notificationsGranted is true and
                // only storage is checked.
                boolean notificationsGranted = sdkInt < 33 || ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == 0;
                if (storageGranted && notificationsGranted) {
                    startActivity.startActivity(new Intent(activity, MainActivity.class));
                    activity.overridePendingTransition(R.anim.animate_swipe_left_enter, R.anim.animate_swipe_left_exit);
                    return;
                }
                // Only one missing permission is requested per click, storage first; the
                // activity's launchers receive the results.
                if (!storageGranted) {
                    startActivity.storagePermissionLauncher.launch(startActivity.storagePermissions);
                    return;
                }
                if (!notificationsGranted) {
                    startActivity.notificationPermissionLauncher.launch(startActivity.notificationPermission);
                    return;
                }
                return;
            case 2:
                // The static AppUtils.initialized flag is set to true before PdfListActivity opens
                // with the same swipe-left transition as mode 1.
                AppUtils.initialized = true;
                Activity context = startActivity.activity;
                startActivity.startActivity(new Intent(context, PdfListActivity.class));
                context.overridePendingTransition(R.anim.animate_swipe_left_enter, R.anim.animate_swipe_left_exit);
                return;
            case 3:
                startActivity.permissionDialog.dismiss();
                return;
            default:
                startActivity.permissionDialog.dismiss();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package: URI with this app's package name points the settings screen at this
                // app's details page.
                intent.setData(Uri.parse("package:" + startActivity.activity.getPackageName()));
                startActivity.startActivity(intent);
                return;
        }
    }
}
