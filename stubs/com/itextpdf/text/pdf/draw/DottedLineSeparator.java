// iText 5 adapter: this project names the iText 5 API, which is AGPL and not used here; this class hands on to OpenPDF (com.lowagie.text, LGPL/MPL). Only the members the code calls.
// In iText 5 a DottedLineSeparator is a LineSeparator: this one is the adapter's LineSeparator and draws through
// OpenPDF's DottedLineSeparator with the same settings.
package com.itextpdf.text.pdf.draw;

import com.lowagie.text.pdf.PdfContentByte;

public class DottedLineSeparator extends LineSeparator {
    private final com.lowagie.text.pdf.draw.DottedLineSeparator dots = new com.lowagie.text.pdf.draw.DottedLineSeparator();

    public DottedLineSeparator() {
        super();
    }

    @Override
    public void draw(PdfContentByte canvas, float llx, float lly, float urx, float ury, float y) {
        dots.setLineWidth(getLineWidth());
        dots.setPercentage(getPercentage());
        dots.setLineColor(getLineColor());
        dots.setAlignment(getAlignment());
        dots.setOffset(getOffset());
        dots.draw(canvas, llx, lly, urx, ury, y);
    }
}
