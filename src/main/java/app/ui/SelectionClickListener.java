/*
 * Click handler for SelectionActivity, with mode choosing the action. Mode 0 checks the form of
 * the first pending fragment and, if it is valid, moves the static viewPager to page 9; it shows a
 * toast in either case. Mode 1 opens SliderActivity and 2 goes back. Mode 3, and any other mode,
 * starts a VIEW intent for the promo URL from SplashActivity.adsParser.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.resume.ui.PersonalInfoFragment;
import app.resume3.ResumeDatabaseHelper;

import com.raldatra.cvmaker.activity.SelectionActivity;
import com.raldatra.cvmaker.activity.SliderActivity;
import com.raldatra.cvmaker.activity.SplashActivity;

public final class SelectionClickListener implements View.OnClickListener {
    public final int mode;
    public final SelectionActivity activity;

    public SelectionClickListener(SelectionActivity selectionActivity, int flag) {
        this.mode = flag;
        this.activity = selectionActivity;
    }

    @Override
    public final void onClick(View view) {
        int i;
        SelectionActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                ResumeDatabaseHelper helper = SelectionActivity.database;
                activity.getClass();
                // pendingItems must be non-empty and hold a PersonalInfoFragment at index 0, or
                // this line throws; the result of the check picks which of two string resources
                // the toast shows.
                if (!((PersonalInfoFragment) SelectionActivity.pendingItems.get(0)).validateForm()) {
                    i = 2131886278;
                } else {
                    // Page 9 is the last of SelectionPagerAdapter's ten pages, the one that
                    // adapter rebuilds from the stored resume.
                    SelectionActivity.viewPager.setCurrentItem(9);
                    i = 2131886503;
                }
                Toast.makeText(activity, i, 0).show();
                return;
            }
            case 1: {
                ResumeDatabaseHelper helper = SelectionActivity.database;
                activity.getClass();
                activity.startActivity(new Intent(activity, SliderActivity.class));
                return;
            }
            case 2: {
                ResumeDatabaseHelper helper = SelectionActivity.database;
                activity.onBackPressed();
                return;
            }
            case 3: {
                ResumeDatabaseHelper helper = SelectionActivity.database;
                activity.getClass();
                // The VIEW intent is copied through the Intent copy constructor before starting,
                // so the activity that starts gets the same action and data.
                activity.startActivity(new Intent(new Intent("android.intent.action.VIEW", Uri.parse(SplashActivity.adsParser.getPromoUrl()))));
                return;
            }
            default: {
                ResumeDatabaseHelper helper = SelectionActivity.database;
                activity.getClass();
                activity.startActivity(new Intent(new Intent("android.intent.action.VIEW", Uri.parse(SplashActivity.adsParser.getPromoUrl()))));
                return;
            }
        }
    }
}
