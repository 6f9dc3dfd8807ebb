/*
 * Responds to global layout passes of the main screen by an action code: code 0 shows or hides the
 * ad container depending on how much of the window is visible, and other codes call setupListeners
 * on the activity.
 */
package alvotec.callbacks;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import app.util.AppUtils;
import xls.fileconvert.xlsxtopdfconverter.MainActivity;

public final class MainLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int action;
    public final MainActivity activity;

    public MainLayoutListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (action) {
            case 0:
                activity.mainBinding.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(new MainLayoutListener(activity, 1));
                Rect rect = new Rect();
                activity.mainBinding.rootLayout.getWindowVisibleDisplayFrame(rect);
                int height = activity.mainBinding.rootLayout.getRootView().getHeight();
                // Hide the ad container while the soft keyboard takes up the screen
                if (height - rect.bottom > height * 0.15d) {
                    activity.mainBinding.adLayout.setVisibility(8);
                    return;
                } else if (!AppUtils.isNetworkConnected(activity)) {
                    return;
                } else {
                    activity.mainBinding.adLayout.setVisibility(0);
                    return;
                }
            default:
                activity.setupListeners();
                return;
        }
    }
}
