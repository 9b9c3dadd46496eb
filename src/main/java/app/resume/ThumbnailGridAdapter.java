/*
 * Binds a grid of drawable resource ids to resume_card2 cards, as the counterpart of
 * ImageGridAdapter for templates numbered from 12. Each card loads its image through Glide and
 * shows a badge unless it is the first card or the user is premium. Only the card at
 * selectedPosition shows the selection overlay. Tapping the photo selects the card, the date view
 * opens a preview, and the menu view requests the permissions that lead to building the selected
 * template.
 */
package app.resume;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.raldatra.cvmaker.R;

import app.resume2.ResumeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


public final class ThumbnailGridAdapter extends RecyclerView.Adapter {
    public final List storagePermissions;
    public final List mediaPermissions;
    public final List images;
    /**
     * -1 means no card is selected. With that value a build would compute templateIndex 11.
     */
    public int selectedPosition = -1;
    public final Context context;
    /**
     * Set by ThumbnailClickListener mode 1 and dismissed through DialogDismissListener mode 1.
     */
    public Dialog dialog;
    /**
     * ThumbnailClickListener replaces this before each request with one of the two lists above.
     */
    public List pendingPermissions = new ArrayList();

    public ThumbnailGridAdapter(Context context, ArrayList images) {
        this.storagePermissions = Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        this.mediaPermissions = Arrays.asList(Manifest.permission.READ_MEDIA_IMAGES);
        this.context = context;
        this.images = images;
    }

    @Override
    public final int getItemCount() {
        return this.images.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PhotoCardViewHolder holder = (PhotoCardViewHolder) viewHolder;
        RequestManager requestManager = Glide.with(context);
        // images must hold Integer resource ids; any other element throws ClassCastException here.
        requestManager.load((Integer) this.images.get(i)).into(holder.photoView);
        // 1 is View.LAYER_TYPE_SOFTWARE, so the card draws in a software layer.
        holder.photoCard.setLayerType(1, null);
        // 8 is View.GONE and 0 is View.VISIBLE, so position 0 never shows the badge.
        if (i == 0 || ResumeUtils.isPremiumUser()) {
            holder.checkView.setVisibility(8);
        } else {
            holder.checkView.setVisibility(0);
        }

        // Only the selected card shows rootLayout, tinted with selection_color, and all other
        // cards hide it.
        if (this.selectedPosition == i) {
            holder.rootLayout.setVisibility(0);
            holder.rootLayout.setBackgroundColor(context.getColor(R.color.selection_color));
        } else {
            holder.rootLayout.setVisibility(8);
        }

        // Listeners are rebuilt on every bind so they carry the current position.
        holder.photoView.setOnClickListener(new ThumbnailClickListener(this, i, 0));
        holder.captionView.setOnClickListener(new app.ui.ScreenClickListener(9, this));
        holder.dateView.setOnClickListener(new ThumbnailClickListener(this, i, 1));
        holder.menuView.setOnClickListener(new ThumbnailClickListener(this, i, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.resume_card2, viewGroup, false);
        return new PhotoCardViewHolder(inflate);
    }
}
