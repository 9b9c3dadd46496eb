// iText 5 adapter: this project names the iText 5 API, which is AGPL and not used here; this class hands on to OpenPDF (com.lowagie.text, LGPL/MPL). Only the members the code calls.
package com.itextpdf.text;

public class BaseColor extends java.awt.Color {
    public static final BaseColor WHITE = new BaseColor(255, 255, 255);
    public static final BaseColor BLACK = new BaseColor(0, 0, 0);
    public static final BaseColor GRAY = new BaseColor(128, 128, 128);

    public BaseColor(int red, int green, int blue) {
        super(red, green, blue);
    }

    public BaseColor(int red, int green, int blue, int alpha) {
        super(red, green, blue, alpha);
    }
}
