/*
 * Runs on the UI thread after a batch delete and redraws the PDF list screen from
 * activity.pdfFiles, then shows the count in a toast.
 */
package ui;

import android.view.View;
import android.widget.Toast;

import xls.fileconvert.xlsxtopdfconverter.PdfListActivity;

/**
 * Posted by PdfListLoadTask once the selected files are deleted (kind 2): shows the list or the
 * empty state again, leaves selection mode and reports the count.
 */
public final class UiUpdateTask implements Runnable {
    public final PdfListActivity activity;
    public final int deletedCount;
    public final int kind;

    public UiUpdateTask(PdfListActivity activity, int deletedCount, int kind) {
        this.activity = activity;
        this.deletedCount = deletedCount;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.binding.progressBar.setVisibility(View.GONE);
        // An empty list hides both the list and the select button and shows the no-file text
        // instead.
        boolean empty = activity.pdfFiles.isEmpty();
        activity.binding.excelFileList.setVisibility(empty ? View.GONE : View.VISIBLE);
        activity.binding.textNoFileFound.setVisibility(empty ? View.VISIBLE : View.GONE);
        activity.binding.toolbar.selectionContainer.setVisibility(View.GONE);
        activity.binding.toolbar.imgDelete.setVisibility(View.GONE);
        activity.binding.toolbar.selectButton.setVisibility(empty ? View.GONE : View.VISIBLE);
        // Cleared before setFiles so the full redraw binds every row without selection controls.
        activity.adapter.selectionMode = false;
        activity.adapter.setFiles(activity.pdfFiles, true);
        // The count is shown as given, so 3 produces "3 files deleted".
        Toast.makeText(activity.activity, deletedCount + " files deleted", Toast.LENGTH_SHORT).show();
    }
}
