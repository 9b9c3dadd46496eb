package app.resume;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.SelectionActivity;

import app.promo.DialogDismissClickListener;

/**
 * Handles clicks on a ResumeListAdapter row. Modes 0 and 1 open the resume for editing; any other
 * mode asks before deleting.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final ResumeListAdapter owner;
    public final int position;
    public final int mode;

    public ActionClickListener(ResumeListAdapter owner, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ResumeListAdapter adapter = this.owner;
                // The resume name is stored before SelectionActivity is started.
                adapter.sessionStore.setResumeName((String) adapter.items.get(this.position));
                Activity activity = adapter.activity;
                activity.startActivity(new Intent(activity, SelectionActivity.class));
                break;
            }
            case 1: {
                ResumeListAdapter adapter = this.owner;
                adapter.sessionStore.setResumeName((String) adapter.items.get(this.position));
                Activity activity = adapter.activity;
                activity.startActivity(new Intent(activity, SelectionActivity.class));
                break;
            }
            default: {
                ResumeListAdapter adapter = this.owner;
                int position = this.position;
                Activity activity = adapter.activity;
                // Unlike the section-item dialog, this one is kept only in a local variable, so it
                // is handed to both button listeners.
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(R.layout.item_payment_options);
                dialog.getWindow().setBackgroundDrawable(
                        ContextCompat.getDrawable(adapter.activity, R.drawable.l1));
                dialog.getWindow().setLayout(
                        (int) (adapter.activity.getResources().getDisplayMetrics().widthPixels * 0.85),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.show();
                // "Yes" passes the dialog along with the position, so the delete handler has the
                // dialog it belongs to.
                dialog.findViewById(R.id.btn_yes).setOnClickListener(new DeleteFileListener(adapter, position, dialog, 2));
                dialog.findViewById(R.id.btn_no).setOnClickListener(new DialogDismissClickListener(dialog, 5));
                break;
            }
        }
    }
}
