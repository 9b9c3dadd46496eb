/*
 * Hosts a two-tab editor: a TabLayout over a ViewPager whose CategoryPagerAdapter is built with a
 * page count equal to the number of tabs. Swiping moves the selected tab through
 * TabLayoutOnPageChangeListener, and tab taps go to a TabSelectedListener bound to this fragment.
 * On each resume it sends the action_change_resume_field broadcast, unless
 * EditResumeActivity.skipNextRefresh is set; that flag skips exactly one broadcast and is then
 * cleared.
 */
package app.resume.ui;

import androidx.fragment.app.Fragment;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.EditResumeActivity;

import app.ui.CategoryPagerAdapter;
import tabs.TabSelectedListener;

public class ResumeTabsFragment extends Fragment {
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_resume_edit, container, false);
        this.tabLayout = inflate.findViewById(R.id.tabs);
        viewPager = inflate.findViewById(R.id.viewPager);

        TabLayout.Tab tab = this.tabLayout.newTab().setText(R.string.create_button);
        // addTab selects the new tab only while the layout is still empty, so the first tab starts
        // selected and the second does not.
        this.tabLayout.addTab(tab, this.tabLayout.getTabCount() == 0);
        TabLayout.Tab tab2 = this.tabLayout.newTab().setText(R.string.design_button);
        this.tabLayout.addTab(tab2, this.tabLayout.getTabCount() == 0);
        // 0 is TabLayout.GRAVITY_FILL, so the tabs share the full width.
        this.tabLayout.setTabGravity(0);
        // Built after both tabs are added, so the adapter receives a count of 2.
        CategoryPagerAdapter adapter = new CategoryPagerAdapter(getChildFragmentManager(), this.tabLayout.getTabCount());
        this.viewPager.setAdapter(adapter);
        this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
        this.tabLayout.addOnTabSelectedListener(new TabSelectedListener(2, this));
        return inflate;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (EditResumeActivity.skipNextRefresh) {
            // Reset here so that only one resume skips the broadcast.
            EditResumeActivity.skipNextRefresh = false;
        } else {
            requireActivity().sendBroadcast(new Intent("action_change_resume_field"));
        }
    }
}
