/*
 * Click handler for the items of a popup menu on StartActivity, and every branch closes the popup.
 * Kind 0 opens a share chooser with a plain-text invitation, kind 1 hands off to
 * MenuActions.rateApp, and any other kind opens PolicyActivity.
 */
package alvotec.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import menu.MenuActions;

import xls.fileconvert.xlsxtopdfconverter.PolicyActivity;
import xls.fileconvert.xlsxtopdfconverter.R;
import xls.fileconvert.xlsxtopdfconverter.StartActivity;

public final class PopupMenuItemListener implements View.OnClickListener {
    public final int kind;
    public final StartActivity activity;
    public final PopupWindow popupWindow;

    public PopupMenuItemListener(StartActivity activity, PopupWindow popupWindow, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                // String.format replaces the single %s with the package name, so the store link
                // names the installed package.
                intent.putExtra("android.intent.extra.TEXT", String.format("Fast, easy and reliable excel to pdf conversion using " + activity.getResources().getString(R.string.app_name) + " application. Click on the link to download now http://play.google.com/store/apps/details?id=%s", activity.getPackageName()));
                activity.startActivity(Intent.createChooser(intent, "Share using"));
                // Here the popup closes after the chooser starts, while the other kinds close it
                // first.
                popupWindow.dismiss();
                return;
            }
            case 1: {
                popupWindow.dismiss();
                MenuActions.rateApp(activity);
                return;
            }
            default: {
                popupWindow.dismiss();
                Activity context = activity.activity;
                activity.startActivity(new Intent(context, PolicyActivity.class));
                // overridePendingTransition is called straight after startActivity, so the slide
                // animation applies to this launch.
                context.overridePendingTransition(R.anim.animate_swipe_left_enter, R.anim.animate_swipe_left_exit);
                return;
            }
        }
    }
}
