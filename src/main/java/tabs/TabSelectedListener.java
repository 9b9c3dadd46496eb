package tabs;

import com.raldatra.cvmaker.R;

import android.content.res.ColorStateList;
import android.view.View;

import app.resume.ui.ResumeTabsFragment;

import com.google.android.material.tabs.TabLayout;
import com.raldatra.cvmaker.activity.SelectionActivity;

/**
 * Tab selection for two screens. Kind 1 (SelectionActivity): the selected tab's number is tinted
 * and its done-marker hidden, as the first tab is set up; an unselected tab loses the tint and shows
 * the marker again when its section is complete. Kind 2 (ResumeTabsFragment): moves the pager.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final int kind;
    public final Object target;

    public TabSelectedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        switch (kind) {
            case 1: {
                SelectionActivity activity = (SelectionActivity) target;
                View customView = tab.getCustomView();
                if (customView != null) {
                    customView.findViewById(R.id.tab_done).setVisibility(View.GONE);
                    customView.findViewById(R.id.tab_number).setBackgroundTintList(ColorStateList.valueOf(activity.getColor(R.color.tab_number_tint)));
                }
                return;
            }
            default:
                ((ResumeTabsFragment) target).viewPager.setCurrentItem(tab.getPosition());
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (kind == 1) {
            View customView = tab.getCustomView();
            if (customView != null) {
                customView.findViewById(R.id.tab_number).setBackgroundTintList(null);
                int index = tab.getPosition();
                if (index < SelectionActivity.completionFlags.size() && (Boolean) SelectionActivity.completionFlags.get(index)) {
                    customView.findViewById(R.id.tab_done).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
