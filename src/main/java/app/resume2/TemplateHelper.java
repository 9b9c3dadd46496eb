package app.resume2;

import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

/** PDF table, cell and paragraph helpers the resume templates call under this name; the work is done once, in PdfLayoutHelper and DocumentHelpers. */
public final class TemplateHelper {
    private TemplateHelper() {
    }

    public static void appendText(StringBuilder builder, String first, String second, Paragraph paragraph) {
        DocumentHelpers.appendToParagraph(builder, first, second, paragraph);
    }

    public static void fillSection(PdfPCell cell, Paragraph paragraph, PdfPTable table, PdfPCell firstCell, PdfPCell secondCell) {
        DocumentHelpers.addCellsToTable(cell, paragraph, table, firstCell, secondCell);
    }
}
