package app.pdf;

import android.database.Cursor;
import android.widget.EditText;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import java.util.List;

/** Small helpers the editor screens and the PDF task share. */
public class PdfLayoutHelper {

    /** True when the field holds no text but blanks. */
    public static boolean isEmpty(EditText field) {
        return field.getText() == null || field.getText().toString().trim().isEmpty();
    }

    /** Adds the cursor's current value of column col to list. */
    public static void addColumnValue(Cursor cursor, String col, List list) {
        list.add(cursor.getString(cursor.getColumnIndex(col)));
    }

    /** Adds one section: its title to names, its kind to types. */
    public static void addSection(List names, String name, int type, List types) {
        names.add(name);
        types.add(type);
    }

    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    // The PDF templates' table, cell and paragraph factories (one of each; the templates named them
    // under several classes and names).

    /** A table of the given number of columns at the given width percentage. */
    public static PdfPTable createTable(int columns, float widthPercentage) {
        PdfPTable table = new PdfPTable(columns);
        table.setWidthPercentage(widthPercentage);
        return table;
    }

    /** A cell spanning colspan columns, with the given border. */
    public static PdfPCell createCell(int colspan, int border) {
        PdfPCell cell = new PdfPCell();
        cell.setColspan(colspan);
        cell.setBorder(border);
        return cell;
    }

    /** The same with the arguments the other way round: border first, then colspan. */
    public static PdfPCell createSpanCell(int border, int colspan) {
        return createCell(colspan, border);
    }

    /** An empty paragraph whose text will be set in font. */
    public static Paragraph createParagraph(Font font) {
        Paragraph paragraph = new Paragraph();
        paragraph.setFont(font);
        return paragraph;
    }

    /** A phrase of prefix + label in font (e.g. a "Title" label in a table row). */
    public static Phrase createLabel(String prefix, Font font, String label) {
        Phrase phrase = new Phrase();
        phrase.setFont(font);
        phrase.add(prefix + label);
        return phrase;
    }

    /** Adds builder + first + second to the paragraph and leaves spacing points after it. */
    public static void appendWithSpacing(StringBuilder builder, String first, String second, Paragraph paragraph, float spacing) {
        builder.append(first);
        builder.append(second);
        paragraph.add(builder.toString());
        paragraph.setSpacingAfter(spacing);
    }

    /** Adds builder + first + second to the paragraph and aligns it (Element.ALIGN_*). */
    public static void appendAligned(StringBuilder builder, String first, String second, Paragraph paragraph, int alignment) {
        builder.append(first);
        builder.append(second);
        paragraph.add(builder.toString());
        paragraph.setAlignment(alignment);
    }

    /** One list entry: item + separator into the paragraph, then the spacer; returns the next index. */
    public static int appendItem(StringBuilder builder, String item, String separator, Paragraph paragraph, Paragraph spacer, int index, int step) {
        builder.append(item);
        builder.append(separator);
        paragraph.add(builder.toString());
        paragraph.add(spacer);
        return index + step;
    }

    /** A borderless-or-not body cell holding content, which gets spacing points after it. */
    public static PdfPCell createContentCell(Paragraph spaced, float spacing, int border, Paragraph content) {
        spaced.setSpacingAfter(spacing);
        PdfPCell cell = new PdfPCell();
        cell.setBorder(border);
        cell.addElement(content);
        return cell;
    }

    /** A section title cell: the title, the two borders in turn, bottom padding, background. */
    public static PdfPCell createTitleCell(Paragraph title, int border, int finalBorder, float paddingBottom, BaseColor background) {
        PdfPCell cell = new PdfPCell(title);
        cell.setBorder(border);
        cell.setBorder(finalBorder);
        cell.setPaddingBottom(paddingBottom);
        cell.setBackgroundColor(background);
        return cell;
    }

    /** Adds the title and body cells to the table, kept on one page or not. */
    public static void addCells(PdfPTable table, PdfPCell titleCell, PdfPCell bodyCell, boolean keepTogether) {
        table.addCell(titleCell);
        table.addCell(bodyCell);
        table.setKeepTogether(keepTogether);
    }

    /** Adds two cells to the table as a row, then puts nested into the outer cell. */
    public static void addRow(PdfPTable table, PdfPCell first, PdfPCell second, PdfPCell outer, PdfPTable nested) {
        table.addCell(first);
        table.addCell(second);
        outer.addElement(nested);
    }

    /** Adds four paragraphs to the cell, in order. */
    public static void addElements(PdfPCell cell, Paragraph first, Paragraph second, Paragraph third, Paragraph fourth) {
        cell.addElement(first);
        cell.addElement(second);
        cell.addElement(third);
        cell.addElement(fourth);
    }

    /** Sets the heading's font and text, and adds element to the cell. */
    public static void addHeading(String text, Paragraph heading, Font font, PdfPCell cell, Paragraph element) {
        heading.setFont(font);
        heading.add(text);
        cell.addElement(element);
    }
}
