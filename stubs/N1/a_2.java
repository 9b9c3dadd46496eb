// Stand-in for the barteksc PDF viewer's DefaultScrollHandle (obfuscated N1.a_2): not served here. A page
// label (x) that the caller styles; D hides it.
package N1;

import android.content.Context;
import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class a_2 extends RelativeLayout {
    public float n;
    public Handler C;
    public Runnable D;
    public Context y;
    public boolean z;
    public TextView x;

    public a_2(Context context) {
        super(context);
    }

    public void setTextColor(int color) {
        x.setTextColor(color);
    }

    public void setTextSize(int size) {
        x.setTextSize(size);
    }
}
