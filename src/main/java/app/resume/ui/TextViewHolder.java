package app.resume.ui;

import android.view.View;
import android.widget.TextView;

import com.raldatra.cvmaker.R;

import recycler.ItemHolder;

/**
 * Row holder for SelectionAdapter type 0. The label shows a section name.
 */
public final class TextViewHolder extends ItemHolder {

    public final TextView label;

    public TextViewHolder(View view) {
        super(view);
        label = view.findViewById(R.id.txv_sec_recycler_label);
    }
}
