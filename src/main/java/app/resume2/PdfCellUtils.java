package app.resume2;

import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

/** PDF table, cell and paragraph helpers the resume templates call under this name; the work is done once, in PdfLayoutHelper and DocumentHelpers. */
public final class PdfCellUtils {
    private PdfCellUtils() {
    }

    public static void addElementAndCells(PdfPCell cell, Paragraph paragraph, PdfPTable table, PdfPCell firstCell, PdfPCell secondCell) {
        DocumentHelpers.addCellsToTable(cell, paragraph, table, firstCell, secondCell);
    }

    public static PdfPCell spanCell(int colspan) {
        return DocumentHelpers.createColspanCell(colspan);
    }
}
