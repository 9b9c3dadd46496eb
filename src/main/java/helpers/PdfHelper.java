/*
 * Offers the resume templates static PDF helpers that each forward to one PdfLayoutHelper method
 * with the arguments in the same order, returning its result as is. The class holds no state of
 * its own. It covers the same targets as PdfBuilder and adds addElements.
 */
package helpers;

import app.pdf.PdfLayoutHelper;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

/** PDF table, cell and paragraph helpers the resume templates call under this name; the work is done once, in PdfLayoutHelper and DocumentHelpers. */
public final class PdfHelper {
    /**
     * Private so the class is used only through its static methods.
     */
    private PdfHelper() {
    }

    public static PdfPTable createTable(int columns, float widthPercentage) {
        return PdfLayoutHelper.createTable(columns, widthPercentage);
    }

    public static PdfPCell createTitleCell(Paragraph title, int border, int finalBorder, float paddingBottom, BaseColor background) {
        return PdfLayoutHelper.createTitleCell(title, border, finalBorder, paddingBottom, background);
    }

    /**
     * appendText goes to appendAligned and appendLine to appendWithSpacing; the names differ from
     * PdfBuilder's but the targets match.
     */
    public static void appendText(StringBuilder builder, String first, String second, Paragraph paragraph, int alignment) {
        PdfLayoutHelper.appendAligned(builder, first, second, paragraph, alignment);
    }

    public static Phrase createLabel(String prefix, Font font, String label) {
        return PdfLayoutHelper.createLabel(prefix, font, label);
    }

    public static Paragraph createParagraph(Font font) {
        return PdfLayoutHelper.createParagraph(font);
    }

    /**
     * Returns PdfLayoutHelper.appendItem's int unchanged.
     */
    public static int addLine(StringBuilder builder, String item, String separator, Paragraph paragraph, Paragraph spacer, int index, int step) {
        return PdfLayoutHelper.appendItem(builder, item, separator, paragraph, spacer, index, step);
    }

    public static PdfPCell createContentCell(Paragraph spaced, float spacing, int border, Paragraph content) {
        return PdfLayoutHelper.createContentCell(spaced, spacing, border, content);
    }

    public static void addCells(PdfPTable table, PdfPCell titleCell, PdfPCell bodyCell, boolean keepTogether) {
        PdfLayoutHelper.addCells(table, titleCell, bodyCell, keepTogether);
    }

    public static void appendLine(StringBuilder builder, String first, String second, Paragraph paragraph, float spacing) {
        PdfLayoutHelper.appendWithSpacing(builder, first, second, paragraph, spacing);
    }

    /**
     * Takes exactly four paragraphs and hands them to PdfLayoutHelper.addElements in the order
     * given.
     */
    public static void addElements(PdfPCell cell, Paragraph first, Paragraph second, Paragraph third, Paragraph fourth) {
        PdfLayoutHelper.addElements(cell, first, second, third, fourth);
    }
}
