package app.resume.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.EditResumeActivity;

import app.ui.CategoryPagerAdapter;

/**
 * Hosts two tabs over a ViewPager whose adapter is sized from the tab count.
 */
public class ResumeTabsFragment extends g0.r_2 {
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public final View H(LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(R.layout.fragment_resume_edit, container, false);
        this.tabLayout = inflate.findViewById(R.id.tabs);
        viewPager = inflate.findViewById(R.id.viewPager);

        A3.f_2 tab = this.tabLayout.h();
        if (tab.f != null) {
            CharSequence text = tab.f.getResources().getText(R.string.create_button);
            if (TextUtils.isEmpty(tab.c) && !TextUtils.isEmpty(text)) {
                tab.g.setContentDescription(text);
            }
            tab.b = text;
            A3.i_2 view = tab.g;
            if (view != null) {
                view.e();
            }
            // The first tab added is marked selected, because the tab list is still empty at that
            // point.
            this.tabLayout.b(tab, this.tabLayout.x.isEmpty());
            A3.f_2 tab2 = this.tabLayout.h();
            if (tab2.f != null) {
                CharSequence text2 = tab2.f.getResources().getText(R.string.design_button);
                if (TextUtils.isEmpty(tab2.c) && !TextUtils.isEmpty(text2)) {
                    tab2.g.setContentDescription(text2);
                }
                tab2.b = text2;
                A3.i_2 view2 = tab2.g;
                if (view2 != null) {
                    view2.e();
                }
                this.tabLayout.b(tab2, this.tabLayout.x.isEmpty());
                this.tabLayout.setTabGravity(0);
                // Both tabs must be added before this line, because the adapter's page count comes
                // from getTabCount(), which is 2 here.
                CategoryPagerAdapter adapter = new CategoryPagerAdapter(u(), this.tabLayout.getTabCount());
                this.viewPager.setAdapter(adapter);
                this.viewPager.b(new A3.g_2(this.tabLayout));
                this.tabLayout.a(new A3.j_2(2, this));
                return inflate;
            }
            // Setup fails outright rather than returning a view with a missing tab.
            throw new IllegalArgumentException("Tab not attached to a TabLayout");
        }
        throw new IllegalArgumentException("Tab not attached to a TabLayout");
    }

    /**
     * skipNextRefresh suppresses exactly one broadcast and is then reset. Every other run sends
     * action_change_resume_field.
     */
    @Override
    public final void M() {
        this.Z = true;
        if (EditResumeActivity.skipNextRefresh) {
            EditResumeActivity.skipNextRefresh = false;
        } else {
            T().sendBroadcast(new Intent("action_change_resume_field"));
        }
    }
}
