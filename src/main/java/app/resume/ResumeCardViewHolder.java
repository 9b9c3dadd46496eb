/*
 * Holds the views of one resume_card2 card for ImageGridAdapter. They are looked up once in the
 * constructor so each bind can reuse them.
 */
package app.resume;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldatra.cvmaker.R;


public final class ResumeCardViewHolder extends RecyclerView.ViewHolder {
    /**
     * The adapter loads imageView, shows badgeView as a badge, and toggles container as the
     * selection overlay. titleView is hidden, while actionView and subtitleView carry the
     * permission and preview listeners.
     */
    public final ImageView imageView;
    public final ImageView badgeView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView actionView;
    public final ConstraintLayout container;
    public final CardView cardView;

    public ResumeCardViewHolder(View view) {
        super(view);
        // These ids are the same ones PhotoCardViewHolder reads from the same layout.
        this.imageView = (ImageView) view.findViewById(R.id.linearLayout2);
        this.badgeView = (ImageView) view.findViewById(R.id.iv_check);
        this.titleView = (TextView) view.findViewById(R.id.textView3);
        this.subtitleView = (TextView) view.findViewById(R.id.size_tv);
        this.actionView = (TextView) view.findViewById(R.id.linearLayout4);
        this.container = (ConstraintLayout) view.findViewById(R.id.linearLayout3);
        this.cardView = (CardView) view.findViewById(R.id.cardview);
    }
}
