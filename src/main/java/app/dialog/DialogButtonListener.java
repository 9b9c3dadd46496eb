package app.dialog;

import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;

import com.raldatra.cvmaker.activity.PremiumActivity;
import com.raldatra.cvmaker.activity.SettingActivity;

/**
 * Settings' premium entry (kind 3): opens PremiumActivity with the screen's slide animation.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final int kind;
    public final ActivityOptions options;

    public DialogButtonListener(SettingActivity activity, int kind, ActivityOptions options) {
        this.activity = activity;
        this.kind = kind;
        this.options = options;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, PremiumActivity.class), this.options.toBundle());
    }
}
