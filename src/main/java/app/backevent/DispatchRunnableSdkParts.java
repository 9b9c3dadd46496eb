// Library internals that the decompiler merged into DispatchRunnable (androidx/Lottie/Material runnable kinds 0-21 and their imports), kept verbatim as they stood in the
// first commit. Nothing in the app reaches them; this file is not built (pom.xml, README).
// ---- lines 5-20 of the first commit's DispatchRunnable.java
import anim.CompositionLoader;
import anim.LoadResult;
import anim.LoadTask;
import anim.ResultListener;

import animutil.AnimLogger;
import animutil.IoUtils;

import cache.CacheConnection;

import checks.Objects2;

import compat.ActivityRecreationHelper;
import compat.ActivityUtils;
import compat.RecreationWatcher;

// ---- lines 22-41 of the first commit's DispatchRunnable.java

import dispatch.KindRunnable;

import drag.DragHelper;

import endicon.DropdownDelegate;
import endicon.IconDelegate;

import executors.SerialExecutor;

import httpinternal.HttpUtil;

import httppool.IdleConnectionPool;
import httppool.PooledConnection;

import messaging.BindRequest;

import prefs.PreferencesQueue;

import scheduler.TaskScheduler;
// ---- lines 54-58 of the first commit's DispatchRunnable.java
import sheet.SettleTracker;

import sync.BackgroundSync;

import tabs.Tab;
// ---- lines 60-64 of the first commit's DispatchRunnable.java
import tabs.TabView;

import tasks.DeferredTask;

import tooltip.TooltipHelper;
// ---- lines 123-194 of the first commit's DispatchRunnable.java
            case 0:
                ((HostActivity) this.target).invalidateOptionsMenu();
                return;
            /**
             * Runs the fragment's pending runnable at most once per dispatch. The field is cleared
             * only after run() returns, so if the runnable throws it stays pending; with nothing
             * pending the dispatch does nothing.
             */
            case 1:
                OptionsFragment optionsFragment = (OptionsFragment) this.target;
                Runnable runnable = optionsFragment.pendingRunnable;
                if (runnable != null) {
                    runnable.run();
                    optionsFragment.pendingRunnable = null;
                    return;
                }
                return;
            case 2:
                TargetDispatcher.dispatch((TargetDispatcher) this.target);
                return;
            /**
             * Recreates the target activity unless it is already finishing. From API 28 up, plain
             * recreate() is used; below that, a reflective path through the activity thread is
             * tried first and plain recreate() is the fallback.
             */
            case 4:
                Activity activity = (Activity) this.target;
                int counter = ActivityUtils.counter;
                if (activity.isFinishing()) {
                    return;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 28) {
                    Class threadClass = ActivityRecreationHelper.activityThreadClass;
                    activity.recreate();
                    return;
                }
                Class threadClass = ActivityRecreationHelper.activityThreadClass;
                /**
                 * isOreo is true only for API 26 and 27; only on those levels is relaunchMethod
                 * invoked directly.
                 */
                boolean isOreo = sdkInt == 26 || sdkInt == 27;
                /**
                 * The reflective path needs at least one of the two performStop methods, plus
                 * relaunchMethod on API 26/27. For example, on API 27 with relaunchMethod null the
                 * check fails and the code goes straight to the final recreate().
                 */
                Method relaunchMethod = ActivityRecreationHelper.relaunchMethod;
                // On API 26/27 the activity is relaunched through the activity thread via reflection
                if ((!isOreo || relaunchMethod != null) && (ActivityRecreationHelper.performStopMethod != null || ActivityRecreationHelper.performStopLegacyMethod != null)) {
                    try {
                        // A null token or activity thread skips the reflective path and ends at
                        // the final recreate().
                        Object token = ActivityRecreationHelper.tokenField.get(activity);
                        if (token != null) {
                            Object activityThread = ActivityRecreationHelper.mainThreadField.get(activity);
                            if (activityThread != null) {
                                Application application = activity.getApplication();
                                // The watcher is registered with the application before the
                                // relaunch starts, so it is in place for the lifecycle callbacks
                                // that follow.
                                RecreationWatcher watcher = new RecreationWatcher(activity);
                                application.registerActivityLifecycleCallbacks(watcher);
                                Handler handler = ActivityRecreationHelper.mainHandler;
                                // Both DeferredTasks are posted to the main handler, so they run
                                // on later messages, not inside this call.
                                handler.post(new DeferredTask(watcher, token, 2));
                                try {
                                    if (isOreo) {
                                        // The relaunch is invoked with the activity token; every
                                        // other argument is null, 0 or FALSE.
                                        relaunchMethod.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                    } else {
                                        activity.recreate();
                                    }
                                } finally {
                                    // The finally block posts the second task even when invoke
                                    // throws. That throwable then reaches the outer catch, which
                                    // swallows it, and the activity is still recreated below.
                                    handler.post(new DeferredTask(application, watcher, 3));
                                }
                                return;
                            }
                        }
                    } catch (Throwable ignored) {
                    }
                }
                /**
                 * Reached when the reflection prerequisites are missing, the token or thread is
                 * null, or any step above threw.
                 */
                activity.recreate();
                return;
// ---- lines 201-345 of the first commit's DispatchRunnable.java
            // Kind 6: when x is 0, y is set and ON_PAUSE is dispatched first; ON_STOP follows only
            // when n is 0 and y is set, so both events can come from one run.
            case 6:
                ProcessLifecycleOwner lifecycleOwner = (ProcessLifecycleOwner) this.target;
                ProcessLifecycleOwner instance = ProcessLifecycleOwner.E;
                Objects2.checkParameter(lifecycleOwner, "this$0");
                if (lifecycleOwner.x == 0) {
                    lifecycleOwner.y = true;
                    lifecycleOwner.B.e(androidx.lifecycle.m_2.ON_PAUSE);
                }
                if (lifecycleOwner.n == 0 && lifecycleOwner.y) {
                    lifecycleOwner.B.e(androidx.lifecycle.m_2.ON_STOP);
                    lifecycleOwner.z = true;
                    return;
                }
                return;
            /**
             * Closes the input stream held as the target through IoUtils.closeQuietly.
             */
            case 7:
                InputStream inputStream = (InputStream) this.target;
                HashMap taskCache = CompositionLoader.taskCache;
                IoUtils.closeQuietly(inputStream);
                return;
            /**
             * Delivers a finished load result. A non-null value goes to each success listener.
             * Otherwise the exception goes to each failure listener, or a warning is logged when
             * there are none. A task with no result yet does nothing.
             */
            case 8:
                LoadTask loadTask = (LoadTask) this.target;
                LoadResult loadResult = loadTask.result;
                if (loadResult != null) {
                    Object value = loadResult.value;
                    if (value != null) {
                        synchronized (loadTask) {
                            // Listeners are copied into a new list before iterating, so a listener
                            // that adds or removes listeners from its onResult does not change
                            // this iteration.
                            Iterator it = new ArrayList(loadTask.successListeners).iterator();
                            while (it.hasNext()) {
                                ((ResultListener) it.next()).onResult(value);
                            }
                        }
                        return;
                    }
                    Throwable exception = loadResult.exception;
                    synchronized (loadTask) {
                        ArrayList failureListeners = new ArrayList(loadTask.failureListeners);
                        if (failureListeners.isEmpty()) {
                            AnimLogger.warning("Lottie encountered an error but no failure listener was added:", exception);
                        } else {
                            Iterator failureIterator = failureListeners.iterator();
                            while (failureIterator.hasNext()) {
                                ((ResultListener) failureIterator.next()).onResult(exception);
                            }
                        }
                    }
                    return;
                }
                return;
            /**
             * Wraps the scheduler in a kind-6 KindRunnable and hands it to the scheduler's own
             * executor, so that work runs there rather than on this thread.
             */
            case 9:
                TaskScheduler taskScheduler = (TaskScheduler) this.target;
                KindRunnable kindRunnable = new KindRunnable(6, taskScheduler);
                ((SerialExecutor) taskScheduler.executor).execute(kindRunnable);
                return;
            case 10:
                ((CarouselLayoutManager) this.target).j0();
                return;
            case 12:
                /**
                 * The tracker is marked as not posted first, since this run is the posted one;
                 * settleTo can then post it again.
                 */
                SettleTracker settleTracker = (SettleTracker) this.target;
                settleTracker.posted = false;
                DragHelper dragHelper = ((SideSheetBehavior) settleTracker.behavior).i_3;
                /**
                 * While the drag helper is still settling, settleTo keeps the same target state.
                 * Once settling stops, w gets the target state only when h equals 2.
                 */
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settleTracker.settleTo(settleTracker.targetState);
                    return;
                }
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settleTracker.behavior;
                if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.w(settleTracker.targetState);
                    return;
                }
                return;
            case 13:
                ((IconDelegate) this.target).animateIcon(true);
                return;
            case 14:
                /**
                 * The popup state is read once, and the same value is used for the update and the
                 * stored flag, so the two cannot disagree.
                 */
                DropdownDelegate dropdownDelegate = (DropdownDelegate) this.target;
                boolean isPopupShowing = dropdownDelegate.autoCompleteView.isPopupShowing();
                dropdownDelegate.updatePopupState(isPopupShowing);
                dropdownDelegate.popupShowing = isPopupShowing;
                return;
            case 15:
                ((TextInputLayout) this.target).z.requestLayout();
                return;
            case 16:
                BackgroundSync backgroundSync = (BackgroundSync) this.target;
                Object lock = BackgroundSync.LOCK;
                backgroundSync.performSync(false);
                return;
            case 17:
                /**
                 * Joins the whole queue into one string under the queue's lock, so no item is
                 * added mid-join. Each item is followed by the separator: items "a" and "b" with
                 * separator "," give "a,b,", and an empty queue writes an empty string. commit()
                 * writes synchronously.
                 */
                PreferencesQueue preferencesQueue = (PreferencesQueue) this.target;
                synchronized ((ArrayDeque) preferencesQueue.queue) {
                    SharedPreferences.Editor editor = ((SharedPreferences) preferencesQueue.preferences).edit();
                    String queueKey = (String) preferencesQueue.queueKey;
                    StringBuilder builder = new StringBuilder();
                    for (String item : (ArrayDeque<String>) preferencesQueue.queue) {
                        builder.append(item);
                        builder.append((String) preferencesQueue.separator);
                    }
                    editor.putString(queueKey, builder.toString()).commit();
                }
                return;
            case 18:
                /**
                 * Logs the slow intent and completes the request with null, so whoever waits on
                 * the completion is released.
                 */
                BindRequest bindRequest = (BindRequest) this.target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + bindRequest.intent.getAction() + " finishing.");
                bindRequest.completion.complete(null);
                return;
            case 19:
                /**
                 * Disconnects first, then closes the input stream and, if present, the error
                 * stream. IOException or IllegalStateException from either close is ignored.
                 */
                CacheConnection cacheConnection = (CacheConnection) this.target;
                cacheConnection.connection.disconnect();
                try {
                    cacheConnection.connection.getInputStream().close();
                    if (cacheConnection.connection.getErrorStream() != null) {
                        cacheConnection.connection.getErrorStream().close();
                        return;
                    }
                    return;
                } catch (IOException | IllegalStateException ignored) {
                    return;
                }
            case 20:
                com.onesignal.core.internal.application.impl.n_2.b((com.onesignal.common.threading.k_2) this.target);
                return;
            case 21:
                com.onesignal.core.internal.purchases.impl.h_2.a((com.onesignal.core.internal.purchases.impl.h_2) this.target);
                return;
// ---- lines 478-506 of the first commit's DispatchRunnable.java
            default:
                // Evicts idle connections and waits until the next one is due; stops when the pool is empty
                IdleConnectionPool connectionPool = (IdleConnectionPool) this.target;
                ThreadPoolExecutor executor = IdleConnectionPool.EXECUTOR;
                while (true) {
                    // One timestamp per pass is used for every connection's idle time, so all
                    // durations in a pass are measured from the same instant.
                    long nanoTime = System.nanoTime();
                    long waitNanos;
                    PooledConnection longestIdle = null;
                    boolean evict = false;
                    synchronized (connectionPool) {
                        ArrayDeque connections = connectionPool.connections;
                        Iterator connectionIterator = connections.iterator();
                        // Starting at Long.MIN_VALUE makes the first idle connection always become
                        // the longest idle one.
                        long longestIdleNanos = Long.MIN_VALUE;
                        int inUseCount = 0;
                        int idleCount = 0;
                        while (connectionIterator.hasNext()) {
                            PooledConnection connection = (PooledConnection) connectionIterator.next();
                            // A positive count from pruneAndCount marks the connection as in use;
                            // only connections with zero count are candidates for eviction.
                            if (connectionPool.pruneAndCount(connection, nanoTime) > 0) {
                                inUseCount++;
                            } else {
                                idleCount++;
                                long idleNanos = nanoTime - connection.idleAtNanos;
                                if (idleNanos > longestIdleNanos) {
                                    longestIdle = connection;
                                    longestIdleNanos = idleNanos;
// ---- lines 510-555 of the first commit's DispatchRunnable.java
                        waitNanos = connectionPool.keepAliveNanos;
                        // Nothing is evicted while the longest idle time is under keep-alive and
                        // the idle count is within the maximum. The wait is then the time left
                        // until that connection expires: keep-alive 300 s, longest idle 120 s
                        // gives a 180 s wait. With no idle connections but some in use, the full
                        // keep-alive is waited.
                        if (longestIdleNanos < waitNanos && idleCount <= connectionPool.maxIdleConnections) {
                            if (idleCount > 0) {
                                waitNanos -= longestIdleNanos;
                            } else if (inUseCount <= 0) {
                                // An empty pool clears cleanupRunning and returns -1, which ends
                                // the loop.
                                connectionPool.cleanupRunning = false;
                                waitNanos = -1L;
                            }
                        } else {
                            // Otherwise the longest idle connection is removed from the deque
                            // while the lock is held.
                            connections.remove(longestIdle);
                            evict = true;
                        }
                    }
                    if (evict) {
                        // The socket is closed outside the lock. The wait is set to 0 so the loop
                        // rescans at once, as more connections may be due.
                        HttpUtil.closeQuietly(longestIdle.socket);
                        waitNanos = 0L;
                    }
                    if (waitNanos == -1L) {
                        return;
                    }
                    if (waitNanos > 0L) {
                        // Splits the wait for Object.wait(long, int): 1,500,000 ns gives 1 ms plus
                        // 500,000 ns.
                        long waitMillis = waitNanos / 1000000L;
                        long remainderNanos = waitNanos - (1000000L * waitMillis);
                        synchronized (connectionPool) {
                            try {
                                // wait() releases the pool's monitor while sleeping, so other
                                // threads can use the pool or notify it early. An interruption is
                                // ignored and the loop rescans.
                                connectionPool.wait(waitMillis, (int) remainderNanos);
                            } catch (InterruptedException ignored) {
                            }
                        }
                    }
                }
        }
    }
}
