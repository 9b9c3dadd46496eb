/*
 * Every method below reaches the database through the inherited open helper. The constructor fixes
 * variant at 2, so in each switch on variant the default branch, or case 2, is the one that runs.
 */
package app.resume3;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;


import app.resume2.DocumentHelpers;

/**
 * The resume database CV_Database (variant 2). The measurement-store variants 0 and 1 are not
 * part of this build.
 */
public final class ResumeDatabaseHelper extends SQLiteOpenHelper {
    // 0: measurement store, 1: local measurement store, 2: resume database
    public final int variant;
    // The last opened database
    public Object holder;

    /**
     * Delegates to SQLiteOpenHelper. The first call creates the CV_Database file or migrates it to
     * version 2, which is when onCreate or onUpgrade below run. Later calls hand back the
     * connection already open.
     */
    @Override
    public final SQLiteDatabase getWritableDatabase() {
        switch (variant) {
            default:
                return super.getWritableDatabase();
        }
    }

    /**
     * Adds one Experience row. ContentValues binds each value, so quotes in the text need no
     * doubling, unlike the string-built queries further down.
     */
    public final void insertExperience(String resume_name, String organization, String designation, String employment_status, String duration_from, String duration_to, String role) {
        // Every data method overwrites holder with the open database.
        this.holder = getWritableDatabase();
        // Resume_Name and Designation are passed to the helper, and the other four columns are
        // added one by one below.
        ContentValues values = DocumentHelpers.buildContentValues("Resume_Name", resume_name, "Designation", designation);
        values.put("Duration_From", duration_from);
        values.put("Duration_To", duration_to);
        values.put("Employment_Status", employment_status);
        values.put("Organization", organization);
        values.put("Role", role);
        // holder is typed Object, so it is cast back to SQLiteDatabase before use.
        SQLiteDatabase database = (SQLiteDatabase) this.holder;
        // insert reports failure by returning -1 rather than throwing. The result is discarded
        // here, so the caller cannot tell whether the row was written.
        database.insert("Experience", null, values);
    }

    /**
     * One call stores one Hobbies row, so a resume with several hobbies needs one call each;
     * getHobbies later returns them all by Resume_Name.
     */
    public final void insertHobbies(String resume_name, String hobbies) {
        this.holder = getWritableDatabase();
        ContentValues values = DocumentHelpers.buildContentValues("Resume_Name", resume_name, "Hobbies", hobbies);
        ((SQLiteDatabase) this.holder).insert("Hobbies", null, values);
    }

    /**
     * Company, Reason and Date go into TEXT columns, so the date keeps whatever format the caller
     * passes.
     */
    public final void insertIndustrial(String resume_name, String company, String reason, String date) {
        this.holder = getWritableDatabase();
        ContentValues values = DocumentHelpers.buildContentValues("Resume_Name", resume_name, "Company", company);
        values.put("Reason", reason);
        values.put("Date", date);
        ((SQLiteDatabase) this.holder).insert("Industrial", null, values);
    }

    public final void insertInterests(String resume_name, String interests) {
        this.holder = getWritableDatabase();
        ContentValues values = DocumentHelpers.buildContentValues("Resume_Name", resume_name, "Interests", interests);
        ((SQLiteDatabase) this.holder).insert("Interests", null, values);
    }

    /**
     * Lists the names of resumes whose Resume_Status is '0', the value insertResume writes for
     * every new resume.
     */
    public final String[] getDraftResumeNames() {
        this.holder = getReadableDatabase();
        Cursor cursor = ((SQLiteDatabase) this.holder).rawQuery("select Resume_Name from Resume WHERE Resume_Status='0'", null);
        // The array is sized from the row count before the loop, so each row fills exactly one
        // slot. With no rows it stays length zero, moveToFirst returns false and the loop is
        // skipped.
        String[] array = new String[cursor.getCount()];
        if (cursor.moveToFirst()) {
            int i = 0;
            do {
                // The query has no DISTINCT, so two Resume rows with the same name come back as
                // two entries.
                array[i] = cursor.getString(cursor.getColumnIndex("Resume_Name"));
                i++;
            } while (cursor.moveToNext());
        }
        // Closed here because only the copied strings leave the method, unlike the get methods
        // that return their cursor to the caller.
        cursor.close();
        return array;
    }

    /**
     * Stores a path to the image, not the image itself; getPhoto reads it back.
     */
    public final void insertPhoto(String resume_name, String photo_path) {
        this.holder = getWritableDatabase();
        ContentValues values = DocumentHelpers.buildContentValues("Resume_Name", resume_name, "Photo_Path", photo_path);
        ((SQLiteDatabase) this.holder).insert("Photo", null, values);
    }

    /**
     * duration and teamSize are strings stored in TEXT columns, so a team size of 5 is kept as
     * '5'.
     */
    public final void insertProject(String resume_name, String projectTitle, String description, String role, String duration, String teamSize) {
        this.holder = getWritableDatabase();
        ContentValues values = DocumentHelpers.buildContentValues("Resume_Name", resume_name, "Project_Title", projectTitle);
        values.put("Description", description);
        values.put("Role", role);
        values.put("Team_Size", teamSize);
        values.put("Duration", duration);
        ((SQLiteDatabase) this.holder).insert("Project", null, values);
    }

    /**
     * The email goes to column E_Mail, the same column name Contact_Information uses.
     */
    public final void insertReference(String resume_name, String full_name, String email, String designation, String organization, String phone) {
        this.holder = getWritableDatabase();
        ContentValues values = DocumentHelpers.buildContentValues("Resume_Name", resume_name, "Full_Name", full_name);
        values.put("E_Mail", email);
        values.put("Designation", designation);
        values.put("Phone", phone);
        values.put("Organization", organization);
        ((SQLiteDatabase) this.holder).insert("Reference", null, values);
    }

    public final void insertSignature(String resume_name, String sign_path) {
        this.holder = getWritableDatabase();
        ContentValues values = DocumentHelpers.buildContentValues("Resume_Name", resume_name, "Sign_Path", sign_path);
        // Writes the raw signature path to the device log at info level before the insert.
        Log.i("signpathsared", "Signature: " + sign_path);
        ((SQLiteDatabase) this.holder).insert("Signature", null, values);
    }

    /**
     * Each skill is its own row, so a list of skills needs one call per entry.
     */
    public final void insertSkills(String resume_name, String skill) {
        this.holder = getWritableDatabase();
        ContentValues values = DocumentHelpers.buildContentValues("Resume_Name", resume_name, "Skills", skill);
        ((SQLiteDatabase) this.holder).insert("Skills", null, values);
    }

    /**
     * Same shape as insertSkills, writing to the Strengths table.
     */
    public final void insertStrengths(String resume_name, String strength) {
        this.holder = getWritableDatabase();
        ContentValues values = DocumentHelpers.buildContentValues("Resume_Name", resume_name, "Strengths", strength);
        ((SQLiteDatabase) this.holder).insert("Strengths", null, values);
    }

    /**
     * prnt picks the rows to change by their current Organization, while organization is the new
     * value, so renaming an organization means passing the old name as prnt. Every Experience row
     * of that resume with that organization is updated, not just one.
     */
    public final void updateExperience(String prnt, String resume_name, String organization, String designation, String employment_status, String duration_from, String duration_to, String role) {
        // Only prnt and resume_name are spliced into the WHERE text, so only they get quote
        // doubling. O'Neil becomes O''Neil, which SQLite reads back as O'Neil inside the literal,
        // while the ContentValues are bound by update and stay unchanged.
        prnt = prnt.replace("'", "''");
        resume_name = resume_name.replace("'", "''");
        // The five pieces passed to concatFiveStrings, in order, spell Resume_Name='name' AND
        // Organization='prnt'. When nothing matches, update changes zero rows and returns without
        // error.
        this.holder = getWritableDatabase();
        // Resume_Name is left out of the values, so an updated row keeps its owner.
        ContentValues values = DocumentHelpers.buildContentValues("Designation", designation, "Duration_From", duration_from);
        values.put("Duration_To", duration_to);
        values.put("Employment_Status", employment_status);
        values.put("Organization", organization);
        values.put("Role", role);
        ((SQLiteDatabase) this.holder).update("Experience", values, DocumentHelpers.concatFiveStrings("Resume_Name='", resume_name, "' AND Organization='", prnt, "'").toString(), null);
    }

    /**
     * Returns an open cursor positioned before the first row, and the caller must close it. A null
     * name throws NullPointerException at replace before any query runs.
     */
    public final Cursor getAcademics(String resume_name) {
        // Doubling each single quote keeps the name inside the string literal: Ann's CV is queried
        // as 'Ann''s CV'. The same step precedes every query below that is built from text.
        resume_name = resume_name.replace("'", "''");
        this.holder = getReadableDatabase();
        return ((SQLiteDatabase) this.holder).rawQuery("Select * from Academics where Resume_Name = '" + resume_name + "'", null);
    }

    /**
     * The table is named Achievement, singular, matching insertAchievement.
     */
    public final Cursor getAchievements(String resume_name) {
        resume_name = resume_name.replace("'", "''");
        this.holder = getReadableDatabase();
        return ((SQLiteDatabase) this.holder).rawQuery("Select * from Achievement where Resume_Name = '" + resume_name + "'", null);
    }

    /**
     * One insertContactInformation call per resume gives one row here; repeated calls give
     * several, and all are returned.
     */
    public final Cursor getContactInformation(String resume_name) {
        resume_name = resume_name.replace("'", "''");
        this.holder = getReadableDatabase();
        return ((SQLiteDatabase) this.holder).rawQuery("Select * from Contact_Information where Resume_Name = '" + resume_name + "'", null);
    }

    /**
     * Matched by Resume_Name even though Cover_Letter declares no foreign key to Resume.
     */
    public final Cursor getCoverLetter(String resume_name) {
        resume_name = resume_name.replace("'", "''");
        this.holder = getReadableDatabase();
        return ((SQLiteDatabase) this.holder).rawQuery("Select * from Cover_Letter where Resume_Name = '" + resume_name + "'", null);
    }

    /**
     * Returns every job of the resume, in whatever order SQLite yields, since the query has no
     * ORDER BY.
     */
    public final Cursor getExperience(String resume_name) {
        resume_name = resume_name.replace("'", "''");
        this.holder = getReadableDatabase();
        return ((SQLiteDatabase) this.holder).rawQuery("Select * from Experience where Resume_Name = '" + resume_name + "'", null);
    }

    public final Cursor getHobbies(String resume_name) {
        resume_name = resume_name.replace("'", "''");
        this.holder = getReadableDatabase();
        return ((SQLiteDatabase) this.holder).rawQuery("Select * from Hobbies where Resume_Name = '" + resume_name + "'", null);
    }

    /**
     * Rows come back with Company, Reason and Date as they were stored by insertIndustrial.
     */
    public final Cursor getIndustrial(String resume_name) {
        resume_name = resume_name.replace("'", "''");
        this.holder = getReadableDatabase();
        return ((SQLiteDatabase) this.holder).rawQuery("Select * from Industrial where Resume_Name = '" + resume_name + "'", null);
    }

    /**
     * numOfMarks is stored in column Marks and marks_type in Marks_type, spelled as the table
     * declares it.
     */
    public final void insertAcademics(String resume_name, String degree, String institute, String marks_type, String numOfMarks, String passing_status, String passing_year) {
        this.holder = getWritableDatabase();
        ContentValues values = DocumentHelpers.buildContentValues("Resume_Name", resume_name, "Degree", degree);
        values.put("Institute", institute);
        values.put("Marks_type", marks_type);
        values.put("Marks", numOfMarks);
        values.put("Passing_Status", passing_status);
        values.put("Passing_Year", passing_year);
        ((SQLiteDatabase) this.holder).insert("Academics", null, values);
    }

    /**
     * One row per stored interest, as written by insertInterests.
     */
    public final Cursor getInterests(String resume_name) {
        resume_name = resume_name.replace("'", "''");
        this.holder = getReadableDatabase();
        return ((SQLiteDatabase) this.holder).rawQuery("Select * from Interests where Resume_Name = '" + resume_name + "'", null);
    }

    /**
     * Mission holds the objective, declaration, date and place written by insertMission.
     */
    public final Cursor getMission(String resume_name) {
        resume_name = resume_name.replace("'", "''");
        this.holder = getReadableDatabase();
        return ((SQLiteDatabase) this.holder).rawQuery("Select * from Mission where Resume_Name = '" + resume_name + "'", null);
    }

    /**
     * insertPhoto never replaces an earlier row, so repeated calls leave several paths here and
     * the caller chooses among them.
     */
    public final Cursor getPhoto(String resume_name) {
        resume_name = resume_name.replace("'", "''");
        this.holder = getReadableDatabase();
        return ((SQLiteDatabase) this.holder).rawQuery("select * from Photo where Resume_Name= '" + resume_name + "'", null);
    }

    /**
     * Each achievement is a separate row in the Achievement table.
     */
    public final void insertAchievement(String resume_name, String achievement) {
        this.holder = getWritableDatabase();
        ContentValues values = DocumentHelpers.buildContentValues("Resume_Name", resume_name, "Achievement", achievement);
        ((SQLiteDatabase) this.holder).insert("Achievement", null, values);
    }

    /**
     * Returns the project rows with Team_Size and Duration as text.
     */
    public final Cursor getProject(String resume_name) {
        resume_name = resume_name.replace("'", "''");
        this.holder = getReadableDatabase();
        return ((SQLiteDatabase) this.holder).rawQuery("Select * from Project where Resume_Name = '" + resume_name + "'", null);
    }

    /**
     * Returns all references for the resume; the caller closes the cursor.
     */
    public final Cursor getReference(String resume_name) {
        resume_name = resume_name.replace("'", "''");
        this.holder = getReadableDatabase();
        return ((SQLiteDatabase) this.holder).rawQuery("Select * from Reference where Resume_Name = '" + resume_name + "'", null);
    }

    /**
     * The doubled space after Select does not change the query.
     */
    public final Cursor getSignature(String resume_name) {
        resume_name = resume_name.replace("'", "''");
        this.holder = getReadableDatabase();
        return ((SQLiteDatabase) this.holder).rawQuery("Select  * from Signature where Resume_Name = '" + resume_name + "'", null);
    }

    /**
     * Returns one row per skill added through insertSkills.
     */
    public final Cursor getSkills(String resume_name) {
        resume_name = resume_name.replace("'", "''");
        this.holder = getReadableDatabase();
        return ((SQLiteDatabase) this.holder).rawQuery("Select * from Skills where Resume_Name = '" + resume_name + "'", null);
    }

    /**
     * Returns one row per strength added through insertStrengths.
     */
    public final Cursor getStrengths(String resume_name) {
        resume_name = resume_name.replace("'", "''");
        this.holder = getReadableDatabase();
        return ((SQLiteDatabase) this.holder).rawQuery("Select * from Strengths where Resume_Name = '" + resume_name + "'", null);
    }

    /**
     * Uses LIKE rather than =, so a name without wildcards matches the whole name ignoring ASCII
     * case, and 'my cv' finds 'My CV'. A % or _ in the name acts as a wildcard, because doubling
     * touches only quotes.
     */
    public final Cursor searchResume(String resume_name) {
        resume_name = resume_name.replace("'", "''");
        this.holder = getReadableDatabase();
        return ((SQLiteDatabase) this.holder).rawQuery("Select * from Resume WHERE Resume_Name like '" + resume_name + "'", null);
    }

    /**
     * The Date here is plain text, separate from the Date column of Industrial and Cover_Letter.
     */
    public final void insertMission(String resume_name, String objective, String declaration, String date, String place) {
        this.holder = getWritableDatabase();
        ContentValues values = DocumentHelpers.buildContentValues("Resume_Name", resume_name, "Objective", objective);
        values.put("Declaration", declaration);
        values.put("Date", date);
        values.put("Place", place);
        ((SQLiteDatabase) this.holder).insert("Mission", null, values);
    }

    /**
     * dob is stored under Dateofbirth and marital_status under Mstatus. Father_Name and CNIC,
     * which the table declares, are not set here and stay null.
     */
    public final void insertContactInformation(String resume_name, String full_name, String address, String phone, String email, String city, String country, String dob, String marital_status) {
        this.holder = getWritableDatabase();
        ContentValues values = DocumentHelpers.buildContentValues("Resume_Name", resume_name, "Full_Name", full_name);
        values.put("Dateofbirth", dob);
        values.put("Mstatus", marital_status);
        values.put("Phone", phone);
        values.put("E_Mail", email);
        values.put("Address", address);
        values.put("City", city);
        values.put("Country", country);
        ((SQLiteDatabase) this.holder).insert("Contact_Information", null, values);
    }

    /**
     * Runs only when the garbage collector reclaims the helper. With variant 2 it first closes the
     * helper, which closes any database it opened, then runs Object.finalize. Timing depends on
     * the collector.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (variant) {
            case 2:
                close();
                super.finalize();
                return;
            default:
                super.finalize();
                return;
        }
    }

    /**
     * Called by the open helper when the file has no schema yet, and called again by onUpgrade.
     */
    @Override
    public final void onCreate(SQLiteDatabase database) {
        switch (variant) {
            default:
                // IF NOT EXISTS lets this block run against a database that already has some
                // tables: existing ones are left as they are, and only missing ones are created.
                database.execSQL("CREATE TABLE IF NOT EXISTS Resume(Resume_ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,Resume_Name TEXT,Resume_Status TEXT)");
                // The child tables declare Resume_Name as a foreign key to Resume(Resume_Name),
                // yet deleteResume still removes each table's rows itself.
                database.execSQL("CREATE TABLE IF NOT EXISTS Contact_Information(Person_ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,Full_Name TEXT,Dateofbirth TEXT,Mstatus TEXT,Phone TEXT,Country TEXT,City TEXT,E_Mail TEXT,Father_Name TEXT,CNIC TEXT,Address TEXT,Resume_Name TEXT,FOREIGN KEY(Resume_Name) REFERENCES Resume(Resume_Name))");
                database.execSQL("CREATE TABLE IF NOT EXISTS Academics(Academic_ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,Degree TEXT,Institute TEXT,Marks_type TEXT,Marks TEXT,Passing_Status TEXT,Passing_Year TEXT,Resume_Name TEXT,FOREIGN KEY(Resume_Name) REFERENCES Resume(Resume_Name))");
                database.execSQL("CREATE TABLE IF NOT EXISTS Experience(Experience_ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,Designation TEXT,Duration_From TEXT,Duration_To TEXT,Employment_Status TEXT,Organization TEXT,Role TEXT,Resume_Name TEXT,FOREIGN KEY(Resume_Name) REFERENCES Resume(Resume_Name))");
                database.execSQL("CREATE TABLE IF NOT EXISTS Project(Project_ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,Description TEXT,Duration TEXT,Role TEXT,Team_Size TEXT,Project_Title TEXT,Resume_Name TEXT,FOREIGN KEY(Resume_Name) REFERENCES Resume(Resume_Name))");
                database.execSQL("CREATE TABLE IF NOT EXISTS Interests(Interests_ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,Interests TEXT,Resume_Name TEXT,FOREIGN KEY(Resume_Name) REFERENCES Resume(Resume_Name))");
                database.execSQL("CREATE TABLE IF NOT EXISTS Skills(Skills_ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,Skills TEXT,Resume_Name TEXT,FOREIGN KEY(Resume_Name) REFERENCES Resume(Resume_Name))");
                database.execSQL("CREATE TABLE IF NOT EXISTS Strengths(Strengths_ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,Strengths TEXT,Resume_Name TEXT,FOREIGN KEY(Resume_Name) REFERENCES Resume(Resume_Name))");
                database.execSQL("CREATE TABLE IF NOT EXISTS Achievement(Achievement_ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,Achievement TEXT,Resume_Name TEXT,FOREIGN KEY(Resume_Name) REFERENCES Resume(Resume_Name))");
                database.execSQL("CREATE TABLE IF NOT EXISTS Hobbies(Hobbies_ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,Hobbies TEXT,Resume_Name TEXT,FOREIGN KEY(Resume_Name) REFERENCES Resume(Resume_Name))");
                database.execSQL("CREATE TABLE IF NOT EXISTS Reference(Reference_ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,Designation TEXT,E_Mail TEXT,Full_Name TEXT,Organization TEXT,Phone TEXT,Resume_Name TEXT,FOREIGN KEY(Resume_Name) REFERENCES Resume(Resume_Name))");
                database.execSQL("CREATE TABLE IF NOT EXISTS Mission(Mission_ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,Objective TEXT,Date TEXT,Place TEXT,Declaration TEXT,Resume_Name TEXT,FOREIGN KEY(Resume_Name) REFERENCES Resume(Resume_Name))");
                database.execSQL("CREATE TABLE IF NOT EXISTS Industrial(Industrial_ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,Company TEXT,Reason TEXT,Date TEXT,Resume_Name TEXT,FOREIGN KEY(Resume_Name) REFERENCES Resume(Resume_Name))");
                database.execSQL("CREATE TABLE IF NOT EXISTS Photo(Photo_ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,Photo_Path TEXT,Resume_Name TEXT,FOREIGN KEY(Resume_Name) REFERENCES Resume(Resume_Name))");
                database.execSQL("CREATE TABLE IF NOT EXISTS Signature(Signature_ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,Sign_Path TEXT,Resume_Name TEXT,FOREIGN KEY(Resume_Name) REFERENCES Resume(Resume_Name))");
                // Cover_Letter has only a plain Resume_Name column, with no foreign key.
                database.execSQL("CREATE TABLE IF NOT EXISTS Cover_Letter(CoverLetter_ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,Date TEXT,Address TEXT,Letter TEXT,Resume_Name TEXT)");
                return;
        }
    }

    /**
     * Runs after every open, after onCreate or onUpgrade when those are needed; the branch just
     * delegates.
     */
    @Override
    public final void onOpen(SQLiteDatabase database) {
        switch (variant) {
            default:
                super.onOpen(database);
                return;
        }
    }

    /**
     * resume_name comes last here, unlike in the other inserts, so callers pass the date first.
     * saddress is stored in Address.
     */
    public final void insertCoverLetter(String date, String saddress, String letter, String resume_name) {
        this.holder = getWritableDatabase();
        ContentValues values = DocumentHelpers.buildContentValues("Resume_Name", resume_name, "Date", date);
        values.put("Address", saddress);
        values.put("Letter", letter);
        ((SQLiteDatabase) this.holder).insert("Cover_Letter", null, values);
    }

    /**
     * Creates the parent row with status '0', so the name shows in getDraftResumeNames.
     * Resume_Name is not unique, so a second call with the same name adds a second row.
     */
    public final void insertResume(String resume_name) {
        this.holder = getWritableDatabase();
        ContentValues values = DocumentHelpers.buildContentValues("Resume_Name", resume_name, "Resume_Status", "0");
        ((SQLiteDatabase) this.holder).insert("Resume", null, values);
    }

    /**
     * Same as getDraftResumeNames but for status '1'; no method of this class writes that value.
     */
    public final String[] getPublishedResumeNames() {
        this.holder = getReadableDatabase();
        Cursor cursor = ((SQLiteDatabase) this.holder).rawQuery("select Resume_Name from Resume WHERE Resume_Status= '1'", null);
        String[] array = new String[cursor.getCount()];
        if (cursor.moveToFirst()) {
            int i = 0;
            do {
                array[i] = cursor.getString(cursor.getColumnIndex("Resume_Name"));
                i++;
            } while (cursor.moveToNext());
        }
        cursor.close();
        return array;
    }

    /**
     * Removes the resume's rows from each of the sixteen tables that onCreate makes, one DELETE
     * per table. The statements run without a transaction, so if one throws SQLException, tables
     * deleted before it stay deleted and the rest keep their rows. A table added to onCreate needs
     * its own DELETE here.
     */
    public final void deleteResume(String resume_name) {
        // Matching uses =, case-sensitive under the default collation, unlike the LIKE in
        // searchResume, so 'my cv' does not delete 'My CV'. Duplicate Resume rows with one name
        // are all removed.
        resume_name = resume_name.replace("'", "''");
        this.holder = getWritableDatabase();
        ((SQLiteDatabase) this.holder).execSQL("DELETE FROM Resume WHERE Resume_Name = '" + resume_name + "'");
        ((SQLiteDatabase) this.holder).execSQL("DELETE FROM Contact_Information WHERE Resume_Name = '" + resume_name + "'");
        ((SQLiteDatabase) this.holder).execSQL("DELETE FROM Academics WHERE Resume_Name = '" + resume_name + "'");
        ((SQLiteDatabase) this.holder).execSQL("DELETE FROM Interests WHERE Resume_Name = '" + resume_name + "'");
        ((SQLiteDatabase) this.holder).execSQL("DELETE FROM Skills WHERE Resume_Name = '" + resume_name + "'");
        ((SQLiteDatabase) this.holder).execSQL("DELETE FROM Strengths WHERE Resume_Name = '" + resume_name + "'");
        ((SQLiteDatabase) this.holder).execSQL("DELETE FROM Hobbies WHERE Resume_Name = '" + resume_name + "'");
        ((SQLiteDatabase) this.holder).execSQL("DELETE FROM Achievement WHERE Resume_Name = '" + resume_name + "'");
        ((SQLiteDatabase) this.holder).execSQL("DELETE FROM Experience WHERE Resume_Name = '" + resume_name + "'");
        ((SQLiteDatabase) this.holder).execSQL("DELETE FROM Mission WHERE Resume_Name = '" + resume_name + "'");
        ((SQLiteDatabase) this.holder).execSQL("DELETE FROM Industrial WHERE Resume_Name = '" + resume_name + "'");
        ((SQLiteDatabase) this.holder).execSQL("DELETE FROM Photo WHERE Resume_Name = '" + resume_name + "'");
        ((SQLiteDatabase) this.holder).execSQL("DELETE FROM Project WHERE Resume_Name = '" + resume_name + "'");
        ((SQLiteDatabase) this.holder).execSQL("DELETE FROM Reference WHERE Resume_Name = '" + resume_name + "'");
        ((SQLiteDatabase) this.holder).execSQL("DELETE FROM Signature WHERE Resume_Name = '" + resume_name + "'");
        ((SQLiteDatabase) this.holder).execSQL("DELETE FROM Cover_Letter WHERE Resume_Name = '" + resume_name + "'");
    }

    /**
     * With variant 2 the default branch runs, and the base class rejects the downgrade by
     * throwing, so a database from a newer version is not opened.
     */
    @Override
    public final void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        switch (variant) {
            case 0:
            case 1:
                break;
            default:
                super.onDowngrade(database, oldVersion, newVersion);
                break;
        }
    }

    /**
     * Upgrades by rerunning onCreate. Because of IF NOT EXISTS, a version 1 database gains any
     * missing tables, while tables that already exist keep their old columns.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        switch (variant) {
            case 0:
            case 1:
                break;
            default:
                onCreate(database);
                break;
        }
    }

    /**
     * Opens nothing yet. It names the file CV_Database at schema version 2 with the default cursor
     * factory, and the first getReadableDatabase or getWritableDatabase call does the work.
     */
    public ResumeDatabaseHelper(Context context) {
        super(context, "CV_Database", null, 2);
        // Set after super. The callbacks that switch on variant run only on a later open, so the
        // field is set by then.
        this.variant = 2;
    }
}
