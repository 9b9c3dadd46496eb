package app.resume2;

import com.itextpdf.text.Paragraph;

/** PDF table, cell and paragraph helpers the resume templates call under this name; the work is done once, in PdfLayoutHelper and DocumentHelpers. */
public final class ParagraphText {
    private ParagraphText() {
    }

    public static void addJoined(StringBuilder builder, String first, String second, Paragraph paragraph) {
        DocumentHelpers.appendToParagraph(builder, first, second, paragraph);
    }
}
