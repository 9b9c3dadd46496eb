/*
 * Holds a resume row's title and three icon views; the constructor only passes the row view up, so
 * the fields stay null until assigned from outside.
 */
package app.resume;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ResumeViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public ImageView deleteIcon;
    public ImageView menuIcon;
    public ImageView actionIcon;

    public ResumeViewHolder(View view) {
        super(view);
    }
}
