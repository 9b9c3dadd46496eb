package app.resume;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.RecyclerHolder;

/**
 * The view fields stay null until PdfListAdapter.onCreateHolder assigns them after construction.
 */
public final class ResumeViewHolder2 extends RecyclerHolder {
    public TextView titleView;
    public ImageView shareIcon;
    public ImageView deleteIcon;
    public ImageView viewIcon;
    public ResumeViewHolder2(View view) {
        super(view);
    }
}
