/*
 * Runnable that, when run, passes a stored DataItem to a stored ItemCallback, so the handle call
 * can be scheduled anywhere a Runnable is accepted.
 */
package app.tasks;

import app.model.DataItem;

import app.callbacks.ItemCallback;

public final class CallbackRunnable implements Runnable {
    public final int mode;
    public final ItemCallback callback;
    public final DataItem item;

    public CallbackRunnable(ItemCallback cb, DataItem data, int flag) {
        this.mode = flag;
        this.callback = cb;
        this.item = data;
    }

    @Override
    public final void run() {
        // Both branches call handle with the same item, so mode does not change what run does.
        switch (this.mode) {
            case 0: {
                ItemCallback callback = this.callback;
                DataItem data = this.item;
                callback.handle(data);
                break;
            }
            default: {
                ItemCallback callback = this.callback;
                DataItem data = this.item;
                callback.handle(data);
                break;
            }
        }
    }
}
