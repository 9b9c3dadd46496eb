/*
 * Sets up shared state for the list and viewer tests. It points Robolectric's external storage at
 * one temporary directory for the whole run, derives the app's PDF output folder from it and
 * empties that folder. It also inserts résumés with one row in each section table through the
 * app's database helper, counts a résumé's rows per table, and writes multi-page PDFs with
 * OpenPDF. resetOutputFolder has to run before outputFolder or any output path is used, because it
 * sets ResumeData.pdfDirectoryPath, which both of them read.
 */
package com.raldatra.cvmaker.lists;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Environment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import app.resume2.ResumeData;
import app.resume2.ResumeUtils;
import app.resume3.ResumeDatabaseHelper;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;

/** Résumés in the app's database and PDFs in its output folder, for the list tests. */
final class ListsFixture {
    /**
     * These are the tables that resume writes one row into, 16 tables for 16 inserts. The delete
     * and duplicate tests loop over this array, so a table that resume fills but this array omits
     * goes unchecked.
     */
    static final String[] TABLES = {"Resume", "Contact_Information", "Academics", "Interests", "Skills", "Strengths",
            "Hobbies", "Achievement", "Experience", "Mission", "Industrial", "Photo", "Project", "Reference",
            "Signature", "Cover_Letter"};

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** One external storage for all tests of this run (FileProvider keeps the roots it saw first), apart from other runs. */
    private static final File STORAGE = newStorage();

    /**
     * Runs once, when the class is initialised. A failure to create the temporary directory is
     * rethrown unchecked, so the class, and every test using it, fails to load.
     */
    private static File newStorage() {
        try {
            return java.nio.file.Files.createTempDirectory("cvmaker-lists-storage").toFile();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An empty output folder, where the app looks for it. */
    static File resetOutputFolder() {
        // The shadow storage is set before Environment is read, so the folder built on the next
        // line lies inside STORAGE, for example STORAGE/Download/CV Builder.
        ShadowEnvironment.setExternalStorageDirectory(STORAGE.toPath());
        ResumeData.pdfDirectoryPath = Environment.getExternalStorageDirectory() + File.separator + "Download/CV Builder";
        // Removes whatever an earlier test left in the folder; outputFolder then recreates it
        // empty.
        ResumeUtils.deleteRecursively(outputFolder());
        return outputFolder();
    }

    static File outputFolder() {
        File dir = new File(ResumeData.pdfDirectoryPath);
        // The result of mkdirs is ignored: a folder that already exists makes it return false, and
        // the File is returned either way.
        dir.mkdirs();
        return dir;
    }

    /** A résumé with one row in every section table; status "1" makes it a created one. */
    static void resume(String name, String status) {
        // Each section insert is keyed by the résumé name, so the row counts and deletions in the
        // tests can match on Resume_Name. The cover letter insert takes the name last.
        ResumeDatabaseHelper db = new ResumeDatabaseHelper(context());
        db.insertResume(name);
        db.insertContactInformation(name, "Ann " + name, "Main St 1", "555", "ann@x.org", "Oslo", "Norway", "1990", "single");
        db.insertAcademics(name, "BSc", "Uni", "GPA", "3.9", "Graduated", "2012");
        db.insertInterests(name, "chess");
        db.insertSkills(name, "Java");
        db.insertStrengths(name, "patience");
        db.insertHobbies(name, "hiking");
        db.insertAchievement(name, "prize");
        db.insertExperience(name, "ACME", "Dev", "Full time", "2013", "2020", "Backend");
        db.insertMission(name, "Build " + name, "True", "2024", "Oslo");
        db.insertIndustrial(name, "Plant", "Training", "2011");
        db.insertPhoto(name, "/photo.png");
        db.insertProject(name, "CV app", "A résumé maker", "Lead", "1 year", "3");
        db.insertReference(name, "Bob", "bob@x.org", "CTO", "ACME", "556");
        db.insertSignature(name, "/sign.png");
        db.insertCoverLetter("2024", "Street 2", "Dear team", name);
        // For "0" the Resume row stays as insertResume wrote it. Any other status is written into
        // Resume_Status by an update matched on the name, so "1" puts the résumé in the created
        // list.
        if (!"0".equals(status)) {
            ContentValues values = new ContentValues();
            values.put("Resume_Status", status);
            db.getWritableDatabase().update("Resume", values, "Resume_Name = ?", new String[]{name});
        }
    }

    /**
     * COUNT(*) always yields exactly one row, which is why the result of moveToFirst is not
     * checked. The table name is concatenated into the SQL, so callers pass only entries of
     * TABLES.
     */
    static int rows(String table, String name) {
        Cursor cursor = new ResumeDatabaseHelper(context()).getReadableDatabase()
                .rawQuery("SELECT COUNT(*) FROM " + table + " WHERE Resume_Name = ?", new String[]{name});
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    /** A PDF with the given number of pages, written with OpenPDF. */
    static File pdf(File dir, String name, int pages) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        Document document = new Document();
        // The writer has to be attached before open. close on the document finishes the PDF and
        // closes the file stream.
        PdfWriter.getInstance(document, new FileOutputStream(file));
        document.open();
        for (int i = 1; i <= pages; i++) {
            // A page break comes before every page except the first, so pages = 3 gives exactly
            // three pages, each with a "page i" paragraph.
            if (i > 1) {
                document.newPage();
            }
            document.add(new Paragraph("page " + i));
        }
        document.close();
        return file;
    }
}
