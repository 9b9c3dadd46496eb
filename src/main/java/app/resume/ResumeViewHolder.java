package app.resume;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import u0.k0_2;

/**
 * Fields start null, because the constructor only passes the row view to the superclass.
 */
public final class ResumeViewHolder extends k0_2 {
    public TextView titleView;
    public ImageView firstImage;
    public ImageView secondImage;
    public ImageView imageView;

    public ResumeViewHolder(View view) {
        super(view);
    }
}
