/*
 * Routes a tap on one of the premium screen's buttons to either the activity's back handling or a
 * product-details query for a plan, passing the price view to fill and a plan flag; the button is
 * fixed once by mode at construction.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.raldatra.cvmaker.MyApplication;
import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.PremiumActivity;

/** The premium screen's buttons: 0 close, 1 monthly plan, 2 yearly plan (product ids from the remote config). */
public final class InfoPickerFragment implements View.OnClickListener {
    public final PremiumActivity activity;
    public final int mode;

    public InfoPickerFragment(PremiumActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                activity.queryProductDetails(activity.monthlyKey, (TextView) activity.findViewById(R.id.three_m_title), false);
                break;
            // Every mode other than 0 and 1 lands here; the yearly id is read from prefs on each
            // click, so an unset key gives an empty id.
            default:
                activity.queryProductDetails(MyApplication.prefs.getString("yearly_key", ""), (TextView) activity.findViewById(R.id.yearlyPrice), true);
                break;
        }
    }
}
