package app.resume;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


/**
 * The view fields stay null until PdfListAdapter.onCreateHolder assigns them after construction.
 */
public final class ResumeViewHolder2 extends RecyclerView.ViewHolder {
    public TextView titleView;
    public ImageView shareIcon;
    public ImageView deleteIcon;
    public ImageView viewIcon;
    public ResumeViewHolder2(View view) {
        super(view);
    }
}
