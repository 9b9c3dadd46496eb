package app.resume2;

import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

/** PDF table, cell and paragraph helpers the resume templates call under this name; the work is done once, in PdfLayoutHelper and DocumentHelpers. */
public final class PdfCellHelper {
    private PdfCellHelper() {
    }

    public static void addIconRow(PdfPCell cell, Paragraph paragraph, PdfPTable table, PdfPCell firstCell, PdfPCell secondCell) {
        DocumentHelpers.addCellsToTable(cell, paragraph, table, firstCell, secondCell);
    }

    public static void addText(StringBuilder builder, String first, String second, Paragraph paragraph) {
        DocumentHelpers.appendToParagraph(builder, first, second, paragraph);
    }

    public static Paragraph startParagraph(PdfPCell cell, Paragraph paragraph) {
        return DocumentHelpers.addParagraphToCell(cell, paragraph);
    }

    public static PdfPCell createColspanCell(int colspan) {
        return DocumentHelpers.createColspanCell(colspan);
    }
}
