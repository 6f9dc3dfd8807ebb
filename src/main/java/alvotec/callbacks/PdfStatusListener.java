package alvotec.callbacks;

import android.view.View;
import android.widget.TextView;

import com.rajat.pdfviewer.PdfRendererView;
import xls.fileconvert.xlsxtopdfconverter.PdfViewerActivity;

/**
 * Keeps the "current/total" page text in step with the viewer; the other callbacks do nothing.
 */
public final class PdfStatusListener implements PdfRendererView.StatusCallBack {
    public final PdfViewerActivity activity;

    public PdfStatusListener(PdfViewerActivity activity) {
        this.activity = activity;
    }

    @Override // PdfRendererView.StatusCallBack
    public final void onPageChanged(int currentPage, int totalPage) {
        // A one-element array passed as the varargs of String.format.
        Object[] formatArgs = new Object[1];
        // The total is read from the view, not from totalPage, and padded the same way: 7 pages
        // show "07".
        int totalPageCount = activity.binding.pdfView.getTotalPageCount();
        TextView textView = activity.binding.textPageNumber;
        StringBuilder sb = new StringBuilder();
        // Index arrives 0-based and is shown 1-based and padded to two digits. Index 4 of 12 pages
        // shows "05/12"; 100 or more pages print all digits.
        formatArgs[0] = Integer.valueOf(currentPage + 1);
        sb.append(String.format("%02d", formatArgs));
        sb.append("/");
        sb.append(String.format("%02d", Integer.valueOf(totalPageCount)));
        textView.setText(sb.toString());
        textView.setVisibility(View.VISIBLE);
        // The viewer reports pages from inside its layout pass, where a new text size is not laid
        // out, so the counter is measured again right after it.
        textView.post(textView::requestLayout);
    }

    /**
     * Load start, success and progress leave the counter untouched.
     */
    @Override // PdfRendererView.StatusCallBack
    public final void onPdfLoadStart() {
    }

    @Override // PdfRendererView.StatusCallBack
    public final void onPdfLoadSuccess(String absolutePath) {
    }

    @Override // PdfRendererView.StatusCallBack
    public final void onPdfLoadProgress(int progress, long downloadedBytes, Long totalBytes) {
    }

    /**
     * Load errors are not reported here, so the counter keeps whatever text it last had.
     */
    @Override // PdfRendererView.StatusCallBack
    public final void onError(Throwable error) {
    }
}
