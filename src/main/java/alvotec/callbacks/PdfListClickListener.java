/*
 * One click handler for the PDF list screen; the action fixed at construction decides what a click
 * does: go back, enter selection mode, select or clear all files, ask to confirm deletion, close
 * dialogs or start deleting. The shared state is the adapter's selectedFiles and selectionMode,
 * and the toolbar views are toggled to match them. Deletion itself runs as PdfListLoadTask action
 * 2 on a background thread.
 */
package alvotec.callbacks;

import adapters.PdfListAdapter;

import android.view.View;
import android.widget.Toast;

import app.util.AppUtils;

import xls.fileconvert.xlsxtopdfconverter.PdfListActivity;

public final class PdfListClickListener implements View.OnClickListener {
    public final PdfListActivity activity;
    public final int action;

    public PdfListClickListener(PdfListActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                activity.getOnBackPressedDispatcher()
                        .onBackPressed();
                break;
            case 1:
                PdfListAdapter adapter = activity.adapter;
                // Every row is refreshed so the new mode shows on all visible items.
                adapter.selectionMode = true;
                adapter.notifyDataSetChanged();
                activity.binding.toolbar.selectButton.setVisibility(View.GONE);
                activity.binding.toolbar.selectionContainer.setVisibility(View.VISIBLE);
                activity.binding.toolbar.imgDelete.setVisibility(View.VISIBLE);
                activity.binding.toolbar.selectAllButton.setVisibility(View.VISIBLE);
                break;
            case 2:
                activity.binding.toolbar.imgSelectedAll.setVisibility(View.VISIBLE);
                activity.binding.toolbar.selectAllButton.setVisibility(View.GONE);
                PdfListAdapter adapter2 = activity.adapter;
                // Clearing first makes the selection equal to pdfFiles afterwards, instead of
                // adding to earlier picks.
                adapter2.selectedFiles.clear();
                activity.adapter.selectedFiles.addAll(activity.pdfFiles);
                activity.adapter.notifyDataSetChanged();
                break;
            case 3:
                activity.binding.toolbar.imgSelectedAll.setVisibility(View.GONE);
                activity.binding.toolbar.selectAllButton.setVisibility(View.VISIBLE);
                activity.adapter.selectedFiles.clear();
                activity.adapter.notifyDataSetChanged();
                break;
            case 4:
                // With nothing selected, only a short toast appears and no dialog opens.
                if (activity.adapter.selectedFiles.isEmpty()) {
                    Toast.makeText(activity.activity, "Please select a file to delete", 0).show();
                    break;
                } else {
                    activity.confirmBinding.textTitle.setText("Delete Files");
                    activity.confirmBinding.textMessage.setText("Do you really want to delete all selected files ?");
                    // The shared confirm dialog is rebound each time, so its buttons map to action
                    // 5 (close) and action 6 (delete) for this request.
                    activity.confirmBinding.btnNo.setOnClickListener(new PdfListClickListener(activity, 5));
                    activity.confirmBinding.btnYes.setOnClickListener(new PdfListClickListener(activity, 6));
                    activity.confirmDialog.show();
                    break;
                }
            case 5:
                activity.confirmDialog.dismiss();
                break;
            case 6:
                activity.confirmDialog.dismiss();
                activity.binding.toolbar.selectionContainer.setVisibility(View.GONE);
                // The list is hidden and the progress bar shown until the background deletion
                // posts its UI update.
                activity.binding.excelFileList.setVisibility(View.GONE);
                activity.binding.progressBar.setVisibility(View.VISIBLE);
                AppUtils.runInBackground(new PdfListLoadTask(activity, 2));
                break;
            // Action 7 closes the confirm dialog just as action 5 does. Any value above 7 closes
            // the rename dialog.
            case 7:
                activity.confirmDialog.dismiss();
                break;
            default:
                activity.renameDialog.dismiss();
                break;
        }
    }
}
