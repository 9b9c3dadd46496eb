/*
 * Animates a view's layout height: mode 0 grows it from 0 towards height, any other mode shrinks
 * it from height towards 0.
 */
package app.resume2;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/** Grows a view from 0 to its height (mode 0) or shrinks it to 0 and hides it (mode 1). */
public class HeightAnimation extends Animation {
    private final View view;
    private final int height;
    private final int mode;

    public HeightAnimation(View view, int height, int mode) {
        this.view = view;
        this.height = height;
        this.mode = mode;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (mode == 0) {
            // With height 200 at interpolatedTime 0.25 the height is 50; the final frame switches
            // to WRAP_CONTENT.
            view.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (height * interpolatedTime);
        } else if (interpolatedTime == 1) {
            // The last frame hides the view instead of setting its height to 0.
            view.setVisibility(View.GONE);
        } else {
            view.getLayoutParams().height = height - (int) (height * interpolatedTime);
        }
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
