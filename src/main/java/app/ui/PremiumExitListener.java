/*
 * Animator listener that acts only when an animation ends. It closes the premium screen's dialog,
 * clears SplashActivity.appOpenAd, opens HomeActivity with a custom transition and finishes
 * PremiumActivity. Cancel, repeat and start are left empty.
 */
package app.ui;

import android.animation.Animator;
import android.app.ActivityOptions;
import android.content.Intent;

import com.raldatra.cvmaker.activity.HomeActivity;
import com.raldatra.cvmaker.activity.PremiumActivity;
import com.raldatra.cvmaker.activity.SplashActivity;

import java.util.ArrayList;

public final class PremiumExitListener implements Animator.AnimatorListener {
    public final PremiumActivity activity;

    public PremiumExitListener(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        PremiumActivity activity = this.activity;
        activity.premiumDialog.dismiss();
        ArrayList adsUnits = SplashActivity.adsUnitsList;
        SplashActivity.appOpenAd = null;
        // The two numbers are the enter and exit animation resources that makeCustomAnimation
        // expects, in that order.
        ActivityOptions options = ActivityOptions.makeCustomAnimation(activity, 2130771997, 2130771998);
        activity.startActivity(new Intent(activity, HomeActivity.class).addFlags(268435456).addFlags(67108864), options.toBundle());
        // finish() runs after the launch, so the premium screen leaves the back stack and
        // HomeActivity replaces it.
        activity.finish();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
