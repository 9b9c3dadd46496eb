// Stand-in for the PDF viewer's merged runnables (obfuscated app.backevent.j_2): not served here.
// Kind 15 loads the configured document (Configurator.load); kind 16 hides the scroll handle.
package app.backevent;

import android.view.View;

public class j_2 implements Runnable {
    public final int kind;
    public final Object target;

    public j_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 15) {
            ((J1.d_2) target).load();
        } else {
            ((N1.a_2) target).setVisibility(View.INVISIBLE);
        }
    }
}
