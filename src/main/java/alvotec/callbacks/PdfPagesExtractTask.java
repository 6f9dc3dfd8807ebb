/*
 * Keeps only an inclusive page range of the viewer's PDF, working on a background thread. The
 * chosen pages are written to a new file in the PDF directory, which then takes the original's
 * name and place, and the activity's pdfFile is pointed at it. PdfViewerTask action 0 or 2 is then
 * posted to the UI thread.
 */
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

public final class PdfPagesExtractTask implements Runnable {
    public final PdfViewerActivity activity;
    public final int fromPage;
    public final int toPage;

    public PdfPagesExtractTask(PdfViewerActivity activity, int fromPage, int toPage) {
        this.activity = activity;
        this.fromPage = fromPage;
        this.toPage = toPage;
    }

    @Override
    public final void run() {
        File source = activity.pdfFile;
        // Naming the copy by the current millisecond count keeps it apart from the source while
        // both files exist.
        File tempFile = new File(AppUtils.getPdfDirectory(activity.activity), System.currentTimeMillis() + ".pdf");
        try {
            String sourcePath = source.getAbsolutePath();
            String tempPath = tempFile.getAbsolutePath();
            ArrayList pageList = new ArrayList();
            // The range is inclusive: from 2 to 4 gives [2, 3, 4], and equal bounds give a single
            // page.
            for (int i = fromPage; i <= toPage; i++) {
                pageList.add(Integer.valueOf(i));
            }
            int[] pageNumbers = new int[pageList.size()];
            for (int index = 0; index < pageNumbers.length; index++) {
                pageNumbers[index] = ((Number) pageList.get(index)).intValue();
            }
            keepPages(activity, sourcePath, tempPath, pageNumbers);
            // The extracted pages replace the original file under its name.
            File target = new File(AppUtils.getPdfDirectory(activity.activity), source.getName());
            source.delete();
            tempFile.renameTo(target);
            activity.pdfFile = target;
            // Posted only after success. On an exception the original file stays in place, the
            // partial copy is removed and action 2 reports the failure.
            activity.runOnUiThread(new PdfViewerTask(activity, 0));
        } catch (IOException e) {
            e.printStackTrace();
            tempFile.delete();
            activity.runOnUiThread(new PdfViewerTask(activity, 2));
        }
    }

    // Writes to dst the pages of src whose 1-based numbers are listed, in their order in src.
    private static void keepPages(Context context, String src, String dst, int[] pages) throws IOException {
        PDFBoxResourceLoader.init(context);
        try (PDDocument document = PDDocument.load(new File(src))) {
            // Pages are visited from last to first, so removing one does not shift the 0-based
            // index of pages still to be checked. Example with 5 pages keeping [2, 3]: indices 4,
            // 3 and then 0 are removed, leaving old pages 2 and 3.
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
