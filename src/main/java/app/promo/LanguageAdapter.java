/*
 * RecyclerView adapter that lists languages from items, binding each as a LanguageItem with a text
 * label, a flag image loaded by Glide and a background that marks the selected entry. Views are
 * created once in onCreateViewHolder and cached in a LanguageViewHolder, and row clicks go to a
 * DialogButtonListener built with this adapter and the holder. The fields are public and set from
 * outside, so items and context must be assigned before the adapter is attached.
 */
package app.promo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raldatra.cvmaker.R;

import java.util.ArrayList;

import app.pdf.PdfLayoutHelper;
import listeners.DialogButtonListener;
import kotlin.jvm.internal.Intrinsics;

public
final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Language code compared against each item's code to pick the highlighted row.
     */
    public String selectedCode;
    /**
     * Raw list; every element is cast to LanguageItem, so an element of another type fails with
     * ClassCastException at bind time.
     */
    public ArrayList items;
    public LanguageSelectionListener listener;
    public int selectedPosition;

    @Override
    public final
    int getItemCount() {
        // Throws NullPointerException if items was never assigned.
        return this.items.size();
    }

    @Override
    public final
    void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LanguageViewHolder holder = (LanguageViewHolder) viewHolder;
        ArrayList itemTL = this.items;
        // The item's name and nativeName are passed with the " ( " and " ) " pieces to
        // PdfLayoutHelper.concat.
        String label = PdfLayoutHelper.concat(((LanguageItem) itemTL.get(position)).name, " ( ", ((LanguageItem) itemTL.get(position)).nativeName, " ) ");
        holder.langName.setText(label);
        Glide.with(this.context).load(((LanguageItem) itemTL.get(position)).flag).into(holder.flagImage);
        if (selectedPosition == position) {
            holder.rootLayout.setBackgroundResource(R.drawable.item_language_selected);
        } else {
            holder.rootLayout.setBackgroundResource(R.drawable.item_language_unselected);
        }
        // This check runs after the position check and sets the background again, so the selected
        // code decides what the row finally shows; areEqual counts two nulls as equal.
        if (Intrinsics.areEqual(this.selectedCode, ((LanguageItem) itemTL.get(position)).code)) {
            holder.rootLayout.setBackgroundResource(R.drawable.item_language_selected);
        } else {
            holder.rootLayout.setBackgroundResource(R.drawable.item_language_unselected);
        }
        // A new listener is attached on every bind, replacing the one from the row's earlier use.
        DialogButtonListener listener = new DialogButtonListener(this, 1, holder);
        holder.itemView.setOnClickListener(listener);
    }

    @Override
    public final
    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Passing false leaves attaching the view to the RecyclerView, as the adapter contract
        // requires.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_language, viewGroup, false);
        // Each check throws at once if the inflated layout lacks a view, instead of failing later
        // during bind.
        Intrinsics.checkNotNullExpressionValue(view, "view");
        LanguageViewHolder holder = new LanguageViewHolder(view);
        View langNameView = view.findViewById(R.id.tv_langNM);
        Intrinsics.checkNotNullExpressionValue(langNameView, "itemView.findViewById(R.id.tv_langNM)");
        holder.langName = (TextView) langNameView;
        View rootLayoutView = view.findViewById(R.id.rl_main);
        Intrinsics.checkNotNullExpressionValue(rootLayoutView, "itemView.findViewById(R.id.rl_main)");
        holder.rootLayout = (RelativeLayout) rootLayoutView;
        View imageFlagView = view.findViewById(R.id.img_flag);
        Intrinsics.checkNotNullExpressionValue(imageFlagView, "itemView.findViewById(R.id.img_flag)");
        holder.flagImage = (ImageView) imageFlagView;
        return holder;
    }
}
