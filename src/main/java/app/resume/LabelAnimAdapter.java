/*
 * Supplies list rows that each show one label. Every row is inflated fresh from label_rv_items and
 * animated according to whether the list is moving forward or back.
 */
package app.resume;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.raldatra.cvmaker.R;

import androidx.fragment.app.FragmentActivity;

public final class LabelAnimAdapter extends ArrayAdapter<String> {
    public final Activity activity;
    public final String[] labels;
    /**
     * Holds the position of the last row handed out. It starts at -1 so the first row counts as
     * moving forward.
     */
    public int lastPosition = -1;

    public LabelAnimAdapter(FragmentActivity baseActivity, String[] strArr) {
        super(baseActivity, R.layout.label_rv_items, strArr);
        this.activity = baseActivity;
        this.labels = strArr;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // convertView is ignored, so each call inflates a new row.
        View inflate = this.activity.getLayoutInflater().inflate(R.layout.label_rv_items, (ViewGroup) null, true);
        // A position above the last one, such as 5 after 4, plays anim_swipe_right. An equal or
        // lower one, such as 3 after 4, plays anim_item_cancel.
        inflate.startAnimation(AnimationUtils.loadAnimation(
                getContext(),
                i > this.lastPosition ? R.anim.anim_swipe_right : R.anim.anim_item_cancel));
        this.lastPosition = i;
        ((TextView) inflate.findViewById(R.id.job_label_txt)).setText(this.labels[i]);
        return inflate;
    }
}
