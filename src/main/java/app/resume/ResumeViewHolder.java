package app.resume;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


/**
 * Fields start null, because the constructor only passes the row view to the superclass.
 */
public final class ResumeViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public ImageView viewIcon;
    public ImageView menuIcon;
    public ImageView actionIcon;

    public ResumeViewHolder(View view) {
        super(view);
    }
}
