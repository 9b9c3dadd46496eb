/*
 * Handles the two header images of CoverLetterFragment's info card. Action 0 expands the card when
 * it is hidden and collapses it when it is visible. Any other action only expands it. The expand
 * and collapse themselves are done by ResumeUtils.
 */
package app.resume.ui;

import android.view.View;

import app.resume2.ResumeUtils;
import com.raldatra.cvmaker.R;

public final class ToggleClickListener implements View.OnClickListener {

    public final CoverLetterFragment fragment;
    public final int action;

    public ToggleClickListener(CoverLetterFragment fragment, int i) {
        action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // Any visibility other than VISIBLE, such as GONE or INVISIBLE, counts as hidden
                // and leads to expand.
                if (fragment.rootView.findViewById(R.id.ll_card_view_cover_letter_info).getVisibility() != View.VISIBLE) {
                    ResumeUtils.expandView(fragment.rootView.findViewById(R.id.ll_card_view_cover_letter_info));
                } else {
                    ResumeUtils.collapseView(fragment.rootView.findViewById(R.id.ll_card_view_cover_letter_info));
                }
                break;

            default:
                ResumeUtils.expandView(fragment.rootView.findViewById(R.id.ll_card_view_cover_letter_info));
                break;
        }
    }
}
