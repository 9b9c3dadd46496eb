/*
 * After every change, copies the text of an editable section row back into
 * SelectionActivity.sectionNames at the position the row was bound to. The before-change and
 * on-change hooks do nothing.
 */
package app.resume.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.raldatra.cvmaker.activity.SelectionActivity;

public final class SelectionTextWatcher implements TextWatcher {

    public final int position;
    public final EditTextViewHolder holder;

    public SelectionTextWatcher(int i, EditTextViewHolder editTextViewHolder) {
        position = i;
        holder = editTextViewHolder;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Reads the holder's text box, which holds the same text as s at this point.
        SelectionActivity.sectionNames.set(position, holder.editText.getText().toString());
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}
}
