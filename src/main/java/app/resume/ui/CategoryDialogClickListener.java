/*
 * Handles clicks on the category screen of CategoryFragment, with the action number fixed at
 * construction choosing what a click does. Action 0 builds and shows a confirm dialog whose ok and
 * cancel images get listeners with actions 2 and 3. Action 1 finishes the host activity. Actions 2
 * and 3 close the dialog and set the "change" flag in the fragment's preferences. The listener
 * reads the fragment's dialog and prefs fields, so both must be set before any click arrives.
 */
package app.resume.ui;

import android.content.SharedPreferences;
import android.view.View;

import com.cunoraz.gifview.library.GifView;
import com.raldatra.cvmaker.R;

public final class CategoryDialogClickListener implements View.OnClickListener {

    public final CategoryFragment fragment;
    public final int action;

    public CategoryDialogClickListener(CategoryFragment fragment, int i) {
        action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // The dialog can't be cancelled with back, so the user has to tap one of its two
                // images to leave it.
                fragment.dialog.setCancelable(false);
                fragment.dialog.setContentView(R.layout.dialog_category);
                fragment.dialog.findViewById(R.id.img_dialog_resume_ok).setOnClickListener(new CategoryDialogClickListener(fragment, 2));
                View gifView = (GifView) fragment.dialog.findViewById(R.id.img_dialog_resume_cancel);
                gifView.setVisibility(View.VISIBLE);
                gifView.setOnClickListener(new CategoryDialogClickListener(fragment, 3));
                fragment.dialog.show();
                break;

            case 1:
                int defaultKind = CategoryFragment.DEFAULT_KIND;
                fragment.requireActivity().finish();
                break;

            case 2:
                int defaultKindOk = CategoryFragment.DEFAULT_KIND;
                // The null and isShowing checks stop dismiss from running on a dialog that isn't
                // on screen.
                if (fragment.dialog != null && fragment.dialog.isShowing()) {
                    fragment.dialog.dismiss();
                }
                SharedPreferences.Editor editor = fragment.prefs.edit();
                editor.putBoolean("change", true);
                editor.apply();
                break;

            default:
                int defaultKindCancel = CategoryFragment.DEFAULT_KIND;
                try {
                    // Every action value other than 0, 1 and 2 lands here, not just 3. Once the
                    // activity is finishing, nothing is dismissed and no flag is written.
                    if (!fragment.requireActivity().isFinishing()) {
                        if (fragment.dialog != null && fragment.dialog.isShowing()) {
                            fragment.dialog.dismiss();
                        }
                        SharedPreferences.Editor editorCancel = fragment.prefs.edit();
                        editorCancel.putBoolean("change", true);
                        editorCancel.apply();
                    }
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
