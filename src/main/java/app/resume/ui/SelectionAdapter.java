/*
 * Backs the section lists with two row kinds, chosen by the type given at construction. Type 0
 * shows read-only labels from SelectionActivity.sectionNames. Any other type shows editable text
 * boxes whose edits are written back into sectionNames. Both modes take their text from
 * sectionNames, but the row count comes from sectionNames for type 0 and from sectionTypes
 * otherwise, so the two lists need the same length.
 */
package app.resume.ui;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.SelectionActivity;


public final class SelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final int type;

    public SelectionAdapter(int i) {
        super();
        this.type = i;
    }

    @Override
    public final int getItemCount() {
        switch (type) {
            case 0:
                return SelectionActivity.sectionNames.size();
            default:
                return SelectionActivity.sectionTypes.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (type) {
            case 0:
                TextViewHolder textViewHolder = (TextViewHolder) viewHolder;
                textViewHolder.label.setText((CharSequence) SelectionActivity.sectionNames.get(i));
                break;
            default:
                EditTextViewHolder editTextViewHolder = (EditTextViewHolder) viewHolder;
                // A recycled holder drops the watcher of the row it showed before.
                if (editTextViewHolder.watcher != null) {
                    editTextViewHolder.editText.removeTextChangedListener(editTextViewHolder.watcher);
                }
                // setText runs before the new watcher is attached, so filling the box here does
                // not write back into sectionNames.
                editTextViewHolder.editText.setText((CharSequence) SelectionActivity.sectionNames.get(i));
                // The watcher stores position i, so each bind makes a new one for the row now
                // shown.
                editTextViewHolder.watcher = new SelectionTextWatcher(i, editTextViewHolder);
                editTextViewHolder.editText.addTextChangedListener(editTextViewHolder.watcher);
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // The holder kind follows the adapter's type, so it always matches the cast made in
        // onBindViewHolder.
        switch (type) {
            case 0:
                return new TextViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.recycler_view_item_selection, recyclerView, false));
            default:
                return new EditTextViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.recycler_view_item_selection_custom, recyclerView, false));
        }
    }
}
