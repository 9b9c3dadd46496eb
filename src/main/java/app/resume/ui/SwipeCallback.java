package app.resume.ui;

import recycler.TouchCallback;

/**
 * Drag callback for the selection list. The swipe direction mask is zero.
 */
public final class SwipeCallback extends TouchCallback {

    public final SelectionFragment fragment;

    public SwipeCallback(SelectionFragment fragment) {
        this.fragment = fragment;
        cachedMaxScrollSpeed = -1;
        swipeDirs = 0;
        dragDirs = 3;
    }
}
