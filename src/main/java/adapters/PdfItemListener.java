package adapters;

import java.io.File;

/** Told by PdfListAdapter when a PDF row asks to be opened. */
public interface PdfItemListener {
    /**
     * Called with the row's file on a row tap outside selection mode, or from the view button.
     */
    void openPdfViewer(File file);
}
