// Stand-in for Google Mobile Ads (not served here): LoadAdError. Every load here ends in "no fill" (code 3).
package e2;

import android.os.Handler;
import android.os.Looper;

public class l_2 extends z2.m_2 {
    public static final int ERROR_CODE_NO_FILL = 3;

    public l_2(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** Posts the "no fill" answer of a load on the main looper, as the SDK answers on the main thread. */
    public static void postNoFill(Runnable delivery) {
        new Handler(Looper.getMainLooper()).post(delivery);
    }

    public static l_2 noFill() {
        return new l_2(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
