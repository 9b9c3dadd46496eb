/*
 * Supplies the ten pages of SelectionActivity's pager from static lists on that activity, and
 * takes page titles from its sectionTitles array. Pages 0 to 8 come straight from pendingItems.
 * Page 9 is rebuilt by clearing sectionNames and sectionTypes and reloading the sections of the
 * resume named by resumeStore, and only then is its fragment fetched.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.raldatra.cvmaker.activity.SelectionActivity;

import java.util.Objects;

public final class SelectionPagerAdapter extends FragmentPagerAdapter {
    public final SelectionActivity activity;

    public SelectionPagerAdapter(SelectionActivity selectionActivity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = selectionActivity;
    }

    @Override
    public final int getCount() {
        // sectionTitles and pendingItems need at least ten entries, since positions 0 to 9 are
        // used as indexes.
        return 10;
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        return activity.sectionTitles[i];
    }

    @Override
    public final Fragment getItem(int i) {
        Fragment baseFragment = null;
        switch (i) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                // An empty pendingItems makes pages 0 to 8 return null, without reaching the
                // requireNonNull check.
                if (SelectionActivity.pendingItems.size() == 0) {
                    return null;
                }
                baseFragment = (Fragment) SelectionActivity.pendingItems.get(i);
                break;
            case 9:
                // The last page is rebuilt from the stored resume each time.
                SelectionActivity.sectionNames.clear();
                SelectionActivity.sectionTypes.clear();
                SelectionActivity.loadResumeSections(this.activity, SelectionActivity.resumeStore.getResumeName());
                baseFragment = (Fragment) SelectionActivity.pendingItems.get(i);
                break;
            default:
                break;
        }
        // Throws NullPointerException for a position outside 0 to 9, or when pendingItems holds
        // null at that index.
        Objects.requireNonNull(baseFragment);
        return baseFragment;
    }
}
