/*
 * Attaches a d6_2 helper to each View passed to c0 and registers this object in that helper's H
 * set. The helpers are kept in a WeakHashMap keyed by view, so an entry can be dropped once its
 * view is no longer strongly reachable. c0 then sets the helper timer's interval from
 * configuration flags, and C passes incoming events to b0 wrapped in an Es. Both methods are
 * synchronized on this instance.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

import app.adsclient.ClientFlags;
import app.adsutil.ThrottleTimer;

import java.util.Set;
import java.util.WeakHashMap;

public final class Il extends nI implements c6_2 {
    public final WeakHashMap x;
    public final Context y;
    public final Sv z;

    @Override
    public final synchronized void C(b6_2 event) {
        b0(new Es(12, event));
    }

    /**
     * The helper is created only on the first call for a view, but every call resets the interval.
     * The interval is the d8.d1 flag value when config X and flag d8.e1 are both true, and d6_2.K
     * otherwise.
     */
    public final synchronized void c0(View view) {
        d6_2 helper = (d6_2) this.x.get(view);
        if (helper == null) {
            helper = new d6_2(this.y, view);
            helper.H.add(this);
            helper.c(3);
            this.x.put(view, helper);
        }
        if (this.z.X) {
            Y7 enabledFlag = d8.e1;
            ClientFlags flags = ClientFlags.instance;
            // Both flag keys must be present in the store, because the casts unbox the stored
            // values and a null entry would throw.
            if (((Boolean) flags.store.get(enabledFlag)).booleanValue()) {
                long longValue = ((Long) flags.store.get(d8.d1)).longValue();
                ThrottleTimer timer = helper.E;
                synchronized (timer.lock) {
                    timer.intervalMillis = longValue;
                }
                return;
            }
        }
        long defaultInterval = d6_2.K;
        ThrottleTimer defaultTimer = helper.E;
        synchronized (defaultTimer.lock) {
            defaultTimer.intervalMillis = defaultInterval;
        }
    }

    public Il(Context context, Set set, Sv config) {
        super(set);
        this.x = new WeakHashMap(1);
        this.y = context;
        this.z = config;
    }
}
