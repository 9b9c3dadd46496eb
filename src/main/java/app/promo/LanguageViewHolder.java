/*
 * Holds the three views of one language row; the fields are null after construction until
 * LanguageAdapter.onCreateViewHolder fills them, before any bind.
 */
package app.promo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public
final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout rootLayout;
    public TextView langName;
    public ImageView flagImage;

    public
    LanguageViewHolder(View itemView) {
        super(itemView);
    }
}
