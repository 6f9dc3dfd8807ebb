/*
 * Robolectric tests of the My PDF Files screen opened from Home: the list and its empty state,
 * selection mode with bulk delete, back handling, and the row menu's rename, share and delete.
 * Each test first writes real PDFs with pdfbox-android into the app's PDF directory and only then
 * opens the list, because the list reads the folder when it opens. openList waits for the progress
 * bar to hide, and row and menuItem reach into the RecyclerView and the row popup by the name
 * shown. PdfViewerTest reuses the package-level pdf, pageCount, openList and row helpers.
 */
package xls.fileconvert.xlsxtopdfconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;
import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;
import adapters.PdfListAdapter;
import app.ui.binding.PdfFileItemBindingBase;
import app.util.AppUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My PDF Files, from Home's button: the list, selection mode and the row menu. */
@RunWith(AppTestRunner.class)
public class PdfListTest {

    /** The device's external storage, which holds the app's media folder (Robolectric has none); emptied for each test. */
    /** A PDF of {@code pages} A4 pages, each titled "Page N". */
    static File pdf(File dir, String name, int pages) throws Exception {
        // Initialises pdfbox-android's resource loader with the test application before any
        // document is built, because the library needs it for its standard fonts.
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        File file = new File(dir, name);
        try (PDDocument doc = new PDDocument()) {
            for (int i = 1; i <= pages; i++) {
                PDPage page = new PDPage(PDRectangle.A4);
                doc.addPage(page);
                try (PDPageContentStream s = new PDPageContentStream(doc, page)) {
                    // A4 is 595 x 842 points, so this frame leaves a 60-point margin on every
                    // side: 595 - 60 - 475 = 60 and 842 - 60 - 722 = 60.
                    s.addRect(60, 60, 475, 722);
                    s.stroke();
                    s.beginText();
                    s.setFont(PDType1Font.HELVETICA_BOLD, 64);
                    // The title is drawn mid-page in 64-point Helvetica Bold, and it is the "Page
                    // N" text that PdfViewerTest later extracts to see which pages survived.
                    s.newLineAtOffset(160, 420);
                    s.showText("Page " + i);
                    s.endText();
                }
            }
            // Saved while the document is still open; the try-with-resources block closes it
            // afterwards.
            doc.save(file);
        }
        return file;
    }

    /**
     * Opens the file, reads its page count and closes it again, so a file the app rewrote is read
     * fresh each time.
     */
    static int pageCount(File file) throws Exception {
        try (PDDocument doc = PDDocument.load(file)) {
            return doc.getNumberOfPages();
        }
    }

    /** Home → My PDF Files, once the scan has finished. */
    static PdfListActivity openList(StartActivity home) throws Exception {
        home.binding.btnPdfFiles.performClick();
        // Returns the PdfListActivity that the click started from Home.
        PdfListActivity list = TestApps.next(home, PdfListActivity.class);
        // A hidden progress bar marks the end of the scan, so the item count and the empty state
        // are final when the caller checks them.
        TestApps.waitFor(() -> list.binding.progressBar.getVisibility() == View.GONE);
        return list;
    }

    static PdfFileItemBindingBase row(PdfListActivity list, String name) {
        // Idles the main looper first so that pending adapter changes are laid out before view
        // holders are looked up.
        TestApps.idle();
        for (int i = 0; i < list.adapter.getItemCount(); i++) {
            PdfFileItemBindingBase row = ((PdfListAdapter.Holder) list.binding.excelFileList.findViewHolderForAdapterPosition(i)).binding;
            // Rows are matched by the file name they show, so the tests never depend on the order
            // of the list; a missing name fails with an AssertionError.
            if (row.textPdfFileName.getText().toString().equals(name)) return row;
        }
        throw new AssertionError("no row " + name);
    }

    private static Set<String> names(File dir) {
        Set<String> names = new HashSet<>();
        // Only bare names are kept, so the checks compare the folder's contents without regard to
        // order or full paths.
        for (File f : dir.listFiles()) names.add(f.getName());
        return names;
    }

    private static View menuItem(PdfFileItemBindingBase row, int id) {
        // The three-dot button shows a PopupWindow; Robolectric's application shadow hands back
        // the latest one, and the menu item is then looked up in its content view.
        row.imgMore.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView().findViewById(id);
    }

    @Test
    public void listShowsThePdfFilesOrTheEmptyState() throws Exception {
        StartActivity home = TestApps.startHome();
        File dir = AppUtils.getPdfDirectory(home);
        PdfListActivity empty = openList(home);
        // With an empty folder, only the "no file found" text shows; the list and the Select
        // button stay hidden.
        assertEquals(View.VISIBLE, empty.binding.textNoFileFound.getVisibility());
        assertEquals(View.GONE, empty.binding.excelFileList.getVisibility());
        assertEquals(View.GONE, empty.binding.toolbar.selectButton.getVisibility());
        assertEquals("My PDF Files", empty.binding.toolbar.textTitle.getText().toString());

        pdf(dir, "report.pdf", 3);
        pdf(dir, "invoice.pdf", 1);
        // These files are written after the first screen was opened, so only the second openList
        // sees them; notes.txt is not a PDF and must be left out.
        new File(dir, "notes.txt").createNewFile();
        PdfListActivity list = openList(home);
        assertEquals(View.VISIBLE, list.binding.excelFileList.getVisibility());
        assertEquals(View.GONE, list.binding.textNoFileFound.getVisibility());
        assertEquals(View.VISIBLE, list.binding.toolbar.selectButton.getVisibility());
        // Two rows, report.pdf and invoice.pdf; the .txt file does not count.
        assertEquals(2, list.adapter.getItemCount());
        PdfFileItemBindingBase row = row(list, "report.pdf");
        // Size and date are only checked for being non-empty, since their exact text varies with
        // the file and the clock.
        assertFalse(row.textFileSize.getText().toString().isEmpty());
        assertFalse(row.textFileDate.getText().toString().isEmpty());
        row(list, "invoice.pdf");
    }

    @Test
    public void selectionModeSelectsDeselectsAndDeletesTheSelectedFiles() throws Exception {
        StartActivity home = TestApps.startHome();
        File dir = AppUtils.getPdfDirectory(home);
        pdf(dir, "a.pdf", 1);
        pdf(dir, "b.pdf", 1);
        pdf(dir, "c.pdf", 1);
        PdfListActivity list = openList(home);
        list.binding.toolbar.selectButton.performClick();
        assertTrue(list.adapter.selectionMode);
        assertEquals(View.VISIBLE, list.binding.toolbar.selectionContainer.getVisibility());
        assertEquals(View.VISIBLE, list.binding.toolbar.imgDelete.getVisibility());
        assertEquals(View.VISIBLE, row(list, "a.pdf").selectionContainer.getVisibility());
        // In selection mode each row shows its selection box instead of the row menu button.
        assertEquals(View.GONE, row(list, "a.pdf").imgMore.getVisibility());

        list.binding.toolbar.imgDelete.performClick();
        // Delete with nothing selected only shows a toast and opens no confirmation dialog.
        assertEquals("Please select a file to delete", ShadowToast.getTextOfLatestToast());
        assertFalse(list.confirmDialog.isShowing());

        list.binding.toolbar.selectAllButton.performClick();
        // Select All picks all 3 files, and the toolbar swaps to the Deselect All image.
        assertEquals(3, list.adapter.selectedFiles.size());
        assertEquals(View.VISIBLE, list.binding.toolbar.imgSelectedAll.getVisibility());
        assertEquals(View.VISIBLE, row(list, "b.pdf").imgSelected.getVisibility());
        // Deselect All empties the selection and brings back the Select All button.
        list.binding.toolbar.imgSelectedAll.performClick();
        assertEquals(0, list.adapter.selectedFiles.size());
        assertEquals(View.VISIBLE, list.binding.toolbar.selectAllButton.getVisibility());

        // A row tap toggles the row; all rows selected by hand also turn the toolbar to Deselect All.
        row(list, "a.pdf").getRoot().performClick();
        row(list, "b.pdf").getRoot().performClick();
        assertEquals(View.VISIBLE, row(list, "a.pdf").imgSelected.getVisibility());
        // With a and b picked out of three files, the toolbar still offers Select All.
        assertEquals(View.VISIBLE, list.binding.toolbar.selectAllButton.getVisibility());
        row(list, "c.pdf").getRoot().performClick();
        // The third pick selects every row, so the toolbar turns to Deselect All even though no
        // Select All was pressed.
        assertEquals(View.VISIBLE, list.binding.toolbar.imgSelectedAll.getVisibility());
        row(list, "c.pdf").getRoot().performClick();
        assertEquals(View.GONE, row(list, "c.pdf").imgSelected.getVisibility());
        // In selection mode a row tap only toggles the row and never opens the viewer.
        assertNull(shadowOf(list).getNextStartedActivity());

        list.binding.toolbar.imgDelete.performClick();
        assertTrue(list.confirmDialog.isShowing());
        assertEquals("Delete Files", list.confirmBinding.textTitle.getText().toString());
        list.confirmBinding.btnYes.performClick();
        // Deletion runs behind the progress bar, so the test waits for it to hide before checking
        // the result.
        TestApps.waitFor(() -> list.binding.progressBar.getVisibility() == View.GONE);
        // a.pdf and b.pdf were selected, which gives the count 2 in the toast, and only c.pdf is
        // left on disk.
        assertEquals("2 files deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(Set.of("c.pdf"), names(dir));
        assertEquals(1, list.adapter.getItemCount());
        // After a bulk delete the screen leaves selection mode and the row menu buttons come back.
        assertFalse(list.adapter.selectionMode);
        assertEquals(View.GONE, list.binding.toolbar.selectionContainer.getVisibility());
        assertEquals(View.VISIBLE, list.binding.toolbar.selectButton.getVisibility());
        assertEquals(View.VISIBLE, row(list, "c.pdf").imgMore.getVisibility());
    }

    @Test
    public void backLeavesSelectionModeThenTheScreen() throws Exception {
        StartActivity home = TestApps.startHome();
        pdf(AppUtils.getPdfDirectory(home), "a.pdf", 1);
        PdfListActivity list = openList(home);
        list.binding.toolbar.selectButton.performClick();
        list.binding.toolbar.selectAllButton.performClick();
        // The first back press only leaves selection mode and clears the selection; the second one
        // finishes the screen.
        list.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(list.adapter.selectionMode);
        assertTrue(list.adapter.selectedFiles.isEmpty());
        assertEquals(View.VISIBLE, list.binding.toolbar.selectButton.getVisibility());
        assertFalse(list.isFinishing());
        list.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(list.isFinishing());
    }

    @Test
    public void rowMenuRenameChecksTheNewName() throws Exception {
        StartActivity home = TestApps.startHome();
        File dir = AppUtils.getPdfDirectory(home);
        pdf(dir, "report.pdf", 1);
        pdf(dir, "taken.pdf", 1);
        PdfListActivity list = openList(home);
        menuItem(row(list, "report.pdf"), R.id.btnRename).performClick();
        assertTrue(list.renameDialog.isShowing());
        // The rename field starts with the current name without its .pdf extension.
        assertEquals("report", list.renameBinding.fileNameInput.getText().toString());

        // Each pair is an input and the error it must raise: a blank name, a name ending in .pdf,
        // a name with a dot, and a name that collides with taken.pdf.
        String[][] rejected = {
                {" ", "Enter file name"},
                {"new.pdf", "Enter valid file name"},
                {"my file.x", "File name must not contain . or .pdf extension"},
                {"taken", "This name already exists. Try another name."},
        };
        for (String[] c : rejected) {
            list.renameBinding.fileNameInput.setText(c[0]);
            list.renameBinding.btnRename.performClick();
            // The input is the assertion message, so a failure names the case; String.valueOf
            // turns a missing error into "null", which makes the check fail instead of throwing.
            assertEquals(c[0], c[1], String.valueOf(list.renameBinding.fileNameInput.getError()));
            assertTrue(list.renameDialog.isShowing());
        }
        // None of the rejected inputs renamed anything on disk.
        assertEquals(Set.of("report.pdf", "taken.pdf"), names(dir));

        // Spaces and digits are accepted, and .pdf is added to the new name, as the file set below
        // shows.
        list.renameBinding.fileNameInput.setText("summary 2024");
        list.renameBinding.btnRename.performClick();
        assertFalse(list.renameDialog.isShowing());
        // The toast names the old file without its extension and the new one with it.
        assertEquals("report renamed to summary 2024.pdf", ShadowToast.getTextOfLatestToast());
        assertEquals(Set.of("summary 2024.pdf", "taken.pdf"), names(dir));
        row(list, "summary 2024.pdf");

        menuItem(row(list, "taken.pdf"), R.id.btnRename).performClick();
        // Cancel closes the dialog without renaming taken.pdf.
        list.renameBinding.btnCancel.performClick();
        assertFalse(list.renameDialog.isShowing());
    }

    @Test
    public void rowMenuSharesAndDeletes() throws Exception {
        StartActivity home = TestApps.startHome();
        File dir = AppUtils.getPdfDirectory(home);
        pdf(dir, "report.pdf", 1);
        pdf(dir, "keep.pdf", 1);
        PdfListActivity list = openList(home);

        menuItem(row(list, "report.pdf"), R.id.btnShare).performClick();
        // Share starts a chooser that wraps an ACTION_SEND intent for application/pdf.
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/pdf", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file goes out as a content URI whose authority is the package name plus ".provider",
        // and whose path ends in the shared file's name.
        assertEquals(list.getPackageName() + ".provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/report.pdf"));

        menuItem(row(list, "report.pdf"), R.id.btnDelete).performClick();
        assertTrue(list.confirmDialog.isShowing());
        assertEquals("Delete File", list.confirmBinding.textTitle.getText().toString());
        // Answering No closes the dialog, and both files stay on disk.
        list.confirmBinding.btnNo.performClick();
        assertFalse(list.confirmDialog.isShowing());
        assertEquals(Set.of("report.pdf", "keep.pdf"), names(dir));

        menuItem(row(list, "report.pdf"), R.id.btnDelete).performClick();
        list.confirmBinding.btnYes.performClick();
        // Deleting a single row shows "File deleted" and removes only that file from the folder
        // and from the adapter.
        assertEquals("File deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(Set.of("keep.pdf"), names(dir));
        assertEquals(1, list.adapter.getItemCount());
        row(list, "keep.pdf");
    }
}
