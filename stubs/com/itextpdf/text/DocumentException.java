// iText 5 adapter: this project names the iText 5 API, which is AGPL and not used here; this class hands on to OpenPDF (com.lowagie.text, LGPL/MPL). Only the members the code calls.
// It extends OpenPDF's BadElementException (itself a DocumentException), so the adapter's Image.getInstance may
// declare it where OpenPDF's declares BadElementException, as in iText 5 (BadElementException is a DocumentException).
package com.itextpdf.text;

public class DocumentException extends com.lowagie.text.BadElementException {
    public DocumentException(Exception cause) {
        super(cause);
    }

    public DocumentException(String message) {
        super(message);
    }
}
