package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.errors.UpdateException;
import app.logging.PlayLogger;
import app.promo.RatingDialog;
import app.service.ServiceLink;
import app.tasks.TaskSource;
import app.update.UpdateManager;
import app.update.UpdateService;
import app.update.UpdateTask;
import com.google.android.gms.internal.ads.nw;
import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.HomeActivity;
import com.raldatra.cvmaker.activity.ReviewActivity;
import com.raldatra.cvmaker.activity.SplashActivity;

/**
 * Kind picks the action. Kinds 4, 5, 7, 8, 9 and any unlisted kind all open the promotion URL.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeActivity activity;

    public HomeClickListener(HomeActivity homeActivity, int kind) {
        this.kind = kind;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        int state;
        switch (this.kind) {
            case 0:
                this.activity.exitDialog.dismiss();
                return;
            case 1:
                // The exit dialog is dismissed before the activity finishes, so its window does
                // not outlive the activity. finishAffinity also closes the activities below this
                // one in the same task.
                this.activity.exitDialog.dismiss();
                this.activity.finish();
                this.activity.finishAffinity();
                return;
            case 2:
                state = HomeActivity.NO_STATE;
                this.activity.getClass();
                // The "is_rated" flag in the "app_rated" preferences decides between the rating
                // dialog and a toast. A missing flag counts as not rated.
                if (!this.activity.getSharedPreferences("app_rated", 0).getBoolean("is_rated", false)) {
                    new RatingDialog(this.activity).show();
                    return;
                } else {
                    Toast.makeText(this.activity, R.string.already_rated_text, 0).show();
                    return;
                }
            case 3:
                state = HomeActivity.NO_STATE;
                this.activity.getClass();
                // transitionOptions must already be set when this is clicked, because its bundle
                // is passed to startActivity.
                this.activity.startActivity(new Intent(this.activity, ReviewActivity.class), this.activity.transitionOptions.toBundle());
                return;
            case 4:
                state = HomeActivity.NO_STATE;
                this.activity.getClass();
                this.activity.startActivity(new Intent(new Intent("android.intent.action.VIEW", Uri.parse(SplashActivity.adsParser.getPromoUrl()))));
                return;
            case 5:
                state = HomeActivity.NO_STATE;
                this.activity.getClass();
                this.activity.startActivity(new Intent(new Intent("android.intent.action.VIEW", Uri.parse(SplashActivity.adsParser.getPromoUrl()))));
                return;
            case 6:
                // Completing an update needs a manager. Without one, the click does nothing.
                UpdateManager updateManager = this.activity.appUpdateManager;
                if (updateManager != null) {
                    UpdateService service = updateManager.service;
                    String packageName = updateManager.context.getPackageName();
                    ServiceLink connection = service.connection;
                    if (connection != null) {
                        Object[] args = {packageName};
                        UpdateService.LOGGER.info("completeUpdate(%s)", args);
                        TaskSource taskSource = new TaskSource();
                        UpdateTask completeTask = new UpdateTask(service, taskSource, taskSource, packageName, 1);
                        // The completion task is wrapped in a second UpdateTask and posted to the
                        // connection's handler, so the work runs on that handler's thread, not
                        // inside onClick.
                        connection.getHandler().post(new UpdateTask(connection, taskSource, taskSource, completeTask, 2));
                        return;
                    }
                    // Not bound to the update service: log the error and report a failure.
                    Object[] errorArgs = {-9};
                    PlayLogger logger = UpdateService.LOGGER;
                    logger.getClass();
                    // 6 is Log.ERROR. The message is only formatted when that level is loggable
                    // for the "PlayCore" tag.
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", PlayLogger.format(logger.tag, "onError(%d)", errorArgs));
                    }
                    nw.l(new UpdateException(-9));
                    return;
                }
                return;
            case 7:
                state = HomeActivity.NO_STATE;
                this.activity.getClass();
                this.activity.startActivity(new Intent(new Intent("android.intent.action.VIEW", Uri.parse(SplashActivity.adsParser.getPromoUrl()))));
                return;
            case 8:
                state = HomeActivity.NO_STATE;
                this.activity.getClass();
                this.activity.startActivity(new Intent(new Intent("android.intent.action.VIEW", Uri.parse(SplashActivity.adsParser.getPromoUrl()))));
                return;
            case 9:
                state = HomeActivity.NO_STATE;
                this.activity.getClass();
                this.activity.startActivity(new Intent(new Intent("android.intent.action.VIEW", Uri.parse(SplashActivity.adsParser.getPromoUrl()))));
                return;
            default:
                state = HomeActivity.NO_STATE;
                this.activity.getClass();
                this.activity.startActivity(new Intent(new Intent("android.intent.action.VIEW", Uri.parse(SplashActivity.adsParser.getPromoUrl()))));
                return;
        }
    }
}
