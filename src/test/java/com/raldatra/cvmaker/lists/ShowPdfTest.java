/*
 * Exercises the PDF viewer screen on a three-page PDF written into a tmp folder of the output
 * folder. The PDF is opened with its path in the "abc" extra and an isDownload flag. The tests
 * check the page count, sharing through a content URI, and the outcomes of the save action, which
 * depend on ResumeUtils.lastIndex, the premium preference and network state. The résumé name "cv1"
 * is stored in shared preferences, and the expected saved copy, cv1/Resume/cv1.pdf, carries that
 * name.
 */
package com.raldatra.cvmaker.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import app.resume2.ResumeUtils;

import com.raldatra.cvmaker.MyApplication;
import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.PremiumActivity;
import com.raldatra.cvmaker.activity.ShowPDfActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ShowPdfTest {
    private File pdf;

    @Before
    public void setUp() throws Exception {
        pdf = ListsFixture.pdf(new File(ListsFixture.resetOutputFolder(), "tmp"), "cv1.pdf", 3);
        // commit writes the value before it returns, so it is in place before any activity is
        // built.
        ListsFixture.context().getSharedPreferences("Resume_Builder", 0).edit().putString("RESUME_NAME", "cv1").commit();
    }

    @After
    public void tearDown() {
        // lastIndex is static and would otherwise carry into the next test. It is set back to 0,
        // the state in which a save without premium counts as a paid template.
        ResumeUtils.lastIndex = 0;
    }

    private ShowPDfActivity open(boolean isDownload) {
        Intent intent = new Intent(ListsFixture.context(), ShowPDfActivity.class)
                .putExtra("abc", pdf.getAbsolutePath()).putExtra("isDownload", isDownload);
        ShowPDfActivity activity = Robolectric.buildActivity(ShowPDfActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void viewerOpensThePdfAndReportsItsPageCount() {
        ShowPDfActivity activity = open(false);
        assertEquals(3, activity.pdfView.getPageCount());
        assertEquals(0, activity.pdfView.getCurrentPage());
    }

    @Test
    public void shareSendsThePdfThroughTheFileProvider() {
        ShowPDfActivity activity = open(true);
        // With isDownload true, closeImg is the share action.
        activity.findViewById(R.id.closeImg).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The PDF is shared as a content URI under the app's provider authority, not as a file
        // path.
        assertEquals("com.raldatra.cvmaker.provider", uri.getAuthority());
    }

    @Test
    public void saveCopiesIntoTheResumeFolderWhenTheTemplateIsFree() {
        // 1 marks the current template as free, so save copies the file without a premium check.
        ResumeUtils.lastIndex = 1;
        ShowPDfActivity activity = open(false);
        activity.findViewById(R.id.imgBackShowPdf).performClick();
        File copy = new File(ListsFixture.outputFolder(), "cv1/Resume/cv1.pdf");
        assertTrue(copy.exists());
        // Equal lengths show the whole file was copied. After the save the share icon is shown and
        // the activity's path points at the copy.
        assertEquals(pdf.length(), copy.length());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.closeImg).getVisibility());
        assertEquals(copy.getPath(), activity.path);
    }

    @Test
    public void saveCopiesForAPremiumUser() {
        // With the premium flag set, the default lastIndex of 0 no longer blocks the save.
        MyApplication.prefs.edit().putBoolean("resume_maker_is_premium", true).commit();
        ShowPDfActivity activity = open(false);
        activity.findViewById(R.id.imgBackShowPdf).performClick();
        assertTrue(new File(ListsFixture.outputFolder(), "cv1/Resume/cv1.pdf").exists());
    }

    @Test
    public void savingAPaidTemplateWithoutPremiumOpensThePremiumScreen() {
        ShowPDfActivity activity = open(false);
        activity.findViewById(R.id.imgBackShowPdf).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isFromShowPDF", false));
        assertFalse(new File(ListsFixture.outputFolder(), "cv1/Resume/cv1.pdf").exists());
    }

    @Test
    public void savingAPaidTemplateOfflineOnlyToasts() {
        ShowPDfActivity activity = open(false);
        // With no active network, the save starts nothing and only shows the CHECKINTERNET toast.
        shadowOf(activity.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        activity.findViewById(R.id.imgBackShowPdf).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.CHECKINTERNET), ShadowToast.getTextOfLatestToast());
    }
}
