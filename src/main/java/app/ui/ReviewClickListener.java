/*
 * Handles ReviewActivity's buttons by mode: 0 goes back, 1 clears the rating choice and the
 * comment, and any other mode checks the form and sends the review. Sending copies the checked
 * rating button's text into reviewText and requires a non-empty comment. It then collects the app
 * label, package name, device model, SDK level and version name, shows a progress dialog that
 * cannot be cancelled, and enqueues the request with a FeedbackCallback. isSubmitted is set here
 * and cleared by FeedbackCallback, so a second send cannot start while one is pending.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.raldatra.cvmaker.activity.ReviewActivity;
import com.raldatra.cvmaker.reviewApi.APIClient;
import com.raldatra.cvmaker.reviewApi.APIInterface;

public final class ReviewClickListener implements View.OnClickListener {
    public final int mode;
    public final ReviewActivity activity;

    public ReviewClickListener(ReviewActivity reviewActivity, int flag) {
        this.mode = flag;
        this.activity = reviewActivity;
    }

    @Override
    public final void onClick(View view) {
        ReviewActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                int defaultValue = ReviewActivity.DEFAULT_VALUE;
                activity.onBackPressed();
                return;
            }
            case 1: {
                int defaultValue = ReviewActivity.DEFAULT_VALUE;
                ((RadioGroup) activity.findViewById(2131296873)).clearCheck();
                activity.commentField.getText().clear();
                return;
            }
            default: {
                int defaultValue = ReviewActivity.DEFAULT_VALUE;
                activity.hideKeyboard();
                // The buttons are tested in order 1 to 5 and the first checked one sets
                // reviewText; if none is checked, the field keeps its current value.
                if (activity.ratingButton1.isChecked()) {
                    activity.reviewText = activity.ratingButton1.getText().toString();
                } else {
                    if (activity.ratingButton2.isChecked()) {
                        activity.reviewText = activity.ratingButton2.getText().toString();
                    } else {
                        if (activity.ratingButton3.isChecked()) {
                            TextView button = activity.ratingButton3;
                            activity.reviewText = button.getText().toString();
                        } else {
                            if (activity.ratingButton4.isChecked()) {
                                TextView button = activity.ratingButton4;
                                activity.reviewText = button.getText().toString();
                            } else {
                                if (activity.ratingButton5.isChecked()) {
                                    TextView button = activity.ratingButton5;
                                    activity.reviewText = button.getText().toString();
                                }
                            }
                        }
                    }
                }
                // A null reviewText blocks the send with a toast, and so does an empty comment;
                // equalsIgnoreCase against "" is only an emptiness test, so a comment made of
                // spaces passes.
                if (activity.reviewText == null) {
                    Toast.makeText(activity, "Please enter a title", 0).show();
                } else {
                    if (activity.commentField.getText().toString().equalsIgnoreCase("")) {
                        Toast.makeText(activity, "Please enter a description", 0).show();
                    } else {
                        PackageInfo packageInfo = null;
                        try {
                            // If the package lookup throws, the stack trace is printed and
                            // versionName is sent as null; the send is not aborted.
                            packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
                        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                            nameNotFoundException.printStackTrace();
                        }
                        String versionName = packageInfo != null ? packageInfo.versionName : null;
                        String appLabel = activity.getResources().getString(2131886170);
                        int sdkInt = Build.VERSION.SDK_INT;
                        String model = Build.MODEL;
                        String packageName = activity.getPackageName();
                        // The SDK level is sent as a string, so 33 becomes "33".
                        String sdkVersion = String.valueOf(sdkInt);
                        String title = activity.reviewText;
                        String description = activity.commentField.getText().toString();
                        // When isSubmitted is already true, the click shows no dialog, sends no
                        // request and shows no toast, even though validation has passed.
                        if (!activity.isSubmitted) {
                            ProgressDialog progressDialog = new ProgressDialog(activity);
                            activity.progressDialog = progressDialog;
                            progressDialog.setMessage(activity.getString(2131886549));
                            activity.progressDialog.setCancelable(false);
                            activity.progressDialog.show();
                            activity.isSubmitted = true;
                            // The arguments go to sendfeedback in this order: app label, package
                            // name, title, description, model, SDK string, version name. The
                            // dialog stored in activity.progressDialog is the one FeedbackCallback
                            // later dismisses.
                            APIClient.getClient1().create(APIInterface.class).sendfeedback(appLabel, packageName, title, description, model, sdkVersion, versionName).enqueue(new FeedbackCallback(activity));
                        }
                    }
                }
                return;
            }
        }
    }
}
