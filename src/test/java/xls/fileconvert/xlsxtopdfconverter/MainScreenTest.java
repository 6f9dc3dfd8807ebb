package xls.fileconvert.xlsxtopdfconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The main screen's saved list, Select File, search, and the saved-file row actions. */
@RunWith(AppTestRunner.class)
public class MainScreenTest {

    /** Home → Start → the main screen, with these files saved in the external cache beforehand. */
    private static MainActivity openMain(String... saved) throws Exception {
        // The notification permission is granted before Home starts. Each saved file is written
        // with its own name as content, and before Start is clicked, so the main screen's first
        // scan sees it.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        for (String name : saved) {
            Files.write(new File(app.getExternalCacheDir(), name).toPath(), name.getBytes(StandardCharsets.UTF_8));
        }
        StartActivity home = TestApps.startHome();
        home.binding.btnStart.performClick();
        MainActivity main = TestApps.next(home, MainActivity.class);
        // The progress bar hides once loading has finished, so the rows are in place when this
        // returns.
        TestApps.waitFor(() -> main.mainBinding.pBar2.getVisibility() == View.GONE);
        return main;
    }

    /**
     * Only rows that are attached children of the list are searched. A name that is not laid out
     * fails the same way as a missing one.
     */
    private static View row(MainActivity main, String name) {
        for (int i = 0; i < main.mainBinding.savedExcelFileList.getChildCount(); i++) {
            View row = main.mainBinding.savedExcelFileList.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.textExcelFileName)).getText().toString())) return row;
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Idling after setText lets the work queued by the text change run before the caller asserts
     * on the filtered list.
     */
    private static void type(MainActivity main, TextView input, String text) {
        input.setText(text);
        TestApps.idle();
    }

    @Test
    public void savedFilesShowAsRows() throws Exception {
        // notes.txt is written but must not be listed, so only the two workbooks count.
        MainActivity main = openMain("sales.xlsx", "old.xls", "notes.txt");
        assertEquals(View.VISIBLE, main.mainBinding.savedExcelFileList.getVisibility());
        assertEquals(View.VISIBLE, main.mainBinding.messageLayout.getVisibility());
        assertEquals(View.GONE, main.mainBinding.textNoFileFound2.getVisibility());
        assertEquals(2, main.excelAdapter.getItemCount());
        row(main, "sales.xlsx");
        row(main, "old.xls");
    }

    @Test
    public void selectFileCopiesThePickedWorkbookAndOffersConversion() throws Exception {
        MainActivity main = openMain();
        assertEquals(View.VISIBLE, main.mainBinding.textNoFileFound2.getVisibility());
        assertEquals(View.VISIBLE, main.mainBinding.btnSelectFile.getVisibility());

        main.mainBinding.btnSelectFile.performClick();
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        // The copy is expected under the name book.xlsx in the external cache.
        Uri uri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADownload%2Fbook.xlsx");
        byte[] workbook = "PK workbook bytes".getBytes(StandardCharsets.UTF_8);
        // The content resolver hands these bytes back for this URI, so the copy's content can be
        // compared byte for byte.
        shadowOf(main.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(workbook));
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        // Both conditions are needed: the row appears and the progress bar hides, then the
        // conversion prompt is checked.
        TestApps.waitFor(() -> main.excelAdapter.getItemCount() == 1 && main.mainBinding.pBar2.getVisibility() == View.GONE);

        File copy = new File(main.getExternalCacheDir(), "book.xlsx");
        assertEquals("PK workbook bytes", new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8));
        row(main, "book.xlsx");
        assertEquals(copy, main.tempFile);
        assertTrue(main.confirmDialog.isShowing());
        assertEquals("Convert File", main.confirmBinding.textTitle.getText().toString());
    }

    @Test
    public void searchFiltersTheListAndShowsNoResults() throws Exception {
        MainActivity main = openMain("sales.xlsx", "budget.xlsx");
        main.mainBinding.toolbar.searchButton.performClick();
        assertEquals(View.VISIBLE, main.mainBinding.searchLayout.getVisibility());

        // "SAL" must match "sales.xlsx", so the filter ignores case.
        type(main, main.mainBinding.searchInput, "SAL");
        assertEquals(1, main.excelAdapter.getItemCount());
        row(main, "sales.xlsx");
        assertEquals(View.GONE, main.mainBinding.textNoFileFound2.getVisibility());

        type(main, main.mainBinding.searchInput, "zzz");
        assertEquals(0, main.excelAdapter.getItemCount());
        assertEquals(View.VISIBLE, main.mainBinding.textNoFileFound2.getVisibility());
    }

    @Test
    public void backClosesTheSearchThenLeaves() throws Exception {
        MainActivity main = openMain("sales.xlsx");
        main.mainBinding.toolbar.searchButton.performClick();
        type(main, main.mainBinding.searchInput, "zzz");

        // The first back closes the search and brings back the full list, although "zzz" matched
        // nothing. Only the second back leaves the screen.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, main.mainBinding.searchLayout.getVisibility());
        assertEquals(1, main.excelAdapter.getItemCount());
        assertFalse(main.isFinishing());

        main.getOnBackPressedDispatcher().onBackPressed();
        TestApps.idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void renameValidatesTheNameThenRenames() throws Exception {
        MainActivity main = openMain("book.xlsx", "other.xlsx");
        row(main, "book.xlsx").findViewById(R.id.imgRename).performClick();
        assertTrue(main.renameDialog.isShowing());
        TextView input = main.renameBinding.fileNameInput;
        // The input starts with the name without its extension.
        assertEquals("book", input.getText().toString());

        // Each case pairs an input with its expected field error. None of them may rename the
        // file. A plain space inside a name is allowed, as the later "sales 2024" shows.
        String[][] rejected = {
                {"  ", "Enter file name"},
                {"new.xlsx", "Enter valid file name"},
                {"my book.xls", "File name must not contain .xls or .xlsx extension"},
                {"other", "This name already exists. Try another name."}};
        for (String[] c : rejected) {
            type(main, input, c[0]);
            main.renameBinding.btnRename.performClick();
            // The input is the assertion message, so a failure names the rejected case.
            assertEquals(c[0], c[1], String.valueOf(input.getError()));
            assertTrue(new File(main.getExternalCacheDir(), "book.xlsx").exists());
        }

        type(main, input, "sales 2024");
        main.renameBinding.btnRename.performClick();
        TestApps.idle();
        assertFalse(main.renameDialog.isShowing());
        assertFalse(new File(main.getExternalCacheDir(), "book.xlsx").exists());
        assertTrue(new File(main.getExternalCacheDir(), "sales 2024.xlsx").exists());
        // The toast gives both names with their extension.
        assertEquals("book.xlsx renamed to sales 2024.xlsx", ShadowToast.getTextOfLatestToast());
        row(main, "sales 2024.xlsx");
    }

    @Test
    public void deleteAsksThenRemovesTheFile() throws Exception {
        MainActivity main = openMain("book.xlsx");
        row(main, "book.xlsx").findViewById(R.id.imgDelete).performClick();
        assertTrue(main.confirmDialog.isShowing());
        assertEquals("Delete File", main.confirmBinding.textTitle.getText().toString());

        main.confirmBinding.btnYes.performClick();
        TestApps.idle();
        assertFalse(new File(main.getExternalCacheDir(), "book.xlsx").exists());
        assertEquals(0, main.excelAdapter.getItemCount());
        assertEquals(View.VISIBLE, main.mainBinding.textNoFileFound2.getVisibility());
        assertEquals("File deleted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersTheFileThroughTheFileProvider() throws Exception {
        MainActivity main = openMain("book.xlsx");
        row(main, "book.xlsx").findViewById(R.id.imgShare).performClick();

        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The authority is the package name plus ".provider". It must match the provider the app
        // declares, or the share URI cannot be built.
        assertEquals(main.getPackageName() + ".provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/book.xlsx"));
    }
}
