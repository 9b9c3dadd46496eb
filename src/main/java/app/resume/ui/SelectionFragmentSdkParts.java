// Library internals that the decompiler inlined into SelectionFragment (androidx ItemTouchHelper's attach code, now new ItemTouchHelper(cb).attachToRecyclerView(rv)), kept verbatim as they stood in the
// first commit. Nothing in the app reaches them; this file is not built (pom.xml, README).
// ---- lines 18-24 of the first commit's SelectionFragment.java
import gesture.GestureHelper;
import recycler.GestureListener;
import recycler.ItemHolder;
import recycler.SettleAnimation;
import recycler.TouchCallback;
import recycler.TouchHelper;
import recycler.TouchListener;
// ---- lines 64-132 of the first commit's SelectionFragment.java
        // Attach the drag helper to the list, detaching it from any list it was attached to before.
        TouchHelper touchHelper = new TouchHelper(new SwipeCallback(this));
        /**
         * Reads the list the helper is bound to now; when it already equals recyclerView the whole
         * block is skipped, so attaching twice to the same list adds no second decoration or
         * listener.
         */
        RecyclerView attached = touchHelper.recyclerView;
        if (attached != recyclerView) {
            TouchListener touchListener = touchHelper.touchListener;
            // A null here means the helper was never attached, so there is nothing to undo and
            // only the attach steps below run.
            if (attached != null) {
                attached.removeItemDecoration(touchHelper);
                RecyclerView previous = touchHelper.recyclerView;
                previous.mOnItemTouchListeners.remove(touchListener);
                // Clearing the intercepting listener keeps the old list from routing an ongoing
                // gesture to a helper it no longer holds.
                if (previous.mInterceptingOnItemTouchListener == touchListener) {
                    previous.mInterceptingOnItemTouchListener = null;
                }
                ArrayList attachListeners = touchHelper.recyclerView.mOnChildAttachStateListeners;
                if (attachListeners != null) {
                    attachListeners.remove(touchHelper);
                }
                // Pending settle animations belong to the old list's holders; each pass hands one
                // to clearView, and the list is then emptied so none carries over.
                ArrayList animations = touchHelper.recoverAnimations;
                for (int i = animations.size() - 1; i >= 0; i--) {
                    ItemHolder holder = ((SettleAnimation) animations.get(0)).viewHolder;
                    TouchCallback.clearView(holder);
                }
                animations.clear();
                // A null overdraw child with position -1 marks that no child is drawn on top.
                touchHelper.overdrawChild = null;
                touchHelper.overdrawChildPosition = -1;
                // The velocity tracker is recycled back to the platform pool and the field
                // cleared, so it is not used again after release.
                VelocityTracker velocityTracker = touchHelper.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    touchHelper.velocityTracker = null;
                }
                GestureListener gestureListener = touchHelper.gestureListener;
                if (gestureListener != null) {
                    // Turning off long-press reaction before dropping the listener stops a
                    // detector that still holds it from starting a drag.
                    gestureListener.shouldReactToLongPress = false;
                    touchHelper.gestureListener = null;
                }
                if (touchHelper.gestureDetector != null) {
                    touchHelper.gestureDetector = null;
                }
            }
            // The new list is stored before the attach steps, which read it back through
            // touchHelper.recyclerView.
            touchHelper.recyclerView = recyclerView;
            // Passing null only detaches: the old list is released and nothing new is registered.
            if (recyclerView != null) {
                Resources resources = recyclerView.getResources();
                // Swipe thresholds come from dimension resources and the touch slop from the
                // list's ViewConfiguration, so they follow the device's density.
                touchHelper.swipeEscapeVelocity = resources.getDimension(2131100566);
                touchHelper.maxSwipeVelocity = resources.getDimension(2131100565);
                touchHelper.slop = ViewConfiguration.get(touchHelper.recyclerView.getContext()).getScaledTouchSlop();
                touchHelper.recyclerView.addItemDecoration(touchHelper);
                touchHelper.recyclerView.mOnItemTouchListeners.add(touchListener);
                RecyclerView current = touchHelper.recyclerView;
                // The attach-state listener list is created lazily and may be null on a list that
                // never had one.
                if (current.mOnChildAttachStateListeners == null) {
                    current.mOnChildAttachStateListeners = new ArrayList<>();
                }
                current.mOnChildAttachStateListeners.add(touchHelper);
                // The gesture listener and the detector built around it are made anew on each
                // attach, so each list gets fresh gesture state.
                touchHelper.gestureListener = new GestureListener(touchHelper);
                Context helperContext = touchHelper.recyclerView.getContext();
                GestureListener listener = touchHelper.gestureListener;
                touchHelper.gestureDetector = new GestureHelper(helperContext, listener, 0);
            }
        }
