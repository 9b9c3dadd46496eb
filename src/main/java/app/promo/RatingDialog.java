/*
 * Five-star rating dialog. Tapping a star sets rating to a value from 1 to 5 and redraws the stars
 * and the message, and tapping the message acts on that rating. A rating of 4 or 5 records
 * "is_rated" in preferences and opens the app's store page, 1 to 3 opens ReviewActivity, and 0
 * replays the entrance animation and keeps the dialog open. The star views sit in stars in lookup
 * order, so updateStars can set them by index.
 */
package app.promo;

import com.raldatra.cvmaker.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.raldatra.cvmaker.activity.ReviewActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public
final class RatingDialog extends Dialog implements View.OnClickListener {
    public final Activity activity;
    public final ViewGroup container;
    /**
     * 0 means no star has been chosen yet; onClick sets it to a value from 1 to 5.
     */
    public int rating;
    public final TextView messageView;
    /**
     * Index i holds the star that gives rating i + 1.
     */
    public final ImageView[] stars = new ImageView[5];

    public RatingDialog(AppCompatActivity activity) {
        super(activity);
        this.activity = activity;
        this.setContentView(2131492946);
        Drawable background = ContextCompat.getDrawable(activity, R.drawable.bg_dialog_rounded);
        this.getWindow().setBackgroundDrawable(background);
        // Width is 88 percent of the screen width, truncated: a 1080-pixel screen gives 950.
        // Height -2 means wrap content.
        int d = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.88);
        this.getWindow().setLayout(d, -2);
        this.messageView = (TextView) this.findViewById(2131297075);
        this.container = (ViewGroup) this.findViewById(2131296916);
        this.messageView.setOnClickListener(this);
        this.findViewById(2131297073).setOnClickListener(this);
        AppCompatImageView star1 = (AppCompatImageView) this.findViewById(2131296972);
        AppCompatImageView star2 = (AppCompatImageView) this.findViewById(2131296973);
        AppCompatImageView star3 = (AppCompatImageView) this.findViewById(2131296974);
        AppCompatImageView star4 = (AppCompatImageView) this.findViewById(2131296975);
        AppCompatImageView star5 = (AppCompatImageView) this.findViewById(2131296976);
        star1.setOnClickListener(this);
        star2.setOnClickListener(this);
        star3.setOnClickListener(this);
        star4.setOnClickListener(this);
        star5.setOnClickListener(this);
        this.stars[0] = star1;
        this.stars[1] = star2;
        this.stars[2] = star3;
        this.stars[3] = star4;
        this.stars[4] = star5;
        // The same animation is replayed in onClick when the message is tapped with no rating.
        Animation animation = AnimationUtils.loadAnimation(activity, 2130772017);
        this.container.startAnimation(animation);
        this.rating = 0;
    }

    /**
     * Stars below index rating get the first image and the rest get the second: with rating 3,
     * stars 0 to 2 take the first and 3 and 4 the second. The message text switches at a rating of
     * 4.
     */
    public final void updateStars() {
        for (int i = 0; i < this.stars.length; ++i) {
            ImageView star;
            if (i < this.rating) {
                star = this.stars[i];
                star.setImageResource(2131165532);
            } else {
                star = this.stars[i];
                star.setImageResource(2131165533);
            }
        }

        TextView label = this.messageView;
        int current = this.rating;
        int textRes;
        if (current < 4) {
            textRes = 2131886295;
        } else {
            textRes = 2131886561;
        }

        label.setText(textRes);
    }

    @Override
    public final void onClick(View v) {
        int view=v.getId();
        // Star taps skip this block and reach the rating update at the end; every other id is
        // handled here.
        if(view!=2131296972 && view!=2131296973 && view!=2131296974 && view!=2131296975 && view!=2131296976) {
            if (view==2131297075) {
                Context ctx = this.activity;
                if (this.rating < 4) {
                    // Ratings 1 to 3 open ReviewActivity and then fall through to the dismiss
                    // below.
                    if (this.rating > 0) {
                        Intent intent = new Intent(ctx, ReviewActivity.class);
                        ctx.startActivity(intent);
                    } else {
                        Animation anim = AnimationUtils.loadAnimation(ctx, 2130772017);
                        container.startAnimation(anim);
                        // Returning here keeps the dialog open until a star is chosen.
                        return;
                    }
                } else {
                    Intrinsics.checkNotNullParameter(ctx, "context");
                    // Mode 0 is private to the app; the flag is stored under "app_rated" before
                    // the store page opens.
                    SharedPreferences pref = ctx.getSharedPreferences("app_rated", 0);
                    SharedPreferences.Editor edit = pref.edit();
                    edit.putBoolean("is_rated", true);
                    edit.apply();
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.raldatra.cvmaker");
                    Intent store = new Intent("android.intent.action.VIEW").setData(uri);
                    ctx.startActivity(store);
                }
            } else if (view!=2131297073) {
                return;
            }
            dismiss();
            return;

        }
        // Maps the five star ids to 1 through 5 in lookup order; the last case needs no check
        // because only star ids reach this line.
        this.rating=view==2131296972 ? 1 : (view==2131296973 ? 2 : (view==2131296974 ? 3 : (view==2131296975 ? 4 : 5)));
        this.updateStars();
    }
}
