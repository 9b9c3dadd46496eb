/*
 * Handles clicks on GeneratedPdfActivity. Kind 0 runs its back handling, and every other kind
 * opens the promotion URL from SplashActivity.adsParser, read at click time, in an ACTION_VIEW
 * intent.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.raldatra.cvmaker.activity.GeneratedPdfActivity;
import com.raldatra.cvmaker.activity.SplashActivity;

public final class GeneratedPdfClickListener implements View.OnClickListener {
    public final int kind;
    public final GeneratedPdfActivity activity;

    public GeneratedPdfClickListener(GeneratedPdfActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * The clicked view is not read; only kind decides the action.
     */
    @Override
    public final void onClick(View view) {
        int defaultIndex;
        switch (this.kind) {
            case 0:
                defaultIndex = GeneratedPdfActivity.DEFAULT_INDEX;
                this.activity.onBackPressed();
                return;
            case 1:
                defaultIndex = GeneratedPdfActivity.DEFAULT_INDEX;
                GeneratedPdfActivity generatedPdfActivity = this.activity;
                generatedPdfActivity.getClass();
                // Copying the inner intent leaves a plain ACTION_VIEW on the parsed URI;
                // startActivity throws ActivityNotFoundException when no app can handle it.
                generatedPdfActivity.startActivity(new Intent(new Intent("android.intent.action.VIEW", Uri.parse(SplashActivity.adsParser.getPromoUrl()))));
                return;
            // Kind 1 and all other kinds share this path.
            default:
                defaultIndex = GeneratedPdfActivity.DEFAULT_INDEX;
                GeneratedPdfActivity pdfActivity = this.activity;
                pdfActivity.getClass();
                pdfActivity.startActivity(new Intent(new Intent("android.intent.action.VIEW", Uri.parse(SplashActivity.adsParser.getPromoUrl()))));
                return;
        }
    }
}
