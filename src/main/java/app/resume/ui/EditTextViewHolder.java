package app.resume.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.EditText;

import com.raldatra.cvmaker.R;


/**
 * Row holder for the editable section rows. It uses the same view id as the label row.
 */
public final class EditTextViewHolder extends RecyclerView.ViewHolder {

    public final EditText editText;
    /** The watcher of the row this holder is bound to, removed when it is bound again. */
    public SelectionTextWatcher watcher;

    public EditTextViewHolder(View view) {
        super(view);
        editText = view.findViewById(R.id.txv_sec_recycler_label);
    }
}
