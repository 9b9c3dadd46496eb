package base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.raldatra.cvmaker.activity.InAppPurchaseActivity;

/** The older purchase screen's subscription-success broadcast: the screen passes the subscription on when it resumes. */
public final class ActionReceiver extends BroadcastReceiver {
    public final InAppPurchaseActivity activity;
    public final int kind;

    public ActionReceiver(InAppPurchaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.subscriptionPending = true;
    }
}
