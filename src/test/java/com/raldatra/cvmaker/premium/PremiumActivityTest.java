/*
 * Drives PremiumActivity and the billing it reaches through b_2. Purchases seeded with
 * b_2.ownPurchase before open() decide the result of a launch: the premium flag, acknowledgement,
 * and a return to Home. Plan clicks show a price and then log a failed purchase. Billing answers
 * from a worker thread, so the tests poll with idleUntil, which pumps the main looper between
 * short sleeps, and with logged, which searches Robolectric's captured log. Static state changed
 * here, the PDF directory and the b_2 purchases, is put back in tearDown so it does not reach
 * later tests.
 */
package com.raldatra.cvmaker.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.android.billingclient.api.Purchase;
import com.raldatra.cvmaker.MyApplication;
import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.HomeActivity;
import com.raldatra.cvmaker.activity.PremiumActivity;
import com.raldatra.cvmaker.activity.ShowPDfActivity;
import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

import app.resume2.ResumeData;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import k1.b_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {
    /**
     * Gives the PDF test a fresh directory to use as external storage, removed after each test.
     */
    @Rule
    public final TemporaryFolder storage = new TemporaryFolder();
    /**
     * Captured at construction because afterAPurchaseTheViewersSaveCopiesThePdf reassigns this
     * static field; tearDown writes it back so other tests in the same JVM see the usual path.
     */
    private final String pdfDirectoryPath = ResumeData.pdfDirectoryPath;

    @Before
    public void setUp() {
        // The stored keys are the product ids that the seeded purchases below use, so both must
        // match for a purchase to count.
        b_2.clearOwnedPurchases();
        // what the splash stores from the remote config (stubs/remote_config.json)
        MyApplication.prefsEditor.putString("monthly_key", "resume_maker_monthly").putString("yearly_key", "resume_maker_yearly").commit();
    }

    @After
    public void tearDown() {
        b_2.clearOwnedPurchases();
        ResumeData.pdfDirectoryPath = pdfDirectoryPath;
    }

    /** Idles the main looper until the condition holds (billing calls answer from a worker thread). */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of idle plus a 10 ms sleep, so roughly 2 s of wall time before the
        // assertion below fails the test.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    static boolean logged(String text) {
        // Searches every message captured since the test began, so an entry from earlier in the
        // same test also matches.
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(text));
    }

    /**
     * setup() takes the activity through create, start and resume; the idle then runs any work
     * those steps posted, such as the billing connection callbacks.
     */
    static PremiumActivity open() {
        ActivityController<PremiumActivity> controller = Robolectric.buildActivity(PremiumActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void monthlyPlanShowsItsPriceAndTheCancelledFlowLeavesTheUserUnpaid() throws Exception {
        PremiumActivity activity = open();
        TextView monthly = activity.findViewById(R.id.three_m_title);

        activity.findViewById(R.id.threeMBtn).performClick();
        // The price text is only set once the product details come back, so the test waits for it
        // before waiting on the purchase result.
        idleUntil(() -> monthly.getText().toString().equals("₹ 249.00 / month"));
        idleUntil(() -> logged("Unable to buy item, Error response code: 1"));

        assertFalse(MyApplication.prefs.getBoolean("resume_maker_is_premium", false));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void yearlyPlanUsesTheYearlyKey() throws Exception {
        PremiumActivity activity = open();
        TextView yearly = activity.findViewById(R.id.yearlyPrice);

        activity.findViewById(R.id.yearlyBtn).performClick();
        idleUntil(() -> yearly.getText().toString().equals("₹ 1,899.00 / year"));
        assertFalse(MyApplication.prefs.getBoolean("resume_maker_is_premium", false));
    }

    @Test
    public void ownedPurchaseMakesThePremiumFlagTrueAcknowledgesAndReturnsHome() throws Exception {
        // A purchase owned before launch, not yet acknowledged, so the test can watch the activity
        // acknowledge it.
        Purchase purchase = new Purchase("{\"productId\":\"resume_maker_monthly\",\"purchaseToken\":\"token-1\",\"purchaseState\":1,\"acknowledged\":false}", "");
        b_2.ownPurchase("subs", purchase);

        PremiumActivity activity = open();

        // Checked right after open() with no click: the owned purchase is read during startup.
        assertTrue(MyApplication.prefs.getBoolean("resume_maker_is_premium", false));
        idleUntil(() -> purchase.c.optBoolean("acknowledged"));
        // Robolectric draws no frames in a dialog's window, so the test ends the exit animation itself:
        // PremiumExitListener then opens Home on a cleared task
        LottieAnimationView done = activity.premiumDialog.findViewById(R.id.lottie_anim_done);
        // Lottie loads its composition asynchronously, so the animation can only be ended once the
        // composition is present.
        idleUntil(() -> done.getComposition() != null);
        ((LottieDrawable) done.getDrawable()).endAnimation();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Home must come with FLAG_ACTIVITY_CLEAR_TOP; checking the bit with a mask lets other
        // flags be set as well.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void afterAPurchaseTheViewersSaveCopiesThePdf() throws Exception {
        b_2.ownPurchase("subs", new Purchase("{\"productId\":\"resume_maker_yearly\",\"purchaseToken\":\"token-3\",\"purchaseState\":1,\"acknowledged\":true}", ""));
        open();
        assertTrue(MyApplication.prefs.getBoolean("resume_maker_is_premium", false));

        // Points Environment.getExternalStorageDirectory at the temporary folder, so the directory
        // built on the next line falls inside it.
        ShadowEnvironment.setExternalStorageDirectory(storage.getRoot().toPath());
        ResumeData.pdfDirectoryPath = Environment.getExternalStorageDirectory() + "/Download/CV Builder";
        File output = new File(ResumeData.pdfDirectoryPath);
        File pdf = new File(output, "tmp/cv1.pdf");
        pdf.getParentFile().mkdirs();
        Document document = new Document();
        PdfWriter.getInstance(document, new FileOutputStream(pdf));
        document.open();
        document.add(new Paragraph("cv1"));
        document.close();
        // The viewer takes the resume name from this preference; with cv1 the copy is expected at
        // cv1/Resume/cv1.pdf under the output directory.
        RuntimeEnvironment.getApplication().getSharedPreferences("Resume_Builder", 0).edit().putString("RESUME_NAME", "cv1").commit();

        Intent view = new Intent(RuntimeEnvironment.getApplication(), ShowPDfActivity.class).putExtra("abc", pdf.getAbsolutePath());
        ShowPDfActivity viewer = Robolectric.buildActivity(ShowPDfActivity.class, view).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Pressing back is what triggers the save. Equal file lengths show the copy landed at the
        // expected path, and no started activity shows the viewer did not move on to another
        // screen.
        viewer.findViewById(R.id.imgBackShowPdf).performClick();

        assertEquals(pdf.length(), new File(output, "cv1/Resume/cv1.pdf").length());
        assertNull(shadowOf(viewer).getNextStartedActivity());
    }

    @Test
    public void pendingPurchaseDoesNotMakePremium() throws Exception {
        // Differs from the owned cases only in purchaseState, and the premium flag must stay
        // false.
        b_2.ownPurchase("subs", new Purchase("{\"productId\":\"resume_maker_monthly\",\"purchaseToken\":\"token-2\",\"purchaseState\":4}", ""));

        open();

        assertFalse(MyApplication.prefs.getBoolean("resume_maker_is_premium", false));
    }

    @Test
    public void closeReturnsHome() {
        PremiumActivity activity = open();

        activity.findViewById(R.id.premiumCrossBtn).performClick();

        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }
}
