package app.resume;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


public final class ResumeViewHolder3 extends RecyclerView.ViewHolder {

    public ImageView viewIcon;
    public TextView titleView;
    public ImageView actionIcon;
    public ImageView menuIcon;

    /**
     * The constructor leaves all four views null; assign them before use.
     */
    public ResumeViewHolder3(View view) {
        super(view);
    }
}
