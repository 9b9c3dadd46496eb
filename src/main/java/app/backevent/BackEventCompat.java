/*
 * Copies the four values of a platform back event into final fields once, at construction, so
 * later reads use these fields rather than the event; BackEventReader does each read.
 */
package app.backevent;

import kotlin.jvm.internal.Intrinsics;

import android.window.BackEvent;

public final class BackEventCompat {
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    public BackEventCompat(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        BackEventReader backEventReader = BackEventReader.INSTANCE;
        float readTouchX = backEventReader.readTouchX(backEvent);
        float readTouchY = backEventReader.readTouchY(backEvent);
        float readProgress = backEventReader.readProgress(backEvent);
        int readSwipeEdge = backEventReader.readSwipeEdge(backEvent);
        this.touchX = readTouchX;
        this.touchY = readTouchY;
        this.progress = readProgress;
        this.swipeEdge = readSwipeEdge;
    }

    @Override
    public final String toString() {
        // The touch position comes first, then progress and edge, e.g. BackEventCompat{touchX=1.0,
        // touchY=2.0, progress=0.5, swipeEdge=0}.
        return "BackEventCompat{touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + "}";
    }
}
