/*
 * Lists saved resumes by name and, in one of two modes picked by the constructor, wires each row's
 * icons to click listeners and can copy a whole resume under a new name. Both modes use the same
 * row layout. They differ in which listener classes and codes they attach, in the order in which
 * copyResumeData copies sections, and in the code it posts afterwards. onBindViewHolder creates
 * the SessionStore and ResumeDatabaseHelper kept in fields, so copyResumeData needs at least one
 * row to have been bound. showPreviewDialog opens a dialog whose button goes to
 * DialogButtonListener with a code specific to the mode.
 */
package app.resume;

import com.raldatra.cvmaker.R;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.backevent.DispatchRunnable;
import app.resume3.ResumeDatabaseHelper;
import androidx.core.content.ContextCompat;
import app.session.SessionStore;
import listeners.DialogButtonListener;

public final class ResumeListAdapter extends RecyclerView.Adapter {
    /**
     * Null until the first row is bound. After that, every bind replaces it, and copyResumeData
     * uses the latest instance.
     */
    public SessionStore sessionStore;
    /**
     * Same lifecycle as sessionStore: a new helper is created on each bind, and copyResumeData
     * reads and writes through whichever one the last bind made.
     */
    public ResumeDatabaseHelper exportResume;
    public final Activity activity;
    public final List items;
    // Which of the two list variants this adapter serves; set by the constructor used
    public final int mode;
    /**
     * Only the argument order selects the mode: (items, activity) gives mode 0 and (activity,
     * items) gives mode 1. Both constructors keep the passed list itself.
     */
    public ResumeListAdapter(ArrayList items, Activity activity) {
        this.mode = 0;
        this.items = items;
        this.activity = activity;
    }
    public ResumeListAdapter(Activity activity, ArrayList items) {
        this.mode = 1;
        this.items = items;
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        int mode = this.mode;
        List items = this.items;
        // Both branches return the list size, so the mode does not affect the row count.
        switch (mode) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int mode = this.mode;
        List items = this.items;
        Activity activity = this.activity;
        switch (mode) {
            case 0: {
                ResumeViewHolder viewHolder = (ResumeViewHolder) holder;
                // A new store and helper are made on every bind and overwrite the fields. With ten
                // rows bound, ten helpers are created and only the last is kept.
                sessionStore = new SessionStore(activity);
                exportResume = new ResumeDatabaseHelper(activity);
                // Mode 0 codes: the menu icon gets ScreenClickListener code 6, and
                // ItemActionListener gets 0 on the delete icon, 1 on the action icon and 2 on the
                // whole row. Each listener carries this adapter and the position at bind time.
                viewHolder.menuIcon.setOnClickListener(new app.ui.ScreenClickListener(6, this, position));
                ItemActionListener listener = new ItemActionListener(this, position, 0);
                viewHolder.deleteIcon.setOnClickListener(listener);
                ItemActionListener listener1 = new ItemActionListener(this, position, 1);
                viewHolder.actionIcon.setOnClickListener(listener1);
                ItemActionListener listener3 = new ItemActionListener(this, position, 2);
                viewHolder.itemView.setOnClickListener(listener3);
                CharSequence sequence = (CharSequence) items.get(position);
                viewHolder.titleView.setText(sequence);
                break;
            }
            default: {
                // Mode 1 relies on onCreateViewHolder returning a ResumeViewHolder.
                ResumeViewHolder viewHolder = (ResumeViewHolder) holder;
                sessionStore = new SessionStore(activity);
                exportResume = new ResumeDatabaseHelper(activity);
                viewHolder.titleView.setText((CharSequence) items.get(position));
                // Mode 1 uses ActionClickListener with a different mapping: 0 on the action icon,
                // 1 on the row and 2 on the delete icon. The menu icon gets ScreenClickListener
                // code 8.
                ActionClickListener listener = new ActionClickListener(this, position, 0);
                viewHolder.actionIcon.setOnClickListener(listener);
                ActionClickListener listener1 = new ActionClickListener(this, position, 1);
                viewHolder.itemView.setOnClickListener(listener1);
                app.ui.ScreenClickListener listener3 = new app.ui.ScreenClickListener(8, this, position);
                viewHolder.menuIcon.setOnClickListener(listener3);
                ActionClickListener listener4 = new ActionClickListener(this, position, 2);
                viewHolder.deleteIcon.setOnClickListener(listener4);
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup view, int viewType) {
        switch (mode) {
            case 0: {
                View view1;
                // Inflated against the parent only for layout parameters; RecyclerView attaches
                // the row. The holder keeps the four looked-up views, so binding does no further
                // lookups.
                ResumeViewHolder viewHolder = new ResumeViewHolder(view1 = LayoutInflater.from(view.getContext()).inflate(2131493045, view, false));
                viewHolder.titleView = (TextView) view1.findViewById(2131296304);
                viewHolder.deleteIcon = (ImageView) view1.findViewById(R.id.iv_view);
                viewHolder.menuIcon = (ImageView) view1.findViewById(2131296464);
                viewHolder.actionIcon = (ImageView) view1.findViewById(2131296529);
                return viewHolder;
            }
            default: {
                View view1;
                // Same layout, view ids and holder class as mode 0.
                ResumeViewHolder viewHolder = new ResumeViewHolder(view1 = LayoutInflater.from(view.getContext()).inflate(2131493045, view, false));
                viewHolder.titleView = (TextView) view1.findViewById(2131296304);
                viewHolder.deleteIcon = (ImageView) view1.findViewById(R.id.iv_view);
                viewHolder.menuIcon = (ImageView) view1.findViewById(2131296464);
                viewHolder.actionIcon = (ImageView) view1.findViewById(2131296529);
                return viewHolder;
            }
        }
    }

    // Creates a resume named targetName and copies every section of sourceName into it
    public final void copyResumeData(String sourceName, String targetName) {
        // Precondition: sessionStore and exportResume are set only by onBindViewHolder, so copying
        // before any bind throws NullPointerException. In both modes, the new resume is inserted
        // and made the session's current name before any section is read, so every later insert
        // uses targetName.
        switch (mode) {
            case 0: {
                exportResume.insertResume(targetName);
                sessionStore.setResumeName(targetName);
                Cursor cursor = exportResume.getSignature(sourceName);
                // Every section follows this pattern: moveToFirst returns false on an empty
                // cursor, so a section with no rows is skipped, and otherwise each row is copied
                // in query order, with its columns read by name. A source with two signature rows
                // produces two insertSignature calls for targetName.
                if (cursor.moveToFirst()) {
                    do {
                        // Only the stored path string is copied, so the source and the copy refer
                        // to the same file.
                        exportResume.insertSignature(targetName, cursor.getString(cursor.getColumnIndex("Sign_Path")));
                    } while (cursor.moveToNext());
                }
                Cursor cursor1 = exportResume.getPhoto(sourceName);
                if (cursor1.moveToFirst()) {
                    do {
                        // As with signatures, only the photo path is copied, not the image it
                        // names.
                        exportResume.insertPhoto(targetName, cursor1.getString(cursor1.getColumnIndex("Photo_Path")));
                    } while (cursor1.moveToNext());
                }
                Cursor cursor2 = exportResume.getAcademics(sourceName);
                if (cursor2.moveToFirst()) {
                    do {
                        // getColumnIndex returns -1 for a name that is absent from the query, and
                        // reading that index fails. These column names must therefore match the
                        // helper's query exactly. The six values are passed in the order degree,
                        // institute, marks type, marks, passing status, passing year.
                        exportResume.insertAcademics(targetName, cursor2.getString(cursor2.getColumnIndex("Degree")), cursor2.getString(cursor2.getColumnIndex("Institute")), cursor2.getString(cursor2.getColumnIndex("Marks_type")), cursor2.getString(cursor2.getColumnIndex("Marks")), cursor2.getString(cursor2.getColumnIndex("Passing_Status")), cursor2.getString(cursor2.getColumnIndex("Passing_Year")));
                    } while (cursor2.moveToNext());
                }
                Cursor cursor3 = exportResume.getInterests(sourceName);
                if (cursor3.moveToFirst()) {
                    do {
                        // Single-column sections such as interests, achievements, skills,
                        // strengths and hobbies each pass one string per row, so a list of five
                        // interests produces five inserts.
                        exportResume.insertInterests(targetName, cursor3.getString(cursor3.getColumnIndex("Interests")));
                    } while (cursor3.moveToNext());
                }
                Cursor cursor4 = exportResume.getAchievements(sourceName);
                if (cursor4.moveToFirst()) {
                    do {
                        exportResume.insertAchievement(targetName, cursor4.getString(cursor4.getColumnIndex("Achievement")));
                    } while (cursor4.moveToNext());
                }
                Cursor cursor5 = exportResume.getSkills(sourceName);
                if (cursor5.moveToFirst()) {
                    do {
                        exportResume.insertSkills(targetName, cursor5.getString(cursor5.getColumnIndex("Skills")));
                    } while (cursor5.moveToNext());
                }
                Cursor cursor6 = exportResume.getStrengths(sourceName);
                if (cursor6.moveToFirst()) {
                    do {
                        exportResume.insertStrengths(targetName, cursor6.getString(cursor6.getColumnIndex("Strengths")));
                    } while (cursor6.moveToNext());
                }
                Cursor cursor7 = exportResume.getHobbies(sourceName);
                if (cursor7.moveToFirst()) {
                    do {
                        exportResume.insertHobbies(targetName, cursor7.getString(cursor7.getColumnIndex("Hobbies")));
                    } while (cursor7.moveToNext());
                }
                Cursor cursor8 = exportResume.getContactInformation(sourceName);
                if (cursor8.moveToFirst()) {
                    do {
                        // Contact information passes eight columns in the order name, address,
                        // phone, email, city, country, date of birth and Mstatus. A source with
                        // more than one contact row gives the copy the same number of rows.
                        exportResume.insertContactInformation(targetName, cursor8.getString(cursor8.getColumnIndex("Full_Name")), cursor8.getString(cursor8.getColumnIndex("Address")), cursor8.getString(cursor8.getColumnIndex("Phone")), cursor8.getString(cursor8.getColumnIndex("E_Mail")), cursor8.getString(cursor8.getColumnIndex("City")), cursor8.getString(cursor8.getColumnIndex("Country")), cursor8.getString(cursor8.getColumnIndex("Dateofbirth")), cursor8.getString(cursor8.getColumnIndex("Mstatus")));
                    } while (cursor8.moveToNext());
                }
                Cursor cursor9 = exportResume.getExperience(sourceName);
                if (cursor9.moveToFirst()) {
                    do {
                        // Experience passes six columns. Duration_From and Duration_To are copied
                        // as strings, so any date format is carried over unchanged.
                        exportResume.insertExperience(targetName, cursor9.getString(cursor9.getColumnIndex("Organization")), cursor9.getString(cursor9.getColumnIndex("Designation")), cursor9.getString(cursor9.getColumnIndex("Employment_Status")), cursor9.getString(cursor9.getColumnIndex("Duration_From")), cursor9.getString(cursor9.getColumnIndex("Duration_To")), cursor9.getString(cursor9.getColumnIndex("Role")));
                    } while (cursor9.moveToNext());
                }
                Cursor cursor10 = exportResume.getMission(sourceName);
                if (cursor10.moveToFirst()) {
                    do {
                        // Mission passes Objective, Declaration, Date and Place, in that order.
                        exportResume.insertMission(targetName, cursor10.getString(cursor10.getColumnIndex("Objective")), cursor10.getString(cursor10.getColumnIndex("Declaration")), cursor10.getString(cursor10.getColumnIndex("Date")), cursor10.getString(cursor10.getColumnIndex("Place")));
                    } while (cursor10.moveToNext());
                }
                Cursor cursor11 = exportResume.getProject(sourceName);
                if (cursor11.moveToFirst()) {
                    do {
                        // Project passes five columns, with Team_Size read as a string like every
                        // other value here.
                        exportResume.insertProject(targetName, cursor11.getString(cursor11.getColumnIndex("Project_Title")), cursor11.getString(cursor11.getColumnIndex("Description")), cursor11.getString(cursor11.getColumnIndex("Role")), cursor11.getString(cursor11.getColumnIndex("Duration")), cursor11.getString(cursor11.getColumnIndex("Team_Size")));
                    } while (cursor11.moveToNext());
                }
                Cursor cursor12 = exportResume.getReference(sourceName);
                if (cursor12.moveToFirst()) {
                    do {
                        // Reference passes name, email, designation, organization and phone. This
                        // is not the order used for contact information, so the two inserts are
                        // not interchangeable.
                        exportResume.insertReference(targetName, cursor12.getString(cursor12.getColumnIndex("Full_Name")), cursor12.getString(cursor12.getColumnIndex("E_Mail")), cursor12.getString(cursor12.getColumnIndex("Designation")), cursor12.getString(cursor12.getColumnIndex("Organization")), cursor12.getString(cursor12.getColumnIndex("Phone")));
                    } while (cursor12.moveToNext());
                }
                Cursor cursor13 = exportResume.getIndustrial(sourceName);
                if (cursor13.moveToFirst()) {
                    do {
                        // Industrial entries pass Company, Reason and Date.
                        exportResume.insertIndustrial(targetName, cursor13.getString(cursor13.getColumnIndex("Company")), cursor13.getString(cursor13.getColumnIndex("Reason")), cursor13.getString(cursor13.getColumnIndex("Date")));
                    } while (cursor13.moveToNext());
                }
                Cursor cursor14 = exportResume.getCoverLetter(sourceName);
                if (cursor14.moveToFirst()) {
                    do {
                        // insertCoverLetter takes the resume name last, unlike every other insert
                        // here, so the three letter columns come first.
                        exportResume.insertCoverLetter(cursor14.getString(cursor14.getColumnIndex("Date")), cursor14.getString(cursor14.getColumnIndex("Address")), cursor14.getString(cursor14.getColumnIndex("Letter")), targetName);
                    } while (cursor14.moveToNext());
                }
                // The copy above runs on the calling thread. Afterwards, DispatchRunnable code 24
                // is posted 100 ms later to the Looper of that thread, which must have one for new
                // Handler() to work.
                new Handler().postDelayed(new DispatchRunnable(24, this), 100L);
                break;
            }
            default: {
                exportResume.insertResume(targetName);
                sessionStore.setResumeName(targetName);
                // Mode 1 makes the same fifteen get and insert pairs as mode 0, but in a different
                // order: the cover letter comes first and achievements move after hobbies. The
                // same precondition on the two fields applies.
                Cursor cursor = exportResume.getCoverLetter(sourceName);
                if (cursor.moveToFirst()) {
                    do {
                        // Same argument order as in mode 0, with targetName passed last.
                        exportResume.insertCoverLetter(cursor.getString(cursor.getColumnIndex("Date")), cursor.getString(cursor.getColumnIndex("Address")), cursor.getString(cursor.getColumnIndex("Letter")), targetName);
                    } while (cursor.moveToNext());
                }
                Cursor cursor1 = exportResume.getSignature(sourceName);
                if (cursor1.moveToFirst()) {
                    do {
                        exportResume.insertSignature(targetName, cursor1.getString(cursor1.getColumnIndex("Sign_Path")));
                    } while (cursor1.moveToNext());
                }
                Cursor cursor2 = exportResume.getPhoto(sourceName);
                if (cursor2.moveToFirst()) {
                    do {
                        exportResume.insertPhoto(targetName, cursor2.getString(cursor2.getColumnIndex("Photo_Path")));
                    } while (cursor2.moveToNext());
                }
                Cursor cursor3 = exportResume.getAcademics(sourceName);
                if (cursor3.moveToFirst()) {
                    do {
                        // Same six academic columns and the same order as in mode 0. A change to a
                        // section's columns has to be made in both branches.
                        exportResume.insertAcademics(targetName, cursor3.getString(cursor3.getColumnIndex("Degree")), cursor3.getString(cursor3.getColumnIndex("Institute")), cursor3.getString(cursor3.getColumnIndex("Marks_type")), cursor3.getString(cursor3.getColumnIndex("Marks")), cursor3.getString(cursor3.getColumnIndex("Passing_Status")), cursor3.getString(cursor3.getColumnIndex("Passing_Year")));
                    } while (cursor3.moveToNext());
                }
                Cursor cursor4 = exportResume.getInterests(sourceName);
                if (cursor4.moveToFirst()) {
                    do {
                        exportResume.insertInterests(targetName, cursor4.getString(cursor4.getColumnIndex("Interests")));
                    } while (cursor4.moveToNext());
                }
                Cursor cursor5 = exportResume.getSkills(sourceName);
                if (cursor5.moveToFirst()) {
                    do {
                        exportResume.insertSkills(targetName, cursor5.getString(cursor5.getColumnIndex("Skills")));
                    } while (cursor5.moveToNext());
                }
                Cursor cursor6 = exportResume.getStrengths(sourceName);
                if (cursor6.moveToFirst()) {
                    do {
                        exportResume.insertStrengths(targetName, cursor6.getString(cursor6.getColumnIndex("Strengths")));
                    } while (cursor6.moveToNext());
                }
                Cursor cursor7 = exportResume.getHobbies(sourceName);
                if (cursor7.moveToFirst()) {
                    do {
                        exportResume.insertHobbies(targetName, cursor7.getString(cursor7.getColumnIndex("Hobbies")));
                    } while (cursor7.moveToNext());
                }
                Cursor cursor8 = exportResume.getAchievements(sourceName);
                if (cursor8.moveToFirst()) {
                    do {
                        // Achievements come after hobbies here, while mode 0 copies them right
                        // after interests.
                        exportResume.insertAchievement(targetName, cursor8.getString(cursor8.getColumnIndex("Achievement")));
                    } while (cursor8.moveToNext());
                }
                Cursor cursor9 = exportResume.getContactInformation(sourceName);
                if (cursor9.moveToFirst()) {
                    do {
                        // Identical to the mode 0 contact copy, including the eight-column order.
                        exportResume.insertContactInformation(targetName, cursor9.getString(cursor9.getColumnIndex("Full_Name")), cursor9.getString(cursor9.getColumnIndex("Address")), cursor9.getString(cursor9.getColumnIndex("Phone")), cursor9.getString(cursor9.getColumnIndex("E_Mail")), cursor9.getString(cursor9.getColumnIndex("City")), cursor9.getString(cursor9.getColumnIndex("Country")), cursor9.getString(cursor9.getColumnIndex("Dateofbirth")), cursor9.getString(cursor9.getColumnIndex("Mstatus")));
                    } while (cursor9.moveToNext());
                }
                Cursor cursor10 = exportResume.getExperience(sourceName);
                if (cursor10.moveToFirst()) {
                    do {
                        exportResume.insertExperience(targetName, cursor10.getString(cursor10.getColumnIndex("Organization")), cursor10.getString(cursor10.getColumnIndex("Designation")), cursor10.getString(cursor10.getColumnIndex("Employment_Status")), cursor10.getString(cursor10.getColumnIndex("Duration_From")), cursor10.getString(cursor10.getColumnIndex("Duration_To")), cursor10.getString(cursor10.getColumnIndex("Role")));
                    } while (cursor10.moveToNext());
                }
                Cursor cursor11 = exportResume.getMission(sourceName);
                if (cursor11.moveToFirst()) {
                    do {
                        exportResume.insertMission(targetName, cursor11.getString(cursor11.getColumnIndex("Objective")), cursor11.getString(cursor11.getColumnIndex("Declaration")), cursor11.getString(cursor11.getColumnIndex("Date")), cursor11.getString(cursor11.getColumnIndex("Place")));
                    } while (cursor11.moveToNext());
                }
                Cursor cursor12 = exportResume.getProject(sourceName);
                if (cursor12.moveToFirst()) {
                    do {
                        exportResume.insertProject(targetName, cursor12.getString(cursor12.getColumnIndex("Project_Title")), cursor12.getString(cursor12.getColumnIndex("Description")), cursor12.getString(cursor12.getColumnIndex("Role")), cursor12.getString(cursor12.getColumnIndex("Duration")), cursor12.getString(cursor12.getColumnIndex("Team_Size")));
                    } while (cursor12.moveToNext());
                }
                Cursor cursor13 = exportResume.getReference(sourceName);
                if (cursor13.moveToFirst()) {
                    do {
                        exportResume.insertReference(targetName, cursor13.getString(cursor13.getColumnIndex("Full_Name")), cursor13.getString(cursor13.getColumnIndex("E_Mail")), cursor13.getString(cursor13.getColumnIndex("Designation")), cursor13.getString(cursor13.getColumnIndex("Organization")), cursor13.getString(cursor13.getColumnIndex("Phone")));
                    } while (cursor13.moveToNext());
                }
                Cursor cursor14 = exportResume.getIndustrial(sourceName);
                if (cursor14.moveToFirst()) {
                    do {
                        // Industrial entries are the last section in this mode, because the cover
                        // letter was already copied first.
                        exportResume.insertIndustrial(targetName, cursor14.getString(cursor14.getColumnIndex("Company")), cursor14.getString(cursor14.getColumnIndex("Reason")), cursor14.getString(cursor14.getColumnIndex("Date")));
                    } while (cursor14.moveToNext());
                }
                // The same 100 ms delay as in mode 0, but DispatchRunnable receives code 25
                // instead of 24.
                new Handler().postDelayed(new DispatchRunnable(25, this), 100L);
                break;
            }
        }
    }

    /**
     * Builds the same dialog in both modes, from one layout with a rounded background. The only
     * difference is the code given to DialogButtonListener: 4 in mode 0 and 5 in mode 1.
     */
    public final void showPreviewDialog() {
        switch (mode) {
            case 0: {
                Dialog dialog = new Dialog(this.activity);
                dialog.setContentView(2131492918);
                Window window = dialog.getWindow();
                Activity activity = this.activity;
                window.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.bg_dialog_rounded2));
                // The width is 90% of the screen width, truncated; for example, 1080 px gives 972.
                // A height of -2 wraps the content.
                dialog.getWindow().setLayout((int) (this.activity.getResources().getDisplayMetrics().widthPixels * 0.9), -2);
                dialog.show();
                // Only this one view in the dialog is wired. Its listener receives this adapter
                // and the dialog, so its handling can reach both.
                dialog.findViewById(2131296419).setOnClickListener(new DialogButtonListener(this, 4, dialog));
                break;
            }
            default: {
                Dialog dialog = new Dialog(this.activity);
                dialog.setContentView(2131492918);
                Window window = dialog.getWindow();
                Activity activity = this.activity;
                window.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.bg_dialog_rounded2));
                dialog.getWindow().setLayout((int) (this.activity.getResources().getDisplayMetrics().widthPixels * 0.9), -2);
                dialog.show();
                dialog.findViewById(2131296419).setOnClickListener(new DialogButtonListener(this, 5, dialog));
                break;
            }
        }
    }
}
