// Stand-in for Google Mobile Ads (not served here): AdSize. a(context, widthDp) = the anchored adaptive banner size
// for that width (the SDK's height rule: 15% of the screen height, between 50 and 90 dp).
package e2;

import android.content.Context;
import android.util.DisplayMetrics;

public class g_2 {
    public final int width;
    public final int height;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static g_2 a(Context context, int width) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenHeightDp = Math.round(metrics.heightPixels / metrics.density);
        int height = Math.max(50, Math.min(90, Math.round(screenHeightDp * 0.15f)));
        return new g_2(width, height);
    }
}
