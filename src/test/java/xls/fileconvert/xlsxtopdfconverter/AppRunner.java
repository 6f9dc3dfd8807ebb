package xls.fileconvert.xlsxtopdfconverter;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import convertserver.ConvertServer;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app the way Android does (MyApplication, the launcher SplashActivity, its hand-over to
 * Home) with the conversion-server stand-in on loopback, walks through the screens a user reaches
 * and writes a PNG of each to target/screenshots/. Run with: mvn test -Dtest=AppRunner
 * (left out of the normal test run).
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRunner {
    private int shot;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConvertServer server = TestApps.startServer(Files.createTempDirectory("convert-server").toFile());
        try {
            workbook(new File(app.getExternalCacheDir(), "sales.xlsx"));
            Activity splash = TestApps.launch();
            save(splash, "splash");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            StartActivity home = TestApps.next(splash, StartActivity.class);
            save(home, "home");

            home.binding.imgMenu.performClick();
            PopupWindow menu = shadowOf(app).getLatestPopupWindow();
            save(over(capture(home), menu.getContentView().getRootView(), home.binding.imgMenu), "menu");
            menu.getContentView().findViewById(R.id.btnPrivacy).performClick();
            PolicyActivity policy = TestApps.next(home, PolicyActivity.class);
            save(policy, "privacy-policy");
            policy.getOnBackPressedDispatcher().onBackPressed();

            home.binding.btnStart.performClick(); // notifications not yet allowed: the system asks
            HomeTest.answer(home, Manifest.permission.POST_NOTIFICATIONS, PackageManager.PERMISSION_DENIED);
            save(home, "permission-sheet");
            home.permissionBinding.btnCancel.performClick();

            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
            home.binding.btnStart.performClick();
            MainActivity main = TestApps.next(home, MainActivity.class);
            TestApps.waitFor(() -> main.mainBinding.savedExcelFileList.getChildCount() > 0);
            save(main, "main-screen");
            main.mainBinding.savedExcelFileList.getChildAt(0).performClick();
            TestApps.idle();
            save(main, "convert-sheet");
            main.confirmBinding.btnYes.performClick();
            TestApps.waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                return shadowOf(main).peekNextStartedActivity() != null;
            });
            PdfViewerActivity viewer = TestApps.next(main, PdfViewerActivity.class);
            TestApps.waitFor(() -> viewer.binding.pdfView.getBitmapByPage(0) != null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            save(viewer, "pdf-viewer");

            home.binding.btnPdfFiles.performClick();
            PdfListActivity list = TestApps.next(home, PdfListActivity.class);
            TestApps.waitFor(() -> list.binding.excelFileList.getChildCount() > 0);
            save(list, "my-pdf-files");
        } finally {
            server.stop();
        }
    }

    /** A two-sheet workbook, as a user would have saved it. */
    private static void workbook(File file) throws Exception {
        try (XSSFWorkbook wb = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
            XSSFSheet sales = wb.createSheet("Sales");
            sales.createRow(0).createCell(0).setCellValue("Apples");
            sales.getRow(0).createCell(1).setCellValue(42);
            wb.createSheet("Staff").createRow(0).createCell(0).setCellValue("Alice");
            wb.write(out);
        }
    }

    private static Bitmap capture(Activity activity) {
        return Screens.capture(activity, ShadowDialog.getLatestDialog());
    }

    /** A popup window drawn over the screen below its anchor and inside it, as the window manager places it. */
    private static Bitmap over(Bitmap screen, View popup, View anchor) {
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        if (popup.getWidth() == 0) { // not laid out by Robolectric's window manager
            popup.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            popup.layout(0, 0, popup.getMeasuredWidth(), popup.getMeasuredHeight());
        }
        Canvas canvas = new Canvas(screen);
        canvas.translate(Math.min(at[0], screen.getWidth() - popup.getWidth()), at[1] + anchor.getHeight());
        popup.draw(canvas);
        return screen;
    }

    private void save(Activity activity, String name) throws Exception {
        save(capture(activity), name);
    }

    private void save(Bitmap bitmap, String name) throws Exception {
        File file = Screens.save(bitmap, String.format("%02d-%s.png", ++shot, name));
        System.out.println("AppRunner: " + file.getAbsolutePath());
    }
}
