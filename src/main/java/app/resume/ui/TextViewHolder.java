/*
 * Holds the label view of one read-only section row, found once when the holder is made so that
 * binds don't look it up again.
 */
package app.resume.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

import com.raldatra.cvmaker.R;


public final class TextViewHolder extends RecyclerView.ViewHolder {

    public final TextView label;

    public TextViewHolder(View view) {
        super(view);
        label = view.findViewById(R.id.txv_sec_recycler_label);
    }
}
