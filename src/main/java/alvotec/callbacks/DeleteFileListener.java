/*
 * Click handler for the file delete flow, used by the confirmation dialog of MainActivity or
 * PdfListActivity, or by a row of a FileListAdapter. On confirmation it first deletes the file
 * from disk. Only after that does it remove the entry at position from the activity's list, notify
 * the adapter and update the empty-list and search views. If the delete throws, the list and views
 * stay as they were and only a toast is shown.
 */
package alvotec.callbacks;

import android.view.View;
import android.widget.Toast;

import adapters.FileListAdapter;
import adapters.PdfListAdapter;
import androidx.core.content.res.ResourcesCompat;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import xls.fileconvert.xlsxtopdfconverter.MainActivity;
import xls.fileconvert.xlsxtopdfconverter.PdfListActivity;
import xls.fileconvert.xlsxtopdfconverter.R;

/**
 * Kind 0 deletes from MainActivity's Excel list, kind 1 from PdfListActivity. Any other kind
 * treats target as a FileListAdapter and only asks for confirmation.
 */
public final class DeleteFileListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final File file;
    /**
     * Index of the file in the activity's list when the listener was created. It must still point
     * at the same file, or remove(position) takes out another entry or throws
     * IndexOutOfBoundsException.
     */
    public final int position;

    public DeleteFileListener(Object target, File file, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.file = file;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) target;
                MainActivity mainContext = mainActivity.activity;
                // The dialog is dismissed before the delete, so it closes whether or not the
                // delete succeeds.
                mainActivity.confirmDialog.dismiss();
                try {
                    // Files.delete throws an IOException, for example when the file no longer
                    // exists, and that skips every list update below.
                    Files.delete(Paths.get(file.getAbsolutePath(), new String[0]));
                    mainActivity.excelFiles.remove(position);
                    mainActivity.excelAdapter.notifyItemRemoved(position);
                    FileListAdapter excelAdapter = mainActivity.excelAdapter;
                    // Rebinding from position to the end refreshes the rows that moved up one
                    // place after the removal.
                    excelAdapter.notifyItemRangeChanged(position, excelAdapter.getItemCount());
                    mainActivity.excelAdapter.setFiles(mainActivity.excelFiles, false);
                    // Once the last file is gone, the search button and the list are hidden (8 is
                    // View.GONE) and the empty message is shown (0 is View.VISIBLE).
                    if (mainActivity.excelFiles.isEmpty()) {
                        mainActivity.mainBinding.toolbar.searchButton.setVisibility(8);
                        mainActivity.mainBinding.savedExcelFileList.setVisibility(8);
                        mainActivity.mainBinding.textNoFileFound2.setVisibility(0);
                        mainActivity.mainBinding.toolbar.textTitle.setText("");
                    }
                    // An open search is closed and its text cleared, because its results were
                    // built before the deletion.
                    if (mainActivity.mainBinding.searchLayout.getVisibility() == 0) {
                        mainActivity.mainBinding.searchInput.setText("");
                        mainActivity.mainBinding.searchInput.clearFocus();
                        mainActivity.mainBinding.searchLayout.setVisibility(8);
                        mainActivity.mainBinding.toolbar.searchButton.setImageDrawable(ResourcesCompat.getDrawable(mainActivity.getResources(), R.drawable.search_selector, mainActivity.getTheme()));
                        mainActivity.mainBinding.messageLayout.setVisibility(0);
                    }
                    Toast.makeText(mainContext, "File deleted", 0).show();
                    return;
                } catch (IOException e) {
                    Toast.makeText(mainContext, "Unable to delete file", 0).show();
                    return;
                }
            case 1:
                PdfListActivity pdfListActivity = (PdfListActivity) target;
                PdfListActivity pdfContext = pdfListActivity.activity;
                pdfListActivity.confirmDialog.dismiss();
                try {
                    Files.delete(Paths.get(file.getAbsolutePath(), new String[0]));
                    pdfListActivity.pdfFiles.remove(position);
                    pdfListActivity.adapter.notifyItemRemoved(position);
                    PdfListAdapter pdfAdapter = pdfListActivity.adapter;
                    pdfAdapter.notifyItemRangeChanged(position, pdfAdapter.getItemCount());
                    pdfListActivity.adapter.setFiles(pdfListActivity.pdfFiles, false);
                    // Same empty-list handling as the Excel branch, without the title change or
                    // the search reset.
                    if (pdfListActivity.pdfFiles.isEmpty()) {
                        pdfListActivity.binding.excelFileList.setVisibility(8);
                        pdfListActivity.binding.toolbar.searchButton.setVisibility(8);
                        pdfListActivity.binding.textNoFileFound.setVisibility(0);
                    }
                    Toast.makeText(pdfContext, "File deleted", 0).show();
                    return;
                } catch (IOException e) {
                    Toast.makeText(pdfContext, "Unable to delete file", 0).show();
                    return;
                }
            default:
                MainActivity listenerActivity = (MainActivity) ((FileListAdapter) target).listener;
                // The file is stored on the activity before showConfirmDialog, so it is already
                // set when the dialog appears.
                listenerActivity.tempFile = file;
                listenerActivity.showConfirmDialog();
                return;
        }
    }
}
