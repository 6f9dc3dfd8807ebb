package alvotec.callbacks;

import android.os.Handler;
import android.widget.Toast;

import xls.fileconvert.xlsxtopdfconverter.PdfViewerActivity;

/**
 * Runnable dispatching on action: 0 reports removed pages, closes the dialog and posts another
 * task 300 ms later. 2 reports that no page was removed and closes the dialog. Any other value
 * recreates the activity.
 */
public final class PdfViewerTask implements Runnable {
    public final int action;
    public final PdfViewerActivity activity;

    public PdfViewerTask(PdfViewerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (action) {
            case 0:
                Toast.makeText(activity.activity, "Pages removed", 0).show();
                activity.pageRemoveDialog.dismiss();
                new Handler().postDelayed(new PdfViewerTask(activity, 1), 300L);
                return;
            case 2:
                Toast.makeText(activity.activity, "Unable to remove pages", 0).show();
                activity.pageRemoveDialog.dismiss();
                return;
            default:
                activity.recreate();
                return;
        }
    }
}
