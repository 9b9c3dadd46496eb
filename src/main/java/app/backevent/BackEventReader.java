/*
 * Wraps the platform BackEvent so it can be built from its four values and read one value at a
 * time; BackEventCompat's constructor calls all four readers on one event.
 */
package app.backevent;

import kotlin.jvm.internal.Intrinsics;

import android.window.BackEvent;

/**
 * Stateless singleton around BackEvent's constructor and getters; every reader passes the event to
 * Intrinsics.checkParameter before reading it.
 */
public final class BackEventReader {
    /**
     * Shared instance that BackEventCompat reads through.
     */
    public static final BackEventReader INSTANCE = new BackEventReader();

    /**
     * Takes the values in the platform constructor's order: touch x, touch y, progress, swipe
     * edge; unlike the readers it checks nothing first.
     */
    public final BackEvent createBackEvent(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }

    public final float readProgress(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getProgress();
    }

    public final int readSwipeEdge(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getSwipeEdge();
    }

    public final float readTouchX(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchX();
    }

    public final float readTouchY(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchY();
    }
}
