// Part of the stand-in for the app's remote conversion server, for tests and local runs: converts a
// workbook (.xls or .xlsx, read with Apache POI) into a PDF (written with PDFBox), one or more pages
// per sheet with the sheet name as heading and each row's cell texts in columns.
package convertserver;

import java.io.*;
import org.apache.pdfbox.pdmodel.*;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.poi.ss.usermodel.*;

final class WorkbookPdf {
    private static final float MARGIN = 40, SIZE = 9, LINE = 12, MIN_COLUMN = 60;
    private final PDDocument doc;
    private final PDType1Font font = new PDType1Font(Standard14Fonts.FontName.HELVETICA);
    private final PDType1Font bold = new PDType1Font(Standard14Fonts.FontName.HELVETICA_BOLD);
    private PDPageContentStream page;
    private float y;

    private WorkbookPdf(PDDocument doc) { this.doc = doc; }

    // Throws for anything that is not a readable workbook (empty, corrupt, another format).
    static byte[] convert(byte[] workbook, String title) throws IOException {
        try (Workbook wb = WorkbookFactory.create(new ByteArrayInputStream(workbook)); PDDocument doc = new PDDocument()) {
            doc.getDocumentInformation().setTitle(title);
            WorkbookPdf pdf = new WorkbookPdf(doc);
            DataFormatter formatter = new DataFormatter();
            FormulaEvaluator evaluator = wb.getCreationHelper().createFormulaEvaluator();
            float width = PDRectangle.A4.getWidth() - 2 * MARGIN;
            for (Sheet sheet : wb) {
                pdf.newPage(sheet.getSheetName());
                int columns = 1;
                for (Row row : sheet) columns = Math.max(columns, row.getLastCellNum());
                float columnWidth = Math.max(MIN_COLUMN, width / columns);
                int perLine = Math.max(1, (int) (width / columnWidth));
                for (Row row : sheet) {
                    for (int c = 0, n = Math.max(0, row.getLastCellNum()); c < n; c += perLine) {
                        if (pdf.y < MARGIN) pdf.newPage(sheet.getSheetName() + " (continued)");
                        for (int i = c; i < Math.min(n, c + perLine); i++) {
                            String text = pdf.fit(pdf.font, SIZE, cellText(row.getCell(i), formatter, evaluator), columnWidth - 4);
                            pdf.text(pdf.font, SIZE, MARGIN + (i - c) * columnWidth + (c > 0 ? 8 : 0), text);
                        }
                        pdf.y -= LINE;
                    }
                }
            }
            if (pdf.page == null) throw new IOException("the workbook has no sheets");
            pdf.page.close();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            doc.save(out);
            return out.toByteArray();
        }
    }

    private static String cellText(Cell cell, DataFormatter formatter, FormulaEvaluator evaluator) {
        try {
            return formatter.formatCellValue(cell, evaluator);
        } catch (RuntimeException e) { // a formula POI cannot evaluate: show the formula itself
            return formatter.formatCellValue(cell);
        }
    }

    private void newPage(String heading) throws IOException {
        if (page != null) page.close();
        PDPage p = new PDPage(PDRectangle.A4);
        doc.addPage(p);
        page = new PDPageContentStream(doc, p);
        y = PDRectangle.A4.getHeight() - MARGIN - 14;
        text(bold, 14, MARGIN, fit(bold, 14, heading, PDRectangle.A4.getWidth() - 2 * MARGIN));
        y -= 24;
    }

    private void text(PDType1Font f, float size, float x, String s) throws IOException {
        if (s.isEmpty()) return;
        page.beginText();
        page.setFont(f, size);
        page.newLineAtOffset(x, y);
        page.showText(s);
        page.endText();
    }

    // Replaces what the WinAnsi font cannot encode with '?', then cuts the text to the given width.
    private String fit(PDType1Font f, float size, String s, float maxWidth) throws IOException {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < s.length(); i = s.offsetByCodePoints(i, 1)) {
            String ch = Character.isWhitespace(s.codePointAt(i)) ? " " : new String(Character.toChars(s.codePointAt(i)));
            b.append(encodable(f, ch) ? ch : "?");
        }
        while (b.length() > 0 && f.getStringWidth(b.toString()) / 1000 * size > maxWidth) b.setLength(b.length() - 1);
        return b.toString();
    }

    private static boolean encodable(PDType1Font f, String ch) {
        try {
            f.encode(ch);
            return true;
        } catch (IllegalArgumentException | IOException e) {
            return false;
        }
    }
}
