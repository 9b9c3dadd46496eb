package app.resume.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import app.resume2.ResumeData;
import app.resume2.ResumeUtils;
import androidx.fragment.app.Fragment;

/**
 * Fills a text field from a list-dialog pick and dismisses the dialog. Modes 0 and 1 need an
 * ObjectiveFragment and any other mode a CoverLetterFragment. A mismatched fragment throws
 * ClassCastException on click.
 */
public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
	public final Fragment  fragment;
    public final  Dialog dialog;
    public DialogItemClickListener(Fragment fragment, Dialog dialog, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        String str = null;
        switch(mode) {
            case 0:
                ObjectiveFragment resumeFragment = (ObjectiveFragment) this.fragment;
                // position indexes straight into the array, so the dialog's list must be built
                // from this same array in the same order.
                resumeFragment.declarationInput.setText(ResumeUtils.declarationTexts[position]);
                dialog.dismiss();
			/* set the picked declaration sentence
			 */
                return;
            case 1:
                ObjectiveFragment resumeFragment2 = (ObjectiveFragment) this.fragment;
                // The flag is read at click time, so the pick comes from the array matching the
                // current mode.
                if (ResumeData.filterFlag) {
                    str = ResumeUtils.objectiveStatements[position];
                } else {
                    str = ResumeUtils.profileSummaries[position];
                }
                resumeFragment2.savedText = str;
                resumeFragment2.objectiveInput.setText(resumeFragment2.savedText);
                dialog.dismiss();
			/* set the picked objective text
			 */
                return;
            default:
                CoverLetterFragment coverLetterFragment = (CoverLetterFragment) this.fragment;
                coverLetterFragment.letterField.setText(ResumeUtils.coverLetterTemplates[position]);
                dialog.dismiss();
			/* set the picked cover letter template
			 */
                return;
        }
    }
}
