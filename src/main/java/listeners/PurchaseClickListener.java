/*
 * Maps a button's fixed kind to an action on the shared purchase activity. Kinds 0 and 1 store a
 * subscription id on the activity and start that subscription through its billing processor, and
 * any other kind goes back.
 */
package listeners;

import android.view.View;

import com.raldatra.cvmaker.activity.InAppPurchaseActivity;

/** The older purchase screen's buttons: 0 monthly plan, 1 yearly plan, 2 back. */
public final class PurchaseClickListener implements View.OnClickListener {
    public final InAppPurchaseActivity activity;
    public final int kind;

    public PurchaseClickListener(InAppPurchaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // selectedPlan is set first and then passed to subscribe, so the field and the
                // call always name the same plan.
                activity.selectedPlan = "resume_month";
                activity.billingProcessor.subscribe(activity, activity.selectedPlan);
                break;
            case 1:
                activity.selectedPlan = "resume_year";
                activity.billingProcessor.subscribe(activity, activity.selectedPlan);
                break;
            default:
                activity.onBackPressed();
                break;
        }
    }
}
