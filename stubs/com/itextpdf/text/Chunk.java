// iText 5 adapter: this project names the iText 5 API, which is AGPL and not used here; this class hands on to OpenPDF (com.lowagie.text, LGPL/MPL). Only the members the code calls.
package com.itextpdf.text;

public class Chunk extends com.lowagie.text.Chunk {
    public Chunk(String content, com.lowagie.text.Font font) {
        super(content, font);
    }
}
