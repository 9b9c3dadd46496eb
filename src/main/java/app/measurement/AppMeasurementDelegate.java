/*
 * Maps MeasurementProxy calls onto the single f0_2 held in service. Calls that return nothing
 * (user id, default parameters, events, clearing, reset) wrap their arguments in a task object
 * built around the service and pass it to service.f. The four String getters each create a Q_2,
 * put it into an m0_2 with a selector number, pass that to f, then read the result back with h1
 * and convert it through Q_2.S1. The remaining calls return whatever service.a, b, d or e gives.
 */
package app.measurement;

import app.resume3.MeasurementProxy;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.Q_2;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.r0_2;

import java.util.List;
import java.util.Map;

public final class AppMeasurementDelegate implements MeasurementProxy {
    public final f0_2 service;

    public AppMeasurementDelegate(f0_2 proxy) {
        this.service = proxy;
    }

    @Override
    public final void setUserId(String id) {
        f0_2 svc = this.service;
        // getClass() on a null service throws NullPointerException here, before any task is built;
        // the same guard comes before every call to f.
        svc.getClass();
        // The trailing 1 selects a variant of l0_2; resetData builds the same class with 0
        // instead.
        svc.f(new l0_2(svc, id, 1));
    }

    @Override
    public final long getCurrentTimeMillis() {
        return service.b();
    }

    @Override
    public final String getAppInstanceId() {
        f0_2 svc = this.service;
        svc.getClass();
        Q_2 collector = new Q_2();
        // The selectors the getters use are 2 here, 0 for getGmpAppId, 1 for the screen name and 4
        // for the screen class.
        svc.f(new m0_2(svc, collector, 2));
        return (String) Q_2.S1(collector.h1(500L), String.class);
    }

    @Override
    public final String getGmpAppId() {
        f0_2 svc = this.service;
        svc.getClass();
        Q_2 collector = new Q_2();
        svc.f(new m0_2(svc, collector, 0));
        // Unlike the other three getters, this one passes 50 rather than 500 to h1.
        return (String) Q_2.S1(collector.h1(50L), String.class);
    }

    @Override
    public final String getCurrentScreenName() {
        f0_2 svc = this.service;
        svc.getClass();
        Q_2 collector = new Q_2();
        svc.f(new m0_2(svc, collector, 1));
        return (String) Q_2.S1(collector.h1(500L), String.class);
    }

    @Override
    public final String getCurrentScreenClass() {
        f0_2 svc = this.service;
        svc.getClass();
        Q_2 collector = new Q_2();
        svc.f(new m0_2(svc, collector, 4));
        return (String) Q_2.S1(collector.h1(500L), String.class);
    }

    @Override
    public final void setDefaultEventParameters(Bundle params) {
        f0_2 svc = this.service;
        svc.getClass();
        svc.f(new h0_2(svc, params, 0));
    }

    @Override
    public final List getConditionalUserProperties(String pattern, String prefix) {
        return service.d(pattern, prefix);
    }

    @Override
    public final Map getUserProperties(String userId, String name, boolean flag) {
        return service.e(userId, name, flag);
    }

    @Override
    public final int getMaxUserProperties(String eventName) {
        return service.a(eventName);
    }

    @Override
    public final void logEvent(String event, String group, Bundle params) {
        f0_2 svc = this.service;
        svc.getClass();
        svc.f(new r0_2(svc, event, group, params));
    }

    @Override
    public final void clearConditionalUserProperty(String prop, String value, Bundle params) {
        f0_2 svc = this.service;
        svc.getClass();
        svc.f(new j0_2(svc, prop, value, params, 1));
    }

    @Override
    public final void resetData(String tag) {
        f0_2 svc = this.service;
        svc.getClass();
        svc.f(new l0_2(svc, tag, 0));
    }
}
