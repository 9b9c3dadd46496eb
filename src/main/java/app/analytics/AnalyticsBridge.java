/*
 * Forwards analytics events from named origins to a measurement object and keeps at most one
 * listener registration per origin. logEvent runs three S3.a_2 checks on origin, name and params,
 * then passes the event to the delegate held in measurement.x as an r0_2 task. For origin "clx"
 * with name "_ae" it first adds a "_r" long of 1 to params. registerListener builds a registration
 * object only for the origins "fiam" and "clx" and passes its S3.c_2 callback to measurement.m. It
 * then stores the registration in listeners under the origin and returns a T1_2 handle; every
 * other case returns null.
 */
package app.analytics;

import F3.g_2;

import R3.b_2;

import W2.T1_2;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.r0_2;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import x4.v_2;

public final class AnalyticsBridge implements b_2 {
    /**
     * Volatile, so a write from one thread is seen by reads on other threads.
     */
    public static volatile AnalyticsBridge instance;

    public final N4.c_2 measurement;

    // Registrations per origin
    public final ConcurrentHashMap listeners;

    /**
     * Starts with no registrations; each origin is added only through registerListener.
     */
    public AnalyticsBridge(N4.c_2 measurement) {
        N3.b_2.h(measurement);
        this.measurement = measurement;
        this.listeners = new ConcurrentHashMap();
    }

    public final void logEvent(String origin, String name, Bundle params) {
        // If any one of the three checks fails, the event is dropped without an error or return
        // value.
        if (S3.a_2.d(origin) && S3.a_2.a(params, name) && S3.a_2.c(origin, name, params)) {
            if ("clx".equals(origin) && "_ae".equals(name)) {
                // This changes the caller's own Bundle, so the caller can see the added "_r" entry
                // after the call.
                params.putLong("_r", 1L);
            }
            f0_2 delegate = (f0_2) this.measurement.x;
            // The event goes to the measurement layer through the delegate's f method, wrapped
            // with the same origin, name and params.
            delegate.f(new r0_2(delegate, origin, name, params));
        }
    }

    public final T1_2 registerListener(T1_2 listener, String origin) {
        Object registration;
        if (S3.a_2.d(origin)) {
            // Only one registration per origin
            if (!origin.isEmpty() && this.listeners.containsKey(origin) && this.listeners.get(origin) != null) {
                return null;
            }
            boolean equals = "fiam".equals(origin);
            N4.c_2 measurement = this.measurement;
            if (equals) {
                v_2 fiamRegistration = new v_2();
                fiamRegistration.x = listener;
                fiamRegistration.y = measurement;
                // The callback wraps the registration and is stored back in it before going to
                // measurement.m, so the two refer to each other.
                S3.c_2 callback = new S3.c_2(0, fiamRegistration);
                fiamRegistration.z = callback;
                measurement.m(callback);
                fiamRegistration.n = new HashSet();
                registration = fiamRegistration;
            } else {
                // Any origin other than "fiam" or "clx" ends here with null, and nothing is stored
                // in listeners.
                g_2 clxRegistration = "clx".equals(origin) ? new g_2() : null;
                if (clxRegistration == null) {
                    return null;
                }
                clxRegistration.n = listener;
                clxRegistration.x = measurement;
                S3.c_2 callback = new S3.c_2(1, clxRegistration);
                clxRegistration.y = callback;
                measurement.m(callback);
                registration = clxRegistration;
            }
            if (registration != null) {
                this.listeners.put(origin, registration);
                // The returned handle holds this bridge and the origin that was just registered.
                return new T1_2(this, 9, origin);
            }
        }
        return null;
    }
}
