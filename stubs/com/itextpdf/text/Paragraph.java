// iText 5 adapter: this project names the iText 5 API, which is AGPL and not used here; this class hands on to OpenPDF (com.lowagie.text, LGPL/MPL). Only the members the code calls.
package com.itextpdf.text;

public class Paragraph extends Phrase {
    public Paragraph() {
        super();
    }

    public Paragraph(String text) {
        super(text);
    }

    public Paragraph(String text, com.lowagie.text.Font font) {
        super(text, font);
    }

    // OpenPDF has no padding on a paragraph: the space goes before it.
    public void setPaddingTop(float padding) {
        setSpacingBefore(getSpacingBefore() + padding);
    }
}
