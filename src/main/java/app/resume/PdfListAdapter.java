/*
 * Shows saved PDFs as a scrolling list in which pdfNames and pdfPaths are parallel: the entries at
 * the same index in both lists describe one file. Each row shows the name and gets four
 * ResumeActionListener instances, one per clickable view, each carrying the row position and an
 * action code. Those listeners read the name and path back through this adapter when clicked, and
 * they call openPdf to view a file.
 */
package app.resume;

import com.raldatra.cvmaker.R;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldatra.cvmaker.activity.ShowPDfActivity;

import java.util.ArrayList;
import java.util.List;


public final class PdfListAdapter extends RecyclerView.Adapter {
    public final List pdfNames;
    public final List pdfPaths;
    public final Activity activity;
    public PdfListAdapter(Activity activity, ArrayList pdfNames, ArrayList pdfPaths) {
        this.pdfNames = pdfNames;
        this.pdfPaths = pdfPaths;
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        // The row count follows pdfNames alone, so pdfPaths must be at least as long, or the share
        // and open actions throw IndexOutOfBoundsException.
        return this.pdfNames.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResumeViewHolder2 viewHolder = (ResumeViewHolder2) holder;
        viewHolder.titleView.setText((CharSequence) this.pdfNames.get(position));
        // Codes 0 to 3 choose the branch in ResumeActionListener.onClick: 0 on deleteIcon, 1 on
        // shareIcon, 2 on openIcon and 3 on the whole row. The position is fixed at bind time, so
        // the two lists must change together and be followed by a notify call that rebinds the
        // rows.
        ResumeActionListener listener = new ResumeActionListener(this, position, 0);
        viewHolder.deleteIcon.setOnClickListener(listener);
        ResumeActionListener listener1 = new ResumeActionListener(this, position, 1);
        viewHolder.shareIcon.setOnClickListener(listener1);
        ResumeActionListener listener3 = new ResumeActionListener(this, position, 2);
        viewHolder.openIcon.setOnClickListener(listener3);
        ResumeActionListener listener4 = new ResumeActionListener(this, position, 3);
        viewHolder.itemView.setOnClickListener(listener4);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup view, int viewType) {
        View view1;
        // Inflated against the parent only to get layout parameters and not attached, because
        // RecyclerView attaches the row itself.
        ResumeViewHolder2 viewHolder = new ResumeViewHolder2(view1 = LayoutInflater.from(view.getContext()).inflate(2131492962, view, false));
        viewHolder.titleView = (TextView) view1.findViewById(2131296849);
        viewHolder.deleteIcon = (ImageView) view1.findViewById(R.id.iv_view);
        viewHolder.shareIcon = (ImageView) view1.findViewById(2131296938);
        viewHolder.openIcon = (ImageView) view1.findViewById(R.id.iv_open);
        return viewHolder;
    }

    public final void openPdf(String path) {
        Activity activity;
        Intent intent = new Intent(activity = this.activity, ShowPDfActivity.class);
        // ShowPDfActivity must read these same keys: the path goes under "abc" and the boolean
        // under "isDownload".
        intent.putExtra("abc", path);
        intent.putExtra("isDownload", true);
        activity.startActivity(intent);
    }
}
