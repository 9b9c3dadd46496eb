/*
 * Keeps one shared default II, created once in the static block and passed to mH.o with the class.
 * Each call to s returns that default, a new II, a ZH built from it, an O7_2 or the byte 1, chosen
 * by the method number.
 */
package com.google.android.gms.internal.ads;

public final class II extends mH {
    private static final II zzb;
    private int zzd;
    private TG zze = TG.x;

    static {
        II defaultMessage = new II();
        zzb = defaultMessage;
        mH.o(II.class, defaultMessage);
    }

    public static II v() {
        return zzb;
    }

    @Override
    public final Object s(mH message, int method) {
        // Because of the shift by one, method 1 gives (byte) 1, 3 gives the ZH, 4 a new II, 5 a
        // new O7_2 and 6 the shared default; 2 and any other value give null.
        int operation = method - 1;
        if (operation != 0) {
            if (operation != 2) {
                if (operation != 3) {
                    if (operation != 4) {
                        if (operation != 5) {
                            return null;
                        }
                        return zzb;
                    }
                    return new O7_2(14, 0);
                }
                return new II();
            }
            return new ZH(zzb, "", new Object[]{"", ""});
        }
        return (byte) 1;
    }
}
