package menu;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import xls.fileconvert.xlsxtopdfconverter.StartActivity;

/**
 * Home menu actions.
 */
public final class MenuActions {
    private MenuActions() {
    }

    // Opens this app's store page; the web page when no store app is installed.
    public static void rateApp(StartActivity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
