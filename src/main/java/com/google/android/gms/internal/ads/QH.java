package com.google.android.gms.internal.ads;

/** A string helper the editor and the PDF templates call. */
public final class QH {
    private QH() {
    }

    /** builder + value + suffix, as a string. */
    public static String n(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
