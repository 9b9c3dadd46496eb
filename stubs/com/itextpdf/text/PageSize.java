// iText 5 adapter: this project names the iText 5 API, which is AGPL and not used here; this class hands on to OpenPDF (com.lowagie.text, LGPL/MPL). Only the members the code calls.
package com.itextpdf.text;

public final class PageSize {
    public static final Rectangle A4 = new Rectangle(0, 0, 595, 842);

    private PageSize() {
    }
}
