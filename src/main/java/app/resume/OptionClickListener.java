/*
 * Serves three unrelated owners through one switch. Mode 0 opens a delete-confirmation dialog for
 * a ResumeItemAdapter row. Mode 1 deletes that row from the SQLite table chosen by the adapter's
 * resumeType and from its list. Any other mode moves a DotsIndicator's pager to the tapped dot.
 * Mode 0 creates the mode 1 listener for the yes button, and both modes go through the adapter's
 * dialog field, so mode 1 relies on mode 0 having stored the dialog first.
 */
package app.resume;

import android.app.Dialog;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;


import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.SelectionActivity;
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import androidx.core.content.ContextCompat;

import java.util.List;

import app.resume3.ResumeDatabaseHelper;

public final class OptionClickListener implements View.OnClickListener {

    /**
     * The owner is cast per mode: a ResumeItemAdapter for modes 0 and 1, and a DotsIndicator
     * otherwise.
     */
    public final Object owner;
    public final int position;
    public final int mode;

    public OptionClickListener(Object owner, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ResumeItemAdapter adapter = (ResumeItemAdapter) owner;
                int position = this.position;
                Dialog dialog = new Dialog(adapter.activity);
                // The dialog is stored on the adapter so mode 1 and the no-button listener can
                // dismiss this same dialog.
                adapter.dialog = dialog;
                dialog.setContentView(R.layout.item_payment_options);
                adapter.dialog.getWindow().setBackgroundDrawable(
                        ContextCompat.getDrawable(adapter.activity, R.drawable.l1));
                adapter.dialog.getWindow().setLayout(
                        (int) (adapter.activity.getResources().getDisplayMetrics().widthPixels * 0.85),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                adapter.dialog.show();
                adapter.dialog.findViewById(R.id.btn_yes).setOnClickListener(new OptionClickListener(adapter, position, 1));
                adapter.dialog.findViewById(R.id.btn_no).setOnClickListener(new app.ui.ScreenClickListener(7, adapter));
                break;
            }
            case 1: {
                ResumeItemAdapter adapter = (ResumeItemAdapter) owner;
                ResumeDatabaseHelper db = adapter.database;
                // resumeStore and database are assigned in ResumeItemAdapter.getView, so they
                // exist once any row has been drawn.
                String selectedResume = adapter.resumeStore.getResumeName();
                List<String> items = adapter.items;
                int pos = this.position;
                String currentItem = items.get(pos);
                // Doubles each single quote so the value can sit inside a quoted SQL literal; for
                // example, O'Brien becomes O''Brien.
                String q1 = currentItem.replace("'", "''");
                String q2 = selectedResume.replace("'", "''");
                SQLiteDatabase database = db.getWritableDatabase();
                // Keeps the opened database on the helper's holder field.
                db.holder = database;
                // resumeType picks the table and the column matched against the row text. 1 means
                // Academics by Degree, 2 means Experience by Organization, 3 means Project by
                // Project_Title, and 4 means Reference by Organization. Any other value deletes
                // nothing from the database but still removes the row from the list.
                int type = adapter.resumeType;
                if (type != 1) {
                    if (type != 2) {
                        if (type != 3) {
                            if (type == 4) {
                                String query = "DELETE FROM Reference WHERE Resume_Name = '" + q2 + "' AND Organization = '" + q1 + "'";
                                database.execSQL(query);
                            }
                        } else {
                            String query = "DELETE FROM Project WHERE Resume_Name = '" + q2 + "' AND Project_Title = '" + q1 + "'";
                            database.execSQL(query);
                        }
                    } else {
                        String query = "DELETE FROM Experience WHERE Resume_Name = '" + q2 + "' AND Organization = '" + q1 + "'";
                        database.execSQL(query);
                    }
                } else {
                    String query = "DELETE FROM Academics WHERE Resume_Name = '" + q2 + "' AND Degree = '" + q1 + "'";
                    database.execSQL(query);
                }
                // items is the same list the ArrayAdapter was built on, so removing from it also
                // changes what the list shows.
                items.remove(pos);
                // Once the last row is gone, SelectionActivity.loadCompletionFlags is called.
                if (items.size() <= 0) {
                    SelectionActivity.loadCompletionFlags();
                }
                adapter.dialog.dismiss();
                // Redraws the list so the deleted row disappears.
                adapter.notifyDataSetChanged();
                break;
            }
            default: {
                DotsIndicator indicator = (DotsIndicator) this.owner;
                if (indicator.getDotsClickable()) {
                    BaseDotsIndicator.Pager pager = indicator.getPager();
                    // A missing pager counts as zero pages, so no page change happens.
                    int count = pager != null ? pager.getCount() : 0;
                    int i2 = this.position;
                    // Positions at or past the page count are ignored. With 3 pages, dot 3 does
                    // nothing and dot 2 scrolls to the last page with animation.
                    if (i2 < count) {
                        pager.setCurrentItem(i2, true);
                    }
                }
                break;
            }
        }
    }
}
