// iText 5 adapter: this project names the iText 5 API, which is AGPL and not used here; this class hands on to OpenPDF (com.lowagie.text, LGPL/MPL). Only the members the code calls.
package com.itextpdf.text.html;

import com.itextpdf.text.BaseColor;

public final class WebColors {
    private WebColors() {
    }

    public static BaseColor getRGBColor(String name) {
        java.awt.Color c = com.lowagie.text.html.WebColors.getRGBColor(name);
        return new BaseColor(c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha());
    }
}
