package app.resume.ui;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.raldatra.cvmaker.activity.SelectionActivity;

import java.util.Collections;

/**
 * Drag callback for the selection list. The swipe direction mask is zero; dragging up or down
 * moves the section (name and type together) to the new place.
 */
public final class SwipeCallback extends ItemTouchHelper.SimpleCallback {

    public final SelectionFragment fragment;

    public SwipeCallback(SelectionFragment fragment) {
        super(3, 0);
        this.fragment = fragment;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        Collections.swap(SelectionActivity.sectionNames, from, to);
        Collections.swap(SelectionActivity.sectionTypes, from, to);
        recyclerView.getAdapter().notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
