/*
 * Supplies the resume templates static PDF helpers that each hand their arguments, unchanged and
 * in order, to one PdfLayoutHelper method and return what it returns. It keeps no state of its own
 * and, unlike PdfBuilder and PdfHelper, has no forwarder to createTitleCell.
 */
package layout;

import app.pdf.PdfLayoutHelper;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

/** PDF table, cell and paragraph helpers the resume templates call under this name; the work is done once, in PdfLayoutHelper and DocumentHelpers. */
public final class PdfLayoutUtils {
    /**
     * Private, so no instance of this class is ever created.
     */
    private PdfLayoutUtils() {
    }

    public static void appendAndAddSpaced(StringBuilder builder, String first, String second, Paragraph paragraph, float spacing) {
        PdfLayoutHelper.appendWithSpacing(builder, first, second, paragraph, spacing);
    }

    public static PdfPTable newTable(int columns, float widthPercentage) {
        return PdfLayoutHelper.createTable(columns, widthPercentage);
    }

    /**
     * appendAndAddAligned and appendAndAddSpaced differ only in taking an int alignment or a float
     * spacing and in the PdfLayoutHelper method each calls.
     */
    public static void appendAndAddAligned(StringBuilder builder, String first, String second, Paragraph paragraph, int alignment) {
        PdfLayoutHelper.appendAligned(builder, first, second, paragraph, alignment);
    }

    public static Phrase labelPhrase(String prefix, Font font, String label) {
        return PdfLayoutHelper.createLabel(prefix, font, label);
    }

    public static Paragraph newParagraph(Font font) {
        return PdfLayoutHelper.createParagraph(font);
    }

    /**
     * The int returned by appendItem is passed back as is.
     */
    public static int addListItem(StringBuilder builder, String item, String separator, Paragraph paragraph, Paragraph spacer, int index, int step) {
        return PdfLayoutHelper.appendItem(builder, item, separator, paragraph, spacer, index, step);
    }

    public static void addHeaderAndBody(PdfPTable table, PdfPCell titleCell, PdfPCell bodyCell, boolean keepTogether) {
        PdfLayoutHelper.addCells(table, titleCell, bodyCell, keepTogether);
    }

    public static PdfPCell bodyCell(Paragraph spaced, float spacing, int border, Paragraph content) {
        return PdfLayoutHelper.createContentCell(spaced, spacing, border, content);
    }
}
