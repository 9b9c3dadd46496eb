/*
 * Animates a row of shapes by redrawing itself about every 16 ms while running. start records the
 * start time and asks for a redraw. Each draw sets every shape's scale from the time since start
 * minus that shape's delay, draws it, and schedules nextFrame, whose invalidate brings the next
 * draw. stop clears the flag and cancels the pending frame, ending the loop. shapes must be set
 * before the bounds, since only onBoundsChange lays them out.
 */
package app.spinner;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import app.sprite.AnimatedShape;

/**
 * Loading indicator: its shapes side by side, each growing from nothing to full size and back
 * within the first 80% of a 1.4 s cycle, started delay ms after the first.
 */
public class BouncingDotsDrawable extends Drawable implements Drawable.Callback, Animatable {
    public static final long CYCLE_MS = 1400L;
    private static final long FRAME_MS = 16L;

    public AnimatedShape[] shapes = new AnimatedShape[0];
    private boolean running;
    private long startTime;
    private final Runnable nextFrame = this::invalidateSelf;

    public void setShapeColor(int color) {
        for (AnimatedShape shape : shapes) {
            shape.setColor(color);
        }
    }

    /** The scale of a shape at time t (ms) of its own cycle. */
    static float scaleAt(long t) {
        // A negative t means the shape's delay has not passed yet, so it stays at scale 0.
        // Example: t 280 gives phase 0.2 and scale 0.5, t 840 gives phase 0.6 and scale 0.5 on the
        // way down, and t 1200 gives 0.
        if (t < 0) return 0f;
        float phase = (t % CYCLE_MS) / (float) CYCLE_MS;
        if (phase < 0.4f) return phase / 0.4f;
        if (phase < 0.8f) return 1f - (phase - 0.4f) / 0.4f;
        return 0f;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (shapes.length == 0) return;
        // Each shape gets a square cell and the row is centred. Example: bounds 300 by 40 with 3
        // shapes give size min(100, 40) = 40, so the row spans 120 px starting at centerX - 60.
        int size = Math.min(bounds.width() / shapes.length, bounds.height());
        int top = bounds.centerY() - size / 2;
        int left = bounds.centerX() - size * shapes.length / 2;
        for (int i = 0; i < shapes.length; i++) {
            shapes[i].setBounds(left + i * size, top, left + (i + 1) * size, top + size);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // When stopped, every shape is drawn at scale 0, so nothing shows.
        long elapsed = running ? SystemClock.uptimeMillis() - startTime : 0L;
        for (AnimatedShape shape : shapes) {
            shape.setScale(running ? scaleAt(elapsed - shape.delay) : 0f);
            shape.draw(canvas);
        }
        if (running) {
            scheduleSelf(nextFrame, SystemClock.uptimeMillis() + FRAME_MS);
        }
    }

    @Override
    public void start() {
        // Without this guard a second start would reset startTime and jump every shape back to the
        // start of its cycle.
        if (running) return;
        running = true;
        startTime = SystemClock.uptimeMillis();
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(nextFrame);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }

    @Override
    public void setAlpha(int alpha) {
        for (AnimatedShape shape : shapes) shape.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        for (AnimatedShape shape : shapes) shape.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
