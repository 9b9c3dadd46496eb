/*
 * Listens to a colour animation on the slider screen. On each frame it unboxes the animated value
 * as an int colour, sets the decor view's system UI flags according to mode, and then sets the
 * status bar to that colour. The activity comes from holder.target, which must be a SliderActivity
 * or the cast fails.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.Window;

import com.raldatra.cvmaker.activity.SliderActivity;

import app.holder.ActivityHolder;

public final class StatusBarColorListener implements ValueAnimator.AnimatorUpdateListener
{
    public final ActivityHolder holder;
    public final int mode;

    public StatusBarColorListener(ActivityHolder activityHolder, int mode)
    {
        this.holder = activityHolder;
        this.mode = mode;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animatorInstance)
    {
        ActivityHolder holderInstance = this.holder;
        Object animatedValue = animatorInstance.getAnimatedValue();
        // The animator must produce Integer values, such as those from an ARGB evaluator, or this
        // unboxing cast throws.
        int color = (Integer) animatedValue;
        int mode = this.mode;

        Window window;
        View decorView;
        SliderActivity activity = (SliderActivity) holderInstance.target;
        // Mode 0 switches to dark status bar icons, any other mode clears the flag
        if(mode == 0){
            window = activity.getWindow();
            decorView = window.getDecorView();
            int visibility = 8192;
            decorView.setSystemUiVisibility(visibility);
        }
        else
        {
            window = activity.getWindow();
            decorView = window.getDecorView();
            int visibility = 0;
            decorView.setSystemUiVisibility(visibility);
        }
        window = activity.getWindow();
        window.setStatusBarColor(color);

    }
}
