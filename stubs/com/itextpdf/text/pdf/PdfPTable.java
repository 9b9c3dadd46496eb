// iText 5 adapter: this project names the iText 5 API, which is AGPL and not used here; this class hands on to OpenPDF (com.lowagie.text, LGPL/MPL). Only the members the code calls.
package com.itextpdf.text.pdf;

public class PdfPTable extends com.lowagie.text.pdf.PdfPTable {
    public PdfPTable(int columns) {
        super(columns);
    }
}
