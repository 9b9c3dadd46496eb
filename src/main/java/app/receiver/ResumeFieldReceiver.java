package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.raldatra.cvmaker.activity.SelectionActivity;

/**
 * "action_change_resume_field" (sent when the template tab comes into view): the editor reloads the
 * current résumé's sections and completion flags from the database. Kind 12 = SelectionActivity.
 */
public final class ResumeFieldReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public ResumeFieldReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        SelectionActivity activity = (SelectionActivity) target;
        SelectionActivity.loadCompletionFlags();
        SelectionActivity.loadResumeSections(activity, SelectionActivity.resumeStore.getResumeName());
    }
}
