/*
 * Routes HomeActivity's clicks by kind: 0 and 1 answer the exit dialog, 2 offers a rating, 3 opens
 * ReviewActivity with the activity's transition, and 6 asks AppUpdateManager to complete an
 * update. Kinds 4, 5, 7, 8, 9 and any other value open the promotion URL from
 * SplashActivity.adsParser. It reads the activity's exitDialog and transitionOptions at click
 * time, so those must be set before the matching click arrives; appUpdateManager is null-checked.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.promo.RatingDialog;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.HomeActivity;
import com.raldatra.cvmaker.activity.ReviewActivity;
import com.raldatra.cvmaker.activity.SplashActivity;

public final class HomeClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeActivity activity;

    public HomeClickListener(HomeActivity homeActivity, int kind) {
        this.kind = kind;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        int state;
        switch (this.kind) {
            case 0:
                this.activity.exitDialog.dismiss();
                return;
            case 1:
                this.activity.exitDialog.dismiss();
                // The dialog is dismissed before finishing so it is not left attached to a closing
                // window; finishAffinity then also closes the activities beneath this one in the
                // task that share its affinity.
                this.activity.finish();
                this.activity.finishAffinity();
                return;
            case 2:
                state = HomeActivity.NO_STATE;
                this.activity.getClass();
                // Reads the private preferences file app_rated. is_rated defaults to false, so the
                // RatingDialog appears until true is stored there; after that, the
                // already_rated_text toast is shown briefly instead.
                if (!this.activity.getSharedPreferences("app_rated", 0).getBoolean("is_rated", false)) {
                    new RatingDialog(this.activity).show();
                    return;
                } else {
                    Toast.makeText(this.activity, R.string.already_rated_text, 0).show();
                    return;
                }
            case 3:
                state = HomeActivity.NO_STATE;
                this.activity.getClass();
                // transitionOptions.toBundle() runs on each click, so a null transitionOptions
                // throws NullPointerException here.
                this.activity.startActivity(new Intent(this.activity, ReviewActivity.class), this.activity.transitionOptions.toBundle());
                return;
            case 4:
                state = HomeActivity.NO_STATE;
                this.activity.getClass();
                // The promotion URL is read again on every click, and the copied intent is a plain
                // ACTION_VIEW; startActivity throws ActivityNotFoundException if nothing handles
                // it.
                this.activity.startActivity(new Intent(new Intent("android.intent.action.VIEW", Uri.parse(SplashActivity.adsParser.getPromoUrl()))));
                return;
            case 5:
                state = HomeActivity.NO_STATE;
                this.activity.getClass();
                this.activity.startActivity(new Intent(new Intent("android.intent.action.VIEW", Uri.parse(SplashActivity.adsParser.getPromoUrl()))));
                return;
            case 6:
                // When no manager has been set, the click does nothing.
                AppUpdateManager updateManager = this.activity.appUpdateManager;
                if (updateManager != null) {
                    updateManager.completeUpdate();
                }
                return;
            case 7:
                state = HomeActivity.NO_STATE;
                this.activity.getClass();
                this.activity.startActivity(new Intent(new Intent("android.intent.action.VIEW", Uri.parse(SplashActivity.adsParser.getPromoUrl()))));
                return;
            case 8:
                state = HomeActivity.NO_STATE;
                this.activity.getClass();
                this.activity.startActivity(new Intent(new Intent("android.intent.action.VIEW", Uri.parse(SplashActivity.adsParser.getPromoUrl()))));
                return;
            case 9:
                state = HomeActivity.NO_STATE;
                this.activity.getClass();
                this.activity.startActivity(new Intent(new Intent("android.intent.action.VIEW", Uri.parse(SplashActivity.adsParser.getPromoUrl()))));
                return;
            // Kinds 5, 7, 8, 9 and any unlisted value behave exactly like kind 4.
            default:
                state = HomeActivity.NO_STATE;
                this.activity.getClass();
                this.activity.startActivity(new Intent(new Intent("android.intent.action.VIEW", Uri.parse(SplashActivity.adsParser.getPromoUrl()))));
                return;
        }
    }
}
