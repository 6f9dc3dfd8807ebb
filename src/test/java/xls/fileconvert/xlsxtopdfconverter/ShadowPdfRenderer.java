// Stand-in for the host's android.graphics.pdf.PdfRenderer (test code only): Robolectric's
// PdfRenderer has no natives, so Pdf-Viewer's PdfRendererView could not open a file under the
// tests. This shadow and its Page shadow read and draw the document with pdfbox-android; they are
// registered for every test and the start run in src/test/resources/robolectric.properties.
package xls.fileconvert.xlsxtopdfconverter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.rendering.PDFRenderer;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Each renderer holds one document in memory, shared by its pages. The renderer owns the
 * descriptor and the document and closes both.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    @RealObject private PdfRenderer real;
    private ParcelFileDescriptor input;
    private PDDocument document;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        this.input = input; // owned from now on, closed with the renderer
        // Positional reads leave the descriptor's own offset alone, as the platform does.
        FileChannel channel = new FileInputStream(input.getFileDescriptor()).getChannel();
        // The whole file is read into one buffer. The size is cast to int, so this holds only for
        // files under 2 GiB.
        ByteBuffer bytes = ByteBuffer.allocate((int) channel.size());
        // A read can return fewer bytes than asked, so the loop continues until the buffer is full
        // or no more bytes come.
        while (bytes.hasRemaining() && channel.read(bytes, bytes.position()) > 0) { }
        document = PDDocument.load(bytes.array());
    }

    @Implementation
    protected int getPageCount() {
        return document.getNumberOfPages();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // The real Page constructor is called. Its ShadowPage constructor then picks up this
        // renderer's document.
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, real), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() {
        try {
            // The document is closed before the descriptor its bytes came from.
            document.close();
            input.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        private PDDocument document;
        private int index;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            // The page borrows the renderer's document, which is why its own close does nothing.
            this.document = ((ShadowPdfRenderer) Shadow.extract(renderer)).document;
            this.index = index;
        }

        @Implementation
        protected int getIndex() {
            return index;
        }

        /** Page size in points, as the platform gives it: the crop box, turned by the page's rotation. */
        @Implementation
        protected int getWidth() {
            // Points are truncated to int: an A4 width of 595.27 gives 595.
            return (int) size(true);
        }

        @Implementation
        protected int getHeight() {
            return (int) size(false);
        }

        private float size(boolean width) {
            PDPage page = document.getPage(index);
            // A rotation of 90 or 270 swaps the sides: a turned A4 page reports a width of about
            // 842.
            boolean turned = page.getRotation() % 180 != 0;
            return width != turned ? page.getCropBox().getWidth() : page.getCropBox().getHeight();
        }

        /** The transform maps page points to bitmap pixels; without one the page fills the bitmap, as on the platform. */
        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            Matrix toPixels = new Matrix();
            if (transform != null) {
                toPixels.set(transform);
            } else {
                // The page is stretched to the bitmap: a 1190-pixel-wide bitmap for a 595-point
                // page gives a scale of 2.
                toPixels.setScale(destination.getWidth() / size(true), destination.getHeight() / size(false));
            }
            Bitmap page;
            try {
                // pdfbox renders at 1 point per pixel times the scale, taken here as the
                // transform's mean scale. The 0.01 floor keeps a degenerate transform from asking
                // for a zero scale.
                page = new PDFRenderer(document).renderImage(index, Math.max(toPixels.mapRadius(1), 0.01f));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            // The rendered image is mapped back to points before the transform applies. At scale 2
            // the image is 1190 pixels wide, so it is prescaled by 595/1190 = 0.5 and ends at its
            // own size.
            toPixels.preScale(size(true) / page.getWidth(), size(false) / page.getHeight());
            Canvas canvas = new Canvas(destination);
            if (destClip != null) canvas.clipRect(destClip);
            // Filtering smooths the small resampling left when the render size was rounded.
            canvas.drawBitmap(page, toPixels, new Paint(Paint.FILTER_BITMAP_FLAG));
            // The page bitmap is only needed for this draw.
            page.recycle();
        }

        @Implementation
        protected void close() { }
    }
}
