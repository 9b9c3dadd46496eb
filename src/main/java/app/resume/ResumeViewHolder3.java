/*
 * Holds four view fields for a resume row. The constructor leaves them all null, so the code using
 * this holder must assign them before reading.
 */
package app.resume;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ResumeViewHolder3 extends RecyclerView.ViewHolder {

    public ImageView deleteBtn;
    public TextView resumeNameTv;
    public ImageView openBtn;
    public ImageView resumeLogo;

    public ResumeViewHolder3(View view) {
        super(view);
    }
}
