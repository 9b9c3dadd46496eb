/*
 * Opens or toggles the form section of a ResumeSectionsFragment on click, looking the form up in
 * the fragment's rootView each time. Mode 0 expands a hidden form and collapses a visible one. Any
 * other mode only expands, so repeated clicks leave the form open.
 */
package app.resume.ui;

import android.view.View;

import com.raldatra.cvmaker.R;

import app.resume2.ResumeUtils;

/**
 * Helper for showing/hiding form sections.
 */
public final class ToggleClickListener2 implements View.OnClickListener {
    public final int mode;
    public final ResumeSectionsFragment fragment;

    public ToggleClickListener2(ResumeSectionsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // Any visibility other than VISIBLE, whether INVISIBLE or GONE, counts as closed
                // and leads to an expand.
                if (fragment.rootView.findViewById(R.id.form).getVisibility() != View.VISIBLE) {
                    ResumeUtils.expandView(fragment.rootView.findViewById(R.id.form));
                } else {
                    ResumeUtils.collapseView(fragment.rootView.findViewById(R.id.form));
                }
                break;
            default:
                ResumeUtils.expandView(fragment.rootView.findViewById(R.id.form));
                break;
        }

    }
}
