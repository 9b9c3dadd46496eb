// iText 5 adapter: this project names the iText 5 API, which is AGPL and not used here; this class hands on to OpenPDF (com.lowagie.text, LGPL/MPL). Only the members the code calls.
package com.itextpdf.text;

import com.itextpdf.text.pdf.BaseFont;

public class Font extends com.lowagie.text.Font {
    public enum FontFamily {
        COURIER(0), HELVETICA(1), TIMES_ROMAN(2), SYMBOL(3), ZAPFDINGBATS(4), UNDEFINED(-1);

        final int code;

        FontFamily(int code) {
            this.code = code;
        }
    }

    public Font(FontFamily family, float size) {
        super(family.code, size);
    }

    public Font(FontFamily family, float size, int style) {
        super(family.code, size, style);
    }

    public Font(FontFamily family, float size, int style, java.awt.Color color) {
        super(family.code, size, style, color);
    }

    public Font(BaseFont baseFont, float size, int style) {
        super(BaseFont.unwrap(baseFont), size, style);
    }

    public Font(BaseFont baseFont, float size, int style, java.awt.Color color) {
        super(BaseFont.unwrap(baseFont), size, style, color);
    }
}
