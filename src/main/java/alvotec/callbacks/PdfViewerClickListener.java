/*
 * Click handler for the PDF viewer screen; its fixed action chooses the behaviour: go back, open
 * the page-range dialog, swap the swipe-direction icons, close the dialog, or validate the range
 * and start PdfPagesExtractTask. The range dialog's inputs, progress bar and button row are shared
 * between two actions. Action 1 resets them, and the default action reads them and switches the
 * dialog to its progress state.
 */
package alvotec.callbacks;

import android.text.InputFilter;
import android.view.View;
import android.widget.Toast;

import app.util.AppUtils;

import xls.fileconvert.xlsxtopdfconverter.PdfViewerActivity;

public final class PdfViewerClickListener implements View.OnClickListener {
    public final PdfViewerActivity activity;
    public final int action;

    public PdfViewerClickListener(PdfViewerActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.getOnBackPressedDispatcher()
                        .onBackPressed();
                break;
            case 1:
                activity.rangeBinding.fromPageInput.setText("1");
                activity.rangeBinding.toPageInput.setText("" + activity.binding.pdfView.getTotalPageCount());
                // Both inputs are capped at the digit count of the page total; for example, 120
                // pages allows 3 digits.
                int length = String.valueOf(activity.binding.pdfView.getTotalPageCount()).length();
                activity.rangeBinding.fromPageInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
                activity.rangeBinding.toPageInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
                // This undoes the busy state that a previous extraction left on the dialog.
                activity.rangeBinding.pBar.setVisibility(View.GONE);
                activity.rangeBinding.buttonLayout.setVisibility(View.VISIBLE);
                activity.pageRemoveDialog.show();
                break;
            case 2:
                // Only the toolbar icons and a toast change here; pdfView itself is not touched.
                activity.binding.toolbar.imgVertical.setVisibility(View.GONE);
                activity.binding.toolbar.imgHorizontal.setVisibility(View.VISIBLE);
                Toast.makeText(activity.activity, "Vertical swipe enabled.", Toast.LENGTH_SHORT).show();
                break;
            case 3:
                activity.binding.toolbar.imgHorizontal.setVisibility(View.GONE);
                activity.binding.toolbar.imgVertical.setVisibility(View.VISIBLE);
                Toast.makeText(activity.activity, "Horizontal swipe enabled.", Toast.LENGTH_SHORT).show();
                break;
            case 4:
                activity.pageRemoveDialog.dismiss();
                break;
            default:
                String fromText = activity.rangeBinding.fromPageInput.getText()
                        .toString()
                        .trim();
                String toText = activity.rangeBinding.toPageInput.getText()
                        .toString()
                        .trim();
                // Empty fields are flagged one at a time, starting with the from field, and focus
                // moves to the flagged field.
                if (fromText.isEmpty()) {
                    activity.rangeBinding.fromPageInput.requestFocus();
                    activity.rangeBinding.fromPageInput.setError("Enter value");
                } else if (toText.isEmpty()) {
                    activity.rangeBinding.toPageInput.requestFocus();
                    activity.rangeBinding.toPageInput.setError("Enter value");
                } else {
                    int fromPage = Integer.parseInt(activity.rangeBinding.fromPageInput.getText().toString().trim());
                    int toPage = Integer.parseInt(activity.rangeBinding.toPageInput.getText().toString().trim());
                    // This default message covers the last failing case: a page beyond the total.
                    String message = "Page number must not be greater than total pages";
                    // The checks run in order. With 10 pages: 5 to 3 reports the order error, 0 to
                    // 4 reports the must-be-above-0 error, 3 to 12 keeps the total-pages message,
                    // and 3 to 7 starts extraction.
                    if (fromPage > toPage) {
                        message = "From page must be lesser than To page";
                    } else if (fromPage <= 0 || toPage <= 0) {
                        message = "Page number must be greater than 0";
                    } else if (fromPage <= activity.binding.pdfView.getTotalPageCount() && toPage <= activity.binding.pdfView.getTotalPageCount()) {
                        activity.rangeBinding.buttonLayout.setVisibility(View.GONE);
                        activity.rangeBinding.pBar.setVisibility(View.VISIBLE);
                        AppUtils.runInBackground(new PdfPagesExtractTask(activity, fromPage, toPage));
                        // Returning skips the toast; the dialog stays open in its progress state.
                        return;
                    }
                    Toast.makeText(activity.activity, message, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
