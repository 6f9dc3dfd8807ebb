package xls.fileconvert.xlsxtopdfconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import app.util.AppUtils;
import convertserver.ConvertServer;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A saved workbook converted through the conversion-server stand-in, and its error paths. */
@RunWith(AppTestRunner.class)
public class ConversionTest {
    private static final String FAILED = "Failed to convert file. Try again.";
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private ConvertServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    /** Home → Start → the main screen, listing the files already in the external cache. */
    private static MainActivity openMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        StartActivity home = TestApps.startHome();
        home.binding.btnStart.performClick();
        MainActivity main = TestApps.next(home, MainActivity.class);
        TestApps.waitFor(() -> main.mainBinding.pBar2.getVisibility() == View.GONE);
        return main;
    }

    /** A real .xlsx in the external cache: per sheet its name, a text cell and a number cell. */
    private static void workbook(String name, String... sheets) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), name);
        try (XSSFWorkbook wb = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
            for (int s = 0; s < sheets.length; s += 3) {
                XSSFSheet sheet = wb.createSheet(sheets[s]);
                sheet.createRow(0).createCell(0).setCellValue(sheets[s + 1]);
                sheet.getRow(0).createCell(1).setCellValue(Double.parseDouble(sheets[s + 2]));
            }
            wb.write(out);
        }
    }

    /** Taps the saved file's row and answers Yes on the convert sheet. */
    private static void convert(MainActivity main, String name) {
        for (int i = 0; i < main.mainBinding.savedExcelFileList.getChildCount(); i++) {
            View row = main.mainBinding.savedExcelFileList.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.textExcelFileName)).getText().toString())) {
                ShadowToast.reset();
                row.performClick();
                assertTrue(main.confirmDialog.isShowing());
                main.confirmBinding.btnYes.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** Runs the main looper, its clock included (the upload and polls wait 0.3, 4 and 2 s), until done. */
    private static void poll(BooleanSupplier done) throws InterruptedException {
        TestApps.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return done.getAsBoolean();
        });
    }

    private static String convertAndWaitForToast(MainActivity main, String name) throws InterruptedException {
        convert(main, name);
        poll(() -> ShadowToast.getLatestToast() != null);
        assertFalse(main.progressDialog.isShowing());
        return toast();
    }

    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toastic_text)).getText().toString();
    }

    @Test
    public void convertsBothSheetsIntoAPdfAndOpensIt() throws Exception {
        server = TestApps.startServer(tmp.getRoot());
        workbook("report.xlsx", "Sales", "Apples", "42", "Costs", "Rent", "900");
        MainActivity main = openMain();
        File pdf = new File(AppUtils.getPdfDirectory(main), "report.pdf");
        File output = new File(tmp.getRoot(), "output");

        convert(main, "report.xlsx");
        poll(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertFalse(main.progressDialog.isShowing());
        Intent viewer = shadowOf(main).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(pdf.getAbsolutePath(), viewer.getStringExtra("pdfFilePath"));
        try (PDDocument doc = Loader.loadPDF(pdf)) {
            String text = new PDFTextStripper().getText(doc);
            for (String cell : new String[] {"Sales", "Apples", "42", "Costs", "Rent", "900"}) {
                assertTrue(cell + " in " + text, text.contains(cell));
            }
        }
        poll(() -> output.list().length == 0);
        assertEquals(0, main.getFilesDir().list((dir, n) -> n.endsWith(".xlsx")).length);
    }

    @Test
    public void reportsNoNetworkEmptyFileFailedJobAndServerError() throws Exception {
        server = TestApps.startServer(tmp.getRoot());
        Files.write(new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "empty.xlsx").toPath(), new byte[0]);
        Files.write(new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "notes.xlsx").toPath(), "not a workbook".getBytes());
        MainActivity main = openMain();
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();

        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("Please connect to internet", convertAndWaitForToast(main, "notes.xlsx"));
        shadowOf(cm).setActiveNetworkInfo(network);
        assertEquals("File is corrupted", convertAndWaitForToast(main, "empty.xlsx"));
        // The server cannot read this one and answers "failed"; then the server is gone.
        assertEquals(FAILED, convertAndWaitForToast(main, "notes.xlsx"));
        server.stop();
        server = null;
        assertEquals(FAILED, convertAndWaitForToast(main, "notes.xlsx"));
    }
}
