package alvotec.callbacks;

import android.widget.TextView;

import pdfview.PdfPageListener;
import xls.fileconvert.xlsxtopdfconverter.PdfViewerActivity;

/**
 * Keeps the "current/total" page text in step with the viewer; the other callbacks do nothing.
 */
public final class PdfPageCounter implements PdfPageListener {
    public final PdfViewerActivity activity;

    public PdfPageCounter(PdfViewerActivity pdfViewerActivity) {
        this.activity = pdfViewerActivity;
    }

    @Override // pdfview.PdfPageListener
    public final void onPageChanged(int i) {
        Object[] objArr = new Object[1];
        PdfViewerActivity pdfViewerActivity = this.activity;
        int totalPageCount = pdfViewerActivity.binding.pdfView.getTotalPageCount();
        TextView textView = pdfViewerActivity.binding.pageCountText;
        StringBuilder sb = new StringBuilder();
        // Index arrives 0-based and is shown 1-based and padded to two digits. Index 4 of 12 pages
        // shows "05/12"; 100 or more pages print all digits.
        objArr[0] = Integer.valueOf(i + 1);
        sb.append(String.format("%02d", objArr));
        sb.append("/");
        sb.append(String.format("%02d", Integer.valueOf(totalPageCount)));
        textView.setText(sb.toString());
    }

    @Override // pdfview.PdfPageListener
    public final void onLoaded() {
    }

    @Override // pdfview.PdfPageListener
    public final void onRendered() {
    }

    @Override // pdfview.PdfPageListener
    public final void onScrolled() {
    }

    @Override // pdfview.PdfPageListener
    public final void onError(Throwable error) {
    }
}
