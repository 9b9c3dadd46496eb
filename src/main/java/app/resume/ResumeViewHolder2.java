/*
 * Holds the views of one PDF row. PdfListAdapter.onCreateViewHolder looks them up once, so each
 * bind only sets text and listeners.
 */
package app.resume;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ResumeViewHolder2 extends RecyclerView.ViewHolder {
    public TextView titleView;
    public ImageView shareIcon;
    public ImageView openIcon;
    public ImageView deleteIcon;
    public ResumeViewHolder2(View view) {
        super(view);
    }
}
