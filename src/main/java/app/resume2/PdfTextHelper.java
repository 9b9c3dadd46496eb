package app.resume2;

import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

/** PDF table, cell and paragraph helpers the resume templates call under this name; the work is done once, in PdfLayoutHelper and DocumentHelpers. */
public final class PdfTextHelper {
    private PdfTextHelper() {
    }

    public static void appendLine(StringBuilder builder, String first, String second, Paragraph paragraph) {
        DocumentHelpers.appendToParagraph(builder, first, second, paragraph);
    }

    public static void addBodyCell(PdfPCell cell, Paragraph paragraph, PdfPTable table, PdfPCell firstCell, PdfPCell secondCell) {
        DocumentHelpers.addCellsToTable(cell, paragraph, table, firstCell, secondCell);
    }
}
