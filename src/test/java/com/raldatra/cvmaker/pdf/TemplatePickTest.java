/*
 * Drives the editor's template tab. It opens SelectionActivity, moves the outer pager to index 9
 * and the inner tabs to their second page, and finds the grid of template cards. Each test then
 * selects a card and taps a build action on a different card. The tests check that the selected
 * card decides ResumeData.templateIndex and ResumeUtils.lastIndex, and that the viewer opens the
 * matching non-empty PDF. Because permissions are granted and AsyncTasks run inline during setup,
 * a build finishes within the following idle.
 */
package com.raldatra.cvmaker.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.resume.ImageGridAdapter;
import app.resume.PhotoCardViewHolder;
import app.resume.ResumeCardViewHolder;
import app.resume.ui.IconGridFragment;
import app.resume.ui.ResumeTabsFragment;
import app.resume.ui.ShortIconListFragment;
import app.resume2.ResumeData;
import app.resume2.ResumeUtils;
import app.resume3.ResumeDatabaseHelper;
import app.session.SessionStore;

import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.SelectionActivity;
import com.raldatra.cvmaker.activity.ShowPDfActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The editor's template tab: select a card, build, grant, and the selected card's PDF is made. */
@RunWith(RobolectricTestRunner.class)
public class TemplatePickTest {
    private static final String NAME = "Pick CV";
    private Application app;
    private SelectionActivity editor;
    private ResumeTabsFragment tabs;
    private ImageGridAdapter grid;
    private RecyclerView recycler;

    /**
     * Writes a real 20x20 PNG so the photo and signature rows point at files that can be decoded.
     */
    private static String png(File dir, String name) throws Exception {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private void idle() {
        // Runs main-looper tasks due within the next 600 ms, which covers the delayed work after
        // tab switches and builds here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Before
    public void openTemplateTab() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ResumeDatabaseHelper db = new ResumeDatabaseHelper(app);
        db.insertResume(NAME);
        db.insertContactInformation(NAME, "Pat Example", "1 Road", "5550101234", "pat@example.org", "Town", "Land", "01/01/1990", "1");
        db.insertPhoto(NAME, png(app.getFilesDir(), "photo.png"));
        db.insertSignature(NAME, png(app.getFilesDir(), "sign.png"));
        new SessionStore(app).setResumeName(NAME);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        editor = Robolectric.buildActivity(SelectionActivity.class).setup().get();
        idle();
        // viewPager and pendingItems are static on SelectionActivity. The fragment at index 9 is
        // read back from pendingItems after the pager has moved to it.
        SelectionActivity.viewPager.setCurrentItem(9);
        idle();
        tabs = (ResumeTabsFragment) SelectionActivity.pendingItems.get(9);
        tabs.viewPager.setCurrentItem(1);
        idle();
        // Picks the card grid out of the inner tabs' child fragments. get() throws if no
        // IconGridFragment is attached.
        IconGridFragment icons = (IconGridFragment) tabs.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof IconGridFragment).findFirst().get();
        recycler = icons.requireView().findViewById(R.id.iconsRecycler);
        grid = (ImageGridAdapter) recycler.getAdapter();
    }

    /** The card's holder, after a layout pass tall enough for every card. */
    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // A 20000 px tall frame lays out every card, so findViewHolderForAdapterPosition does not
        // return null for a card that would be off screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private ResumeCardViewHolder card(int position) {
        return (ResumeCardViewHolder) holder(recycler, position);
    }

    /** Taps the build action of a card; the permissions are granted, so Dexter reports at once. */
    private void build(int tappedCard) {
        // actionView is the card's build button. It acts on the grid's selected card, whichever
        // card it belongs to.
        card(tappedCard).actionView.performClick();
        idle();
    }

    @Test
    public void buildingASelectedPaidTemplateSetsThePaidState() {
        // Tapping the image selects card 3 without building anything.
        card(3).imageView.performClick();
        idle();
        assertEquals(3, grid.selectedPosition);
        // The build action of the first (free) card builds the selected card's template.
        build(0);
        // Selected card 3 gives template 4, the position plus one, and lastIndex 2, the paid
        // state. The viewer path then ends in "Pick CV-04.pdf".
        assertEquals(4, ResumeData.templateIndex);
        assertEquals(2, ResumeUtils.lastIndex);
        Intent viewer = shadowOf(app).getNextStartedActivity();
        assertNotNull(viewer);
        assertEquals(ShowPDfActivity.class.getName(), viewer.getComponent().getClassName());
        assertTrue(viewer.getStringExtra("abc").endsWith(File.separator + NAME + "-04.pdf"));
        assertTrue(new File(viewer.getStringExtra("abc")).length() > 0);
    }

    @Test
    public void buildingTheSelectedFreeTemplateSetsTheFreeState() {
        card(0).imageView.performClick();
        idle();
        // Building from card 5 still uses selected card 0, which gives template 1 and lastIndex 1,
        // the free state.
        build(5);
        assertEquals(1, ResumeData.templateIndex);
        assertEquals(1, ResumeUtils.lastIndex);
    }

    @Test
    public void aSelectedThumbnailBuildsItsTemplate() {
        ShortIconListFragment thumbs = (ShortIconListFragment) tabs.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShortIconListFragment).findFirst().get();
        // In this list photoView selects a thumbnail, and menuView on another thumbnail builds the
        // selected one.
        RecyclerView list = thumbs.requireView().findViewById(R.id.iconsRecycler);
        ((PhotoCardViewHolder) holder(list, 2)).photoView.performClick();
        idle();
        ((PhotoCardViewHolder) holder(list, 0)).menuView.performClick();
        idle();
        // Thumbnails are templates 12-18; the third is 14, a paid one.
        assertEquals(14, ResumeData.templateIndex);
        assertEquals(2, ResumeUtils.lastIndex);
        assertTrue(shadowOf(app).getNextStartedActivity().getStringExtra("abc").endsWith(NAME + "-14.pdf"));
    }
}
