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
        PdfListActivity pdfListActivity = activity;
        pdfListActivity.binding.progressBar.setVisibility(View.GONE);
        boolean empty = pdfListActivity.pdfFiles.isEmpty();
        pdfListActivity.binding.excelFileList.setVisibility(empty ? View.GONE : View.VISIBLE);
        pdfListActivity.binding.textNoFileFound.setVisibility(empty ? View.VISIBLE : View.GONE);
        pdfListActivity.binding.toolbar.selectionContainer.setVisibility(View.GONE);
        pdfListActivity.binding.toolbar.imgDelete.setVisibility(View.GONE);
        pdfListActivity.binding.toolbar.selectButton.setVisibility(empty ? View.GONE : View.VISIBLE);
        pdfListActivity.adapter.selectionMode = false;
        pdfListActivity.adapter.setFiles(pdfListActivity.pdfFiles, true);
        Toast.makeText(pdfListActivity.activity, deletedCount + " files deleted", Toast.LENGTH_SHORT).show();
    }
}
