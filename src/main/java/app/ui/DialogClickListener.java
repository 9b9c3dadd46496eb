/*
 * Handles clicks for home-screen dialog buttons, with mode choosing the action: 0 finishes the
 * activity, 1 calls checkForAppUpdate, and any other value validates a new resume name typed into
 * the dialog. For that name, homeHelper.searchResume is queried first. Only a name not already
 * stored is passed to ratingHelper and homeHelper.insertResume before SelectionActivity starts.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import app.ads.AdHelper;
import com.google.android.material.textfield.TextInputEditText;
import com.raldatra.cvmaker.MyApplication;
import com.raldatra.cvmaker.activity.HomeActivity;
import com.raldatra.cvmaker.activity.SelectionActivity;

import java.util.Objects;

public final class DialogClickListener implements View.OnClickListener {

    public final int mode;
    public final Dialog dialog;
    public final HomeActivity activity;

    public DialogClickListener(HomeActivity activity, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                int i = HomeActivity.NO_STATE;
                activity.finish();
                dialog.dismiss();
                break;
            case 1:
                int i2 = HomeActivity.NO_STATE;
                activity.checkForAppUpdate();
                dialog.dismiss();
                break;
            default:
                int i3 = HomeActivity.NO_STATE;
                // The text field is looked up inside the dialog, so the dialog's layout must
                // contain that view. requireNonNull stops a null Editable before toString is
                // called.
                Editable text = ((TextInputEditText) dialog.findViewById(2131296530)).getText();
                Objects.requireNonNull(text);
                String resumeName = text.toString();
                String existingName = "";
                int messageId;
                if (!Objects.equals(resumeName, "") && !resumeName.isEmpty()) {
                    Cursor cursor = activity.homeHelper.searchResume(resumeName);
                    // Each matching row overwrites existingName, so only the last row's
                    // Resume_Name is compared. With no rows it keeps its initial value, which
                    // cannot equal the non-empty input, so the name is accepted.
                    if (cursor.moveToFirst()) {
                        do {
                            existingName = cursor.getString(cursor.getColumnIndex("Resume_Name"));
                        } while (cursor.moveToNext());
                    }
                    cursor.close();
                    if (!existingName.equals(resumeName)) {
                        activity.ratingHelper.setResumeName(resumeName);
                        activity.homeHelper.insertResume(resumeName);
                        dialog.dismiss();
                        activity.startActivity(new Intent(activity, SelectionActivity.class));
                        // The counter is raised before the interstitial request; SplashAdCallback2
                        // sets it back to 0 when an ad is dismissed in mode 0.
                        MyApplication.adsCounter++;
                        AdHelper.showInterstitialForUnit(activity, "home_screen_create_resume_intertitial_ads");
                        return;
                    }
                    // Reached only when the last matching row equals the typed name, so nothing is
                    // inserted and a toast is shown instead of opening a screen.
                    messageId = 2131886522;
                } else {
                    messageId = 2131886500;
                }
                Toast.makeText(activity, messageId, Toast.LENGTH_SHORT).show();
                break;
        }
    }

}
