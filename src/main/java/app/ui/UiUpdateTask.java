/*
 * Writes a product's price into a TextView for PremiumActivity. Mode 0 only posts a copy of itself
 * with mode 1 through a new Handler. Any non-zero mode reads the formatted price of the first
 * pricing phase of the first entry in the first product's h list, then appends one of two string
 * resources chosen by isSubs.
 */
package app.ui;

import android.os.Handler;
import android.widget.TextView;

import app.billing.PricePhase;

import com.raldatra.cvmaker.activity.PremiumActivity;

import java.util.List;

import k1.ProductDetails;
import k1.SubscriptionOfferDetails;

public final class UiUpdateTask implements Runnable {
    public final int mode;
    public final PremiumActivity activity;
    public final boolean isSubs;
    public final TextView priceView;
    public final List productDetailsList;

    public UiUpdateTask(PremiumActivity premiumActivity, boolean z, TextView textView, List list, int flag) {
        this.mode = flag;
        this.activity = premiumActivity;
        this.isSubs = z;
        this.priceView = textView;
        this.productDetailsList = list;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                PremiumActivity activity = this.activity;
                int code = PremiumActivity.DEFAULT_CODE;
                activity.getClass();
                // new Handler() binds to the calling thread's Looper, so mode 0 must run on a
                // thread that has one, and the price update then runs on that same thread.
                new Handler().post(new UiUpdateTask(activity, this.isSubs, this.priceView, this.productDetailsList, 1));
                return;
            }
            default: {
                PremiumActivity activity2 = this.activity;
                int code = PremiumActivity.DEFAULT_CODE;
                activity2.getClass();
                // An empty list, or a missing entry or phase, throws here; the exception is caught
                // and printed, and priceView's text stays unchanged.
                try {
                    if (this.isSubs) {
                        this.priceView.setText(((PricePhase) ((SubscriptionOfferDetails) ((ProductDetails) this.productDetailsList.get(0)).h.get(0)).pricing.phases.get(0)).formattedPrice + " " + activity2.getString(2131886483));
                    } else {
                        this.priceView.setText(((PricePhase) ((SubscriptionOfferDetails) ((ProductDetails) this.productDetailsList.get(0)).h.get(0)).pricing.phases.get(0)).formattedPrice + " " + activity2.getString(2131886484));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
