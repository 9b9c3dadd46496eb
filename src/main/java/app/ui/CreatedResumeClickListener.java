/*
 * Handles clicks on CreatedResumeActivity. Kind 0 runs the activity's back handling, and every
 * other kind opens the promotion URL from SplashActivity.adsParser, read at click time, in an
 * ACTION_VIEW intent.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.raldatra.cvmaker.activity.CreatedResumeActivity;
import com.raldatra.cvmaker.activity.SplashActivity;

public final class CreatedResumeClickListener implements View.OnClickListener {
    public final int kind;
    public final CreatedResumeActivity activity;

    public CreatedResumeClickListener(CreatedResumeActivity createdResumeActivity, int kind) {
        this.kind = kind;
        this.activity = createdResumeActivity;
    }

    @Override
    public final void onClick(View v) {
        int requestCode;
        switch (this.kind) {
            case 0:
                requestCode = CreatedResumeActivity.REQUEST_CODE;
                this.activity.onBackPressed();
                return;
            case 1:
                requestCode = CreatedResumeActivity.REQUEST_CODE;
                CreatedResumeActivity createdResumeActivity = this.activity;
                createdResumeActivity.getClass();
                // The outer Intent copies the inner one, so the launch is a plain ACTION_VIEW on
                // the parsed URI; if no app handles it, startActivity throws
                // ActivityNotFoundException.
                createdResumeActivity.startActivity(new Intent(new Intent("android.intent.action.VIEW", Uri.parse(SplashActivity.adsParser.getPromoUrl()))));
                return;
            // Kind 1 and any unlisted kind take this identical path.
            default:
                requestCode = CreatedResumeActivity.REQUEST_CODE;
                CreatedResumeActivity resumeActivity = this.activity;
                resumeActivity.getClass();
                resumeActivity.startActivity(new Intent(new Intent("android.intent.action.VIEW", Uri.parse(SplashActivity.adsParser.getPromoUrl()))));
                return;
        }
    }
}
