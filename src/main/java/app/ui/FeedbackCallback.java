/*
 * Retrofit callback for the review form's submission. Either outcome clears ReviewActivity's
 * isSubmitted flag, which lets the form be sent again, and dismisses its progress dialog. A
 * successful reply also shows a message and resets the form.
 */
package app.ui;

import android.widget.RadioGroup;
import android.widget.Toast;

import com.raldatra.cvmaker.activity.ReviewActivity;
import com.raldatra.cvmaker.reviewApi.Feedback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FeedbackCallback implements Callback {
    public final ReviewActivity activity;

    public FeedbackCallback(ReviewActivity reviewActivity) {
        this.activity = reviewActivity;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        ReviewActivity activity = this.activity;
        activity.isSubmitted = false;
        activity.progressDialog.dismiss();
        // Only an HTTP 200 whose Feedback body reports a true status clears the comment and the
        // rating choice; other codes, or a false status, leave the form as typed and show no
        // message.
        if (response.raw().code() == 200) {
            if (((Feedback) response.body()).getStatus()) {
                Toast.makeText(activity, activity.getString(2131886296), 0).show();
                activity.commentField.setText("");
                RadioGroup radioGroup = (RadioGroup) activity.findViewById(2131296873);
                radioGroup.clearCheck();
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        ReviewActivity activity = this.activity;
        activity.isSubmitted = false;
        activity.progressDialog.dismiss();
        Toast.makeText(activity, 2131886495, 0).show();
    }
}
