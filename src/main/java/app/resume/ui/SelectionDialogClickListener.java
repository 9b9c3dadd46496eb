/*
 * Handles clicks on the section ordering screen of SelectionFragment, with the action number fixed
 * at construction choosing what a click does. Action 0 builds and shows a prompt dialog whose ok
 * and cancel images get listeners with actions 2 and 3. Action 1 finishes the host activity.
 * Actions 2 and 3 close the dialog and set the "changes" flag in the fragment's preferences. The
 * fragment's dialog and prefs fields must be set before any click arrives.
 */
package app.resume.ui;

import android.content.SharedPreferences;
import android.view.View;

import com.raldatra.cvmaker.R;

public final class SelectionDialogClickListener implements View.OnClickListener {

    public final SelectionFragment fragment;
    public final int action;

    public SelectionDialogClickListener(SelectionFragment fragment, int i) {
        action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // The dialog can't be cancelled with back, so leaving it takes a tap on ok or
                // cancel.
                fragment.dialog.setCancelable(false);
                fragment.dialog.setContentView(R.layout.dialog_resume_prompt);
                fragment.dialog.findViewById(R.id.img_dialog_resume_cancel).setVisibility(View.VISIBLE);
                fragment.dialog.findViewById(R.id.img_dialog_resume_ok).setOnClickListener(new SelectionDialogClickListener(fragment, 2));
                fragment.dialog.findViewById(R.id.img_dialog_resume_cancel).setOnClickListener(new SelectionDialogClickListener(fragment, 3));
                fragment.dialog.show();
                break;

            case 1:
                int resultCode = SelectionFragment.RESULT_CODE;
                fragment.requireActivity().finish();
                break;

            case 2:
                int resultCodeOk = SelectionFragment.RESULT_CODE;
                // Dismisses only a dialog that exists and is on screen.
                if (fragment.dialog != null && fragment.dialog.isShowing()) {
                    fragment.dialog.dismiss();
                }
                SharedPreferences.Editor editor = fragment.prefs.edit();
                editor.putBoolean("changes", true);
                editor.apply();
                break;

            default:
                int resultCodeCancel = SelectionFragment.RESULT_CODE;
                try {
                    // Every action value other than 0, 1 and 2 lands here. Once the activity is
                    // finishing, the dialog is left alone and no flag is written.
                    if (!fragment.requireActivity().isFinishing()) {
                        if (fragment.dialog != null && fragment.dialog.isShowing()) {
                            fragment.dialog.dismiss();
                        }
                        SharedPreferences.Editor editorInner = fragment.prefs.edit();
                        editorInner.putBoolean("changes", true);
                        editorInner.apply();
                    }
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
