/*
 * Checks the screen that lists generated PDFs: which files it shows, and its open, share, delete
 * and empty-state behaviour. Before each test, ListsFixture resets the output folder. A test
 * writes its PDFs into subfolders and then calls show(), which builds GeneratedPdfActivity and
 * lays its list out at 1080×1920 by hand. row() lays the list out again before every lookup,
 * because a click can change the adapter's items and the child views must be rebound first.
 */
package com.raldatra.cvmaker.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.GeneratedPdfActivity;
import com.raldatra.cvmaker.activity.ShowPDfActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class GeneratedPdfTest {
    /**
     * Set by show(); every test calls show() before using this or the list.
     */
    private GeneratedPdfActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        // Each test starts from an empty output folder, so files left by earlier tests add no
        // rows.
        ListsFixture.resetOutputFolder();
    }

    private void show() {
        activity = Robolectric.buildActivity(GeneratedPdfActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        list = activity.findViewById(R.id.resume_genereted_recyclerview);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private View row(int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Children are read by index, which matches the adapter position only while every row fits
        // on screen.
        return list.getChildAt(position);
    }

    @Test
    public void listsThePdfsOfTheOutputFolderAndOpensOne() throws Exception {
        File pdf = ListsFixture.pdf(new File(ListsFixture.outputFolder(), "cv1/Resume"), "cv1.pdf", 1);
        // Only the Resume Sign folder is made and the image is never written; the count of 1 shows
        // that this folder adds no row.
        new File(ListsFixture.outputFolder(), "cv1/Resume Sign/sign.png").getParentFile().mkdirs();
        show();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.no_data_available).getVisibility());
        row(0).findViewById(R.id.iv_open).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowPDfActivity.class.getName(), next.getComponent().getClassName());
        // The path goes in the extra named abc, with isDownload set to true.
        assertEquals(pdf.getPath(), next.getStringExtra("abc"));
        assertTrue(next.getBooleanExtra("isDownload", false));
    }

    @Test
    public void sharesAPdfThroughTheFileProvider() throws Exception {
        ListsFixture.pdf(new File(ListsFixture.outputFolder(), "cv1/Resume"), "cv1.pdf", 1);
        show();
        row(0).findViewById(R.id.iv_share).performClick();
        // The started intent is a chooser; the send intent is wrapped inside it as EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("cv1.pdf", send.getStringExtra(Intent.EXTRA_SUBJECT));
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The attachment is a content URI from the app's file provider, not a plain file path.
        assertEquals("com.raldatra.cvmaker.provider", uri.getAuthority());
    }

    @Test
    public void deletingAPdfKeepsNamesAndPathsInStep() throws Exception {
        File first = ListsFixture.pdf(new File(ListsFixture.outputFolder(), "a/Resume"), "a.pdf", 1);
        File second = ListsFixture.pdf(new File(ListsFixture.outputFolder(), "b/Resume"), "b.pdf", 1);
        show();
        // Paths are read before the delete; the list holds Object elements, hence the casts.
        String deleted = (String) activity.pdfPaths.get(0);
        String kept = (String) activity.pdfPaths.get(1);
        row(0).findViewById(R.id.iv_view).performClick();
        // The delete button is in the dialog that the view icon opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete).performClick();
        assertFalse(new File(deleted).exists());
        assertTrue(first.exists() || second.exists());
        assertEquals(1, list.getAdapter().getItemCount());
        row(0).findViewById(R.id.iv_open).performClick();
        // The remaining row must open the other path, which shows that the paths list shrank
        // together with the shown names.
        assertEquals(kept, shadowOf(activity).getNextStartedActivity().getStringExtra("abc"));
    }

    @Test
    public void noPdfsShowsTheEmptyState() {
        show();
        assertEquals(0, list.getAdapter().getItemCount());
        // With no PDFs, the placeholder view is made visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_data_available).getVisibility());
    }
}
