// iText 5 adapter: this project names the iText 5 API, which is AGPL and not used here; this class hands on to OpenPDF (com.lowagie.text, LGPL/MPL). Only the members the code calls.
package com.itextpdf.text;

import java.io.IOException;

public class Image extends com.lowagie.text.Image {
    // Public: OpenPDF copies images through this constructor by reflection.
    public Image(com.lowagie.text.Image image) {
        super(image);
    }

    public static Image getInstance(byte[] bytes) throws DocumentException, IOException {
        try {
            return new Image(com.lowagie.text.Image.getInstance(bytes));
        } catch (com.lowagie.text.BadElementException e) {
            throw new DocumentException(e);
        }
    }

    public static Image getInstance(String path) throws DocumentException, IOException {
        try {
            return new Image(com.lowagie.text.Image.getInstance(path));
        } catch (com.lowagie.text.BadElementException e) {
            throw new DocumentException(e);
        }
    }
}
