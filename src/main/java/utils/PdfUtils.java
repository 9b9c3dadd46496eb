/*
 * Another set of static forwards to PdfLayoutHelper, grouped under a second name. Each method
 * passes its arguments through in the same order and returns whatever the helper returns,
 * including appendItem's int. No method adds checks, defaults or state, so the helper's behaviour
 * is the whole behaviour here.
 */
package utils;

import app.pdf.PdfLayoutHelper;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

/** PDF table, cell and paragraph helpers the resume templates call under this name; the work is done once, in PdfLayoutHelper and DocumentHelpers. */
public final class PdfUtils {
    private PdfUtils() {
    }

    public static PdfPTable createTable(int columns, float widthPercentage) {
        return PdfLayoutHelper.createTable(columns, widthPercentage);
    }

    /**
     * This forwards to createTitleCell, not to the helper's createCell, so the name here does not
     * match the helper's name.
     */
    public static PdfPCell createCell(Paragraph title, int border, int finalBorder, float paddingBottom, BaseColor background) {
        return PdfLayoutHelper.createTitleCell(title, border, finalBorder, paddingBottom, background);
    }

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
     * The int result is the helper's own value, passed back unchanged, and index and step are
     * forwarded in the order given.
     */
    public static int appendItem(StringBuilder builder, String item, String separator, Paragraph paragraph, Paragraph spacer, int index, int step) {
        return PdfLayoutHelper.appendItem(builder, item, separator, paragraph, spacer, index, step);
    }

    /**
     * Forwards to addCells with keepTogether exactly as given, so this layer adds no page-break
     * rule of its own.
     */
    public static void addSection(PdfPTable table, PdfPCell titleCell, PdfPCell bodyCell, boolean keepTogether) {
        PdfLayoutHelper.addCells(table, titleCell, bodyCell, keepTogether);
    }

    /**
     * This is the helper's createContentCell under another name, and the arguments keep their
     * order: spaced paragraph, spacing, border, then content.
     */
    public static PdfPCell prepareContent(Paragraph spaced, float spacing, int border, Paragraph content) {
        return PdfLayoutHelper.createContentCell(spaced, spacing, border, content);
    }

    /**
     * Forwards to appendWithSpacing, which takes a float spacing in place of appendText's int
     * alignment.
     */
    public static void appendTextWithSpacing(StringBuilder builder, String first, String second, Paragraph paragraph, float spacing) {
        PdfLayoutHelper.appendWithSpacing(builder, first, second, paragraph, spacing);
    }
}
