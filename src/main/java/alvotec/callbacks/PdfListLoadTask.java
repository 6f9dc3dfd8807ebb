/*
 * Background and UI steps for the PDF list screen, chosen by action. Action 0 scans the PDF
 * directory on a worker thread and posts action 1 to the UI thread, which shows either the empty
 * state or the list. Action 2 deletes the selected files, removes them from pdfFiles and from the
 * selection, and posts UiUpdateTask with the count.
 */
package alvotec.callbacks;

import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import ui.UiUpdateTask;

import app.util.AppUtils;

import xls.fileconvert.xlsxtopdfconverter.PdfListActivity;

public final class PdfListLoadTask implements Runnable {
    public final PdfListActivity activity;
    public final int action;

    public PdfListLoadTask(PdfListActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                File pdfDirectory = AppUtils.getPdfDirectory(activity.activity);
                // pdfFiles is rebuilt only when the directory exists and has entries; otherwise it
                // keeps its previous contents.
                if (pdfDirectory.exists() && pdfDirectory.listFiles().length > 0) {
                    activity.pdfFiles = new ArrayList<>();
                    for (File f : pdfDirectory.listFiles()) {
                        // Only regular files ending in lower-case ".pdf" are kept, so "a.PDF" and
                        // a folder named "x.pdf" are both skipped.
                        if (f.isFile() && f.getName().endsWith(".pdf")) {
                            activity.pdfFiles.add(f);
                        }
                    }
                }
                activity.runOnUiThread(new PdfListLoadTask(activity, 1));
                break;
            case 1:
                activity.binding.progressBar.setVisibility(View.GONE);
                if (activity.pdfFiles.isEmpty()) {
                    activity.binding.textNoFileFound.setVisibility(View.VISIBLE);
                    activity.binding.toolbar.selectButton.setVisibility(View.GONE);
                } else {
                    activity.binding.toolbar.selectButton.setVisibility(View.VISIBLE);
                    activity.binding.excelFileList.setVisibility(View.VISIBLE);
                    activity.adapter.setFiles(activity.pdfFiles, true);
                }
                break;
            default:
                // The count is taken before the selection is cleared, so the UI update receives
                // the number selected (for example 3), whether or not each delete succeeds.
                int size = activity.adapter.selectedFiles.size();
                Iterator it = activity.adapter.selectedFiles.iterator();
                while (it.hasNext()) {
                    ((File) it.next()).delete();
                }
                activity.pdfFiles.removeAll(activity.adapter.selectedFiles);
                activity.adapter.selectedFiles.clear();
                activity.runOnUiThread(new UiUpdateTask(activity, size, 2));
                break;
        }
    }
}
