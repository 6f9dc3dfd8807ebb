package alvotec.callbacks;

import android.content.Context;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import app.util.AppUtils;

import xls.fileconvert.xlsxtopdfconverter.PdfViewerActivity;

/**
 * Keeps pages fromPage to toPage of the current PDF. They are written to a temporary file named by
 * timestamp, which then takes the original file's name.
 */
public final class PdfPagesExtractTask implements Runnable {
    public final PdfViewerActivity activity;
    public final int fromPage;
    public final int toPage;

    public PdfPagesExtractTask(PdfViewerActivity activity, int i, int i2) {
        this.activity = activity;
        this.fromPage = i;
        this.toPage = i2;
    }

    @Override
    public final void run() {
        File file = activity.pdfFile;
        File file2 = new File(AppUtils.getPdfDirectory(activity.activity), System.currentTimeMillis() + ".pdf");
        try {
            String absolutePath = file.getAbsolutePath();
            String absolutePath2 = file2.getAbsolutePath();
            ArrayList arrayList = new ArrayList();
            // The range is inclusive and 1-based, so 3–5 gives {3, 4, 5}.
            for (int i = fromPage; i <= toPage; i++) {
                arrayList.add(Integer.valueOf(i));
            }
            int[] arr = new int[arrayList.size()];
            for (int i2 = 0; i2 < arr.length; i2++) {
                arr[i2] = ((Number) arrayList.get(i2)).intValue();
            }
            keepPages(activity, absolutePath, absolutePath2, arr);
            // The extracted pages replace the original file under its name.
            File file3 = new File(AppUtils.getPdfDirectory(activity.activity), file.getName());
            // The original is deleted first so the rename can take its name.
            file.delete();
            file2.renameTo(file3);
            activity.pdfFile = file3;
            // Posted only after success. On an exception the original file stays in place, the
            // partial copy is removed and action 2 reports the failure.
            activity.runOnUiThread(new PdfViewerTask(activity, 0));
        } catch (IOException e) {
            e.printStackTrace();
            file2.delete();
            activity.runOnUiThread(new PdfViewerTask(activity, 2));
        }
    }

    // Writes to dst the pages of src whose 1-based numbers are listed, in their order in src.
    private static void keepPages(Context context, String src, String dst, int[] pages) throws IOException {
        PDFBoxResourceLoader.init(context);
        try (PDDocument document = PDDocument.load(new File(src))) {
            for (int page = document.getNumberOfPages(); page >= 1; page--) {
                int number = page;
                if (Arrays.stream(pages).noneMatch(kept -> kept == number)) {
                    document.removePage(page - 1);
                }
            }
            document.save(dst);
        }
    }
}
