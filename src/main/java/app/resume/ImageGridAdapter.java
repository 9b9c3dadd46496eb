/*
 * Binds a grid of drawable resource ids to resume_card2 cards and loads each one through Glide.
 * Every card except the first shows a badge unless ResumeUtils.isPremiumUser() is true, and only
 * the card at selectedPosition shows the highlight. Each bind attaches listeners that share this
 * adapter's public fields. PermissionClickListener fills pendingPermissions and context-driven
 * requests or a preview in dialog, and PermissionResultListener later reads selectedPosition and
 * context to build a template.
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

import listeners.DialogButtonListener;
import app.resume2.ResumeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


public final class ImageGridAdapter extends RecyclerView.Adapter {

    public final List storagePermissions;
    public final List mediaPermissions;
    public final List images;
    /**
     * -1 means no card is selected, so no card shows the highlight overlay.
     */
    public int selectedPosition = -1;
    public final Context context;
    public Dialog dialog;
    /**
     * PermissionClickListener replaces this before each request with one of the two lists above.
     */
    public List pendingPermissions = new ArrayList();

    public ImageGridAdapter(Context context, ArrayList images) {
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
        ResumeCardViewHolder holder = (ResumeCardViewHolder) viewHolder;
        RequestManager requestManager = Glide.with(context);
        // images must hold Integer resource ids; any other element throws ClassCastException here.
        requestManager.load((Integer) this.images.get(i)).into(holder.imageView);
        // 1 is View.LAYER_TYPE_SOFTWARE, so the card draws in a software layer.
        holder.cardView.setLayerType(1, null);
        // 8 is View.GONE and 0 is View.VISIBLE, so position 0 never shows the badge.
        if (i == 0 || ResumeUtils.isPremiumUser()) {
            holder.badgeView.setVisibility(8);
        } else {
            holder.badgeView.setVisibility(0);
        }
        // Only the selected card shows the container, tinted with selection_color, and every other
        // card hides it. Rebinding after selectedPosition changes therefore moves the highlight.
        if (this.selectedPosition == i) {
            holder.container.setVisibility(0);
            holder.container.setBackgroundColor(context.getColor(R.color.selection_color));
        } else {
            holder.container.setVisibility(8);
        }

        holder.imageView.setOnClickListener(new DialogButtonListener(this, 6, holder));
        // The action view asks for permissions and the subtitle opens a full-size preview, both
        // for this position.
        holder.actionView.setOnClickListener(new PermissionClickListener(this, i, 0));
        holder.subtitleView.setOnClickListener(new PermissionClickListener(this, i, 1));
        holder.titleView.setVisibility(View.GONE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.resume_card2, viewGroup, false);
        return new ResumeCardViewHolder(inflate);
    }
}
