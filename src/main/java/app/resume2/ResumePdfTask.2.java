package app.resume2;

import app.resume3.ResumeDatabaseHelper;

import android.app.Dialog;
import android.os.AsyncTask;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.session.SessionStore;

/**
 * Background task that renders the resume data held in its fields into one of eighteen PDF
 * layouts, chosen by ResumeData.templateIndex. The colour fields are final and fixed for the life
 * of the task.
 */
public final class ResumePdfTask extends AsyncTask {
    public ArrayList degreeNames;
    public ArrayList nameParts;
    public ArrayList lastNames;
    public ArrayList names;
    public String fileName;
    public Dialog progressDialog;
    public ArrayList grades;
    public ArrayList jobTitles;
    public ArrayList startDates;
    public ArrayList degrees;
    public final BaseColor headerColor;
    public final BaseColor headerBackground;
    public final BaseColor accentColor;
    public final BaseColor secondaryHeaderColor;
    public final BaseColor cellColor;
    public final BaseColor borderColor;
    public ResumeDatabaseHelper dbHelper;
    public SessionStore profile;
    public ArrayList institutions;
    public ArrayList interests;
    public ArrayList hobbies;
    public final String outputDir;

    // Writes the selected template to its own numbered PDF file in the output directory.
    public final void buildPdf() {
        // The index is read once, so a change during the build does not switch layouts partway
        // through.
        int template = ResumeData.templateIndex;
        String dir = outputDir;
        Document document;
        switch (template) {
            // All eighteen cases repeat the same steps: A4 size, writer, open, metadata, then
            // layout. Only the file suffix and the layout method differ, so a change to one case
            // needs the same change in the others.
            case 1:
                document = new Document();
                try {
                    // The size is set before open() so that it applies to the first page.
                    document.setPageSize(PageSize.A4);
                    // The two-digit suffix matches the template number. For example, directory
                    // "/out", prefix "cv" and template 1 give "/out/cv-01.pdf". FileOutputStream
                    // truncates an existing file of that name, so building the same template again
                    // replaces the earlier PDF. The writer is attached before open() so it
                    // receives all content the document produces.
                    PdfWriter.getInstance(document, new FileOutputStream(dir + File.separator + profile.getResumeName() + "-01.pdf"));
                    document.open();
                    addMetadata(document);
                    writeLayout01(document);
                } catch (DocumentException | FileNotFoundException e) {
                    // The failure is only printed; the caller gets no signal that the PDF was not
                    // written or is incomplete.
                    e.printStackTrace();
                }
                break;
            case 2:
                document = new Document();
                try {
                    document.setPageSize(PageSize.A4);
                    PdfWriter.getInstance(document, new FileOutputStream(dir + File.separator + profile.getResumeName() + "-02.pdf"));
                    document.open();
                    addMetadata(document);
                    writeLayout02(document);
                } catch (DocumentException | FileNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                document = new Document();
                try {
                    document.setPageSize(PageSize.A4);
                    PdfWriter.getInstance(document, new FileOutputStream(dir + File.separator + profile.getResumeName() + "-03.pdf"));
                    document.open();
                    addMetadata(document);
                    writeLayout03(document);
                } catch (DocumentException | FileNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                document = new Document();
                try {
                    document.setPageSize(PageSize.A4);
                    PdfWriter.getInstance(document, new FileOutputStream(dir + File.separator + profile.getResumeName() + "-04.pdf"));
                    document.open();
                    addMetadata(document);
                    writeLayout04(document);
                } catch (DocumentException | FileNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                document = new Document();
                try {
                    document.setPageSize(PageSize.A4);
                    PdfWriter.getInstance(document, new FileOutputStream(dir + File.separator + profile.getResumeName() + "-05.pdf"));
                    document.open();
                    addMetadata(document);
                    writeLayout05(document);
                } catch (DocumentException | FileNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 6:
                document = new Document();
                try {
                    document.setPageSize(PageSize.A4);
                    PdfWriter.getInstance(document, new FileOutputStream(dir + File.separator + profile.getResumeName() + "-06.pdf"));
                    document.open();
                    addMetadata(document);
                    writeLayout06(document);
                } catch (DocumentException | FileNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 7:
                document = new Document();
                try {
                    document.setPageSize(PageSize.A4);
                    PdfWriter.getInstance(document, new FileOutputStream(dir + File.separator + profile.getResumeName() + "-07.pdf"));
                    document.open();
                    addMetadata(document);
                    writeLayout07(document);
                } catch (DocumentException | FileNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 8:
                document = new Document();
                try {
                    document.setPageSize(PageSize.A4);
                    PdfWriter.getInstance(document, new FileOutputStream(dir + File.separator + profile.getResumeName() + "-08.pdf"));
                    document.open();
                    addMetadata(document);
                    writeLayout08(document);
                } catch (DocumentException | FileNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 9:
                document = new Document();
                try {
                    document.setPageSize(PageSize.A4);
                    PdfWriter.getInstance(document, new FileOutputStream(dir + File.separator + profile.getResumeName() + "-09.pdf"));
                    document.open();
                    addMetadata(document);
                    writeLayout09(document);
                } catch (DocumentException | FileNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 10:
                document = new Document();
                try {
                    document.setPageSize(PageSize.A4);
                    PdfWriter.getInstance(document, new FileOutputStream(dir + File.separator + profile.getResumeName() + "-10.pdf"));
                    document.open();
                    addMetadata(document);
                    writeLayout10(document);
                } catch (DocumentException | FileNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 11:
                document = new Document();
                try {
                    document.setPageSize(PageSize.A4);
                    PdfWriter.getInstance(document, new FileOutputStream(dir + File.separator + profile.getResumeName() + "-11.pdf"));
                    document.open();
                    addMetadata(document);
                    writeLayout11(document);
                } catch (DocumentException | FileNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 12:
                document = new Document();
                try {
                    document.setPageSize(PageSize.A4);
                    PdfWriter.getInstance(document, new FileOutputStream(dir + File.separator + profile.getResumeName() + "-12.pdf"));
                    document.open();
                    addMetadata(document);
                    writeLayout12(document);
                } catch (DocumentException | FileNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 13:
                document = new Document();
                try {
                    document.setPageSize(PageSize.A4);
                    PdfWriter.getInstance(document, new FileOutputStream(dir + File.separator + profile.getResumeName() + "-13.pdf"));
                    document.open();
                    addMetadata(document);
                    writeLayout13(document);
                } catch (DocumentException | FileNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 14:
                document = new Document();
                try {
                    document.setPageSize(PageSize.A4);
                    PdfWriter.getInstance(document, new FileOutputStream(dir + File.separator + profile.getResumeName() + "-14.pdf"));
                    document.open();
                    addMetadata(document);
                    writeLayout14(document);
                } catch (DocumentException | FileNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 15:
                document = new Document();
                try {
                    document.setPageSize(PageSize.A4);
                    PdfWriter.getInstance(document, new FileOutputStream(dir + File.separator + profile.getResumeName() + "-15.pdf"));
                    document.open();
                    addMetadata(document);
                    writeLayout15(document);
                } catch (DocumentException | FileNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 16:
                document = new Document();
                try {
                    document.setPageSize(PageSize.A4);
                    PdfWriter.getInstance(document, new FileOutputStream(dir + File.separator + profile.getResumeName() + "-16.pdf"));
                    document.open();
                    addMetadata(document);
                    writeLayout16(document);
                } catch (DocumentException | FileNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 17:
                // Only template 17 dismisses the progress dialog, and it does so before its file
                // is written; every other case leaves the dialog as it is.
                progressDialog.dismiss();
                document = new Document();
                try {
                    document.setPageSize(PageSize.A4);
                    PdfWriter.getInstance(document, new FileOutputStream(dir + File.separator + profile.getResumeName() + "-17.pdf"));
                    document.open();
                    addMetadata(document);
                    writeLayout17(document);
                } catch (DocumentException | FileNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 18:
                document = new Document();
                try {
                    document.setPageSize(PageSize.A4);
                    PdfWriter.getInstance(document, new FileOutputStream(dir + File.separator + profile.getResumeName() + "-18.pdf"));
                    document.open();
                    addMetadata(document);
                    writeLayout18(document);
                } catch (DocumentException | FileNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            // This must return rather than break: the document is assigned only in cases 1 to 18,
            // so falling through to close() would use an unassigned variable and would not
            // compile. Any other template index therefore writes no file.
            default:
                return;
        }
        // Every case from 1 to 18 reaches this, including after a caught DocumentException or
        // FileNotFoundException, so each created document gets exactly one close().
        document.close();
    }
}
