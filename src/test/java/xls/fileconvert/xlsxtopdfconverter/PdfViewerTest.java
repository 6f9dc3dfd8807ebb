/*
 * Robolectric tests of the PDF viewer, reached by tapping the row of a 5-page book.pdf in My PDF
 * Files, and of its Remove pages dialog. NATIVE graphics mode gives real bitmaps and text
 * measuring, so the tests can check that pages are drawn and that the page counter is laid out.
 * openViewer builds the file with PdfListTest's helpers and passes it back through a one-element
 * array, so each test can read or delete the file the viewer shows.
 */
package xls.fileconvert.xlsxtopdfconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.text.PDFTextStripper;
import java.io.File;
import java.util.concurrent.TimeUnit;
import app.util.AppUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A PDF opened from My PDF Files in the viewer, and Remove pages. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfViewerTest {

    /** Home → My PDF Files → a tap on the row of a 5-page "book.pdf", once its first page shows. */
    private static PdfViewerActivity openViewer(File[] pdf) throws Exception {
        StartActivity home = TestApps.startHome();
        // pdf[0] carries the created file back to the test.
        pdf[0] = PdfListTest.pdf(AppUtils.getPdfDirectory(home), "book.pdf", 5);
        PdfListActivity list = PdfListTest.openList(home);
        PdfListTest.row(list, "book.pdf").getRoot().performClick();
        PdfViewerActivity viewer = TestApps.next(list, PdfViewerActivity.class);
        // The page counter becomes visible only once the document has loaded.
        TestApps.waitFor(() -> viewer.binding.textPageNumber.getVisibility() == View.VISIBLE);
        return viewer;
    }

    private static void remove(PdfViewerActivity viewer, String from, String to) {
        viewer.rangeBinding.fromPageInput.setText(from);
        viewer.rangeBinding.toPageInput.setText(to);
        viewer.rangeBinding.btnRemove.performClick();
    }

    @Test
    public void rowTapShowsThePdfWithItsPageCounter() throws Exception {
        File[] pdf = new File[1];
        PdfViewerActivity viewer = openViewer(pdf);
        // The viewer gets the file as an absolute path in its "pdfFilePath" extra.
        assertEquals(pdf[0].getAbsolutePath(), viewer.getIntent().getStringExtra("pdfFilePath"));
        assertEquals("book.pdf", viewer.binding.toolbar.textTitle.getText().toString());
        assertEquals(5, viewer.binding.pdfView.getTotalPageCount());
        // The counter pads both numbers to two digits: first page of five gives "01/05".
        assertEquals("01/05", viewer.binding.textPageNumber.getText().toString());
        TestApps.waitFor(() -> viewer.binding.pdfView.getBitmapByPage(0) != null);
        // One more frame lets the counter relayout after its text was set.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the next frame
        TextView counter = viewer.binding.textPageNumber;
        // The counter must be wider than its text as measured by its own paint, so the text is not
        // cut off.
        assertTrue(counter.getWidth() > counter.getPaint().measureText("01/05")); // laid out with its text

        viewer.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void removePagesKeepsTheChosenRangeAndReloads() throws Exception {
        File[] pdf = new File[1];
        PdfViewerActivity viewer = openViewer(pdf);
        viewer.binding.toolbar.imgPageRemove.performClick();
        assertTrue(viewer.pageRemoveDialog.isShowing());
        // The dialog starts with the full range, 1 to the total of 5 pages.
        assertEquals("1", viewer.rangeBinding.fromPageInput.getText().toString());
        assertEquals("5", viewer.rangeBinding.toPageInput.getText().toString());

        // From 2 to 3 on a 5-page file keeps only pages 2 and 3, so the rewritten file has 2 pages
        // whose text says "Page 2" and "Page 3" and no longer "Page 1".
        remove(viewer, "2", "3");
        TestApps.waitFor(() -> "Pages removed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, PdfListTest.pageCount(pdf[0]));
        try (PDDocument doc = PDDocument.load(pdf[0])) {
            String text = new PDFTextStripper().getText(doc);
            assertTrue(text, text.contains("Page 2") && text.contains("Page 3") && !text.contains("Page 1"));
        }
        // Still exactly one file in the folder: the result replaces book.pdf rather than being
        // added next to it.
        assertEquals(1, AppUtils.getPdfDirectory(viewer).listFiles().length);
        assertFalse(viewer.pageRemoveDialog.isShowing());
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // After the success toast the viewer recreates itself to show the new file, so this
        // instance is destroyed.
        assertTrue(viewer.isDestroyed()); // recreated
    }

    @Test
    public void removePagesRejectsBadRangesAndReportsAFailure() throws Exception {
        File[] pdf = new File[1];
        PdfViewerActivity viewer = openViewer(pdf);
        viewer.binding.toolbar.imgPageRemove.performClick();
        remove(viewer, "", "3");
        // An empty field and a blank one both set "Enter value" as the error on the field
        // concerned.
        assertEquals("Enter value", String.valueOf(viewer.rangeBinding.fromPageInput.getError()));
        remove(viewer, "1", " ");
        assertEquals("Enter value", String.valueOf(viewer.rangeBinding.toPageInput.getError()));
        // Each row is a from, a to and the toast it must give: 3 > 2, a page of 0, and 6 beyond
        // the 5 pages.
        String[][] rejected = {
                {"3", "2", "From page must be lesser than To page"},
                {"0", "2", "Page number must be greater than 0"},
                {"2", "6", "Page number must not be greater than total pages"},
        };
        for (String[] c : rejected) {
            remove(viewer, c[0], c[1]);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        assertTrue(viewer.pageRemoveDialog.isShowing());
        // No rejected range touched the file; it still has 5 pages.
        assertEquals(5, PdfListTest.pageCount(pdf[0]));

        assertTrue(pdf[0].delete()); // gone from storage while the viewer shows it
        remove(viewer, "2", "3");
        // Removing pages from a file that no longer exists reports the failure in a toast and
        // closes the dialog.
        TestApps.waitFor(() -> "Unable to remove pages".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(viewer.pageRemoveDialog.isShowing());
        // The failed attempt leaves no output file behind in the folder.
        assertEquals(0, AppUtils.getPdfDirectory(viewer).listFiles().length);
    }
}
