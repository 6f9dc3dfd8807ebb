package alvotec.callbacks;

import java.io.File;

import app.util.AppUtils;
import xls.fileconvert.xlsxtopdfconverter.MainActivity;

/** Lists the Excel files saved in dir off the main thread, then shows them (MainActivityTask 4). */
public final class FileScanTask implements Runnable {
    public final MainActivity activity;
    public final File dir;

    public FileScanTask(MainActivity activity, int kind, File dir) {
        this.activity = activity;
        this.dir = dir;
    }

    @Override
    public void run() {
        // Assigned on this worker thread; the list is only shown after the hop to the UI thread
        // below.
        activity.excelFiles = AppUtils.findExcelFiles(dir);
        activity.runOnUiThread(new MainActivityTask(activity, 4));
    }
}
