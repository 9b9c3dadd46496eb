/*
 * Shows one resume entry name per row, each with a delete button wired to OptionClickListener in
 * mode 0. That listener reads this adapter's items, resumeType, database, resumeStore and dialog
 * to confirm the deletion and remove the entry.
 */
package app.resume;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.raldatra.cvmaker.R;

import app.resume3.ResumeDatabaseHelper;
import app.session.SessionStore;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class ResumeItemAdapter extends ArrayAdapter<String> {
    public final List<String> items;
    public final Activity activity;
    public SessionStore resumeStore;
    public ResumeDatabaseHelper database;
    public Dialog dialog;
    /**
     * Chooses the table that deletions target. Values 1 to 4 are handled in OptionClickListener,
     * and other values remove rows from the list only.
     */
    public final int resumeType;

    public ResumeItemAdapter(FragmentActivity baseActivity, ArrayList arrayList, int i) {
        super(baseActivity, R.layout.resume_item, arrayList);
        this.items = arrayList;
        this.resumeType = i;
        this.activity = baseActivity;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        Activity activity = this.activity;
        // Rows are always inflated fresh, and convertView is ignored.
        View inflate = activity.getLayoutInflater().inflate(R.layout.resume_item, (ViewGroup) null);
        // A new database helper and session store are created on every row draw, and the delete
        // path uses whichever ones were made last.
        this.database = new ResumeDatabaseHelper(activity);
        this.resumeStore = new SessionStore(activity);
        inflate.findViewById(R.id.delete_item_btn).setOnClickListener(new OptionClickListener(this, i, 0));
        ((TextView) inflate.findViewById(R.id.resume_item_name_txt)).setText(this.items.get(i));
        return inflate;
    }
}
