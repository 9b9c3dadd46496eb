// Stand-in for Play Billing's billing-event record: not served here.
package com.google.android.gms.internal.play_billing;

import k1.BillingResult;

public final class A0_2 {
    public final int reason, operation;
    public final BillingResult result;

    public A0_2(int reason, int operation, BillingResult result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    @Override
    public String toString() {
        return "billing event: reason " + reason + ", operation " + operation + ", response " + result.responseCode + " " + result.debugMessage;
    }
}
