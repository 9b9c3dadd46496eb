/*
 * Static pass-through helpers for building iText tables, cells and paragraphs, with no logic of
 * their own. Each method forwards its arguments unchanged to the matching PdfLayoutHelper method
 * and returns its result.
 */
package pdf;

import app.pdf.PdfLayoutHelper;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

/** PDF table, cell and paragraph helpers the resume templates call under this name; the work is done once, in PdfLayoutHelper and DocumentHelpers. */
public final class PdfLayout {
    /**
     * Private constructor, because the class holds only static methods and is never instantiated.
     */
    private PdfLayout() {
    }

    public static PdfPTable newTable(int columns, float widthPercentage) {
        return PdfLayoutHelper.createTable(columns, widthPercentage);
    }

    public static PdfPCell newCell(int colspan, int border) {
        return PdfLayoutHelper.createCell(colspan, border);
    }

    public static void addHeading(String text, Paragraph heading, Font font, PdfPCell cell, Paragraph element) {
        PdfLayoutHelper.addHeading(text, heading, font, cell, element);
    }

    public static void addRow(PdfPTable table, PdfPCell first, PdfPCell second, PdfPCell outer, PdfPTable nested) {
        PdfLayoutHelper.addRow(table, first, second, outer, nested);
    }

    /**
     * The argument order differs from newCell: border comes first here, matching createSpanCell,
     * so swapping the two ints at a call site quietly gives a different cell.
     */
    public static PdfPCell newCellWithBorder(int border, int colspan) {
        return PdfLayoutHelper.createSpanCell(border, colspan);
    }

    public static void addAll(PdfPCell cell, Paragraph first, Paragraph second, Paragraph third, Paragraph fourth) {
        PdfLayoutHelper.addElements(cell, first, second, third, fourth);
    }
}
