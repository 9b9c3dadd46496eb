/*
 * Holds the views of one resume_card2 card for ThumbnailGridAdapter. They are looked up once in
 * the constructor so each bind can reuse them.
 */
package app.resume;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldatra.cvmaker.R;


public final class PhotoCardViewHolder extends RecyclerView.ViewHolder {
    /**
     * The adapter loads photoView, shows checkView as a badge, toggles rootLayout as the selection
     * overlay, and puts a software layer on photoCard. captionView, dateView and menuView only
     * receive click listeners.
     */
    public final ImageView photoView;
    public final ImageView checkView;
    public final TextView captionView;
    public final TextView dateView;
    public final TextView menuView;
    public final ConstraintLayout rootLayout;
    public final CardView photoCard;

    public PhotoCardViewHolder(View view) {
        super(view);
        // These ids are the same ones ResumeCardViewHolder reads from the same layout.
        this.photoView = (ImageView) view.findViewById(R.id.linearLayout2);
        this.checkView = (ImageView) view.findViewById(R.id.iv_check);
        this.captionView = (TextView) view.findViewById(R.id.textView3);
        this.dateView = (TextView) view.findViewById(R.id.size_tv);
        this.menuView = (TextView) view.findViewById(R.id.linearLayout4);
        this.rootLayout = (ConstraintLayout) view.findViewById(R.id.linearLayout3);
        this.photoCard = (CardView) view.findViewById(R.id.cardview);
    }
}
