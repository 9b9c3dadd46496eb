// Stand-in for Google Mobile Ads (not served here): MobileAds. e() = the instance, f(context, listener) =
// initialize: there is nothing to start, so the listener (if any) is told on the main looper that it is done.
package l2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class J0_2 {
    private static final J0_2 INSTANCE = new J0_2();

    public static J0_2 e() {
        return INSTANCE;
    }

    public void f(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() { }));
        }
    }
}
