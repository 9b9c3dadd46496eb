/*
 * Handles taps on a resume row's controls and picks the action by the type given at construction.
 * Type 0 opens a rounded confirmation dialog: its confirm view gets a type 0 DeleteFileListener,
 * and its other view gets a listener that closes the dialog. Every other type stores the row's
 * name in the adapter's sessionStore and then starts SelectionActivity.
 */
package app.resume;

import com.raldatra.cvmaker.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

import app.promo.DialogDismissClickListener;

import com.raldatra.cvmaker.activity.SelectionActivity;

public final class ItemActionListener implements View.OnClickListener {
    public final int type;
    public final ResumeListAdapter adapter;
    public final int position;

    public ItemActionListener(ResumeListAdapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // Ask for confirmation before deleting the resume
                ResumeListAdapter resumeListAdapter = this.adapter;
                int position = this.position;
                // A new dialog is built on every tap, and its listeners are attached only after
                // show().
                Dialog dialog = new Dialog(resumeListAdapter.activity);
                dialog.setContentView(2131492929);
                Window window = dialog.getWindow();
                Activity activity = resumeListAdapter.activity;
                window.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.bg_dialog_rounded));
                // The width is 85% of the screen width, so 1080 px gives 918 px; -2 is
                // WRAP_CONTENT, so the height fits the content.
                dialog.getWindow().setLayout((int) (resumeListAdapter.activity.getResources().getDisplayMetrics().widthPixels * 0.85d), -2);
                dialog.show();
                // The dialog is passed in so the delete listener can dismiss it after a successful
                // delete.
                dialog.findViewById(2131296813).setOnClickListener(new DeleteFileListener(resumeListAdapter, position, dialog, 0));
                dialog.findViewById(2131296428).setOnClickListener(new DialogDismissClickListener(dialog, 3));
                return;
            }
            // Type 1 and the default branch do the same thing: they record the selected name and
            // then open SelectionActivity.
            case 1: {
                ResumeListAdapter resumeListAdapter = this.adapter;
                resumeListAdapter.sessionStore.setResumeName((String) resumeListAdapter.items.get(this.position));
                Activity activity = resumeListAdapter.activity;
                activity.startActivity(new Intent(activity, SelectionActivity.class));
                return;
            }
            default: {
                ResumeListAdapter resumeListAdapter = this.adapter;
                resumeListAdapter.sessionStore.setResumeName((String) resumeListAdapter.items.get(this.position));
                Activity activity = resumeListAdapter.activity;
                activity.startActivity(new Intent(activity, SelectionActivity.class));
                return;
            }
        }
    }
}
