package alvotec.callbacks;

import adapters.PdfListAdapter;

import android.view.View;
import android.widget.Toast;

import app.util.AppUtils;

import xls.fileconvert.xlsxtopdfconverter.PdfListActivity;

/**
 * Actions 1–3 drive selection mode, 4–6 drive the delete confirmation, and 7 dismisses the confirm
 * dialog. Any other value dismisses the rename dialog.
 */
public final class PdfListClickListener implements View.OnClickListener {
    public final PdfListActivity activity;
    public final int action;

    public PdfListClickListener(PdfListActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        PdfListActivity pdfListActivity = activity;
        switch (this.action) {
            case 0:
                int initialValue = PdfListActivity.initialValue;
                pdfListActivity.getOnBackPressedDispatcher()
                        .onBackPressed();
                break;
            case 1:
                PdfListAdapter adapter = pdfListActivity.adapter;
                // Entering selection mode swaps the select button for the selection toolbar and
                // refreshes the adapter.
                adapter.selectionMode = true;
                adapter.notifyDataSetChanged();
                pdfListActivity.binding.toolbar.selectButton.setVisibility(View.GONE);
                pdfListActivity.binding.toolbar.selectionContainer.setVisibility(View.VISIBLE);
                pdfListActivity.binding.toolbar.imgDelete.setVisibility(View.VISIBLE);
                pdfListActivity.binding.toolbar.selectAllButton.setVisibility(View.VISIBLE);
                break;
            case 2:
                pdfListActivity.binding.toolbar.imgSelectedAll.setVisibility(View.VISIBLE);
                pdfListActivity.binding.toolbar.selectAllButton.setVisibility(View.GONE);
                PdfListAdapter adapter2 = pdfListActivity.adapter;
                adapter2.selectedFiles.clear();
                // Clearing before adding all files means each file is selected exactly once.
                pdfListActivity.adapter.selectedFiles.addAll(pdfListActivity.pdfFiles);
                pdfListActivity.adapter.notifyDataSetChanged();
                break;
            case 3:
                pdfListActivity.binding.toolbar.imgSelectedAll.setVisibility(View.GONE);
                pdfListActivity.binding.toolbar.selectAllButton.setVisibility(View.VISIBLE);
                pdfListActivity.adapter.selectedFiles.clear();
                pdfListActivity.adapter.notifyDataSetChanged();
                break;
            case 4:
                // With nothing selected, a toast is shown and the confirmation dialog is not
                // opened.
                if (pdfListActivity.adapter.selectedFiles.isEmpty()) {
                    Toast.makeText(pdfListActivity.activity, "Please select a file to delete", 0).show();
                    break;
                } else {
                    pdfListActivity.confirmBinding.textTitle.setText("Delete Files");
                    pdfListActivity.confirmBinding.textMessage.setText("Do you really want to delete all selected files ?");
                    // The dialog buttons are rebound on every delete request: cancel maps to
                    // action 5 and confirm to action 6.
                    pdfListActivity.confirmBinding.btnNo.setOnClickListener(new PdfListClickListener(pdfListActivity, 5));
                    pdfListActivity.confirmBinding.btnYes.setOnClickListener(new PdfListClickListener(pdfListActivity, 6));
                    pdfListActivity.confirmDialog.show();
                    break;
                }
            case 5:
                pdfListActivity.confirmDialog.dismiss();
                break;
            case 6:
                pdfListActivity.confirmDialog.dismiss();
                pdfListActivity.binding.toolbar.selectionContainer.setVisibility(View.GONE);
                pdfListActivity.binding.excelFileList.setVisibility(View.GONE);
                // The list is hidden and the progress bar shown before deletion runs off the UI
                // thread. PdfListLoadTask action 2 posts the UI update afterwards.
                pdfListActivity.binding.progressBar.setVisibility(View.VISIBLE);
                AppUtils.runInBackground(new PdfListLoadTask(pdfListActivity, 2));
                break;
            case 7:
                pdfListActivity.confirmDialog.dismiss();
                break;
            default:
                pdfListActivity.renameDialog.dismiss();
                break;
        }
    }
}
