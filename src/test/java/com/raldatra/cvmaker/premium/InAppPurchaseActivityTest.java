/*
 * Checks InAppPurchaseActivity when it is started on its own: both plan labels show fixed prices,
 * and tapping the yearly plan records resume_year as the chosen plan. The purchase then ends with
 * billing error 1 logged, the premium flag unset and no other screen started. It reuses idleUntil
 * and logged from PremiumActivityTest to wait for billing answers that arrive off the main thread.
 */
package com.raldatra.cvmaker.premium;

import static com.raldatra.cvmaker.premium.PremiumActivityTest.idleUntil;
import static com.raldatra.cvmaker.premium.PremiumActivityTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.raldatra.cvmaker.MyApplication;
import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.InAppPurchaseActivity;

import k1.b_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InAppPurchaseActivityTest {

    @Before
    public void setUp() {
        // Runs before the activity exists, so the purchase state it reads at creation is the same
        // in every run.
        b_2.clearOwnedPurchases();
    }

    @Test
    public void startedDirectlyItShowsItsPlansAndAPurchaseEndsUnpaid() throws Exception {
        InAppPurchaseActivity activity = Robolectric.buildActivity(InAppPurchaseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("₹ 199 Per Month", ((TextView) activity.findViewById(R.id.txt_rupiya)).getText().toString());
        assertEquals("₹ 1499 Per Year", ((TextView) activity.findViewById(R.id.txt_year_rupiya)).getText().toString());

        activity.findViewById(R.id.yearlyPremium).performClick();
        // Waiting on the log line, not a fixed sleep, lets the worker-thread billing answer
        // arrive; the idle that follows runs whatever it posted to the main looper before the
        // asserts.
        idleUntil(() -> logged("Unable to buy item, Error response code: 1"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("resume_year", activity.selectedPlan);
        assertFalse(MyApplication.prefs.getBoolean("resume_maker_is_premium", false));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
