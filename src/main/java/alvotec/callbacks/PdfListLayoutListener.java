/*
 * Global layout callback for the PDF list screen. Action 0 shows or hides the bottom ad layout
 * based on how much of the root height the visible window frame leaves uncovered. Any other action
 * calls setupClickListeners on the activity.
 */
package alvotec.callbacks;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import app.util.AppUtils;

import xls.fileconvert.xlsxtopdfconverter.PdfListActivity;

public final class PdfListLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PdfListActivity activity;
    public final int action;

    public PdfListLayoutListener(PdfListActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onGlobalLayout() {
        switch (action) {
            case 0:
                activity.binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(new PdfListLayoutListener(activity, 1));
                Rect rect = new Rect();
                activity.binding.getRoot().getWindowVisibleDisplayFrame(rect);
                // Example: a root height of 2000 with a visible bottom of 1400 leaves 600 px
                // uncovered, above the 300 px (15%) threshold, so the layout is hidden. With a
                // bottom of 1900, the layout is shown only if a network is connected.
                int height = activity.binding.getRoot().getRootView().getHeight();
                // Hide the bottom view while the soft keyboard takes up the screen.
                if (height - rect.bottom > height * 0.15d) {
                    activity.binding.adLayout.setVisibility(View.GONE);
                } else if (AppUtils.isNetworkConnected(activity)) {
                    activity.binding.adLayout.setVisibility(View.VISIBLE);
                }
                break;
            default:
                activity.setupClickListeners();
                break;
        }
    }
}
