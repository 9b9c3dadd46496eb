/*
 * Runs one of several deferred UI jobs on the object it was built with: showing the soft keyboard
 * for a view, building the tabbed pagers of the resume editing and section selection screens, or
 * leaving a resume list for the selection screen. The two screen setups look views up by id, so
 * they need the activity's layout already set. The selection setup fills and reads static fields
 * of SelectionActivity, so its pages, pager and completion flags are shared with any other code
 * that reads those statics.
 */
package app.backevent;

import com.raldatra.cvmaker.R;

import app.resume.ResumeListAdapter;

import app.resume2.ResumeData;

import app.resume.ui.AcademicFragment;
import app.resume.ui.CoverLetterFragment;
import app.resume.ui.ExperienceFragment;
import app.resume.ui.ObjectiveFragment;
import app.resume.ui.PersonalInfoFragment;
import app.resume.ui.ProjectsFragment;
import app.resume.ui.ReferencesFragment;
import app.resume.ui.ResumeSectionsFragment;
import app.resume.ui.ResumeTabsFragment;
import app.resume.ui.WorkExperienceFragment;

import tabs.TabSelectedListener;

import app.ui.CategoryPagerAdapter;
import app.ui.SelectionClickListener;
import app.ui.SelectionPagerAdapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.raldatra.cvmaker.activity.EditResumeActivity;
import com.raldatra.cvmaker.activity.SelectionActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

/**
 * One Runnable serves several unrelated posted tasks: kind picks the branch and target is cast to
 * that branch's type, so a mismatched pair throws ClassCastException when run. Kinds without a
 * case do nothing.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the job; the handled values are 5, 22, 23, 24 and 25.
     */
    public final int kind;
    /**
     * The object the job works on: a View for 5, an edit screen for 22, a selection screen for 23
     * and a resume list adapter for 24 and 25.
     */
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5:
                // Asks the input method service of the view's own context to show the keyboard for
                // that view, with flags 0.
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 22:
                EditResumeActivity editResumeActivity = (EditResumeActivity) this.target;
                boolean isEditing = EditResumeActivity.skipNextRefresh;
                // The tab layout is stored on the activity before the pager check, so it is set
                // even when no pager is found.
                editResumeActivity.tabLayout = (TabLayout) editResumeActivity.findViewById(2131296992);
                ViewPager viewPager = (ViewPager) editResumeActivity.findViewById(2131297098);
                editResumeActivity.viewPager = viewPager;
                // With no pager in the layout the tabs are left unlinked, and only the back button
                // is wired below.
                if (viewPager != null) {
                    viewPager.setAdapter(new CategoryPagerAdapter(editResumeActivity.getSupportFragmentManager()));
                    editResumeActivity.tabLayout.setupWithViewPager(editResumeActivity.viewPager);
                    // Opening from a notification moves to the second page, index 1, instead of
                    // the first.
                    if (editResumeActivity.getIntent().getBooleanExtra("isFromNotification", false)) {
                        editResumeActivity.viewPager.setCurrentItem(1);
                    }
                }
                // Mode 4 of the shared click listener is used for the back button.
                editResumeActivity.findViewById(R.id.btn_back).setOnClickListener(new app.ui.ScreenClickListener(4, editResumeActivity));
                return;
            case 23:
                SelectionActivity selectionActivity = (SelectionActivity) this.target;
                // Visibility 8 is View.GONE, hiding the progress bar as setup begins.
                selectionActivity.progressBar.setVisibility(8);
                // pendingItems is static: it is emptied first, so this visit shows its own ten
                // fragments, in this order.
                ArrayList sectionFragments = SelectionActivity.pendingItems;
                sectionFragments.clear();
                sectionFragments.add(new PersonalInfoFragment());
                sectionFragments.add(new ObjectiveFragment());
                sectionFragments.add(new AcademicFragment());
                sectionFragments.add(new ExperienceFragment());
                sectionFragments.add(new ProjectsFragment());
                sectionFragments.add(new ResumeSectionsFragment());
                sectionFragments.add(new CoverLetterFragment());
                sectionFragments.add(new ReferencesFragment());
                sectionFragments.add(new WorkExperienceFragment());
                sectionFragments.add(new ResumeTabsFragment());
                // Unlike the tab layout, the pager goes into a static field, so it is shared
                // across instances and reached through SelectionActivity.
                selectionActivity.tabLayout = (TabLayout) selectionActivity.findViewById(2131296993);
                SelectionActivity.viewPager = (ViewPager) selectionActivity.findViewById(2131297098);
                // Two buttons get the same listener class, told apart by mode 0 and mode 1; a
                // third gets mode 2 at the end.
                selectionActivity.findViewById(2131296306).setOnClickListener(new SelectionClickListener(selectionActivity, 0));
                selectionActivity.findViewById(2131296952).setOnClickListener(new SelectionClickListener(selectionActivity, 1));
                ViewPager selectionPager = SelectionActivity.viewPager;
                if (selectionPager != null) {
                    selectionPager.setAdapter(new SelectionPagerAdapter(selectionActivity, selectionActivity.getSupportFragmentManager()));
                    selectionActivity.tabLayout.setupWithViewPager(SelectionActivity.viewPager);
                    // As on the edit screen, a notification start opens page index 1.
                    if (selectionActivity.getIntent().getBooleanExtra("isFromNotification", false)) {
                        SelectionActivity.viewPager.setCurrentItem(1);
                    }
                }
                // Each title gets a custom tab view; iconIds and itemNumbers are read at the same
                // index, so both must be at least as long as sectionTitles.
                if (selectionActivity.sectionTitles != null) {
                    for (int index = 0; index < selectionActivity.sectionTitles.length; index++) {
                        TabLayout tabLayout = selectionActivity.tabLayout;
                        if (tabLayout != null) {
                            // A missing tab at this index is skipped rather than failing.
                            TabLayout.Tab tab = tabLayout.getTabAt(index);
                            if (tab != null) {
                                String title = selectionActivity.sectionTitles[index];
                                int iconId = selectionActivity.iconIds[index];
                                String itemNumber = selectionActivity.itemNumbers[index];
                                // The custom tab layout is inflated with no parent, then filled
                                // with the title, icon and number.
                                View tabContent = View.inflate(selectionActivity, 2131492927, null);
                                TextView titleView = (TextView) tabContent.findViewById(2131296995);
                                ImageView iconView = (ImageView) tabContent.findViewById(2131296991);
                                TextView numberView = (TextView) tabContent.findViewById(2131296996);
                                titleView.setText(title);
                                titleView.setSelected(true);
                                iconView.setImageResource(iconId);
                                numberView.setText(itemNumber);
                                tab.setCustomView(tabContent);
                                TooltipCompat.setTooltipText(tab.view, null);
                                // The bounds check comes first, so a flags list shorter than the
                                // titles leaves the later tabs unmarked instead of throwing; a
                                // true flag shows the view with visibility 0, View.VISIBLE.
                                if (index < SelectionActivity.completionFlags.size() && (Boolean) SelectionActivity.completionFlags.get(index)) {
                                    View customView = tab.getCustomView();
                                    Objects.requireNonNull(customView);
                                    customView.findViewById(2131296990).setVisibility(0);
                                }
                                // The first tab hides its tab_done view and tints its number with
                                // the tab_number_tint color.
                                if (index == 0) {
                                    tab.getCustomView().findViewById(R.id.tab_done).setVisibility(8);
                                    tab.getCustomView().findViewById(R.id.tab_number).setBackgroundTintList(ColorStateList.valueOf(selectionActivity.getColor(R.color.tab_number_tint)));
                                }
                            }
                        }
                    }
                }
                // The tab listener, mode 1, is added only after every custom view is in place.
                TabLayout tabLayout2 = selectionActivity.tabLayout;
                if (tabLayout2 != null) {
                    tabLayout2.addOnTabSelectedListener(new TabSelectedListener(1, selectionActivity));
                }
                // Builds the path from the external storage root, a separator and Download/CV
                // Builder, creating any missing folders along it.
                StringBuilder pathBuilder = new StringBuilder().append(Environment.getExternalStorageDirectory());
                String downloadPath = pathBuilder.append(File.separator).append("Download/CV Builder").toString();
                if (!new File(downloadPath).exists()) {
                    new File(downloadPath).mkdirs();
                }
                // The resume folder is named by resumeStore under ResumeData.pdfDirectoryPath; "Resume"
                // and "Resume Sign" are created inside it, and the latter path is kept in
                // selectedField.
                String resumeFolderPath = ResumeData.pdfDirectoryPath + File.separator + SelectionActivity.resumeStore.getResumeName();
                // Each exists check guards a mkdirs call, so repeated visits leave existing
                // folders as they are.
                if (!new File(resumeFolderPath).exists()) {
                    new File(resumeFolderPath).mkdirs();
                }
                String resumePath = resumeFolderPath + File.separator + "Resume";
                selectionActivity.selectedField = resumeFolderPath + File.separator + "Resume Sign";
                if (!new File(resumePath).exists()) {
                    new File(resumePath).mkdirs();
                }
                String signPath = selectionActivity.selectedField;
                if (!new File(signPath).exists()) {
                    new File(signPath).mkdirs();
                }
                // Mode 2 of the selection listener goes to the last button, after the folders
                // exist.
                selectionActivity.findViewById(2131296399).setOnClickListener(new SelectionClickListener(selectionActivity, 2));
                return;
            case 24:
                // Starts the selection screen from the adapter's activity and finishes that
                // activity, so back does not return to the list.
                ResumeListAdapter resumeListAdapter = (ResumeListAdapter) this.target;
                Activity ownerActivity = resumeListAdapter.activity;
                ownerActivity.startActivity(new Intent(ownerActivity, SelectionActivity.class));
                ownerActivity.finish();
                return;
            case 25:
                // Does the same as kind 24.
                ResumeListAdapter listAdapter = (ResumeListAdapter) this.target;
                Activity parentActivity = listAdapter.activity;
                parentActivity.startActivity(new Intent(parentActivity, SelectionActivity.class));
                parentActivity.finish();
                return;
        }
    }
}
