// Stand-in for Play services' Task (com.google.android.gms.tasks.Task): not served here. A result is set
// once (setResult/setException, as TaskCompletionSource does); listeners run on the main looper, or on the
// executor they were added with.
package a3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import app.tasks.FailureListener;

public class i_2<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    /** isSuccessful(). */
    public synchronized boolean j() {
        return complete && exception == null;
    }

    /** getException(). */
    public synchronized Exception g() {
        return exception;
    }

    public synchronized T getResult() {
        if (exception != null) throw new IllegalStateException(exception);
        return result;
    }

    /** addOnCompleteListener(Activity, OnCompleteListener): dropped once the activity is destroyed. */
    public i_2<T> addOnCompleteListener(Activity activity, d_2 listener) {
        Handler main = new Handler(Looper.getMainLooper());
        whenComplete(() -> main.post(() -> {
            if (!activity.isDestroyed()) listener.a(this);
        }));
        return this;
    }

    /** addOnFailureListener(Executor, OnFailureListener). */
    public i_2<T> c(Executor executor, FailureListener listener) {
        whenComplete(() -> executor.execute(() -> {
            if (g() != null) listener.onFailure(g());
        }));
        return this;
    }

    public void setResult(T value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    private void whenComplete(Runnable r) {
        synchronized (this) {
            if (!complete) {
                pending.add(r);
                return;
            }
        }
        r.run();
    }

    private void finish(T value, Exception e) {
        List<Runnable> run;
        synchronized (this) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            result = value;
            exception = e;
            run = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : run) r.run();
    }

    /** addOnSuccessListener(Executor, OnSuccessListener). */
    public i_2<T> d(Executor executor, app.tasks.SuccessCallback listener) {
        whenComplete(() -> executor.execute(() -> {
            if (j()) listener.onResult(result);
        }));
        return this;
    }
}
