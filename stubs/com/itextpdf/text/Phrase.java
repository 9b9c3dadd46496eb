// iText 5 adapter: this project names the iText 5 API, which is AGPL and not used here; this class hands on to OpenPDF (com.lowagie.text, LGPL/MPL). Only the members the code calls.
// iText 5's Paragraph is a Phrase and the code assigns one to the other; OpenPDF's Paragraph is a Phrase too, but
// the adapter's Paragraph could not be an adapter Phrase. So this Phrase extends OpenPDF's Paragraph and the
// adapter's Paragraph extends this Phrase. In a table cell and as text both draw as a phrase would.
package com.itextpdf.text;

public class Phrase extends com.lowagie.text.Paragraph {
    public Phrase() {
        super();
    }

    public Phrase(String text) {
        super(text);
    }

    public Phrase(String text, com.lowagie.text.Font font) {
        super(text, font);
    }
}
