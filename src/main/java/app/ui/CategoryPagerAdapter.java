/*
 * Feeds a FragmentPagerAdapter in one of two modes fixed by the constructor. Kind 0 gives two
 * titled pages for arranging and renaming categories; kind 1 gives icon pages whose count the
 * caller supplies. getItem creates a fresh fragment on every call, and only kind 0 returns page
 * titles.
 */
package app.ui;

import app.resume.ui.CategoryFragment;
import app.resume.ui.IconGridFragment;
import app.resume.ui.SelectionFragment;
import app.resume.ui.ShortIconListFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class CategoryPagerAdapter extends FragmentPagerAdapter {
    public final int kind;
    public final int categoryCount;

    /**
     * Kind 1 takes its count from the caller, but getItem has fragments only for positions 0 and
     * 1, so from position 2 up it returns null.
     */
    public CategoryPagerAdapter(FragmentManager fragmentHost, int categoryCount) {
        super(fragmentHost);
        this.kind = 1;
        this.categoryCount = categoryCount;
    }

    /**
     * Stores 2 in categoryCount, though getCount returns the literal 2 for kind 0 without reading
     * it.
     */
    public CategoryPagerAdapter(FragmentManager nestedFragmentHost) {
        super(nestedFragmentHost);
        this.kind = 0;
        this.categoryCount = 2;
    }

    @Override
    public final int getCount() {
        switch (this.kind) {
            case 0:
                return 2;
            default:
                return this.categoryCount;
        }
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        switch (this.kind) {
            case 0:
                if (position == 0) {
                    return "Arrange Categories";
                }
                if (position != 1) {
                    break;
                }
                return "Edit Category Name";
            default:
                break;
        }
        return null;
    }

    @Override
    public final Fragment getItem(int position) {
        switch (this.kind) {
            case 0:
                if (position == 1) {
                    return new CategoryFragment();
                }
                return new SelectionFragment();
            default:
                if (position == 0) {
                    return new ShortIconListFragment();
                }
                if (position != 1) {
                    return null;
                }
                return new IconGridFragment();
        }
    }
}
