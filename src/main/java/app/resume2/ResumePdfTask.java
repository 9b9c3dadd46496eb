package app.resume2;

import app.pdf.PdfLayoutHelper;
import app.resume3.ResumeDatabaseHelper;
import app.session.SessionStore;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.html.WebColors;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.raldatra.cvmaker.activity.ShowPDfActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfWriter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import com.itextpdf.text.Element;
import com.itextpdf.text.pdf.PdfPTable;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import com.itextpdf.text.pdf.draw.DottedLineSeparator;
import pdf.PdfLayout;
import com.raldatra.cvmaker.activity.SelectionActivity;
import utils.PdfUtils;
import com.itextpdf.text.pdf.draw.LineSeparator;
import helpers.PdfBuilder;
import helpers.PdfHelper;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;
import com.airbnb.lottie.LottieAnimationView;
import layout.PdfLayoutUtils;
import com.raldatra.cvmaker.R;

/**
 * Background task that reads the selected resume from the database into these fields, records
 * which sections have content, and then builds the PDF. Section lists are filled in
 * doInBackground. Until then, most list fields are null, apart from the three cover letter lists.
 */
public final class ResumePdfTask extends AsyncTask<Object, Object, Object>
{
    /**
     * This list is static, so every task in the process shares it. This class only appends to it
     * and never clears it, so entries from an earlier run stay in place.
     */
    public static final ArrayList sectionTitles = new ArrayList<>();
    /**
     * Each entry is paired by index with the entry at the same position in sectionTitles. The two
     * lists must always grow together.
     */
    public static final ArrayList sectionIds = new ArrayList<>();
    public ArrayList<String> passingStatuses;
    public ArrayList<String> descriptions;
    public ArrayList<String> durations;
    public ArrayList<String> roles;
    public ArrayList<String> titles;
    public String photoPath;
    public ArrayList<String> referenceDesignations;
    public ArrayList<String> referenceEmails;
    public ArrayList<String> referenceNames;
    public ArrayList<String> referencePhones;
    public ArrayList<String> referenceCompanies;
    public String signPath;
    public ArrayList<String> jobDescriptions;
    public ArrayList<String> achievements;
    public ArrayList<String> skills;
    public ArrayList<String> employmentStatuses;
    public String address;
    public String city;
    public String country;
    public String declaration;
    public String email;
    public String fullName;
    public String objective;
    public String mobile;
    public String dateOfBirth;
    public String maritalStatus;
    public String declarationDate;
    public String declarationPlace;
    public String exposureCompany;
    public String exposureReason;
    public String exposureDate;
    public ArrayList<String> degrees;
    public ArrayList<String> languages;
    public ArrayList<String> jobTitles;
    public ArrayList<String> teamSizes;
    public ArrayList<String> startDates;
    public ArrayList<String> endDates;
    public ArrayList<String> hobbies;
    public String fileName;
    public Dialog progressDialog;
    public ArrayList<String> institutions;
    public ArrayList<String> interests;
    public ArrayList<String> grades;
    public ArrayList<String> marksTypes;
    public ArrayList<String> companies;
    public ArrayList<String> years;
    public final Chunk bulletChunk;
    public final Chunk bulletChunkAlt;
    public final Font bulletFont;
    public final BaseColor slateColor;
    public final BaseColor lightCyanColor;
    public final BaseColor indigoColor;
    public final BaseColor skyBlueColor;
    public final BaseColor tealColor;
    public final BaseColor dustyPinkColor;
    public final BaseColor mintColor;
    public final PdfPCell spacerCell;
    public final BaseColor deepSkyBlueColor;
    public final BaseColor navyColor;
    public final BaseColor darkNavyColor;
    public final BaseColor rustColor;
    public final BaseColor hexBlackColor;
    public final BaseFont semiBoldFont;
    public final BaseFont mediumFont;
    public final Font mediumWhite13;
    public final Font mediumGray11;
    public final Font mediumNavy14;
    public final Font mediumNavy13;
    public final Font semiBoldBlack14;
    public final Font semiBoldBlue14;
    public final Font semiBoldHexBlack15;
    public final Font semiBoldHexBlack30;
    public final Font semiBoldNavy15;
    public final Font semiBoldNavy13;
    public final Font semiBoldDarkNavy20;
    public final Font semiBoldRust14;
    public final Font semiBoldWhite15;
    public final Font semiBoldBlack15;
    public final Font mediumPlain13;
    public final Font mediumWhite13Alt;
    public final Font semiBoldGreen15;
    public final Context context;
    public ResumeDatabaseHelper databaseHelper;
    public SessionStore sessionStore;
    public final Paragraph emptyParagraph;
    public ArrayList<String> coverDates;
    public ArrayList<String> coverAddresses;
    public ArrayList<String> coverLetters;
    public final String outputDir;
    public String percentSuffix;
    // Fields the template methods read that the code never gives a value; the constructor gives
    // each the base field it stands for. Known from the code: the separator chunks are bulletChunk,
    // the blank paragraphs emptyParagraph (addSections: "Paragraph emptyParagraph =
    // separatorParagraph"), footerCell the shared spacerCell, baseFont2/3 the semibold and medium
    // fonts, greenFont semiBoldGreen15. The code keeps no value for the colours and the other fonts;
    // each got the base field that fits what its template draws: section bars under white titles
    // (headerFont) headerColor, cellColor, headerBackground, accentColor; shaded grids accentColor2,
    // accentColor3, borderColor; headerColor2 under the green titles; body, heading, label and name
    // fonts by size and weight.
    public final BaseColor headerColor;
    public final BaseColor headerBackground;
    public final BaseColor accentColor;
    public final BaseColor cellColor;
    public final BaseColor borderColor;
    public final Font bodyFont;
    public final Paragraph spacer;
    public final Chunk separatorChunk;
    public final Paragraph blankParagraph;
    public final Font headingFont;
    public final Font bodyFont2;
    public final Font largeNameFont;
    public final BaseColor accentColor2;
    public final PdfPCell footerCell;
    public final BaseFont baseFont2;
    public final Paragraph separatorParagraph;
    public final Font titleFont;
    public final Font headingFont3;
    public final Font headerFont;
    public final Font contactFont;
    public final Paragraph spacerParagraph;
    public final Font labelFont;
    public final Paragraph blankLine;
    public final Font heading;
    public final BaseFont baseFont3;
    public final BaseColor accentColor3;
    public final BaseColor headerColor2;
    public final Font greenFont;
    public final Font skillsFont;
    public final Font bodyFont4;
    public final Font headingFont2;
    public final Font headingFont4;
    public final Paragraph AllLines;

    public ResumePdfTask(Context context) {
        // At 6 points in ZapfDingbats, the "*" in the bullet chunks is drawn from the dingbat set,
        // not as a plain asterisk.
        bulletFont = new Font(Font.FontFamily.ZAPFDINGBATS, 6.0F);
        bulletChunk = new Chunk("*", bulletFont);
        bulletChunkAlt = new Chunk("*", bulletFont);
        slateColor = WebColors.getRGBColor("#59597f");
        lightCyanColor = WebColors.getRGBColor("#99ebff");
        indigoColor = WebColors.getRGBColor("#6262a7");
        skyBlueColor = WebColors.getRGBColor("#63d4ef");
        tealColor = WebColors.getRGBColor("#088972");
        dustyPinkColor = WebColors.getRGBColor("#d7b0b0");
        mintColor = WebColors.getRGBColor("#c3ffd1");
        spacerCell = new PdfPCell(new Phrase("\n"));
        deepSkyBlueColor = WebColors.getRGBColor("#00bfff");
        navyColor = WebColors.getRGBColor("#01334D");
        darkNavyColor = WebColors.getRGBColor("#02344E");
        rustColor = WebColors.getRGBColor("#d14e1a");
        hexBlackColor = WebColors.getRGBColor("#000");
        // A font that fails to load stays null
        BaseFont semiBold = null;
        BaseFont medium = null;
        // Both fonts load in one try block. If the semibold file fails, the medium font is never
        // tried and both stay null. If only the medium file fails, the semibold font is still
        // kept.
        try {
            // The third argument embeds the font in the PDF, so the output does not depend on
            // fonts installed on the reader's device.
            semiBold = BaseFont.createFont("assets/urbanist_semibold.ttf", "UTF-8", true);
            medium = BaseFont.createFont("assets/urbanist_medium.ttf", "UTF-8", true);
        } catch (DocumentException | IOException e) {
            e.printStackTrace();
        }
        semiBoldFont = semiBold;
        mediumFont = medium;
        mediumWhite13 = new Font(mediumFont, 13.0F, 0, BaseColor.WHITE);
        mediumGray11 = new Font(mediumFont, 11.0F, 0, BaseColor.GRAY);
        mediumNavy14 = new Font(mediumFont, 14.0F, 0, navyColor);
        mediumNavy13 = new Font(mediumFont, 13.0F, 0, navyColor);
        semiBoldBlack14 = new Font(semiBoldFont, 14.0F, 0, BaseColor.BLACK);
        semiBoldBlue14 = new Font(semiBoldFont, 14.0F, 0, deepSkyBlueColor);
        semiBoldHexBlack15 = new Font(semiBoldFont, 15.0F, 0, hexBlackColor);
        semiBoldHexBlack30 = new Font(semiBoldFont, 30.0F, 0, hexBlackColor);
        semiBoldNavy15 = new Font(semiBoldFont, 15.0F, 0, navyColor);
        semiBoldNavy13 = new Font(semiBoldFont, 13.0F, 0, navyColor);
        semiBoldDarkNavy20 = new Font(semiBoldFont, 20.0F, 0, darkNavyColor);
        semiBoldRust14 = new Font(semiBoldFont, 14.0F, 0, rustColor);
        semiBoldWhite15 = new Font(semiBoldFont, 15.0F, 0, BaseColor.WHITE);
        semiBoldBlack15 = new Font(semiBoldFont, 15.0F, 0, BaseColor.BLACK);
        mediumPlain13 = new Font(mediumFont, 13.0F, 0);
        mediumWhite13Alt = new Font(mediumFont, 13.0F, 0, BaseColor.WHITE);
        semiBoldGreen15 = new Font(semiBoldFont, 15.0F, 0, WebColors.getRGBColor("#13441e"));
        this.context = context;
        databaseHelper = new ResumeDatabaseHelper(context);
        sessionStore = new SessionStore(context);
        emptyParagraph = new Paragraph();
        emptyParagraph.setFont(mediumWhite13);
        emptyParagraph.add("");
        emptyParagraph.setSpacingBefore(4.0F);
        emptyParagraph.setAlignment(0);
        coverDates = new ArrayList<>();
        coverAddresses = new ArrayList<>();
        coverLetters = new ArrayList<>();
        // The output folder lives under the app cache and is created when the task is built. The
        // result of mkdirs is not checked.
        File file = new File(context.getCacheDir() + "/temp");
        if (!file.exists()) {
            file.mkdirs();
        }
        outputDir = file.getAbsolutePath();
        file.toString();
        String separator = File.separator;
        headerColor = indigoColor;
        headerBackground = tealColor;
        accentColor = rustColor;
        cellColor = slateColor;
        borderColor = dustyPinkColor;
        bodyFont = mediumNavy13;
        spacer = emptyParagraph;
        separatorChunk = bulletChunk;
        blankParagraph = emptyParagraph;
        headingFont = semiBoldNavy15;
        bodyFont2 = mediumNavy14;
        largeNameFont = semiBoldHexBlack30;
        accentColor2 = lightCyanColor;
        footerCell = spacerCell;
        baseFont2 = semiBoldFont;
        separatorParagraph = emptyParagraph;
        titleFont = semiBoldDarkNavy20;
        headingFont3 = semiBoldBlue14;
        headerFont = semiBoldWhite15;
        contactFont = mediumGray11;
        spacerParagraph = emptyParagraph;
        labelFont = semiBoldNavy13;
        blankLine = emptyParagraph;
        heading = semiBoldBlack15;
        baseFont3 = mediumFont;
        accentColor3 = skyBlueColor;
        headerColor2 = mintColor;
        greenFont = semiBoldGreen15;
        skillsFont = mediumGray11;
        bodyFont4 = mediumPlain13;
        headingFont2 = semiBoldRust14;
        headingFont4 = semiBoldHexBlack15;
        AllLines = emptyParagraph;
    }

    /**
     * Sets only the subject and keywords; no title or author is written here.
     */
    public static void addMetadata(Document document) {
        document.addSubject("Resume, CV, Cover Letter, Professional Resume");
        document.addKeywords("Personal, Academic, Education, Job");

    }


    /**
     * The output order is the heading, the letter body, the address, then the date. Alignment 1
     * centres the heading, 0 aligns left and 3 justifies the date. The page break at the end makes
     * the next content start on a fresh page.
     */
    public final void addCoverLetter(Document document, String date, String address, String letterContent) throws DocumentException {
        // The six newlines after the heading push the letter body further down the page.
        String subjectLine = "COVER LETTER\n\n\n\n\n\n";
        Paragraph subject = new Paragraph();
        subject.setFont(this.semiBoldBlack14);
        subject.add(subjectLine);
        subject.setAlignment(1);
        document.add(subject);
        Paragraph letterParagraph = new Paragraph();
        letterParagraph.setFont(this.mediumNavy14);
        letterParagraph.add(letterContent);
        letterParagraph.setAlignment(0);
        document.add(letterParagraph);
        Paragraph addressParagraph = new Paragraph();
        addressParagraph.setFont(this.mediumNavy14);
        // Three trailing newlines leave a gap between the address and the date below it.
        addressParagraph.add(address + "\n\n\n");
        addressParagraph.setAlignment(0);
        document.add(addressParagraph);
        Paragraph dateParagraph = new Paragraph();
        dateParagraph.setFont(this.mediumNavy14);
        dateParagraph.add(date);
        dateParagraph.setAlignment(3);
        document.add(dateParagraph);
        document.newPage();
    }

    public final void addBorderedCoverLetter(Document document) throws DocumentException {
        // Only the first cover letter is used, even when several rows were loaded. coverLetters
        // must hold at least one element. doInBackground ensures this with a "" placeholder, but
        // only when a resume id is selected.
        if (!((String) this.coverLetters.get(0)).equals("") && !((String) this.coverLetters.get(0)).equals("")) {
            // The corners are at x 28 to 577 and y 15 to 825 in points; iText sorts the two
            // corners itself. The border is added before the letter text, so it sits behind the
            // text.
            Rectangle rectangle = new Rectangle(577.0f, 825.0f, 28.0f, 15.0f);
            // Sides 1, 2, 4 and 8 are iText's TOP, BOTTOM, LEFT and RIGHT, so all four edges are
            // drawn.
            rectangle.enableBorderSide(1);
            rectangle.enableBorderSide(2);
            rectangle.enableBorderSide(4);
            rectangle.enableBorderSide(8);
            rectangle.setBorderColor(BaseColor.BLACK);
            rectangle.setBorderWidth(1.0f);
            document.add(rectangle);
            addCoverLetter(document, (String) this.coverDates.get(0), (String) this.coverAddresses.get(0), (String) this.coverLetters.get(0));
        }
    }

    public final void openPdfViewer(String outputPath) {
        Intent intent = new Intent(this.context, ShowPDfActivity.class);
        // The extra key must match the key ShowPDfActivity reads the path from.
        intent.putExtra("abc", outputPath);
        this.context.startActivity(intent);
    }

    /**
     * Draws the signature image right-aligned, then the full name in parentheses under it. Nothing
     * is added when no signature path is set.
     */
    public final void addSignature(Document document) throws DocumentException {
        String signPath = this.signPath;
        if (signPath == null || signPath.equals("")) {
            return;
        }
        Bitmap decodeFile = BitmapFactory.decodeFile(this.signPath);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // The image is re-encoded as PNG so iText can read it from a byte array. PNG is lossless,
        // so the quality value 100 has no effect.
        decodeFile.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        try {
            Image instance = Image.getInstance(byteArrayOutputStream.toByteArray());
            instance.setAlignment(2);
            // scaleToFit keeps the aspect ratio inside a 100 x 50 point box. For example, a 400 x
            // 100 image becomes 100 x 25.
            instance.scaleToFit(100.0f, 50.0f);
            document.add(instance);
            Paragraph nameParagraph = new Paragraph();
            // The name is printed even if it is empty, which gives "()".
            nameParagraph.add("(" + this.fullName + ")");
            nameParagraph.setFont(this.mediumPlain13);
            nameParagraph.setAlignment(2);
            document.add(nameParagraph);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Loads every section of the selected resume, records which sections have content, then builds the PDF.
    @Override
    public final Object doInBackground(Object[] params) {
        String resumeId = this.sessionStore.getResumeName();
        // With no selected resume, nothing is loaded, and buildPdf still runs with the fields as
        // they were.
        if (!resumeId.equals("")) {
            // TITLE with id 1 is always the first entry whenever a resume is selected, whatever
            // data follows.
            sectionTitles.add("TITLE");
            sectionIds.add(1);
            Cursor objectiveCursor = this.databaseHelper.getMission(resumeId);
            if (objectiveCursor.moveToFirst()) {
                // With several rows, each pass overwrites the fields, so the values from the last
                // row win.
                do {
                    this.objective = objectiveCursor.getString(objectiveCursor.getColumnIndex("Objective"));
                    this.declaration = objectiveCursor.getString(objectiveCursor.getColumnIndex("Declaration"));
                    this.declarationDate = objectiveCursor.getString(objectiveCursor.getColumnIndex("Date"));
                    this.declarationPlace = objectiveCursor.getString(objectiveCursor.getColumnIndex("Place"));
                } while (objectiveCursor.moveToNext());
                objectiveCursor.close();
                // Index 1 records whether an objective row exists. The resume id is read from the
                // session, not from the task parameters.
                ResumeData.addSection[1] = 1;
                PdfLayoutHelper.addSection(sectionTitles, "OBJECTIVE", 2, sectionIds);
            } else {
                ResumeData.addSection[1] = 0;
                this.objective = "";
                this.declaration = "";
                this.declarationDate = "";
                this.declarationPlace = "";
            }

            // The lists are rebuilt on every run, so data from an earlier resume does not carry
            // over. This differs from the static section lists.
            this.degrees = new ArrayList();
            this.years = new ArrayList();
            this.passingStatuses = new ArrayList();
            this.marksTypes = new ArrayList();
            this.grades = new ArrayList();
            this.institutions = new ArrayList();
            Cursor educationCursor = this.databaseHelper.getAcademics(resumeId);
            if (educationCursor.moveToFirst()) {
                // Each row adds exactly one value to every list. Index i in all six lists
                // therefore refers to the same education row.
                do {
                    PdfLayoutHelper.addColumnValue(educationCursor, "Degree", this.degrees);
                    PdfLayoutHelper.addColumnValue(educationCursor, "Passing_Year", this.years);
                    PdfLayoutHelper.addColumnValue(educationCursor, "Passing_Status", this.passingStatuses);
                    PdfLayoutHelper.addColumnValue(educationCursor, "Marks_type", this.marksTypes);
                    PdfLayoutHelper.addColumnValue(educationCursor, "Marks", this.grades);
                    // The last column is read straight from the cursor, while the others go
                    // through PdfLayoutHelper.addColumnValue. Each row still adds one value to
                    // each list.
                    this.institutions.add(educationCursor.getString(educationCursor.getColumnIndex("Institute")));
                } while (educationCursor.moveToNext());
                ResumeData.addSection[2] = 1;
                PdfLayoutHelper.addSection(sectionTitles, "EDUCATION", 3, sectionIds);
            } else {
                // With no rows, each list gets a single "" placeholder. Reads of index 0 still
                // work, and all the lists keep the same length.
                ResumeData.addSection[2] = 0;
                this.degrees.add("");
                this.years.add("");
                this.passingStatuses.add("");
                this.marksTypes.add("");
                this.grades.add("");
                this.institutions.add("");
            }
            this.companies = new ArrayList();
            this.jobTitles = new ArrayList();
            this.startDates = new ArrayList();
            this.employmentStatuses = new ArrayList();
            this.endDates = new ArrayList();
            this.jobDescriptions = new ArrayList();
            Cursor experienceCursor = this.databaseHelper.getExperience(resumeId);
            if (experienceCursor.moveToFirst()) {
                do {
                    PdfLayoutHelper.addColumnValue(experienceCursor, "Organization", this.companies);
                    PdfLayoutHelper.addColumnValue(experienceCursor, "Designation", this.jobTitles);
                    PdfLayoutHelper.addColumnValue(experienceCursor, "Duration_From", this.startDates);
                    PdfLayoutHelper.addColumnValue(experienceCursor, "Employment_Status", this.employmentStatuses);
                    PdfLayoutHelper.addColumnValue(experienceCursor, "Duration_To", this.endDates);
                    // The "Role" column fills jobDescriptions here. Project roles are read into
                    // roles further down.
                    this.jobDescriptions.add(experienceCursor.getString(experienceCursor.getColumnIndex("Role")));
                } while (experienceCursor.moveToNext());
                ResumeData.addSection[3] = 1;
                PdfLayoutHelper.addSection(sectionTitles, "WORK EXPERIENCE", 4, sectionIds);
            } else {
                ResumeData.addSection[3] = 0;
                this.companies.add("");
                this.jobTitles.add("");
                this.startDates.add("");
                this.employmentStatuses.add("");
                this.endDates.add("");
                this.jobDescriptions.add("");
            }
            this.titles = new ArrayList();
            this.descriptions = new ArrayList();
            this.durations = new ArrayList();
            this.roles = new ArrayList();
            this.teamSizes = new ArrayList();
            Cursor projectCursor = this.databaseHelper.getProject(resumeId);
            if (projectCursor.moveToFirst()) {
                do {
                    PdfLayoutHelper.addColumnValue(projectCursor, "Project_Title", this.titles);
                    PdfLayoutHelper.addColumnValue(projectCursor, "Description", this.descriptions);
                    PdfLayoutHelper.addColumnValue(projectCursor, "Duration", this.durations);
                    PdfLayoutHelper.addColumnValue(projectCursor, "Role", this.roles);
                    this.teamSizes.add(projectCursor.getString(projectCursor.getColumnIndex("Team_Size")));
                } while (projectCursor.moveToNext());
                ResumeData.addSection[4] = 1;
                PdfLayoutHelper.addSection(sectionTitles, "PROJECTS", 5, sectionIds);
            } else {
                ResumeData.addSection[4] = 0;
                this.titles.add("");
                this.descriptions.add("");
                this.durations.add("");
                this.roles.add("");
                this.teamSizes.add("");
            }

            this.languages = new ArrayList();
            Cursor languageCursor = this.databaseHelper.getStrengths(resumeId);
            // Stays "" when there is no row, which leads to the single-placeholder branch below.
            String languagesString = "";
            if (languageCursor.moveToFirst()) {
                do {
                    languagesString = languageCursor.getString(languageCursor.getColumnIndex("Strengths"));
                } while (languageCursor.moveToNext());
                ResumeData.addSection[5] = 1;
            } else {
                ResumeData.addSection[5] = 0;
            }
            if (languagesString.equals("")) {
               this.languages.add("");
            } else {
                try {
                    JSONArray jsonArray = new JSONArray(languagesString);
                    for (int i = 0; i < jsonArray.length(); i++) {
                       this.languages.add(jsonArray.get(i).toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The section is listed only when the first entry is not empty. A stored "[]" gives an
            // empty list, so the section is left out as well.
            if (this.languages != null && this.languages.size() > 0 && !((String) this.languages.get(0)).equals("")) {
                PdfLayoutHelper.addSection(sectionTitles, "LANGUAGES", 6, sectionIds);
            }

            this.interests = new ArrayList();
            Cursor interestCursor = this.databaseHelper.getInterests(resumeId);
            String interestsString = "";
            if (interestCursor.moveToFirst()) {
                do {
                    interestsString = interestCursor.getString(interestCursor.getColumnIndex("Interests"));
                } while (interestCursor.moveToNext());
                ResumeData.addSection[5] = 1;
            } else {
                ResumeData.addSection[5] = 0;
            }
            if (interestsString.equals("")) {
                this.interests.add("");
            } else {
                try {
                    JSONArray jsonArray = new JSONArray(interestsString);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        this.interests.add(jsonArray.get(i).toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (this.interests != null && this.interests.size() > 0 && !((String) this.interests.get(0)).equals("")) {
                PdfLayoutHelper.addSection(sectionTitles, "INTERESTS", 7, sectionIds);
            }
            this.skills = new ArrayList();
            Cursor skillCursor = this.databaseHelper.getSkills(resumeId);
            String skillsString = "";
            if (skillCursor.moveToFirst()) {
                do {
                    String string = skillCursor.getString(skillCursor.getColumnIndex("Skills"));
                    skillsString = string;
                } while (skillCursor.moveToNext());
                ResumeData.addSection[5] = 1;
            } else {
                ResumeData.addSection[5] = 0;
            }
            if (skillsString.equals("")) {
               this.skills.add("");
            } else {
                try {
                    JSONArray jSONArray = new JSONArray(skillsString);
                    for (int i = 0; i < jSONArray.length(); i++) {
                       this.skills.add(jSONArray.get(i).toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if ( this.skills != null && this.skills.size() > 0 &&  !((String) this.skills.get(0)).equals("")) {
                PdfLayoutHelper.addSection(sectionTitles, "SKILLS", 8, sectionIds);
            }


            this.hobbies = new ArrayList();
            Cursor hobbyCursor = this.databaseHelper.getHobbies(resumeId);
            String hobbiesString = "";
            if (hobbyCursor.moveToFirst()) {
                do {
                    hobbiesString = hobbyCursor.getString(hobbyCursor.getColumnIndex("Hobbies"));
                } while (hobbyCursor.moveToNext());
                ResumeData.addSection[5] = 1;
            } else {
                ResumeData.addSection[5] = 0;
            }
            if (hobbiesString.equals("")) {
               this.hobbies.add("");
            } else {
                try {
                    JSONArray jsonArray = new JSONArray(hobbiesString);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        if (i == 0) {
                            this.hobbies.add(jsonArray.get(i).toString());
                            ResumeData.addSection[5] = 1;
                        } else {
                            ResumeData.addSection[5] = 0;
                            this.hobbies.add(jsonArray.get(i).toString());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (this.hobbies != null && this.hobbies.size() > 0 && !((String) this.hobbies.get(0)).equals("")) {
                // Sections appear in the order they are added, not by id. HOBBIES (10) is
                // therefore listed before ACHIEVEMENTS (9).
                PdfLayoutHelper.addSection(sectionTitles, "HOBBIES", 10, sectionIds);
            }

            this.achievements = new ArrayList();
            Cursor achievementCursor = this.databaseHelper.getAchievements(resumeId);
            String achievementsString;
            if (achievementCursor.moveToFirst()) {
                do {
                    achievementsString = achievementCursor.getString(achievementCursor.getColumnIndex("Achievement"));
                } while (achievementCursor.moveToNext());
                ResumeData.addSection[5] = 1;
            } else {
                ResumeData.addSection[5] = 0;
                achievementsString = "";
            }
            if (achievementsString.equals("")) {
               this.achievements.add("");
            } else {
                try {
                    JSONArray jsonArray = new JSONArray(achievementsString);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        this.achievements.add(jsonArray.get(i).toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (this.achievements != null && this.achievements.size() > 0 && !((String) this.achievements.get(0)).equals("")) {
                PdfLayoutHelper.addSection(sectionTitles, "ACHIEVEMENTS", 9, sectionIds);
            }


            Cursor  industCursor = this.databaseHelper.getIndustrial(resumeId);
            if (industCursor.moveToFirst()) {
                do {
                    this.exposureCompany = industCursor.getString(industCursor.getColumnIndex("Company"));
                    this.exposureReason = industCursor.getString(industCursor.getColumnIndex("Reason"));
                    this.exposureDate = industCursor.getString(industCursor.getColumnIndex("Date"));
                } while (industCursor.moveToNext());
                industCursor.close();
                // This section is appended directly to both lists, not through
                // PdfLayoutHelper.addSection. The title and id must stay in step by hand.
                sectionTitles.add("INDUSTRIAL EXPOSURE");
                sectionIds.add(11);
            } else {
                this.exposureCompany = "";
                this.exposureReason = "";
                this.exposureDate = "";
            }

            this.referenceNames = new ArrayList();
            this.referenceDesignations = new ArrayList();
            this.referenceCompanies = new ArrayList();
            this.referenceEmails = new ArrayList();
            this.referencePhones = new ArrayList();
            Cursor referenceCursor = this.databaseHelper.getReference(resumeId);
            if (referenceCursor.moveToFirst()) {
                do {
                    PdfLayoutHelper.addColumnValue(referenceCursor, "Full_Name", this.referenceNames);
                    PdfLayoutHelper.addColumnValue(referenceCursor, "Designation", this.referenceDesignations);
                    PdfLayoutHelper.addColumnValue(referenceCursor, "Organization", this.referenceCompanies);
                    PdfLayoutHelper.addColumnValue(referenceCursor, "E_Mail", this.referenceEmails);
                    this.referencePhones.add(referenceCursor.getString(referenceCursor.getColumnIndex("Phone")));
                } while (referenceCursor.moveToNext());
                // Index 7 records whether any reference rows exist. The five reference lists are
                // filled in step, one value per row.
                ResumeData.addSection[7] = 1;
                PdfLayoutHelper.addSection(sectionTitles, "REFERENCES", 12, sectionIds);
            } else {
                ResumeData.addSection[7] = 0;
                this.referenceNames.add("");
                this.referenceDesignations.add("");
                this.referenceCompanies.add("");
                this.referenceEmails.add("");
                this.referencePhones.add("");
            }

            // DECLARATION is always listed, whether or not any declaration text was loaded.
            PdfLayoutHelper.addSection(sectionTitles, "DECLARATION", 13, sectionIds);
            Cursor signCursor = this.databaseHelper.getSignature(resumeId);
            if (signCursor.moveToFirst()) {
                do {
                    // The stored path is used only if the file still exists. Otherwise signPath
                    // becomes "", and addSignature then draws nothing. With no rows, signPath
                    // keeps whatever value it already had.
                    if (new File(signCursor.getString(signCursor.getColumnIndex("Sign_Path"))).exists()) {
                        this.signPath = signCursor.getString(signCursor.getColumnIndex("Sign_Path"));
                    } else {
                        this.signPath = "";
                    }
                } while (signCursor.moveToNext());
            }


            Cursor signCursorAgain = this.databaseHelper.getSignature(resumeId);
            if (signCursorAgain.moveToFirst()) {
                do {
                    if (new File(signCursorAgain.getString(signCursorAgain.getColumnIndex("Sign_Path"))).exists()) {
                        this.signPath = signCursorAgain.getString(signCursorAgain.getColumnIndex("Sign_Path"));
                    } else {
                        this.signPath = "";
                    }
                } while (signCursorAgain.moveToNext());
            }
            Cursor photoCursor = this.databaseHelper.getPhoto(resumeId);
            if (photoCursor.moveToFirst()) {
                do {
                    // As with the signature, a path whose file no longer exists becomes "".
                    this.photoPath = new File(photoCursor.getString(photoCursor.getColumnIndex("Photo_Path"))).exists() ? photoCursor.getString(photoCursor.getColumnIndex("Photo_Path")) : "";
                } while (photoCursor.moveToNext());
                photoCursor.close();
            } else {
                // "" means no photo.
                this.photoPath = "";
            }

            Cursor personalCursor = this.databaseHelper.getContactInformation(resumeId);
            if (personalCursor.moveToFirst()) {
                do {
                    this.fullName = personalCursor.getString(personalCursor.getColumnIndex("Full_Name"));
                    this.address = personalCursor.getString(personalCursor.getColumnIndex("Address"));
                    this.city = personalCursor.getString(personalCursor.getColumnIndex("City"));
                    this.country = personalCursor.getString(personalCursor.getColumnIndex("Country"));
                    this.mobile = personalCursor.getString(personalCursor.getColumnIndex("Phone"));
                    this.email = personalCursor.getString(personalCursor.getColumnIndex("E_Mail"));
                    this.dateOfBirth = personalCursor.getString(personalCursor.getColumnIndex("Dateofbirth"));
                    String maritalStatusCode = personalCursor.getString(personalCursor.getColumnIndex("Mstatus"));
                    // Only the code "0" is mapped to text. Any other stored code leaves the
                    // marital status empty.
                    if (maritalStatusCode.equals("0")) {
                        this.maritalStatus = "Single";
                    } else {
                        this.maritalStatus = "";
                    }
                } while (personalCursor.moveToNext());
                personalCursor.close();
                ResumeData.addSection[0] = 1;
            } else {
                // With no personal row, every personal field is set to "", so later string use
                // does not meet null.
                ResumeData.addSection[0] = 0;
                this.fullName = "";
                this.address = "";
                this.city = "";
                this.country = "";
                this.mobile = "";
                this.email = "";
                this.maritalStatus = "";
                this.dateOfBirth = "";
            }

            this.coverDates = new ArrayList();
            this.coverAddresses = new ArrayList();
            this.coverLetters = new ArrayList();
            Cursor coverCursor = this.databaseHelper.getCoverLetter(resumeId);
            if (coverCursor.moveToFirst()) {
                do {
                    PdfLayoutHelper.addColumnValue(coverCursor, "Date", this.coverDates);
                    PdfLayoutHelper.addColumnValue(coverCursor, "Address", this.coverAddresses);
                    this.coverLetters.add(coverCursor.getString(coverCursor.getColumnIndex("Letter")));
                } while (coverCursor.moveToNext());
                // Index 6 records whether a cover letter exists. The placeholders keep index 0
                // readable for addBorderedCoverLetter.
                ResumeData.addSection[6] = 1;
            } else {
                ResumeData.addSection[6] = 0;
                this.coverDates.add("");
                this.coverAddresses.add("");
                this.coverLetters.add("");
            }
        }

        String result;
        // Any exception from buildPdf is caught and turned into the failure message. The returned
        // string is the only sign of success or failure.
        try {
            buildPdf();
            result = "PDF File is created!";
        } catch (Exception e) {
            result = "PDF File is corrupted. Please check the data.";
        }
        return result;
    }

    /*
     * Background task that renders the resume data held in its fields into one of eighteen PDF
     * layouts, chosen by ResumeData.templateIndex. The colour fields are final and fixed for the life
     * of the task.
     */

    // Writes the selected template to its own numbered PDF file in the output directory.
    // The code keeps no record of which layout method is which template number: case N calls the
    // N-th template method in the order of the pieces this class was merged from (writeResume ...
    // writeResume4), an assumption.
    public final void buildPdf() {
        // The index is read once, so a change during the build does not switch layouts partway
        // through.
        int template = ResumeData.templateIndex;
        String dir = outputDir;
        Document document;
        Exception failure = null;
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
                    PdfWriter.getInstance(document, new FileOutputStream(dir + File.separator + sessionStore.getResumeName() + "-01.pdf"));
                    document.open();
                    addMetadata(document);
                    writeResume(document);
                } catch (DocumentException | FileNotFoundException e) {
                    // The failure is printed and kept, and thrown again after close() below, so
                    // doInBackground reports that the PDF was not written or is incomplete.
                    e.printStackTrace();
                    failure = e;
                }
                break;
            case 2:
                document = new Document();
                try {
                    document.setPageSize(PageSize.A4);
                    PdfWriter.getInstance(document, new FileOutputStream(dir + File.separator + sessionStore.getResumeName() + "-02.pdf"));
                    document.open();
                    addMetadata(document);
                    buildResume(document);
                } catch (DocumentException | FileNotFoundException e) {
                    e.printStackTrace();
                    failure = e;
                }
                break;
            case 3:
                document = new Document();
                try {
                    document.setPageSize(PageSize.A4);
                    PdfWriter.getInstance(document, new FileOutputStream(dir + File.separator + sessionStore.getResumeName() + "-03.pdf"));
                    document.open();
                    addMetadata(document);
                    buildResume2(document);
                } catch (DocumentException | FileNotFoundException e) {
                    e.printStackTrace();
                    failure = e;
                }
                break;
            case 4:
                document = new Document();
                try {
                    document.setPageSize(PageSize.A4);
                    PdfWriter.getInstance(document, new FileOutputStream(dir + File.separator + sessionStore.getResumeName() + "-04.pdf"));
                    document.open();
                    addMetadata(document);
                    addSections(document);
                } catch (DocumentException | FileNotFoundException e) {
                    e.printStackTrace();
                    failure = e;
                }
                break;
            case 5:
                document = new Document();
                try {
                    document.setPageSize(PageSize.A4);
                    PdfWriter.getInstance(document, new FileOutputStream(dir + File.separator + sessionStore.getResumeName() + "-05.pdf"));
                    document.open();
                    addMetadata(document);
                    addSectionContent(document);
                } catch (DocumentException | FileNotFoundException e) {
                    e.printStackTrace();
                    failure = e;
                }
                break;
            case 6:
                document = new Document();
                try {
                    document.setPageSize(PageSize.A4);
                    PdfWriter.getInstance(document, new FileOutputStream(dir + File.separator + sessionStore.getResumeName() + "-06.pdf"));
                    document.open();
                    addMetadata(document);
                    addSections3(document);
                } catch (DocumentException | FileNotFoundException e) {
                    e.printStackTrace();
                    failure = e;
                }
                break;
            case 7:
                document = new Document();
                try {
                    document.setPageSize(PageSize.A4);
                    PdfWriter.getInstance(document, new FileOutputStream(dir + File.separator + sessionStore.getResumeName() + "-07.pdf"));
                    document.open();
                    addMetadata(document);
                    writeResume2(document);
                } catch (DocumentException | FileNotFoundException e) {
                    e.printStackTrace();
                    failure = e;
                }
                break;
            case 8:
                document = new Document();
                try {
                    document.setPageSize(PageSize.A4);
                    PdfWriter.getInstance(document, new FileOutputStream(dir + File.separator + sessionStore.getResumeName() + "-08.pdf"));
                    document.open();
                    addMetadata(document);
                    addSections4(document);
                } catch (DocumentException | FileNotFoundException e) {
                    e.printStackTrace();
                    failure = e;
                }
                break;
            case 9:
                document = new Document();
                try {
                    document.setPageSize(PageSize.A4);
                    PdfWriter.getInstance(document, new FileOutputStream(dir + File.separator + sessionStore.getResumeName() + "-09.pdf"));
                    document.open();
                    addMetadata(document);
                    writeSections(document);
                } catch (DocumentException | FileNotFoundException e) {
                    e.printStackTrace();
                    failure = e;
                }
                break;
            case 10:
                document = new Document();
                try {
                    document.setPageSize(PageSize.A4);
                    PdfWriter.getInstance(document, new FileOutputStream(dir + File.separator + sessionStore.getResumeName() + "-10.pdf"));
                    document.open();
                    addMetadata(document);
                    addContent(document);
                } catch (DocumentException | FileNotFoundException e) {
                    e.printStackTrace();
                    failure = e;
                }
                break;
            case 11:
                document = new Document();
                try {
                    document.setPageSize(PageSize.A4);
                    PdfWriter.getInstance(document, new FileOutputStream(dir + File.separator + sessionStore.getResumeName() + "-11.pdf"));
                    document.open();
                    addMetadata(document);
                    writeResume3(document);
                } catch (DocumentException | FileNotFoundException e) {
                    e.printStackTrace();
                    failure = e;
                }
                break;
            case 12:
                document = new Document();
                try {
                    document.setPageSize(PageSize.A4);
                    PdfWriter.getInstance(document, new FileOutputStream(dir + File.separator + sessionStore.getResumeName() + "-12.pdf"));
                    document.open();
                    addMetadata(document);
                    addResumeSections(document);
                } catch (DocumentException | FileNotFoundException e) {
                    e.printStackTrace();
                    failure = e;
                }
                break;
            case 13:
                document = new Document();
                try {
                    document.setPageSize(PageSize.A4);
                    PdfWriter.getInstance(document, new FileOutputStream(dir + File.separator + sessionStore.getResumeName() + "-13.pdf"));
                    document.open();
                    addMetadata(document);
                    writePdf(document);
                } catch (DocumentException | FileNotFoundException e) {
                    e.printStackTrace();
                    failure = e;
                }
                break;
            case 14:
                document = new Document();
                try {
                    document.setPageSize(PageSize.A4);
                    PdfWriter.getInstance(document, new FileOutputStream(dir + File.separator + sessionStore.getResumeName() + "-14.pdf"));
                    document.open();
                    addMetadata(document);
                    buildResume3(document);
                } catch (DocumentException | FileNotFoundException e) {
                    e.printStackTrace();
                    failure = e;
                }
                break;
            case 15:
                document = new Document();
                try {
                    document.setPageSize(PageSize.A4);
                    PdfWriter.getInstance(document, new FileOutputStream(dir + File.separator + sessionStore.getResumeName() + "-15.pdf"));
                    document.open();
                    addMetadata(document);
                    buildResume4(document);
                } catch (DocumentException | FileNotFoundException e) {
                    e.printStackTrace();
                    failure = e;
                }
                break;
            case 16:
                document = new Document();
                try {
                    document.setPageSize(PageSize.A4);
                    PdfWriter.getInstance(document, new FileOutputStream(dir + File.separator + sessionStore.getResumeName() + "-16.pdf"));
                    document.open();
                    addMetadata(document);
                    addResumeContent(document);
                } catch (DocumentException | FileNotFoundException e) {
                    e.printStackTrace();
                    failure = e;
                }
                break;
            case 17:
                // Only template 17 dismisses the progress dialog, and it does so before its file
                // is written; every other case leaves the dialog as it is.
                progressDialog.dismiss();
                document = new Document();
                try {
                    document.setPageSize(PageSize.A4);
                    PdfWriter.getInstance(document, new FileOutputStream(dir + File.separator + sessionStore.getResumeName() + "-17.pdf"));
                    document.open();
                    addMetadata(document);
                    buildDocument(document);
                } catch (DocumentException | FileNotFoundException e) {
                    e.printStackTrace();
                    failure = e;
                }
                break;
            case 18:
                document = new Document();
                try {
                    document.setPageSize(PageSize.A4);
                    PdfWriter.getInstance(document, new FileOutputStream(dir + File.separator + sessionStore.getResumeName() + "-18.pdf"));
                    document.open();
                    addMetadata(document);
                    writeResume4(document);
                } catch (DocumentException | FileNotFoundException e) {
                    e.printStackTrace();
                    failure = e;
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
        if (failure != null) {
            throw new RuntimeException(failure);
        }
    }

    /*
     * Builds the resume PDF from public fields that the caller fills before writeResume runs. The
     * lists within a section are parallel and read by the same index.
     */

    public final void writeResume(Document document) throws DocumentException {
        // The first entries of every list this method reads must exist, even when blank. Each
        // section is gated on get(0), so an empty list throws IndexOutOfBoundsException instead of
        // skipping the section.
        if (!coverLetters.get(0).equals("") && !coverLetters.get(0).equals("")) {
            // Corners at x 28 and 577 and y 15 and 825. On an A4 page (595 x 842 pt) this leaves
            // about 17 to 18 pt to each edge.
            Rectangle draw = new Rectangle(577, 825, 28, 15);
            // Sides 1, 2, 4 and 8 are iText's TOP, BOTTOM, LEFT and RIGHT, so all four sides of
            // the frame are drawn.
            draw.enableBorderSide(1);
            draw.enableBorderSide(2);
            draw.enableBorderSide(4);
            draw.enableBorderSide(8);
            draw.setBorderColor(BaseColor.BLACK);
            draw.setBorderWidth(1);
            // The frame is drawn once, on the page that is current at this point.
            document.add(draw);

            // The cover letter takes only the first entry of coverDates, coverAddresses and coverLetters.
            addCoverLetter(document, coverDates.get(0), coverAddresses.get(0), coverLetters.get(0));
        }

        Bitmap otherBitmap = BitmapFactory.decodeResource(context.getResources(), 2131165345);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 100 is ignored. The bitmap is re-encoded only
        // so that iText can read it from bytes.
        otherBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        try {
            Image image = Image.getInstance(byteArray);
            // Anchored at the bottom-left page corner and scaled to fit A4 with its aspect ratio
            // kept.
            image.setAbsolutePosition(0, 0);
            image.scaleToFit(PageSize.A4.getWidth(), PageSize.A4.getHeight());
            document.add(image);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Header layout
        PdfPTable table2 = PdfLayoutHelper.createTable(100, 100);

        PdfPCell cell56 = new PdfPCell();
        // 30 + 43 + 27 = 100 columns, so the three header cells fill exactly one row. PdfPTable
        // does not render an incomplete row, so spans that stop short of the column count would
        // drop the header.
        cell56.setColspan(30);
        cell56.setBorder(0);
        cell56.setHorizontalAlignment(Element.ALIGN_CENTER);

        PdfPCell cell57 = PdfLayoutHelper.createCell(43, 0);

        PdfPCell withOutAlign = PdfLayoutHelper.createCell(27, 0);

        if (!photoPath.equals("")) {
            // photoPath must name a file BitmapFactory can decode. The result is used directly by
            // the crop below.
            Bitmap bitmap = BitmapFactory.decodeFile(photoPath);

            // Crop the photo to a centered square
            if (bitmap.getWidth() >= bitmap.getHeight()) {
                bitmap = Bitmap.createBitmap(
                        bitmap,
                        bitmap.getWidth() / 2 - bitmap.getHeight() / 2,
                        0,
                        bitmap.getHeight(),
                        bitmap.getHeight()
                );
            } else {
                bitmap = Bitmap.createBitmap(
                        bitmap,
                        0,
                        bitmap.getHeight() / 2 - bitmap.getWidth() / 2,
                        bitmap.getWidth(),
                        bitmap.getWidth()
                );
            }

            ByteArrayOutputStream stream3 = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream3);
            byte[] byteArray3 = stream3.toByteArray();
            try {
                Image image = Image.getInstance(byteArray3);
                // The cropped square is scaled into a 136 x 136 pt box. scaleToFit keeps the
                // aspect ratio, so a square fills it exactly.
                image.scaleToFit(136, 136);
                image.setBorder(Image.NO_BORDER);
                cell56.addElement(image);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        PdfPTable table4 = PdfLayoutHelper.createTable(100, 100);

        PdfPCell cell60 = new PdfPCell();
        // The icon takes 20 of the 100 columns and the text cell takes the other 80, which
        // completes the row. The email, mobile and address rows below use the same split.
        cell60.setColspan(20);
        cell60.setVerticalAlignment(Element.ALIGN_CENTER);
        cell60.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell60.setBorder(0);

        PdfPCell cell61 = PdfLayoutHelper.createSpanCell(0, 80);

        Bitmap bitmap1 = BitmapFactory.decodeResource(context.getResources(), 2131165578);
        ByteArrayOutputStream stream1 = new ByteArrayOutputStream();
        bitmap1.compress(Bitmap.CompressFormat.PNG, 100, stream1);
        byte[] byteArray1 = stream1.toByteArray();
        try {
            Image image = Image.getInstance(byteArray1);
            // Icons are fitted into a 20 x 20 pt box.
            image.scaleToFit(20, 20);
            image.setAlignment(Element.ALIGN_CENTER);
            cell60.addElement(image);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Paragraph f = new Paragraph();
        f.add(email);

        PdfCellHelper.addIconRow(cell61, f, table4, cell60, cell61);

        // The email, mobile and address rows are nested as separate tables inside the middle
        // header cell, in that order.
        cell57.addElement(table4);

        // Mobile row
        PdfPTable table5 = new PdfPTable(100);
        table5.setWidthPercentage(100);

        PdfPCell cell62 = new PdfPCell();
        cell62.setColspan(20);
        cell62.setVerticalAlignment(Element.ALIGN_CENTER);
        cell62.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell62.setBorder(0);

        PdfPCell cell63 = PdfLayoutHelper.createSpanCell(0, 80);

        Bitmap bitmap2 = BitmapFactory.decodeResource(context.getResources(), 2131165665);
        ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
        bitmap2.compress(Bitmap.CompressFormat.PNG, 100, stream2);
        byte[] byteArray2 = stream2.toByteArray();
        try {
            Image image = Image.getInstance(byteArray2);
            image.scaleToFit(20, 20);
            image.setAlignment(Element.ALIGN_CENTER);
            cell62.addElement(image);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Paragraph ff = new Paragraph();
        ff.add(mobile);

        PdfCellHelper.addIconRow(cell63, ff, table5, cell62, cell63);

        cell57.addElement(table5);

        // Address row
        PdfPTable table6 = new PdfPTable(100);
        table6.setWidthPercentage(100);

        PdfPCell cell65 = new PdfPCell();
        cell65.setColspan(20);
        cell65.setVerticalAlignment(Element.ALIGN_CENTER);
        cell65.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell65.setBorder(0);

        PdfPCell cell66 = PdfLayoutHelper.createSpanCell(0, 80);
        Bitmap bitmap3 = BitmapFactory.decodeResource(context.getResources(), 2131165562);
        ByteArrayOutputStream stream3 = new ByteArrayOutputStream();
        bitmap3.compress(Bitmap.CompressFormat.PNG, 100, stream3);
        byte[] byteArray3 = stream3.toByteArray();
        try {
            Image image = Image.getInstance(byteArray3);
            image.scaleToFit(20, 20);
            image.setAlignment(Element.ALIGN_CENTER);
            cell65.addElement(image);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Paragraph addressParagraph = new Paragraph();
        // The address is laid out as address and city on one line, with country below.
        PdfCellHelper.addText(new StringBuilder().append(address).append(","), city, "\n", addressParagraph);
        addressParagraph.add(country);

        PdfCellHelper.addIconRow(cell66, addressParagraph, table6, cell65, cell66);

        cell57.addElement(table6);

        // Name and job title are set in white bold Times, 19 pt and 15 pt.
        Font f1 = new Font(Font.FontFamily.TIMES_ROMAN, 19, Font.BOLD, BaseColor.WHITE);
        Font f2 = new Font(Font.FontFamily.TIMES_ROMAN, 15, Font.BOLD, BaseColor.WHITE);

        Paragraph p1 = new Paragraph(fullName, f1);
        // The first job title appears under the name even when the work section is skipped.
        // jobTitles must have at least one entry.
        Paragraph p2 = new Paragraph(jobTitles.get(0), f2);

        withOutAlign.addElement(p1);
        withOutAlign.addElement(p2);

        table2.addCell(cell56);
        table2.addCell(cell57);
        table2.addCell(withOutAlign);

        document.add(table2);

        // The same spacer paragraph is added four times. Each add renders it again, which puts a
        // fixed gap between blocks.
        document.add(spacer);
        document.add(spacer);
        document.add(spacer);
        document.add(spacer);

        // Objective/Summary
        if (!objective.equals("")) {
            PdfPTable pdfPTable9 = PdfLayoutHelper.createTable(100, 100);
            PdfPCell pdfPHeight = new PdfPCell();
            pdfPHeight.setHorizontalAlignment(Element.ALIGN_CENTER);
            pdfPHeight.setColspan(100);
            pdfPHeight.setBorder(0);
            Bitmap bitmap178 = BitmapFactory.decodeResource(context.getResources(), 2131165654);
            ByteArrayOutputStream streamHelp = new ByteArrayOutputStream();
            bitmap178.compress(Bitmap.CompressFormat.PNG, 100, streamHelp);
            byte[] byteArray178 = streamHelp.toByteArray();
            try {
                Image imageHelp = Image.getInstance(byteArray178);
                // Section banners are fitted into a 500 x 50 pt box and centred. Every section
                // below uses this size.
                imageHelp.scaleToFit(500, 50);
                imageHelp.setAlignment(Element.ALIGN_CENTER);
                pdfPHeight.addElement(imageHelp);
            } catch (Exception e) {
                e.printStackTrace();
            }
            pdfPTable9.addCell(pdfPHeight);
            document.add(pdfPTable9);

            document.add(spacer);
            document.add(spacer);
            document.add(spacer);
            document.add(spacer);
            document.add(new Paragraph(objective));
        }

        document.add(spacer);
        document.add(spacer);
        document.add(spacer);
        document.add(spacer);

        // Work Experience
        if (!jobTitles.get(0).equals("")) {
            PdfPTable pdfPTable9 = PdfLayoutHelper.createTable(100, 100);
            PdfPCell pdfPHeight = new PdfPCell();
            pdfPHeight.setHorizontalAlignment(Element.ALIGN_CENTER);
            pdfPHeight.setColspan(100);
            pdfPHeight.setBorder(0);
            Bitmap bitmap178 = BitmapFactory.decodeResource(context.getResources(), 2131165436);
            ByteArrayOutputStream streamHelp = new ByteArrayOutputStream();
            bitmap178.compress(Bitmap.CompressFormat.PNG, 100, streamHelp);
            byte[] byteArray178 = streamHelp.toByteArray();
            try {
                Image imageHelp = Image.getInstance(byteArray178);
                imageHelp.scaleToFit(500, 50);
                imageHelp.setAlignment(Element.ALIGN_CENTER);
                pdfPHeight.addElement(imageHelp);
            } catch (Exception e) {
                e.printStackTrace();
            }
            pdfPTable9.addCell(pdfPHeight);
            document.add(pdfPTable9);

            PdfPTable pdfPTable1011 = new PdfPTable(100);
            pdfPTable1011.setWidthPercentage(100);

            document.add(spacer);
            document.add(spacer);
            document.add(spacer);
            document.add(spacer);

            // The loop is driven by jobTitles. companies, startDates, endDates and jobDescriptions
            // need at least jobTitles.size() entries, or get(i) throws.
            for (int i = 0; i < jobTitles.size(); i++) {
                Phrase phrase1018 = new Phrase(" ");
                phrase1018.setFont(bodyFont);
                phrase1018.add(bulletChunkAlt);

                PdfPCell pdfPCell15 = new PdfPCell(phrase1018);
                pdfPCell15.setBorder(0);
                // 5 columns for the bullet and 95 for the text make up the 100-column row.
                pdfPCell15.setColspan(5);
                pdfPCell15.setPaddingTop(5);
                pdfPTable1011.addCell(pdfPCell15);

                Paragraph paragraph123 = new Paragraph();
                paragraph123.setFont(bodyFont);

                // A null or empty description ends the sentence at the end date. Otherwise
                // ".\n\nRole: " and the description follow it.
                if (jobDescriptions.get(i) == null || jobDescriptions.get(i).equals("")) {
                    PdfCellHelper.addText(
                            new StringBuilder("Worked as ").append(jobTitles.get(i)).append(" in ")
                                    .append(companies.get(i)).append(" from ").append(startDates.get(i)).append(" to "),
                            endDates.get(i),
                            "\n",
                            paragraph123
                    );
                } else {
                    PdfCellHelper.addText(
                            new StringBuilder("Worked as ").append(jobTitles.get(i)).append(" in ")
                                    .append(companies.get(i)).append(" from ").append(startDates.get(i)).append(" to ")
                                    .append(endDates.get(i)).append(".\n\nRole: "),
                            jobDescriptions.get(i),
                            "\n\n",
                            paragraph123
                    );
                }

                PdfPCell pdfPCell13 = new PdfPCell(paragraph123);
                pdfPCell13.setBorder(0);
                pdfPCell13.setColspan(95);
                pdfPCell13.setPaddingTop(5);
                pdfPTable1011.addCell(pdfPCell13);
            }

            // The 5 pt space after the table is added on top of the four spacers that follow.
            pdfPTable1011.setSpacingAfter(5);
            document.add(pdfPTable1011);
        }

        document.add(spacer);
        document.add(spacer);
        document.add(spacer);
        document.add(spacer);

        // Education
        if (!years.get(0).equals("")) {
            PdfPTable pdfPTable9 = PdfLayoutHelper.createTable(100, 100);
            PdfPCell pdfPHeight = new PdfPCell();
            pdfPHeight.setHorizontalAlignment(Element.ALIGN_CENTER);
            pdfPHeight.setColspan(100);
            pdfPHeight.setBorder(0);
            Bitmap bitmap178 = BitmapFactory.decodeResource(context.getResources(), 2131165328);
            ByteArrayOutputStream streamHelp = new ByteArrayOutputStream();
            bitmap178.compress(Bitmap.CompressFormat.PNG, 100, streamHelp);
            byte[] byteArray178 = streamHelp.toByteArray();
            try {
                Image imageHelp = Image.getInstance(byteArray178);
                imageHelp.scaleToFit(500, 50);
                imageHelp.setAlignment(Element.ALIGN_CENTER);
                pdfPHeight.addElement(imageHelp);
            } catch (Exception e) {
                e.printStackTrace();
            }
            pdfPTable9.addCell(pdfPHeight);
            document.add(pdfPTable9);

            document.add(spacer);
            document.add(spacer);
            document.add(spacer);
            document.add(spacer);

            PdfPTable pdfPTable1011 = new PdfPTable(100);
            pdfPTable1011.setWidthPercentage(100);
            // The loop is driven by passingStatuses, while the section is gated on years.get(0). degrees,
            // institutions and years need at least passingStatuses.size() entries.
            for (int i = 0; i < passingStatuses.size(); i++) {
                Phrase phrase1018 = new Phrase(" ");
                phrase1018.setFont(bodyFont);
                phrase1018.add(bulletChunkAlt);

                PdfPCell pdfPCell15 = new PdfPCell(phrase1018);
                pdfPCell15.setBorder(0);
                pdfPCell15.setColspan(5);
                pdfPCell15.setPaddingTop(5);
                pdfPTable1011.addCell(pdfPCell15);

                Paragraph paragraph123 = new Paragraph();
                paragraph123.setFont(bodyFont);

                // A "Pursuing" entry leaves out the year. Every other status is written as
                // completed in years.get(i).
                if (passingStatuses.get(i).equals("Pursuing") || passingStatuses.get(i).equals("Pursuing")) {
                    PdfCellHelper.addText(new StringBuilder("   Doing ").append(degrees.get(i)).append(" from "),
                            institutions.get(i), "\n\n", paragraph123);
                } else {
                    PdfCellHelper.addText(new StringBuilder("   Completed ").append(degrees.get(i)).append(" in ")
                            .append(years.get(i)).append(" from "), institutions.get(i), "\n\n", paragraph123);
                }

                PdfPCell pdfPCell13 = new PdfPCell(paragraph123);
                pdfPCell13.setBorder(0);
                pdfPCell13.setColspan(95);
                pdfPCell13.setPaddingTop(5);
                pdfPTable1011.addCell(pdfPCell13);
            }

            pdfPTable1011.setSpacingAfter(5);
            document.add(pdfPTable1011);
        }

        document.add(spacer);
        document.add(spacer);
        document.add(spacer);
        document.add(spacer);

        // Projects
        if (!titles.get(0).equals("")) {
            PdfPTable pdfPTable9 = PdfLayoutHelper.createTable(100, 100);
            PdfPCell pdfPHeight = new PdfPCell();
            pdfPHeight.setHorizontalAlignment(Element.ALIGN_CENTER);
            pdfPHeight.setColspan(100);
            pdfPHeight.setBorder(0);
            Bitmap bitmap178 = BitmapFactory.decodeResource(context.getResources(), 2131165678);
            ByteArrayOutputStream streamHelp = new ByteArrayOutputStream();
            bitmap178.compress(Bitmap.CompressFormat.PNG, 100, streamHelp);
            byte[] byteArray178 = streamHelp.toByteArray();
            try {
                Image imageHelp = Image.getInstance(byteArray178);
                imageHelp.scaleToFit(500, 50);
                imageHelp.setAlignment(Element.ALIGN_CENTER);
                pdfPHeight.addElement(imageHelp);
            } catch (Exception e) {
                e.printStackTrace();
            }
            pdfPTable9.addCell(pdfPHeight);
            document.add(pdfPTable9);

            document.add(spacer);
            document.add(spacer);
            document.add(spacer);
            document.add(spacer);

            PdfPTable pdfPTable1011 = new PdfPTable(100);
            pdfPTable1011.setWidthPercentage(100);

            // Labels go in this 20-column cell and values in the 80-column cell beside it. They
            // line up only while each value fits on one line, because a wrapped description pushes
            // later values below their labels.
            PdfPCell cell1020 = new PdfPCell();
            cell1020.setColspan(20);
            cell1020.setBorder(0);
            PdfPCell cell1021 = PdfLayoutHelper.createCell(80, 0);

            // Both cells were created once, outside the loop, so every project is stacked into the
            // same label cell and value cell, and the table gets a single row.
            for (int i = 0; i < titles.size(); i++) {
                Paragraph paragraph1021 = new Paragraph(": " + titles.get(i));
                Paragraph paragraph1022 = new Paragraph(": " + roles.get(i));
                Paragraph paragraph1023 = new Paragraph(": " + durations.get(i));
                Paragraph paragraph1024 = new Paragraph(": " + descriptions.get(i));
                Paragraph paragraph1025 = new Paragraph("Title");
                Paragraph paragraph1026 = new Paragraph("Role");
                Paragraph paragraph1027 = new Paragraph("Duration");
                Paragraph paragraph1028 = new Paragraph("Description");
                cell1021.addElement(paragraph1021);
                cell1021.addElement(paragraph1022);
                cell1021.addElement(paragraph1023);
                cell1021.addElement(paragraph1024);
                cell1020.addElement(paragraph1025);
                cell1020.addElement(paragraph1026);
                cell1020.addElement(paragraph1027);
                cell1020.addElement(paragraph1028);
            }

            pdfPTable1011.addCell(cell1020);
            pdfPTable1011.addCell(cell1021);

            document.add(pdfPTable1011);
        }

        document.add(spacer);
        document.add(spacer);
        document.add(spacer);
        document.add(spacer);

        // Skills
        if (!skills.get(0).equals("")) {
            PdfPTable pdfPTable9 = PdfLayoutHelper.createTable(100, 100);
            PdfPCell pdfPHeight = new PdfPCell();
            pdfPHeight.setHorizontalAlignment(Element.ALIGN_CENTER);
            pdfPHeight.setColspan(100);
            pdfPHeight.setBorder(0);
            Bitmap bitmap178 = BitmapFactory.decodeResource(context.getResources(), 2131165703);
            ByteArrayOutputStream streamHelp = new ByteArrayOutputStream();
            bitmap178.compress(Bitmap.CompressFormat.PNG, 100, streamHelp);
            byte[] byteArray178 = streamHelp.toByteArray();
            try {
                Image imageHelp = Image.getInstance(byteArray178);
                imageHelp.scaleToFit(500, 50);
                imageHelp.setAlignment(Element.ALIGN_CENTER);
                pdfPHeight.addElement(imageHelp);
            } catch (Exception e) {
                e.printStackTrace();
            }
            pdfPTable9.addCell(pdfPHeight);
            document.add(pdfPTable9);

            document.add(spacer);
            document.add(spacer);
            document.add(spacer);
            document.add(spacer);

            // Each skill is a separate paragraph, one per line. An empty string later in the list
            // still adds an empty paragraph.
            for (int i = 0; i < skills.size(); i++) {
                document.add(new Paragraph(skills.get(i)));
            }
        }

        document.add(spacer);
        document.add(spacer);
        document.add(spacer);
        document.add(spacer);

        // Interests
        if (!interests.get(0).equals("")) {
            PdfPTable pdfPTable9 = PdfLayoutHelper.createTable(100, 100);
            PdfPCell pdfPHeight = new PdfPCell();
            pdfPHeight.setHorizontalAlignment(Element.ALIGN_CENTER);
            pdfPHeight.setColspan(100);
            pdfPHeight.setBorder(0);
            Bitmap bitmap178 = BitmapFactory.decodeResource(context.getResources(), 2131165551);
            ByteArrayOutputStream streamHelp = new ByteArrayOutputStream();
            bitmap178.compress(Bitmap.CompressFormat.PNG, 100, streamHelp);
            byte[] byteArray178 = streamHelp.toByteArray();
            try {
                Image imageHelp = Image.getInstance(byteArray178);
                imageHelp.scaleToFit(500, 50);
                imageHelp.setAlignment(Element.ALIGN_CENTER);
                pdfPHeight.addElement(imageHelp);
            } catch (Exception e) {
                e.printStackTrace();
            }
            pdfPTable9.addCell(pdfPHeight);
            document.add(pdfPTable9);

            document.add(spacer);
            document.add(spacer);
            document.add(spacer);
            document.add(spacer);

            for (int i = 0; i < interests.size(); i++) {
                document.add(new Paragraph(interests.get(i)));
            }
        }

        document.add(spacer);
        document.add(spacer);
        document.add(spacer);
        document.add(spacer);

        // Hobbies
        if (!hobbies.get(0).equals("")) {
            PdfPTable pdfPTable9 = PdfLayoutHelper.createTable(100, 100);
            PdfPCell pdfPHeight = new PdfPCell();
            pdfPHeight.setHorizontalAlignment(Element.ALIGN_CENTER);
            pdfPHeight.setColspan(100);
            pdfPHeight.setBorder(0);
            Bitmap bitmap178 = BitmapFactory.decodeResource(context.getResources(), 2131165462);
            ByteArrayOutputStream streamHelp = new ByteArrayOutputStream();
            bitmap178.compress(Bitmap.CompressFormat.PNG, 100, streamHelp);
            byte[] byteArray178 = streamHelp.toByteArray();
            try {
                Image imageHelp = Image.getInstance(byteArray178);
                imageHelp.scaleToFit(500, 50);
                imageHelp.setAlignment(Element.ALIGN_CENTER);
                pdfPHeight.addElement(imageHelp);
            } catch (Exception e) {
                e.printStackTrace();
            }
            pdfPTable9.addCell(pdfPHeight);
            document.add(pdfPTable9);

            document.add(spacer);
            document.add(spacer);
            document.add(spacer);
            document.add(spacer);

            for (int i = 0; i < hobbies.size(); i++) {
                document.add(new Paragraph(hobbies.get(i)));
            }
        }

        document.add(spacer);
        document.add(spacer);
        document.add(spacer);
        document.add(spacer);

        // References
        if (!referenceNames.get(0).equals("")) {
            PdfPTable pdfPTable9 = PdfLayoutHelper.createTable(100, 100);
            PdfPCell pdfPHeight = new PdfPCell();
            pdfPHeight.setHorizontalAlignment(Element.ALIGN_CENTER);
            pdfPHeight.setColspan(100);
            pdfPHeight.setBorder(0);
            Bitmap bitmap178 = BitmapFactory.decodeResource(context.getResources(), 2131165683);
            ByteArrayOutputStream streamHelp = new ByteArrayOutputStream();
            bitmap178.compress(Bitmap.CompressFormat.PNG, 100, streamHelp);
            byte[] byteArray178 = streamHelp.toByteArray();
            try {
                Image imageHelp = Image.getInstance(byteArray178);
                imageHelp.scaleToFit(500, 50);
                imageHelp.setAlignment(Element.ALIGN_CENTER);
                pdfPHeight.addElement(imageHelp);
            } catch (Exception e) {
                e.printStackTrace();
            }
            pdfPTable9.addCell(pdfPHeight);
            document.add(pdfPTable9);

            document.add(spacer);
            document.add(spacer);
            document.add(spacer);
            document.add(spacer);

            // referencePhones and referenceEmails are read at the same index, so they need at
            // least referenceNames.size() entries.
            for (int i = 0; i < referenceNames.size(); i++) {
                Paragraph paragraph103 = new Paragraph(referenceNames.get(i));
                Paragraph paragraph104 = new Paragraph("Phone : " + referencePhones.get(i));
                Paragraph paragraph105 = new Paragraph("Email : " + referenceEmails.get(i));
                document.add(paragraph103);
                document.add(paragraph104);
                document.add(paragraph105);
            }
        }

        document.add(spacer);
        document.add(spacer);
        document.add(spacer);
        document.add(spacer);

        // Declaration
        if (!declaration.equals("")) {
            PdfPTable pdfPTable9 = PdfLayoutHelper.createTable(100, 100);
            PdfPCell pdfPHeight = new PdfPCell();
            pdfPHeight.setHorizontalAlignment(Element.ALIGN_CENTER);
            pdfPHeight.setColspan(100);
            pdfPHeight.setBorder(0);
            Bitmap bitmap178 = BitmapFactory.decodeResource(context.getResources(), 2131165410);
            ByteArrayOutputStream streamHelp = new ByteArrayOutputStream();
            bitmap178.compress(Bitmap.CompressFormat.PNG, 100, streamHelp);
            byte[] byteArray178 = streamHelp.toByteArray();
            try {
                Image imageHelp = Image.getInstance(byteArray178);
                imageHelp.scaleToFit(500, 50);
                imageHelp.setAlignment(Element.ALIGN_CENTER);
                pdfPHeight.addElement(imageHelp);
            } catch (Exception e) {
                e.printStackTrace();
            }
            pdfPTable9.addCell(pdfPHeight);
            document.add(pdfPTable9);

            document.add(spacer);
            document.add(spacer);
            document.add(spacer);
            document.add(spacer);

            // The two spacers separate the declaration text from the date and place lines.
            document.add(new Paragraph(declaration));
            document.add(spacer);
            document.add(spacer);

            document.add(new Paragraph("Date  : " + declarationDate));
            document.add(new Paragraph("place : " + declarationPlace));
        }
    }

    /**
     * Lays out the resume page. fullName, photoPath and coverLetters (with at least one entry) must
     * be non-null, because equals is called on them. When fullName is non-empty, every list used
     * below must also be non-null.
     */
    public final void buildResume(Document document) throws DocumentException {
        if (!coverLetters.get(0).equals("") && !coverLetters.get(0).equals("")) {

            // iText normalises the corners, so this box spans x 28..577 and y 15..825. On a 595 x
            // 842 pt page, which is the size the full-page image below is stretched to, that
            // leaves margins of 28 left, 18 right, 15 bottom and 17 top.
            Rectangle pageBg = new Rectangle(577, 825, 28, 15);
            pageBg.enableBorderSide(Rectangle.TOP);
            pageBg.enableBorderSide(Rectangle.BOTTOM);
            pageBg.enableBorderSide(Rectangle.LEFT);
            pageBg.enableBorderSide(Rectangle.RIGHT);
            pageBg.setBorderColor(BaseColor.BLACK);
            pageBg.setBorderWidth(1f);
            document.add(pageBg);

            // The cover letter is added only when the first name part is non-empty. names and
            // coverAddresses then need at least one entry each.
            addCoverLetter(document, coverDates.get(0), coverAddresses.get(0), coverLetters.get(0));
        }

        if (!fullName.equals("")) {
            Paragraph heading = new Paragraph();
            heading.setFont(largeNameFont);

            // Centring counts the nine leading spaces, so the visible name sits to the right of
            // the page centre.
            heading.add("         " + fullName + "\n");
            heading.add(Chunk.NEWLINE);

            heading.setAlignment(Paragraph.ALIGN_CENTER);

            document.add(heading);
        }

        // Android bitmaps are re-encoded as PNG bytes because iText's Image.getInstance reads
        // encoded image data. PNG is lossless, so the quality argument has no effect. A failure in
        // getInstance or add is printed, the image is skipped, and the page is still built.
        Bitmap bgBitmap1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.resume_deco_left);
        ByteArrayOutputStream stream1 = new ByteArrayOutputStream();
        bgBitmap1.compress(Bitmap.CompressFormat.PNG, 100, stream1);

        try {
            Image bgImg1 = Image.getInstance(stream1.toByteArray());
            // Anchored at the page origin and stretched to 595 x 842 pt regardless of the bitmap's
            // aspect ratio.
            bgImg1.setAbsolutePosition(0, 0);
            bgImg1.scaleAbsolute(595f, 842f);
            bgImg1.setAlignment(Element.ALIGN_LEFT);
            document.add(bgImg1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Bitmap bgBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.resume_deco_right);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bgBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

        try {
            Image bgImg = Image.getInstance(stream.toByteArray());
            bgImg.setAbsolutePosition(50, 720);
            bgImg.scaleToFit(108f, 108f);
            bgImg.setAlignment(Element.ALIGN_LEFT);
            bgImg.setRotation(90);
            document.add(bgImg);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!photoPath.equals("")) {
            // Crop the photo into a circle on a square bitmap
            Bitmap photoBitmap = BitmapFactory.decodeFile(photoPath);
            // The photo is cropped to a square of its shorter side, and a circle of radius shorter
            // side / 2 centred at (radius, radius) is drawn into it. For a 400 x 300 photo that
            // gives a 300 x 300 bitmap with a circle centred at (150, 150), and only the left 300
            // columns of the photo land inside it.
            int size = (photoBitmap.getWidth() > photoBitmap.getHeight()) ?
                    photoBitmap.getHeight() : photoBitmap.getWidth();
            Bitmap circleBitmap = Bitmap.createBitmap(
                    size, size,
                    Bitmap.Config.ARGB_8888
            );
            Canvas canvas = new Canvas(circleBitmap);
            Paint paint = new Paint();
            Rect dst = new Rect(
                    0, 0,
                    photoBitmap.getWidth(),
                    photoBitmap.getHeight()
            );
            int cx = photoBitmap.getWidth();
            int cy = photoBitmap.getHeight();
            int radius = ((cx > cy) ? cy : cx) / 2;
            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(0xFF424242);
            canvas.drawCircle(radius, radius, radius, paint);
            // SRC_IN keeps photo pixels only where the circle was painted, so the circle's colour
            // never shows; only its full alpha matters. The corners keep the transparent fill, and
            // PNG encoding preserves that alpha.
            paint.setXfermode(new PorterDuffXfermode(
                    PorterDuff.Mode.SRC_IN
            ));
            canvas.drawBitmap(photoBitmap, dst, dst, paint);
            ByteArrayOutputStream photo = new ByteArrayOutputStream();
            circleBitmap.compress(Bitmap.CompressFormat.PNG, 100, photo);
            try {
                Image img = Image.getInstance(photo.toByteArray());
                // The photo sits inside the frame image placed at (50, 720) with a 108 pt box: 50
                // + 4 = 54, 720 + 4 = 724, and 100 + 2 x 4 = 108, so it is inset 4 pt on every
                // side. Move the two together.
                img.setAbsolutePosition(54f, 724f);
                img.scaleToFit(100, 100);
                img.setAlignment(Element.ALIGN_LEFT);
                document.add(img);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The whole two-column body depends on fullName. With an empty name, only the border,
        // cover letter, decorations and photo are emitted.
        if (!fullName.equals("")) {
            DottedLineSeparator line = new DottedLineSeparator();
            PdfPTable table = PdfLayoutHelper.createTable(100, 100);

            PdfPCell cell1 = new PdfPCell();
            cell1.setBorder(Rectangle.NO_BORDER);
            cell1.setPaddingTop(25);
            cell1.setPaddingRight(15);
            cell1.setPaddingLeft(15);
            cell1.setBorderWidthLeft(0f);
            cell1.setBorderWidthTop(0f);
            cell1.setBorderWidthBottom(0f);
            // cell1 and cell2 span 40 and 60 columns, which together make one 100-column row. The
            // spans must keep matching the table's column count, or the row is left incomplete.
            cell1.setColspan(40);

            PdfPCell cell2 = new PdfPCell();
            cell2.setPaddingTop(25);
            cell2.setPaddingLeft(15);
            cell2.setPaddingRight(15);
            cell2.setColspan(60);
            cell2.setBorder(Rectangle.NO_BORDER);

            // The same blankParagraph instance supplies every vertical gap below, so changing it
            // changes all of them at once.
            Paragraph empty = blankParagraph;
            PdfLayoutHelper.addElements(cell1, empty, empty, empty, empty);
            PdfLayoutHelper.addElements(cell1, empty, empty, empty, empty);
            PdfLayoutHelper.addElements(cell1, empty, empty, empty, empty);

            cell1.addElement(empty);
            cell1.addElement(empty);
            cell1.addElement(empty);

            Paragraph contactTitle = new Paragraph("Contact\n".toUpperCase(), headingFont);
            contactTitle.setPaddingTop(15);
            contactTitle.setAlignment(Paragraph.ALIGN_LEFT);
            cell1.addElement(contactTitle);

            cell1.addElement(empty);

            // Each contact row is one icon column plus a five-column text cell, 1 + 5 = 6.
            PdfPTable contactTable = new PdfPTable(6);
            contactTable.setHorizontalAlignment(Element.ALIGN_TOP);

            PdfPCell iconCell1 = new PdfPCell();
            iconCell1.setColspan(1);
            iconCell1.setHorizontalAlignment(Element.ALIGN_TOP);

            // The cast requires the resource to decode to a bitmap. A drawable of any other kind
            // throws ClassCastException here.
            BitmapDrawable addressDrawable = (BitmapDrawable) context.getResources().getDrawable(R.drawable.resume_address_icon);
            Bitmap addressBitmap = addressDrawable.getBitmap();

            ByteArrayOutputStream addressStream = new ByteArrayOutputStream();
            addressBitmap.compress(Bitmap.CompressFormat.PNG, 100, addressStream);

            try {
                Image addressImg = Image.getInstance(addressStream.toByteArray());
                addressImg.scaleToFit(13, 13);
                iconCell1.addElement(addressImg);
                iconCell1.setVerticalAlignment(Image.ALIGN_MIDDLE);
            } catch (IOException e) {
                e.printStackTrace();
            }

            iconCell1.setBorder(Rectangle.NO_BORDER);
            contactTable.addCell(iconCell1);

            // The parts are joined without checks. An empty city yields "City, , Country", and a
            // null part prints as "null".
            String contactAddr = address + ", " + city + ", " + country;

            PdfPCell addrCell = new PdfPCell(new Paragraph(contactAddr, bodyFont2));
            addrCell.setColspan(5);
            addrCell.setHorizontalAlignment(Element.ALIGN_TOP);
            addrCell.setBorder(Rectangle.NO_BORDER);
            contactTable.addCell(addrCell);

            PdfPCell iconCell2 = new PdfPCell();
            iconCell2.setColspan(1);
            iconCell2.setHorizontalAlignment(Element.ALIGN_TOP);

            BitmapDrawable mobileDrawable = (BitmapDrawable) context.getResources().getDrawable(R.drawable.resume_call_icon);
            Bitmap mobileBitmap = mobileDrawable.getBitmap();

            ByteArrayOutputStream mobileStream = new ByteArrayOutputStream();
            mobileBitmap.compress(Bitmap.CompressFormat.PNG, 100, mobileStream);

            try {
                Image mobileImg = Image.getInstance(mobileStream.toByteArray());
                mobileImg.scaleToFit(13, 13);
                iconCell2.addElement(mobileImg);
                iconCell2.setVerticalAlignment(Image.ALIGN_MIDDLE);
            } catch (IOException e) {
                e.printStackTrace();
            }
            iconCell2.setBorder(Rectangle.NO_BORDER);

            PdfPCell mobileCell = new PdfPCell(new Paragraph(mobile, bodyFont2));
            mobileCell.setColspan(5);
            mobileCell.setHorizontalAlignment(Element.ALIGN_TOP);
            mobileCell.setBorder(Rectangle.NO_BORDER);

            contactTable.addCell(iconCell2);
            contactTable.addCell(mobileCell);

            PdfPCell iconCell3 = new PdfPCell();
            iconCell3.setColspan(1);
            iconCell3.setHorizontalAlignment(Element.ALIGN_TOP);

            BitmapDrawable emailDrawable = (BitmapDrawable) context.getResources().getDrawable(R.drawable.resume_email_icon);
            Bitmap emailBitmap = emailDrawable.getBitmap();

            ByteArrayOutputStream emailStream = new ByteArrayOutputStream();
            emailBitmap.compress(Bitmap.CompressFormat.PNG, 100, emailStream);

            try {
                Image emailImg = Image.getInstance(emailStream.toByteArray());
                emailImg.scaleToFit(13, 13);
                iconCell3.addElement(emailImg);
                iconCell3.setVerticalAlignment(Image.ALIGN_MIDDLE);
            } catch (IOException e) {
                e.printStackTrace();
            }
            iconCell3.setBorder(Rectangle.NO_BORDER);
            contactTable.addCell(iconCell3);

            String contactEmail = email + "\n\n";
            PdfPCell emailCell = new PdfPCell(new Paragraph(contactEmail, bodyFont2));
            emailCell.setColspan(5);
            emailCell.setHorizontalAlignment(Element.ALIGN_TOP);
            emailCell.setBorder(Rectangle.NO_BORDER);
            contactTable.addCell(emailCell);

            // footerCell is a shared field, not a copy, so setting colspan and border here changes
            // that same instance for every other user.
            PdfPCell wmCell = footerCell;
            wmCell.setColspan(5);
            wmCell.setBorder(Rectangle.NO_BORDER);
            contactTable.addCell(wmCell);

            cell1.addElement(contactTable);
            cell1.addElement(line);

            cell1.addElement(empty);
            cell1.addElement(empty);
            cell1.addElement(empty);

            Paragraph hobbTitle = new Paragraph("Hobbies\n".toUpperCase(), headingFont);
            hobbTitle.setPaddingTop(15);
            hobbTitle.setAlignment(Paragraph.ALIGN_LEFT);
            cell1.addElement(hobbTitle);

            cell1.addElement(empty);

            Paragraph hobbies = new Paragraph();
            hobbies.setFont(bodyFont2);
            // Each entry becomes the separator chunk, four spaces, the text and a newline. An
            // empty list leaves only the trailing blank line under the heading.
            for (int i = 0; i < this.hobbies.size(); i++) {
                hobbies.add(separatorChunk);
                hobbies.add("    " + this.hobbies.get(i) + "\n");
            }

            hobbies.add("\n");
            hobbies.setAlignment(Paragraph.ALIGN_LEFT);
            cell1.addElement(hobbies);
            cell1.addElement(line);

            cell1.addElement(empty);
            cell1.addElement(empty);
            cell1.addElement(empty);

            Paragraph langTitle = new Paragraph("languages\n".toUpperCase(), headingFont);
            langTitle.setPaddingTop(15);
            langTitle.setAlignment(Paragraph.ALIGN_LEFT);
            cell1.addElement(langTitle);

            cell1.addElement(empty);

            Paragraph langs = new Paragraph();
            langs.setFont(bodyFont2);
            for (int i = 0; i < languages.size(); i++) {
                langs.add(separatorChunk);
                langs.add("    " + languages.get(i) + "\n");
            }

            langs.add("\n");
            langs.setAlignment(Paragraph.ALIGN_LEFT);
            cell1.addElement(langs);
            cell1.addElement(line);

            cell1.addElement(empty);
            cell1.addElement(empty);
            cell1.addElement(empty);

            Paragraph skillTitle = new Paragraph("Skills\n".toUpperCase(), headingFont);
            skillTitle.setPaddingTop(15);
            skillTitle.setAlignment(Paragraph.ALIGN_LEFT);
            cell1.addElement(skillTitle);

            cell1.addElement(empty);

            Paragraph skls = new Paragraph();
            skls.setFont(bodyFont2);
            for (int i = 0; i < skills.size(); i++) {
                skls.add(separatorChunk);
                skls.add("    " + skills.get(i) + "\n");
            }

            skls.add("\n");
            skls.setAlignment(Paragraph.ALIGN_LEFT);
            cell1.addElement(skls);
            cell1.addElement(line);

            cell1.addElement(empty);
            cell1.addElement(empty);
            cell1.addElement(empty);

            Paragraph intrTitle = new Paragraph("Interests\n".toUpperCase(), headingFont);
            intrTitle.setPaddingTop(15);
            intrTitle.setAlignment(Paragraph.ALIGN_LEFT);
            cell1.addElement(intrTitle);

            cell1.addElement(empty);
            cell1.addElement(empty);
            cell1.addElement(empty);
            cell1.addElement(empty);

            Paragraph intrs = new Paragraph();
            intrs.setFont(bodyFont2);
            for (int i = 0; i < interests.size(); i++) {
                intrs.add(separatorChunk);
                intrs.add("    " + interests.get(i) + "\n");
            }
            intrs.add("\n");
            intrs.setAlignment(Paragraph.ALIGN_LEFT);
            cell1.addElement(intrs);
            cell1.addElement(line);

            Paragraph aboutTitle = new Paragraph("About\n".toUpperCase(), headingFont);
            aboutTitle.setPaddingTop(15);
            aboutTitle.setAlignment(Paragraph.ALIGN_LEFT);
            aboutTitle.setSpacingBefore(20);
            aboutTitle = PdfCellHelper.startParagraph(cell2, aboutTitle);

            aboutTitle.setFont(bodyFont);
            PdfLayoutHelper.appendAligned(new StringBuilder(), this.objective, "\n\n", aboutTitle, 3);
            aboutTitle.setSpacingBefore(20);
            cell2.addElement(aboutTitle);

            cell2.addElement(empty);
            cell2.addElement(empty);
            cell2.addElement(empty);
            cell2.addElement(empty);

            Paragraph expTitle = new Paragraph("experience\n".toUpperCase(), headingFont);
            expTitle.setPaddingTop(15);
            expTitle.setAlignment(Paragraph.ALIGN_LEFT);
            cell2.addElement(expTitle);

            cell2.addElement(empty);
            cell2.addElement(empty);

            // With 100 columns, bullet span 5 plus detail span 95 fills exactly one row per entry.
            // Keep the two spans summing to 100, or cells spill into the next row.
            PdfPTable expTable = new PdfPTable(100);
            expTable.setWidthPercentage(100);
            // The experience lists are parallel and indexed by i. companies, startDates, endDates
            // and jobDescriptions need at least jobTitles.size() entries, or get(i) throws
            // IndexOutOfBoundsException.
            for (int i = 0; i < jobTitles.size(); i++) {

                Phrase phrase0 = new Phrase(" ");
                phrase0.setFont(bodyFont);
                phrase0.add(bulletChunkAlt);

                PdfPCell bulletCell = new PdfPCell(phrase0);
                bulletCell.setBorder(Rectangle.NO_BORDER);
                bulletCell.setColspan(5);
                bulletCell.setPaddingTop(5f);
                expTable.addCell(bulletCell);

                Paragraph expDet = new Paragraph();
                expDet.setFont(bodyFont);

                // A null or empty description ends the line at the end date with a single newline.
                // Otherwise ". Role: " and the description follow, ending with a blank line:
                // "Worked as X in Y from A to B.\nRole: D\n\n".
                if (jobDescriptions.get(i) == null || (jobDescriptions.get(i)).equals("")) {
                    PdfCellHelper.addText(new StringBuilder("Worked as ").append(jobTitles.get(i)).append(" in ")
                            .append(companies.get(i)).append(" from ").append(startDates.get(i)).append(" to "),
                            endDates.get(i), "\n", expDet);
                } else {
                    PdfCellHelper.addText(new StringBuilder("Worked as ").append(jobTitles.get(i)).append(" in ")
                            .append(companies.get(i)).append(" from ").append(startDates.get(i)).append(" to ")
                            .append(endDates.get(i)).append(".\nRole: "), jobDescriptions.get(i), "\n\n", expDet);
                }

                PdfPCell detailsCell = new PdfPCell(expDet);
                detailsCell.setBorder(Rectangle.NO_BORDER);
                detailsCell.setColspan(95);
                detailsCell.setPaddingTop(5f);
                expTable.addCell(detailsCell);

            }

            expTable.setSpacingAfter(5);
            cell2.addElement(expTable);

            Paragraph eduTitle = new Paragraph("EDUCATION\n".toUpperCase(), headingFont);
            eduTitle.setPaddingTop(15);
            eduTitle.setAlignment(Paragraph.ALIGN_LEFT);
            cell2.addElement(eduTitle);

            cell2.addElement(empty);
            cell2.addElement(empty);

            PdfPTable eduTable = new PdfPTable(100);
            eduTable.setWidthPercentage(100);
            // passingStatuses drives this loop, so degrees and institutions need at least as many
            // entries. years is read only for entries whose status is not "Pursuing".
            for (int i = 0; i < passingStatuses.size(); i++) {

                Phrase phrase = new Phrase(" ");
                phrase.setFont(bodyFont);
                phrase.add(bulletChunkAlt);

                PdfPCell bulletCell = new PdfPCell(phrase);
                bulletCell.setBorder(Rectangle.NO_BORDER);
                bulletCell.setColspan(5);
                bulletCell.setPaddingTop(5f);
                eduTable.addCell(bulletCell);

                Paragraph eduDet = new Paragraph();
                eduDet.setFont(bodyFont);

                StringBuilder eduText;
                // The match is exact and case-sensitive. "Pursuing" gives "Doing <degree> from
                // <institution>" with no year. Any other status gives "Completed <degree> in
                // <year> from <institution>".
                if (passingStatuses.get(i).equals("Pursuing") || passingStatuses.get(i).equals("Pursuing")) {
                    eduText = new StringBuilder("   Doing ").append(degrees.get(i));
                } else {
                    eduText = new StringBuilder("   Completed ").append(degrees.get(i)).append(" in ").append(years.get(i));
                }

                PdfCellHelper.addText(eduText.append(" from "), institutions.get(i), "\n\n", eduDet);
                PdfPCell detCells = new PdfPCell(eduDet);
                detCells.setBorder(Rectangle.NO_BORDER);
                detCells.setColspan(95);
                detCells.setPaddingTop(5f);
                eduTable.addCell(detCells);

            }

            eduTable.setSpacingAfter(5);
            cell2.addElement(eduTable);

            Paragraph decTitle = new Paragraph("Declaration\n".toUpperCase(), headingFont);
            decTitle.setAlignment(Paragraph.ALIGN_LEFT);
            decTitle.setSpacingBefore(20);
            cell2.addElement(decTitle);

            // String concatenation turns a null declaration, date or place into the text "null".
            String decDet = declaration + "\nDate :  " + declarationDate + "\nPlace:  " + declarationPlace;

            Paragraph decDetds = new Paragraph(decDet, bodyFont);
            decDetds.setSpacingBefore(20);
            cell2.addElement(decDetds);

            cell2.addElement(empty);

            // cell1 is added before cell2, so it fills the left 40-column part of the row and
            // cell2 the right 60-column part.
            table.addCell(cell1);
            table.addCell(cell2);

            document.add(table);
        }
    }

    // Creates a PDF resume on a background thread.

    /**
     * Lays out the resume into document in a fixed order. First comes an optional bordered cover
     * letter, then a full-page image. Last is one table with a left column (photo, About me,
     * contact lines, references) and a right column (name, headline, Experience, Education, Pro
     * Skills). Throws DocumentException when adding to document fails. A failure inside an image's
     * try block is only logged, and the page is built without that image.
     */
    public final void buildResume2(Document document) throws DocumentException {
        // The bordered cover letter is drawn only when the first entry of coverLetters is non-empty.
        // An empty coverLetters list throws here. When the cover letter is drawn, coverDates and coverAddresses
        // also need a first entry.
        if (!coverLetters.get(0).equals("") && !coverLetters.get(0).equals("")) {
            // This frame has corners at (577, 825) and (28, 15). On a 595 × 842 pt A4 page that
            // leaves 28 pt on the left, 18 pt on the right, 15 pt below and 17 pt above.
            Rectangle f2 = new Rectangle(577.0f, 825.0f, 28.0f, 15.0f);
            f2.enableBorderSide(Rectangle.TOP);
            f2.enableBorderSide(Rectangle.BOTTOM);
            f2.enableBorderSide(Rectangle.LEFT);
            f2.enableBorderSide(Rectangle.RIGHT);
            f2.setBorderColor(BaseColor.BLACK);
            f2.setBorderWidth(1);
            document.add(f2);
            addCoverLetter(document, coverDates.get(0), this.coverAddresses.get(0), coverLetters.get(0));

        }

        // Despite the names, these are text colours. The left-column fonts use the white one, and
        // the name and headline fonts use the black one.
        BaseColor leftBackgroundColor = WebColors.getRGBColor("#FFFFFF");
        BaseColor rightBackgroundColor = WebColors.getRGBColor("#000");
        BaseColor headingColor = WebColors.getRGBColor("#1F2835");
        // In iText's Font, style 1 is bold and 0 is normal.
        Font nameFont = new Font(Font.FontFamily.TIMES_ROMAN, 30.0f, 1, rightBackgroundColor);
        Font jobTitlesFont = new Font(Font.FontFamily.TIMES_ROMAN, 16.0f, 0, rightBackgroundColor);
        Font aboutMeFont = new Font(Font.FontFamily.TIMES_ROMAN, 15.0f, 1, leftBackgroundColor);
        Font expFont = new Font(Font.FontFamily.TIMES_ROMAN, 17.0f, 1, headingColor);
        Font jobDescriptionFont = new Font(Font.FontFamily.TIMES_ROMAN, 13.0f, 0, headingColor);
        Font jobNamesFont = new Font(Font.FontFamily.TIMES_ROMAN, 13.0f, 1, headingColor);


        Font aboutMe = new Font(Font.FontFamily.TIMES_ROMAN, 11.0f, 1, leftBackgroundColor);

        Font info = new Font(Font.FontFamily.TIMES_ROMAN, 10.0f, 0, leftBackgroundColor);

        Font font6 = new Font(Font.FontFamily.TIMES_ROMAN, 5.0f, 0);
        Font font5_smaller = new Font(Font.FontFamily.TIMES_ROMAN, 3.0f, 0);

        Font skillsReferencesFont = new Font(Font.FontFamily.TIMES_ROMAN, 13.5f, 0, leftBackgroundColor);
        Font textFont = new Font(Font.FontFamily.TIMES_ROMAN, 10.0f, 0, headingColor);

        // These are blank-line paragraphs whose height comes from their font size: 5, 3, 13.5 and
        // 10 pt. Each instance is added many times over.
        Paragraph sep5 = new Paragraph("\n", font6);
        Paragraph sep3 = new Paragraph("\n", font5_smaller);

        Paragraph sep = new Paragraph("\n", skillsReferencesFont);

        Paragraph sep2 = new Paragraph("\n", textFont);

        // The resource is decoded and then re-encoded as PNG bytes because iText's Image takes
        // encoded bytes, not an Android Bitmap. The same pattern repeats for every icon and
        // divider below.
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), 2131165712);
        ByteArrayOutputStream stream3 = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, stream3);
        try {
            Image topPic = Image.getInstance(stream3.toByteArray());
            // (0, 0) is the bottom-left corner in PDF coordinates. scaleToFit keeps the aspect
            // ratio, so an image that is not A4-shaped leaves a strip uncovered on one side.
            topPic.setAbsolutePosition(0.0f, 0.0f);
            topPic.scaleToFit(PageSize.A4.getWidth(), PageSize.A4.getHeight());
            document.add(topPic);
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        // The 38 and 62 passed for the two column cells below add up to this table's 100. The
        // 25/75, 20/80, 17/83 and 8/92 pairs in the inner tables do the same.
        PdfPTable table = PdfLayout.newTable(100, 100f);
        PdfPCell column1cell = PdfLayout.newCell(38, 0);
        PdfPCell column2cell = PdfLayout.newCell(62, 0);

        // photoPath must not be null. An empty string skips both the photo and the three blank
        // lines above it.
        if (!photoPath.equals("")) {

            Bitmap originalBitmap = BitmapFactory.decodeFile(photoPath);
            int width;
            int height;
            // The canvas is a square of the shorter side: 800 × 600 gives a 600 × 600 canvas and a
            // radius of 300.
            if (originalBitmap.getWidth() > originalBitmap.getHeight()) {
                width = originalBitmap.getHeight();
                height = originalBitmap.getHeight();
            } else {
                width = originalBitmap.getWidth();
                height = originalBitmap.getWidth();
            }


            Bitmap dstBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(dstBitmap);
            final Paint paint = new Paint();
            // Source and destination both use the full photo size while the canvas is only a
            // square of the shorter side, so whatever lies past the square is clipped. An 800 ×
            // 600 photo keeps columns 0 to 599, its left part, rather than a centred square.
            final Rect rect = new Rect(0, 0, originalBitmap.getWidth(), originalBitmap.getHeight());

            // Circle radius is half of the shorter side
            float radius = (originalBitmap.getWidth() > originalBitmap.getHeight() ? originalBitmap.getHeight() : originalBitmap.getWidth()) / 2;


            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);

            // Only this colour's opaque alpha matters. Its RGB never shows, because SRC_IN
            // replaces it with the photo.
            paint.setColor(0xff424242);


            // The circle is centred at (radius, radius) so it touches the top and left edges. The
            // radius comes from integer division, so an odd side such as 601 gives 300, and a
            // one-pixel transparent strip stays on the right and bottom.
            canvas.drawCircle(radius, radius, radius, paint);

            // The circle has to be drawn before this transfer mode is set. SRC_IN keeps the photo
            // only where the canvas already has alpha, so the circle acts as the mask; swapping
            // the two steps leaves the canvas empty.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(originalBitmap, rect, rect, paint);
            ByteArrayOutputStream stream5 = new ByteArrayOutputStream();
            // PNG keeps the transparent corners outside the circle. The quality value of 100 has
            // no effect on PNG output.
            dstBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream5);

            try {
                Image photoCropped = Image.getInstance(stream5.toByteArray());
                // The photo is shown at most 132 pt on a side. The three 13.5 pt blank lines added
                // before it push it down the left column.
                photoCropped.scaleToFit(132f, 132f);
                photoCropped.setAlignment(Element.ALIGN_CENTER);
                photoCropped.setBorder(0);
                column1cell.addElement(sep);
                column1cell.addElement(sep);
                column1cell.addElement(sep);
                column1cell.addElement(photoCropped);
            } catch (Exception p) {
                p.printStackTrace();
            }



        }


        PdfPTable aboutInnerTable1 = PdfLayout.newTable(100, 100f);
        PdfPCell aboutImage1 = PdfLayout.newCell(25, 0);
        PdfPCell aboutMe1 = new PdfPCell();
        aboutMe1.setBorder(0);
        aboutMe1.setColspan(75);
        column1cell.addElement(sep);
        column1cell.addElement(sep);


        Bitmap bmpX = BitmapFactory.decodeResource(context.getResources(), 2131165326);
        ByteArrayOutputStream streamX = new ByteArrayOutputStream();
        bmpX.compress(Bitmap.CompressFormat.PNG, 100, streamX);
        try {
            Image aboutMePic = Image.getInstance(streamX.toByteArray());
            aboutMePic.setAbsolutePosition(0.0f, 0.0f);
            aboutMePic.scaleToFit(30.0f, 30.0f);
            aboutMePic.setAlignment(Element.ALIGN_RIGHT);
            aboutImage1.addElement(sep5);
            aboutImage1.addElement(aboutMePic);
        } catch (Exception p) {
            p.printStackTrace();
        }


        Paragraph aboutMe2Sub = new Paragraph();
        PdfLayout.addHeading("About me", aboutMe2Sub, aboutMeFont, aboutMe1, sep5);


        aboutMe2Sub.setAlignment(Element.ALIGN_MIDDLE);
        aboutMe1.addElement(sep5);
        aboutMe1.addElement(aboutMe2Sub);




        PdfLayout.addRow(aboutInnerTable1, aboutImage1, aboutMe1, column1cell, aboutInnerTable1);

        column1cell.addElement(sep5);
        Bitmap edges = BitmapFactory.decodeResource(context.getResources(), 2131165422);
        ByteArrayOutputStream streamy = new ByteArrayOutputStream();
        edges.compress(Bitmap.CompressFormat.PNG, 100, streamy);

        try {
            Image aboutInnerImage = Image.getInstance(streamy.toByteArray());
            // A4 width 595 / 4 + 22 gives a divider at most 170.75 pt wide and 20 pt tall, with
            // its aspect ratio kept. The other left-column dividers use the same sizing.
            aboutInnerImage.scaleToFit((PageSize.A4.getWidth() / 4) + 22, 20.0f);
            column1cell.addElement(aboutInnerImage);
        } catch (Exception e2) {
            e2.printStackTrace();
        }


        Paragraph aboutMeText2 = new Paragraph();
        aboutMeText2.add(objective);
        aboutMeText2.setFont(aboutMe);
        aboutMeText2.setAlignment(Element.ALIGN_TOP);

        column1cell.addElement(sep5);
        column1cell.addElement(aboutMeText2);
        column1cell.addElement(sep);

        PdfPTable aboutMeTable = new PdfPTable(100);

        aboutMeTable.setWidthPercentage(100);

        PdfPCell aboutMe3_1 = new PdfPCell();
        aboutMe3_1.setColspan(25);
        aboutMe3_1.setBorder(0);

        PdfPCell aboutMe3_2 = PdfLayout.newCellWithBorder(0, 75);

        Bitmap picture3 = BitmapFactory.decodeResource(context.getResources(), 2131165396);
        ByteArrayOutputStream stream31 = new ByteArrayOutputStream();
        picture3.compress(Bitmap.CompressFormat.PNG, 100, stream31);

        try {
            Image jobpic31 = Image.getInstance(stream31.toByteArray());
            jobpic31.setAbsolutePosition(0.0f, 0.0f);

            jobpic31.scaleToFit(30.0f, 30f);
            jobpic31.setAlignment(Element.ALIGN_RIGHT);


            aboutMe3_1.addElement(sep5);
            aboutMe3_1.addElement(jobpic31);


        } catch (Exception e34) {
            e34.printStackTrace();
        }


        Paragraph aboutMe5 = new Paragraph();
        PdfLayout.addHeading("Contact me", aboutMe5, aboutMeFont, aboutMe3_2, sep5);


        aboutMe5.setAlignment(Element.ALIGN_MIDDLE);


        aboutMe3_2.addElement(sep5);
        aboutMe3_2.addElement(aboutMe5);
        PdfLayout.addRow(aboutMeTable, aboutMe3_1, aboutMe3_2, column1cell, aboutMeTable);
        column1cell.addElement(sep5);


        Bitmap edges2 = BitmapFactory.decodeResource(context.getResources(), 2131165422);
        ByteArrayOutputStream streamy2 = new ByteArrayOutputStream();
        edges2.compress(Bitmap.CompressFormat.PNG, 100, streamy2);

        try {
            Image aboutInnerImage2 = Image.getInstance(streamy2.toByteArray());
            float wasdY = PageSize.A4.getWidth() / 4;
            aboutInnerImage2.scaleToFit(wasdY + 22, 20.0f);
            column1cell.addElement(aboutInnerImage2);

        } catch (Exception e2) {
            e2.printStackTrace();
        }

        column1cell.addElement(sep5);

        PdfPTable aboutMeTable4 = new PdfPTable(100);
        aboutMeTable4.setWidthPercentage(100);
        PdfPCell aboutMe4_1 = new PdfPCell();
        aboutMe4_1.setColspan(20);
        aboutMe4_1.setVerticalAlignment(Element.ALIGN_CENTER);
        aboutMe4_1.setHorizontalAlignment(Element.ALIGN_CENTER);
        aboutMe4_1.setBorder(0);


        PdfPCell aboutMe4_2 = PdfLayout.newCellWithBorder(0, 80);

        Bitmap picture4 = BitmapFactory.decodeResource(context.getResources(), 2131165565);
        ByteArrayOutputStream stream4 = new ByteArrayOutputStream();
        picture4.compress(Bitmap.CompressFormat.PNG, 100, stream4);

        try {
            Image jobpic41 = Image.getInstance(stream4.toByteArray());


            jobpic41.scaleToFit(20.0f, 20f);

            jobpic41.setAlignment(Element.ALIGN_CENTER);


            aboutMe4_1.addElement(jobpic41);

        } catch (Exception e34) {
            e34.printStackTrace();
        }
        Paragraph aboutMe4 = new Paragraph();
        // StringBuilder.append turns a null city into the text "null". The comma is appended in
        // every case.
        ParagraphText.addJoined(new StringBuilder().append(address).append(","), city, "\n", aboutMe4);


        aboutMe4.add(country);
        aboutMe4.setFont(aboutMe);
        aboutMe4_2.addElement(aboutMe4);
        PdfLayout.addRow(aboutMeTable4, aboutMe4_1, aboutMe4_2, column1cell, aboutMeTable4);

        column1cell.addElement(sep5);


        PdfPTable aboutMeTable5 = new PdfPTable(100);
        aboutMeTable5.setWidthPercentage(100);
        PdfPCell aboutMe5_1 = new PdfPCell();
        aboutMe5_1.setColspan(20);
        aboutMe5_1.setVerticalAlignment(Element.ALIGN_CENTER);
        aboutMe5_1.setHorizontalAlignment(Element.ALIGN_CENTER);
        aboutMe5_1.setBorder(0);


        PdfPCell aboutMe5_2 = PdfLayout.newCellWithBorder(0, 80);

        Bitmap picture5 = BitmapFactory.decodeResource(context.getResources(), 2131165725);
        ByteArrayOutputStream stream5 = new ByteArrayOutputStream();
        picture5.compress(Bitmap.CompressFormat.PNG, 100, stream5);

        try {
            Image jobpic51 = Image.getInstance(stream5.toByteArray());

            jobpic51.scaleToFit(20.0f, 20f);

            jobpic51.setAlignment(Element.ALIGN_CENTER);


            aboutMe5_1.addElement(jobpic51);

        } catch (Exception e34) {
            e34.printStackTrace();
        }
        Paragraph aboutMe2_text2 = new Paragraph();
        aboutMe2_text2.add(mobile);
        aboutMe2_text2.setFont(aboutMe);
        aboutMe5_2.addElement(aboutMe2_text2);

        PdfLayout.addRow(aboutMeTable5, aboutMe5_1, aboutMe5_2, column1cell, aboutMeTable5);

        column1cell.addElement(sep5);


        PdfPTable aboutMeTable6 = new PdfPTable(100);
        aboutMeTable6.setWidthPercentage(100);
        PdfPCell aboutMe6_1 = new PdfPCell();
        aboutMe6_1.setColspan(20);
        aboutMe6_1.setVerticalAlignment(Element.ALIGN_CENTER);
        aboutMe6_1.setHorizontalAlignment(Element.ALIGN_CENTER);
        aboutMe6_1.setBorder(0);


        PdfPCell aboutMe6_2 = PdfLayout.newCellWithBorder(0, 80);

        Bitmap picture6 = BitmapFactory.decodeResource(context.getResources(), 2131165662);
        ByteArrayOutputStream stream6 = new ByteArrayOutputStream();
        picture6.compress(Bitmap.CompressFormat.PNG, 100, stream6);

        try {
            Image jobpic61 = Image.getInstance(stream6.toByteArray());

            jobpic61.scaleToFit(20.0f, 20f);

            jobpic61.setAlignment(Element.ALIGN_CENTER);


            aboutMe6_1.addElement(jobpic61);

        } catch (Exception e34) {
            e34.printStackTrace();
        }
        Paragraph emailText = new Paragraph();
        emailText.add(email);
        emailText.setFont(aboutMe);
        aboutMe6_2.addElement(emailText);

        PdfLayout.addRow(aboutMeTable6, aboutMe6_1, aboutMe6_2, column1cell, aboutMeTable6);

        column1cell.addElement(sep5);


        PdfPTable innerUserTable01 = new PdfPTable(100);
        innerUserTable01.setWidthPercentage(100);
        PdfPCell userImage01 = PdfLayout.newCell(25, 0);
        PdfPCell userSubTable01 = PdfLayout.newCellWithBorder(0, 75);

        Bitmap bmp01 = BitmapFactory.decodeResource(context.getResources(), 2131165396);
        ByteArrayOutputStream stream01 = new ByteArrayOutputStream();
        bmp01.compress(Bitmap.CompressFormat.PNG, 100, stream01);
        try {
            Image userPic = Image.getInstance(stream01.toByteArray());
            userPic.setAbsolutePosition(0.0f, 0.0f);
            userPic.scaleToFit(30.0f, 30.0f);
            userPic.setAlignment(Element.ALIGN_RIGHT);
            userImage01.addElement(sep5);
            userImage01.addElement(userPic);
        } catch (Exception p) {
            p.printStackTrace();
        }

        Paragraph userInfo = new Paragraph();
        PdfLayout.addHeading("References", userInfo, aboutMeFont, userSubTable01, sep5);
        userInfo.setAlignment(Element.ALIGN_MIDDLE);


        userSubTable01.addElement(sep5);
        userSubTable01.addElement(userInfo);

        PdfLayout.addRow(innerUserTable01, userImage01, userSubTable01, column1cell, innerUserTable01);
        column1cell.addElement(sep5);

        Bitmap edges4 = BitmapFactory.decodeResource(context.getResources(), 2131165422);
        ByteArrayOutputStream streamy4 = new ByteArrayOutputStream();
        edges4.compress(Bitmap.CompressFormat.PNG, 100, streamy4);
        try {
            Image aboutInnerImage3 = Image.getInstance(streamy4.toByteArray());
            float wasdX = PageSize.A4.getWidth() / 4;
            aboutInnerImage3.scaleToFit(wasdX + 22, 20.0f);
            column1cell.addElement(aboutInnerImage3);
        } catch (Exception e2) {
            e2.printStackTrace();
        }


        // The reference lists are read at the same index. referenceCompanies sets the count, and
        // only its size is used here. referenceNames, referencePhones and referenceEmails must
        // each hold at least that many entries, or get throws IndexOutOfBoundsException.
        for (int i = 0; i < referenceCompanies.size(); i++) {
            Paragraph reference = new Paragraph(((String) referenceNames.get(i)).toUpperCase(), aboutMe);
            reference.setAlignment(Element.ALIGN_CENTER);
            Paragraph companyRef = new Paragraph("Phone : " + ((String) referencePhones.get(i)), info);
            Paragraph referenceEmail = new Paragraph("Email : " + ((String) referenceEmails.get(i)), info);
            column1cell.addElement(reference);
            column1cell.addElement(sep3);
            column1cell.addElement(companyRef);
            column1cell.addElement(referenceEmail);
            column1cell.addElement(sep3);

        }


        PdfLayout.addAll(column2cell, sep, sep, sep, sep);
        column2cell.addElement(sep);
        column2cell.addElement(sep);
        Paragraph nameSet = new Paragraph();
        // The leading spaces indent the name within the column: three here and six for the
        // headline below. fullName must not be null.
        nameSet.add("   " + fullName.toUpperCase());
        nameSet.setFont(nameFont);
        nameSet.setAlignment(Element.ALIGN_LEFT);
        column2cell.addElement(nameSet);

        column2cell.addElement(sep5);

        Paragraph jobsNames = new Paragraph();
        // jobTitles needs at least one entry even when companies is empty. Its first entry is both
        // this headline and the first job's title in the Experience list.
        jobsNames.add("      " + ((String) jobTitles.get(0)).toUpperCase());
        jobsNames.setFont(jobTitlesFont);
        jobsNames.setAlignment(Element.ALIGN_LEFT);
        column2cell.addElement(jobsNames);
        column2cell.addElement(sep);
        PdfPTable innerAboutMeTable2 = new PdfPTable(100);
        innerAboutMeTable2.setWidthPercentage(100);
        PdfPCell aboutImageCell2_1 = PdfLayout.newCell(17, 0);

        PdfPCell aboutImageCell2_2 = PdfLayout.newCellWithBorder(0, 83);

        Bitmap picture = BitmapFactory.decodeResource(context.getResources(), 2131165437);
        ByteArrayOutputStream stream9 = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, stream9);

        try {
            Image jobpic2 = Image.getInstance(stream9.toByteArray());
            jobpic2.setAbsolutePosition(0.0f, 0.0f);

            jobpic2.scaleToFit(33.0f, 33f);
            jobpic2.setAlignment(Element.ALIGN_RIGHT);

            aboutImageCell2_1.addElement(sep);
            aboutImageCell2_1.addElement(sep);
            aboutImageCell2_1.addElement(sep);
            aboutImageCell2_1.addElement(jobpic2);


        } catch (Exception e) {
            e.printStackTrace();
        }


        Paragraph aboutMe2 = new Paragraph();
        PdfLayout.addHeading(" Experience", aboutMe2, expFont, aboutImageCell2_2, sep5);


        aboutMe2.setAlignment(Element.ALIGN_MIDDLE);

        aboutImageCell2_2.addElement(sep);
        aboutImageCell2_2.addElement(sep);
        aboutImageCell2_2.addElement(sep);
        aboutImageCell2_2.addElement(aboutMe2);


        innerAboutMeTable2.addCell(aboutImageCell2_1);

        innerAboutMeTable2.addCell(aboutImageCell2_2);

        column2cell.addElement(innerAboutMeTable2);
        column2cell.addElement(sep5);

        Bitmap edges3 = BitmapFactory.decodeResource(context.getResources(), 2131165423);
        ByteArrayOutputStream streamy3 = new ByteArrayOutputStream();
        edges3.compress(Bitmap.CompressFormat.PNG, 100, streamy3);

        try {
            Image aboutInnerImage3 = Image.getInstance(streamy3.toByteArray());
            // Right-column dividers are at most half the A4 width, 297.5 pt, and 20 pt tall.
            float wasdY2 = PageSize.A4.getWidth() / 2;
            aboutInnerImage3.scaleToFit(wasdY2, 20.0f);
            aboutInnerImage3.setAlignment(Element.ALIGN_CENTER);
            column2cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            column2cell.addElement(aboutInnerImage3);

        } catch (Exception e2) {
            e2.printStackTrace();
        }


        PdfPTable innerCompaniesTable = PdfLayout.newTable(100, 100f);
        PdfPCell compImage = PdfLayout.newCell(8, 0);
        PdfPCell companiesList = new PdfPCell();
        companiesList.setBorder(0);
        companiesList.setColspan(92);
        companiesList.addElement(sep2);


        // companies sets the count. jobTitles, startDates, endDates and jobDescriptions are read
        // at the same index and must be at least as long. An empty companies list leaves only the
        // leading blank line in this cell.
        for (int i = 0; i < companies.size(); i++) {
            Paragraph company = new Paragraph(((String) companies.get(i)).toUpperCase(), jobNamesFont);
            Paragraph jobTitle = new Paragraph(((String) jobTitles.get(i)), jobDescriptionFont);
            Paragraph time = new Paragraph(((String) startDates.get(i)) + " - " + ((String) endDates.get(i)), jobDescriptionFont);
            Paragraph description = new Paragraph(((String) jobDescriptions.get(i)), jobDescriptionFont);
            PdfLayout.addAll(companiesList, company, jobTitle, time, description);
            companiesList.addElement(sep2);
        }


        innerCompaniesTable.addCell(compImage);
        innerCompaniesTable.addCell(companiesList);

        column2cell.addElement(innerCompaniesTable);

        PdfPTable innerAboutMeTable3 = PdfLayout.newTable(100, 100f);
        PdfPCell aboutImageCell3_1 = PdfLayout.newCell(17, 0);
        PdfPCell aboutImageCell3_2 = PdfLayout.newCellWithBorder(0, 83);

        Bitmap picture3w = BitmapFactory.decodeResource(context.getResources(), 2131165432);
        ByteArrayOutputStream stream3w = new ByteArrayOutputStream();
        picture3w.compress(Bitmap.CompressFormat.PNG, 100, stream3w);

        try {
            Image jobpic3 = Image.getInstance(stream3w.toByteArray());
            jobpic3.setAbsolutePosition(0.0f, 0.0f);

            jobpic3.scaleToFit(33.0f, 33f);
            jobpic3.setAlignment(Element.ALIGN_RIGHT);

            aboutImageCell3_1.addElement(sep5);

            aboutImageCell3_1.addElement(jobpic3);


        } catch (Exception e) {
            e.printStackTrace();
        }


        Paragraph aboutMe3 = new Paragraph();
        PdfLayout.addHeading(" Education", aboutMe3, expFont, aboutImageCell3_2, sep5);


        aboutMe3.setAlignment(Element.ALIGN_MIDDLE);

        aboutImageCell3_2.addElement(sep5);

        aboutImageCell3_2.addElement(aboutMe3);

        PdfLayout.addRow(innerAboutMeTable3, aboutImageCell3_1, aboutImageCell3_2, column2cell, innerAboutMeTable3);
        column2cell.addElement(sep5);

        Bitmap edges5 = BitmapFactory.decodeResource(context.getResources(), 2131165423);
        ByteArrayOutputStream streamy5 = new ByteArrayOutputStream();
        edges5.compress(Bitmap.CompressFormat.PNG, 100, streamy5);

        try {
            Image aboutInnerImage5 = Image.getInstance(streamy5.toByteArray());
            float wasdY5 = PageSize.A4.getWidth() / 2;
            aboutInnerImage5.scaleToFit(wasdY5, 20.0f);
            aboutInnerImage5.setAlignment(Element.ALIGN_CENTER);
            column2cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            column2cell.addElement(aboutInnerImage5);

        } catch (Exception e2) {
            e2.printStackTrace();
        }


        PdfPTable innerEducationTable = PdfLayout.newTable(100, 100f);
        PdfPCell eduImage = PdfLayout.newCell(8, 0);
        PdfPCell eduList = new PdfPCell();
        eduList.setBorder(0);
        eduList.setColspan(92);
        eduList.addElement(sep2);
        // degrees sets the count, and institutions and years must be at least as long. Each entry
        // prints as degree, institution, then years, not in the order the paragraphs are built.
        for (int i = 0; i < degrees.size(); i++) {
            Phrase degree = new Paragraph();
            degree.add(((String) degrees.get(i)).toUpperCase());
            degree.setFont(jobNamesFont);
            Phrase years1 = new Paragraph();
            years1.add(((String) years.get(i)));
            years1.setFont(jobDescriptionFont);
            Phrase institute = new Paragraph();
            institute.add(((String) institutions.get(i)));
            institute.setFont(jobDescriptionFont);
            eduList.addElement(degree);
            eduList.addElement(institute);
            eduList.addElement(years1);
            eduList.addElement(sep2);

        }

        innerEducationTable.addCell(eduImage);
        innerEducationTable.addCell(eduList);

        column2cell.addElement(innerEducationTable);
        PdfPTable innerAboutMeTable4 = PdfLayout.newTable(100, 100f);
        PdfPCell aboutImageCell4_1 = PdfLayout.newCell(17, 0);
        PdfPCell aboutImageCell4_2 = PdfLayout.newCellWithBorder(0, 83);

        Bitmap picture4_3 = BitmapFactory.decodeResource(context.getResources(), 2131165704);
        ByteArrayOutputStream stream4_3 = new ByteArrayOutputStream();
        picture4_3.compress(Bitmap.CompressFormat.PNG, 100, stream4_3);

        try {
            Image jobpic4_3 = Image.getInstance(stream4_3.toByteArray());
            jobpic4_3.setAbsolutePosition(0.0f, 0.0f);

            jobpic4_3.scaleToFit(33.0f, 33f);
            jobpic4_3.setAlignment(Element.ALIGN_RIGHT);

            aboutImageCell4_1.addElement(sep5);

            aboutImageCell4_1.addElement(jobpic4_3);


        } catch (Exception e) {
            e.printStackTrace();
        }


        Paragraph skillsheading = new Paragraph();
        PdfLayout.addHeading(" Pro Skills", skillsheading, expFont, aboutImageCell4_2, sep5);


        skillsheading.setAlignment(Element.ALIGN_MIDDLE);

        aboutImageCell4_2.addElement(sep5);

        aboutImageCell4_2.addElement(skillsheading);

        PdfLayout.addRow(innerAboutMeTable4, aboutImageCell4_1, aboutImageCell4_2, column2cell, innerAboutMeTable4);
        column2cell.addElement(sep5);

        Bitmap edges7 = BitmapFactory.decodeResource(context.getResources(), 2131165423);
        ByteArrayOutputStream streamy7 = new ByteArrayOutputStream();
        edges7.compress(Bitmap.CompressFormat.PNG, 100, streamy7);

        try {
            Image aboutInnerImage7 = Image.getInstance(streamy7.toByteArray());
            float wasdY7 = PageSize.A4.getWidth() / 2;
            aboutInnerImage7.scaleToFit(wasdY7, 20.0f);
            aboutInnerImage7.setAlignment(Element.ALIGN_CENTER);
            column2cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            column2cell.addElement(aboutInnerImage7);

        } catch (Exception e2) {
            e2.printStackTrace();
        }
        PdfPTable innerSkillsTable = PdfLayout.newTable(100, 100f);
        PdfPCell skillsImage = PdfLayout.newCell(8, 0);
        PdfPCell skillsList = new PdfPCell();
        skillsList.setBorder(0);
        skillsList.setColspan(92);
        skillsList.addElement(sep2);

        // Skills follow one another with no blank line between them. sep2 appears only once,
        // before the list.
        for (int i = 0; i < skills.size(); i++) {
            Phrase skill = new Paragraph();
            skill.add(((String) skills.get(i)));
            skill.setFont(jobDescriptionFont);

            skillsList.addElement(skill);


        }

        PdfLayout.addRow(innerSkillsTable, skillsImage, skillsList, column2cell, innerSkillsTable);


        // Cells fill the row left to right, so column1cell becomes the left column and column2cell
        // the right.
        table.addCell(column1cell);
        table.addCell(column2cell);


        // The whole body is this one table, added after the full-page image.
        document.add(table);





    }

    /**
     * Writes the cover letter, then every selected section in order, then the signature. The
     * String fields this method reads must be non-null, because equals is called on them. Each
     * list checked with get(0) must hold at least one element, or the call throws
     * IndexOutOfBoundsException.
     */
    public final void addSections(Document document) throws DocumentException {
        // One shared separator paragraph is added many times throughout the layout, including
        // inside other paragraphs.
        Paragraph emptyParagraph = separatorParagraph;
        Font headerFont ;
        BaseColor baseColor = BaseColor.WHITE;

        // White text is used only in cells filled with cellColor or headerColor.
        headerFont =new Font(baseFont2, 15.0f, Font.NORMAL, baseColor);
        Font subHeaderFont = new Font(baseFont2, 13.0f, Font.NORMAL, baseColor);

        // The cover letter is written before any resume section.
        addBorderedCoverLetter(document);
        // sectionTypes and sectionNames are read at the same index k, so sectionNames must be at
        // least as long as sectionTypes. Sections are drawn in list order. Codes: 1 personal
        // header, 2 objective, 3 education, 4 experience, 5 projects, 6 languages, 7 interests, 8
        // skills, 9 achievements, 10 hobbies, 11 award, 12 references, 13 declaration. Any other
        // code adds nothing.
        for (int k = 0; k < SelectionActivity.sectionTypes.size(); k++) {

            // Each entry is cast to Integer, so sectionTypes must hold Integer values; anything
            // else throws ClassCastException here.
            if((Integer) SelectionActivity.sectionTypes.get(k)==1){
                if (!fullName.equals("")) {
                    Paragraph p = new Paragraph();
                    p.setFont(titleFont);
                    TemplateHelper.appendText(new StringBuilder("\n"), fullName, "\n", p);
                    document.add(p);
                    document.add(emptyParagraph);
                    document.add(emptyParagraph);
                    Paragraph p2 = new Paragraph();
                    p2.setFont(bodyFont);

                    if (!address.equals("")) {
                        // Addresses longer than 40 characters are split onto two lines at the
                        // first whitespace at or after index 40. Example: a 50-character city
                        // whose first whitespace from index 40 on is at 44 gives a first line of
                        // characters 0 to 43 and a second line from index 45, so the space itself
                        // is dropped. Exactly 40 characters is not split.
                        if (address.length() > 40) {
                            // break the address at the first space after 40 characters
                            String cut2 = address.substring(0, 40);
                            for (int i3 = 40; i3 < address.length() && !Character.isSpace(address.charAt(i3)); i3++)
                                cut2 += address.charAt(i3);
                            // Math.min keeps the start index within bounds when no whitespace
                            // follows index 40. Then cut2 is the whole string, the remainder is
                            // empty, and the second line starts with ", " followed by city and
                            // country.
                            String[] split = {cut2, address.substring(Math.min(cut2.length() + 1, address.length()))};
                            p2.add(split[0] + "\n");
                            TemplateHelper.appendText(new StringBuilder().append(split[1]).append(", ").append(city).append(", "),
                                    country, "\n", p2);
                        } else TemplateHelper.appendText(new StringBuilder().append(address).append(", ").append(city).append(", "),
                                country, "\n", p2);

                    }
                    // Unlike marital status, the date of birth, email and mobile lines are written
                    // even when their values are empty.
                    TemplateHelper.appendText(new StringBuilder("D.O.B : "), dateOfBirth, "\n", p2);
                    if (!maritalStatus.equals(""))
                        TemplateHelper.appendText(new StringBuilder("Marital Status : "), maritalStatus, "\n", p2);
                    p2.add("Email : " + email + "\n");
                    PdfUtils.appendTextWithSpacing(new StringBuilder("Mobile: "), mobile, " ", p2, 5.0f);

                    p2.setAlignment(Element.ALIGN_LEFT);
                    document.add(p2); //END RESUME TITLE
                }

                // The photo is checked outside the fullName test, so it is drawn whenever
                // photoPath is non-empty, even when the name block is skipped.
                if (!photoPath.equals("")) {
                    try {
                        Image profileImage = Image.getInstance(photoPath);
                        profileImage.setAlignment(Image.ALIGN_RIGHT);
                        // The absolute position places the image in page coordinates, in points
                        // from the bottom-left corner, regardless of where the text flow is.
                        // scaleToFit bounds it to an 80 x 80 box and keeps the aspect ratio.
                        profileImage.setAbsolutePosition(470, 725);
                        profileImage.scaleToFit(80, 80);
                        document.add(profileImage);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // These three separators are added even when the name block was skipped.
                document.add(emptyParagraph);
                document.add(emptyParagraph);
                document.add(emptyParagraph);

            }
            else if((Integer) SelectionActivity.sectionTypes.get(k)==2){
                if (!objective.equals("")) {
                    PdfPTable table2 = PdfUtils.createTable(1, 100);
                    String s2 = SelectionActivity.sectionNames.get(k) + "\n";
                    Paragraph p2 = new Paragraph(s2, headerFont);
                    PdfPCell cell2 = PdfUtils.createCell(p2, Rectangle.BOX, 0, 7.0f, cellColor);
                    table2.addCell(cell2);
                    document.add(table2);
                    Paragraph p22 = new Paragraph();
                    p22.setFont(bodyFont);
                    PdfUtils.appendText(new StringBuilder(), objective, "\n", p22, 3);
                    p22.setSpacingAfter(5);
                    document.add(p22);
                }

                // The separators after the objective are added whether or not the objective was
                // written.
                document.add(emptyParagraph);
                document.add(emptyParagraph);

            }
            else if((Integer) SelectionActivity.sectionTypes.get(k)==3){
                // Only the first degree decides whether the whole section appears. A blank later
                // entry still gets its own row. institutions, years and grades are read at the
                // same index, so each must be at least as long as degrees.
                if (!degrees.get(0).equals("")&&degrees.get(0)!=null) {
                    String s5 = SelectionActivity.sectionNames.get(k) + "\n";
                    PdfPTable table3 = PdfUtils.createTable(1, 100);
                    Paragraph p3 = new Paragraph(s5, headerFont);
                    PdfPCell cell2 = new PdfPCell(p3);
                    cell2.setBorder(Rectangle.BOX);
                    cell2.setPaddingBottom(5.0f);
                    cell2.setBackgroundColor(cellColor);
                    table3.addCell(cell2);
                    document.add(table3);

                    document.add(emptyParagraph);

                    // The header row and every data row use spans of 1, 2, 1 and 1, which total
                    // the 5 columns. This keeps each row complete and the columns aligned, even
                    // though every row is a separate table.
                    table3 = PdfUtils.createTable(5, 100);
                    Paragraph p4 = new Paragraph("Degree/Course", subHeaderFont);
                    cell2 = new PdfPCell(p4);
                    cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell2.setBackgroundColor(headerColor);
                    table3.addCell(cell2);
                    p4 = new Paragraph("institute", subHeaderFont);
                    cell2 = new PdfPCell(p4);
                    cell2.setColspan(2);
                    cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell2.setBackgroundColor(headerColor);
                    table3.addCell(cell2);

                    p4 = new Paragraph("Year of Passing", subHeaderFont);
                    cell2 = new PdfPCell(p4);
                    cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell2.setBackgroundColor(headerColor);
                    table3.addCell(cell2);
                    p4 = new Paragraph("Percentage / Grade", subHeaderFont);
                    cell2 = new PdfPCell(p4);
                    cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell2.setBackgroundColor(headerColor);
                    table3.addCell(cell2);
                    document.add(table3);
                    for (int i3 = 0; i3 < degrees.size(); i3++) {
                        table3 = PdfUtils.createTable(5, 100);
                        String s3 = degrees.get(i3);
                        Phrase p5 = new Phrase(s3, bodyFont);
                        cell2 = new PdfPCell(p5);
                        cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell2.setVerticalAlignment(Element.ALIGN_CENTER);
                        table3.addCell(cell2);
                        String s4 = institutions.get(i3);
                        p5 = new Phrase(s4, bodyFont);
                        cell2 = new PdfPCell(p5);
                        cell2.setColspan(2);
                        cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell2.setVerticalAlignment(Element.ALIGN_CENTER);
                        table3.addCell(cell2);
                        s4 = years.get(i3);
                        p5 = new Phrase(s4, bodyFont);
                        cell2 = new PdfPCell(p5);
                        cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell2.setVerticalAlignment(Element.ALIGN_CENTER);
                        table3.addCell(cell2);
                        s4 = grades.get(i3);
                        p5 = new Phrase(s4, bodyFont);
                        cell2 = new PdfPCell(p5);
                        cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell2.setVerticalAlignment(Element.ALIGN_CENTER);
                        table3.addCell(cell2);
                        document.add(table3);
                    }
                    document.add(emptyParagraph);
                    document.add(emptyParagraph);

                }
            }
            else if((Integer) SelectionActivity.sectionTypes.get(k)==4){
                // Only the first job title decides whether the section appears. companies,
                // startDates, endDates and jobDescriptions are read at the same index and must be
                // at least as long as jobTitles.
                if (!jobTitles.get(0).equals("")&&jobTitles.get(0)!=null) {
                    String s5 = SelectionActivity.sectionNames.get(k) + "\n";
                    PdfPTable table4 = PdfUtils.createTable(1, 100);
                    Paragraph p5 = new Paragraph(s5, headerFont);
                    PdfPCell cell3 = new PdfPCell(p5);
                    cell3.setBorder(Rectangle.BOX);
                    cell3.setBorder(Rectangle.NO_BORDER);
                    cell3.setPaddingBottom(7.0f);
                    cell3.setBackgroundColor(cellColor);
                    table4.addCell(cell3);
                    document.add(table4);

                    document.add(emptyParagraph);
                    // The column header table is repeated before every job, not once for the
                    // section.
                    for (int i4 = 0; i4 < jobTitles.size(); i4++) {
                        table4 = PdfUtils.createTable(3, 100);
                        String s4 = "Organization\n\n";
                        Phrase p6 = new Paragraph(s4, subHeaderFont);
                        cell3 = new PdfPCell(p6);
                        cell3.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell3.setBackgroundColor(headerColor);
                        table4.addCell(cell3);
                        p6 = new Phrase("Designation", subHeaderFont);
                        cell3 = new PdfPCell(p6);
                        cell3.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell3.setBackgroundColor(headerColor);
                        table4.addCell(cell3);
                        p6 = new Phrase("Duration", subHeaderFont);
                        cell3 = new PdfPCell(p6);
                        cell3.setHorizontalAlignment(Element.ALIGN_CENTER);
                        cell3.setBackgroundColor(headerColor);
                        table4.addCell(cell3);
                        document.add(table4);

                        table4 = new PdfPTable(3);
                        table4.setWidthPercentage(100.0f);
                        String s5a = jobTitles.get(i4);
                        p6 = new Phrase(s5a, bodyFont);
                        cell3 = new PdfPCell(p6);
                        cell3.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table4.addCell(cell3);
                        String s6 = companies.get(i4);
                        p6 = new Phrase(s6, bodyFont);
                        cell3 = new PdfPCell(p6);
                        cell3.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table4.addCell(cell3);
                        String s7 = startDates.get(i4) + " to " + endDates.get(i4);
                        p6 = new Phrase(s7, bodyFont);
                        cell3 = new PdfPCell(p6);
                        cell3.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table4.addCell(cell3);
                        document.add(table4);
                        // The description line, prefixed "Role : ", is added only when that entry
                        // is non-empty.
                        if (!jobDescriptions.get(i4).equals("")&&jobDescriptions.get(i4)!=null) {
                            Paragraph p28 = new Paragraph();
                            p28.add("Role : ");
                            p28.add(jobDescriptions.get(i4) + "\n\n");
                            p28.setFont(bodyFont);
                            p28.setAlignment(Element.ALIGN_LEFT);
                            document.add(p28);
                        }
                    }
                }
            }
            else if((Integer) SelectionActivity.sectionTypes.get(k)==5){
                // Only the first title decides whether the section appears. descriptions,
                // durations, roles and teamSizes are read at the same index and must be at least
                // as long as titles.
                if (!titles.get(0).equals("")&&titles.get(0)!=null) {
                    String s3 = SelectionActivity.sectionNames.get(k) + "\n";
                    PdfPTable table5 = PdfUtils.createTable(1, 100);
                    Paragraph p3 = new Paragraph(s3, headerFont);
                    PdfPCell cell2 = new PdfPCell(p3);
                    cell2.setBorder(Rectangle.BOX);
                    cell2.setBorder(Rectangle.NO_BORDER);
                    cell2.setPaddingBottom(7.0f);
                    cell2.setBackgroundColor(cellColor);
                    table5.addCell(cell2);
                    document.add(table5);

                    for (int i6 = 0; i6 < titles.size(); i6++) {
                        // A 100-column table makes colspans act as percentages of the width. The
                        // Description, Duration, Role and Team Size rows each use 15 + 2 + 83 =
                        // 100 columns, so their labels, colons and values line up.
                        table5 = new PdfPTable(100);
                        table5.setWidthPercentage(100.0f);
                        // A separator goes before every project, including the first.
                        document.add(emptyParagraph);
                        Phrase p5 = PdfUtils.createLabel("", bodyFont, "Title");
                        cell2 = new PdfPCell(p5);
                        cell2.setBorder(Rectangle.NO_BORDER);
                        cell2.setColspan(16);
                        table5.addCell(cell2);
                        p5 = new Phrase(" ");
                        cell2 = new PdfPCell(p5);
                        cell2.setBorder(Rectangle.NO_BORDER);
                        cell2.setColspan(1);
                        table5.addCell(cell2);
                        p5 = new Paragraph();
                        p5.setFont(bodyFont);
                        p5.add(titles.get(i6) + "\n");
                        cell2 = new PdfPCell(p5);
                        cell2.setBorder(Rectangle.NO_BORDER);
                        cell2.setColspan(85);
                        table5.addCell(cell2);
                        p5 = PdfUtils.createLabel("", bodyFont, "Description");
                        cell2 = new PdfPCell(p5);
                        cell2.setBorder(Rectangle.NO_BORDER);
                        cell2.setColspan(15);
                        table5.addCell(cell2);
                        p5 = new Phrase(":");
                        cell2 = new PdfPCell(p5);
                        cell2.setBorder(Rectangle.NO_BORDER);
                        cell2.setColspan(2);
                        table5.addCell(cell2);
                        p5 = new Paragraph();
                        p5.add(descriptions.get(i6) + "\n");
                        p5.setFont(bodyFont);
                        cell2 = new PdfPCell(p5);
                        cell2.setHorizontalAlignment(Element.ALIGN_JUSTIFIED);
                        cell2.setBorder(Rectangle.NO_BORDER);
                        cell2.setColspan(83);
                        table5.addCell(cell2);
                        p5 = PdfUtils.createLabel("", bodyFont, "Duration");
                        cell2 = new PdfPCell(p5);
                        cell2.setBorder(Rectangle.NO_BORDER);
                        cell2.setColspan(15);
                        table5.addCell(cell2);
                        p5 = new Phrase(":");
                        cell2 = new PdfPCell(p5);
                        cell2.setBorder(Rectangle.NO_BORDER);
                        cell2.setColspan(2);
                        table5.addCell(cell2);
                        p5 = new Paragraph();
                        p5.add(durations.get(i6) + "\n");
                        p5.setFont(bodyFont);
                        cell2 = new PdfPCell(p5);
                        cell2.setBorder(Rectangle.NO_BORDER);
                        cell2.setColspan(83);
                        table5.addCell(cell2);
                        p5 = PdfUtils.createLabel("", bodyFont, "Role");
                        cell2 = new PdfPCell(p5);
                        cell2.setBorder(Rectangle.NO_BORDER);
                        cell2.setColspan(15);
                        table5.addCell(cell2);
                        p5 = new Phrase(":");
                        cell2 = new PdfPCell(p5);
                        cell2.setBorder(Rectangle.NO_BORDER);
                        cell2.setColspan(2);
                        table5.addCell(cell2);
                        p5 = new Paragraph();
                        p5.add(roles.get(i6) + "\n");
                        p5.setFont(bodyFont);
                        cell2 = new PdfPCell(p5);
                        cell2.setBorder(Rectangle.NO_BORDER);
                        cell2.setColspan(83);
                        table5.addCell(cell2);
                        p5 = PdfUtils.createLabel("", bodyFont, "Team Size");
                        cell2 = new PdfPCell(p5);
                        cell2.setBorder(Rectangle.NO_BORDER);
                        cell2.setColspan(15);
                        table5.addCell(cell2);
                        p5 = new Phrase(":");
                        cell2 = new PdfPCell(p5);
                        cell2.setBorder(Rectangle.NO_BORDER);
                        cell2.setColspan(2);
                        table5.addCell(cell2);
                        p5 = new Paragraph();
                        p5.add(teamSizes.get(i6) + "\n");
                        p5.setFont(bodyFont);
                        cell2 = new PdfPCell(p5);
                        cell2.setBorder(Rectangle.NO_BORDER);
                        cell2.setColspan(83);
                        table5.addCell(cell2);
                        document.add(table5);
                    }
                    document.add(emptyParagraph);
                    document.add(emptyParagraph);
                }
            }
            else if((Integer) SelectionActivity.sectionTypes.get(k)==6){
                // Only the first language decides whether the section appears, and there is no
                // null check on it.
                if (!languages.get(0).equals("")) {
                    String s4 = SelectionActivity.sectionNames.get(k) + "\n";
                    PdfPTable table6 = PdfUtils.createTable(1, 100);
                    Paragraph p4 = new Paragraph(s4, headerFont);
                    PdfPCell cell2 = PdfUtils.createCell(p4, Rectangle.BOX, 0, 7.0f, cellColor);
                    Paragraph p42 = PdfUtils.createParagraph(bodyFont);
                    // appendItem adds the item and returns the next index
                    for (int i7 = 0; i7 < languages.size(); i7 = PdfUtils.appendItem(new StringBuilder(),
                            languages.get(i7), "\n", p42, emptyParagraph, i7, 1)) {
                    }
                    PdfUtils.addSection(table6, cell2, PdfUtils.prepareContent(p42, 5.0f, 0, p42), true);
                    document.add(table6);
                }

                document.add(emptyParagraph);
            }
            else if((Integer) SelectionActivity.sectionTypes.get(k)==7){
                if (!interests.get(0).equals("")&&!interests.get(0).equals("")) {
                    String s5 = SelectionActivity.sectionNames.get(k) + "\n";
                    PdfPTable table7 = PdfUtils.createTable(1, 100);
                    Paragraph p5 = new Paragraph(s5, headerFont);
                    PdfPCell cell2 = PdfUtils.createCell(p5, Rectangle.BOX, 0,7.0f, cellColor);

                    PdfPCell cell3 = new PdfPCell();
                    cell3.setBorder(Rectangle.NO_BORDER);
                    Paragraph pInterests = PdfUtils.createParagraph(bodyFont);
                    for (int i8 = 0; i8 < interests.size(); i8 = PdfUtils.appendItem(new StringBuilder(),
                            interests.get(i8), "\n", pInterests, emptyParagraph, i8, 1)) {
                    }

                    pInterests.setSpacingAfter(5);
                    TemplateHelper.fillSection(cell3, pInterests, table7, cell2, cell3);
                    // setKeepTogether asks iText to move the whole table to the next page when it
                    // does not fit in the space left, rather than splitting it.
                    table7.setKeepTogether(true);
                    document.add(table7);
                }
                document.add(emptyParagraph);
            }
            else if((Integer) SelectionActivity.sectionTypes.get(k)==8){
                if (!skills.get(0).equals("")&&!skills.get(0).equals("")) {
                    String s4 = SelectionActivity.sectionNames.get(k) + "\n";
                    PdfPTable table6 = PdfUtils.createTable(1, 100);
                    Paragraph p4 = new Paragraph(s4, headerFont);
                    PdfPCell cell2 = PdfUtils.createCell(p4, Rectangle.BOX, 0, 7.0f, cellColor);
                    Paragraph p42 = PdfUtils.createParagraph(bodyFont);
                    for (int i7 = 0; i7 < skills.size(); i7 = PdfUtils.appendItem(new StringBuilder(),
                            skills.get(i7), "\n", p42, emptyParagraph, i7, 1)) {
                    }
                    PdfUtils.addSection(table6, cell2, PdfUtils.prepareContent(p42, 5.0f, 0, p42), true);
                    document.add(table6);
                }

                document.add(emptyParagraph);
            }
            else if((Integer) SelectionActivity.sectionTypes.get(k)==9){
                if (!achievements.get(0).equals("")&&!achievements.get(0).equals("")) {
                    String s5 = SelectionActivity.sectionNames.get(k) + "\n";
                    PdfPTable table8 = PdfUtils.createTable(1, 100);
                    Paragraph p5 = new Paragraph(s5, headerFont);
                    PdfPCell cell2 = PdfUtils.createCell(p5, Rectangle.BOX, 0,7.0f, cellColor);

                    Paragraph pAcheivements = PdfUtils.createParagraph(bodyFont);
                    for (int i8 = 0; i8 < achievements.size(); i8 = PdfUtils.appendItem(new StringBuilder(),
                            achievements.get(i8), "\n", pAcheivements, emptyParagraph, i8, 1)) {
                    }

                    PdfUtils.addSection(table8, cell2, PdfUtils.prepareContent(pAcheivements, 5.0f, 0, pAcheivements), true);
                    document.add(table8);
                }
                document.add(emptyParagraph);
            }
            else if((Integer) SelectionActivity.sectionTypes.get(k)==10){
                if (!hobbies.get(0).equals("")&&!hobbies.get(0).equals("")) {
                    String s4 = SelectionActivity.sectionNames.get(k) + "\n";
                    PdfPTable table6 = PdfUtils.createTable(1, 100);
                    Paragraph p4 = new Paragraph(s4, headerFont);
                    PdfPCell cell2 = PdfUtils.createCell(p4, Rectangle.BOX,0, 7.0f, cellColor);
                    Paragraph pHobbies = PdfUtils.createParagraph(bodyFont);
                    for (int i7 = 0; i7 < hobbies.size(); i7 = PdfUtils.appendItem(new StringBuilder(),
                            hobbies.get(i7), "\n", pHobbies, emptyParagraph, i7, 1)) {
                    }
                    PdfUtils.addSection(table6, cell2, PdfUtils.prepareContent(pHobbies, 5.0f, 0, pHobbies), true);
                    document.add(table6);
                }

                document.add(emptyParagraph);
            }
            else if((Integer) SelectionActivity.sectionTypes.get(k)==11){
                // The award, references and declaration sections add no trailing separator, unlike
                // sections 1 to 10.
                if (!exposureCompany.equals("")) {
                    String s5 = SelectionActivity.sectionNames.get(k) + "\n";
                    PdfPTable table10 = PdfUtils.createTable(1, 100);
                    Paragraph p5 = new Paragraph(s5, headerFont);
                    PdfPCell cell2 = new PdfPCell(p5);
                    cell2.setBorder(Rectangle.BOX);
                    cell2.setBorder(Rectangle.NO_BORDER);
                    cell2.setBackgroundColor(cellColor);
                    cell2.setPaddingBottom(7.0f);
                    Paragraph pAward = PdfUtils.createParagraph(bodyFont);
                    pAward.add(exposureCompany);
                    pAward.add(emptyParagraph);
                    // exposureReason and exposureDate are printed as they are, so a null value shows as
                    // the text "null".
                    pAward.add("Reason:  " + exposureReason + "\n"+
                            "Date    :  " + exposureDate + "\n\n");
                    pAward.setAlignment(Element.ALIGN_JUSTIFIED);
                    PdfPCell cell3 = new PdfPCell();
                    cell3.setBorder(Rectangle.NO_BORDER);
                    cell3.addElement(pAward);
                    table10.addCell(cell2);
                    table10.addCell(cell3);
                    table10.setKeepTogether(true);
                    document.add(table10);
                }
            }
            else if((Integer) SelectionActivity.sectionTypes.get(k)==12){
                // Only the first reference name decides whether the section appears. referenceDesignations,
                // referenceCompanies, referenceEmails and referencePhones are read at the same
                // index and must be at least as long as referenceNames.
                if (!referenceNames.get(0).equals("")&&!referenceNames.get(0).equals("")) {
                    String s5 = SelectionActivity.sectionNames.get(k) + "\n";
                    PdfPTable table10 = PdfUtils.createTable(1, 100);
                    Paragraph p5 = new Paragraph(s5, headerFont);
                    PdfPCell cell2 = PdfUtils.createCell(p5, Rectangle.BOX, 0, 7.0f, cellColor);
                    Paragraph p9a = PdfUtils.createParagraph(bodyFont);
                    for (int i8 = 0; i8 < referenceNames.size(); i8++) {
                        p9a.setFont(bodyFont);
                        // toUpperCase() without arguments follows the device's default locale, so
                        // the casing of some letters depends on the system language.
                        p9a.add(referenceNames.get(i8).toUpperCase());
                        p9a.add("\n"+referenceDesignations.get(i8)+"\n"+referenceCompanies.get(i8)+"\n"+referenceEmails.get(i8)+"\n"+referencePhones.get(i8)+"\n\n");
                    }
                    PdfPCell cell3 = new PdfPCell();
                    cell3.setBorder(Rectangle.NO_BORDER);
                    cell3.addElement(p9a);
                    table10.addCell(cell2);
                    table10.addCell(cell3);
                    table10.setKeepTogether(true);
                    document.add(table10);
                }
            }
            else if((Integer) SelectionActivity.sectionTypes.get(k)==13){
                if (!declaration.equals("")) {
                    // The declaration heading is used as stored, without the trailing newline the
                    // other headings get.
                    String s5 = (String) SelectionActivity.sectionNames.get(k);
                    PdfPTable table11 = PdfUtils.createTable(1, 100);
                    Paragraph p5 = new Paragraph(s5, headerFont);
                    PdfPCell cell2 = new PdfPCell(p5);
                    cell2.setBorder(Rectangle.BOX);
                    cell2.setBackgroundColor(cellColor);
                    cell2.setBorder(Rectangle.NO_BORDER);
                    cell2.setPaddingBottom(7.0f);
                    Paragraph pDeclaration = PdfUtils.createParagraph(bodyFont);
                    pDeclaration.add(declaration);
                    pDeclaration.add(emptyParagraph);
                    // declarationDate and declarationPlace are printed as they are, so a null
                    // value shows as the text "null".
                    pDeclaration.add("Date:   " + declarationDate + "\nPlace:  " + declarationPlace);
                    pDeclaration.setAlignment(Element.ALIGN_JUSTIFIED);
                    PdfPCell cell3 = new PdfPCell();
                    cell3.setBorder(Rectangle.NO_BORDER);

                    TemplateHelper.fillSection(cell3, pDeclaration, table11, cell2, cell3);
                    table11.setKeepTogether(true);
                    document.add(table11);
                }
            }
        }
        // The signature always comes last, after every selected section.
        addSignature(document);

    }

    /*
     * Background task holding the resume fields and the fonts and colours used to lay them out;
     * addSectionContent writes the sections into an iText Document in the order the user picked them.
     */

    /**
     * Iterate through section types and dynamically add sections.
     */
    public final void addSectionContent(Document doc) throws DocumentException {
        // One dotted separator in the accent colour is reused as the closing rule of every
        // section, so changing its colour or style here changes all of them.
        LineSeparator separator = new DottedLineSeparator();
        separator.setLineColor(accentColor);

        // The cover letter always comes first, before any selected section, and is added even when
        // every section below is skipped.
        addBorderedCoverLetter(doc);

        // Sections come out in the order of SelectionActivity.sectionTypes, not in case-number
        // order. sectionNames is read at the same index i for the heading, so both lists must stay
        // aligned by position.
        for (int i = 0; i < SelectionActivity.sectionTypes.size(); i++) {
            // A type outside 1 to 12 matches no case and adds nothing.
            int type = (Integer) SelectionActivity.sectionTypes.get(i);

            switch (type) {
                case 1: // Bio Data
                    // fullName must not be null; an empty name skips only the coloured banner, and
                    // the About Me block below still depends on city alone.
                    if (!fullName.equals("")) {
                        PdfPTable table = PdfLayoutHelper.createTable(100, 100f);
                        PdfPCell leftCell = new PdfPCell();
                        leftCell.setBorder(0);
                        // A colspan of 100 equals the 30 + 70 passed to createCell in the
                        // two-column sections, so the banner takes the whole row.
                        leftCell.setColspan(100);
                        leftCell.setBackgroundColor(accentColor);
                        Paragraph name = new Paragraph();
                        name.setFont(headerFont);
                        // The leading and trailing newlines pad the upper-cased name with a blank
                        // line above and below inside the banner.
                        name.add("\n" + fullName.toUpperCase() + "\n");
                        name.setAlignment(Element.ALIGN_LEFT);
                        leftCell.addElement(name);
                        leftCell.addElement(spacer);

                        Paragraph about = new Paragraph();
                        about.setFont(contactFont);
                        about.setAlignment(Element.ALIGN_LEFT);
                        // The D.O.B label is written even when dateOfBirth is empty.
                        about.add("D.O.B : " + dateOfBirth + "\n");
                        PdfLayoutHelper.appendWithSpacing(new StringBuilder("Email : "), email, "  \n", about, 5);
                        leftCell.addElement(about);
                        table.addCell(leftCell);
                        doc.add(table);
                    }
                    // city must not be null. This block is independent of the banner, so it can
                    // appear without a name, and mobile and email are printed as they are, empty
                    // or not.
                    if (!address.equals("")) {
                        PdfPCell leftCell;
                        PdfPCell rightCell;

                        PdfPTable table1 = PdfLayoutHelper.createTable(100, 100f);
                        leftCell = PdfLayoutHelper.createCell(30, 0);
                        rightCell = PdfLayoutHelper.createCell(70, 0);
                        Paragraph headingAboutMe = new Paragraph();
                        headingAboutMe.setFont(headingFont3);
                        // This heading is fixed text, unlike the other sections, which take their
                        // heading from sectionNames.
                        headingAboutMe.add("\n About Me \n");
                        headingAboutMe.setAlignment(Element.ALIGN_LEFT);
                        leftCell.addElement(headingAboutMe);

                        Paragraph title = new Paragraph();
                        title.setFont(titleFont);
                        title.setAlignment(Element.ALIGN_LEFT);
                        title.add("\nDetail Info\n");
                        rightCell.addElement(title);
                        rightCell.addElement(spacer);


                        Paragraph infoTitle = new Paragraph();
                        infoTitle.setFont(bodyFont);
                        infoTitle.setAlignment(Element.ALIGN_LEFT);
                        infoTitle.add("Address:\n");
                        infoTitle.add(address + "\n");
                        infoTitle.add("Contact no:\n");
                        infoTitle.add(mobile + "\n");
                        infoTitle.add("Email address:\n");
                        DocumentHelpers.appendToParagraph(new StringBuilder(), email, "\n", infoTitle);
                        rightCell.addElement(infoTitle);
                        Paragraph endOfAbout = new Paragraph();
                        // Two separators followed by a newline close every section the same way;
                        // the other cases repeat this ending.
                        endOfAbout.add(separator);
                        endOfAbout.add(separator);
                        endOfAbout.add(Chunk.NEWLINE);
                        DocumentHelpers.addCellsToTable(rightCell, endOfAbout, table1, leftCell, rightCell);

                        doc.add(table1);

                    }
                    break;

                case 2: //Objective
                    // objective must not be null; an empty objective leaves the section out
                    // entirely.
                    if (!objective.equals("")) {
                        PdfPTable objectiveTable = PdfLayoutHelper.createTable(100, 100f);
                        PdfPCell objLeft = PdfLayoutHelper.createCell(30, 0);
                        PdfPCell objRight = PdfLayoutHelper.createCell(70, 0);

                        Paragraph objHeader = PdfLayoutHelper.createParagraph(headingFont3);

                        PdfLayoutHelper.appendAligned(new StringBuilder(), (String) SelectionActivity.sectionNames.get(i), "\n", objHeader, 0);

                        objLeft.addElement(objHeader);

                        Paragraph objText = new Paragraph();
                        objText.setFont(bodyFont);
                        objText.setAlignment(Element.ALIGN_LEFT);
                        objText.add(objective + "\n");
                        objText.add(separator);

                        objText.setSpacingAfter(3.5f);
                        objText.add(separator);
                        objText.add(Chunk.NEWLINE);
                        // This call replaces the 3.5 set above, so the paragraph's spacing after
                        // is 5.
                        objText.setSpacingAfter(5);
                        objRight.addElement(objText);

                        PdfLayoutHelper.addCells(objectiveTable, objLeft, objRight, true);

                        doc.add(objectiveTable);
                    }
                    break;

                case 3: //Education
                    // Only the first entry decides whether the section is drawn. If it is empty,
                    // later filled entries are not shown, and the list must hold at least one
                    // element or get(0) throws IndexOutOfBoundsException.
                    if (!institutions.get(0).equals("") && institutions.get(0) != null) {
                        PdfPTable eduTable = PdfLayoutHelper.createTable(100, 100f);
                        PdfPCell eduLeft = PdfLayoutHelper.createCell(30, 0);
                        PdfPCell eduRight = PdfLayoutHelper.createCell(70, 0);

                        Paragraph eduHeader = PdfLayoutHelper.createParagraph(headingFont3);

                        PdfLayoutHelper.appendAligned(new StringBuilder(), (String) SelectionActivity.sectionNames.get(i), "\n", eduHeader, 0);

                        eduLeft.addElement(eduHeader);

                        // institutions drives the loop; degrees and years are read at the same
                        // index, so they must be at least as long or the loop throws
                        // IndexOutOfBoundsException.
                        for (int j = 0; j < institutions.size(); j++) {
                            Paragraph degree = DocumentHelpers.createAlignedParagraph(0, titleFont);
                            degree.add(degrees.get(j).toUpperCase() + "\n");
                            degree.setSpacingAfter(5);
                            degree.add(spacer);
                            // Phrase.add(String) uses the font current at the time of the call, so
                            // switching here keeps the degree line in titleFont and puts the lines
                            // after it in bodyFont.
                            degree.setFont(bodyFont);
                            PdfLayoutHelper.appendWithSpacing(new StringBuilder(), years.get(j), "\n", degree, 5);
                            degree.setFont(bodyFont);
                            degree.add(institutions.get(j) + "\n");
                            degree.setSpacingAfter(5);
                            Paragraph description = new Paragraph();
                            description.setFont(bodyFont);
                            description.setIndentationLeft(20);
                            degree.add(description);
                            eduRight.addElement(degree);
                        }

                        Paragraph eduEnd = new Paragraph();
                        eduEnd.add(separator);
                        eduEnd.add(separator);
                        eduEnd.add(Chunk.NEWLINE);
                        DocumentHelpers.addCellsToTable(eduRight, eduEnd, eduTable, eduLeft, eduRight);
                        // Keeps the whole section table on one page when it fits, instead of
                        // splitting it across a page break.
                        eduTable.setKeepTogether(true);
                        doc.add(eduTable);
                    }
                    break;

                case 4: // Work Experience
                    // Same rule as Education: the first company decides, and the list must not be
                    // empty.
                    if (!companies.get(0).equals("") && companies.get(0) != null) {
                        PdfPTable expTable = PdfLayoutHelper.createTable(100, 100f);
                        PdfPCell expLeft = PdfLayoutHelper.createCell(30, 0);
                        PdfPCell expRight = PdfLayoutHelper.createCell(70, 0);

                        Paragraph expHeader = PdfLayoutHelper.createParagraph(headingFont3);

                        PdfLayoutHelper.appendAligned(new StringBuilder(), (String) SelectionActivity.sectionNames.get(i), "\n", expHeader, 0);

                        expLeft.addElement(expHeader);
                        // companies drives the loop; jobTitles, startDates, endDates and
                        // jobDescriptions are read at the same index and must be at least as long.
                        for (int j = 0; j < companies.size(); j++) {
                            Paragraph position = DocumentHelpers.createAlignedParagraph(0, titleFont);
                            position.add(jobTitles.get(j).toUpperCase() + "\n");
                            position.setSpacingAfter(5);
                            position.add(spacer);
                            position.setFont(bodyFont);
                            // For a start date of 2019 and an end date of 2021, the prefix holds
                            // "2019 to " and the end date follows it.
                            PdfLayoutHelper.appendWithSpacing(new StringBuilder().append(startDates.get(j)).append(" to "), endDates.get(j), "\n", position, 5);
                            position.setFont(bodyFont);
                            position.add(companies.get(j) + "\n");
                            position.setSpacingAfter(5);

                            DocumentHelpers.appendToParagraph(new StringBuilder(), jobDescriptions.get(j), "\n", position);
                            expRight.addElement(position);
                        }
                        Paragraph expEnd = new Paragraph();
                        expEnd.add(separator);
                        expEnd.add(separator);
                        expEnd.add(Chunk.NEWLINE);
                        DocumentHelpers.addCellsToTable(expRight, expEnd, expTable, expLeft, expRight);
                        expTable.setKeepTogether(true);
                        doc.add(expTable);
                    }
                    break;

                case 5: //Job Titles
                    // The first title decides whether the section appears; the list must not be
                    // empty.
                    if (!titles.get(0).equals("") && titles.get(0) != null) {
                        PdfPTable titleTable = PdfLayoutHelper.createTable(100, 100f);
                        PdfPCell titleLeft = PdfLayoutHelper.createCell(30, 0);
                        PdfPCell titleRight = PdfLayoutHelper.createCell(70, 0);

                        Paragraph titleHeader = PdfLayoutHelper.createParagraph(headingFont3);

                        PdfLayoutHelper.appendAligned(new StringBuilder(), (String) SelectionActivity.sectionNames.get(i), "\n", titleHeader, 0);

                        titleLeft.addElement(titleHeader);

                        // titles drives the loop; descriptions and roles are read at index k and
                        // must be at least as long.
                        for (int k = 0; k < titles.size(); k++) {
                            Paragraph position = DocumentHelpers.createAlignedParagraph(0, titleFont);
                            position.add(titles.get(k).toUpperCase() + "\n");
                            position.setSpacingAfter(5);
                            position.add(spacer);
                            position.setFont(bodyFont);
                            PdfLayoutHelper.appendWithSpacing(new StringBuilder("Description : "), descriptions.get(k), "\n", position, 5);
                            position.setFont(bodyFont);
                            PdfLayoutHelper.appendWithSpacing(new StringBuilder("Role : "), roles.get(k), "\n", position, 5);
                            titleRight.addElement(position);
                        }
                        Paragraph titleEnd = new Paragraph();
                        titleEnd.add(separator);
                        titleEnd.add(separator);
                        titleEnd.add(Chunk.NEWLINE);
                        DocumentHelpers.addCellsToTable(titleRight, titleEnd, titleTable, titleLeft, titleRight);

                        titleTable.setKeepTogether(true);
                        doc.add(titleTable);

                    }
                    break;

                case 6: //Languages

                    // The first language decides whether the section appears; the list must not be
                    // empty.
                    if (!languages.get(0).equals("") && languages.get(0) != null) {

                        PdfPTable langTable = PdfLayoutHelper.createTable(100, 100f);
                        PdfPCell langLeft = PdfLayoutHelper.createCell(30, 0);
                        PdfPCell langRight = PdfLayoutHelper.createCell(70, 0);

                        Paragraph langHeader = PdfLayoutHelper.createParagraph(headingFont3);

                        PdfLayoutHelper.appendAligned(new StringBuilder(), (String) SelectionActivity.sectionNames.get(i), "\n", langHeader, 0);

                        langLeft.addElement(langHeader);

                        // Each language gets its own paragraph in bodyFont, one line per entry.
                        for (int k = 0; k < languages.size(); k++) {
                            Paragraph langPara = DocumentHelpers.createAlignedParagraph(0, bodyFont);
                            PdfLayoutHelper.appendWithSpacing(new StringBuilder(), languages.get(k), "\n", langPara, 5);
                            langRight.addElement(langPara);
                        }

                        Paragraph langEnd = new Paragraph();
                        langEnd.add(separator);
                        langEnd.add(separator);
                        langEnd.add(Chunk.NEWLINE);
                        DocumentHelpers.addCellsToTable(langRight, langEnd, langTable, langLeft, langRight);

                        langTable.setKeepTogether(true);
                        doc.add(langTable);

                    }
                    break;

                case 7: //Interests
                    // The first interest decides whether the section appears; the list must not be
                    // empty.
                    if (!interests.get(0).equals("") && interests.get(0) != null) {

                        PdfPTable interestTable = PdfLayoutHelper.createTable(100, 100f);
                        PdfPCell interestLeft = PdfLayoutHelper.createCell(30, 0);
                        PdfPCell interestRight = PdfLayoutHelper.createCell(70, 0);

                        Paragraph interestHeader = PdfLayoutHelper.createParagraph(headingFont3);

                        PdfLayoutHelper.appendAligned(new StringBuilder(), (String) SelectionActivity.sectionNames.get(i), "\n", interestHeader, 0);

                        interestLeft.addElement(interestHeader);

                        for (int k = 0; k < interests.size(); k++) {
                            Paragraph interestPara = DocumentHelpers.createAlignedParagraph(0, bodyFont);
                            PdfLayoutHelper.appendWithSpacing(new StringBuilder(), interests.get(k), "\n", interestPara, 5);
                            interestRight.addElement(interestPara);
                        }

                        Paragraph interestEnd = new Paragraph();
                        interestEnd.add(separator);
                        interestEnd.add(separator);
                        interestEnd.add(Chunk.NEWLINE);
                        DocumentHelpers.addCellsToTable(interestRight, interestEnd, interestTable, interestLeft, interestRight);

                        interestTable.setKeepTogether(true);
                        doc.add(interestTable);

                    }
                    break;

                case 8: //Skills
                    // The first skill decides whether the section appears; the list must not be
                    // empty.
                    if (!skills.get(0).equals("") && skills.get(0) != null) {

                        PdfPTable skillTable = PdfLayoutHelper.createTable(100, 100f);
                        PdfPCell skillLeft = PdfLayoutHelper.createCell(30, 0);
                        PdfPCell skillRight = PdfLayoutHelper.createCell(70, 0);

                        Paragraph skillHeader = PdfLayoutHelper.createParagraph(headingFont3);

                        PdfLayoutHelper.appendAligned(new StringBuilder(), (String) SelectionActivity.sectionNames.get(i), "\n", skillHeader, 0);

                        skillLeft.addElement(skillHeader);

                        for (int k = 0; k < skills.size(); k++) {
                            Paragraph skillPara = DocumentHelpers.createAlignedParagraph(0, bodyFont);
                            PdfLayoutHelper.appendWithSpacing(new StringBuilder(), skills.get(k), "\n", skillPara, 5);
                            skillRight.addElement(skillPara);
                        }

                        Paragraph skillEnd = new Paragraph();
                        skillEnd.add(separator);
                        skillEnd.add(separator);
                        skillEnd.add(Chunk.NEWLINE);
                        DocumentHelpers.addCellsToTable(skillRight, skillEnd, skillTable, skillLeft, skillRight);

                        skillTable.setKeepTogether(true);
                        doc.add(skillTable);

                    }
                    break;

                case 9: //Achievements
                    // The first achievement decides whether the section appears; the list must not
                    // be empty.
                    if (!achievements.get(0).equals("") && achievements.get(0) != null) {

                        PdfPTable achievementTable = PdfLayoutHelper.createTable(100, 100f);
                        PdfPCell achievementLeft = PdfLayoutHelper.createCell(30, 0);
                        PdfPCell achievementRight = PdfLayoutHelper.createCell(70, 0);

                        Paragraph achievementHeader = PdfLayoutHelper.createParagraph(headingFont3);

                        PdfLayoutHelper.appendAligned(new StringBuilder(), (String) SelectionActivity.sectionNames.get(i), "\n", achievementHeader, 0);

                        achievementLeft.addElement(achievementHeader);

                        for (int k = 0; k < achievements.size(); k++) {
                            Paragraph achievementPara = DocumentHelpers.createAlignedParagraph(0, bodyFont);
                            PdfLayoutHelper.appendWithSpacing(new StringBuilder(), achievements.get(k), "\n", achievementPara, 5);
                            achievementRight.addElement(achievementPara);
                        }

                        Paragraph achievementEnd = new Paragraph();
                        achievementEnd.add(separator);
                        achievementEnd.add(separator);
                        achievementEnd.add(Chunk.NEWLINE);
                        DocumentHelpers.addCellsToTable(achievementRight, achievementEnd, achievementTable, achievementLeft, achievementRight);

                        achievementTable.setKeepTogether(true);
                        doc.add(achievementTable);

                    }
                    break;
                case 10: //Hobbies

                    // The first hobby decides whether the section appears; the list must not be
                    // empty.
                    if (!hobbies.get(0).equals("") && hobbies.get(0) != null) {

                        PdfPTable hobbyTable = PdfLayoutHelper.createTable(100, 100f);
                        PdfPCell hobbyLeft = PdfLayoutHelper.createCell(30, 0);
                        PdfPCell hobbyRight = PdfLayoutHelper.createCell(70, 0);

                        Paragraph hobbyHeader = PdfLayoutHelper.createParagraph(headingFont3);

                        PdfLayoutHelper.appendAligned(new StringBuilder(), (String) SelectionActivity.sectionNames.get(i), "\n", hobbyHeader, 0);

                        hobbyLeft.addElement(hobbyHeader);

                        for (int k = 0; k < hobbies.size(); k++) {
                            Paragraph hobbyPara = DocumentHelpers.createAlignedParagraph(0, bodyFont);
                            PdfLayoutHelper.appendWithSpacing(new StringBuilder(), hobbies.get(k), "\n", hobbyPara, 5);
                            hobbyRight.addElement(hobbyPara);
                        }

                        Paragraph hobbyEnd = new Paragraph();
                        hobbyEnd.add(separator);
                        hobbyEnd.add(separator);
                        hobbyEnd.add(Chunk.NEWLINE);
                        DocumentHelpers.addCellsToTable(hobbyRight, hobbyEnd, hobbyTable, hobbyLeft, hobbyRight);

                        hobbyTable.setKeepTogether(true);
                        doc.add(hobbyTable);

                    }
                    break;
                case 11: //Awards
                    // exposureCompany must not be null. Reason and date are printed only when the award
                    // text is non-empty, and they are never checked themselves.
                    if (!exposureCompany.equals("")) {

                        PdfPTable awardTable = PdfLayoutHelper.createTable(100, 100f);
                        PdfPCell awardLeft = PdfLayoutHelper.createCell(30, 0);
                        PdfPCell awardRight = PdfLayoutHelper.createCell(70, 0);

                        Paragraph awardHeader = PdfLayoutHelper.createParagraph(headingFont3);

                        PdfLayoutHelper.appendAligned(new StringBuilder(), (String) SelectionActivity.sectionNames.get(i), "\n", awardHeader, 0);

                        awardLeft.addElement(awardHeader);


                        Paragraph awardPara = new Paragraph();
                        awardPara.setFont(bodyFont);
                        awardPara.add(exposureCompany);
                        awardPara.add(spacer);
                        // For a reason of "Team lead" the prefix reads "Reason:  Team lead\nDate
                        // :  ", and the date is appended after the second label.
                        PdfLayoutHelper.appendAligned(new StringBuilder("Reason:  ").append(exposureReason).append("\nDate    :  "), exposureDate, "\n", awardPara, 3);
                        awardRight.addElement(awardPara);


                        Paragraph awardEnd = new Paragraph();
                        awardEnd.add(separator);
                        awardEnd.add(separator);
                        awardEnd.add(Chunk.NEWLINE);
                        DocumentHelpers.addCellsToTable(awardRight, awardEnd, awardTable, awardLeft, awardRight);

                        awardTable.setKeepTogether(true);
                        doc.add(awardTable);

                    }
                    break;
                case 12: //References
                    // The first reference name decides whether the section appears; the list must
                    // not be empty.
                    if (!referenceNames.get(0).equals("") && referenceNames.get(0) != null) {

                        PdfPTable referenceTable = PdfLayoutHelper.createTable(100, 100f);
                        PdfPCell referenceLeft = PdfLayoutHelper.createCell(30, 0);
                        PdfPCell referenceRight = PdfLayoutHelper.createCell(70, 0);

                        Paragraph referenceHeader = PdfLayoutHelper.createParagraph(headingFont3);

                        PdfLayoutHelper.appendAligned(new StringBuilder(), (String) SelectionActivity.sectionNames.get(i), "\n", referenceHeader, 0);

                        referenceLeft.addElement(referenceHeader);

                        // referenceNames drives the loop; designations, companies, emails and
                        // phones are read at index k and must be at least as long. Each reference
                        // adds four separate paragraphs to the right cell.
                        for (int k = 0; k < referenceNames.size(); k++) {
                            Paragraph reference = DocumentHelpers.createAlignedParagraph(0, titleFont);
                            reference.add(referenceNames.get(k).toUpperCase() + "\n");
                            reference.setSpacingAfter(5);
                            reference.add(spacer);

                            referenceRight.addElement(reference);

                            Paragraph companyName = new Paragraph();
                            // For a designation of "Manager" the prefix reads "Manager at ", and
                            // the company name follows it.
                            PdfLayoutHelper.appendWithSpacing(new StringBuilder().append(referenceDesignations.get(k)).append(" at "), referenceCompanies.get(k), "\n", companyName, 5);
                            companyName.setFont(bodyFont);
                            referenceRight.addElement(companyName);

                            Paragraph referenceEmail = new Paragraph();
                            PdfLayoutHelper.appendWithSpacing(new StringBuilder("Email : "), referenceEmails.get(k), "\n", referenceEmail, 5);
                            referenceEmail.setFont(bodyFont);
                            referenceRight.addElement(referenceEmail);

                            Paragraph referenceMobile = new Paragraph();
                            referenceMobile.setFont(bodyFont);
                            PdfLayoutHelper.appendWithSpacing(new StringBuilder("Phone: "), referencePhones.get(k), "\n", referenceMobile, 5);
                            referenceRight.addElement(referenceMobile);

                        }

                        Paragraph referenceEnd = new Paragraph();
                        referenceEnd.add(separator);
                        referenceEnd.add(separator);
                        referenceEnd.add(Chunk.NEWLINE);
                        DocumentHelpers.addCellsToTable(referenceRight, referenceEnd, referenceTable, referenceLeft, referenceRight);

                        referenceTable.setKeepTogether(true);
                        doc.add(referenceTable);

                    }
                    break;

            }
        }

        // The signature always comes last, after every selected section, even when all of them
        // were skipped.
        addSignature(doc);
    }

    /*
     * Resume content is held in public fields that must be set before rendering. The list fields are
     * parallel: entry i of each list belongs to the same degree, job, project or reference.
     */

    /**
     * Writes the whole resume body: the cover letter first, then one block per entry of
     * SelectionActivity.sectionTypes in that list's order, then the signature. sectionNames is
     * read with the same index, so both lists must stay aligned and be at least as long. Type
     * codes 1 to 13 pick a section, and any other code adds nothing. String fields are compared
     * with equals(""), so each one read must be non-null. Any DocumentException from document.add
     * ends rendering at that point.
     */
    public final void addSections3(Document document) throws DocumentException {

        addBorderedCoverLetter(document);

        // Spacing differs by section. Types 1 to 4, 7, 8 and 9 add their trailing spacers even
        // when the section is skipped. Types 5, 6 and 10 add spacers only when the section is
        // drawn. Types 11, 12 and 13 add none.
        for (int i = 0; i < SelectionActivity.sectionTypes.size(); i++) {

            if ((Integer) SelectionActivity.sectionTypes.get(i) == 1) {

                // ── Personal info ──
                if (!fullName.equals("")) {
                    document.add(new Paragraph("\n" + fullName.toUpperCase() + "\n", titleFont));
                    document.add(spacerParagraph);
                    document.add(spacerParagraph);

                    Paragraph p1 = new Paragraph();
                    p1.setFont(bodyFont);

                    if (!address.equals("")) {
                        // Addresses over 40 characters break at the first whitespace found from
                        // index 40 on. For a 45-character address with a space at index 43, line
                        // one is characters 0 to 42 and line two starts at index 44. The space
                        // itself is dropped by the +1 below. If no whitespace follows index 40,
                        // the whole address stays on line one and line two starts with ", ".
                        if (address.length() > 40) {
                            // Break the line at the first whitespace from position 40 on
                            int marker = 40;
                            while (marker < address.length() && !Character.isSpace(address.charAt(marker))) marker++;
                            String part1 = address.substring(0, marker);
                            String part2 = marker < address.length() ? address.substring(marker + 1) : "";
                            p1.add(part1 + "\n");
                            PdfTextHelper.appendLine(new StringBuilder().append(part2).append(", ").append(city)
                                    .append(", "), country, "\n", p1);
                        } else {
                            PdfTextHelper.appendLine(new StringBuilder().append(address).append(", ").append(city)
                                    .append(", "), country, "\n", p1);
                        }
                    }

                    // The date of birth and email lines are always printed, even when empty.
                    // Marital status is printed only when it has a value.
                    PdfTextHelper.appendLine(new StringBuilder("D.O.B : "), dateOfBirth, "\n", p1);
                    if (!maritalStatus.equals("")) {
                        PdfTextHelper.appendLine(new StringBuilder("Marital Status : "), maritalStatus, "\n", p1);
                    }
                    p1.add("Email : " + email + "\n");
                    PdfBuilder.appendSpaced(new StringBuilder("Mobile: "), mobile, " ", p1, 5.0F);
                    p1.setAlignment(Element.ALIGN_LEFT);
                    document.add(p1);
                }

                // ── Photo ──
                if (!photoPath.equals("")) {
                    try {
                        Image picture = Image.getInstance(photoPath);
                        picture.setAlignment(2);
                        // An absolute position places the image at fixed page coordinates in
                        // points from the bottom-left corner, outside the text flow. scaleToFit
                        // keeps the aspect ratio inside an 80 by 80 point box.
                        picture.setAbsolutePosition(470, 725);
                        picture.scaleToFit(80f, 80f);
                        document.add(picture);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                document.add(spacerParagraph);
                document.add(spacerParagraph);
                document.add(spacerParagraph);

            } else if ((Integer) SelectionActivity.sectionTypes.get(i) == 2) {

                if (!objective.equals("")) {
                    PdfPTable headerTable = PdfBuilder.newTable(1, 100f);
                    Paragraph title = new Paragraph(SelectionActivity.sectionNames.get(i) + "\n", headerFont);
                    PdfPCell cell = new PdfPCell(title);
                    cell.setBorder(PdfPCell.BOX);
                    cell.setBackgroundColor(headerBackground);
                    // Only the last setBorder call applies, so the header cell is drawn with its
                    // background colour but no border.
                    cell.setBorder(PdfPCell.NO_BORDER);
                    cell.setPaddingBottom(7f);
                    headerTable.addCell(cell);
                    document.add(headerTable);

                    Paragraph body = new Paragraph();
                    body.setFont(bodyFont);
                    PdfBuilder.appendAligned(new StringBuilder(), objective, "\n", body, 3);
                    body.setSpacingAfter(5f);
                    document.add(body);
                }
                document.add(spacerParagraph);
                document.add(spacerParagraph);

            } else if ((Integer) SelectionActivity.sectionTypes.get(i) == 3) {

                // ── Education ──
                if (degrees.get(0) != null && !degrees.get(0).equals("")) {
                    PdfPTable headerTable = PdfBuilder.newTable(1, 100f);
                    PdfPCell cell = new PdfPCell(new Paragraph(SelectionActivity.sectionNames.get(i) + "\n", headerFont));
                    cell.setBorder(PdfPCell.BOX);
                    cell.setBorder(PdfPCell.NO_BORDER);
                    cell.setPaddingBottom(7f);
                    cell.setBackgroundColor(headerBackground);
                    headerTable.addCell(cell);
                    document.add(headerTable);

                    // The table has 100 columns, and each row's colspans add up to 100 (90+10,
                    // then 20+80 three times). Each label and value pair therefore fills exactly
                    // one row, and the next pair starts on a fresh row.
                    PdfPTable eduTable = new PdfPTable(100);
                    eduTable.setWidthPercentage(100f);

                    Paragraph body = new Paragraph();
                    body.setFont(bodyFont);

                    for (int i2 = 0; i2 < degrees.size(); i2++) {
                        // percentSuffix is a field, so it is reset for every degree. "%" is added
                        // only when the degree's name entry contains "Percentage", and the check
                        // is case-sensitive. A grade of 85 then prints as ": 85%", while a name
                        // without that word prints the grade unchanged.
                        percentSuffix = marksTypes.get(i2).contains("Percentage") ? "%" : "";

                        PdfPTable innerTable = new PdfPTable(100);
                        innerTable.setWidthPercentage(100f);

                        // Degree name
                        PdfPCell c1 = new PdfPCell();
                        Phrase p1 = new Phrase();
                        p1.setFont(titleFont);
                        p1.add(((String) degrees.get(i2)).toUpperCase());
                        c1.addElement(p1);
                        c1.setColspan(90);
                        c1.setBorder(PdfPCell.NO_BORDER);
                        eduTable.addCell(c1);

                        PdfPCell c1sep = new PdfPCell();
                        c1sep.setBorder(PdfPCell.NO_BORDER);
                        c1sep.setColspan(10);
                        eduTable.addCell(c1sep);

                        // Institution
                        PdfPCell c2 = new PdfPCell();
                        Phrase p2 = new Phrase();
                        p2.setFont(bodyFont);
                        p2.add("institute");
                        c2.addElement(p2);
                        c2.setColspan(20);
                        c2.setBorder(PdfPCell.NO_BORDER);
                        eduTable.addCell(c2);

                        PdfPCell c2val = new PdfPCell();
                        Phrase p2val = new Phrase();
                        p2val.setFont(bodyFont);
                        p2val.add(": " + institutions.get(i2));
                        c2val.addElement(p2val);
                        c2val.setColspan(80);
                        c2val.setBorder(PdfPCell.NO_BORDER);
                        eduTable.addCell(c2val);

                        // Year
                        PdfPCell c3 = new PdfPCell();
                        Phrase p3 = new Phrase();
                        p3.setFont(bodyFont);
                        p3.add("Year of Passing");
                        c3.addElement(p3);
                        c3.setColspan(20);
                        c3.setBorder(PdfPCell.NO_BORDER);
                        eduTable.addCell(c3);

                        PdfPCell c3val = new PdfPCell();
                        Phrase p3val = new Phrase();
                        p3val.setFont(bodyFont);
                        p3val.add(": " + years.get(i2));
                        c3val.addElement(p3val);
                        c3val.setColspan(80);
                        c3val.setBorder(PdfPCell.NO_BORDER);
                        eduTable.addCell(c3val);

                        // Grade
                        PdfPCell c4 = new PdfPCell();
                        Phrase p4 = new Phrase();
                        p4.setFont(bodyFont);
                        p4.add("Percentage");
                        c4.addElement(p4);
                        c4.setColspan(20);
                        c4.setBorder(PdfPCell.NO_BORDER);
                        eduTable.addCell(c4);

                        PdfPCell c4val = new PdfPCell();
                        Phrase p4val = new Phrase();
                        p4val.setFont(bodyFont);
                        p4val.add(": " + grades.get(i2) + percentSuffix);
                        c4val.addElement(p4val);
                        c4val.setColspan(80);
                        c4val.setBorder(PdfPCell.NO_BORDER);
                        eduTable.addCell(c4val);
                    }

                    eduTable.setSpacingAfter(5f);
                    document.add(eduTable);
                }
                document.add(spacerParagraph);
                document.add(spacerParagraph);

            } else if ((Integer) SelectionActivity.sectionTypes.get(i) == 4) {

                // ── Work Experience ──
                if (jobTitles.get(0) != null && !jobTitles.get(0).equals("")) {
                    PdfPTable headerTable = PdfBuilder.newTable(1, 100f);
                    PdfPCell cell = new PdfPCell(new Paragraph(SelectionActivity.sectionNames.get(i) + "\n", headerFont));
                    cell.setBorder(PdfPCell.BOX);
                    cell.setBorder(PdfPCell.NO_BORDER);
                    cell.setPaddingBottom(7f);
                    cell.setBackgroundColor(headerBackground);
                    headerTable.addCell(cell);
                    document.add(headerTable);

                    // Each job takes one row: a 5-column bullet cell and a 95-column text cell,
                    // 100 in total.
                    PdfPTable jobTable = new PdfPTable(100);
                    jobTable.setWidthPercentage(100f);

                    for (int i2 = 0; i2 < jobTitles.size(); i2++) {
                        Phrase bulletCol = new Phrase(" ");
                        bulletCol.setFont(bodyFont);
                        bulletCol.add("*");
                        PdfPCell c1 = new PdfPCell(bulletCol);
                        c1.setBorder(PdfPCell.NO_BORDER);
                        c1.setColspan(5);
                        c1.setPaddingTop(7f);
                        jobTable.addCell(c1);

                        Paragraph jobPara = new Paragraph();
                        jobPara.setFont(bodyFont);
                        // The "Role:" line is added only for a non-empty description. Without one,
                        // the sentence ends without a full stop.
                        if (jobDescriptions.get(i2) != null && !jobDescriptions.get(i2).equals("")) {
                            jobPara.add("Worked as " + jobTitles.get(i2) + " in " + companies.get(i2)
                                    + " from " + startDates.get(i2) + " to " + endDates.get(i2) + ".\n");
                            jobPara.setPaddingTop(5f);
                            jobPara.add("Role: " + jobDescriptions.get(i2));
                        } else {
                            jobPara.add("Worked as " + jobTitles.get(i2) + " in " + companies.get(i2)
                                    + " from " + startDates.get(i2) + " to " + endDates.get(i2));
                        }

                        PdfPCell c2 = new PdfPCell(jobPara);
                        c2.setBorder(PdfPCell.NO_BORDER);
                        c2.setColspan(95);
                        c2.setPaddingTop(5f);
                        jobTable.addCell(c2);
                    }
                    jobTable.setSpacingAfter(5f);
                    document.add(jobTable);
                }
                document.add(spacerParagraph);
                document.add(spacerParagraph);

            } else if ((Integer) SelectionActivity.sectionTypes.get(i) == 5) {

                // ── Projects ──
                if (titles.get(0) != null && !titles.get(0).equals("")) {
                    PdfPTable headerTable = PdfBuilder.newTable(1, 100f);
                    PdfPCell cell = new PdfPCell(new Paragraph(SelectionActivity.sectionNames.get(i) + "\n", headerFont));
                    cell.setBorder(PdfPCell.BOX);
                    cell.setBorder(PdfPCell.NO_BORDER);
                    cell.setPaddingBottom(7f);
                    cell.setBackgroundColor(headerBackground);
                    headerTable.addCell(cell);
                    document.add(headerTable);

                    for (int i2 = 0; i2 < titles.size(); i2++) {
                        // Each project gets its own 100-column table, and a spacer is added before
                        // it. The Description, Duration, Role and Team Size rows each split
                        // 15+2+83.
                        PdfPTable projTable = new PdfPTable(100);
                        projTable.setWidthPercentage(100f);
                        document.add(spacerParagraph);

                        // Title
                        PdfPCell c1 = new PdfPCell(PdfBuilder.newPhrase("", bodyFont, "Title"));
                        c1.setBorder(PdfPCell.NO_BORDER); c1.setColspan(16);
                        projTable.addCell(c1);
                        PdfPCell c2 = new PdfPCell(new Phrase(" ")); c2.setBorder(PdfPCell.NO_BORDER); c2.setColspan(1);
                        projTable.addCell(c2);
                        Phrase ph = new Paragraph(); ph.add(titles.get(i2) + "\n"); ph.setFont(bodyFont);
                        PdfPCell c3 = new PdfPCell(ph); c3.setBorder(PdfPCell.NO_BORDER); c3.setColspan(85);
                        projTable.addCell(c3);

                        // Description
                        PdfPCell c4 = new PdfPCell(PdfBuilder.newPhrase("", bodyFont, "Description")); c4.setBorder(PdfPCell.NO_BORDER); c4.setColspan(15);
                        projTable.addCell(c4);
                        PdfPCell c5 = new PdfPCell(new Phrase(":")); c5.setBorder(PdfPCell.NO_BORDER); c5.setColspan(2);
                        projTable.addCell(c5);
                        Phrase ph2 = new Paragraph(); ph2.setFont(bodyFont); ph2.add(descriptions.get(i2) + "\n");
                        // The cell is built from a phrase, so it works in text mode, and the
                        // cell's own horizontal alignment controls how the text is justified.
                        PdfPCell c6 = new PdfPCell(ph2); c6.setHorizontalAlignment(Element.ALIGN_JUSTIFIED);
                        c6.setBorder(PdfPCell.NO_BORDER); c6.setColspan(83);
                        projTable.addCell(c6);

                        // Duration
                        Phrase ph3 = new Phrase("", bodyFont); ph3.add("Duration");
                        PdfPCell c7 = new PdfPCell(ph3); c7.setBorder(PdfPCell.NO_BORDER); c7.setColspan(15);
                        projTable.addCell(c7);
                        PdfPCell c8 = new PdfPCell(new Phrase(":")); c8.setBorder(PdfPCell.NO_BORDER); c8.setColspan(2);
                        projTable.addCell(c8);
                        Phrase ph4 = new Paragraph(); ph4.add(durations.get(i2) + "\n"); ph4.setFont(bodyFont);
                        PdfPCell c9 = new PdfPCell(ph4); c9.setBorder(PdfPCell.NO_BORDER); c9.setColspan(83);
                        projTable.addCell(c9);

                        // Role
                        PdfPCell c10 = new PdfPCell(PdfBuilder.newPhrase("", bodyFont, "Role")); c10.setBorder(PdfPCell.NO_BORDER); c10.setColspan(15);
                        projTable.addCell(c10);
                        PdfPCell c11 = new PdfPCell(new Phrase(":")); c11.setBorder(PdfPCell.NO_BORDER); c11.setColspan(2);
                        projTable.addCell(c11);
                        Phrase ph5 = new Paragraph(); ph5.add(roles.get(i2) + "\n"); ph5.setFont(bodyFont);
                        PdfPCell c12 = new PdfPCell(ph5); c12.setBorder(PdfPCell.NO_BORDER); c12.setColspan(83);
                        projTable.addCell(c12);

                        // Team Size
                        PdfPCell c13 = new PdfPCell(PdfBuilder.newPhrase("", bodyFont, "Team Size")); c13.setBorder(PdfPCell.NO_BORDER); c13.setColspan(15);
                        projTable.addCell(c13);
                        PdfPCell c14 = new PdfPCell(new Phrase(":")); c14.setBorder(PdfPCell.NO_BORDER); c14.setColspan(2);
                        projTable.addCell(c14);
                        Phrase ph6 = new Paragraph(); ph6.setFont(bodyFont); ph6.add(teamSizes.get(i2) + "\n");
                        PdfPCell c15 = new PdfPCell(ph6); c15.setBorder(PdfPCell.NO_BORDER); c15.setColspan(83);
                        projTable.addCell(c15);

                        document.add(projTable);
                    }
                    document.add(spacerParagraph);
                    document.add(spacerParagraph);
                }

            } else if ((Integer) SelectionActivity.sectionTypes.get(i) == 6) {

                // The first language entry must be non-null, because equals is called on it
                // without a null check.
                if (!languages.get(0).equals("")) {
                    PdfPTable langTable = PdfBuilder.newTable(1, 100f);
                    PdfPCell headerCell = PdfBuilder.newHeaderCell(new Paragraph(SelectionActivity.sectionNames.get(i) + "\n", headerFont),
                            PdfPCell.BOX, PdfPCell.NO_BORDER, 7f, headerBackground);
                    Paragraph langPara = PdfBuilder.newParagraph(bodyFont);
                    // The loop body is empty. The index advances only through the value that
                    // PdfBuilder.addLine returns.
                    for (int i2 = 0; i2 < languages.size(); i2 = PdfBuilder.addLine(new StringBuilder(),
                            (String) languages.get(i2), "\n", langPara, spacerParagraph, i2, 1)) {
                    }
                    PdfPCell bodyCell = PdfBuilder.newBodyCell(langPara, 5f, PdfPCell.NO_BORDER, langPara);
                    PdfBuilder.addCells(langTable, headerCell, bodyCell, true);
                    document.add(langTable);

                    document.add(spacerParagraph);
                    document.add(spacerParagraph);
                }

            } else if ((Integer) SelectionActivity.sectionTypes.get(i) == 7) {

                if (!interests.get(0).equals("") && !interests.get(0).equals("")) {
                    PdfPTable interestsTable = PdfBuilder.newTable(1, 100f);
                    PdfPCell headerCell = PdfBuilder.newHeaderCell(new Paragraph(SelectionActivity.sectionNames.get(i) + "\n", headerFont),
                            PdfPCell.BOX, PdfPCell.NO_BORDER, 7f, headerBackground);
                    Paragraph interestsPara = PdfBuilder.newParagraph(bodyFont);
                    for (int i2 = 0; i2 < interests.size(); i2 = PdfBuilder.addLine(new StringBuilder(),
                            (String) interests.get(i2), "\n", interestsPara, spacerParagraph, i2, 1)) {
                    }
                    PdfPCell bodyCell = PdfBuilder.newBodyCell(interestsPara, 5f, PdfPCell.NO_BORDER, interestsPara);
                    PdfBuilder.addCells(interestsTable, headerCell, bodyCell, true);
                    document.add(interestsTable);
                }
                document.add(spacerParagraph);
                document.add(spacerParagraph);

            } else if ((Integer) SelectionActivity.sectionTypes.get(i) == 8) {

                if (!skills.get(0).equals("") && !skills.get(0).equals("")) {
                    PdfPTable skillsTable = PdfBuilder.newTable(1, 100f);
                    PdfPCell headerCell = PdfBuilder.newHeaderCell(new Paragraph(SelectionActivity.sectionNames.get(i) + "\n", headerFont),
                            PdfPCell.BOX, PdfPCell.NO_BORDER, 7f, headerBackground);
                    Paragraph skillsPara = PdfBuilder.newParagraph(bodyFont);
                    for (int i2 = 0; i2 < skills.size(); i2 = PdfBuilder.addLine(new StringBuilder(),
                            (String) skills.get(i2), "\n", skillsPara, spacerParagraph, i2, 1)) {
                    }
                    PdfPCell bodyCell = PdfBuilder.newBodyCell(skillsPara, 5f, PdfPCell.NO_BORDER, skillsPara);
                    PdfBuilder.addCells(skillsTable, headerCell, bodyCell, true);
                    document.add(skillsTable);
                }
                document.add(spacerParagraph);
                document.add(spacerParagraph);

            } else if ((Integer) SelectionActivity.sectionTypes.get(i) == 9) {

                if (!achievements.get(0).equals("") && !achievements.get(0).equals("")) {
                    PdfPTable achievementsTable = PdfBuilder.newTable(1, 100f);
                    PdfPCell headerCell = PdfBuilder.newHeaderCell(new Paragraph(SelectionActivity.sectionNames.get(i) + "\n", headerFont),
                            PdfPCell.BOX, PdfPCell.NO_BORDER, 7f, headerBackground);
                    Paragraph achievementsPara = PdfBuilder.newParagraph(bodyFont);
                    for (int i2 = 0; i2 < achievements.size(); i2 = PdfBuilder.addLine(new StringBuilder(),
                            (String) achievements.get(i2), "\n", achievementsPara, spacerParagraph, i2, 1)) {
                    }
                    PdfPCell bodyCell = PdfBuilder.newBodyCell(achievementsPara, 5f, PdfPCell.NO_BORDER, achievementsPara);
                    PdfBuilder.addCells(achievementsTable, headerCell, bodyCell, true);
                    document.add(achievementsTable);
                }
                document.add(spacerParagraph);
                document.add(spacerParagraph);

            } else if ((Integer) SelectionActivity.sectionTypes.get(i) == 10) {

                if (!hobbies.get(0).equals("") && !hobbies.get(0).equals("")) {
                    PdfPTable hobbiesTable = PdfBuilder.newTable(1, 100f);
                    PdfPCell headerCell = PdfBuilder.newHeaderCell(new Paragraph(SelectionActivity.sectionNames.get(i) + "\n", headerFont),
                            PdfPCell.BOX, PdfPCell.NO_BORDER, 7f, headerBackground);
                    Paragraph hobbiesPara = PdfBuilder.newParagraph(bodyFont);
                    for (int i2 = 0; i2 < hobbies.size(); i2 = PdfBuilder.addLine(new StringBuilder(),
                            (String) hobbies.get(i2), "\n", hobbiesPara, spacerParagraph, i2, 1)) {
                    }
                    hobbiesPara.setSpacingAfter(5f);
                    PdfPCell bodyCell = new PdfPCell();
                    bodyCell.setBorder(PdfPCell.NO_BORDER);
                    PdfTextHelper.addBodyCell(bodyCell, hobbiesPara, hobbiesTable, headerCell, bodyCell);
                    // Keep-together makes iText move the table to the next page when it would
                    // otherwise split.
                    hobbiesTable.setKeepTogether(true);
                    document.add(hobbiesTable);
                    document.add(spacerParagraph);
                    document.add(spacerParagraph);
                }

            } else if ((Integer) SelectionActivity.sectionTypes.get(i) == 11) {

                // Only the award text is checked. The Reason and Date lines are printed even when
                // those fields are empty.
                if (!exposureCompany.equals("")) {
                    PdfPTable awardTable = PdfBuilder.newTable(1, 100f);
                    // This header, unlike the others, takes the section name with no trailing
                    // newline.
                    PdfPCell headerCell = new PdfPCell(new Paragraph((String) SelectionActivity.sectionNames.get(i), headerFont));
                    headerCell.setBorder(PdfPCell.BOX); headerCell.setBackgroundColor(headerBackground);
                    headerCell.setBorder(PdfPCell.NO_BORDER); headerCell.setPaddingBottom(7f);

                    Paragraph awardPara = PdfBuilder.newParagraph(bodyFont);
                    awardPara.add(exposureCompany);
                    awardPara.add(spacerParagraph);
                    awardPara.add("Reason:  " + exposureReason + "\nDate    :  " + exposureDate + "\n\n");
                    // The body goes in through addElement, so the cell works in composite mode.
                    // Justification therefore has to be set on the paragraph, not on the cell.
                    awardPara.setAlignment(Element.ALIGN_JUSTIFIED);

                    PdfPCell bodyCell = new PdfPCell();
                    bodyCell.setBorder(PdfPCell.NO_BORDER);
                    bodyCell.addElement(awardPara);
                    awardTable.addCell(headerCell);
                    awardTable.addCell(bodyCell);
                    awardTable.setKeepTogether(true);
                    document.add(awardTable);
                }

            } else if ((Integer) SelectionActivity.sectionTypes.get(i) == 12) {

                // referenceDesignations, referenceCompanies, referenceEmails and referencePhones are read at the
                // same index as referenceNames, so each must be at least as long.
                if (!referenceNames.get(0).equals("") && !referenceNames.get(0).equals("")) {
                    PdfPTable refTable = PdfBuilder.newTable(1, 100f);
                    PdfPCell headerCell = PdfBuilder.newHeaderCell(new Paragraph(SelectionActivity.sectionNames.get(i) + "\n", headerFont),
                            PdfPCell.BOX, PdfPCell.NO_BORDER, 7f, headerBackground);

                    Phrase refPhrase = PdfBuilder.newParagraph(bodyFont);
                    for (int i2 = 0; i2 < referenceNames.size(); i2++) {
                        refPhrase.setFont(bodyFont);
                        refPhrase.add(((String) referenceNames.get(i2)).toUpperCase());
                        // Each reference prints as the upper-cased name, then city, company, email
                        // and phone on separate lines, with a blank line between references.
                        refPhrase.add("\n" + referenceDesignations.get(i2) + "\n" + referenceCompanies.get(i2) + "\n" + referenceEmails.get(i2) + "\n" + referencePhones.get(i2) + "\n\n");
                    }

                    PdfPCell bodyCell = new PdfPCell();
                    bodyCell.setBorder(PdfPCell.NO_BORDER);
                    bodyCell.addElement(refPhrase);
                    refTable.addCell(headerCell);
                    refTable.addCell(bodyCell);
                    refTable.setKeepTogether(true);
                    document.add(refTable);
                }

            } else if ((Integer) SelectionActivity.sectionTypes.get(i) == 13) {

                // ── Declaration ──
                if (!declaration.equals("")) {
                    PdfPTable declTable = PdfBuilder.newTable(1, 100f);
                    PdfPCell headerCell = PdfBuilder.newHeaderCell(new Paragraph(
                            (String) SelectionActivity.sectionNames.get(i), headerFont),
                            PdfPCell.BOX, PdfPCell.NO_BORDER, 7f, headerBackground);

                    Paragraph declPara = PdfBuilder.newParagraph(bodyFont);
                    declPara.add(declaration);
                    declPara.add(spacerParagraph);
                    declPara.add("Date:   " + declarationDate + "\nPlace:  " + declarationPlace);
                    declPara.setAlignment(Element.ALIGN_JUSTIFIED);

                    PdfPCell bodyCell = new PdfPCell();
                    bodyCell.setBorder(PdfPCell.NO_BORDER);
                    PdfTextHelper.addBodyCell(bodyCell, declPara, declTable, headerCell, bodyCell);
                    declTable.setKeepTogether(true);
                    document.add(declTable);
                }
            }
        }

        // The signature is added after every section, whatever sections were selected.
        addSignature(document);
    }

    // Builds the resume PDF document.

    // Writes the resume sections into the document in the order chosen on the selection screen.
    public final void writeResume2(Document document) throws DocumentException {
        // The cover is written before any section, and the signature after the last one,
        // regardless of the order chosen.
        addBorderedCoverLetter(document);
        // The position i also indexes SelectionActivity.sectionNames for the heading text, so both
        // lists must keep the same order and sectionNames must be at least as long as
        // sectionTypes.
        for (int i = 0; i < SelectionActivity.sectionTypes.size(); i++) {
            // Each element must be a non-null Integer, because the cast unboxes it. Codes 1 to 13
            // each select one section, and any other value writes nothing for that position.
            int sectionType = (Integer) SelectionActivity.sectionTypes.get(i);
            if (sectionType == 1) {
                // An empty name skips the whole header block, including the address and contact
                // lines. fullName, city, maritalStatus and the other single-value fields must be
                // non-null, because they are compared with equals.
                if (!fullName.equals("")) {
                    Paragraph paragraph = PdfHelper.createParagraph(titleFont);
                    paragraph.add("\n" + fullName.toUpperCase() + "\n");
                    // Alignment 1 centers the paragraph in iText. Alignment 0, used by the later
                    // sections, is left-aligned.
                    paragraph.setAlignment(1);
                    document.add(paragraph);
                    // Two blank lines separate the name from the contact block.
                    document.add(blankLine);
                    document.add(blankLine);
                    paragraph = new Paragraph();
                    paragraph.setFont(bodyFont);
                    paragraph.setAlignment(1);
                    if (!address.equals("")) {
                        // Addresses longer than 40 characters are split over two lines so the
                        // centered line does not run too wide.
                        int maxLineLength = 40;
                        if (address.length() > maxLineLength) {
                            // Break the address at the first space after the line limit.
                            int splitIndex = maxLineLength;
                            // Scans forward from index 40 to the first whitespace character. For a
                            // 50-character address whose first space after the limit is at index
                            // 44, the first line gets characters 0–43 and the second line starts
                            // at 45. With no whitespace past the limit, splitIndex ends at
                            // city.length().
                            while (splitIndex < address.length() && !Character.isSpace(address.charAt(splitIndex))) {
                                splitIndex++;
                            }
                            String[] departmentParts = {address.substring(0, splitIndex),
                                    splitIndex < address.length() ? address.substring(splitIndex + 1) : ""};
                            paragraph.add("\n" + departmentParts[0] + "\n");
                            ParagraphHelper.addLine(new StringBuilder().append(departmentParts[1]).append(", ").append(city).append(", "), country, "\n", paragraph);
                        } else {
                            // For a short address this yields a line such as "Street 1, Town,
                            // Country".
                            ParagraphHelper.addLine(new StringBuilder().append(address).append(", ").append(city).append(", "), country, "\n", paragraph);
                        }
                    }
                    // The date of birth line is added even when the value is empty, unlike marital
                    // status below.
                    ParagraphHelper.addLine(new StringBuilder("D.O.B : "), dateOfBirth, "\n", paragraph);

                    if (!maritalStatus.equals("")) {
                        ParagraphHelper.addLine(new StringBuilder("Marital Status : "), maritalStatus, "\n", paragraph);
                    }

                    // The email line is always printed, even when email is empty.
                    paragraph.add("Email : " + email + "\n");
                    PdfHelper.appendLine(new StringBuilder("Mobile: "), mobile, " ", paragraph, 5.0f);

                    document.add(paragraph);
                }
            } else if (sectionType == 2) {
                if (!objective.equals("")) {
                    Paragraph paragraph = PdfHelper.createParagraph(titleFont);
                    paragraph.add("\n" + SelectionActivity.sectionNames.get(i) + "\n".toUpperCase());
                    paragraph.setAlignment(0);
                    paragraph.add(new LineSeparator());
                    paragraph.setSpacingAfter(3.5f);
                    paragraph.add(new LineSeparator());
                    paragraph.add(Chunk.NEWLINE);
                    document.add(paragraph);
                    paragraph = new Paragraph();
                    paragraph.setFont(bodyFont);
                    paragraph.setAlignment(0);
                    PdfHelper.appendLine(new StringBuilder(), objective, "\n", paragraph, 5.0f);
                    document.add(paragraph);
                }
            } else if (sectionType == 3) {
                // Only the first entry decides whether the section appears. Once it does, every
                // entry is written, including later empty ones. The lists degrees, years,
                // marksTypes and grades are read at the same index, so each must be at least as
                // long as institutions.
                if (!institutions.get(0).equals("") && institutions.get(0) != null) {
                    Paragraph paragraph = PdfHelper.createParagraph(titleFont);
                    paragraph.add("\n" + SelectionActivity.sectionNames.get(i) + "\n");
                    paragraph.setAlignment(0);
                    paragraph.add(new LineSeparator());
                    paragraph.add(new LineSeparator());
                    paragraph.add(Chunk.NEWLINE);
                    document.add(paragraph);
                    for (int e = 0; e < institutions.size(); e++) {
                        paragraph = ParagraphHelper.newParagraph(0, labelFont);
                        paragraph.add(degrees.get(e).toUpperCase() + "\n");
                        paragraph.setSpacingAfter(5.0f);
                        paragraph.setFont(bodyFont);
                        PdfHelper.appendLine(new StringBuilder(), years.get(e), "\n", paragraph, 5.0f);
                        paragraph.setFont(bodyFont);
                        paragraph.add(institutions.get(e) + "\n");
                        paragraph.setSpacingAfter(5.0f);
                        Paragraph paragraph2 = new Paragraph();
                        paragraph2.setFont(bodyFont);
                        // The grade label comes from marksTypes: "CGPA" or "cgpa" prints a CGPA
                        // line, and exactly "Percentage" prints the grade with " %". Any other
                        // value adds only a line break, so the grade is not shown.
                        if (marksTypes.get(e).equals("CGPA") ||
                                marksTypes.get(e).equals("cgpa")) {
                            ParagraphHelper.addLine(new StringBuilder("CGPA :  "), grades.get(e), "\n", paragraph2);
                        } else if (marksTypes.get(e).equals("Percentage")) {
                            ParagraphHelper.addLine(new StringBuilder("Percentage :  "), grades.get(e), " %\n", paragraph2);
                        } else {
                            paragraph2.add("\n");
                        }
                        paragraph.add(paragraph2);
                        document.add(paragraph);
                    }
                }
            } else if (sectionType == 4) {
                // The companies list drives the loop. The jobTitles, startDates, endDates and
                // jobDescriptions lists are read at the same index and must be at least as long.
                if (!companies.get(0).equals("") && companies.get(0) != null) {
                    Paragraph paragraph = PdfHelper.createParagraph(titleFont);
                    paragraph.add("\n" + SelectionActivity.sectionNames.get(i) + "\n");
                    paragraph.setAlignment(0);
                    paragraph.add(new LineSeparator());
                    paragraph.add(new LineSeparator());
                    paragraph.add(Chunk.NEWLINE);
                    document.add(paragraph);
                    for (int e = 0; e < companies.size(); e++) {
                        paragraph = ParagraphHelper.newParagraph(0, labelFont);
                        paragraph.add(jobTitles.get(e).toUpperCase() + "\n");
                        paragraph.setSpacingAfter(5.0f);
                        paragraph.setFont(bodyFont);
                        // Produces a line such as "Jan 2020 to Mar 2022" from the two parallel
                        // date lists.
                        PdfHelper.appendLine(new StringBuilder().append(startDates.get(e)).append(" to "), endDates.get(e), "\n", paragraph, 5.0f);
                        paragraph.setFont(bodyFont);
                        paragraph.add(companies.get(e) + "\n");
                        paragraph.setSpacingAfter(5.0f);
                        Paragraph paragraph2 = new Paragraph();
                        // An empty description leaves paragraph2 with no content, but it is still
                        // added below.
                        if (!jobDescriptions.get(e).equals("") && jobDescriptions.get(e) != null) {
                            paragraph2.setFont(bodyFont);
                            ParagraphHelper.addLine(new StringBuilder(), jobDescriptions.get(e), "\n", paragraph2);
                        }
                        paragraph.add(paragraph2);
                        document.add(paragraph);
                    }
                }
            } else if (sectionType == 5) {
                if (!titles.get(0).equals("") && titles.get(0) != null) {
                    Paragraph paragraph = PdfHelper.createParagraph(titleFont);
                    paragraph.add("\n" + SelectionActivity.sectionNames.get(i) + "\n");
                    paragraph.setAlignment(0);
                    paragraph.add(new LineSeparator());
                    paragraph.add(new LineSeparator());
                    paragraph.add(Chunk.NEWLINE);
                    document.add(paragraph);
                    // The descriptions and roles lists are read at the same index as titles and
                    // must be at least as long.
                    for (int e = 0; e < titles.size(); e++) {
                        paragraph = ParagraphHelper.newParagraph(0, labelFont);
                        paragraph.add(titles.get(e).toUpperCase() + "\n");
                        paragraph.setSpacingAfter(5.0f);
                        paragraph.setFont(bodyFont);
                        PdfHelper.appendLine(new StringBuilder("Description: "), descriptions.get(e), "\n", paragraph, 5.0f);
                        paragraph.setFont(bodyFont);
                        PdfHelper.appendLine(new StringBuilder("Role            : "), roles.get(e), "\n", paragraph, 5.0f);
                        document.add(paragraph);
                    }
                }
            } else if (sectionType == 6) {
                if (!languages.get(0).equals("") && languages.get(0) != null) {
                    // A one-column table at 100% width places the heading cell above the content
                    // cell.
                    PdfPTable pdfPTable = PdfHelper.createTable(1, 100.0f);
                    PdfPCell cell = new PdfPCell();
                    // Border 0 removes the cell outline, so the table is not visible as a box.
                    cell.setBorder(0);
                    PdfPCell cell2 = new PdfPCell();
                    cell2.setBorder(0);
                    Paragraph paragraph = PdfHelper.createParagraph(titleFont);
                    paragraph.add("\n" + SelectionActivity.sectionNames.get(i) + "\n");
                    paragraph.setAlignment(0);
                    paragraph.add(new LineSeparator());
                    paragraph.add(new LineSeparator());
                    paragraph.add(Chunk.NEWLINE);
                    cell.addElement(paragraph);
                    for (int e = 0; e < languages.size(); e++) {
                        Paragraph paragraph1 = ParagraphHelper.newParagraph(0, bodyFont);
                        PdfHelper.appendLine(new StringBuilder(), languages.get(e), "\n", paragraph1, 5.0f);
                        cell2.addElement(paragraph1);
                    }
                    PdfHelper.addCells(pdfPTable, cell, cell2, true);
                    document.add(pdfPTable);
                }
            } else if (sectionType == 7) {
                if (!interests.get(0).equals("") && interests.get(0) != null) {
                    PdfPTable pdfPTable = PdfHelper.createTable(1, 100.0f);
                    PdfPCell cell = new PdfPCell();
                    cell.setBorder(0);
                    PdfPCell cell2 = new PdfPCell();
                    cell2.setBorder(0);
                    Paragraph paragraph = PdfHelper.createParagraph(titleFont);
                    paragraph.add("\n" + SelectionActivity.sectionNames.get(i) + "\n");
                    paragraph.setAlignment(0);
                    paragraph.add(new LineSeparator());
                    paragraph.add(new LineSeparator());
                    paragraph.add(Chunk.NEWLINE);
                    cell.addElement(paragraph);
                    for (int e = 0; e < interests.size(); e++) {
                        Paragraph paragraph1 = ParagraphHelper.newParagraph(0, bodyFont);
                        PdfHelper.appendLine(new StringBuilder(), interests.get(e), "\n", paragraph1, 5.0f);
                        cell2.addElement(paragraph1);
                    }
                    PdfHelper.addCells(pdfPTable, cell, cell2, true);
                    document.add(pdfPTable);
                }
            } else if (sectionType == 8) {
                if (!skills.get(0).equals("") && skills.get(0) != null) {
                    PdfPTable pdfPTable = PdfHelper.createTable(1, 100.0f);
                    PdfPCell cell = new PdfPCell();
                    cell.setBorder(0);
                    PdfPCell cell2 = new PdfPCell();
                    cell2.setBorder(0);
                    Paragraph paragraph = PdfHelper.createParagraph(titleFont);
                    paragraph.add("\n" + SelectionActivity.sectionNames.get(i) + "\n");
                    paragraph.setAlignment(0);
                    paragraph.add(new LineSeparator());
                    paragraph.add(new LineSeparator());
                    paragraph.add(Chunk.NEWLINE);
                    cell.addElement(paragraph);
                    for (int e = 0; e < skills.size(); e++) {
                        Paragraph paragraph1 = ParagraphHelper.newParagraph(0, bodyFont);
                        PdfHelper.appendLine(new StringBuilder(), skills.get(e), "\n", paragraph1, 5.0f);
                        cell2.addElement(paragraph1);
                    }
                    PdfHelper.addCells(pdfPTable, cell, cell2, true);
                    document.add(pdfPTable);
                }
            } else if (sectionType == 9) {
                if (!achievements.get(0).equals("") && achievements.get(0) != null) {
                    PdfPTable pdfPTable = PdfHelper.createTable(1, 100.0f);
                    PdfPCell cell = new PdfPCell();
                    cell.setBorder(0);
                    PdfPCell cell2 = new PdfPCell();
                    cell2.setBorder(0);
                    Paragraph paragraph = PdfHelper.createParagraph(titleFont);
                    paragraph.add("\n" + SelectionActivity.sectionNames.get(i) + "\n");
                    paragraph.setAlignment(0);
                    paragraph.add(new LineSeparator());
                    paragraph.add(new LineSeparator());
                    paragraph.add(Chunk.NEWLINE);
                    cell.addElement(paragraph);
                    for (int e = 0; e < achievements.size(); e++) {
                        Paragraph paragraph1 = ParagraphHelper.newParagraph(0, bodyFont);
                        PdfHelper.appendLine(new StringBuilder(), achievements.get(e), "\n", paragraph1, 5.0f);
                        cell2.addElement(paragraph1);
                    }
                    PdfHelper.addCells(pdfPTable, cell, cell2, true);
                    document.add(pdfPTable);
                }
            } else if (sectionType == 10) {
                if (!hobbies.get(0).equals("") && hobbies.get(0) != null) {
                    PdfPTable pdfPTable = PdfHelper.createTable(1, 100.0f);
                    PdfPCell cell = new PdfPCell();
                    cell.setBorder(0);
                    PdfPCell cell2 = new PdfPCell();
                    cell2.setBorder(0);
                    Paragraph paragraph = PdfHelper.createParagraph(titleFont);
                    paragraph.add("\n" + SelectionActivity.sectionNames.get(i) + "\n");
                    paragraph.setAlignment(0);
                    paragraph.add(new LineSeparator());
                    paragraph.add(new LineSeparator());
                    paragraph.add(Chunk.NEWLINE);
                    cell.addElement(paragraph);
                    for (int e = 0; e < hobbies.size(); e++) {
                        Paragraph paragraph1 = ParagraphHelper.newParagraph(0, bodyFont);
                        PdfHelper.appendLine(new StringBuilder(), hobbies.get(e), "\n", paragraph1, 5.0f);
                        cell2.addElement(paragraph1);
                    }
                    PdfHelper.addCells(pdfPTable, cell, cell2, true);
                    document.add(pdfPTable);
                }
            } else if (sectionType == 11) {
                // Only exposureCompany decides whether this section appears. The reason and date are
                // printed even when they are empty.
                if (!exposureCompany.equals("")) {
                    PdfPTable pdfPTable = PdfHelper.createTable(1, 100.0f);
                    PdfPCell cell = new PdfPCell();
                    cell.setBorder(0);
                    PdfPCell cell2 = new PdfPCell();
                    cell2.setBorder(0);
                    Paragraph paragraph = PdfHelper.createParagraph(titleFont);
                    paragraph.add("\n" + SelectionActivity.sectionNames.get(i) + "\n");
                    paragraph.setAlignment(0);
                    paragraph.add(new LineSeparator());
                    paragraph.add(new LineSeparator());
                    paragraph.add(Chunk.NEWLINE);
                    cell.addElement(paragraph);
                    paragraph = new Paragraph();
                    paragraph.setFont(bodyFont);
                    paragraph.add(exposureCompany);
                    paragraph.add(blankLine);
                    PdfHelper.appendText(new StringBuilder("Reason:  ").append(exposureReason).append("\nDate    :  "), exposureDate, "\n", paragraph, 3);
                    // The award heading and body are placed in the same two-cell table as the
                    // other boxed sections.
                    ParagraphHelper.addToTable(cell2, paragraph, pdfPTable, cell, cell2);
                    // iText moves the whole table to the next page instead of splitting it, as
                    // long as it fits on one page.
                    pdfPTable.setKeepTogether(true);
                    document.add(pdfPTable);
                }
            } else if (sectionType == 12) {
                // The referenceDesignations, referenceCompanies, referenceEmails and referencePhones lists are
                // read at the same index as referenceNames and must be at least as long. Each
                // entry reads "<referenceDesignations entry> at <company>".
                if (!referenceNames.get(0).equals("") && referenceNames.get(0) != null) {
                    PdfPTable pdfPTable = PdfHelper.createTable(1, 100.0f);
                    PdfPCell cell = new PdfPCell();
                    cell.setBorder(0);
                    PdfPCell cell2 = new PdfPCell();
                    cell2.setBorder(0);
                    Paragraph paragraph = PdfHelper.createParagraph(titleFont);
                    paragraph.add("\n" + SelectionActivity.sectionNames.get(i) + "\n");
                    paragraph.setAlignment(0);
                    paragraph.add(new LineSeparator());
                    paragraph.add(new LineSeparator());
                    paragraph.add(Chunk.NEWLINE);
                    cell.addElement(paragraph);
                    for (int e = 0; e < referenceNames.size(); e++) {
                        Paragraph paragraph1 = ParagraphHelper.newParagraph(0, bodyFont);
                        paragraph1.add(referenceNames.get(e).toUpperCase() + "\n");
                        paragraph1.setSpacingAfter(5.0f);
                        paragraph1.setFont(bodyFont);
                        PdfHelper.appendLine(new StringBuilder().append(referenceDesignations.get(e)).append(" at "), referenceCompanies.get(e), "\n", paragraph1, 5.0f);
                        paragraph1.setFont(bodyFont);
                        PdfHelper.appendLine(new StringBuilder("Email : "), referenceEmails.get(e), "\n", paragraph1, 5.0f);
                        paragraph1.setFont(bodyFont);
                        PdfHelper.appendLine(new StringBuilder("phone: "), referencePhones.get(e), "\n", paragraph1, 5.0f);
                        cell2.addElement(paragraph1);
                    }
                    PdfHelper.addCells(pdfPTable, cell, cell2, true);
                    document.add(pdfPTable);
                }
            } else if (sectionType == 13) {
                // Only the declaration text decides whether this section appears. The date and
                // place lines are always printed under it.
                if (!declaration.equals("")) {
                    PdfPTable pdfPTable = PdfHelper.createTable(1, 100.0f);
                    PdfPCell cell = new PdfPCell();
                    cell.setBorder(0);
                    PdfPCell cell2 = new PdfPCell();
                    cell2.setBorder(0);
                    Paragraph paragraph = PdfHelper.createParagraph(titleFont);
                    paragraph.add("\n" + SelectionActivity.sectionNames.get(i) + "\n");
                    paragraph.setAlignment(0);
                    paragraph.add(new LineSeparator());
                    paragraph.add(new LineSeparator());
                    paragraph.add(Chunk.NEWLINE);
                    cell.addElement(paragraph);
                    paragraph = new Paragraph();
                    paragraph.setAlignment(0);
                    paragraph.setFont(bodyFont);
                    paragraph.add(declaration + "\n\n");
                    paragraph.add("Date : " + declarationDate + "\n");
                    paragraph.add("Place: " + declarationPlace);
                    cell2.addElement(paragraph);
                    PdfHelper.addCells(pdfPTable, cell, cell2, true);
                    document.add(pdfPTable);
                }
            }
        }
        // The signature runs once after all selected sections, even when every section was skipped
        // for being empty.
        addSignature(document);
    }

    /*
     * Lays the resume body out into an iText Document. The String fields are dereferenced without null
     * checks, so they must be non-null; an empty string means the line or section is left out. Every
     * list field that is tested on its first entry must hold at least one element.
     */

    /**
     * Emits the sections in the order held by SelectionActivity.sectionTypes. Codes 1 to 13 each
     * pick one section, and any other code adds nothing. The heading for the entry at position i
     * is read from sectionNames at that same position i, not by code. The two lists must stay
     * aligned, and sectionNames must be at least as long as sectionTypes.
     */
    public final void addSections4(Document document) throws DocumentException {

        // This font is used only for the header cells of the education and experience tables.
        Font bodyBoldFont = new Font(baseFont3, 13.05f, Font.NORMAL, BaseColor.BLACK);
        // The cover part goes in before any section, and addSignature runs only after the loop.
        // Moving either call changes where its content lands relative to the sections.
        addBorderedCoverLetter(document);

        for (int i = 0; i < SelectionActivity.sectionTypes.size(); i++) {
            if (SelectionActivity.sectionTypes.get(i) == 1) {
                // An empty name skips the whole contact block, including the address, date of
                // birth, marital status, email and mobile lines.
                if (!this.fullName.equals("")) {

                    Paragraph nameParagraph = new Paragraph();
                    // The surrounding newlines put the upper-cased name on its own line, with an
                    // empty line above it.
                    String paragraph = "\n" + fullName.toUpperCase() + "\n";
                    String paragraph2 = paragraph.toUpperCase();
                    nameParagraph.add(paragraph2);
                    nameParagraph.setFont(bodyFont);

                    // The address block is printed only when address is non-empty. city and country
                    // are joined after it with ", " even when they are empty.
                    if (!this.address.equals("")) {
                        int city_length = address.length();
                        if (city_length > 40) {
                            // wrap the address at the first whitespace from column 40 on
                            int break_at_character = 40;
                            // For example, take a 55-character address whose first whitespace at
                            // or after index 40 is at index 44. The first line gets characters 0
                            // to 43, and the second starts at 45, so that space is dropped. If
                            // there is no whitespace from 40 on, the scan stops at the length and
                            // the second part is empty, so that line begins with ", ". isSpace
                            // counts only space, tab, newline, form feed and carriage return.
                            while (break_at_character < city_length
                                    && !Character.isSpace(this.address.charAt(break_at_character))) {
                                break_at_character++;
                            }

                            // Math.min keeps the start index at most the length when the scan ran
                            // off the end. Without it, substring would throw.
                            String[] result =
                                    {
                                            this.address.substring(0, break_at_character),
                                            this.address.substring(Math.min(break_at_character + 1, city_length))};

                            nameParagraph.add(
                                    result[0] + "\n");

                            ParagraphHelper.addLine(
                                    new StringBuilder().append(result[1]).append(", ").append(this.city).append(", "),
                                    this.country, "\n", nameParagraph);
                        } else {
                            ParagraphHelper.addLine(
                                    new StringBuilder().append(this.address).append(", ").append(this.city).append(", "),
                                    this.country, "\n", nameParagraph);
                        }
                    }

                    // Unlike marital status, the date-of-birth line has no emptiness check here.
                    ParagraphHelper.addLine(
                            new StringBuilder("D.O.B : "), this.dateOfBirth, "\n", nameParagraph);


                    if (!this.maritalStatus.equals("")) {
                        ParagraphHelper.addLine(
                                new StringBuilder("Marital Status : "), this.maritalStatus, "\n", nameParagraph);
                    }

                    // Whenever the name is set, this line is printed, so an empty email still
                    // shows the "Email : " label.
                    nameParagraph.add(
                            "Email : " + this.email + "\n");

                    PdfHelper.appendLine(
                            new StringBuilder("Mobile: "), this.mobile, " ", nameParagraph, 5f);

                    document.add(nameParagraph);

                }

                // The photo is placed whenever a path is set, even when the name is empty. A path
                // that cannot be read only logs the IOException, and the header spacers still
                // follow.
                if (!this.photoPath.equals("")) {
                    try {
                        Image img = Image.getInstance(this.photoPath);
                        img.setAlignment(Image.RIGHT);


                        // The absolute position is in points from the page's bottom-left corner,
                        // so the photo is placed independently of the text flow on the current
                        // page. scaleToFit then bounds it to 80 by 80 points while keeping its
                        // aspect ratio.
                        img.setAbsolutePosition(470, 725);
                        img.scaleToFit(80F, 80F);
                        document.add(img);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // Three spacers separate the header block from the next section, while the
                // objective and list sections add two.
                document.add(spacer);
                document.add(spacer);
                document.add(spacer);

            } else if (SelectionActivity.sectionTypes.get(i) == 2) {
                if (!this.objective.equals("")) {

                    // The heading is a one-column, full-width table whose single shaded cell
                    // carries the section title. The other sections repeat this layout.
                    PdfPTable objective = PdfHelper.createTable(1, 100);

                    String scannedname = SelectionActivity.sectionNames.get(i) + "\n";
                    Paragraph pagraphobjective = new Paragraph(scannedname, heading);
                    PdfPCell objectivecel = PdfHelper.createTitleCell(pagraphobjective, Rectangle.BOX, Rectangle.NO_BORDER, 7f, borderColor);
                    objective.addCell(objectivecel);
                    document.add(objective);

                    Paragraph objectiveclient = new Paragraph();
                    objectiveclient.setFont(bodyFont);
                    PdfHelper.appendText(new StringBuilder(), this.objective, "\n", objectiveclient, 3);
                    objectiveclient.setSpacingAfter(5f);

                    document.add(objectiveclient);
                }

                document.add(spacer);
                document.add(spacer);
            } else if (SelectionActivity.sectionTypes.get(i) == 3) {
                // Only the first entry decides whether the section prints. An empty list throws
                // IndexOutOfBoundsException here, and blank entries after the first still get a
                // row.
                if (!this.degrees.get(0).equals("") && this.degrees.get(0) != null) {


                    PdfPTable degree = PdfHelper.createTable(1, 100);


                    String pdfC = SelectionActivity.sectionNames.get(i) + "\n";
                    Paragraph deg = new Paragraph(pdfC, heading);

                    PdfPCell degreetitle = new PdfPCell(deg);
                    degreetitle.setBorder(Rectangle.BOX);
                    degreetitle.setBorder(Rectangle.NO_BORDER);
                    degreetitle.setPaddingBottom(7f);
                    degreetitle.setBackgroundColor(borderColor);
                    degree.addCell(degreetitle);
                    document.add(degree);

                    document.add(spacer);

                    // There are five columns, and the institute cell spans two, so the four header
                    // cells fill exactly one row. The data rows below use the same spans so their
                    // cells line up under the headers.
                    PdfPTable tblDeg = PdfHelper.createTable(5, 100);
                    Phrase degreephrase1 = new Phrase("Degree/Course", bodyBoldFont);
                    PdfPCell deregecell1 = new PdfPCell(degreephrase1);
                    deregecell1.setHorizontalAlignment(Element.ALIGN_CENTER);
                    deregecell1.setBackgroundColor(accentColor2);
                    tblDeg.addCell(deregecell1);

                    Phrase degreephrase2 = new Phrase("institute", bodyBoldFont);
                    PdfPCell deregecell2 = new PdfPCell(degreephrase2);
                    deregecell2.setColspan(2);
                    deregecell2.setHorizontalAlignment(Element.ALIGN_CENTER);
                    deregecell2.setBackgroundColor(accentColor2);
                    tblDeg.addCell(deregecell2);

                    Phrase degreephrase3 = new Phrase("Year of Passing", bodyBoldFont);
                    PdfPCell deregecell3 = new PdfPCell(degreephrase3);
                    deregecell3.setHorizontalAlignment(Element.ALIGN_CENTER);
                    deregecell3.setBackgroundColor(accentColor2);
                    tblDeg.addCell(deregecell3);

                    Phrase degreephrase4 = new Phrase("Percentage / Grade", bodyBoldFont);
                    PdfPCell deregecell4 = new PdfPCell(degreephrase4);
                    deregecell4.setHorizontalAlignment(Element.ALIGN_CENTER);
                    deregecell4.setBackgroundColor(accentColor2);
                    tblDeg.addCell(deregecell4);

                    document.add(tblDeg);

                    // institutions, years and grades are read at index j, so they must be at least
                    // as long as degrees. Each row is added as its own five-column table, while
                    // the header table above is added once.
                    for (int j = 0; j < this.degrees.size(); j++) {

                        PdfPTable tblDeg1 = PdfHelper.createTable(5, 100);
                        String str1 = degrees.get(j);
                        Phrase deregecell5 = new Phrase(str1, bodyFont);
                        PdfPCell deregecell115 = new PdfPCell(deregecell5);
                        deregecell115.setHorizontalAlignment(Element.ALIGN_CENTER);
                        deregecell115.setVerticalAlignment(Element.ALIGN_CENTER);
                        tblDeg1.addCell(deregecell115);


                        String str2 = institutions.get(j);
                        Phrase degreephrase6 = new Phrase(str2, bodyFont);
                        PdfPCell deregecell6 = new PdfPCell(degreephrase6);
                        deregecell6.setColspan(2);
                        deregecell6.setHorizontalAlignment(Element.ALIGN_CENTER);
                        deregecell6.setVerticalAlignment(Element.ALIGN_CENTER);
                        tblDeg1.addCell(deregecell6);

                        String str3 = years.get(j);
                        Phrase deregephrase3 = new Phrase(str3, bodyFont);
                        PdfPCell deregecell3z = new PdfPCell(deregephrase3);
                        deregecell3z.setHorizontalAlignment(Element.ALIGN_CENTER);
                        deregecell3z.setVerticalAlignment(Element.ALIGN_CENTER);
                        tblDeg1.addCell(deregecell3z);

                        String str4 = grades.get(j);
                        Phrase degreephrase4b = new Phrase(str4, bodyFont);
                        PdfPCell deregecell4s = new PdfPCell(degreephrase4b);
                        deregecell4s.setHorizontalAlignment(Element.ALIGN_CENTER);
                        deregecell4s.setVerticalAlignment(Element.ALIGN_CENTER);
                        tblDeg1.addCell(deregecell4s);

                        document.add(tblDeg1);
                    }
                    document.add(spacer);
                    document.add(spacer);
                }
            } else if (SelectionActivity.sectionTypes.get(i) == 4) {
                // As with education, only the first job title decides whether the section prints,
                // and an empty list throws here.
                if (!this.jobTitles.get(0).equals("") && this.jobTitles.get(0) != null) {

                    PdfPTable exper = PdfHelper.createTable(1, 100);
                    String newsamadal = SelectionActivity.sectionNames.get(i) + "\n";
                    Paragraph exets = new Paragraph(newsamadal, heading);
                    PdfPCell experience = new PdfPCell(exets);
                    experience.setBorder(Rectangle.BOX);
                    experience.setBorder(Rectangle.NO_BORDER);
                    experience.setPaddingBottom(7f);
                    experience.setBackgroundColor(borderColor);
                    exper.addCell(experience);
                    document.add(exper);
                    document.add(spacer);

                    // The three-column header is added again before every job, not once per
                    // section. companies, startDates, endDates and jobDescriptions are read at
                    // index k, so they must be at least as long as jobTitles.
                    for (int k = 0; k < this.jobTitles.size(); k++) {
                        PdfPTable tblExp=PdfHelper.createTable(3, 100);
                        // table header
                        Phrase cell1 = new Phrase("Organization",bodyBoldFont);
                        PdfPCell exhead= new PdfPCell(cell1);
                        exhead.setHorizontalAlignment(Element.ALIGN_CENTER);
                        exhead.setBackgroundColor(accentColor2);
                        tblExp.addCell(exhead);

                        Phrase cell2 = new Phrase("Designation",bodyBoldFont);
                        PdfPCell exHead2= new PdfPCell(cell2);
                        exHead2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        exHead2.setBackgroundColor(accentColor2);
                        tblExp.addCell(exHead2);

                        Phrase cellHead3 = new Phrase("Duration",bodyBoldFont);
                        PdfPCell exHead3= new PdfPCell(cellHead3);
                        exHead3.setHorizontalAlignment(Element.ALIGN_CENTER);
                        exHead3.setBackgroundColor(accentColor2);
                        tblExp.addCell(exHead3);

                        document.add(tblExp);

                        PdfPTable tblExp1 = new PdfPTable(3);
                        tblExp1.setWidthPercentage(100);

                        String datafrompdfgenrator1 = this.jobTitles.get(k);
                        Phrase experiencedata1 = new Phrase(datafrompdfgenrator1, bodyFont);
                        PdfPCell experiencecelldata1 = new PdfPCell(experiencedata1);
                        experiencecelldata1.setHorizontalAlignment(Element.ALIGN_CENTER);
                        tblExp1.addCell(experiencecelldata1);

                        String datafrompdfgenrator2 = (String) this.companies.get(k);
                        Phrase experiencedata2 = new Phrase(datafrompdfgenrator2, bodyFont);
                        PdfPCell experiencecelldata2 = new PdfPCell(experiencedata2);
                        experiencecelldata2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        tblExp1.addCell(experiencecelldata2);

                        // For example, a start of "2019" and an end of "2021" give "2019 to 2021",
                        // while an empty end date leaves "2019 to ".
                        String datafrompdfgenrator3 = (String) this.startDates.get(k) + " to " + (String) this.endDates.get(k);
                        Phrase experiencedata3 = new Phrase(datafrompdfgenrator3, bodyFont);
                        PdfPCell experiencecelldata3 = new PdfPCell(experiencedata3);
                        experiencecelldata3.setHorizontalAlignment(Element.ALIGN_CENTER);
                        tblExp1.addCell(experiencecelldata3);

                        document.add(tblExp1);

                        // A blank description skips the paragraph entirely, so no "Role : " label
                        // appears for that job.
                        if (!this.jobDescriptions.get(k).equals("") && this.jobDescriptions.get(k) != null) {
                            Paragraph JD = new Paragraph("", bodyFont);
                            JD.add("Role : ");
                            JD.add(
                                    this.jobDescriptions.get(k) + "\n" + "\n");
                            JD.setAlignment(Element.ALIGN_LEFT);
                            document.add(JD);
                        }

                    }
                }
            } else if (SelectionActivity.sectionTypes.get(i) == 5) {


                // Only the first project title decides whether the section prints, and an empty
                // list throws here.
                if (!this.titles.get(0).equals("") && this.titles.get(0) != null) {

                    PdfPTable professionaldetails = PdfHelper.createTable(1, 100);
                    String str3 = SelectionActivity.sectionNames.get(i) + "\n";
                    Paragraph prdetail = new Paragraph(str3, heading);
                    PdfPCell prodetail = new PdfPCell(prdetail);
                    prodetail.setBorder(Rectangle.BOX);
                    prodetail.setBorder(Rectangle.NO_BORDER);
                    prodetail.setPaddingBottom(7f);
                    prodetail.setBackgroundColor(borderColor);
                    professionaldetails.addCell(prodetail);
                    document.add(professionaldetails);


                    // descriptions, durations, roles and teamSizes are read at index a, so they
                    // must be at least as long as titles.
                    for (int a = 0; a < this.titles.size(); a++) {

                        // With 100 columns, each colspan works as a percentage of the page width.
                        // The Description, Duration, Role and Team Size rows split into 15 for the
                        // label, 2 for the colon and 83 for the value.
                        PdfPTable table7 = new PdfPTable(100);
                        table7.setWidthPercentage(100);

                        // A spacer goes in before each project, which also leaves space between
                        // the heading and the first project.
                        document.add(spacer);

                        Phrase tital = PdfHelper.createLabel("", bodyFont, "Title");
                        PdfPCell titl = new PdfPCell(tital);
                        titl.setBorder(Rectangle.NO_BORDER);
                        titl.setColspan(16);
                        table7.addCell(titl);

                        Phrase col = new Phrase(" ");
                        PdfPCell cl = new PdfPCell(col);
                        cl.setBorder(Rectangle.NO_BORDER);
                        cl.setColspan(1);
                        table7.addCell(cl);

                        Paragraph ansr = new Paragraph("", bodyFont);
                        ansr.add((String) this.titles.get(a) + "\n");
                        ansr.add(spacer);
                        PdfPCell inptitl = new PdfPCell(ansr);
                        inptitl.setBorder(Rectangle.NO_BORDER);
                        inptitl.setColspan(85);
                        table7.addCell(inptitl);

                        Phrase decripition = PdfHelper.createLabel("", bodyFont, "Description");
                        PdfPCell descrip = new PdfPCell(decripition);
                        descrip.setBorder(Rectangle.NO_BORDER);
                        descrip.setColspan(15);
                        table7.addCell(descrip);

                        Phrase calm = new Phrase(":");
                        PdfPCell cllm = new PdfPCell(calm);
                        cllm.setBorder(Rectangle.NO_BORDER);
                        cllm.setColspan(2);
                        table7.addCell(cllm);

                        Paragraph ansr4 = new Paragraph("", bodyFont);
                        ansr4.add((String) this.descriptions.get(a) + "\n");
                        ansr4.add(spacer);
                        PdfPCell name9 = new PdfPCell(ansr4);
                        name9.setHorizontalAlignment(Element.ALIGN_JUSTIFIED);
                        name9.setBorder(Rectangle.NO_BORDER);
                        name9.setColspan(83);
                        table7.addCell(name9);

                        Phrase rt6 = PdfHelper.createLabel("", bodyFont, "Duration");
                        PdfPCell rt = new PdfPCell(rt6);
                        rt.setBorder(Rectangle.NO_BORDER);
                        rt.setColspan(15);
                        table7.addCell(rt);

                        Phrase col4 = new Phrase(":");
                        PdfPCell col5 = new PdfPCell(col4);
                        col5.setBorder(Rectangle.NO_BORDER);
                        col5.setColspan(2);
                        table7.addCell(col5);

                        Paragraph ansr5 = new Paragraph("", bodyFont);
                        ansr5.add((String) this.durations.get(a) + "\n");
                        ansr5.add(spacer);
                        PdfPCell duration = new PdfPCell(ansr5);
                        duration.setBorder(Rectangle.NO_BORDER);
                        duration.setColspan(83);
                        table7.addCell(duration);

                        Phrase rt7 = PdfHelper.createLabel("", bodyFont, "Role");
                        PdfPCell rol = new PdfPCell(rt7);
                        rol.setBorder(Rectangle.NO_BORDER);
                        rol.setColspan(15);
                        table7.addCell(rol);

                        Phrase col6 = new Phrase(":");
                        PdfPCell col7 = new PdfPCell(col6);
                        col7.setBorder(Rectangle.NO_BORDER);
                        col7.setColspan(2);
                        table7.addCell(col7);

                        Paragraph ansr6 = new Paragraph("", bodyFont);
                        ansr6.add((String) this.roles.get(a) + "\n");
                        ansr6.add(spacer);
                        PdfPCell role = new PdfPCell(ansr6);
                        role.setBorder(Rectangle.NO_BORDER);
                        role.setColspan(83);
                        table7.addCell(role);

                        Phrase rt8 = PdfHelper.createLabel("", bodyFont, "Team Size");
                        PdfPCell tom = new PdfPCell(rt8);
                        tom.setBorder(Rectangle.NO_BORDER);
                        tom.setColspan(15);
                        table7.addCell(tom);

                        Phrase col8 = new Phrase(":");
                        PdfPCell col9 = new PdfPCell(col8);
                        col9.setBorder(Rectangle.NO_BORDER);
                        col9.setColspan(2);
                        table7.addCell(col9);

                        Paragraph ansr7 = new Paragraph("", bodyFont);
                        ansr7.add((String) this.teamSizes.get(a) + "\n");
                        ansr7.add(spacer);
                        PdfPCell size = new PdfPCell(ansr7);
                        size.setBorder(Rectangle.NO_BORDER);
                        size.setColspan(83);
                        table7.addCell(size);

                        document.add(table7);


                    }
                    document.add(spacer);
                    document.add(spacer);
                }
            }
            else if (SelectionActivity.sectionTypes.get(i) == 6) {
                //create table
                if (!this.languages.get(0).equals("") && !this.languages.get(0).equals("")) {
                    // The test above looks only at the first language. An empty list throws
                    // IndexOutOfBoundsException there.
                    PdfPTable table4 = PdfHelper.createTable(1, 100);
                    String str2 = SelectionActivity.sectionNames.get(i) + "\n";
                    Paragraph lang = new Paragraph(str2, heading);
                    PdfPCell language = PdfHelper.createTitleCell(lang, Rectangle.BOX, Rectangle.NO_BORDER, 7f, borderColor);

                    Paragraph paragraphlanguage = PdfHelper.createParagraph(bodyFont);
                    // This loop has no increment of its own. addLine returns the index to continue
                    // from, so it must return a value greater than r or the loop never ends. The
                    // same holds for the interests, skills, achievements and hobbies loops below.
                    for (int r = 0; r < this.languages.size(); ) {
                        r = PdfHelper.addLine(new StringBuilder(), this.languages.get(r), "\n", paragraphlanguage, spacer, r, 1);
                    }

                    PdfPCell ans9 = PdfHelper.createContentCell(paragraphlanguage, 5f, Rectangle.NO_BORDER, paragraphlanguage);
                    PdfHelper.addCells(table4, language, ans9, true);
                    document.add(table4);
                }
                document.add(spacer);
                document.add(spacer);
            } else if (SelectionActivity.sectionTypes.get(i) == 7) {
                //create table
                if (!this.interests.get(0).equals("") && !this.interests.get(0).equals("")) {
                    PdfPTable table6 = PdfHelper.createTable(1, 100);
                    String str2 = SelectionActivity.sectionNames.get(i) + "\n";
                    Paragraph intridetails = new Paragraph(str2, heading);
                    PdfPCell interest = PdfHelper.createTitleCell(intridetails, Rectangle.BOX, Rectangle.NO_BORDER, 7f, borderColor);


                    Paragraph paragraphInterst = PdfHelper.createParagraph(bodyFont);
                    for (int r = 0; r < this.interests.size(); ) {
                        r = PdfHelper.addLine(new StringBuilder(), this.interests.get(r), "\n", paragraphInterst, spacer, r, 1);
                    }
                    PdfPCell interestcell = PdfHelper.createContentCell(paragraphInterst, 5f, Rectangle.NO_BORDER, paragraphInterst);
                    PdfHelper.addCells(table6, interest, interestcell, true);
                    document.add(table6);
                }
                document.add(spacer);
                document.add(spacer);
            } else if (SelectionActivity.sectionTypes.get(i) == 8) {
                if (!this.skills.get(0).equals("") && !this.skills.get(0).equals("")) {
                    // create table
                    PdfPTable table2 = PdfHelper.createTable(1, 100);

                    String str = SelectionActivity.sectionNames.get(i) + "\n";
                    Paragraph skill = new Paragraph(str, heading);


                    PdfPCell skil = PdfHelper.createTitleCell(skill, Rectangle.BOX, Rectangle.NO_BORDER, 7f, borderColor);

                    Paragraph paragraph = PdfHelper.createParagraph(bodyFont);
                    for (int z = 0; z < this.skills.size(); ) {
                        z = PdfHelper.addLine(new StringBuilder(), this.skills.get(z), "\n", paragraph, spacer, z, 1);
                    }
                    PdfPCell skilll = PdfHelper.createContentCell(paragraph, 5f, Rectangle.NO_BORDER, paragraph);
                    PdfHelper.addCells(table2, skil, skilll, true);
                    document.add(table2);
                }
                document.add(spacer);
                document.add(spacer);
            } else if (SelectionActivity.sectionTypes.get(i) == 9) {
                if (!this.achievements.get(0).equals("") && !this.achievements.get(0).equals("")) {
                    // create table
                    PdfPTable table3 = PdfHelper.createTable(1, 100);
                    String str2 = SelectionActivity.sectionNames.get(i) + "\n";

                    Paragraph achivement = new Paragraph(str2, heading);
                    PdfPCell achievee = PdfHelper.createTitleCell(achivement, Rectangle.BOX, Rectangle.NO_BORDER, 7f, borderColor);

                    Paragraph paragraph2 = PdfHelper.createParagraph(bodyFont);
                    for (int h = 0; h < this.achievements.size(); ) {
                        h = PdfHelper.addLine(new StringBuilder(), this.achievements.get(h), "\n", paragraph2, spacer, h, 1);
                    }

                    PdfPCell achivecell = PdfHelper.createContentCell(paragraph2, 5f, Rectangle.NO_BORDER, paragraph2);
                    PdfHelper.addCells(table3, achievee, achivecell, true);
                    document.add(table3);
                }
                document.add(spacer);
                document.add(spacer);
            } else if (SelectionActivity.sectionTypes.get(i) == 10) {

                if (!this.hobbies.get(0).equals("") && !this.hobbies.get(0).equals("")) {
                    // create table
                    PdfPTable table2 = PdfHelper.createTable(1, 100);
                    String str2 = SelectionActivity.sectionNames.get(i) + "\n";
                    Paragraph hobbies = new Paragraph(str2, heading);
                    PdfPCell hobbie = PdfHelper.createTitleCell(hobbies, Rectangle.BOX, Rectangle.NO_BORDER, 7f, borderColor);

                    Paragraph paragraph3 = PdfHelper.createParagraph(bodyFont);
                    for (int z = 0; z < this.hobbies.size(); ) {
                        z = PdfHelper.addLine(new StringBuilder(), this.hobbies.get(z), "\n", paragraph3, spacer, z, 1);
                    }

                    // Unlike the list sections above, hobbies builds its body cell directly
                    // instead of going through createContentCell.
                    PdfPCell hobbie2 = new PdfPCell();
                    hobbie2.setBorder(Rectangle.NO_BORDER);
                    hobbie2.addElement(paragraph3);

                    table2.addCell(hobbie);
                    table2.addCell(hobbie2);
                    // setKeepTogether makes iText move the whole table to the next page rather
                    // than split it, as long as it fits on one page.
                    table2.setKeepTogether(true);
                    document.add(table2);
                }
                document.add(spacer);
                document.add(spacer);

            } else if (SelectionActivity.sectionTypes.get(i) == 11) {

                // Awards hold a single entry in three strings, and the section is skipped only
                // when the award text is empty. An empty reason or date still prints its label.
                if (!this.exposureCompany.equals("")) {
                    // create table
                    PdfPTable table2 = PdfHelper.createTable(1, 100);
                    // The title is used exactly as stored, without the newline the other section
                    // titles get.
                    String pdfC = SelectionActivity.sectionNames.get(i);

                    Paragraph achievement8 = new Paragraph(pdfC, heading);
                    PdfPCell achive8 = PdfHelper.createTitleCell(achievement8, Rectangle.BOX, Rectangle.NO_BORDER, 7f, borderColor);

                    Paragraph paragraph8 = PdfHelper.createParagraph(bodyFont);
                    paragraph8.add(this.exposureCompany);
                    paragraph8.add(spacer);
                    paragraph8.add("Reason:  " + this.exposureReason + "\n" + "Date    :  " + this.exposureDate + "\n" + "\n");
                    paragraph8.setAlignment(Element.ALIGN_JUSTIFIED);

                    PdfPCell reference88 = new PdfPCell();
                    reference88.setBorder(Rectangle.NO_BORDER);
                    reference88.addElement(paragraph8);

                    table2.addCell(achive8);
                    table2.addCell(reference88);
                    table2.setKeepTogether(true);

                    document.add(table2);

                }

            } else if (SelectionActivity.sectionTypes.get(i) == 12) {
                // Only the first reference name decides whether the section prints, and an empty
                // list throws here.
                if (!this.referenceNames.get(0).equals("") && !this.referenceNames.get(0).equals("")) {
                    // create table
                    PdfPTable table = PdfHelper.createTable(1, 100);
                    String buid = SelectionActivity.sectionNames.get(i) + "\n";
                    Paragraph reference = new Paragraph(buid, heading);
                    PdfPCell reference5 = PdfHelper.createTitleCell(reference, Rectangle.BOX, Rectangle.NO_BORDER, 7f, borderColor);

                    Paragraph paragraph6 = PdfHelper.createParagraph(bodyFont);
                    // referenceDesignations, referenceCompanies, referenceEmails and referencePhones are read at
                    // index je, so they must be at least as long as referenceNames. Each reference
                    // prints name, city, company, email and phone on separate lines, followed by a
                    // blank line.
                    for (int je = 0; je < this.referenceNames.size(); je++) {
                        paragraph6.setFont(bodyFont);
                        paragraph6.add((String) this.referenceNames.get(je));
                        paragraph6.add(
                                "\n" + this.referenceDesignations.get(je) + "\n" + this.referenceCompanies.get(je) + "\n" + this.referenceEmails.get(je) + "\n" + this.referencePhones.get(je) + "\n" + "\n");
                    }

                    PdfPCell reference99 = new PdfPCell();
                    reference99.setBorder(Rectangle.NO_BORDER);
                    reference99.addElement(paragraph6);

                    table.addCell(reference5);
                    table.addCell(reference99);
                    table.setKeepTogether(true);

                    document.add(table);

                }

            } else if (SelectionActivity.sectionTypes.get(i) == 13) {

                // The declaration prints only when its text is non-empty. The date and place lines
                // still follow when they are empty.
                if (!this.declaration.equals("")) {
                    PdfPTable declaration44 = PdfHelper.createTable(1, 100);
                    String pdfC = SelectionActivity.sectionNames.get(i);

                    Paragraph achievement9 = new Paragraph(pdfC, heading);
                    PdfPCell ach = new PdfPCell(achievement9);
                    ach.setBorder(Rectangle.BOX);
                    ach.setBackgroundColor(borderColor);
                    ach.setBorder(Rectangle.NO_BORDER);
                    ach.setPaddingBottom(7f);

                    Paragraph paragraph9 = PdfHelper.createParagraph(bodyFont);
                    paragraph9.add(this.declaration);
                    paragraph9.add(spacer);
                    paragraph9.add("Date:   " + this.declarationDate + "\n" + "Place:  " + this.declarationPlace);
                    paragraph9.setAlignment(Element.ALIGN_JUSTIFIED);

                    PdfPCell ref888 = new PdfPCell();
                    ref888.setBorder(Rectangle.NO_BORDER);
                    // The title cell and the body cell are both handed to addContentCell here; ach
                    // is not added to the table anywhere else in this method.
                    ParagraphHelper.addToTable(ref888, paragraph9, declaration44, ach, ref888);
                    declaration44.setKeepTogether(true);

                    document.add(declaration44);
                }

            }
        }
        addSignature(document);
    }

    /*
     * Builds the resume PDF from public fields that must be set before writing. Lists describing one
     * kind of entry are read by a shared index, so their lengths must match.
     */

    /**
     * addBorderedCoverLetter runs before any section and addSignature after the last one, and all
     * three write into the same open document.
     */
    public final void writeSections(Document document) throws DocumentException {
        addBorderedCoverLetter(document);
        // Sections appear in the order of SelectionActivity.sectionTypes. sectionNames is read at
        // the same index, so the two lists must stay aligned. A type code not handled below writes
        // nothing.
        for (int sectionIndex = 0; sectionIndex < SelectionActivity.sectionTypes.size(); sectionIndex++) {
            Paragraph spacingParagraph = spacer;
            Font contentFont = bodyFont;
            Font headingFont = titleFont;

            if ((Integer) SelectionActivity.sectionTypes.get(sectionIndex) == 1) {
                // fullName, city, maritalStatus and photoPath are compared with equals, so they
                // must be non-null. An empty string skips only its own part, and the photo below
                // is still tried when fullName is empty.
                if (!fullName.equals("")) {
                    Paragraph headerParagraph = new Paragraph();
                    headerParagraph.setFont(headingFont);
                    headerParagraph.setAlignment(Element.ALIGN_CENTER);
                    // The name is upper-cased and wrapped in newlines, which adds space above and
                    // below it.
                    headerParagraph.add("\n" + fullName.toUpperCase() + "\n");
                    document.add(headerParagraph);
                    document.add(spacingParagraph);
                    document.add(spacingParagraph);

                    Paragraph cityParagraph = new Paragraph();
                    cityParagraph.setFont(contentFont);

                    if (!address.equals("")) {
                        // Only the city is wrapped. The rest of a long city goes on the next line
                        // together with city and country.
                        if (address.length() > 40) {
                            // Wrap long text at the first space from position 40 on
                            int index = 40;
                            // Scans from position 40 to the first space, tab, newline, form feed
                            // or carriage return, the only characters Character.isSpace accepts.
                            // If there is none, index stops at city.length() and the whole city
                            // stays on one line.
                            while (index < address.length() && !Character.isSpace(address.charAt(index))) {
                                index++;
                            }
                            String firstPart = address.substring(0, index);
                            // index + 1 drops the whitespace the text was split on. For example, a
                            // 50-character city whose first space after position 40 is at 44 gives
                            // a first line of characters 0 to 43, and the second part starts at
                            // 45, followed by city and country.
                            String secondPart = index < address.length() ? address.substring(index + 1) : "";
                            cityParagraph.add(firstPart + "\n");
                            DocumentHelpers.appendToParagraph(new StringBuilder().append(secondPart).append(", ").append(city).append(", "), country, "\n", cityParagraph);
                        } else {
                            DocumentHelpers.appendToParagraph(new StringBuilder().append(address).append(", ").append(city).append(", "), country, "\n", cityParagraph);
                        }
                    }
                    // Written even when dateOfBirth is empty, unlike the marital status line.
                    DocumentHelpers.appendToParagraph(new StringBuilder("D.O.B : "), dateOfBirth, "\n", cityParagraph);

                    if (!maritalStatus.equals("")) {
                        DocumentHelpers.appendToParagraph(new StringBuilder("Marital Status : "), maritalStatus, "\n", cityParagraph);
                    }

                    cityParagraph.add("Email : " + email + "\n");
                    PdfLayoutHelper.appendWithSpacing(new StringBuilder().append("Mobile: "), mobile, " ", cityParagraph, 5.0F);
                    // 1 is Element.ALIGN_CENTER.
                    cityParagraph.setAlignment(1);
                    document.add(cityParagraph);
                }

                if (!photoPath.equals("")) {
                    try {
                        Image profileImage = Image.getInstance(photoPath);
                        // 2 is Image.RIGHT.
                        profileImage.setAlignment(2);
                        // Coordinates are in points from the page's lower-left corner. An
                        // absolutely positioned image is drawn at that spot and does not push the
                        // following text down.
                        profileImage.setAbsolutePosition(470.0F, 725.0F);
                        // scaleToFit keeps the aspect ratio, so a 400×200 photo becomes 80×40 and
                        // a 100×300 one becomes about 26.7×80.
                        profileImage.scaleToFit(80.0f, 80.0f);
                        document.add(profileImage);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                document.add(spacingParagraph);
                document.add(spacingParagraph);
                document.add(spacingParagraph);
            }

            else if ((Integer) SelectionActivity.sectionTypes.get(sectionIndex) == 2) {
                if (!objective.equals("")) {
                    PdfPTable header = PdfLayoutHelper.createTable(1, 100.0F);
                    Paragraph title = new Paragraph(SelectionActivity.sectionNames.get(sectionIndex) + "\n", headingFont);
                    PdfPCell cell = new PdfPCell(title);
                    cell.setBorder(15);
                    cell.setBackgroundColor(accentColor3);
                    // Only the last setBorder call counts, so the 15 set above (all four sides) is
                    // replaced and the heading cell is drawn without a border. The same applies to
                    // every section heading below.
                    cell.setBorder(0);
                    cell.setPaddingBottom(7.0F);
                    header.addCell(cell);
                    document.add(header);

                    Paragraph contentParagraph = new Paragraph();
                    contentParagraph.setFont(contentFont);
                    PdfLayoutHelper.appendAligned(new StringBuilder(), objective, "\n", contentParagraph, 3);
                    contentParagraph.setSpacingAfter(5.0F);
                    document.add(contentParagraph);
                }
                // These spacers are added even when the objective is empty, so an empty section
                // still leaves a gap. Sections 4 to 10 behave the same way.
                document.add(spacingParagraph);
                document.add(spacingParagraph);
            }

            else if ((Integer) SelectionActivity.sectionTypes.get(sectionIndex) == 3) {
                // Only the first grade decides whether the section appears. grades must hold at
                // least one element, and degrees, years and institutions at least as many as
                // grades, because all four are read by the same index.
                if (!grades.get(0).equals("") && grades.get(0) != null) {
                    PdfPTable header = PdfLayoutHelper.createTable(1, 100.0F);
                    PdfPCell titleCell = new PdfPCell(new Paragraph(SelectionActivity.sectionNames.get(sectionIndex) + "\n", headingFont));
                    titleCell.setBorder(15);
                    titleCell.setBackgroundColor(accentColor3);
                    titleCell.setPaddingBottom(7.0F);
                    titleCell.setBorder(0);
                    header.addCell(titleCell);
                    document.add(header);

                    for (int i = 0; i < grades.size(); i++) {
                        PdfPTable subTable = PdfLayoutHelper.createTable(100, 100.0F);
                        PdfPCell subCell = new PdfPCell();
                        Phrase contentPhrase;

                        // A grade whose marks type contains "Percentage" gets a "%" sign after it;
                        // any other grade is printed as entered, after its marks type (e.g. CGPA).
                        if (marksTypes.get(i).contains("Percentage")) {
                            contentPhrase = new Phrase(
                                    degrees.get(i) + " [" + years.get(i) + "] with percentage of " + grades.get(i) + "% from " + institutions.get(i) + "\n",
                                    contentFont
                            );
                        } else {
                            contentPhrase = new Phrase(
                                    degrees.get(i) + " [" + years.get(i) + "] with " + marksTypes.get(i) + " of " + grades.get(i) + " from " + institutions.get(i) + "\n",
                                    contentFont
                            );
                        }

                        subCell.addElement(contentPhrase);
                        subCell.setBorder(0);
                        subCell.setColspan(100);
                        subTable.addCell(subCell);
                        document.add(subTable);
                        document.add(spacingParagraph);
                        document.add(spacingParagraph);
                    }
                    document.add(spacingParagraph);
                    document.add(spacingParagraph);
                }
            }

            else if ((Integer) SelectionActivity.sectionTypes.get(sectionIndex) == 4) {
                // The first job title decides whether the section appears. companies, startDates,
                // endDates and jobDescriptions are read by the same index and must be at least as
                // long as jobTitles.
                if (!jobTitles.get(0).equals("") && jobTitles.get(0) != null) {
                    PdfPTable header = PdfLayoutHelper.createTable(1, 100.0F);
                    PdfPCell titleCell = new PdfPCell(new Paragraph(SelectionActivity.sectionNames.get(sectionIndex) + "\n", headingFont));
                    titleCell.setBorder(15);
                    titleCell.setBorder(0);
                    titleCell.setBackgroundColor(accentColor3);
                    titleCell.setPaddingBottom(7.0F);
                    header.addCell(titleCell);
                    document.add(header);

                    // All jobs share this one table. Each job goes in a cell spanning all 100
                    // columns, so every job takes one full row and the spacing after is applied
                    // once for the whole list.
                    PdfPTable contentTable = new PdfPTable(100);
                    contentTable.setWidthPercentage(100.0F);

                    for (int i = 0; i < jobTitles.size(); i++) {
                        new Phrase(" ").setFont(contentFont);
                        Paragraph contentParagraph = new Paragraph();
                        contentParagraph.setFont(contentFont);

                        // Without a description the entry is a single sentence with no "Role:"
                        // line.
                        if (jobDescriptions.get(i).equals("") || jobDescriptions.get(i) == null) {
                            contentParagraph.add("Worked as " + jobTitles.get(i) + " in " + companies.get(i) + " from " + startDates.get(i) + " to " + endDates.get(i));
                        } else {
                            DocumentHelpers.appendToParagraph(new StringBuilder("Worked as ").append((String) jobTitles.get(i)).append(" in ")
                                    .append((String) companies.get(i)).append(" from ").append((String) startDates.get(i))
                                    .append(" to ").append((String) endDates.get(i)).append(".\nRole: "),
                                    (String) jobDescriptions.get(i), "\n", contentParagraph);
                        }

                        PdfPCell cell = new PdfPCell(contentParagraph);
                        cell.setBorder(0);
                        cell.setColspan(100);
                        cell.setPaddingTop(5.0F);
                        contentTable.addCell(cell);
                    }
                    contentTable.setSpacingAfter(5.0F);
                    document.add(contentTable);
                }
                document.add(spacingParagraph);
            }

            else if ((Integer) SelectionActivity.sectionTypes.get(sectionIndex) == 5) {
                // The first title decides whether the section appears. descriptions, durations,
                // roles and teamSizes are read by the same index and must be at least as long as
                // titles.
                if (!titles.get(0).equals("") && titles.get(0) != null) {
                    PdfPTable header = PdfLayoutHelper.createTable(1, 100.0F);
                    PdfPCell titleCell = new PdfPCell(new Paragraph(SelectionActivity.sectionNames.get(sectionIndex) + "\n", headingFont));
                    titleCell.setBorder(15);
                    titleCell.setBackgroundColor(accentColor3);
                    titleCell.setBorder(0);
                    titleCell.setPaddingBottom(7.0F);
                    header.addCell(titleCell);
                    document.add(header);

                    for (int i = 0; i < titles.size(); i++) {
                        // Each project gets its own 100-column table, preceded by a spacer.
                        PdfPTable contentTable = new PdfPTable(100);
                        contentTable.setWidthPercentage(100.0F);

                        document.add(spacingParagraph);

                        Phrase phrase = PdfLayoutHelper.createLabel("", contentFont, "Title");
                        PdfPCell cell = new PdfPCell(phrase);
                        cell.setBorder(0);
                        cell.setColspan(16);
                        contentTable.addCell(cell);

                        PdfPCell separatorCell = new PdfPCell(new Phrase(" "));
                        separatorCell.setBorder(0);
                        separatorCell.setColspan(1);
                        contentTable.addCell(separatorCell);

                        Phrase titlePhrase = new Paragraph("", contentFont);
                        titlePhrase.add(titles.get(i) + "\n");
                        PdfPCell titleValueCell = new PdfPCell(titlePhrase);
                        titleValueCell.setBorder(0);
                        titleValueCell.setColspan(85);
                        contentTable.addCell(titleValueCell);

                        Phrase descHeading = PdfLayoutHelper.createLabel("", contentFont, "Description");
                        PdfPCell descHeadingCell = new PdfPCell(descHeading);
                        descHeadingCell.setBorder(0);
                        // Label, colon and value take 15 + 2 + 83 = 100 columns, so each triple
                        // fills exactly one row. Widening one of them needs another narrowed to
                        // keep the sum at 100.
                        descHeadingCell.setColspan(15);
                        contentTable.addCell(descHeadingCell);

                        PdfPCell colonCell = new PdfPCell(new Phrase(":"));
                        colonCell.setBorder(0);
                        colonCell.setColspan(2);
                        contentTable.addCell(colonCell);

                        Phrase descPhrase = new Paragraph("", contentFont);
                        descPhrase.add(descriptions.get(i) + "\n");
                        PdfPCell descPhraseCell = new PdfPCell(descPhrase);
                        descPhraseCell.setHorizontalAlignment(Element.ALIGN_JUSTIFIED);
                        descPhraseCell.setBorder(0);
                        descPhraseCell.setColspan(83);
                        contentTable.addCell(descPhraseCell);

                        Phrase durationPhrase = new Phrase("", contentFont);
                        durationPhrase.add("Duration");
                        PdfPCell durationCell = new PdfPCell(durationPhrase);
                        durationCell.setBorder(0);
                        durationCell.setColspan(15);
                        contentTable.addCell(durationCell);

                        PdfPCell durationColonCell = new PdfPCell(new Phrase(":"));
                        durationColonCell.setBorder(0);
                        durationColonCell.setColspan(2);
                        contentTable.addCell(durationColonCell);

                        Phrase durationValPhrase = new Paragraph("", contentFont);
                        durationValPhrase.add(durations.get(i) + "\n");
                        PdfPCell durationValCell = new PdfPCell(durationValPhrase);
                        durationValCell.setBorder(0);
                        durationValCell.setColspan(83);
                        contentTable.addCell(durationValCell);

                        Phrase rolePhrase = PdfLayoutHelper.createLabel("", contentFont, "Role");
                        PdfPCell roleCell = new PdfPCell(rolePhrase);
                        roleCell.setBorder(0);
                        roleCell.setColspan(15);
                        contentTable.addCell(roleCell);

                        PdfPCell roleColonCell = new PdfPCell(new Phrase(":"));
                        roleColonCell.setBorder(0);
                        roleColonCell.setColspan(2);
                        contentTable.addCell(roleColonCell);

                        Phrase roleValPhrase = new Paragraph("", contentFont);
                        roleValPhrase.add(roles.get(i) + "\n");
                        PdfPCell roleValCell = new PdfPCell(roleValPhrase);
                        roleValCell.setBorder(0);
                        roleValCell.setColspan(83);
                        contentTable.addCell(roleValCell);

                        Phrase teamPhrase = PdfLayoutHelper.createLabel("", contentFont, "Team Size");
                        PdfPCell teamCell = new PdfPCell(teamPhrase);
                        teamCell.setBorder(0);
                        teamCell.setColspan(15);
                        contentTable.addCell(teamCell);

                        PdfPCell teamColonCell = new PdfPCell(new Phrase(":"));
                        teamColonCell.setBorder(0);
                        teamColonCell.setColspan(2);
                        contentTable.addCell(teamColonCell);

                        Phrase teamValPhrase = new Paragraph("", contentFont);
                        teamValPhrase.add(teamSizes.get(i) + "\n");
                        PdfPCell teamValCell = new PdfPCell(teamValPhrase);
                        teamValCell.setBorder(0);
                        teamValCell.setColspan(83);
                        contentTable.addCell(teamValCell);

                        document.add(contentTable);
                    }
                    document.add(spacingParagraph);
                    document.add(spacingParagraph);
                }
                document.add(spacingParagraph);
            }

            else if ((Integer) SelectionActivity.sectionTypes.get(sectionIndex) == 6) {
                // As in the other list sections, only the first entry is tested, and later empty
                // entries are still passed to the loop.
                if (!languages.get(0).equals("") && !languages.get(0).equals("")) {
                    PdfPTable header = PdfLayoutHelper.createTable(1, 100.0F);
                    Paragraph title = new Paragraph(SelectionActivity.sectionNames.get(sectionIndex) + "\n", headingFont);
                    PdfPCell titleCell = new PdfPCell(title);
                    titleCell.setBorder(15);
                    titleCell.setBorder(0);
                    titleCell.setBackgroundColor(accentColor3);
                    titleCell.setPaddingBottom(7.0F);

                    Paragraph content = PdfLayoutHelper.createParagraph(contentFont);
                    // The helper appends the item and returns the next index
                    for (int i = 0; i < languages.size(); ) {
                        // The index moves only by the value returned here, so each call must
                        // return more than i or this loop never ends. The same holds for the other
                        // list sections below.
                        i = PdfLayoutHelper.appendItem(new StringBuilder(), languages.get(i), "\n",
                                content, spacingParagraph, i, 1);
                    }

                    PdfPCell contentCell = PdfLayoutHelper.createContentCell(content, 5.0F, 0, content);
                    PdfLayoutHelper.addCells(header, titleCell, contentCell, true);
                    document.add(header);
                }
                document.add(spacingParagraph);
                document.add(spacingParagraph);
            }

            else if ((Integer) SelectionActivity.sectionTypes.get(sectionIndex) == 7) {
                if (!interests.get(0).equals("") && !interests.get(0).equals("")) {
                    PdfPTable header = PdfLayoutHelper.createTable(1, 100.0F);
                    Paragraph title = new Paragraph(SelectionActivity.sectionNames.get(sectionIndex) + "\n", headingFont);
                    PdfPCell titleCell = new PdfPCell(title);
                    titleCell.setBorder(15);
                    titleCell.setBackgroundColor(accentColor3);
                    titleCell.setPaddingBottom(7.0F);
                    titleCell.setBorder(0);

                    Paragraph content = PdfLayoutHelper.createParagraph(contentFont);
                    for (int i = 0; i < interests.size(); ) {
                        i = PdfLayoutHelper.appendItem(new StringBuilder(), interests.get(i), "\n",
                                content, spacingParagraph, i, 1);
                    }

                    PdfPCell contentCell = PdfLayoutHelper.createContentCell(content, 5.0F, 0, content);
                    PdfLayoutHelper.addCells(header, titleCell, contentCell, true);
                    document.add(header);
                }
                document.add(spacingParagraph);
                document.add(spacingParagraph);
            }

            else if ((Integer) SelectionActivity.sectionTypes.get(sectionIndex) == 8) {
                if (!skills.get(0).equals("") && !skills.get(0).equals("")) {
                    PdfPTable header = PdfLayoutHelper.createTable(1, 100.0F);
                    Paragraph title = new Paragraph(SelectionActivity.sectionNames.get(sectionIndex) + "\n", headingFont);
                    PdfPCell titleCell = new PdfPCell(title);
                    titleCell.setBorder(15);
                    titleCell.setBackgroundColor(accentColor3);
                    titleCell.setBorder(0);
                    titleCell.setPaddingBottom(7.0F);

                    Paragraph content = PdfLayoutHelper.createParagraph(contentFont);
                    for (int i = 0; i < skills.size(); ) {
                        i = PdfLayoutHelper.appendItem(new StringBuilder(), skills.get(i), "\n",
                                content, spacingParagraph, i, 1);
                    }

                    PdfPCell contentCell = PdfLayoutHelper.createContentCell(content, 5.0F, 0, content);
                    PdfLayoutHelper.addCells(header, titleCell, contentCell, true);
                    document.add(header);
                }
                document.add(spacingParagraph);
                document.add(spacingParagraph);
            }

            else if ((Integer) SelectionActivity.sectionTypes.get(sectionIndex) == 9) {
                if (!achievements.get(0).equals("") && !achievements.get(0).equals("")) {
                    PdfPTable header = PdfLayoutHelper.createTable(1, 100.0F);
                    Paragraph title = new Paragraph(SelectionActivity.sectionNames.get(sectionIndex) + "\n", headingFont);
                    PdfPCell titleCell = new PdfPCell(title);
                    titleCell.setBorder(15);
                    titleCell.setBackgroundColor(accentColor3);
                    titleCell.setBorder(0);
                    titleCell.setPaddingBottom(7.0F);

                    Paragraph content = PdfLayoutHelper.createParagraph(contentFont);
                    for (int i = 0; i < achievements.size(); ) {
                        i = PdfLayoutHelper.appendItem(new StringBuilder(), achievements.get(i), "\n",
                                content, spacingParagraph, i, 1);
                    }

                    PdfPCell contentCell = PdfLayoutHelper.createContentCell(content, 5.0F, 0, content);
                    PdfLayoutHelper.addCells(header, titleCell, contentCell, true);
                    document.add(header);
                }
                document.add(spacingParagraph);
                document.add(spacingParagraph);
            }

            else if ((Integer) SelectionActivity.sectionTypes.get(sectionIndex) == 10) {
                if (!hobbies.get(0).equals("") && !hobbies.get(0).equals("")) {
                    PdfPTable header = PdfLayoutHelper.createTable(1, 100.0F);
                    Paragraph title = new Paragraph(SelectionActivity.sectionNames.get(sectionIndex) + "\n", headingFont);
                    PdfPCell titleCell = new PdfPCell(title);
                    titleCell.setBorder(15);
                    titleCell.setBorder(0);
                    titleCell.setBackgroundColor(accentColor3);
                    titleCell.setPaddingBottom(7.0F);

                    Paragraph content = PdfLayoutHelper.createParagraph(contentFont);
                    for (int i = 0; i < hobbies.size(); ) {
                        i = PdfLayoutHelper.appendItem(new StringBuilder(), hobbies.get(i), "\n",
                                content, spacingParagraph, i, 1);
                    }

                    PdfPCell contentCell = PdfLayoutHelper.createContentCell(content, 5.0F, 0, content);
                    PdfLayoutHelper.addCells(header, titleCell, contentCell, true);
                    document.add(header);
                }
                document.add(spacingParagraph);
                document.add(spacingParagraph);
            }

            else if ((Integer) SelectionActivity.sectionTypes.get(sectionIndex) == 11) {
                // This section and the two after it add no spacer after their table, unlike the
                // sections above.
                if (!exposureCompany.equals("")) {
                    PdfPTable header = PdfLayoutHelper.createTable(1, 100.0F);
                    Paragraph title = new Paragraph((String) SelectionActivity.sectionNames.get(sectionIndex), headingFont);
                    PdfPCell titleCell = new PdfPCell(title);
                    titleCell.setBorder(15);
                    titleCell.setBackgroundColor(accentColor3);
                    titleCell.setBorder(0);
                    titleCell.setPaddingBottom(7.0F);

                    Paragraph content = PdfLayoutHelper.createParagraph(contentFont);
                    content.add(exposureCompany);
                    content.add(spacingParagraph);
                    content.add("Reason:  " + exposureReason + "\nDate    :  " + exposureDate + "\n\n");
                    // 3 is Element.ALIGN_JUSTIFIED.
                    content.setAlignment(3);

                    PdfPCell contentCell = new PdfPCell();
                    contentCell.setBorder(0);
                    contentCell.addElement(content);

                    header.addCell(titleCell);
                    header.addCell(contentCell);
                    // Keeps the heading and award text together. If the table does not fit in the
                    // space left, iText starts it on a new page instead of splitting it.
                    header.setKeepTogether(true);
                    document.add(header);
                }
            }

            else if ((Integer) SelectionActivity.sectionTypes.get(sectionIndex) == 12) {
                if (!referenceNames.get(0).equals("") && !referenceNames.get(0).equals("")) {
                    PdfPTable header = PdfLayoutHelper.createTable(1, 100.0F);
                    Paragraph title = new Paragraph(SelectionActivity.sectionNames.get(sectionIndex) + "\n", headingFont);
                    PdfPCell titleCell = new PdfPCell(title);
                    titleCell.setBorder(15);
                    titleCell.setPaddingBottom(7.0F);
                    titleCell.setBorder(0);
                    titleCell.setBackgroundColor(accentColor3);

                    Paragraph content = PdfLayoutHelper.createParagraph(contentFont);
                    // referenceDesignations, referenceCompanies, referenceEmails and referencePhones are read by
                    // the same index as referenceNames and must be at least as long. Each
                    // reference is printed as the name in upper case, then city, company, email
                    // and phone on separate lines, then a blank line.
                    for (int i = 0; i < referenceNames.size(); i++) {
                        content.setFont(contentFont);
                        content.add(((String) referenceNames.get(i)).toUpperCase());
                        content.add("\n" + referenceDesignations.get(i) + "\n" + referenceCompanies.get(i) + "\n" +
                                referenceEmails.get(i) + "\n" + referencePhones.get(i) + "\n\n");
                    }

                    PdfPCell contentCell = new PdfPCell();
                    contentCell.setBorder(0);
                    contentCell.addElement(content);

                    header.addCell(titleCell);
                    header.addCell(contentCell);
                    // As with the award, the heading and the whole reference list sit in one
                    // kept-together table, so a long list moves to a new page as one block when it
                    // does not fit.
                    header.setKeepTogether(true);
                    document.add(header);
                }
            }

            else if ((Integer) SelectionActivity.sectionTypes.get(sectionIndex) == 13) {
                if (!declaration.equals("")) {
                    PdfPTable header = PdfLayoutHelper.createTable(1, 100.0F);
                    Paragraph title = new Paragraph((String) SelectionActivity.sectionNames.get(sectionIndex), headingFont);
                    PdfPCell titleCell = new PdfPCell(title);
                    titleCell.setBorder(15);
                    titleCell.setBorder(0);
                    titleCell.setBackgroundColor(accentColor3);
                    titleCell.setPaddingBottom(7.0F);

                    Paragraph content = PdfLayoutHelper.createParagraph(contentFont);
                    content.add(declaration);
                    content.add(spacingParagraph);
                    content.add("Date:   " + declarationDate + "\nPlace:  " + declarationPlace);
                    content.setAlignment(3);

                    PdfPCell cell = new PdfPCell();
                    cell.setBorder(0);

                    DocumentHelpers.addCellsToTable(cell, content, header, titleCell, cell);
                    header.setKeepTogether(true);
                    document.add(header);
                }
            }
        }
        // Runs once after every section, whatever sectionTypes held, including when no section
        // wrote anything.
        addSignature(document);
    }

    // Background task that builds a resume PDF, shows a progress dialog while working,
    // marks the resume as done in the database and opens the finished PDF.

    @Override
    public final void onPostExecute(Object pdfStatus) {
        // The background result must be a String, or this cast throws a ClassCastException.
        String res = (String) pdfStatus;

        // Dismiss progress dialog
        progressDialog.dismiss();

        // Mark the resume as completed in the database
        Context c = context;
        // This update runs before the result is checked, so the resume is marked done whether or
        // not the PDF was created.
        databaseHelper = new ResumeDatabaseHelper(c);
        sessionStore = new SessionStore(c);
        // Single quotes are doubled so the name stays inside the quoted SQL literal of the where
        // clause. For example, Jo's CV becomes Jo''s CV.
        String resumeName = sessionStore.getResumeName().replace("'", "''");
        databaseHelper.holder = databaseHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("Resume_Status", "1");
        ((SQLiteDatabase) databaseHelper.holder).update("Resume", values, "Resume_Name='" + resumeName + "'", null);

        // Check PDF creation status
        String status = res;
        // Only this exact text counts as success. Any other result shows the error toast, and a
        // null result throws here.
        if (status.equals("PDF File is created!")) {
            String outputFile;

            // Determine the output PDF file based on the selected template
            switch (ResumeData.templateIndex) {
                case 1:
                    // The file name uses the unescaped resume name plus the two-digit template
                    // number. For example, template 3 and name CV give outputDir/CV-03.pdf.
                    outputFile = outputDir + File.separator + sessionStore.getResumeName() + "-01.pdf";
                    break;
                case 2:
                    outputFile = outputDir + File.separator + sessionStore.getResumeName() + "-02.pdf";
                    break;
                case 3:
                    outputFile = outputDir + File.separator + sessionStore.getResumeName() + "-03.pdf";
                    break;
                case 4:
                    outputFile = outputDir + File.separator + sessionStore.getResumeName() + "-04.pdf";
                    break;
                case 5:
                    outputFile = outputDir + File.separator + sessionStore.getResumeName() + "-05.pdf";
                    break;
                case 6:
                    outputFile = outputDir + File.separator + sessionStore.getResumeName() + "-06.pdf";
                    break;
                case 7:
                    outputFile = outputDir + File.separator + sessionStore.getResumeName() + "-07.pdf";
                    break;
                case 8:
                    outputFile = outputDir + File.separator + sessionStore.getResumeName() + "-08.pdf";
                    break;
                case 9:
                    outputFile = outputDir + File.separator + sessionStore.getResumeName() + "-09.pdf";
                    break;
                case 10:
                    outputFile = outputDir + File.separator + sessionStore.getResumeName() + "-10.pdf";
                    break;
                case 11:
                    outputFile = outputDir + File.separator + sessionStore.getResumeName() + "-11.pdf";
                    break;
                case 12:
                    outputFile = outputDir + File.separator + sessionStore.getResumeName() + "-12.pdf";
                    break;
                case 13:
                    outputFile = outputDir + File.separator + sessionStore.getResumeName() + "-13.pdf";
                    break;
                case 14:
                    outputFile = outputDir + File.separator + sessionStore.getResumeName() + "-14.pdf";
                    break;
                case 15:
                    outputFile = outputDir + File.separator + sessionStore.getResumeName() + "-15.pdf";
                    break;
                case 16:
                    outputFile = outputDir + File.separator + sessionStore.getResumeName() + "-16.pdf";
                    break;
                case 17:
                    outputFile = outputDir + File.separator + sessionStore.getResumeName() + "-17.pdf";
                    break;
                case 18:
                    outputFile = outputDir + File.separator + sessionStore.getResumeName() + "-18.pdf";
                    break;
                // A template outside 1 to 18 returns without opening a viewer or showing a toast,
                // after the status has already been stored.
                default:
                    return;
            }

            // Open the generated PDF in the viewer
            openPdfViewer(outputFile);
        } else {
            // Show error message if PDF creation failed
            Toast.makeText(c, R.string.err_unknown_error_please_try_again_later, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onPreExecute() {
        // Inflate progress view and show progress dialog
        Context context = this.context;
        // With a null parent, the root layout parameters from the layout file are not applied, and
        // the dialog window sizes the view.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.progress_dialog, null);
        progressDialog = new Dialog(context);
        progressDialog.setContentView(view);
        // The dialog cannot be cancelled, so it stays up until onPostExecute dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Loop the Lottie animation in the progress dialog and start it
        LottieAnimationView animationView = (LottieAnimationView) view.findViewById(R.id.lottieAnimationView);
        animationView.setRepeatCount(-1);
        animationView.playAnimation();
    }

    // Builds the resume body by walking the selected section types and adding each section's
    // table or paragraphs to the document.

    /**
     * Writes the cover letter, then one block per entry of SelectionActivity.sectionTypes in list
     * order, then the signature. sectionNames is read with the same index, so it needs at least as
     * many entries as sectionTypes. A type value outside 1 to 13 adds nothing for that entry.
     */
    public final void addContent(Document document) throws DocumentException {
        addBorderedCoverLetter(document);
        for (int index = 0; index < SelectionActivity.sectionTypes.size(); index++) {
            int sectionType = ((Integer) SelectionActivity.sectionTypes.get(index)).intValue();
            // The same blankLine paragraph instance is added to the document many times as a
            // spacer.
            Paragraph emptyLine = blankLine;
            if (sectionType == 1) {
                // An empty fullName skips the name and the whole contact block. The photo and the
                // four trailing blank lines below are still added.
                if (!fullName.equals("")) {
                    Paragraph paragraph = new Paragraph();
                    paragraph.setFont(titleFont);
                    String upperCase = fullName.toUpperCase();
                    paragraph.add("\n" + upperCase + "\n");
                    document.add(paragraph);
                    document.add(emptyLine);
                    document.add(emptyLine);
                    Paragraph paragraph2 = new Paragraph();
                    paragraph2.setFont(bodyFont);
                    if (!address.equals("")) {
                        int length = address.length();
                        // Addresses longer than 40 characters are split at the first whitespace
                        // found at or after index 40, as tested by Character.isSpace (space, tab,
                        // newline, form feed or carriage return). For a 50-character address with
                        // a space at index 42, the first line is characters 0 to 41 and the second
                        // starts at 43, so the space itself is dropped. If no whitespace follows
                        // index 40, the whole address stays on the first line and the second part
                        // is empty.
                        if (length > 40) {
                            // Break the address at the first space after 40 characters
                            int i3 = 40;
                            while (i3 < length && !Character.isSpace(address.charAt(i3))) {
                                i3++;
                            }
                            // The second element is empty when the scan reached the end, so the
                            // next line starts directly with ", " and city.
                            String[] strArr = {address.substring(0, i3), i3 < length ? address.substring(i3 + 1) : ""};
                            paragraph2.add(strArr[0] + "\n");
                            // The second address line carries the remainder of the split address,
                            // then city and country.
                            PdfTextUtils.appendAndAdd(new StringBuilder().append(strArr[1]).append(", ").append(city).append(", "),
                                    country, "\n", paragraph2);
                        } else {
                            PdfTextUtils.appendAndAdd(new StringBuilder().append(address).append(", ").append(city).append(", "),
                                    country, "\n", paragraph2);
                        }
                    }
                    // The date of birth and email lines are always written, even when their values
                    // are empty. Only marital status is skipped when empty.
                    PdfTextUtils.appendAndAdd(new StringBuilder("D.O.B : "), dateOfBirth, "\n", paragraph2);
                    if (!maritalStatus.equals("")) {
                        PdfTextUtils.appendAndAdd(new StringBuilder("Marital Status : "), maritalStatus, "\n", paragraph2);
                    }
                    paragraph2.add("Email : " + email + "\n");
                    PdfLayoutUtils.appendAndAddSpaced(new StringBuilder("Mobile: "), mobile, " ", paragraph2, 5.0f);
                    // Alignment 0 is left-aligned.
                    paragraph2.setAlignment(0);
                    document.add(paragraph2);
                }
                // The photo is handled separately from the name check. Any non-empty photoPath
                // produces an image, even when the name block was skipped.
                if (!photoPath.equals("")) {
                    try {
                        Image image = Image.getInstance(photoPath);
                        // Alignment 2 is the right-aligned image setting. The absolute position
                        // set on the next line fixes where the image is actually drawn.
                        image.setAlignment(2);
                        // The absolute position takes the image out of the text flow and pins it
                        // at x = 470, y = 725 points from the bottom-left corner. It does not push
                        // the header text down. scaleToFit keeps the aspect ratio and caps both
                        // sides at 80 points.
                        image.setAbsolutePosition(470.0f, 725.0f);
                        image.scaleToFit(80.0f, 80.0f);
                        document.add(image);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Four blank lines separate the header, including the absolutely placed photo
                // area, from the first following section.
                document.add(emptyLine);
                document.add(emptyLine);
                document.add(emptyLine);
                document.add(emptyLine);
            } else if (((Integer) SelectionActivity.sectionTypes.get(index)).intValue() == 2) {
                String sectionName = (String) SelectionActivity.sectionNames.get(index);
                if (!objective.equals("")) {
                    PdfPTable oneCol = PdfLayoutUtils.newTable(1, 100.0f);
                    Paragraph paragraph3 = new Paragraph(PdfTextUtils.concat(sectionName, "\n"), greenFont);
                    PdfPCell pdfPCell = new PdfPCell(paragraph3);
                    pdfPCell.setBorder(15);
                    pdfPCell.setBackgroundColor(headerColor2);
                    pdfPCell.setBorder(0);
                    pdfPCell.setPaddingBottom(7.0f);
                    oneCol.addCell(pdfPCell);
                    document.add(oneCol);
                    Paragraph paragraph4 = new Paragraph();
                    paragraph4.setFont(bodyFont);
                    PdfLayoutUtils.appendAndAddAligned(new StringBuilder(), objective, "\n", paragraph4, 3);
                    paragraph4.setSpacingAfter(5.0f);
                    document.add(paragraph4);
                }
                document.add(emptyLine);
                document.add(emptyLine);
            } else if (((Integer) SelectionActivity.sectionTypes.get(index)).intValue() == 3) {
                String sectionName2 = (String) SelectionActivity.sectionNames.get(index);
                // Only the first entry decides whether the section is drawn. Once it is non-empty,
                // every later entry is printed, even an empty one.
                if (!((String) degrees.get(0)).equals("") && degrees.get(0) != null) {
                    PdfPTable oneCol2 = PdfLayoutUtils.newTable(1, 100.0f);
                    Paragraph paragraph5 = new Paragraph(PdfTextUtils.concat(sectionName2, "\n"), greenFont);
                    PdfPCell pdfPCell2 = new PdfPCell(paragraph5);
                    pdfPCell2.setBorder(15);
                    pdfPCell2.setBorder(0);
                    pdfPCell2.setBackgroundColor(headerColor2);
                    pdfPCell2.setPaddingBottom(7.0f);
                    oneCol2.addCell(pdfPCell2);
                    document.add(oneCol2);
                    // A single cell spanning all 100 columns holds every entry, so the entries
                    // stack vertically at full width inside one borderless cell.
                    PdfPTable pdfPTable = new PdfPTable(100);
                    pdfPTable.setWidthPercentage(100.0f);
                    PdfPCell pdfPCell3 = new PdfPCell();
                    pdfPCell3.setColspan(100);
                    pdfPCell3.setBorder(0);
                    // The loop length comes from institutions alone. degrees and years must each
                    // hold at least institutions.size() entries, or get(i4) throws
                    // IndexOutOfBoundsException.
                    for (int i4 = 0; i4 < institutions.size(); i4++) {
                        Paragraph degreeParagraph = PdfTextUtils.newParagraph(0, bodyFont);
                        degreeParagraph.add(((String) degrees.get(i4)).toUpperCase() + "\n");
                        degreeParagraph.setSpacingAfter(5.0f);
                        degreeParagraph.setFont(bodyFont);
                        PdfLayoutUtils.appendAndAddSpaced(new StringBuilder(), (String) years.get(i4), "\n", degreeParagraph, 5.0f);
                        degreeParagraph.setFont(bodyFont);
                        degreeParagraph.add((String) institutions.get(i4) + "\n");
                        degreeParagraph.setSpacingAfter(5.0f);
                        Paragraph paragraph6 = new Paragraph();
                        paragraph6.setFont(bodyFont);
                        paragraph6.setIndentationLeft(20.0f);
                        degreeParagraph.add(paragraph6);
                        pdfPCell3.addElement(degreeParagraph);
                    }
                    pdfPTable.addCell(pdfPCell3);
                    // The education table is added only when the first degree is non-empty. The
                    // two blank lines after it are added either way.
                    document.add(pdfPTable);
                }
                document.add(emptyLine);
                document.add(emptyLine);
            } else if (((Integer) SelectionActivity.sectionTypes.get(index)).intValue() == 4) {
                String sectionName3 = (String) SelectionActivity.sectionNames.get(index);
                if (!((String) jobTitles.get(0)).equals("") && jobTitles.get(0) != null) {
                    PdfPTable oneCol3 = PdfLayoutUtils.newTable(1, 100.0f);
                    Paragraph paragraph7 = new Paragraph(PdfTextUtils.concat(sectionName3, "\n"), greenFont);
                    PdfPCell pdfPCell4 = new PdfPCell(paragraph7);
                    pdfPCell4.setBorder(15);
                    pdfPCell4.setBorder(0);
                    pdfPCell4.setBackgroundColor(headerColor2);
                    pdfPCell4.setPaddingBottom(7.0f);
                    oneCol3.addCell(pdfPCell4);
                    document.add(oneCol3);
                    // Same layout as the education block: one borderless cell spanning all 100
                    // columns, with one paragraph per job.
                    PdfPTable pdfPTable2 = new PdfPTable(100);
                    pdfPTable2.setWidthPercentage(100.0f);
                    PdfPCell pdfPCell5 = new PdfPCell();
                    pdfPCell5.setColspan(100);
                    pdfPCell5.setBorder(0);
                    // The loop length comes from companies alone. jobTitles, startDates, endDates
                    // and jobDescriptions must each hold at least companies.size() entries.
                    for (int i5 = 0; i5 < companies.size(); i5++) {
                        Paragraph jobParagraph = PdfTextUtils.newParagraph(0, bodyFont);
                        jobParagraph.add(((String) jobTitles.get(i5)).toUpperCase() + "\n");
                        jobParagraph.setSpacingAfter(5.0f);
                        jobParagraph.setFont(bodyFont);
                        PdfLayoutUtils.appendAndAddSpaced(new StringBuilder().append((String) startDates.get(i5)).append(" to "),
                                (String) endDates.get(i5), "\n", jobParagraph, 5.0f);
                        jobParagraph.setFont(bodyFont);
                        jobParagraph.add((String) companies.get(i5) + "\n");
                        jobParagraph.setSpacingAfter(5.0f);
                        PdfTextUtils.appendAndAdd(new StringBuilder(), (String) jobDescriptions.get(i5), "\n", jobParagraph);
                        pdfPCell5.addElement(jobParagraph);
                    }
                    pdfPTable2.addCell(pdfPCell5);
                    // The experience table follows the same rule: drawn only when the first job
                    // title is non-empty, while the trailing blank lines are always added.
                    document.add(pdfPTable2);
                }
                document.add(emptyLine);
                document.add(emptyLine);
            } else if (((Integer) SelectionActivity.sectionTypes.get(index)).intValue() == 5) {
                String sectionName4 = (String) SelectionActivity.sectionNames.get(index);
                if (!((String) titles.get(0)).equals("") && titles.get(0) != null) {
                    PdfPTable oneCol4 = PdfLayoutUtils.newTable(1, 100.0f);
                    Paragraph paragraph8 = new Paragraph(PdfTextUtils.concat(sectionName4, "\n"), greenFont);
                    PdfPCell pdfPCell6 = new PdfPCell(paragraph8);
                    pdfPCell6.setBorder(15);
                    pdfPCell6.setBackgroundColor(headerColor2);
                    pdfPCell6.setBorder(0);
                    pdfPCell6.setPaddingBottom(7.0f);
                    oneCol4.addCell(pdfPCell6);
                    document.add(oneCol4);
                    // Each project gets its own 100-column table. The Description, Duration, Role
                    // and Team Size rows split their width 15 + 2 + 83 = 100 between label, colon
                    // and value.
                    for (int i6 = 0; i6 < titles.size(); i6++) {
                        PdfPTable pdfPTable3 = new PdfPTable(100);
                        pdfPTable3.setWidthPercentage(100.0f);
                        // A blank line goes before each project table so consecutive projects are
                        // visibly separated.
                        document.add(emptyLine);
                        Phrase titleLabel = PdfLayoutUtils.labelPhrase("", bodyFont, "Title");
                        PdfPCell pdfPCell7 = new PdfPCell(titleLabel);
                        pdfPCell7.setBorder(0);
                        pdfPCell7.setColspan(16);
                        pdfPTable3.addCell(pdfPCell7);
                        PdfPCell pdfPCell8 = new PdfPCell(new Phrase(" "));
                        pdfPCell8.setBorder(0);
                        pdfPCell8.setColspan(1);
                        pdfPTable3.addCell(pdfPCell8);
                        Paragraph paragraph9 = new Paragraph("", bodyFont);
                        paragraph9.add((String) titles.get(i6) + "\n");
                        PdfPCell pdfPCell9 = new PdfPCell(paragraph9);
                        pdfPCell9.setBorder(0);
                        pdfPCell9.setColspan(85);
                        pdfPTable3.addCell(pdfPCell9);
                        Phrase descriptionLabel = PdfLayoutUtils.labelPhrase("", bodyFont, "Description");
                        PdfPCell pdfPCell10 = new PdfPCell(descriptionLabel);
                        pdfPCell10.setBorder(0);
                        pdfPCell10.setColspan(15);
                        pdfPTable3.addCell(pdfPCell10);
                        PdfPCell pdfPCell11 = new PdfPCell(new Phrase(":"));
                        pdfPCell11.setBorder(0);
                        pdfPCell11.setColspan(2);
                        pdfPTable3.addCell(pdfPCell11);
                        Paragraph paragraph10 = new Paragraph("", bodyFont);
                        paragraph10.add((String) descriptions.get(i6) + "\n");
                        PdfPCell pdfPCell12 = new PdfPCell(paragraph10);
                        // Alignment 3 justifies the description text within its 83-column span.
                        pdfPCell12.setHorizontalAlignment(3);
                        pdfPCell12.setBorder(0);
                        pdfPCell12.setColspan(83);
                        pdfPTable3.addCell(pdfPCell12);
                        Phrase durationLabel = new Phrase("", bodyFont);
                        durationLabel.add("Duration");
                        PdfPCell pdfPCell13 = new PdfPCell(durationLabel);
                        pdfPCell13.setBorder(0);
                        pdfPCell13.setColspan(15);
                        pdfPTable3.addCell(pdfPCell13);
                        PdfPCell pdfPCell14 = new PdfPCell(new Phrase(":"));
                        pdfPCell14.setBorder(0);
                        pdfPCell14.setColspan(2);
                        pdfPTable3.addCell(pdfPCell14);
                        Paragraph paragraph11 = new Paragraph("", bodyFont);
                        paragraph11.add((String) durations.get(i6) + "\n");
                        PdfPCell pdfPCell15 = new PdfPCell(paragraph11);
                        pdfPCell15.setBorder(0);
                        pdfPCell15.setColspan(83);
                        pdfPTable3.addCell(pdfPCell15);
                        Phrase roleLabel = PdfLayoutUtils.labelPhrase("", bodyFont, "Role");
                        PdfPCell pdfPCell16 = new PdfPCell(roleLabel);
                        pdfPCell16.setBorder(0);
                        pdfPCell16.setColspan(15);
                        pdfPTable3.addCell(pdfPCell16);
                        PdfPCell pdfPCell17 = new PdfPCell(new Phrase(":"));
                        pdfPCell17.setBorder(0);
                        pdfPCell17.setColspan(2);
                        pdfPTable3.addCell(pdfPCell17);
                        Paragraph paragraph12 = new Paragraph("", bodyFont);
                        paragraph12.add((String) roles.get(i6) + "\n");
                        PdfPCell pdfPCell18 = new PdfPCell(paragraph12);
                        pdfPCell18.setBorder(0);
                        pdfPCell18.setColspan(83);
                        pdfPTable3.addCell(pdfPCell18);
                        Phrase teamSizeLabel = PdfLayoutUtils.labelPhrase("", bodyFont, "Team Size");
                        PdfPCell pdfPCell19 = new PdfPCell(teamSizeLabel);
                        pdfPCell19.setBorder(0);
                        pdfPCell19.setColspan(15);
                        pdfPTable3.addCell(pdfPCell19);
                        PdfPCell pdfPCell20 = new PdfPCell(new Phrase(":"));
                        pdfPCell20.setBorder(0);
                        pdfPCell20.setColspan(2);
                        pdfPTable3.addCell(pdfPCell20);
                        Paragraph paragraph13 = new Paragraph("", bodyFont);
                        paragraph13.add((String) teamSizes.get(i6) + "\n");
                        PdfPCell pdfPCell21 = new PdfPCell(paragraph13);
                        pdfPCell21.setBorder(0);
                        pdfPCell21.setColspan(83);
                        pdfPTable3.addCell(pdfPCell21);
                        document.add(pdfPTable3);
                    }
                    // In this section the two trailing blank lines are added only when the section
                    // is drawn. When the first title is empty, nothing at all is written.
                    document.add(emptyLine);
                    document.add(emptyLine);
                }
            } else if (((Integer) SelectionActivity.sectionTypes.get(index)).intValue() == 6) {
                String sectionName5 = (String) SelectionActivity.sectionNames.get(index);
                // Presence is judged by the first language only, as in the other list sections.
                if (!((String) languages.get(0)).equals("")) {
                    PdfPTable oneCol5 = PdfLayoutUtils.newTable(1, 100.0f);
                    Paragraph paragraph14 = new Paragraph(sectionName5, greenFont);
                    PdfPCell pdfPCell22 = new PdfPCell(paragraph14);
                    pdfPCell22.setBorder(15);
                    pdfPCell22.setBorder(0);
                    pdfPCell22.setBackgroundColor(headerColor2);
                    pdfPCell22.setPaddingBottom(7.0f);
                    Paragraph languageParagraph = PdfLayoutUtils.newParagraph(bodyFont);
                    // The loop body is empty: addListItem both writes the item and returns the
                    // next index. The loop only ends once that returned value reaches
                    // languages.size(), so its return value must keep growing.
                    for (int i7 = 0; i7 < languages.size(); i7 = PdfLayoutUtils.addListItem(new StringBuilder(),
                            (String) languages.get(i7), "\n", languageParagraph, emptyLine, i7, 1)) {
                    }
                    PdfLayoutUtils.addHeaderAndBody(oneCol5, pdfPCell22,
                            PdfLayoutUtils.bodyCell(languageParagraph, 5.0f, 0, languageParagraph), true);
                    document.add(oneCol5);
                }
                document.add(emptyLine);
                document.add(emptyLine);
            } else if (((Integer) SelectionActivity.sectionTypes.get(index)).intValue() == 7) {
                String sectionName6 = (String) SelectionActivity.sectionNames.get(index);
                if (!((String) interests.get(0)).equals("") && !((String) interests.get(0)).equals("")) {
                    PdfPTable oneCol6 = PdfLayoutUtils.newTable(1, 100.0f);
                    Paragraph paragraph15 = new Paragraph(PdfTextUtils.concat(sectionName6, "\n"), greenFont);
                    PdfPCell pdfPCell23 = new PdfPCell(paragraph15);
                    pdfPCell23.setBorder(15);
                    pdfPCell23.setBackgroundColor(headerColor2);
                    pdfPCell23.setPaddingBottom(7.0f);
                    pdfPCell23.setBorder(0);
                    Paragraph interestParagraph = PdfLayoutUtils.newParagraph(bodyFont);
                    for (int i8 = 0; i8 < interests.size(); i8 = PdfLayoutUtils.addListItem(new StringBuilder(),
                            (String) interests.get(i8), "\n", interestParagraph, emptyLine, i8, 1)) {
                    }
                    PdfLayoutUtils.addHeaderAndBody(oneCol6, pdfPCell23,
                            PdfLayoutUtils.bodyCell(interestParagraph, 5.0f, 0, interestParagraph), true);
                    document.add(oneCol6);
                }
                document.add(emptyLine);
                document.add(emptyLine);
            } else if (((Integer) SelectionActivity.sectionTypes.get(index)).intValue() == 8) {
                String sectionName7 = (String) SelectionActivity.sectionNames.get(index);
                if (!((String) skills.get(0)).equals("") && !((String) skills.get(0)).equals("")) {
                    PdfPTable oneCol7 = PdfLayoutUtils.newTable(1, 100.0f);
                    Paragraph paragraph16 = new Paragraph(PdfTextUtils.concat(sectionName7, "\n"), greenFont);
                    PdfPCell pdfPCell24 = new PdfPCell(paragraph16);
                    pdfPCell24.setBorder(15);
                    pdfPCell24.setBackgroundColor(headerColor2);
                    pdfPCell24.setBorder(0);
                    pdfPCell24.setPaddingBottom(7.0f);
                    Paragraph skillParagraph = PdfLayoutUtils.newParagraph(bodyFont);
                    for (int i9 = 0; i9 < skills.size(); i9 = PdfLayoutUtils.addListItem(new StringBuilder(),
                            (String) skills.get(i9), "\n", skillParagraph, emptyLine, i9, 1)) {
                    }
                    PdfLayoutUtils.addHeaderAndBody(oneCol7, pdfPCell24,
                            PdfLayoutUtils.bodyCell(skillParagraph, 5.0f, 0, skillParagraph), true);
                    document.add(oneCol7);
                }
                document.add(emptyLine);
                document.add(emptyLine);
            } else if (((Integer) SelectionActivity.sectionTypes.get(index)).intValue() == 9) {
                String sectionName8 = (String) SelectionActivity.sectionNames.get(index);
                if (!((String) achievements.get(0)).equals("") && !((String) achievements.get(0)).equals("")) {
                    PdfPTable oneCol8 = PdfLayoutUtils.newTable(1, 100.0f);
                    Paragraph paragraph17 = new Paragraph(PdfTextUtils.concat(sectionName8, "\n"), greenFont);
                    PdfPCell pdfPCell25 = new PdfPCell(paragraph17);
                    pdfPCell25.setBorder(15);
                    pdfPCell25.setBackgroundColor(headerColor2);
                    pdfPCell25.setBorder(0);
                    pdfPCell25.setPaddingBottom(7.0f);
                    Paragraph achievementParagraph = PdfLayoutUtils.newParagraph(bodyFont);
                    for (int i10 = 0; i10 < achievements.size(); i10 = PdfLayoutUtils.addListItem(new StringBuilder(),
                            (String) achievements.get(i10), "\n", achievementParagraph, emptyLine, i10, 1)) {
                    }
                    PdfLayoutUtils.addHeaderAndBody(oneCol8, pdfPCell25,
                            PdfLayoutUtils.bodyCell(achievementParagraph, 5.0f, 0, achievementParagraph), true);
                    document.add(oneCol8);
                }
                document.add(emptyLine);
                document.add(emptyLine);
            } else if (((Integer) SelectionActivity.sectionTypes.get(index)).intValue() == 10) {
                String sectionName9 = (String) SelectionActivity.sectionNames.get(index);
                if (!((String) hobbies.get(0)).equals("") && !((String) hobbies.get(0)).equals("")) {
                    PdfPTable oneCol9 = PdfLayoutUtils.newTable(1, 100.0f);
                    Paragraph paragraph18 = new Paragraph(PdfTextUtils.concat(sectionName9, "\n"), greenFont);
                    PdfPCell pdfPCell26 = new PdfPCell(paragraph18);
                    pdfPCell26.setBorder(15);
                    pdfPCell26.setBorder(0);
                    pdfPCell26.setBackgroundColor(headerColor2);
                    pdfPCell26.setPaddingBottom(7.0f);
                    Paragraph hobbyParagraph = PdfLayoutUtils.newParagraph(bodyFont);
                    for (int i11 = 0; i11 < hobbies.size(); i11 = PdfLayoutUtils.addListItem(new StringBuilder(),
                            (String) hobbies.get(i11), "\n", hobbyParagraph, emptyLine, i11, 1)) {
                    }
                    PdfLayoutUtils.addHeaderAndBody(oneCol9, pdfPCell26,
                            PdfLayoutUtils.bodyCell(hobbyParagraph, 5.0f, 0, hobbyParagraph), true);
                    document.add(oneCol9);
                }
            } else {
                if (((Integer) SelectionActivity.sectionTypes.get(index)).intValue() == 11) {
                    String sectionName10 = (String) SelectionActivity.sectionNames.get(index);
                    // The award block is drawn only when exposureCompany is non-empty. exposureReason and
                    // exposureDate are printed as they are, even when empty.
                    if (!exposureCompany.equals("")) {
                        PdfPTable oneCol10 = PdfLayoutUtils.newTable(1, 100.0f);
                        Paragraph paragraph19 = new Paragraph(sectionName10.toUpperCase(), greenFont);
                        PdfPCell pdfPCell27 = new PdfPCell(paragraph19);
                        pdfPCell27.setBorder(15);
                        pdfPCell27.setBorder(0);
                        pdfPCell27.setBackgroundColor(headerColor2);
                        pdfPCell27.setPaddingBottom(7.0f);
                        Paragraph awardParagraph = PdfLayoutUtils.newParagraph(bodyFont);
                        awardParagraph.add(exposureCompany);
                        awardParagraph.add(emptyLine);
                        // The award text is followed by a blank paragraph, then two label lines
                        // and an empty line that closes the block.
                        awardParagraph.add("Reason:  " + exposureReason + "\nDate    :  " + exposureDate + "\n\n");
                        // Alignment 3 justifies the award text together with its Reason and Date
                        // lines.
                        awardParagraph.setAlignment(3);
                        PdfPCell pdfPCell28 = new PdfPCell();
                        pdfPCell28.setBorder(0);
                        pdfPCell28.addElement(awardParagraph);
                        oneCol10.addCell(pdfPCell27);
                        oneCol10.addCell(pdfPCell28);
                        // Keeping the one-column table together moves the header and its body to a
                        // new page rather than splitting them, as long as the table fits on a
                        // single page.
                        oneCol10.setKeepTogether(true);
                        document.add(oneCol10);
                    }
                } else if (((Integer) SelectionActivity.sectionTypes.get(index)).intValue() == 12) {
                    String sectionName11 = (String) SelectionActivity.sectionNames.get(index);
                    if (!((String) referenceNames.get(0)).equals("") && !((String) referenceNames.get(0)).equals("")) {
                        PdfPTable oneCol11 = PdfLayoutUtils.newTable(1, 100.0f);
                        Paragraph paragraph20 = new Paragraph(PdfTextUtils.concat(sectionName11, "\n"), greenFont);
                        PdfPCell pdfPCell29 = new PdfPCell(paragraph20);
                        pdfPCell29.setBorder(15);
                        pdfPCell29.setPaddingBottom(7.0f);
                        pdfPCell29.setBorder(0);
                        pdfPCell29.setBackgroundColor(headerColor2);
                        Paragraph referenceParagraph = PdfLayoutUtils.newParagraph(bodyFont);
                        // referenceNames sets the count. referenceDesignations, referenceCompanies,
                        // referenceEmails and referencePhones are read at the same index and need
                        // at least as many entries. Here referenceDesignations holds the per-reference value, not
                        // the personal address in city.
                        for (int i12 = 0; i12 < referenceNames.size(); i12++) {
                            referenceParagraph.setFont(bodyFont);
                            referenceParagraph.add(((String) referenceNames.get(i12)).toUpperCase());
                            referenceParagraph.setFont(bodyFont);
                            // Each reference becomes the upper-cased name followed by city,
                            // company, email and phone on separate lines, then one blank line
                            // before the next reference.
                            referenceParagraph.add("\n" + referenceDesignations.get(i12) + "\n" + referenceCompanies.get(i12)
                                    + "\n" + (String) referenceEmails.get(i12) + "\n" + (String) referencePhones.get(i12) + "\n\n");
                        }
                        PdfPCell pdfPCell30 = new PdfPCell();
                        pdfPCell30.setBorder(0);
                        pdfPCell30.addElement(referenceParagraph);
                        oneCol11.addCell(pdfPCell29);
                        oneCol11.addCell(pdfPCell30);
                        oneCol11.setKeepTogether(true);
                        document.add(oneCol11);
                    }
                } else if (((Integer) SelectionActivity.sectionTypes.get(index)).intValue() == 13) {
                    String sectionName12 = (String) SelectionActivity.sectionNames.get(index);
                    // The declaration block is drawn only when declaration is non-empty.
                    // declarationDate and declarationPlace are printed as they are.
                    if (!declaration.equals("")) {
                        PdfPTable oneCol12 = PdfLayoutUtils.newTable(1, 100.0f);
                        Paragraph paragraph21 = new Paragraph(PdfTextUtils.concat(sectionName12, "\n"), greenFont);
                        PdfPCell pdfPCell31 = new PdfPCell(paragraph21);
                        pdfPCell31.setBorder(15);
                        pdfPCell31.setBorder(0);
                        pdfPCell31.setBackgroundColor(headerColor2);
                        pdfPCell31.setPaddingBottom(7.0f);
                        Paragraph declarationParagraph = PdfLayoutUtils.newParagraph(bodyFont);
                        declarationParagraph.add(declaration);
                        declarationParagraph.add(emptyLine);
                        declarationParagraph.add("Date:   " + declarationDate + "\nPlace:  " + declarationPlace);
                        // Alignment 3 justifies the declaration text together with its Date and
                        // Place lines.
                        declarationParagraph.setAlignment(3);
                        PdfPCell pdfPCell32 = new PdfPCell();
                        pdfPCell32.setBorder(0);
                        PdfTextUtils.fillTable(pdfPCell32, declarationParagraph, oneCol12, pdfPCell31, pdfPCell32);
                        oneCol12.setKeepTogether(true);
                        document.add(oneCol12);
                    }
                }
            }
        }
        // The signature is added after every selected section, so it always ends the document
        // content.
        addSignature(document);
    }

    /*
     * Builds a resume PDF from the public fields below. All list fields hold Strings and must be set
     * before writeResume3 is called.
     */

    /**
     * Writes an optional bordered cover letter, then a two-column resume. The list that drives
     * each section sets how many entries appear: skills, hobbies, degrees and companies. coverLetters
     * and jobTitles must each hold at least one entry, or get(0) throws.
     */
    public final void writeResume3(Document d) throws DocumentException {

        if (!coverLetters.get(0).equals(""))
        {
            // Page border around the cover letter
            Rectangle upperEmptyCell = new Rectangle(577F, 825F, 28F, 15F);

            // Set borders
            upperEmptyCell.enableBorderSide(1);
            upperEmptyCell.enableBorderSide(2);
            upperEmptyCell.enableBorderSide(4);
            upperEmptyCell.enableBorderSide(8);
            upperEmptyCell.setBorderColor(BaseColor.BLACK);
            upperEmptyCell.setBorderWidth(1);

            d.add(upperEmptyCell);
            addCoverLetter(d,coverDates.get(0),coverAddresses.get(0),coverLetters.get(0));
        }

        // Set up document fonts
        BaseColor dark = WebColors.getRGBColor("#000000");
        BaseColor white = WebColors.getRGBColor("#000000");
        Font titleFont = new Font(Font.FontFamily.TIMES_ROMAN, 24.0f, Font.BOLD, dark);
        Font statsFont = new Font(Font.FontFamily.TIMES_ROMAN, 20.0f, Font.NORMAL, white);
        Font sectionHeadingsFont = new Font(Font.FontFamily.TIMES_ROMAN, 17.5f, Font.BOLD, dark);

        Font subsectionHeadingsFont = new Font(Font.FontFamily.TIMES_ROMAN, 13.0f, Font.BOLD, dark);
        Font subsectionBodyFont = new Font(Font.FontFamily.TIMES_ROMAN, 13.0f, Font.NORMAL, dark);

        Font bodyTextFont = new Font(Font.FontFamily.TIMES_ROMAN, 14.0f, Font.NORMAL, dark);
        Font pointsTextFont = new Font(Font.FontFamily.TIMES_ROMAN, 12.0f, Font.NORMAL, dark);

        Font smallTextFont2 = new Font(Font.FontFamily.TIMES_ROMAN, 11.0f, Font.NORMAL,dark);
        Font smallTextFont1 = new Font(Font.FontFamily.TIMES_ROMAN, 5.0f, Font.NORMAL);
        // Blank paragraphs used as spacers: p1 gives a 5 pt gap and p2 an 11 pt gap. Each instance
        // is added many times.
        Paragraph p1 = new Paragraph("\n",smallTextFont1);
        Paragraph p2 = new Paragraph("\n",smallTextFont2);

        Context c=context;

        ///////// picture left
        Bitmap bm = BitmapFactory.decodeResource(c.getResources(),R.drawable.resume_left_side);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100 , stream);
        try {
            Image img=Image.getInstance(stream.toByteArray());
            img.setAbsolutePosition(0F, 00F);
            // scaleToFit keeps the aspect ratio, so the background fills at most one A4 page,
            // anchored at the bottom-left corner.
            img.scaleToFit(PageSize.A4.getWidth(), PageSize.A4.getHeight());
            d.add(img);

        }
        catch (Exception e){
            e.printStackTrace();
        }
        ////// picture right
        Bitmap bitmap = BitmapFactory.decodeResource(c.getResources(),R.drawable.resume_right_side);
        ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100 , stream2);
        try {
            Image img=Image.getInstance(stream2.toByteArray());
            // Drawn at half the page width plus 2 (about 299.5 pt) and squeezed into 10 x 485 pt.
            // This makes a thin vertical strip on the boundary between the two 50-column halves of
            // table1.
            img.setAbsolutePosition(PageSize.A4.getWidth()/2+2, 60F);
            img.scaleToFit(10F, 485F);
            d.add(img);

        }
        catch (Exception e){
            e.printStackTrace();
        }
        /// profile_picture
        PdfPTable j =PdfLayoutHelper.createTable(100,100);
        PdfPCell c2= new PdfPCell();
        // A colspan of 100 fills the whole 100-column row. iText does not render incomplete rows,
        // so the cell still appears when no photo is added.
        c2.setColspan(100);
        c2.setBorder(0);
        c2.setVerticalAlignment(20);
        c2.setHorizontalAlignment(Element.ALIGN_CENTER);
        // photoPath must not be null. When it is non-empty it must name a decodable image, because
        // decodeFile returns null otherwise and getWidth would throw.
        if(!photoPath.equals(""))
        {
            Bitmap originalBitmap = BitmapFactory.decodeFile(photoPath);
            int width, height;

            // The crop is a square whose side is the shorter edge. For example, 800 x 600 gives
            // 600 x 600 with a radius of 300.
            if (originalBitmap.getWidth() > originalBitmap.getHeight()) {
                width = originalBitmap.getHeight();
                height = originalBitmap.getHeight();
            } else {
                width = originalBitmap.getWidth();
                height = originalBitmap.getWidth();
            }
            // Crop the photo into a circle
            Bitmap roundBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(roundBitmap);
            Paint paint = new Paint();
            Rect rect = new Rect(0, 0, originalBitmap.getWidth(), originalBitmap.getHeight());
            int radius;
            if (originalBitmap.getWidth() > originalBitmap.getHeight()) {
                radius = originalBitmap.getHeight() / 2;
            } else {
                radius = originalBitmap.getWidth() / 2;
            }
            paint.setAntiAlias(true);
            // Clearing to transparent keeps the corners outside the circle transparent in the PNG.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(-12434878);
            canvas.drawCircle(radius, radius, radius, paint);
            // SRC_IN keeps photo pixels only where the circle was painted. The photo is drawn
            // unscaled at (0,0), so only its top-left square is kept.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(originalBitmap, rect, rect, paint);
            ByteArrayOutputStream stream1 = new ByteArrayOutputStream();
            roundBitmap.compress(Bitmap.CompressFormat.PNG, 100 , stream1);

        try {
            Image img=Image.getInstance(stream1.toByteArray());
            // The square image becomes 127 x 127 pt.
            img.scaleToFit(127F,127F);
            img.setAlignment(Image.ALIGN_CENTER);
            img.setBorder(0);
            c2.addElement(p2);
            c2.addElement(img);
        }
        catch (Exception e){

                e.printStackTrace();
            }

        }
        j.addCell(c2);
        d.add(j);
        /// name
        PdfPTable k =new PdfPTable(100);
        k.setWidthPercentage(100);
        PdfPCell c3= new PdfPCell();
        c3.setColspan(100);
        c3.setHorizontalAlignment(Element.ALIGN_CENTER);
        c3.setBorder(0);
        Paragraph nn = new Paragraph();
        nn.add(fullName);
        nn.setFont(titleFont);
        nn.setAlignment(Element.ALIGN_CENTER);

        c3.addElement(p2);
        c3.addElement(nn);
        k.addCell(c3);
        d.add(k);
        /// specs
        PdfPTable j1 =new PdfPTable(100);
        j1.setWidthPercentage(100);
        PdfPCell c4= new PdfPCell();
        c4.setColspan(100);
        c4.setHorizontalAlignment(Element.ALIGN_CENTER);
        c4.setBorder(0);
        Paragraph j2 = new Paragraph();
        // The first job title serves as the headline here and again as the title of the first
        // experience entry.
        j2.add((String)jobTitles.get(0));
        j2.setFont(statsFont);
        j2.setAlignment(Element.ALIGN_CENTER);
        c4.addElement(j2);
        j1.addCell(c4);
        d.add(j1);
        // Left half (h11) holds profile, contact, skills and hobbies, right-aligned toward the
        // divider. Right half (h2) holds education and experience, left-aligned.
        PdfPTable table1 =new PdfPTable(100);
        table1.setWidthPercentage(100);
        PdfPCell h11 =new PdfPCell();
        h11.setColspan(50);
        h11.setBorder(0);
        PdfPCell h2 = PdfLayoutHelper.createCell(50, 0);

        PdfPTable table2 =PdfLayoutHelper.createTable(100,100);
        PdfPCell h3 = PdfLayoutHelper.createCell(100, 0);
        Paragraph p3 = new Paragraph();
        // The trailing and leading spaces in the section strings keep the text off the center
        // divider.
        p3.add("Profile   ".toUpperCase());
        p3.setFont(sectionHeadingsFont);
        p3.setAlignment(Element.ALIGN_RIGHT);
        PdfLayoutHelper.addElements(h3,p2,p2,p2,p3);
        Paragraph p4=PdfCellHelper.startParagraph(h3,p1);
        p4.add(objective+"   ");
        p4.setFont(bodyTextFont);
        p4.setAlignment(Element.ALIGN_RIGHT);
        h3.addElement(p4);
        h3.addElement(p2);

        Paragraph p5 = new Paragraph();
        p5.add("Contact me   ".toUpperCase());
        p5.setFont(sectionHeadingsFont);
        p5.setAlignment(Element.ALIGN_RIGHT);
        h3.addElement(p2);
        h3.addElement(p5);
        h3.addElement(p1);

        Paragraph p6 = new Paragraph();
        p6.add(mobile+"   ");
        p6.setFont(bodyTextFont);
        p6.setAlignment(Element.ALIGN_RIGHT);
        h3.addElement(p6);
        h3.addElement(p1);

        Paragraph p7 = new Paragraph();
        p7.add(email+"   ");
        p7.setFont(bodyTextFont);
        p7.setAlignment(Element.ALIGN_RIGHT);
        h3.addElement(p7);
        h3.addElement(p1);

        Paragraph p8 = new Paragraph();
        // Java concatenation turns a null part into the text "null".
        p8.add(address+","+city+","+country+"   ");
        p8.setFont(bodyTextFont);
        p8.setAlignment(Element.ALIGN_RIGHT);
        h3.addElement(p8);
        h3.addElement(p1);
        Paragraph d1=PdfCellHelper.startParagraph(h3,p1);
        d1.add("skills   ".toUpperCase());
        d1.setFont(sectionHeadingsFont);
        d1.setAlignment(Element.ALIGN_RIGHT);
        h3.addElement(d1);
        h3.addElement(p1);
        // An empty list still prints the heading, with no entries under it.
        for(int i=0;i<skills.size();i++)
        {
            Paragraph paragraph =new Paragraph();
            paragraph.add("    "+(String)skills.get(i));
            paragraph.setFont(bodyTextFont);
            paragraph.setAlignment(Element.ALIGN_RIGHT);
            h3.addElement(paragraph);
            h3.addElement(p1);
        }
        Paragraph p2f=PdfCellHelper.startParagraph(h3,p1);
        p2f.add("Hobbies   ".toUpperCase());
        p2f.setFont(sectionHeadingsFont);
        p2f.setAlignment(Element.ALIGN_RIGHT);
        h3.addElement(p2f);
        h3.addElement(p1);
        for(int i=0;i<hobbies.size();i++)
        {
            Paragraph paragraph =new Paragraph();
            paragraph.add("     "+(String)hobbies.get(i));
            paragraph.setFont(bodyTextFont);
            paragraph.setAlignment(Element.ALIGN_RIGHT);
            h3.addElement(paragraph);
            h3.addElement(p1);
        }
        table2.addCell(h3);
        PdfPTable table3 =new PdfPTable(100);
        table3.setWidthPercentage(100);
        PdfPCell h4 = PdfLayoutHelper.createCell(100, 0);

        Paragraph p9 = new Paragraph();
        p9.add("   Education".toUpperCase());
        p9.setFont(sectionHeadingsFont);
        p9.setAlignment(Element.ALIGN_LEFT);
        PdfLayoutHelper.addElements(h4,p2,p2,p2,p2);
        h4.addElement(p9);
        h4.addElement(p1);
        // years and institutions are read by the same index, so they must be at least as long as
        // degrees.
        for(int i=0;i<degrees.size();i++) {
            Paragraph p10 = new Paragraph();
            p10.add("   "+((String)degrees.get(i)).toUpperCase()+" - "+(String)years.get(i));
            p10.setFont(subsectionHeadingsFont);
            Paragraph p11 = new Paragraph();
            p11.add("   "+(String)institutions.get(i));
            p11.setFont(subsectionBodyFont);

            h4.addElement(p10);
            h4.addElement(p11);
            h4.addElement(p1);
        }
        h4.addElement(p1);
        h4.addElement(p1);
        Paragraph p12 = new Paragraph();
        p12.add("   Experience".toUpperCase());
        p12.setFont(sectionHeadingsFont);
        p12.setAlignment(Element.ALIGN_LEFT);
        h4.addElement(p12);
        h4.addElement(p1);
        // startDates, endDates, jobDescriptions and jobTitles are read by the same index, so they
        // must be at least as long as companies.
        for(int i=0;i<companies.size();i++)
        {
            Paragraph p13=new Paragraph("   "+((String)companies.get(i)).toUpperCase(),subsectionHeadingsFont);
            Paragraph p15=new Paragraph("    "+(String)startDates.get(i)+" - "+(String)endDates.get(i),pointsTextFont);
            Paragraph p16=new Paragraph("    "+(String)jobDescriptions.get(i),pointsTextFont);
            Paragraph p14=new Paragraph("   "+((String)jobTitles.get(i)),subsectionBodyFont);
            // Entries appear in this order: company, job title, dates, description.
            PdfLayoutHelper.addElements(h4,p13,p14,p15,p16);
            h4.addElement(p1);
        }
        table3.addCell(h4);
        h11.addElement(table2);
        h2.addElement(table3);
        table1.addCell(h11);
        table1.addCell(h2);
        d.add(table1);
    }

    /*
     * Builds the resume pages with iText. The fields are set from outside before addResumeSections
     * runs. List fields hold String items read by index as parallel lists. photoPath and fullName must
     * not be null because equals is called on them.
     */

    /**
     * Adds every section to an open document in page order: optional border and cover letter,
     * background, photo, name header, contacts, about, education, experience, then references,
     * skills and hobbies in one row. Flowing tables land in the order they are added, so moving a
     * block here moves it on the page.
     */
    public final void addResumeSections(Document document) throws DocumentException {


        // Runs only when the first coverLetters item is non-empty. coverDates, coverAddresses and coverLetters
        // each need at least one item here or get(0) throws.
        if (!coverLetters.get(0).equals("") && !coverLetters.get(0).equals("")) {
            // Border sides 1, 2, 4 and 8 are iText's TOP, BOTTOM, LEFT and RIGHT, so all four
            // edges are drawn, inset from the 595 x 842 A4 page.
            Rectangle rectangle3 = new Rectangle(577, 825, 28, 15);
            rectangle3.enableBorderSide(1);
            rectangle3.enableBorderSide(2);
            rectangle3.enableBorderSide(4);
            rectangle3.enableBorderSide(8);
            rectangle3.setBorderColor(BaseColor.BLACK);
            rectangle3.setBorderWidth(1);
            document.add(rectangle3);
            addCoverLetter( document, coverDates.get(0), coverAddresses.get(0), coverLetters.get(0));
        }

        BaseColor white = WebColors.getRGBColor("#FFFFFF");
        BaseColor orange = WebColors.getRGBColor("#FEBA12");


        // Style 1 is bold and 0 is normal. Every font except font2 is white.
        Font font1 = new Font(Font.FontFamily.TIMES_ROMAN, 30.0f, 1, white);
        Font font2 = new Font(Font.FontFamily.TIMES_ROMAN, 18.0f, 1, orange);
        Font font3 = new Font(Font.FontFamily.TIMES_ROMAN, 14.0f, 1, white);
        Font font4 = new Font(Font.FontFamily.TIMES_ROMAN, 13.0f, 0, white);
        Font font5 = new Font(Font.FontFamily.TIMES_ROMAN, 12.0f, 0, white);
        Font font6 = new Font(Font.FontFamily.TIMES_ROMAN, 10.0f, 0, white);
        Font font7 = new Font(Font.FontFamily.TIMES_ROMAN, 2.5f, 0, BaseColor.WHITE);

        // The 2.5-point font makes paragraph6 a very thin blank line used as small vertical
        // spacing. paragraph7 is a 10-point blank line. Both instances are reused in many cells.
        Paragraph paragraph6 = new Paragraph("\n", font7);
        Paragraph paragraph7 = new Paragraph("\n", font6);


        // Resource bitmaps are re-encoded to PNG bytes because Image.getInstance is given a byte
        // array. PNG is lossless, so the quality value 100 has no effect.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.part3);
        ByteArrayOutputStream stream9 = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream9);

        // A failed image is only logged, and the rest of the page is still built.
        try {
            Image image = Image.getInstance(stream9.toByteArray());
            // Placed at the page origin and fitted to A4, so it covers the whole page regardless
            // of where the text flow stands.
            image.setAbsolutePosition(0f, 0f);   // page left bottom corner
            image.scaleToFit(PageSize.A4.getWidth(), PageSize.A4.getHeight());
            document.add(image);
        } catch (Exception e) {
            e.printStackTrace();
        }



        // An empty photoPath skips the photo entirely.
        if (!photoPath.equals("")) {
            Bitmap bitmap2 = BitmapFactory.decodeFile(photoPath);
            Bitmap bitmap3;

            // square canvas sized to the shorter side of the photo
            if (bitmap2.getWidth() > bitmap2.getHeight()) {
                bitmap3 = Bitmap.createBitmap(bitmap2.getHeight(), bitmap2.getHeight(), Bitmap.Config.ARGB_8888);
            } else {
                bitmap3 = Bitmap.createBitmap(bitmap2.getWidth(), bitmap2.getWidth(), Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(bitmap3);

            Paint paint = new Paint();
            // Source and destination are both the full photo bounds, so the photo is drawn
            // unscaled from the top-left corner and anything past the square canvas is clipped.
            // For a 400x300 photo only the left 300 columns remain.
            Rect rect = new Rect(0, 0, bitmap2.getWidth(), bitmap2.getHeight());

            // crop the photo to a circle
            float r = (float) ((bitmap2.getWidth() > bitmap2.getHeight() ? (bitmap2.getHeight()) : (bitmap2.getWidth())) / 2);
            paint.setAntiAlias(true);
            // Clears the canvas to fully transparent, which PNG keeps, so the corners outside the
            // circle show what lies behind the photo.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(-12434878);
            canvas.drawCircle(r, r, r, paint);

            // SRC_IN keeps the photo only where the circle already put alpha, so pixels outside
            // the circle stay transparent. The circle has to be drawn before this mode is set.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap2, rect, rect, paint);

            ByteArrayOutputStream stream10 = new ByteArrayOutputStream();
            bitmap3.compress(Bitmap.CompressFormat.PNG, 100, stream10);

            try {
                Image image = Image.getInstance(stream10.toByteArray());

                // The absolute position is the lower-left corner. With the square image fitted to
                // 145.2 points, the photo spans x 295.8 to 441.0 and y 650.4 to 795.6 on the
                // 842-point-high A4 page.
                image.setAbsolutePosition(295.8f, 650.4f);

                image.scaleToFit(145.2f, 145.2f);


                image.setAlignment(0);
                image.setBorder(0);


                document.add(image);

            } catch (Exception e) {
                e.printStackTrace();
            }


        }



        // The name header, job title and shape7 image are written only for a non-empty fullName.
        // jobTitles must then hold at least one item.
        if (!fullName.equals("")) {
            Paragraph paragraph8 = PdfLayoutHelper.createParagraph(font1);

            paragraph8.add(Chunk.NEWLINE);
            paragraph8.add(Chunk.NEWLINE);
            // The leading spaces indent the name from the left margin.
            paragraph8.add("  " + fullName + "" + "\n\n");
            paragraph8.add(Chunk.NEWLINE);
            paragraph8.setAlignment(0);

            document.add(paragraph8);


            Paragraph paragraph9 = new Paragraph();
            paragraph9.setFont(font2);
            paragraph9.setSpacingAfter(2f);
            paragraph9.add("    "+((String) jobTitles.get(0)).toUpperCase());

            paragraph9.add("\n");
            paragraph9.add("\n");
            paragraph9.add("\n");
            paragraph9.add("\n");
            paragraph9.setAlignment(0);
            document.add(paragraph9);


            Bitmap bitmap4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.shape7);
            ByteArrayOutputStream stream11 = new ByteArrayOutputStream();
            bitmap4.compress(Bitmap.CompressFormat.PNG, 100, stream11);

            try {
                Image instance2 = Image.getInstance(stream11.toByteArray());
                // Absolutely placed at (30, 680) and fitted within 200 x 25 points, independent of
                // the text flow.
                instance2.setAbsolutePosition(30f, 680.0f);
                instance2.scaleToFit(200f, 25.0f);

                document.add(instance2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }




        document.add(paragraph6);


        // 100 equal columns make each colspan a percentage of the width. Every row's spans must
        // add up to 100, here 20 + 30 + 50, because iText does not render a row left incomplete.
        PdfPTable pdfPTable6 = new PdfPTable(100);
        pdfPTable6.setWidthPercentage(100.0f);

        PdfPCell z20 = PdfLayoutHelper.createCell(20, 0);
        PdfPCell z30 = PdfLayoutHelper.createCell(30, 0);
        PdfPCell z50 = PdfLayoutHelper.createCell(50, 0);



        PdfPTable m4 = PdfLayoutHelper.createTable(100, 100.0f);

        PdfPCell z21 = PdfLayoutHelper.createCell(20, 0);
        PdfPCell z31 = PdfLayoutHelper.createCell(80, 0);




        Bitmap bitmap5 = BitmapFactory.decodeResource(context.getResources(), R.drawable.img);
        ByteArrayOutputStream stream12 = new ByteArrayOutputStream();
        bitmap5.compress(Bitmap.CompressFormat.PNG, 100, stream12);
        try {
            Image instance3 = Image.getInstance(stream12.toByteArray());
            instance3.scaleToFit(15.0f, 15.0f);
            // The thin spacer sits above the icon in the same cell, moving the icon down by one
            // 2.5-point line.
            z21.addElement(paragraph6);
            z21.addElement(instance3);
        } catch (Exception e) {
            e.printStackTrace();
        }


        Phrase phrase8 = new Paragraph();
        phrase8.add(this.mobile);
        phrase8.setFont(font4);
        z31.addElement(phrase8);


        m4.addCell(z21);
        m4.addCell(z31);


        PdfPTable m5 = new PdfPTable(100);
        m5.setWidthPercentage(100.0f);

        PdfPCell z22 = PdfLayoutHelper.createCell(15, 0);
        PdfPCell z32 = PdfLayoutHelper.createCell(85, 0);




        Bitmap bitmap6 = BitmapFactory.decodeResource(context.getResources(), R.drawable.email);
        ByteArrayOutputStream stream13 = new ByteArrayOutputStream();
        bitmap6.compress(Bitmap.CompressFormat.PNG, 100, stream13);
        try {
            Image instance4 = Image.getInstance(stream13.toByteArray());
            instance4.scaleToFit(15.0f, 15.0f);
            z22.addElement(paragraph6);
            z22.addElement(instance4);
        } catch (Exception e) {
            e.printStackTrace();
        }


        Phrase phrase9 = new Paragraph();
        phrase9.add(this.email);
        phrase9.setFont(font4);
        z32.addElement(phrase9);



        PdfLayoutHelper.addRow(m5, z22, z32, z20, m4);
        z30.addElement(m5);


        pdfPTable6.addCell(z20);
        pdfPTable6.addCell(z30);
        pdfPTable6.addCell(z50);



        document.add(pdfPTable6);


        PdfPTable pdfPTable7 = new PdfPTable(100);
        pdfPTable7.setWidthPercentage(100.0f);

        PdfPCell pdfPCell16 = new PdfPCell();
        // 40 + 30 + 30 fills the 100 columns.
        pdfPCell16.setColspan(40);
        pdfPCell16.setBorder(0);

        PdfPCell z33 = PdfLayoutHelper.createCell(30, 0);
        PdfPCell z34 = PdfLayoutHelper.createCell(30, 0);




        PdfPTable m6 = PdfLayoutHelper.createTable(100, 100.0f);
        PdfPCell m7 = PdfLayoutHelper.createSpanCell(0, 10);
        PdfPCell z35 = PdfLayoutHelper.createCell(90, 0);




        Bitmap bitmap7 = BitmapFactory.decodeResource(context.getResources(), R.drawable.address);
        ByteArrayOutputStream stream14 = new ByteArrayOutputStream();
        bitmap7.compress(Bitmap.CompressFormat.PNG, 100, stream14);
        try {
            Image instance5 = Image.getInstance(stream14.toByteArray());
            instance5.scaleToFit(15.0f, 15.0f);
            m7.addElement(paragraph6);
            m7.addElement(instance5);
        } catch (Exception e) {
            e.printStackTrace();
        }


        Paragraph paragraph10 = new Paragraph();
        // Empty parts still print their separators, e.g. "city ,  , country".
        paragraph10.add(this.address + " , " + this.city + " , " + this.country);
        paragraph10.setFont(font4);




        PdfCellUtils.addElementAndCells(z35, paragraph10, m6, m7, z35);
        pdfPCell16.addElement(m6);


        pdfPTable7.addCell(pdfPCell16);
        pdfPTable7.addCell(z33);
        pdfPTable7.addCell(z34);


        document.add(pdfPTable7);



        PdfPTable pdfPTable8 = new PdfPTable(100);
        pdfPTable8.setWidthPercentage(100.0f);

        PdfPCell pdfPCell17 = new PdfPCell();
        // 99 + 1 fills the 100 columns.
        pdfPCell17.setColspan(99);

        PdfPCell n2 = PdfCellUtils.spanCell(1);


        Paragraph paragraph11 = new Paragraph();

        PdfLayoutHelper.addHeading("about me", paragraph11, font2, pdfPCell17, paragraph7);

        pdfPCell17.addElement(paragraph11);


        pdfPCell17.addElement(paragraph7);



        pdfPTable8.addCell(pdfPCell17);
        pdfPTable8.addCell(n2);


        document.add(pdfPTable8);



        PdfPTable pdfPTable9 = new PdfPTable(100);
        pdfPTable9.setWidthPercentage(100.0f);

        PdfPCell pdfPCell18 = new PdfPCell();
        pdfPCell18.setColspan(99);




        PdfPCell n3 = PdfCellUtils.spanCell(1);



        Phrase phrase10 = new Paragraph();
        phrase10.add(this.objective);



        phrase10.setFont(font4);
        pdfPCell18.addElement(phrase10);

        PdfCellUtils.addElementAndCells(pdfPCell18, paragraph7, pdfPTable9, pdfPCell18, n3);



        document.add(pdfPTable9);



        PdfPTable pdfPTable10 = new PdfPTable(100);
        pdfPTable10.setWidthPercentage(100.0f);




        PdfPCell n4 = PdfCellUtils.spanCell(99);
        PdfPCell n5 = PdfCellUtils.spanCell(1);


        Paragraph paragraph12 = new Paragraph();

        PdfLayoutHelper.addHeading("Education", paragraph12, font2, n4, paragraph7);



        n4.addElement(paragraph12);
        n4.addElement(paragraph7);
        n4.setHorizontalAlignment(4);




        pdfPTable10.addCell(n4);
        pdfPTable10.addCell(n5);

        document.add(pdfPTable10);



        PdfPTable m8 = PdfLayoutHelper.createTable(100, 100.0f);



        // Only one, two or three degrees get a layout. With none or more than three, only the
        // Education heading is written. institutions, grades and years are read at the same
        // indices, so each must hold at least as many items as degrees.
        if (this.degrees.size() == 1) {

            PdfPCell n6 = PdfCellUtils.spanCell(100);


            Paragraph paragraph13 = new Paragraph(((String) this.degrees.get(0)).toUpperCase(), font3);




            Paragraph paragraph14 = new Paragraph((String) this.institutions.get(0), font4);


            String string2 = "Result : " + (String) this.grades.get(0);
            Paragraph paragraph15 = new Paragraph(string2, font4);

            String string_year = "Year : " + (String) this.years.get(0);
            Paragraph paragraph_year = new Paragraph(string_year, font4);

            n6.addElement(paragraph6);
            n6.addElement(paragraph13);

            PdfLayoutHelper.addElements(n6, paragraph14, paragraph_year, paragraph15, paragraph6);

            m8.addCell(n6);


            document.add(m8);

        }




        if (this.degrees.size() == 2) {

            Paragraph paragraph16 = new Paragraph(((String) this.degrees.get(0)).toUpperCase(), font3);

            Paragraph paragraph17 = new Paragraph((String) this.institutions.get(0), font4);


            String string3 = "Result : " + (String) this.grades.get(0);
            Paragraph paragraph18 = new Paragraph(string3, font4);

            String string_year = "Year : " + (String) this.years.get(0);
            Paragraph paragraph_year = new Paragraph(string_year, font4);

            Paragraph paragraph19 = new Paragraph(((String) this.degrees.get(1)).toUpperCase(), font3);



            Paragraph paragraph20 = new Paragraph((String) this.institutions.get(1), font4);


            String string4 = "Result : " + (String) this.grades.get(1);
            Paragraph paragraph21 = new Paragraph(string4, font4);

            String string_year2 = "Year : " + (String) this.years.get(1);
            Paragraph paragraph_year2 = new Paragraph(string_year2, font4);


            // Two entries split the row 50 + 50.
            PdfPCell n7 = PdfCellUtils.spanCell(50);

            PdfPCell pdfPCell22 = new PdfPCell();
            pdfPCell22.setColspan(50);



            n7.addElement(paragraph6);
            n7.addElement(paragraph16);
            n7.addElement(paragraph17);
            n7.addElement(paragraph_year);
            n7.addElement(paragraph18);
            n7.addElement(paragraph6);

            PdfLayoutHelper.addElements(pdfPCell22, paragraph6, paragraph19, paragraph20, paragraph_year2);

            pdfPCell22.addElement(paragraph21);




            pdfPCell22.addElement(paragraph6);






            m8.addCell(n7);
            m8.addCell(pdfPCell22);

            document.add(m8);


        }


        if (this.degrees.size() == 3) {

            Paragraph paragraph22 = new Paragraph(((String) this.degrees.get(0)).toUpperCase(), font3);

            Paragraph paragraph23 = new Paragraph((String) this.institutions.get(0), font4);


            String string5 = "Result : " + (String) this.grades.get(0);
            Paragraph paragraph24 = new Paragraph(string5, font4);

            String string_year3 = "Year : " + (String) this.years.get(0);
            Paragraph paragraph_year3 = new Paragraph(string_year3, font4);

            Paragraph paragraph25 = new Paragraph(((String) this.degrees.get(1)).toUpperCase(), font3);



            Paragraph paragraph26 = new Paragraph((String) this.institutions.get(1), font4);


            String string6 = "Result : " + (String) this.grades.get(1);
            Paragraph paragraph27 = new Paragraph(string6, font4);

            String string_year4 = "Year : " + (String) this.years.get(1);
            Paragraph paragraph_year4 = new Paragraph(string_year4, font4);





            Paragraph paragraph28 = new Paragraph(((String) this.degrees.get(2)).toUpperCase(), font3);

            Paragraph paragraph29 = new Paragraph((String) this.institutions.get(2), font4);


            String string7 = "Result : " + (String) this.grades.get(2);
            Paragraph paragraph30 = new Paragraph(string7, font4);

            String string_year5 = "Year : " + (String) this.years.get(2);
            Paragraph paragraph_year5 = new Paragraph(string_year5, font4);

            // 34 + 33 + 33 fills the 100 columns, with the spare column going to the first entry.
            PdfPCell pdfPCell23 = PdfCellUtils.spanCell(34);
            PdfPCell pdfPCell24 = PdfCellUtils.spanCell(33);

            PdfPCell pdfPCell25 = new PdfPCell();
            pdfPCell25.setColspan(33);



            pdfPCell23.addElement(paragraph6);
            pdfPCell23.addElement(paragraph22);
            pdfPCell23.addElement(paragraph23);
            pdfPCell23.addElement(paragraph_year3);
            pdfPCell23.addElement(paragraph24);
            pdfPCell23.addElement(paragraph6);


            PdfLayoutHelper.addElements(pdfPCell24, paragraph6, paragraph25, paragraph26, paragraph_year4);
            pdfPCell24.addElement(paragraph27);


            pdfPCell24.addElement(paragraph6);

            pdfPCell25.addElement(paragraph6);



            PdfLayoutHelper.addElements(pdfPCell25, paragraph28, paragraph29, paragraph_year5, paragraph30);

            PdfCellUtils.addElementAndCells(pdfPCell25, paragraph6, m8, pdfPCell23, pdfPCell24);


            m8.addCell(pdfPCell25);

            document.add(m8);


        }




        PdfPTable pdfPTable11 = PdfLayoutHelper.createTable(100, 100.0f);


        PdfPCell n6 = PdfCellUtils.spanCell(100);


        Paragraph paragraph31 = new Paragraph();

        PdfLayoutHelper.addHeading("Experience", paragraph31, font2, n6, paragraph7);



        n6.addElement(paragraph31);
        n6.addElement(paragraph7);
        n6.setHorizontalAlignment(4);





        pdfPTable11.addCell(n6);


        document.add(pdfPTable11);


        PdfPTable t = new PdfPTable(100);
        t.setWidthPercentage(100.0f);


        // Same one-to-three rule as education. companies decides the layout, and startDates,
        // endDates, jobDescriptions and jobTitles are read at the same indices. Any other count
        // leaves only the Experience heading.
        if (this.companies.size() == 1) {

            PdfPCell c = PdfCellUtils.spanCell(100);


            Paragraph paragraph32 = new Paragraph(((String) this.companies.get(0)).toUpperCase(), font3);



            String startDatee = (String) this.startDates.get(0) + " - " + (String) this.endDates.get(0);
            Paragraph t1 = new Paragraph(startDatee, font4);

            Paragraph t2 = new Paragraph((String) this.jobDescriptions.get(0), font4);



            Paragraph t3 = new Paragraph((String) this.jobTitles.get(0), font4);


            PdfLayoutHelper.addElements(c, paragraph6, paragraph32, t3, t1);

            c.addElement(t2);

            t.addCell(c);


            document.add(t);

        }





        if (this.companies.size() == 2) {

            PdfPCell c = PdfCellUtils.spanCell(50);


            Paragraph paragraph32 = new Paragraph(((String) this.companies.get(0)).toUpperCase(), font3);



            String startDatee = (String) this.startDates.get(0) + " - " + (String) this.endDates.get(0);
            Paragraph t1 = new Paragraph(startDatee, font4);

            Paragraph t2 = new Paragraph((String) this.jobDescriptions.get(0), font4);



            Paragraph t3 = new Paragraph((String) this.jobTitles.get(0), font4);




            Paragraph paragraph33 = new Paragraph(((String) this.companies.get(1)).toUpperCase(), font3);



            String startDatee2 = (String) this.startDates.get(1) + " - " + (String) this.endDates.get(1);
            Paragraph t4 = new Paragraph(startDatee2, font4);

            Paragraph t5 = new Paragraph((String) this.jobDescriptions.get(1), font4);



            Paragraph t6 = new Paragraph((String) this.jobTitles.get(1), font4);





            PdfLayoutHelper.addElements(c, paragraph6, paragraph32, t3, t1);

            c.addElement(t2);



            PdfPCell c2 = PdfCellUtils.spanCell(50);

            c2.addElement(paragraph6);
            c2.addElement(paragraph33);
            c2.addElement(t6);

            c2.addElement(t4);
            c2.addElement(t5);


            t.addCell(c);
            t.addCell(c2);


            document.add(t);

        }



        if (this.companies.size() == 3) {

            // 34 + 33 + 33 fills the 100 columns.
            PdfPCell c = PdfCellUtils.spanCell(34);
            PdfPCell c2 = PdfCellUtils.spanCell(33);
            PdfPCell c3 = PdfCellUtils.spanCell(33);


            Paragraph paragraph32 = new Paragraph(((String) this.companies.get(0)).toUpperCase(), font3);



            String startDatee = (String) this.startDates.get(0) + " - " + (String) this.endDates.get(0);
            Paragraph t1 = new Paragraph(startDatee, font4);

            Paragraph t2 = new Paragraph((String) this.jobDescriptions.get(0), font4);



            Paragraph t3 = new Paragraph((String) this.jobTitles.get(0), font4);




            Paragraph paragraph33 = new Paragraph(((String) this.companies.get(1)).toUpperCase(), font3);



            String startDatee2 = (String) this.startDates.get(1) + " - " + (String) this.endDates.get(1);
            Paragraph t4 = new Paragraph(startDatee2, font4);

            Paragraph t5 = new Paragraph((String) this.jobDescriptions.get(1), font4);



            Paragraph t6 = new Paragraph((String) this.jobTitles.get(1), font4);



            Paragraph paragraph34 = new Paragraph(((String) this.companies.get(2)).toUpperCase(), font3);



            String startDatee3 = (String) this.startDates.get(2) + " - " + (String) this.endDates.get(2);
            Paragraph t7 = new Paragraph(startDatee3, font4);

            Paragraph t8 = new Paragraph((String) this.jobDescriptions.get(2), font4);



            Paragraph t9= new Paragraph((String) this.jobTitles.get(2), font4);




            PdfLayoutHelper.addElements(c, paragraph6, paragraph32, t3, t1);

            c.addElement(t2);




            c2.addElement(paragraph6);
            c2.addElement(paragraph33);
            c2.addElement(t6);

            c2.addElement(t4);
            c2.addElement(t5);


            PdfLayoutHelper.addElements(c3, paragraph6, paragraph34, t9, t7);


            PdfCellUtils.addElementAndCells(c3, t8, t, c, c2);




            t.addCell(c3);


            document.add(t);

        }


        PdfPTable t4 = PdfLayoutHelper.createTable(100, 100.0f);




        // References, skills and hobbies share one row split 38 + 31 + 31 = 100.
        PdfPCell t5 = PdfCellUtils.spanCell(38);
        PdfPCell t6 = PdfCellUtils.spanCell(31);
        PdfPCell t7 = PdfCellUtils.spanCell(31);


        Paragraph paragraph35 = new Paragraph();

        PdfLayoutHelper.addHeading("Refrence", paragraph35, font2, t5, paragraph7);


        t5.addElement(paragraph7);

        t5.addElement(paragraph35);
        t5.setHorizontalAlignment(4);


        // The loop count comes from referenceCompanies, whose items are otherwise not printed.
        // referenceNames, referencePhones and referenceEmails must each hold at least that many
        // items.
        for (int j = 0; j < this.referenceCompanies.size(); j++) {


            Paragraph paragraphrefname = new Paragraph(((String) this.referenceNames.get(j)).toUpperCase(), font3);




            String refphone = "phone : " + (String) this.referencePhones.get(j);
            Paragraph paragraphrefphone = new Paragraph(refphone, font4);



            String refmail = "mail : " + (String) this.referenceEmails.get(j);
            Paragraph paragraphrefmail = new Paragraph(refmail, font4);





            t5.addElement(paragraph7);

            t5.addElement(paragraphrefname);
            t5.addElement(paragraphrefphone);

            t5.addElement(paragraphrefmail);

        }





        Paragraph paragraph36 = new Paragraph();

        PdfLayoutHelper.addHeading("Skills", paragraph36, font2, t6, paragraph7);


        t6.addElement(paragraph7);

        t6.addElement(paragraph36);
        t6.addElement(paragraph7);
        t6.setHorizontalAlignment(4);

        // Each skill becomes its own paragraph with a leading space. An empty list leaves just the
        // heading.
        for (int i = 0; i < this.skills.size(); i++) {

            Phrase phrase12 = new Paragraph();
            phrase12.add(" " + ((String) this.skills.get(i)));
            phrase12.setFont(font5);
            t6.addElement(phrase12);
        }



        Paragraph paragraph37 = new Paragraph();

        PdfLayoutHelper.addHeading("hobbies", paragraph37, font2, t7, paragraph7);



        t7.addElement(paragraph7);

        t7.addElement(paragraph37);
        t7.addElement(paragraph7);
        t7.setHorizontalAlignment(4);

        // Same as skills: one paragraph per hobby, and an empty list leaves just the heading.
        for (int i = 0; i < this.hobbies.size(); i++) {

            Phrase phrase12 = new Paragraph();
            phrase12.add(" " + ((String) this.hobbies.get(i)));
            phrase12.setFont(font5);
            t7.addElement(phrase12);
        }


        t4.addCell(t5);
        t4.addCell(t6);
        t4.addCell(t7);


        document.add(t4);
    }

    /*
     * This class holds the resume content as public fields. writePdf reads them and appends the
     * finished layout to an iText Document. The lists are raw ArrayLists whose items are cast to
     * String when read. The context is used only to load drawable resources.
     */

    /**
     * This writes the sections in a fixed order: an optional framed cover letter, the circular
     * photo, the name/title/contact header, Profile, the objective, footerCell, the
     * academic/skills/interests/hobbies columns, and Experience. Any DocumentException from adding
     * an element is passed to the caller.
     */
    public final void writePdf(Document document) throws DocumentException {
        if (!coverLetters.get(0).equals("") && !coverLetters.get(0).equals("")) {
            Rectangle rectangle = new Rectangle(577, 825, 28, 15);
            // Sides 1, 2, 4 and 8 are iText's TOP, BOTTOM, LEFT and RIGHT flags, so all four edges
            // of the frame are drawn. The frame is added only when a cover letter is written.
            rectangle.enableBorderSide(1);
            rectangle.enableBorderSide(2);
            rectangle.enableBorderSide(4);
            rectangle.enableBorderSide(8);
            rectangle.setBorderColor(BaseColor.BLACK);
            rectangle.setBorderWidth(1);
            document.add(rectangle);
            // Needs at least one entry in coverDates, coverAddresses and coverLetters.
            addCoverLetter(document, coverDates.get(0), coverAddresses.get(0), coverLetters.get(0));
        }
        BaseColor sidebarHeadingColor = WebColors.getRGBColor("#252525");
        BaseColor accentColor = WebColors.getRGBColor("#F36D21");
        Font.FontFamily times = Font.FontFamily.TIMES_ROMAN;
        Font font = new Font(times, 30f, Font.BOLD, sidebarHeadingColor);
        Font font2 = new Font(times, 15f, Font.BOLD, accentColor);
        Font font3 = new Font(times, 15f, Font.BOLD, accentColor);
        Font font4 = new Font(times, 13f, Font.NORMAL, BaseColor.BLACK);
        Font font5 = new Font(times, 12f, Font.BOLD, BaseColor.BLACK);
        Font font6 = new Font(times, 5f, Font.NORMAL, BaseColor.BLACK);
        // This 5-point newline is a small vertical spacer. The same instance is reused in many
        // cells below.
        Paragraph paragraph = new Paragraph("\n", font6);
        if (!photoPath.equals("")) {
            // Crop the photo to a circle
            Bitmap croppedPhotoBitmap;
            // An empty photoPath skips the photo. Any other value must name a file BitmapFactory
            // can decode, because the size calls below need a non-null bitmap.
            Bitmap decodeFile = BitmapFactory.decodeFile(photoPath);
            // The output is a square whose side is the shorter edge of the photo. For example, an
            // 800x600 photo gives a 600x600 bitmap.
            if (decodeFile.getWidth() > decodeFile.getHeight()) {
                croppedPhotoBitmap = Bitmap.createBitmap(decodeFile.getHeight(), decodeFile.getHeight(), Bitmap.Config.ARGB_8888);
            } else {
                croppedPhotoBitmap = Bitmap.createBitmap(decodeFile.getWidth(), decodeFile.getWidth(), Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(croppedPhotoBitmap);
            Paint paint = new Paint();
            Rect rect = new Rect(0, 0, decodeFile.getWidth(), decodeFile.getHeight());
            // The integer halving happens before the float conversion. A 601-pixel side gives a
            // radius of 300, not 300.5.
            float radius = (decodeFile.getWidth() > decodeFile.getHeight() ? decodeFile.getHeight() : decodeFile.getWidth()) / 2;
            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(-12434878);
            canvas.drawCircle(radius, radius, radius, paint);
            // SRC_IN keeps the photo's pixels only where the circle was just painted, so the
            // circle must be drawn before this mode is set and before the bitmap is drawn.
            // Everything outside the circle stays transparent.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            // The source and destination rects both cover the whole photo at the same coordinates,
            // so anything past the square is clipped. This keeps the top-left square, not the
            // centre.
            canvas.drawBitmap(decodeFile, rect, rect, paint);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // PNG keeps the transparent corners around the circle. The quality value of 100 is
            // ignored for this lossless format.
            croppedPhotoBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            try {
                Image image = Image.getInstance(byteArrayOutputStream.toByteArray());
                // The absolute position is measured from the page's bottom-left corner. The photo
                // therefore stays in place however the tables after it flow. scaleToFit keeps the
                // aspect ratio, so the square crop ends up at most 100x100.
                image.setAbsolutePosition(30, 700);
                image.scaleToFit(100, 100);
                image.setAlignment(0);
                image.setBorder(0);
                document.add(image);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        PdfPTable createTable = PdfLayoutHelper.createTable(100, 100);
        PdfPCell createPaddedCell = PdfLayoutHelper.createSpanCell(0, 25);
        PdfPCell createWidthCell = PdfLayoutHelper.createCell(75, 0);
        Paragraph createParagraph = PdfLayoutHelper.createParagraph(font);
        createParagraph.add(Chunk.NEWLINE);
        createParagraph.add(this.fullName.toUpperCase() + "\n");
        createParagraph.add(Chunk.NEWLINE);
        // In iText's Element constants, 0 is ALIGN_LEFT.
        createParagraph.setAlignment(0);
        createWidthCell.addElement(createParagraph);
        Paragraph paragraph2 = new Paragraph();
        paragraph2.setFont(font2);
        // The header shows only the first job title, so jobTitles must not be empty.
        paragraph2.add(((String) this.jobTitles.get(0)).toUpperCase());
        paragraph2.add("\n");
        paragraph2.setAlignment(0);
        createWidthCell.addElement(paragraph2);
        PdfPTable pdfPTable2 = new PdfPTable(100);
        pdfPTable2.setWidthPercentage(100);
        PdfPCell createColspanCell = PdfCellHelper.createColspanCell(30);
        Paragraph paragraph3 = new Paragraph(this.mobile, font4);
        createColspanCell.setBorder(0);
        createColspanCell.addElement(paragraph3);
        PdfPCell phoneIconCell = new PdfPCell();
        phoneIconCell.setColspan(5);
        phoneIconCell.setBorder(0);
        Bitmap phoneIcon = BitmapFactory.decodeResource(context.getResources(), 2131165666);
        ByteArrayOutputStream phoneIconStream = new ByteArrayOutputStream();
        phoneIcon.compress(Bitmap.CompressFormat.PNG, 100, phoneIconStream);
        // Each icon follows the same steps: decode the drawable, write it to PNG bytes, and wrap
        // those bytes in an iText Image.
        try {
            Image image = Image.getInstance(phoneIconStream.toByteArray());
            image.scaleToFit(15, 15);
            phoneIconCell.addElement(paragraph);
            phoneIconCell.addElement(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PdfPCell createWidthCell3 = PdfLayoutHelper.createCell(5, 0);
        Bitmap emailIcon = BitmapFactory.decodeResource(context.getResources(), 2131165579);
        ByteArrayOutputStream emailIconStream = new ByteArrayOutputStream();
        emailIcon.compress(Bitmap.CompressFormat.PNG, 100, emailIconStream);
        try {
            Image image = Image.getInstance(emailIconStream.toByteArray());
            createWidthCell3.addElement(paragraph);
            image.scaleToFit(15, 15);
            createWidthCell3.addElement(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PdfPCell createColspanCell2 = PdfCellHelper.createColspanCell(60);
        Paragraph paragraph4 = new Paragraph(this.email, font4);
        createColspanCell2.setBorder(0);
        createColspanCell2.addElement(paragraph4);
        // Cells fill the row left to right in the order they are added: phone icon, number, email
        // icon, email. Their spans, 5 + 30 + 5 + 60, fill all 100 columns. iText leaves out a row
        // that is not completed, so the spans must keep adding up to 100.
        pdfPTable2.addCell(phoneIconCell);
        pdfPTable2.addCell(createColspanCell);
        pdfPTable2.addCell(createWidthCell3);
        pdfPTable2.addCell(createColspanCell2);
        createWidthCell.addElement(pdfPTable2);
        PdfPTable pdfPTable3 = new PdfPTable(100);
        pdfPTable3.setWidthPercentage(100);
        PdfPCell createColspanCell3 = PdfCellHelper.createColspanCell(95);
        // The parts are joined without checking for empty values. For example, an empty city with
        // "X" and "Y" prints ",X,Y".
        Paragraph paragraph5 = new Paragraph(this.address + "," + this.city + "," + this.country, font4);
        createColspanCell3.setBorder(0);
        createColspanCell3.addElement(paragraph5);
        PdfPCell locationIconCell = new PdfPCell();
        locationIconCell.setColspan(5);
        locationIconCell.setBorder(0);
        Bitmap locationIcon = BitmapFactory.decodeResource(context.getResources(), 2131165563);
        ByteArrayOutputStream locationIconStream = new ByteArrayOutputStream();
        locationIcon.compress(Bitmap.CompressFormat.PNG, 100, locationIconStream);
        try {
            Image image = Image.getInstance(locationIconStream.toByteArray());
            image.scaleToFit(15, 15);
            locationIconCell.setHorizontalAlignment(6);
            // In iText's Element constants, 6 is ALIGN_BOTTOM.
            locationIconCell.setVerticalAlignment(6);
            locationIconCell.addElement(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PdfLayoutHelper.addRow(pdfPTable3, locationIconCell, createColspanCell3, createWidthCell, pdfPTable3);
        createTable.addCell(createPaddedCell);
        createTable.addCell(createWidthCell);
        document.add(createTable);
        PdfPTable createTable3 = PdfLayoutHelper.createTable(100, 100);
        PdfPCell createPaddedCell2 = PdfLayoutHelper.createSpanCell(0, 8);
        PdfPCell createWidthCell5 = PdfLayoutHelper.createCell(92, 0);
        Bitmap profileIcon = BitmapFactory.decodeResource(context.getResources(), 2131165676);
        ByteArrayOutputStream profileIconStream = new ByteArrayOutputStream();
        profileIcon.compress(Bitmap.CompressFormat.PNG, 100, profileIconStream);
        try {
            Image image = Image.getInstance(profileIconStream.toByteArray());
            image.scaleToFit(30, 30);
            createPaddedCell2.addElement(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Paragraph paragraph6 = new Paragraph("Profile".toUpperCase(), font2);
        createWidthCell5.setBorder(0);
        createWidthCell5.addElement(paragraph6);
        createWidthCell5.addElement(paragraph);
        createTable3.addCell(createPaddedCell2);
        createTable3.addCell(createWidthCell5);
        document.add(createTable3);
        PdfPTable createTable4 = PdfLayoutHelper.createTable(100, 100);
        PdfPCell objectiveSpacerCell = new PdfPCell();
        objectiveSpacerCell.setBorder(0);
        objectiveSpacerCell.setColspan(8);
        objectiveSpacerCell.setVerticalAlignment(1);
        PdfPCell createWidthCell6 = PdfLayoutHelper.createCell(92, 0);
        Paragraph paragraph7 = new Paragraph(this.objective + "\n", font4);
        createWidthCell6.addElement(paragraph7);
        createWidthCell6.addElement(paragraph);
        createTable4.addCell(objectiveSpacerCell);
        createTable4.addCell(createWidthCell6);
        document.add(createTable4);
        // footerCell is placed after the objective and before the two-column block.
        document.add(this.footerCell);
        // This table has 100 columns, so each colspan acts as a percentage. The left 60 holds the
        // academic block, and the right 40 stacks skills, interests and hobbies.
        PdfPTable columnsTable = new PdfPTable(100);
        columnsTable.setWidthPercentage(100);
        PdfPCell createWidthCell7 = PdfLayoutHelper.createCell(60, 0);
        PdfPCell createWidthCell8 = PdfLayoutHelper.createCell(40, 0);
        PdfPTable createTable6 = PdfLayoutHelper.createTable(100, 100);
        PdfPCell createPaddedCell5 = PdfLayoutHelper.createSpanCell(0, 20);
        PdfPCell interestsCell = new PdfPCell();
        interestsCell.setColspan(80);
        interestsCell.setBorder(0);
        interestsCell.addElement(paragraph);
        Paragraph paragraph8 = new Paragraph("Interests".toUpperCase(), font3);
        interestsCell.setBorder(0);
        interestsCell.addElement(paragraph8);
        interestsCell.addElement(paragraph);
        for (int i = 0; i < this.interests.size(); i++) {
            Phrase createParagraph2 = PdfLayoutHelper.createParagraph(font4);
            createParagraph2.add((String) this.interests.get(i));
            createParagraph2.add("\n");
            interestsCell.addElement(createParagraph2);
        }
        Bitmap interestsIcon = BitmapFactory.decodeResource(context.getResources(), 2131165550);
        ByteArrayOutputStream interestsIconStream = new ByteArrayOutputStream();
        interestsIcon.compress(Bitmap.CompressFormat.PNG, 100, interestsIconStream);
        try {
            Image image = Image.getInstance(interestsIconStream.toByteArray());
            image.scaleToFit(30, 30);
            createPaddedCell5.addElement(paragraph);
            createPaddedCell5.addElement(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
        createTable6.addCell(createPaddedCell5);
        createTable6.addCell(interestsCell);
        PdfPTable hobbiesTable = new PdfPTable(100);
        hobbiesTable.setWidthPercentage(100);
        PdfPCell hobbiesIconCell = PdfLayoutHelper.createSpanCell(0, 20);
        PdfPCell hobbiesCell = new PdfPCell();
        hobbiesCell.setColspan(80);
        hobbiesCell.setBorder(0);
        hobbiesCell.addElement(paragraph);
        Paragraph paragraph9 = new Paragraph("Hobbies".toUpperCase(), font3);
        hobbiesCell.setBorder(0);
        hobbiesCell.addElement(paragraph9);
        hobbiesCell.addElement(paragraph);
        for (int i2 = 0; i2 < this.hobbies.size(); i2++) {
            Phrase createParagraph3 = PdfLayoutHelper.createParagraph(font4);
            createParagraph3.add((String) this.hobbies.get(i2));
            createParagraph3.add("\n");
            hobbiesCell.addElement(createParagraph3);
        }
        // This decodes the same drawable as the interests icon.
        Bitmap hobbiesIcon = BitmapFactory.decodeResource(context.getResources(), 2131165550);
        ByteArrayOutputStream hobbiesIconStream = new ByteArrayOutputStream();
        hobbiesIcon.compress(Bitmap.CompressFormat.PNG, 100, hobbiesIconStream);
        try {
            Image image = Image.getInstance(hobbiesIconStream.toByteArray());
            image.scaleToFit(30, 30);
            hobbiesIconCell.addElement(paragraph);
            hobbiesIconCell.addElement(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
        hobbiesTable.addCell(hobbiesIconCell);
        hobbiesTable.addCell(hobbiesCell);
        PdfPTable academicTable = new PdfPTable(100);
        academicTable.setWidthPercentage(100);
        PdfPCell createPaddedCell6 = PdfLayoutHelper.createSpanCell(0, 12);
        PdfPCell createWidthCell18 = PdfLayoutHelper.createCell(88, 0);
        PdfPTable createTable11 = PdfLayoutHelper.createTable(100, 100);
        PdfPCell createPaddedCell7 = PdfLayoutHelper.createSpanCell(0, 20);
        PdfPCell createWidthCell19 = PdfLayoutHelper.createCell(80, 0);
        Bitmap academicIcon = BitmapFactory.decodeResource(context.getResources(), 2131165680);
        ByteArrayOutputStream academicIconStream = new ByteArrayOutputStream();
        academicIcon.compress(Bitmap.CompressFormat.PNG, 100, academicIconStream);
        try {
            Image image = Image.getInstance(academicIconStream.toByteArray());
            image.scaleToFit(30, 30);
            createPaddedCell6.addElement(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Paragraph paragraph10 = new Paragraph("Academic Qualification".toUpperCase() + "\n", font3);
        createWidthCell18.setBorder(0);
        createWidthCell18.addElement(paragraph10);
        // The loop length comes from degrees alone. institutions, grades and years must each hold
        // at least as many entries, or get() throws.
        for (int i3 = 0; i3 < this.degrees.size(); i3++) {
            Paragraph paragraph11 = new Paragraph(((String) this.degrees.get(i3)).toUpperCase(), font5);
            Paragraph paragraph12 = new Paragraph((String) this.institutions.get(i3), font4);
            Paragraph paragraph13 = new Paragraph("Result : " + ((String) this.grades.get(i3)), font4);
            Paragraph paragraph14 = new Paragraph("Year : " + ((String) this.years.get(i3)), font4);
            createWidthCell18.addElement(paragraph);
            createWidthCell18.addElement(paragraph11);
            createWidthCell18.addElement(paragraph12);
            createWidthCell18.addElement(paragraph13);
            createWidthCell18.addElement(paragraph14);
        }
        Bitmap skillsIcon = BitmapFactory.decodeResource(context.getResources(), 2131165702);
        ByteArrayOutputStream skillsIconStream = new ByteArrayOutputStream();
        skillsIcon.compress(Bitmap.CompressFormat.PNG, 100, skillsIconStream);
        try {
            Image image = Image.getInstance(skillsIconStream.toByteArray());
            image.scaleToFit(30, 30);
            createPaddedCell7.addElement(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Paragraph paragraph15 = new Paragraph("Skills".toUpperCase() + "\n", font3);
        createWidthCell19.setBorder(0);
        createWidthCell19.addElement(paragraph15);
        createWidthCell19.addElement(paragraph);
        for (int i4 = 0; i4 < this.skills.size(); i4++) {
            Phrase createParagraph4 = PdfLayoutHelper.createParagraph(font4);
            createParagraph4.add((String) this.skills.get(i4));
            createParagraph4.add("\n");
            createWidthCell19.addElement(createParagraph4);
        }
        academicTable.addCell(createPaddedCell6);
        academicTable.addCell(createWidthCell18);
        createTable11.addCell(createPaddedCell7);
        createTable11.addCell(createWidthCell19);
        // The academic block goes in the left column.
        createWidthCell7.addElement(academicTable);
        // These three are added in this order, so skills appear above interests, which appear
        // above hobbies.
        createWidthCell8.addElement(createTable11);
        createWidthCell8.addElement(createTable6);
        createWidthCell8.addElement(hobbiesTable);
        columnsTable.addCell(createWidthCell7);
        columnsTable.addCell(createWidthCell8);
        document.add(columnsTable);
        PdfPTable experienceHeaderTable = new PdfPTable(100);
        experienceHeaderTable.setWidthPercentage(100);
        PdfPCell createPaddedCell8 = PdfLayoutHelper.createSpanCell(0, 8);
        PdfPCell createWidthCell20 = PdfLayoutHelper.createCell(92, 0);
        Bitmap experienceIcon = BitmapFactory.decodeResource(context.getResources(), 2131165435);
        ByteArrayOutputStream experienceIconStream = new ByteArrayOutputStream();
        experienceIcon.compress(Bitmap.CompressFormat.PNG, 100, experienceIconStream);
        try {
            Image image = Image.getInstance(experienceIconStream.toByteArray());
            image.scaleToFit(30, 30);
            createPaddedCell8.addElement(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Paragraph paragraph16 = new Paragraph("Experience".toUpperCase(), font2);
        createWidthCell20.setBorder(0);
        createWidthCell20.addElement(paragraph16);
        createWidthCell20.addElement(paragraph);
        experienceHeaderTable.addCell(createPaddedCell8);
        experienceHeaderTable.addCell(createWidthCell20);
        document.add(experienceHeaderTable);
        PdfPTable createTable13 = PdfLayoutHelper.createTable(100, 100);
        PdfPCell createPaddedCell9 = PdfLayoutHelper.createSpanCell(0, 8);
        PdfPCell createWidthCell21 = PdfLayoutHelper.createCell(92, 0);
        PdfPTable createTable14 = PdfLayoutHelper.createTable(100, 100);
        PdfPCell createPaddedCell10 = PdfLayoutHelper.createSpanCell(0, 40);
        // The 40 + 60 split lines up company and dates on the left with title and description on
        // the right.
        PdfPCell createWidthCell22 = PdfLayoutHelper.createCell(60, 0);
        // The loop length comes from jobTitles. companies, startDates, endDates and
        // jobDescriptions must each be at least that long.
        for (int i5 = 0; i5 < this.jobTitles.size(); i5++) {
            Paragraph paragraph17 = new Paragraph(((String) this.companies.get(i5)).toUpperCase(), font5);
            Paragraph paragraph18 = new Paragraph(((String) this.startDates.get(i5)) + " - " + ((String) this.endDates.get(i5)), font4);
            Paragraph paragraph19 = new Paragraph((String) this.jobDescriptions.get(i5), font4);
            Paragraph paragraph20 = new Paragraph(((String) this.jobTitles.get(i5)).toUpperCase(), font5);
            // Every entry is appended to the same two cells rather than to a new row each time.
            // The company and dates go in the left cell, and the title and description go in the
            // right cell.
            createPaddedCell10.addElement(paragraph17);
            createPaddedCell10.addElement(paragraph18);
            createPaddedCell10.addElement(paragraph);
            createWidthCell22.addElement(paragraph20);
            createWidthCell22.addElement(paragraph19);
            createWidthCell22.addElement(paragraph);
        }
        PdfLayoutHelper.addRow(createTable14, createPaddedCell10, createWidthCell22, createWidthCell21, createTable14);
        createTable13.addCell(createPaddedCell9);
        createTable13.addCell(createWidthCell21);
        document.add(createTable13);
    }

    public final void buildResume3(Document document) throws DocumentException {

        // coverLetters must hold at least one element, and coverDates and coverAddresses must hold one when it
        // is non-empty. Only then are the page border and the cover letter added.
        if (!coverLetters.get(0).equals("") && !coverLetters.get(0).equals("")) {

            // Page border
            Rectangle rectangle = new Rectangle(577, 825, 28, 15);
            rectangle.enableBorderSide(1);
            rectangle.enableBorderSide(2);
            rectangle.enableBorderSide(4);
            rectangle.enableBorderSide(8);
            rectangle.setBorderColor(BaseColor.BLACK);
            rectangle.setBorderWidth(1);
            document.add(rectangle);

            addCoverLetter(document, coverDates.get(0), coverAddresses.get(0), coverLetters.get(0));
        }
        // An empty fullName skips both the centred title and the whole two-column body below. The
        // background images are still added.
        if (!fullName.equals("")) {
            Paragraph catPartFirst;
            catPartFirst = new Paragraph();
            catPartFirst.setFont(headingFont);
            catPartFirst.add(Chunk.NEWLINE);
            catPartFirst.add(Chunk.NEWLINE);
            catPartFirst.add(Chunk.NEWLINE);
            catPartFirst.add(Chunk.NEWLINE);

            catPartFirst.add(Chunk.NEWLINE);
            catPartFirst.add(Chunk.NEWLINE);
            catPartFirst.add(Chunk.NEWLINE);
            catPartFirst.add(Chunk.NEWLINE);
            catPartFirst.add(Chunk.NEWLINE);

            catPartFirst.add("    " + fullName + "\n");
            catPartFirst.add(Chunk.NEWLINE);

            catPartFirst.setAlignment(Element.ALIGN_CENTER);

            document.add(catPartFirst);
        }

        // Header background
        Bitmap bmpBK = BitmapFactory.decodeResource(context.getResources(), 2131165344);
        ByteArrayOutputStream streamBK = new ByteArrayOutputStream();
        bmpBK.compress(Bitmap.CompressFormat.PNG, 100, streamBK);
        try {
            Image imgBK = Image.getInstance(streamBK.toByteArray());

            // 662 + 180 = 842, so the header band reaches the top edge of a 595 x 842 page and
            // spans its full width.
            imgBK.setAbsolutePosition(0, 662);
            imgBK.scaleAbsolute(595, 180);
            imgBK.setAlignment(Element.ALIGN_LEFT);
            document.add(imgBK);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Body background
        Bitmap bmpBK2 = BitmapFactory.decodeResource(context.getResources(), 2131165582);
        ByteArrayOutputStream streamBK2 = new ByteArrayOutputStream();
        bmpBK2.compress(Bitmap.CompressFormat.PNG, 100, streamBK2);
        try {
            Image imgBK2 = Image.getInstance(streamBK2.toByteArray());

            // The body image spans x 30 to 565 and y 50 to 722, ending 50 points below the bottom
            // of the header band.
            imgBK2.setAbsolutePosition(30, 50);
            imgBK2.scaleAbsolute(535, 672);
            imgBK2.setAlignment(Element.ALIGN_LEFT);
            document.add(imgBK2);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Frame behind the photo
        Bitmap bmpBK3 = BitmapFactory.decodeResource(context.getResources(), 2131165375);
        ByteArrayOutputStream streamBK3 = new ByteArrayOutputStream();
        bmpBK3.compress(Bitmap.CompressFormat.PNG, 100, streamBK3);
        try {
            Image imgBK3 = Image.getInstance(streamBK3.toByteArray());

            imgBK3.setAbsolutePosition(244, 670);
            imgBK3.scaleToFit(108, 108);
            imgBK3.setAlignment(Element.ALIGN_LEFT);
            // The frame is rotated by 90 degrees and fitted into a 108-point square before the
            // photo is laid inside it.
            imgBK3.setRotation(90);
            document.add(imgBK3);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The photo steps run only for a non-empty path, and photoPath must not be null. The photo
        // is added after the frame so that it lies on top of it.
        if (!photoPath.equals("")) {
            // Crop the photo into a circle
            Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
            Bitmap output;
            if (bitmap.getWidth() > bitmap.getHeight()) {
                output = Bitmap.createBitmap(bitmap.getHeight(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            } else {
                output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getWidth(), Bitmap.Config.ARGB_8888);

            }
            final Canvas canvas = new Canvas(output);

            final Paint paint = new Paint();
            // Source and destination are the full photo while the canvas is only the shorter side
            // square. Only the top-left square is kept, so a 400x300 photo keeps its left 300
            // columns.
            final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

            float r;
            if (bitmap.getWidth() > bitmap.getHeight()) {
                // The int division happens before the float widening, so a 301-pixel side gives r
                // = 150.
                r = (bitmap.getHeight()) / 2;
            } else {
                r = (bitmap.getWidth()) / 2;

            }

            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(0xff424242);
            canvas.drawCircle(r, r, r, paint);
            // SRC_IN keeps photo pixels only where the circle already put alpha. The circle must
            // be drawn before this mode is set, or nothing is masked. Only the circle's alpha
            // matters, not its grey colour.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, rect, rect, paint);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            output.compress(Bitmap.CompressFormat.PNG, 100, stream);
            try {
                Image imgBK1 = Image.getInstance(stream.toByteArray());
                // The photo is placed 4 points inside the frame on each side: 248 - 244 = 4, and 4
                // + 100 + 4 = 108, the frame's fit size.
                imgBK1.setAbsolutePosition(248, 674);
                imgBK1.scaleToFit(100, 100);
                imgBK1.setAlignment(Element.ALIGN_LEFT);
                document.add(imgBK1);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        if (!fullName.equals("")) {
            PdfPTable catPartFirst1 = PdfHelper.createTable(100, 100.0F);

            // Left column: about, skills and contact details
            PdfPCell leftCellmm = new PdfPCell();
            leftCellmm.setBorder(PdfPCell.NO_BORDER);

            leftCellmm.setPaddingTop(25);
            leftCellmm.setPaddingRight(15);

            leftCellmm.setPaddingLeft(15);
            leftCellmm.setBorderWidthLeft(0);
            leftCellmm.setBorderWidthTop(0);
            leftCellmm.setBorderWidthBottom(0);

            // The two columns span 38 + 62 = 100 of the 100 table columns, so both cells fill one
            // complete row. Keep the total at 100 when changing the widths.
            leftCellmm.setColspan(38);

            // Right column: education, experience and interests
            PdfPCell leftCell = new PdfPCell();
            leftCell.setPaddingTop(25);
            leftCell.setPaddingLeft(15);
            leftCell.setPaddingRight(15);
            leftCell.setColspan(62);
            leftCell.setBorder(PdfPCell.NO_BORDER);

            Paragraph mm = new Paragraph("About me\n".toUpperCase(), headingFont2);
            mm.setPaddingTop(15);
            mm.setAlignment(Element.ALIGN_LEFT);
            mm.setSpacingBefore(20);
            Paragraph pp = ParagraphHelper.addAndNewParagraph(leftCellmm, mm);
            pp.setFont(bodyFont);
            PdfHelper.appendText(new StringBuilder(), objective, "\n\n", pp, 3);

            pp.setSpacingBefore(20);
            leftCellmm.addElement(pp);
            // The same AllLines paragraph is added repeatedly as a spacer between sections. Its
            // count per gap sets the vertical spacing.
            Paragraph a1 = AllLines;
            leftCellmm.addElement(a1);
            leftCellmm.addElement(a1);
            leftCellmm.addElement(a1);
            leftCellmm.addElement(a1);

            Paragraph ss = new Paragraph("My Skills\n".toUpperCase(), headingFont2);
            ss.setPaddingTop(15);
            ss.setAlignment(Element.ALIGN_LEFT);

            leftCellmm.addElement(ss);
            leftCellmm.addElement(a1);
            leftCellmm.addElement(a1);
            leftCellmm.addElement(a1);
            leftCellmm.addElement(a1);
            Paragraph pp8 = new Paragraph();
            pp8.setFont(skillsFont);
            // Each skill goes on its own line after one leading space. An empty list leaves only
            // the trailing blank line.
            for (int i = 0; i < skills.size(); i++) {
                pp8.add(" " + skills.get(i) + "\n");
            }
            pp8.add("\n");
            pp8.setAlignment(Element.ALIGN_LEFT);

            leftCellmm.addElement(pp8);
            leftCellmm.addElement(a1);
            leftCellmm.addElement(a1);
            leftCellmm.addElement(a1);
            leftCellmm.addElement(a1);
            Paragraph offcPart3 = new Paragraph("Address : ", headingFont4);
            offcPart3.setPaddingTop(15);
            offcPart3.setAlignment(Element.ALIGN_LEFT);

            leftCellmm.addElement(offcPart3);
            // city and country always share the second line, separated by a comma.
            String txtf9 = address + "\n" + city + ", " + country;
            Paragraph txt_Addre = new Paragraph(txtf9, bodyFont4);
            txt_Addre.setAlignment(Element.ALIGN_LEFT);

            leftCellmm.addElement(txt_Addre);
            leftCellmm.addElement(a1);
            leftCellmm.addElement(a1);
            leftCellmm.addElement(a1);
            leftCellmm.addElement(a1);
            Paragraph phone = new Paragraph("Phone : ", headingFont4);
            phone.setPaddingTop(15);
            phone.setAlignment(Element.ALIGN_LEFT);

            leftCellmm.addElement(phone);
            String phonetxt2 = mobile + "\n";
            Paragraph ph = new Paragraph(phonetxt2, bodyFont4);
            ph.setAlignment(Element.ALIGN_LEFT);

            leftCellmm.addElement(ph);
            leftCellmm.addElement(a1);
            leftCellmm.addElement(a1);
            leftCellmm.addElement(a1);
            leftCellmm.addElement(a1);
            Paragraph mail = new Paragraph("Email : ", headingFont4);
            mail.setPaddingTop(15);
            mail.setAlignment(Element.ALIGN_LEFT);

            leftCellmm.addElement(mail);
            String phonetxt3 = email + "\n";
            Paragraph ph2 = new Paragraph(phonetxt3, bodyFont4);
            ph2.setAlignment(Element.ALIGN_LEFT);

            leftCellmm.addElement(ph2);

            Paragraph edu = new Paragraph("Education\n".toUpperCase(), headingFont2);
            edu.setPaddingTop(15);

            edu.setAlignment(Element.ALIGN_LEFT);

            edu.setSpacingBefore(20);
            Paragraph o = edu;
            PdfHelper.addElements(leftCell, o, a1, a1, a1);
            leftCell.addElement(a1);
            Phrase phrase;

            PdfPTable table = new PdfPTable(100);
            table.setWidthPercentage(100f);
            // passingStatuses drives the loop, and degrees, institutions and years are read at the same
            // index, so each must be at least as long. years is read only when the status is not
            // "Pursuing".
            for (int i = 0; i < passingStatuses.size(); i++) {

                Paragraph phrase1 = PdfHelper.createParagraph(headingFont4);
                phrase = new Phrase(" ");
                phrase.setFont(headingFont4);

                StringBuilder degreeText;
                if (passingStatuses.get(i).equals("Pursuing") || passingStatuses.get(i).equals("Pursuing")) {
                    // A pursued degree reads "Doing <degree> from <institution>" on one line. A
                    // finished one puts the institution on the line after the degree.
                    degreeText = new StringBuilder("   Doing ");
                    degreeText.append(degrees.get(i));
                    degreeText.append(" from ");
                } else {

                    phrase.add(years.get(i));
                    degreeText = new StringBuilder(" ");
                    degreeText.append(degrees.get(i));
                    degreeText.append("\n");

                }

                ParagraphHelper.addLine(degreeText, institutions.get(i), "\n\n", phrase1);

                PdfPCell c3 = new PdfPCell(phrase1);
                PdfPCell cell22a = new PdfPCell(phrase);

                cell22a.setBorder(PdfPCell.NO_BORDER);
                // The 14 + 86 split fills each 100-column row. For "Pursuing" the year cell stays
                // a single space.
                cell22a.setColspan(14);
                table.addCell(cell22a);

                c3.setBorder(PdfPCell.NO_BORDER);
                c3.setColspan(86);
                table.addCell(c3);
            }
            table.setSpacingAfter(5f);
            leftCell.addElement(table);

            Paragraph exch = new Paragraph("Experience\n".toUpperCase(), headingFont2);
            exch.setPaddingTop(15);
            exch.setAlignment(Element.ALIGN_LEFT);
            exch.setSpacingBefore(20);
            Paragraph exchh = exch;
            PdfHelper.addElements(leftCell, exchh, a1, a1, a1);
            leftCell.addElement(a1);
            PdfPTable table1 = new PdfPTable(100);
            table1.setWidthPercentage(100f);
            // jobTitles sets the row count, and companies, startDates, endDates and
            // jobDescriptions are indexed in step with it. Only the description is checked for
            // null or empty. An empty description leaves out its paragraph and its blank line, and
            // the company gets one line break instead of two.
            for (int i = 0; i < jobTitles.size(); i++) {
                Paragraph phrase2 = new Paragraph();
                phrase2.setPaddingTop(15);
                phrase2.setAlignment(Element.ALIGN_LEFT);

                phrase2.setSpacingBefore(20);
                Paragraph phrase_1 = new Paragraph(companies.get(i).toUpperCase(), headingFont4);
                Paragraph phrase_2 = new Paragraph(startDates.get(i), bodyFont4);
                Paragraph phrase_3 = new Paragraph(endDates.get(i), bodyFont4);
                Paragraph phrase_4 = new Paragraph(jobDescriptions.get(i), bodyFont);
                if (jobDescriptions.get(i) == null || jobDescriptions.get(i).equals("")) {
                    phrase2.add(phrase_1);
                    phrase2.add("\n");
                    phrase2.add(phrase_2);
                    phrase2.add(" - ");
                    phrase2.add(phrase_3);
                    phrase2.add("\n\n");
                } else {

                    phrase2.add(phrase_1);
                    phrase2.add("\n\n");
                    phrase2.add(phrase_2);
                    phrase2.add(" - ");
                    phrase2.add(phrase_3);
                    phrase2.add("\n\n");
                    phrase2.add(phrase_4);
                    phrase2.add("\n");
                    phrase2.add("\n");
                }

                PdfPCell c3 = new PdfPCell(phrase2);
                c3.setBorder(PdfPCell.NO_BORDER);
                c3.setColspan(100);
                table1.addCell(c3);
            }
            table1.setSpacingAfter(5f);
            leftCell.addElement(table1);

            Paragraph interestsHeading = new Paragraph("Interests\n".toUpperCase(), headingFont2);
            interestsHeading.setAlignment(Element.ALIGN_LEFT);
            leftCell.addElement(interestsHeading);
            leftCell.addElement(a1);
            leftCell.addElement(a1);
            leftCell.addElement(a1);
            leftCell.addElement(a1);

            Paragraph pp9 = new Paragraph();
            pp9.setFont(bodyFont4);
            // Interests are indented three spaces, one per line. An empty list still adds the
            // heading and a blank line.
            for (int i = 0; i < interests.size(); i++) {
                pp9.add("   " + interests.get(i) + "\n");
            }
            pp9.add("\n");

            pp9.setAlignment(Element.ALIGN_LEFT);

            leftCell.addElement(pp9);

            catPartFirst1.addCell(leftCellmm);
            catPartFirst1.addCell(leftCell);
            document.add(catPartFirst1);
        }
    }

    /*
     * Renders one resume template into an iText Document from the public fields. The list fields are
     * parallel by index: jobTitles drives jobDescriptions, companies, startDates and endDates, and
     * passingStatuses drives degrees, institutions and years. Each driven list needs at least as many entries
     * as its driver, or get() throws IndexOutOfBoundsException.
     */

    /**
     * d must already be open, since iText rejects content added before open(). Absolute positions
     * below are in PDF points with the origin at the bottom-left of a 595 x 842 page.
     */
    public final void buildResume4(Document d) throws DocumentException {
        // The cover letter is added only when the first coverLetters entry is non-empty. The first
        // entries of coverDates, coverAddresses and coverLetters are read, so all three lists must be
        // non-empty.
        if (!this.coverLetters.get(0).equals("") && !this.coverLetters.get(0).equals("")) {
            // Spans x 28..577 and y 15..825 on the 595 x 842 page, leaving 28 pt left, 18 pt
            // right, 15 pt bottom and 17 pt top.
            Rectangle r = new Rectangle(577.0F, 825.0F, 28.0F, 15.0F);
            // Sides 1, 2, 4 and 8 are iText's TOP, BOTTOM, LEFT and RIGHT flags, so all four edges
            // get the 1 pt black border.
            r.enableBorderSide(1);
            r.enableBorderSide(2);
            r.enableBorderSide(4);
            r.enableBorderSide(8);
            r.setBorderColor(BaseColor.BLACK);
            r.setBorderWidth(1.0F);
            d.add(r);
            this.addCoverLetter(d, this.coverDates.get(0), this.coverAddresses.get(0), this.coverLetters.get(0));
        }

        if (!this.fullName.equals("")) {
            Paragraph nameParagraph2 = new Paragraph();
            nameParagraph2.setFont(this.largeNameFont);
            PdfCellHelper.addText(new StringBuilder("    "), this.fullName, "\n", nameParagraph2);
            nameParagraph2.add(Chunk.NEWLINE);
            // Alignment 2 is Element.ALIGN_RIGHT.
            nameParagraph2.setAlignment(2);
            d.add(nameParagraph2);
        }

        // Full-page background image
        Bitmap ReacttwoALine = BitmapFactory.decodeResource(this.context.getResources(), 2131165342);
        ByteArrayOutputStream stream4 = new ByteArrayOutputStream();
        ReacttwoALine.compress(Bitmap.CompressFormat.PNG, 100, stream4);

        try {
            Image imagetwoALine = Image.getInstance(stream4.toByteArray());
            imagetwoALine.setAbsolutePosition(0.0F, 0.0F);
            // 595 x 842 points is the A4 page size, so together with the (0, 0) origin the image
            // covers the whole page.
            imagetwoALine.scaleAbsolute(595.0F, 842.0F);
            imagetwoALine.setAlignment(0);
            d.add(imagetwoALine);
        } catch (Exception var45) {
            var45.printStackTrace();
        }

        // Frame drawn behind the profile photo
        ReacttwoALine = BitmapFactory.decodeResource(this.context.getResources(), 2131165375);
        stream4 = new ByteArrayOutputStream();
        ReacttwoALine.compress(Bitmap.CompressFormat.PNG, 100, stream4);

        try {
            Image imagetwoBLine = Image.getInstance(stream4.toByteArray());
            // The frame is fitted into a 108 pt box at (50, 720). The photo goes at (54, 724) in a
            // 100 pt box, giving a 4 pt inset on each side (108 - 100 = 8, split 4 + 4).
            imagetwoBLine.setAbsolutePosition(50.0F, 720.0F);
            imagetwoBLine.scaleToFit(108.0F, 108.0F);
            imagetwoBLine.setAlignment(0);
            imagetwoBLine.setRotation(90.0F);
            d.add(imagetwoBLine);
        } catch (Exception var47) {
            var47.printStackTrace();
        }

        // An empty photoPath skips the photo entirely, and the frame is still drawn.
        if (!this.photoPath.equals("")) {
            // Crop the photo to a circle
            Bitmap bitmap = BitmapFactory.decodeFile(this.photoPath);
            Bitmap bitmap2;
            // The output is square with side min(width, height). For example, an 800 x 600 photo
            // gives a 600 x 600 canvas.
            if (bitmap.getWidth() > bitmap.getHeight()) {
                bitmap2 = Bitmap.createBitmap(bitmap.getHeight(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            } else {
                bitmap2 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getWidth(), Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(bitmap2);
            Paint paint = new Paint();
            // Source and destination rects are the same full-size rect, so the photo is drawn
            // unscaled from its top-left corner. Whatever falls outside the square canvas is
            // clipped: an 800 x 600 photo keeps its left 600 x 600.
            Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            // Integer division happens before the float cast, so an odd side loses half a pixel.
            // For example, 601 gives radius 300.
            float r2 = (float) ((bitmap.getWidth() > bitmap.getHeight() ? bitmap.getHeight() : bitmap.getWidth()) / 2);
            paint.setAntiAlias(true);
            // Clearing to fully transparent leaves the corners outside the circle transparent in
            // the PNG.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(-12434878);
            canvas.drawCircle(r2, r2, r2, paint);
            // SRC_IN keeps source pixels only where the destination is already painted. The circle
            // must therefore be drawn before the photo, or nothing would be masked.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, rect, rect, paint);
            stream4 = new ByteArrayOutputStream();
            // PNG keeps the transparent corners. Android ignores the quality value for this
            // lossless format.
            bitmap2.compress(Bitmap.CompressFormat.PNG, 100, stream4);

            try {
                Image imagetwoCLine = Image.getInstance(stream4.toByteArray());
                imagetwoCLine.setAbsolutePosition(54.0F, 724.0F);
                imagetwoCLine.scaleToFit(100.0F, 100.0F);
                imagetwoCLine.setAlignment(0);
                d.add(imagetwoCLine);
            } catch (Exception var46) {
                var46.printStackTrace();
            }
        }

        // With an empty fullName, the name line and this whole two-column table are left out. Only
        // the border, cover letter and images remain.
        if (!this.fullName.equals("")) {
            DottedLineSeparator twoBSeparator2 = new DottedLineSeparator();
            PdfPTable MainTable2 = PdfLayoutHelper.createTable(100, 100.0F);
            PdfPCell FirstLay2 = new PdfPCell();
            FirstLay2.setBorder(0);
            FirstLay2.setPaddingTop(25.0F);
            FirstLay2.setPaddingRight(15.0F);
            FirstLay2.setPaddingLeft(15.0F);
            FirstLay2.setBorderWidthLeft(0.0F);
            FirstLay2.setBorderWidthTop(0.0F);
            FirstLay2.setBorderWidthBottom(0.0F);
            // The spans 32 and 68 add up to 100, the first argument passed to createTable, and
            // give the sidebar and main column widths.
            FirstLay2.setColspan(32);
            PdfPCell SecondLay2 = new PdfPCell();
            SecondLay2.setPaddingTop(25.0F);
            SecondLay2.setPaddingLeft(15.0F);
            SecondLay2.setPaddingRight(15.0F);
            SecondLay2.setColspan(68);
            SecondLay2.setBorder(0);
            PdfLayoutHelper.addElements(FirstLay2, this.spacer, this.spacer, this.spacer, this.spacer);
            PdfLayoutHelper.addElements(FirstLay2, this.spacer, this.spacer, this.spacer, this.spacer);
            FirstLay2.addElement(this.spacer);
            FirstLay2.addElement(this.spacer);
            FirstLay2.addElement(this.spacer);
            FirstLay2.addElement(this.spacer);
            Paragraph TitledetailsFirstLay2 = new Paragraph("Contact\n".toUpperCase(), this.headingFont4);
            TitledetailsFirstLay2.setPaddingTop(15.0F);
            TitledetailsFirstLay2.setAlignment(0);
            FirstLay2.addElement(TitledetailsFirstLay2);
            FirstLay2.addElement(this.spacer);
            FirstLay2.addElement(this.spacer);
            FirstLay2.addElement(this.spacer);
            FirstLay2.addElement(this.spacer);
            // Each contact row is a 1-span icon cell plus a 5-span text cell, which fills the six
            // columns.
            PdfPTable LocationTable2 = new PdfPTable(6);
            LocationTable2.setHorizontalAlignment(4);
            PdfPCell position_holderLocationTable2 = new PdfPCell();
            position_holderLocationTable2.setColspan(1);
            position_holderLocationTable2.setHorizontalAlignment(4);
            // The resource must decode to a BitmapDrawable. Any other drawable type makes this
            // cast throw ClassCastException.
            Bitmap bitmaptwoALine2 = ((BitmapDrawable) this.context.getResources().getDrawable(2131165561)).getBitmap();
            stream4 = new ByteArrayOutputStream();
            bitmaptwoALine2.compress(Bitmap.CompressFormat.PNG, 100, stream4);

            try {
                Image ReacttwoALineService2 = Image.getInstance(stream4.toByteArray());
                ReacttwoALineService2.scaleToFit(13.0F, 13.0F);
                position_holderLocationTable2.addElement(ReacttwoALineService2);
                // Vertical alignment 5 is Element.ALIGN_MIDDLE, which centres the 13 pt icon
                // against its text line.
                position_holderLocationTable2.setVerticalAlignment(5);
            } catch (IOException var44) {
                var44.printStackTrace();
            }

            position_holderLocationTable2.setBorder(0);
            LocationTable2.addCell(position_holderLocationTable2);
            // Empty parts still keep their separators. For example, an empty city gives "Pune, ,
            // India".
            String LocationFirstLay2 = this.address + ", " + this.city + ", " + this.country;
            PdfPCell LocationCellLocationTable2 = new PdfPCell(new Paragraph(LocationFirstLay2, this.bodyFont2));
            LocationCellLocationTable2.setColspan(5);
            LocationCellLocationTable2.setHorizontalAlignment(4);
            LocationCellLocationTable2.setBorder(0);
            LocationTable2.addCell(LocationCellLocationTable2);
            PdfPCell position_holderMobileTable2 = new PdfPCell();
            position_holderMobileTable2.setColspan(1);
            position_holderMobileTable2.setHorizontalAlignment(4);
            Bitmap bitmaptwoBLine2 = ((BitmapDrawable) this.context.getResources().getDrawable(2131165664)).getBitmap();
            stream4 = new ByteArrayOutputStream();
            bitmaptwoBLine2.compress(Bitmap.CompressFormat.PNG, 100, stream4);

            try {
                Image twoBService2 = Image.getInstance(stream4.toByteArray());
                twoBService2.scaleToFit(13.0F, 13.0F);
                position_holderMobileTable2.addElement(twoBService2);
                position_holderMobileTable2.setVerticalAlignment(5);
            } catch (IOException var42) {
                var42.printStackTrace();
            }

            position_holderMobileTable2.setBorder(0);
            PdfPCell MobileCellLocationTable2 = new PdfPCell(new Paragraph(this.mobile, this.bodyFont2));
            MobileCellLocationTable2.setColspan(5);
            MobileCellLocationTable2.setHorizontalAlignment(4);
            MobileCellLocationTable2.setBorder(0);
            // Cells fill rows in the order of addCell, so the icon has to be added before its text
            // even though it was created later.
            LocationTable2.addCell(position_holderMobileTable2);
            LocationTable2.addCell(MobileCellLocationTable2);
            PdfPCell position_holderEmailTable2 = new PdfPCell();
            position_holderEmailTable2.setColspan(1);
            position_holderEmailTable2.setHorizontalAlignment(4);
            Bitmap bitmapthreeALine2 = ((BitmapDrawable) this.context.getResources().getDrawable(2131165724)).getBitmap();
            stream4 = new ByteArrayOutputStream();
            bitmapthreeALine2.compress(Bitmap.CompressFormat.PNG, 100, stream4);

            try {
                Image threeALineService2 = Image.getInstance(stream4.toByteArray());
                threeALineService2.scaleToFit(13.0F, 13.0F);
                position_holderEmailTable2.addElement(threeALineService2);
                position_holderEmailTable2.setVerticalAlignment(5);
            } catch (IOException var40) {
                var40.printStackTrace();
            }

            position_holderEmailTable2.setBorder(0);
            LocationTable2.addCell(position_holderEmailTable2);
            String EmailFirstLay2 = this.email + "\n\n";
            PdfPCell EmailCellLocationTable2 = new PdfPCell(new Paragraph(EmailFirstLay2, this.bodyFont2));
            EmailCellLocationTable2.setColspan(5);
            EmailCellLocationTable2.setHorizontalAlignment(4);
            EmailCellLocationTable2.setBorder(0);
            LocationTable2.addCell(EmailCellLocationTable2);
            // footerCell is a shared field, so the colspan and border set here stay on that object
            // after this call.
            PdfPCell footerLocationTable2 = this.footerCell;
            footerLocationTable2.setColspan(5);
            footerLocationTable2.setBorder(0);
            LocationTable2.addCell(footerLocationTable2);
            FirstLay2.addElement(LocationTable2);
            // The same separator instance is added after every sidebar section, and each
            // addElement draws its own line.
            FirstLay2.addElement(twoBSeparator2);
            Paragraph TitlefifthlineService2 = new Paragraph("Hobbies\n".toUpperCase(), this.headingFont4);
            TitlefifthlineService2.setPaddingTop(15.0F);
            TitlefifthlineService2.setAlignment(0);
            FirstLay2.addElement(TitlefifthlineService2);
            FirstLay2.addElement(this.spacer);
            FirstLay2.addElement(this.spacer);
            FirstLay2.addElement(this.spacer);
            FirstLay2.addElement(this.spacer);
            Paragraph HobbyParserFirstLay2 = new Paragraph();
            HobbyParserFirstLay2.setFont(this.bodyFont2);

            // Each entry becomes separatorChunk, four spaces, the text and a newline. An empty
            // list leaves the heading followed by one blank line.
            for (int var29 = 0; var29 < this.hobbies.size(); ++var29) {
                HobbyParserFirstLay2.add(this.separatorChunk);
                HobbyParserFirstLay2.add("    " + (String) this.hobbies.get(var29) + "\n");
            }

            HobbyParserFirstLay2.add("\n");
            HobbyParserFirstLay2.setAlignment(0);
            FirstLay2.addElement(HobbyParserFirstLay2);
            FirstLay2.addElement(twoBSeparator2);
            Paragraph TitlefifthlineLocationTable2 = new Paragraph("languages\n".toUpperCase(), this.headingFont4);
            TitlefifthlineLocationTable2.setPaddingTop(15.0F);
            TitlefifthlineLocationTable2.setAlignment(0);
            FirstLay2.addElement(TitlefifthlineLocationTable2);
            FirstLay2.addElement(this.spacer);
            FirstLay2.addElement(this.spacer);
            FirstLay2.addElement(this.spacer);
            FirstLay2.addElement(this.spacer);
            Paragraph languageParserfifthlineLocationTable2 = new Paragraph();
            languageParserfifthlineLocationTable2.setFont(this.bodyFont2);

            for (int var30 = 0; var30 < this.languages.size(); ++var30) {
                languageParserfifthlineLocationTable2.add(this.separatorChunk);
                languageParserfifthlineLocationTable2.add("    " + (String) this.languages.get(var30) + "\n");
            }

            languageParserfifthlineLocationTable2.add("\n");
            languageParserfifthlineLocationTable2.setAlignment(0);
            FirstLay2.addElement(languageParserfifthlineLocationTable2);
            FirstLay2.addElement(twoBSeparator2);
            Paragraph TitlesecondLay2 = new Paragraph("Skills\n".toUpperCase(), this.headingFont4);
            TitlesecondLay2.setPaddingTop(15.0F);
            TitlesecondLay2.setAlignment(0);
            FirstLay2.addElement(TitlesecondLay2);
            FirstLay2.addElement(this.spacer);
            FirstLay2.addElement(this.spacer);
            FirstLay2.addElement(this.spacer);
            FirstLay2.addElement(this.spacer);
            Paragraph skillParsersecondLay2 = new Paragraph();
            skillParsersecondLay2.setFont(this.bodyFont2);

            for (int var31 = 0; var31 < this.skills.size(); ++var31) {
                skillParsersecondLay2.add(this.separatorChunk);
                skillParsersecondLay2.add("    " + (String) this.skills.get(var31) + "\n");
            }

            skillParsersecondLay2.add("\n");
            skillParsersecondLay2.setAlignment(0);
            FirstLay2.addElement(skillParsersecondLay2);
            FirstLay2.addElement(twoBSeparator2);
            Paragraph TitlefourthlineMainTable2 = new Paragraph("Interests\n".toUpperCase(), this.headingFont4);
            TitlefourthlineMainTable2.setPaddingTop(15.0F);
            TitlefourthlineMainTable2.setAlignment(0);
            FirstLay2.addElement(TitlefourthlineMainTable2);
            FirstLay2.addElement(this.spacer);
            FirstLay2.addElement(this.spacer);
            FirstLay2.addElement(this.spacer);
            FirstLay2.addElement(this.spacer);
            Paragraph parserfourthlineMainTable2 = new Paragraph();
            parserfourthlineMainTable2.setFont(this.bodyFont2);

            for (int var32 = 0; var32 < this.interests.size(); ++var32) {
                parserfourthlineMainTable2.add(this.separatorChunk);
                parserfourthlineMainTable2.add("    " + (String) this.interests.get(var32) + "\n");
            }

            parserfourthlineMainTable2.add("\n");
            parserfourthlineMainTable2.setAlignment(0);
            FirstLay2.addElement(parserfourthlineMainTable2);
            FirstLay2.addElement(twoBSeparator2);
            Paragraph Titlesixthline2 = new Paragraph("About\n".toUpperCase(), this.headingFont4);
            Titlesixthline2.setPaddingTop(15.0F);
            Titlesixthline2.setAlignment(0);
            Titlesixthline2.setSpacingBefore(20.0F);
            Paragraph ObjectiveparserSecondLay2 = PdfCellHelper.startParagraph(SecondLay2, Titlesixthline2);
            ObjectiveparserSecondLay2.setFont(this.bodyFont);
            PdfLayoutHelper.appendAligned(new StringBuilder(), this.objective, "\n\n", ObjectiveparserSecondLay2, 3);
            ObjectiveparserSecondLay2.setSpacingBefore(20.0F);
            SecondLay2.addElement(ObjectiveparserSecondLay2);
            SecondLay2.addElement(this.spacer);
            SecondLay2.addElement(this.spacer);
            SecondLay2.addElement(this.spacer);
            SecondLay2.addElement(this.spacer);
            Paragraph Episodes2 = new Paragraph("experience\n".toUpperCase(), this.headingFont4);
            Episodes2.setPaddingTop(15.0F);
            Episodes2.setAlignment(0);
            SecondLay2.addElement(Episodes2);
            SecondLay2.addElement(this.spacer);
            SecondLay2.addElement(this.spacer);
            SecondLay2.addElement(this.spacer);
            SecondLay2.addElement(this.spacer);
            PdfPTable PhilPathPlanTABLE2 = PdfLayoutHelper.createTable(100, 100.0F);

            PdfPCell dummyPhilPath;
            Paragraph descPlanTable2;

            // Each experience row is a 5-span bullet cell plus a 95-span text cell, which fills
            // the 100 columns.
            for (int var33 = 0; var33 < this.jobTitles.size(); ++var33) {
                Phrase CustomFont2 = new Phrase(" ");
                CustomFont2.setFont(this.bodyFont);
                CustomFont2.add(this.bulletChunkAlt);
                PdfPCell PhilPathTakeLay2 = new PdfPCell(CustomFont2);
                PhilPathTakeLay2.setBorder(0);
                PhilPathTakeLay2.setColspan(5);
                PhilPathTakeLay2.setPaddingTop(5.0F);
                PhilPathPlanTABLE2.addCell(PhilPathTakeLay2);
                descPlanTable2 = new Paragraph();
                descPlanTable2.setFont(this.bodyFont);
                // Only the description is null-checked. A null title, company or date is appended
                // by StringBuilder as the text "null".
                if (this.jobDescriptions.get(var33) != null && !this.jobDescriptions.get(var33).equals("")) {
                    // This gives, for example, "Worked as Engineer in Acme from 2019 to
                    // 2021.\nRole: <description>" followed by a blank line.
                    PdfCellHelper.addText(new StringBuilder("Worked as ").append(this.jobTitles.get(var33)).append(" in ").append(this.companies.get(var33)).append(" from ").append(this.startDates.get(var33)).append(" to ").append(this.endDates.get(var33)).append(".\nRole: "), this.jobDescriptions.get(var33), "\n\n", descPlanTable2);
                } else {
                    // Without a description, the sentence ends at the end date with no full stop
                    // and is followed by a single newline.
                    PdfCellHelper.addText(new StringBuilder("Worked as ").append(this.jobTitles.get(var33)).append(" in ").append(this.companies.get(var33)).append(" from ").append(this.startDates.get(var33)).append(" to "), this.endDates.get(var33), "\n", descPlanTable2);
                }

                PdfPCell PlanTable2 = new PdfPCell(descPlanTable2);
                PlanTable2.setBorder(0);
                PlanTable2.setColspan(95);
                PlanTable2.setPaddingTop(5.0F);
                PhilPathPlanTABLE2.addCell(PlanTable2);
            }

            PhilPathPlanTABLE2.setSpacingAfter(5.0F);
            SecondLay2.addElement(PhilPathPlanTABLE2);
            Paragraph FiscalPlan2 = new Paragraph("EDUCATION\n".toUpperCase(), this.headingFont4);
            FiscalPlan2.setPaddingTop(15.0F);
            FiscalPlan2.setAlignment(0);
            SecondLay2.addElement(FiscalPlan2);
            SecondLay2.addElement(this.spacer);
            SecondLay2.addElement(this.spacer);
            SecondLay2.addElement(this.spacer);
            SecondLay2.addElement(this.spacer);
            PdfPTable SchemeFiscalPlan2 = PdfLayoutHelper.createTable(100, 100.0F);

            // The education loop is driven by passingStatuses.size(), and degrees, institutions and years
            // are read at the same index.
            for (int var34 = 0; var34 < this.passingStatuses.size(); ++var34) {
                Phrase Iconthreelay2 = new Phrase(" ");
                Iconthreelay2.setFont(this.bodyFont);
                Iconthreelay2.add(this.bulletChunkAlt);
                dummyPhilPath = new PdfPCell(Iconthreelay2);
                dummyPhilPath.setBorder(0);
                dummyPhilPath.setColspan(5);
                dummyPhilPath.setPaddingTop(5.0F);
                SchemeFiscalPlan2.addCell(dummyPhilPath);
                descPlanTable2 = new Paragraph();
                descPlanTable2.setFont(this.bodyFont);
                // Only an exact, case-sensitive "Pursuing" selects the "Doing" wording. Any other
                // status, including an empty one, is written as completed and includes the year.
                if (!this.passingStatuses.get(var34).equals("Pursuing") && !this.passingStatuses.get(var34).equals("Pursuing")) {
                    PdfCellHelper.addText(new StringBuilder("   Completed ").append(this.degrees.get(var34)).append(" in ").append(this.years.get(var34)).append(" from "), this.institutions.get(var34), "\n\n", descPlanTable2);
                } else {
                    // The year is not used for an ongoing degree.
                    PdfCellHelper.addText(new StringBuilder("   Doing ").append(this.degrees.get(var34)).append(" from "), this.institutions.get(var34), "\n\n", descPlanTable2);
                }

                PdfPCell dummySchemefivelay2 = new PdfPCell(descPlanTable2);
                dummySchemefivelay2.setBorder(0);
                dummySchemefivelay2.setColspan(95);
                dummySchemefivelay2.setPaddingTop(5.0F);
                SchemeFiscalPlan2.addCell(dummySchemefivelay2);
            }

            SchemeFiscalPlan2.setSpacingAfter(5.0F);
            SecondLay2.addElement(SchemeFiscalPlan2);
            Paragraph Declaration2 = new Paragraph("Declaration\n".toUpperCase(), this.headingFont4);
            Declaration2.setAlignment(0);
            Declaration2.setSpacingBefore(20.0F);
            SecondLay2.addElement(Declaration2);
            // A null date or place is concatenated as the text "null".
            String DeclarationSecondLay2 = this.declaration + "\nDate :  " + this.declarationDate + "\nPlace:  " + this.declarationPlace;
            Paragraph DeclarationparserSecondLay2 = new Paragraph(DeclarationSecondLay2, this.bodyFont);
            DeclarationparserSecondLay2.setSpacingBefore(20.0F);
            SecondLay2.addElement(DeclarationparserSecondLay2);
            SecondLay2.addElement(this.spacer);
            // The sidebar cell must be added before the main cell, because addCell order sets
            // their left-to-right position.
            MainTable2.addCell(FirstLay2);
            MainTable2.addCell(SecondLay2);
            d.add(MainTable2);
        }
    }

    /*
     * Builds the resume PDF body from the public fields, which must all be set before addResumeContent
     * runs. The list fields are parallel: entries that share an index describe the same job or the
     * same education entry.
     */

    /**
     * Lays out one page as a single two-cell row: a 30-column left cell (photo, name, profile,
     * contact, hobbies) and a right cell (experience, education, skills). Needs coverLetters,
     * jobTitles, coverDates and coverAddresses to have an entry at index 0, and photoPath, fullName,
     * objective and mobile to be non-null.
     */
    public final void addResumeContent(Document document) throws DocumentException {
        // The frame and the cover letter are added only when the first coverLetters entry is
        // non-empty. If coverLetters is empty, get(0) throws IndexOutOfBoundsException before
        // anything is drawn.
        if (!coverLetters.get(0).equals("") && !coverLetters.get(0).equals("")) {
            // On an A4 page (595 × 842 pt), these corners span x 28..577 and y 15..825. That
            // leaves about 18 pt on the right and 17 pt at the top.
            Rectangle rectangle1 = new Rectangle(577f, 825f, 28f, 15f);
            // Border sides 1, 2, 4 and 8 are iText's TOP, BOTTOM, LEFT and RIGHT, so all four
            // sides are drawn.
            rectangle1.enableBorderSide(1);
            rectangle1.enableBorderSide(2);
            rectangle1.enableBorderSide(4);
            rectangle1.enableBorderSide(8);
            rectangle1.setBorderColor(BaseColor.BLACK);
            rectangle1.setBorderWidth(1f);
            document.add(rectangle1);
            addCoverLetter(document, coverDates.get(0), coverAddresses.get(0), coverLetters.get(0));
        }
        // All text colours are white except the yellow used for job titles and institutions. The
        // text therefore needs the background image behind it to be readable.
        BaseColor menuColor = WebColors.getRGBColor("#FFFFFF");
        BaseColor yellowColor = WebColors.getRGBColor("#FBCE6C");
        BaseColor textColor = WebColors.getRGBColor("#FFFFFF");
        Font sectionHeaderFont = new Font(Font.FontFamily.TIMES_ROMAN, 17, Font.BOLD, menuColor);
        Font subHeaderFont = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, menuColor);
        Font headerFont2 = new Font(Font.FontFamily.TIMES_ROMAN, 15, Font.NORMAL, yellowColor);
        Font textFont = new Font(Font.FontFamily.TIMES_ROMAN, 11, Font.NORMAL, textColor);
        Font bodyFont = new Font(Font.FontFamily.TIMES_ROMAN, 11, Font.NORMAL, textColor);
        // A 3 pt font makes topSpacing's line break a small gap. resetSpacing uses the 11 pt body
        // font and gives a full blank line.
        Font lineHeightFont = new Font(Font.FontFamily.TIMES_ROMAN, 3, Font.NORMAL);
        Paragraph topSpacing = new Paragraph("\n", lineHeightFont);
        Paragraph resetSpacing = new Paragraph("\n", bodyFont);

        // --- Page Background ---
        Bitmap bgBitmap = BitmapFactory.decodeResource(context.getResources(), 2131165349);
        // Only Image.getInstance sits inside the try. A null bitmap from decodeResource fails at
        // compress() and is not caught here. The same holds for every icon below.
        ByteArrayOutputStream bgStream = new ByteArrayOutputStream();
        bgBitmap.compress(Bitmap.CompressFormat.PNG, 100, bgStream);
        try {
            Image bgImg = Image.getInstance(bgStream.toByteArray());
            // scaleToFit keeps the aspect ratio, so an image whose proportions differ from A4
            // fills only one dimension of the page.
            bgImg.scaleToFit(PageSize.A4.getWidth(), PageSize.A4.getHeight());
            bgImg.setAbsolutePosition(0f, 0f);
            document.add(bgImg);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // --- Main Layout ---
        PdfPTable mainTable = PdfLayoutHelper.createTable(100, 100f);
        // 30 of the 100 main-table columns. The right cell takes the remaining share.
        PdfPCell leftCell = new PdfPCell();
        leftCell.setColspan(30);
        leftCell.setVerticalAlignment(Element.ALIGN_TOP);
        leftCell.setBorder(Rectangle.NO_BORDER);

        PdfPCell rightCell = PdfLayoutHelper.createSpanCell(0, 70);

        // --- Profile Picture ---
        if (!photoPath.equals("")) {
            // An empty photoPath means no photo. decodeFile returns null for a file it cannot
            // decode, and the width check then throws. The crop takes the largest centred square.
            // For example, 400 × 300 gives x = 200 − 150 = 50, y = 0, size 300; 300 × 400 gives x
            // = 0, y = 50, size 300.
            Bitmap bmpOrig = BitmapFactory.decodeFile(photoPath);
            // Crop to a centered square
            Bitmap bmpCropped = (bmpOrig.getWidth() >= bmpOrig.getHeight())
                    ? Bitmap.createBitmap(bmpOrig, bmpOrig.getWidth() / 2 - bmpOrig.getHeight() / 2, 0, bmpOrig.getHeight(), bmpOrig.getHeight())
                    : Bitmap.createBitmap(bmpOrig, 0, bmpOrig.getHeight() / 2 - bmpOrig.getWidth() / 2, bmpOrig.getWidth(), bmpOrig.getWidth());

            ByteArrayOutputStream croppedStream = new ByteArrayOutputStream();
            bmpCropped.compress(Bitmap.CompressFormat.PNG, 100, croppedStream);
            try {
                Image cropImg = Image.getInstance(croppedStream.toByteArray());
                // The crop is square, so fitting to 120 × 120 always yields a 120 × 120 image.
                cropImg.scaleToFit(120f, 120f);
                cropImg.setBorder(Rectangle.NO_BORDER);
                leftCell.addElement(cropImg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // --- Name ---
        Phrase namePhrase = PdfCellHelper.startParagraph(leftCell, resetSpacing);
        namePhrase.add(fullName);
        namePhrase.setFont(sectionHeaderFont);
        leftCell.addElement(namePhrase);

        // --- Job Title ---
        Paragraph jobPara = new Paragraph();
        // The first job title doubles as the headline under the name, so jobTitles must not be
        // empty.
        jobPara.add((String) jobTitles.get(0));
        jobPara.setFont(subHeaderFont);
        jobPara.add("\n");
        leftCell.addElement(jobPara);

        leftCell.addElement(resetSpacing);
        leftCell.addElement(topSpacing);

        // --- Profile Section ---
        PdfPTable profileTable = new PdfPTable(100);
        profileTable.setWidthPercentage(100f);
        // The spans 18 + 82 add up to the table's 100 columns, so the icon and the heading
        // complete exactly one row. iText does not render a row left incomplete. The Contact and
        // Hobbies header tables use the same split.
        PdfPCell iconProfileCell = new PdfPCell();
        iconProfileCell.setColspan(18);
        iconProfileCell.setBorder(Rectangle.NO_BORDER);
        iconProfileCell.setVerticalAlignment(Element.ALIGN_RIGHT);

        PdfPCell profileTextCell = new PdfPCell();
        profileTextCell.setColspan(82);
        profileTextCell.setBorder(Rectangle.NO_BORDER);
        profileTextCell.setVerticalAlignment(Element.ALIGN_CENTER);

        Bitmap profileIcon = BitmapFactory.decodeResource(context.getResources(), 2131165677);
        ByteArrayOutputStream profileStream = new ByteArrayOutputStream();
        profileIcon.compress(Bitmap.CompressFormat.PNG, 100, profileStream);
        try {
            Image profileImg = Image.getInstance(profileStream.toByteArray());
            profileImg.scaleToFit(30f, 30f);
            profileImg.setAlignment(Image.RIGHT);
            iconProfileCell.addElement(resetSpacing);
            iconProfileCell.addElement(profileImg);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The heading paragraph is added to the cell after addSectionHeading has filled it, so it
        // appears below anything the helper placed in the cell itself.
        Paragraph profileTitle = PdfCellHelper.startParagraph(profileTextCell, resetSpacing);
        PdfLayoutHelper.addHeading(" Profile", profileTitle, sectionHeaderFont, profileTextCell, topSpacing);
        profileTextCell.addElement(profileTitle);
        profileTextCell.addElement(resetSpacing);

        profileTable.addCell(iconProfileCell);
        profileTable.addCell(profileTextCell);
        leftCell.addElement(profileTable);

        // --- Objective ---
        Paragraph objectivePara = new Paragraph();
        objectivePara.add(objective);
        // The small gap goes in before the objective paragraph. The full blank line after it
        // separates the objective from the Contact header.
        leftCell.addElement(topSpacing);
        objectivePara.setFont(bodyFont);
        leftCell.addElement(objectivePara);
        leftCell.addElement(resetSpacing);

        // --- Contact Section ---
        PdfPTable contactTable = new PdfPTable(100);
        contactTable.setWidthPercentage(100f);
        PdfPCell iconContactCell = new PdfPCell();
        iconContactCell.setColspan(18);
        iconContactCell.setBorder(Rectangle.NO_BORDER);
        iconContactCell.setVerticalAlignment(Element.ALIGN_RIGHT);

        PdfPCell contactTextCell = new PdfPCell();
        contactTextCell.setColspan(82);
        contactTextCell.setBorder(Rectangle.NO_BORDER);
        contactTextCell.setVerticalAlignment(Element.ALIGN_CENTER);

        Bitmap contactIcon = BitmapFactory.decodeResource(context.getResources(), 2131165397);
        ByteArrayOutputStream contactStream = new ByteArrayOutputStream();
        contactIcon.compress(Bitmap.CompressFormat.PNG, 100, contactStream);
        try {
            Image contactImg = Image.getInstance(contactStream.toByteArray());
            contactImg.scaleToFit(30f, 30f);
            contactImg.setAlignment(Image.RIGHT);
            iconContactCell.addElement(resetSpacing);
            iconContactCell.addElement(contactImg);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Paragraph contactTitle = PdfCellHelper.startParagraph(contactTextCell, resetSpacing);
        PdfLayoutHelper.addHeading(" Contact", contactTitle, sectionHeaderFont, contactTextCell, topSpacing);
        contactTextCell.addElement(contactTitle);
        contactTextCell.addElement(resetSpacing);

        contactTable.addCell(iconContactCell);
        contactTable.addCell(contactTextCell);
        leftCell.addElement(contactTable);
        leftCell.addElement(resetSpacing);

        // --- Mobile ---
        PdfPTable mobileTable = PdfLayoutHelper.createTable(100, 100f);
        PdfPCell mobileLabelCell = PdfLayoutHelper.createCell(10, 0);
        PdfPCell mobileTextCell = PdfLayoutHelper.createCell(90, 0);

        Bitmap phoneIcon = BitmapFactory.decodeResource(context.getResources(), 2131165425);
        ByteArrayOutputStream phoneStream = new ByteArrayOutputStream();
        phoneIcon.compress(Bitmap.CompressFormat.PNG, 100, phoneStream);
        try {
            Image phoneImg = Image.getInstance(phoneStream.toByteArray());
            phoneImg.scaleToFit(11f, 11f);
            mobileLabelCell.addElement(topSpacing);
            mobileLabelCell.addElement(phoneImg);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Paragraph mobilePara = new Paragraph();
        mobilePara.add(mobile);
        mobilePara.setFont(textFont);
        mobileTextCell.addElement(mobilePara);

        mobileTable.addCell(mobileLabelCell);
        mobileTable.addCell(mobileTextCell);
        leftCell.addElement(mobileTable);

        // --- Email ---
        PdfPTable emailTable = PdfLayoutHelper.createTable(100, 100f);
        PdfPCell emailLabelCell = PdfLayoutHelper.createCell(10, 0);
        PdfPCell emailTextCell = PdfLayoutHelper.createCell(90, 0);

        Bitmap emailIcon = BitmapFactory.decodeResource(context.getResources(), 2131165425);
        ByteArrayOutputStream emailStream = new ByteArrayOutputStream();
        emailIcon.compress(Bitmap.CompressFormat.PNG, 100, emailStream);
        try {
            Image emailImg = Image.getInstance(emailStream.toByteArray());
            emailImg.scaleToFit(11f, 11f);
            emailLabelCell.addElement(topSpacing);
            emailLabelCell.addElement(emailImg);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Paragraph emailPara = new Paragraph();
        emailPara.add(email);
        emailPara.setFont(textFont);
        emailTextCell.addElement(emailPara);

        emailTable.addCell(emailLabelCell);
        emailTable.addCell(emailTextCell);
        leftCell.addElement(emailTable);

        // --- Address ---
        PdfPTable addressTable = PdfLayoutHelper.createTable(100, 100f);
        PdfPCell addressLabelCell = PdfLayoutHelper.createSpanCell(0, 10);
        PdfPCell addressTextCell = PdfLayoutHelper.createCell(90, 0);

        Bitmap addressIcon = BitmapFactory.decodeResource(context.getResources(), 2131165425);
        ByteArrayOutputStream addressStream = new ByteArrayOutputStream();
        addressIcon.compress(Bitmap.CompressFormat.PNG, 100, addressStream);
        try {
            Image addrImg = Image.getInstance(addressStream.toByteArray());
            addrImg.scaleToFit(11f, 11f);
            addressLabelCell.addElement(topSpacing);
            addressLabelCell.addElement(addrImg);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Paragraph addressPara = new Paragraph();
        // Each part is concatenated as-is. "A", "B" and "C" give "A , B , C", and a null field
        // prints as "null".
        addressPara.add(address + " , " + city + " , " + country);
        addressPara.setFont(textFont);
        PdfCellHelper.addIconRow(addressTextCell, addressPara, addressTable, addressLabelCell, addressTextCell);

        leftCell.addElement(addressTable);
        leftCell.addElement(resetSpacing);

        // --- Hobbies ---
        PdfPTable hobbiesTable = new PdfPTable(100);
        hobbiesTable.setWidthPercentage(100f);
        PdfPCell hobbiesIconCell = new PdfPCell();
        hobbiesIconCell.setColspan(18);
        hobbiesIconCell.setBorder(Rectangle.NO_BORDER);
        hobbiesIconCell.setVerticalAlignment(Element.ALIGN_RIGHT);

        PdfPCell hobbiesTextCell = new PdfPCell();
        hobbiesTextCell.setColspan(82);
        hobbiesTextCell.setBorder(Rectangle.NO_BORDER);
        hobbiesTextCell.setVerticalAlignment(Element.ALIGN_CENTER);

        Bitmap hobbiesIcon = BitmapFactory.decodeResource(context.getResources(), 2131165463);
        ByteArrayOutputStream hobbiesStream = new ByteArrayOutputStream();
        hobbiesIcon.compress(Bitmap.CompressFormat.PNG, 100, hobbiesStream);
        try {
            Image hobbiesImg = Image.getInstance(hobbiesStream.toByteArray());
            hobbiesImg.scaleToFit(30f, 30f);
            hobbiesImg.setAlignment(Image.RIGHT);
            hobbiesIconCell.addElement(resetSpacing);
            hobbiesIconCell.addElement(hobbiesImg);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Paragraph hobbiesTitle = PdfCellHelper.startParagraph(hobbiesTextCell, resetSpacing);
        PdfLayoutHelper.addHeading(" Hobbies", hobbiesTitle, sectionHeaderFont, hobbiesTextCell, topSpacing);
        hobbiesTextCell.addElement(hobbiesTitle);
        hobbiesTextCell.addElement(resetSpacing);

        hobbiesTable.addCell(hobbiesIconCell);
        hobbiesTable.addCell(hobbiesTextCell);
        leftCell.addElement(hobbiesTable);
        leftCell.addElement(resetSpacing);

        // One 14 pt bold paragraph per hobby, in list order. An empty list leaves only the Hobbies
        // header.
        for (int i = 0; i < hobbies.size(); i++) {
            Paragraph hobbyPara = new Paragraph();
            hobbyPara.add((String) hobbies.get(i));
            hobbyPara.setFont(subHeaderFont);
            leftCell.addElement(hobbyPara);
        }

        // --- Work Experience ---
        PdfPTable experienceTable = PdfLayoutHelper.createTable(100, 100f);
        PdfPCell expIconCell = new PdfPCell();
        // The right column uses a 12 + 88 split, so that column's icons sit in a narrower slot
        // than the 18-column slots on the left.
        expIconCell.setColspan(12);
        expIconCell.setBorder(Rectangle.NO_BORDER);
        expIconCell.setVerticalAlignment(Element.ALIGN_RIGHT);

        PdfPCell expTextCell = new PdfPCell();
        expTextCell.setColspan(88);
        expTextCell.setBorder(Rectangle.NO_BORDER);
        expTextCell.setVerticalAlignment(Element.ALIGN_CENTER);

        Bitmap workIcon = BitmapFactory.decodeResource(context.getResources(), 2131165438);
        ByteArrayOutputStream workStream = new ByteArrayOutputStream();
        workIcon.compress(Bitmap.CompressFormat.PNG, 100, workStream);
        try {
            Image workImg = Image.getInstance(workStream.toByteArray());
            workImg.scaleToFit(30f, 30f);
            workImg.setAlignment(Image.RIGHT);
            expIconCell.addElement(resetSpacing);
            expIconCell.addElement(workImg);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Paragraph expTitle = PdfCellHelper.startParagraph(expTextCell, resetSpacing);
        PdfLayoutHelper.addHeading(" work experience", expTitle, sectionHeaderFont, expTextCell, topSpacing);
        expTextCell.addElement(expTitle);
        expTextCell.addElement(resetSpacing);

        experienceTable.addCell(expIconCell);
        experienceTable.addCell(expTextCell);
        rightCell.addElement(experienceTable);

        // The entry count comes from jobDescriptions. companies, jobTitles, startDates and
        // endDates must each have at least that many entries or get(i) throws. Index 0 of
        // jobTitles is the same title shown under the name.
        for (int i = 0; i < jobDescriptions.size(); i++) {
            PdfPTable jobRow = PdfLayoutHelper.createTable(100, 100f);
            PdfPCell jobIconCell = PdfLayoutHelper.createCell(12, 0);
            PdfPCell jobTextCell = new PdfPCell();
            jobTextCell.setVerticalAlignment(Element.ALIGN_CENTER);
            jobTextCell.setColspan(88);
            jobTextCell.setBorder(Rectangle.NO_BORDER);

            // The bullet bitmap is decoded and PNG-encoded again for every row.
            Bitmap bulletIcon = BitmapFactory.decodeResource(context.getResources(), 2131165668);
            ByteArrayOutputStream bulletStream = new ByteArrayOutputStream();
            bulletIcon.compress(Bitmap.CompressFormat.PNG, 100, bulletStream);
            try {
                Image bulletImg = Image.getInstance(bulletStream.toByteArray());
                bulletImg.scaleToFit(10f, 10f);
                bulletImg.setAlignment(Image.MIDDLE);
                jobIconCell.addElement(resetSpacing);
                // Two blank 11 pt lines push the bullet down to line up with the company name,
                // which follows one blank line in the text cell.
                jobIconCell.addElement(resetSpacing);
                jobIconCell.addElement(bulletImg);
            } catch (Exception e) {
                e.printStackTrace();
            }

            jobTextCell.addElement(resetSpacing);
            // Company names are upper-cased with the default locale. The 5 pt spacing separates
            // the company name from the job title below it.
            Paragraph companyPara = new Paragraph(((String) companies.get(i)).toUpperCase(), subHeaderFont);
            companyPara.setSpacingAfter(5f);
            PdfLayoutHelper.addElements(
                    jobTextCell,
                    companyPara,
                    new Paragraph((String) jobTitles.get(i), headerFont2),
                    new Paragraph((String) startDates.get(i) + " - " + (String) endDates.get(i), bodyFont),
                    new Paragraph((String) jobDescriptions.get(i), bodyFont)
            );

            jobRow.addCell(jobIconCell);
            jobRow.addCell(jobTextCell);
            rightCell.addElement(jobRow);
        }
        rightCell.addElement(resetSpacing);

        // --- Education Section ---
        PdfPTable eduTable = new PdfPTable(100);
        eduTable.setWidthPercentage(100f);
        PdfPCell eduIconCell = new PdfPCell();
        eduIconCell.setColspan(12);
        eduIconCell.setBorder(Rectangle.NO_BORDER);
        eduIconCell.setVerticalAlignment(Element.ALIGN_RIGHT);

        PdfPCell eduTextCell = new PdfPCell();
        eduTextCell.setColspan(88);
        eduTextCell.setBorder(Rectangle.NO_BORDER);
        eduTextCell.setVerticalAlignment(Element.ALIGN_CENTER);

        Bitmap eduIcon = BitmapFactory.decodeResource(context.getResources(), 2131165433);
        ByteArrayOutputStream eduStream = new ByteArrayOutputStream();
        eduIcon.compress(Bitmap.CompressFormat.PNG, 100, eduStream);
        try {
            Image eduImg = Image.getInstance(eduStream.toByteArray());
            eduImg.scaleToFit(30f, 30f);
            eduImg.setAlignment(Image.RIGHT);
            eduIconCell.addElement(resetSpacing);
            eduIconCell.addElement(eduImg);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Paragraph eduTitle = PdfCellHelper.startParagraph(eduTextCell, resetSpacing);
        PdfLayoutHelper.addHeading(" Education", eduTitle, sectionHeaderFont, eduTextCell, topSpacing);
        eduTextCell.addElement(eduTitle);
        eduTextCell.addElement(resetSpacing);

        eduTable.addCell(eduIconCell);
        eduTable.addCell(eduTextCell);
        rightCell.addElement(eduTable);

        // The entry count comes from years. degrees and institutions must have at least as many
        // entries.
        for (int i = 0; i < years.size(); i++) {
            PdfPTable eduRow = PdfLayoutHelper.createTable(100, 100f);
            PdfPCell eduRowIconCell = PdfLayoutHelper.createCell(12, 0);
            PdfPCell eduRowTextCell = new PdfPCell();
            eduRowTextCell.setVerticalAlignment(Element.ALIGN_CENTER);
            eduRowTextCell.setColspan(88);
            eduRowTextCell.setBorder(Rectangle.NO_BORDER);

            Bitmap bulletIcon = BitmapFactory.decodeResource(context.getResources(), 2131165668);
            ByteArrayOutputStream bulletStream = new ByteArrayOutputStream();
            bulletIcon.compress(Bitmap.CompressFormat.PNG, 100, bulletStream);
            try {
                Image bulletImg = Image.getInstance(bulletStream.toByteArray());
                bulletImg.scaleToFit(10f, 10f);
                bulletImg.setAlignment(Image.MIDDLE);
                eduRowIconCell.addElement(resetSpacing);
                eduRowIconCell.addElement(resetSpacing);
                eduRowIconCell.addElement(bulletImg);
            } catch (Exception e) {
                e.printStackTrace();
            }

            eduRowTextCell.addElement(resetSpacing);
            Paragraph degreePara = new Paragraph(((String) degrees.get(i)).toUpperCase(), subHeaderFont);
            Paragraph institutionPara = new Paragraph((String) institutions.get(i), headerFont2);
            Paragraph yearPara = new Paragraph((String) years.get(i), bodyFont);

            eduRowTextCell.addElement(degreePara);
            eduRowTextCell.addElement(institutionPara);
            eduRowTextCell.addElement(yearPara);

            eduRow.addCell(eduRowIconCell);
            eduRow.addCell(eduRowTextCell);
            rightCell.addElement(eduRow);
        }
        rightCell.addElement(resetSpacing);

        // --- Skills Section ---
        PdfPTable skillsTable = new PdfPTable(100);
        skillsTable.setWidthPercentage(100f);
        PdfPCell skillsIconCell = new PdfPCell();
        skillsIconCell.setColspan(12);
        skillsIconCell.setBorder(Rectangle.NO_BORDER);
        skillsIconCell.setVerticalAlignment(Element.ALIGN_RIGHT);

        PdfPCell skillsTextCell = new PdfPCell();
        skillsTextCell.setColspan(88);
        skillsTextCell.setBorder(Rectangle.NO_BORDER);
        skillsTextCell.setVerticalAlignment(Element.ALIGN_CENTER);

        Bitmap skillsIcon = BitmapFactory.decodeResource(context.getResources(), 2131165701);
        ByteArrayOutputStream skillsStream = new ByteArrayOutputStream();
        skillsIcon.compress(Bitmap.CompressFormat.PNG, 100, skillsStream);
        try {
            Image skillsImg = Image.getInstance(skillsStream.toByteArray());
            skillsImg.scaleToFit(30f, 30f);
            skillsImg.setAlignment(Image.RIGHT);
            skillsIconCell.addElement(resetSpacing);
            skillsIconCell.addElement(skillsImg);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Paragraph skillsTitle = PdfCellHelper.startParagraph(skillsTextCell, resetSpacing);
        PdfLayoutHelper.addHeading(" skills", skillsTitle, sectionHeaderFont, skillsTextCell, topSpacing);
        skillsTextCell.addElement(skillsTitle);
        skillsTextCell.addElement(resetSpacing);

        // Skills go into the header's own text cell rather than separate rows. They must be added
        // before the cell is passed to addRow, because the table keeps its own copy of the cell.
        for (int i = 0; i < skills.size(); i++) {
            Paragraph skillPara = new Paragraph((String) skills.get(i), subHeaderFont);
            skillsTextCell.addElement(skillPara);
        }

        PdfLayoutHelper.addRow(skillsTable, skillsIconCell, skillsTextCell, rightCell, skillsTable);

        // PdfPTable.addCell copies the cell, so both cells are added only after all their content.
        // Anything added to leftCell or rightCell after this would not appear.
        mainTable.addCell(leftCell);
        mainTable.addCell(rightCell);
        // The main table is added after the frame, cover letter and background image. It is the
        // last element this method writes.
        document.add(mainTable);
    }

    /*
     * Every list and string field is read directly by buildDocument, so all of them must be set before
     * it runs. The list fields hold strings and are cast on each read.
     */

    // Lays out the resume: header, photo, contact details, skills, references, hobbies,
    // interests, introduction, education, experience and project sections.
    public final void buildDocument(Document document) throws DocumentException {
        // The bordered page and cover letter go out before any resume content, so they come first
        // in the document. coverLetters, coverDates and coverAddresses each need at least one entry here.
        if (!coverLetters.get(0).equals("") && !coverLetters.get(0).equals("")) {
            // A4 is 595 by 842 points, so this border sits 18 points from the right, 17 from the
            // top, 28 from the left and 15 from the bottom.
            Rectangle messageRect = new Rectangle(577, 825, 28, 15);
            messageRect.enableBorderSide(Rectangle.LEFT);
            messageRect.enableBorderSide(Rectangle.TOP);
            messageRect.enableBorderSide(Rectangle.RIGHT);
            messageRect.enableBorderSide(Rectangle.BOTTOM);
            messageRect.setBorderColor(BaseColor.BLACK);
            messageRect.setBorderWidth(1);
            document.add(messageRect);

            addCoverLetter(document, coverDates.get(0), coverAddresses.get(0), coverLetters.get(0));
        }

        BaseColor accentColor=WebColors.getRGBColor("#000000");
        BaseColor accentColor2=WebColors.getRGBColor("#F2694A");
        // This local shadows the field of the same name, and numberFont below takes this local
        // value.
        BaseColor accentColor3=WebColors.getRGBColor("#000000");
        Font.FontFamily fontfam = Font.FontFamily.TIMES_ROMAN;
        Font nameFont = new Font(fontfam, 18, Font.NORMAL , accentColor2);
        Font headingFont = new Font(fontfam, 16, Font.NORMAL , accentColor);
        Font titleFont = new Font(fontfam,10,Font.NORMAL , accentColor);
        Font numberFont =new Font(fontfam,8,Font.NORMAL , accentColor3);
        Font subtitleFont = new Font(fontfam,10+3.5f,Font.NORMAL , accentColor);

        // These "\n" paragraphs act as vertical spacers whose height follows their font size.
        // iText's default leading is 1.5 times the size, so they are about 4.5, 4.5, 12 and 20.25
        // points tall.
        Font smallFont = new Font(fontfam, 3.0f, Font.NORMAL);
        Font smallFont2 = new Font(fontfam, 3.0f, Font.NORMAL);
        Paragraph p2 = new Paragraph("\n", smallFont); // Line End or space
        Paragraph npara = new Paragraph("\n", smallFont2); // Line End or space
        Paragraph Linepara = new Paragraph("\n", numberFont); // Line End or space
        Paragraph divider = new Paragraph("\n", subtitleFont); // Line End or space

        // ----------- Background -----------
        Bitmap bgBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.bgdesign2);
        ByteArrayOutputStream bgStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect.
        bgBitmap.compress(Bitmap.CompressFormat.PNG, 100, bgStream);
        // If the image cannot be built, the error is printed and the resume is produced without a
        // background.
        try {
            Image bgImage = Image.getInstance(bgStream.toByteArray());
            // PDF coordinates start at the bottom-left, so (0, 0) anchors the background at the
            // page corner.
            bgImage.setAbsolutePosition(0, 0);
            // scaleToFit keeps the aspect ratio, so the background is fitted within 595 by 842
            // points rather than stretched.
            bgImage.scaleToFit(PageSize.A4.getWidth(), PageSize.A4.getHeight());
            document.add(bgImage);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //------------ Principal Table for resume ------
        PdfPTable table = PdfLayoutHelper.createTable(100, 100f);

        // ======= 2 Cells in Row =======
        PdfPCell cell1 = PdfLayoutHelper.createCell(75,0);
        PdfPCell cell2 = PdfLayoutHelper.createSpanCell(0, 25);


        //--------Filling Cells ---------------
        //Cell 1 (left)
        Paragraph mname = new Paragraph();
        mname.add(fullName);
        mname.setFont(nameFont);
        mname.setAlignment(Paragraph.ALIGN_CENTER);
        cell1.addElement(mname);
        cell1.addElement(Linepara);

        Paragraph mdegree=new Paragraph();
        mdegree.add((String) jobTitles.get(0));
        // The trailing newline leaves a blank line under the job title, before the photo row ends.
        mdegree.add("\n");
        mdegree.setAlignment(Paragraph.ALIGN_CENTER);
        cell1.addElement(mdegree);


        //Cell 2(right): photo cropped to a circle
        if (!photoPath.equals("")) {
            Bitmap bm2 = BitmapFactory.decodeFile(photoPath);
            int width , height;
            // The square side is the shorter edge, so an 800x600 photo gives a 600x600 bitmap.
            if (bm2.getWidth() > bm2.getHeight()) {
                width = bm2.getHeight();
                height = bm2.getHeight();
            } else {
                width = bm2.getWidth();
                height = bm2.getWidth();
            }
            Bitmap dst2 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(dst2);
            Paint paint2 = new Paint();
            // The same full-size rect is used as source and destination, so the photo is not
            // scaled. Anything outside the top-left square of dst2 is cut off. For an 800x600
            // photo, columns 600 to 799 are dropped.
            final Rect rect2 = new Rect(0, 0, bm2.getWidth(), bm2.getHeight());
            float roundPx2;
            // Integer division runs before the float widening. A 601-pixel edge gives a radius of
            // 300, centred at (300, 300).
            if (bm2.getWidth() > bm2.getHeight()) {
                roundPx2 = bm2.getHeight() / 2;
            } else {
                roundPx2 = bm2.getWidth() / 2;
            }

            paint2.setAntiAlias(true);
            // The bitmap starts fully transparent, so pixels outside the circle stay transparent
            // in the PNG.
            canvas2.drawARGB(0, 0, 0, 0);
            paint2.setColor(0xff424242);
            canvas2.drawCircle(roundPx2, roundPx2, roundPx2, paint2);
            // SRC_IN keeps photo pixels only where the circle was drawn, so the circle must be
            // drawn first. Only its alpha matters, not its colour.
            paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas2.drawBitmap(bm2, rect2, rect2, paint2);
            ByteArrayOutputStream stream10 = new ByteArrayOutputStream();
            // PNG keeps the alpha channel that gives the round cut-out. A format without alpha
            // would fill the corners.
            dst2.compress(Bitmap.CompressFormat.PNG, 100, stream10);
            try {
                Image profileImage = Image.getInstance(stream10.toByteArray());
                // The photo is limited to 125 by 125 points whatever its pixel size.
                profileImage.scaleToFit(125, 125);
                profileImage.setAlignment(Image.UNDERLYING);
                profileImage.setBorder(Image.NO_BORDER);
                cell2.addElement(profileImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Finish filling cell1 and cell2 before this call: iText's PdfPTable.addCell stores a copy
        // of the cell, so elements added to a cell afterwards do not appear in the table.
        table.addCell(cell1);
        table.addCell(cell2);
        document.add(table);

        // --------- Header Table End -----------

        //For Two Block in rows
        PdfPTable MainTable = PdfLayoutHelper.createTable(100, 100f);

        // blk1 (66), blk4 (4) and blk2 (30) together fill the 100 columns of MainTable. blk1 is
        // the main column, blk4 the gutter and blk2 the sidebar.
        PdfPCell blk1 = new PdfPCell();
        blk1.setColspan(66);
        blk1.setBorder(Rectangle.NO_BORDER);
        blk1.addElement(divider);

        PdfPCell blk4 = new PdfPCell();
        blk4.setColspan(4);
        blk4.setBorder(Rectangle.NO_BORDER);
        blk4.addElement(divider);

        PdfPCell blk2 = new PdfPCell();
        blk2.setBorder(Rectangle.NO_BORDER);
        blk2.setColspan(30);
        blk2.addElement(divider);

        //----------------- Contact details
        PdfPTable contactTable = PdfLayoutHelper.createTable(100, 100f);

        PdfPCell left = PdfLayoutHelper.createSpanCell(0, 30);
        PdfPCell right = PdfLayoutHelper.createSpanCell(0, 70);

        Phrase contact = new Paragraph();
        contact.add("Addres: ");
        contact.add("\n");
        contact.add("\n");
        left.addElement(contact);
        left.addElement(Linepara);

        Phrase pno=new Paragraph();
        pno.add("Phone: ");
        left.addElement(pno);
        left.addElement(Linepara);

        Phrase mail=new Paragraph();
        mail.add("Email: ");
        left.addElement(mail);
        left.addElement(Linepara);



        Phrase contact2 = new Paragraph();
        // String concatenation turns a null part into the text "null", and an empty part leaves
        // adjacent commas.
        contact2.add(address + "," + city + "," + country);
        contact2.setFont(titleFont);
        right.addElement(contact2);
        right.addElement(Linepara);

        Phrase number = new Paragraph();
        number.add(mobile);
        number.setFont(titleFont);
        right.addElement(number);

        Phrase mailid=DocumentHelpers.addParagraphToCell(right, Linepara);
        mailid.add(email);
        mailid.setFont(titleFont);
        right.addElement(mailid);

        //Add Cells to Table and to Second Block
        DocumentHelpers.addCellsToTable(right, Linepara, contactTable, left, right);
        blk2.addElement(contactTable);
        blk2.addElement(Linepara);


        //---------------- Skills Section ------------------
        Paragraph skillTitle=new Paragraph();
        PdfLayoutHelper.addHeading("Skills", skillTitle, headingFont, blk2, skillTitle);
        blk2.addElement(Linepara);

        // Each skill is followed by the small p2 spacer rather than a full line, which keeps the
        // list compact. An empty list prints only the heading.
        for (int i = 0; i < skills.size(); i++) {
            Phrase skillstxt = new Paragraph();
            skillstxt.add((String) skills.get(i));
            blk2.addElement(skillstxt);
            blk2.addElement(p2);
        }

        //--------------- Reference ---------------
        Paragraph ref = DocumentHelpers.addParagraphToCell(blk2, Linepara);
        PdfLayoutHelper.addHeading("Reference", ref, headingFont, blk2, ref);
        blk2.addElement(Linepara);


        // Only the first reference is printed. referenceNames, referencePhones and referenceEmails
        // each need at least one entry.
        Paragraph refName = new Paragraph((String) referenceNames.get(0));
        Paragraph refNumber = new Paragraph("P : " + (String) referencePhones.get(0), titleFont);
        Paragraph refMail = new Paragraph("M : " + (String) referenceEmails.get(0), titleFont);
        blk2.addElement(refName);
        blk2.addElement(refNumber);
        blk2.addElement(refMail);
        blk2.addElement(Linepara);

        //Hobbies

        Paragraph Hobbiestitle=new Paragraph();
        PdfLayoutHelper.addHeading("Hobbies", Hobbiestitle, headingFont, blk2, Hobbiestitle);
        blk2.addElement(Linepara);



        for (int i = 0; i < hobbies.size(); i++) {
            Phrase hobby = new Paragraph();
            hobby.add((String) hobbies.get(i));
            blk2.addElement(hobby);
            blk2.addElement(p2);
        }


        //interests
        Paragraph Interestitle=DocumentHelpers.addParagraphToCell(blk2, Linepara);
        PdfLayoutHelper.addHeading("Interests", Interestitle, headingFont, blk2, Interestitle);
        blk2.addElement(Linepara);


        for (int i = 0; i < interests.size(); i++) {
            Phrase interest = new Paragraph();
            interest.add((String) interests.get(i));
            blk2.addElement(interest);
            blk2.addElement(p2);
        }


        //--------First block  Components --------
        //--------- Objective Section ------
        PdfPTable objectiveTable = PdfLayoutHelper.createTable(100, 100f);

        PdfPCell firstleft = new PdfPCell();
        firstleft.setBorder(Rectangle.NO_BORDER);
        firstleft.setColspan(9);
        firstleft.setVerticalAlignment(2);
        PdfPCell secondright2 = new PdfPCell();
        secondright2.setBorder(Rectangle.NO_BORDER);
        secondright2.setColspan(91);
        secondright2.setVerticalAlignment(1);
        Bitmap b1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon);
        ByteArrayOutputStream stream9 = new ByteArrayOutputStream();
        b1.compress(Bitmap.CompressFormat.PNG, 100, stream9);
        try {
            Image checkIcon = Image.getInstance(stream9.toByteArray());
            checkIcon.scaleToFit(15, 15);
            checkIcon.setAlignment(Image.RIGHT);
            // This small spacer sits above the icon and pushes it down beside the section heading.
            firstleft.addElement(npara);
            firstleft.addElement(checkIcon);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Paragraph objectiveSection = new Paragraph();
        PdfLayoutHelper.addHeading("Introduction", objectiveSection, nameFont, secondright2, objectiveSection);
        Paragraph objectiveSection2 = DocumentHelpers.addParagraphToCell(secondright2, Linepara);
        DocumentHelpers.appendToParagraph(new StringBuilder(), this.objective, "   ", objectiveSection2);

        DocumentHelpers.addCellsToTable(secondright2, objectiveSection2, objectiveTable, firstleft, secondright2);
        blk1.addElement(objectiveTable);



        //--- Education Section ---
        // Create table with 100 columns
        PdfPTable education = new PdfPTable(100);
        education.setWidthPercentage(100f);

        PdfPCell firstleft3 = new PdfPCell();
        firstleft3.setColspan(9);
        firstleft3.setBorder(Rectangle.NO_BORDER);
        firstleft3.setVerticalAlignment(2);

        PdfPCell secondright3 = new PdfPCell();
        secondright3.setColspan(91);
        secondright3.setBorder(Rectangle.NO_BORDER);
        secondright3.setVerticalAlignment(1);
        Bitmap b3 = BitmapFactory.decodeResource(context.getResources(),R.drawable.icon);
        ByteArrayOutputStream stream3 = new ByteArrayOutputStream();
        b3.compress(Bitmap.CompressFormat.PNG, 100,stream3);
        Image checkicon3;

        try {
            checkicon3 = Image.getInstance(stream3.toByteArray());
            checkicon3.scaleToFit(15,15);
            checkicon3.setAlignment(Image.RIGHT);
            firstleft3.addElement(Linepara);
            firstleft3.addElement(npara);
            firstleft3.addElement(checkicon3);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //Big table right side


        Paragraph EducationSection = DocumentHelpers.addParagraphToCell(secondright3,Linepara);
        PdfLayoutHelper.addHeading("Education", EducationSection, nameFont, secondright3, EducationSection);
        secondright3.addElement(Linepara);

        // institutions and years are read at the same index as degrees, so each must be at least
        // as long as degrees.
        for (int i = 0; i < degrees.size(); i++) {
            Paragraph qualification = new Paragraph((String) degrees.get(i));
            Paragraph school = new Paragraph((String) institutions.get(i));
            Paragraph year = new Paragraph((String) years.get(i));
            secondright3.addElement(qualification);
            secondright3.addElement(school);
            secondright3.addElement(year);
            secondright3.addElement(Linepara);
        }

        education.addCell(firstleft3);
        education.addCell(secondright3);
        blk1.addElement(education);

//// ------- Experience Section --------
        PdfPTable experienceSection = PdfLayoutHelper.createTable(100, 100f);

        PdfPCell experienceSectionfirstleft = new PdfPCell();
        experienceSectionfirstleft.setBorder(Rectangle.NO_BORDER);
        experienceSectionfirstleft.setColspan(9);
        experienceSectionfirstleft.setVerticalAlignment(2);
        PdfPCell experienceSectionSecondRight = new PdfPCell();
        experienceSectionSecondRight.setColspan(91);
        experienceSectionSecondRight.setBorder(Rectangle.NO_BORDER);
        experienceSectionSecondRight.setVerticalAlignment(1);

        Bitmap b5 = BitmapFactory.decodeResource(context.getResources(),R.drawable.icon);
        ByteArrayOutputStream stream5 = new ByteArrayOutputStream();
        b5.compress(Bitmap.CompressFormat.PNG, 100,stream5);
        Image checkicon5;
        try {
            checkicon5 = Image.getInstance(stream5.toByteArray());
            checkicon5.scaleToFit(15,15);
            checkicon5.setAlignment(Image.RIGHT);
            experienceSectionfirstleft.addElement(Linepara);
            experienceSectionfirstleft.addElement(npara);
            experienceSectionfirstleft.addElement(checkicon5);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Paragraph experienceHeading = DocumentHelpers.addParagraphToCell(experienceSectionSecondRight,Linepara);
        PdfLayoutHelper.addHeading("Experience", experienceHeading, nameFont, experienceSectionSecondRight, experienceHeading);
        experienceSectionSecondRight.addElement(Linepara);

        // jobTitles, startDates, endDates and jobDescriptions are indexed in step with companies
        // and must be at least as long. jobTitles.get(0) also appears as the header subtitle.
        for (int i = 0; i < companies.size(); i++) {
            // toUpperCase() follows the device's default locale, so the same company name can come
            // out differently on different devices.
            Paragraph company = new Paragraph(((String) companies.get(i)).toUpperCase());
            Paragraph title = new Paragraph((String) jobTitles.get(i));
            Paragraph date = new Paragraph((String) startDates.get(i) + " - " + (String) endDates.get(i));
            Paragraph description = new Paragraph((String) jobDescriptions.get(i));
            PdfLayoutHelper.addElements(experienceSectionSecondRight, company, title, date, description);
            experienceSectionSecondRight.addElement(Linepara);
        }

        experienceSection.addCell(experienceSectionfirstleft);
        experienceSection.addCell(experienceSectionSecondRight);
        blk1.addElement(experienceSection);

//// ---- Project Section ---
        PdfPTable projectTable = PdfLayoutHelper.createTable(100, 100f);

        PdfPCell firstleft4 = new PdfPCell();
        firstleft4.setBorder(Rectangle.NO_BORDER);
        firstleft4.setColspan(9);
        firstleft4.setVerticalAlignment(2);
        PdfPCell secondright4 = new PdfPCell();
        secondright4.setColspan(91);
        secondright4.setBorder(Rectangle.NO_BORDER);
        secondright4.setVerticalAlignment(1);

        Bitmap b4 = BitmapFactory.decodeResource(context.getResources(),R.drawable.icon);
        ByteArrayOutputStream stream4 = new ByteArrayOutputStream();
        b4.compress(Bitmap.CompressFormat.PNG, 100,stream4);
        Image checkicon4;
        try {
            checkicon4 = Image.getInstance(stream4.toByteArray());
            checkicon4.scaleToFit(15,15);
            checkicon4.setAlignment(Image.RIGHT);
            firstleft4.addElement(npara);
            firstleft4.addElement(checkicon4);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Paragraph projectHeading = new Paragraph();
        PdfLayoutHelper.addHeading("Project", projectHeading, nameFont, secondright4, projectHeading);
        secondright4.addElement(p2);

        // Only the first project is printed. titles, roles and durations each need at least one
        // entry.
        Paragraph projectTitle = new Paragraph(((String) titles.get(0)).toUpperCase());
        Paragraph projectSubtitle = new Paragraph((String) roles.get(0));
        Paragraph projectDate = new Paragraph((String) durations.get(0));
        secondright4.addElement(projectTitle);
        secondright4.addElement(projectSubtitle);
        secondright4.addElement(projectDate);
        PdfLayoutHelper.addRow(projectTable, firstleft4, secondright4, blk1, projectTable);

//--Connect Table Blocks
        MainTable.addCell(blk1);
        // blk4 holds only a spacer and forms the empty gap between the two columns.
        MainTable.addCell(blk4);
        MainTable.addCell(blk2);

        // MainTable is added after the header table, so the two-column body follows it on the
        // page.
        document.add(MainTable);
    }

    /*
     * The public fields are the resume data this task renders. They must be populated before
     * writeResume4 is called.
     */

    /**
     * This method builds the optional framed cover letter, the page background, then a two-column
     * table. The left column holds the photo, name, about, contact and references; the right holds
     * experience, education and skills. All list and string fields must be set, and the paired
     * lists must be index-aligned.
     */
    public final void writeResume4(Document document) throws DocumentException {
        int clor1 = 577;
        int clor2 = 825;
        int clor3 = 28;
        int clor4 = 15;
        // cover letter
        if(!coverLetters.get(0).equals("") && !coverLetters.get(0).equals("")){
            // The corners are passed upper-right first, so the frame covers x 28–577 and y 15–825.
            // On an A4 page (595×842) that leaves 28 pt on the left, 18 on the right, 17 at the
            // top and 15 at the bottom.
            Rectangle rectangle = new Rectangle(clor1,clor2,clor3,clor4);
            // Sides 1, 2, 4 and 8 are the top, bottom, left and right border flags, so all four
            // edges are stroked.
            rectangle.enableBorderSide(1);
            rectangle.enableBorderSide(2);
            rectangle.enableBorderSide(4);
            rectangle.enableBorderSide(8);
            rectangle.setBorderColor(BaseColor.BLACK);
            rectangle.setBorderWidth(1);
            document.add(rectangle);
            // The frame is added just before the cover letter, so it is drawn on that page, ahead
            // of the resume layout.
            addCoverLetter(document, coverDates.get(0), coverAddresses.get(0), coverLetters.get(0));
        }


        BaseColor colorW = WebColors.getRGBColor("#FFFFFF");
        BaseColor colorB = WebColors.getRGBColor("#5DF1FE");
        BaseColor colorG = WebColors.getRGBColor("#1F2835");

        Font fontW = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD, colorW);
        Font fontB = new Font(Font.FontFamily.TIMES_ROMAN, 16, Font.NORMAL, colorB);
        Font fontH = new Font(Font.FontFamily.TIMES_ROMAN, 15, Font.BOLD, colorW);
        Font fontHb = new Font(Font.FontFamily.TIMES_ROMAN, 17, Font.BOLD, colorG);
        Font fontNl = new Font(Font.FontFamily.TIMES_ROMAN, 13, Font.NORMAL, colorG);
        Font fontNLb = new Font(Font.FontFamily.TIMES_ROMAN, 13, Font.BOLD, colorG);
        Font fontNSw = new Font(Font.FontFamily.TIMES_ROMAN, 11, Font.BOLD, colorW);
        Font fontNw = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.NORMAL, colorW);
        Font fontNl10 = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.NORMAL, colorG);
        Font fontNl13 = new Font(Font.FontFamily.TIMES_ROMAN, (float) 13.5, Font.NORMAL, colorW);
        // No colour is given because this font and fontNl3 only render blank lines.
        Font fontNl5 = new Font(Font.FontFamily.TIMES_ROMAN, 5, Font.NORMAL);
        Font fontNl3 = new Font(Font.FontFamily.TIMES_ROMAN, 3, Font.NORMAL);

        // These blank paragraphs are vertical spacers. Each one's height follows its font size: 5,
        // 3, 13.5 and 10 pt. The same instances are reused throughout.
        Paragraph p1 = new Paragraph("\n", fontNl5);
        Paragraph p2 = new Paragraph("\n", fontNl3);
        Paragraph p3 = new Paragraph("\n", fontNl13);
        Paragraph p4 = new Paragraph("\n", fontNl10);



        // page background
        Bitmap bitmap3 = BitmapFactory.decodeResource(context.getResources(), 2131165348);
        ByteArrayOutputStream stream5 = new ByteArrayOutputStream();
        bitmap3.compress(Bitmap.CompressFormat.PNG, 100, stream5);
        try {
            // Only image creation is inside the try. A failed decode or compress above is not
            // caught here.
            Image image = Image.getInstance(stream5.toByteArray());
            image.setAbsolutePosition(0,0);
            // scaleToFit keeps the aspect ratio, so the image fills the whole 595×842 A4 page only
            // if the resource has A4 proportions.
            image.scaleToFit(PageSize.A4.getWidth(),PageSize.A4.getHeight());
            // The background is added before the layout table, so it is in place before any text
            // is written over it.
            document.add(image);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Create left side
        PdfPTable table = PdfLayoutHelper.createTable(200,100);
        PdfPCell cell12 = PdfLayoutHelper.createCell(67,0);

        PdfPCell cell22 = PdfLayoutHelper.createCell(133,0);

        // photoPath must be non-null. An empty string skips the photo and leaves only the name and
        // title at the top of the left column.
        if(!photoPath.equals("")){

            // decodeFile returns null for a missing or unreadable file, and the size reads below
            // then throw. The path must name a decodable image.
            Bitmap bm1 = BitmapFactory.decodeFile(photoPath);

            // Both sides take the shorter edge of the photo, so the canvas is always square. For a
            // 400×300 photo the canvas is 300×300.
            int horizontal = bm1.getWidth()>bm1.getHeight()?bm1.getHeight():bm1.getWidth();
            int vertical = bm1.getWidth()>bm1.getHeight()?bm1.getHeight():bm1.getWidth();

            // crop the photo to a circle
            Bitmap bitmap = Bitmap.createBitmap(horizontal, vertical, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            Paint paint = new Paint();
            Rect rect = new Rect(0, 0, bm1.getWidth(), bm1.getHeight());

            int left = bm1.getWidth();
            int top = bm1.getHeight();
            // The integer halving happens before the float conversion, so an odd side rounds down:
            // a 301×400 photo gives a 301×301 canvas and radius 150.0. The circle's centre
            // (radius, radius) then sits half a pixel left of and above the true centre.
            float radius = (left>top?top:left)/2;

            paint.setAntiAlias(true);
            // The canvas starts fully transparent, so the corners outside the circle stay clear.
            canvas.drawARGB(0, 0, 0, 0);

            // Only the opaque alpha of this colour matters. SRC_IN replaces the circle's colour
            // with the photo.
            paint.setColor(0xff424242);
            canvas.drawCircle(radius, radius, radius, paint);

            // SRC_IN keeps photo pixels only where the circle already made the canvas opaque. This
            // means the circle must be drawn before this mode is set and the bitmap drawn.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            // Source and destination are both the full photo rectangle, so the photo is drawn 1:1
            // from the canvas origin. Anything past the square is clipped, so the circle shows the
            // top-left square of the photo, not its centre. For 400×300, columns 300–399 are
            // dropped.
            canvas.drawBitmap(bm1, rect, rect, paint);

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG keeps the alpha channel, so the transparent corners survive into the PDF image.
            // A format without alpha would fill them.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            try {
                Image image = Image.getInstance(stream.toByteArray());
                // The photo is scaled to fit within 132×132 pt while keeping its aspect ratio.
                image.scaleToFit(132, 132);
                image.setAlignment(Element.ALIGN_CENTER);
                image.setBorder(0);

                cell12.addElement(p3);
                cell12.addElement(image);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Paragraph pwrPar = PdfCellHelper.startParagraph(cell12,p3);
        pwrPar.add(fullName.toUpperCase());
        pwrPar.setFont(fontW);
        pwrPar.setAlignment(Paragraph.ALIGN_CENTER);
        cell12.addElement(pwrPar);
        cell12.addElement(p3);

        // cell 3
        Paragraph pdesi = new Paragraph();
        // jobTitles must hold at least one element even when companies is empty. The first title
        // is shown under the name.
        pdesi.add(jobTitles.get(0).toUpperCase());
        pdesi.setFont(fontB);
        pdesi.setAlignment(Paragraph.ALIGN_CENTER);

        cell12.addElement(pdesi);
        cell12.addElement(p3);
        // CREATE ABOUT ME TABLE
        PdfPTable aboutTable = new PdfPTable(100);
        aboutTable.setWidthPercentage(100);
        PdfPCell cel1 = PdfLayoutHelper.createCell(25,0);
        PdfPCell cel2 = PdfLayoutHelper.createSpanCell(0,75);

        // cell 1
        Bitmap bitmap2 = BitmapFactory.decodeResource(context.getResources(), 2131165326);
        ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
        bitmap2.compress(Bitmap.CompressFormat.PNG, 100, stream2);

        try {
            Image image = Image.getInstance(stream2.toByteArray());
            image.setAbsolutePosition(0,0);
            image.scaleToFit(30, 30);
            image.setAlignment(Image.ALIGN_RIGHT);
            cel1.addElement(p1);
            cel1.addElement(image);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // cell 2
        Paragraph paraHead = new Paragraph();
        PdfLayoutHelper.addHeading("About me",paraHead,fontH, cel2,p1);
        paraHead.setAlignment(Paragraph.ALIGN_MIDDLE);
        cel2.addElement(p1);
        cel2.addElement(paraHead);
        PdfLayoutHelper.addRow(aboutTable,cel1,cel2, cell12, aboutTable);
        cell12.addElement(p1);

        // cell 5 (-------)
        Bitmap bitm1 = BitmapFactory.decodeResource(context.getResources(), 2131165422);
        ByteArrayOutputStream outStr = new ByteArrayOutputStream();
        bitm1.compress(Bitmap.CompressFormat.PNG, 100, outStr);

        try
        {
            Image image = Image.getInstance(outStr.toByteArray());
            // The left-column divider may be up to 595/4 + 22 ≈ 170.75 pt wide and 20 pt tall,
            // whichever limit is reached first.
            image.scaleToFit(PageSize.A4.getWidth()/4+22,20);
            cell12.addElement(image);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }

        Paragraph para_g2 = new Paragraph();
        para_g2.add(objective);
        para_g2.setFont(fontNSw);
        para_g2.setAlignment(Paragraph.ALIGN_TOP);

        cell12.addElement(p1);
        cell12.addElement(para_g2);
        cell12.addElement(p3);
        // contact
        PdfPTable contactTable = new PdfPTable(100);
        contactTable.setWidthPercentage(100);
        PdfPCell cellP1 = new PdfPCell();
        cellP1.setColspan(25);
        cellP1.setBorder(0);
        PdfPCell cellP2 = PdfLayoutHelper.createSpanCell(0,75);
        // cell 1
        Bitmap bitmap5= BitmapFactory.decodeResource(context.getResources(), 2131165396);

        ByteArrayOutputStream stream3 = new ByteArrayOutputStream();
        bitmap5.compress(Bitmap.CompressFormat.PNG, 100, stream3);

        try {
            Image image = Image.getInstance(stream3.toByteArray());
            image.setAbsolutePosition(0,0);
            image.scaleToFit(30,30);
            image.setAlignment(Image.ALIGN_RIGHT);

            cellP1.addElement(p1);
            cellP1.addElement(image);
        }
        catch (Exception e){
            e.printStackTrace();
        }

        //cell 2
        Paragraph pa2_1 = new Paragraph();
        PdfLayoutHelper.addHeading("Contact me",pa2_1,fontH, cellP2,p1);
        pa2_1.setAlignment(Paragraph.ALIGN_MIDDLE);
        cellP2.addElement(p1);
        cellP2.addElement(pa2_1);

        PdfLayoutHelper.addRow(contactTable,cellP1,cellP2, cell12, contactTable);
        cell12.addElement(p1);


        Bitmap c5= BitmapFactory.decodeResource(context.getResources(), 2131165422);
        ByteArrayOutputStream outStream2 = new ByteArrayOutputStream();
        c5.compress(Bitmap.CompressFormat.PNG, 100, outStream2);

        try
        {
            Image image = Image.getInstance(outStream2.toByteArray());
            image.scaleToFit(PageSize.A4.getWidth()/4+22,20);
            cell12.addElement(image);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
        cell12.addElement(p1);

        // location
        PdfPTable location = new PdfPTable(100);
        location.setWidthPercentage(100);
        PdfPCell celll1 = new PdfPCell();
        celll1.setColspan(20);
        celll1.setVerticalAlignment(Paragraph.ALIGN_CENTER);
        celll1.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
        celll1.setBorder(0);
        PdfPCell celll2 = PdfLayoutHelper.createSpanCell(0,80);

        Bitmap bitmap6 = BitmapFactory.decodeResource(context.getResources(), 2131165565);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap6.compress(Bitmap.CompressFormat.PNG, 100, outputStream);

        try {
            Image image = Image.getInstance(outputStream.toByteArray());
            image.scaleToFit(20,20);
            image.setAlignment(Image.ALIGN_CENTER);
            celll1.addElement(image);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }

        Paragraph location_pa = new Paragraph();
        PdfCellHelper.addText(new StringBuilder().append(address).append(","), city, "\n",location_pa);
        location_pa.add(country);
        location_pa.setFont(fontNSw);

        celll2.addElement(location_pa);

        PdfLayoutHelper.addRow(location,celll1,celll2, cell12, location);
        cell12.addElement(p1);

        // mail
        PdfPTable mailTable = new PdfPTable(100);
        mailTable.setWidthPercentage(100);
        PdfPCell mailCell1 = new PdfPCell();
        mailCell1.setColspan(20);
        mailCell1.setVerticalAlignment(Paragraph.ALIGN_CENTER);
        mailCell1.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
        mailCell1.setBorder(0);
        PdfPCell mailCell2 = PdfLayoutHelper.createSpanCell(0,80);

        Bitmap bitmap8 = BitmapFactory.decodeResource(context.getResources(), 2131165725);
        ByteArrayOutputStream outputStream2 = new ByteArrayOutputStream();
        bitmap8.compress(Bitmap.CompressFormat.PNG, 100, outputStream2);

        try {
            Image image = Image.getInstance(outputStream2.toByteArray());
            image.scaleToFit(20,20);
            image.setAlignment(Image.ALIGN_CENTER);
            mailCell1.addElement(image);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }

        Phrase mail = new Paragraph();
        mail.add(email);
        mail.setFont(fontNSw);
        mailCell2.addElement(mail);

        PdfLayoutHelper.addRow(mailTable,mailCell1,mailCell2, cell12, mailTable);
        cell12.addElement(p1);

        // mobile

        PdfPTable mobileTable = new PdfPTable(100);
        mobileTable.setWidthPercentage(100);
        PdfPCell mobCell1 = new PdfPCell();
        mobCell1.setColspan(20);
        mobCell1.setVerticalAlignment(Paragraph.ALIGN_CENTER);
        mobCell1.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
        mobCell1.setBorder(0);
        PdfPCell mobCell2 = PdfLayoutHelper.createSpanCell(0,80);

        Bitmap bitmap10 = BitmapFactory.decodeResource(context.getResources(), 2131165662);
        ByteArrayOutputStream outputStream3 = new ByteArrayOutputStream();
        bitmap10.compress(Bitmap.CompressFormat.PNG, 100, outputStream3);

        try {
            Image image = Image.getInstance(outputStream3.toByteArray());
            image.scaleToFit(20,20);
            image.setAlignment(Image.ALIGN_CENTER);
            mobCell1.addElement(image);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }

        Phrase mobNumber = new Paragraph();
        mobNumber.add(mobile);
        mobNumber.setFont(fontNSw);
        mobCell2.addElement(mobNumber);

        PdfLayoutHelper.addRow(mobileTable,mobCell1,mobCell2, cell12, mobileTable);
        cell12.addElement(p1);

        // REFERENCE

        PdfPTable referTable = new PdfPTable(100);
        referTable.setWidthPercentage(100);
        PdfPCell cellP_2 = PdfLayoutHelper.createCell(25,0);
        PdfPCell cellP_3 = PdfLayoutHelper.createSpanCell(0,75);

        Bitmap bitma = BitmapFactory.decodeResource(context.getResources(), 2131165396);
        ByteArrayOutputStream stream4 = new ByteArrayOutputStream();
        bitma.compress(Bitmap.CompressFormat.PNG, 100, stream4);

        try {
            Image image = Image.getInstance(stream4.toByteArray());
            image.setAbsolutePosition(0,0);
            image.scaleToFit(30, 30);
            image.setAlignment(Image.ALIGN_RIGHT);
            cellP_2.addElement(p1);
            cellP_2.addElement(image);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // cell 2
        Paragraph pa3_1 = new Paragraph();
        PdfLayoutHelper.addHeading("References",pa3_1,fontH, cellP_3,p1);
        pa3_1.setAlignment(Paragraph.ALIGN_MIDDLE);
        cellP_3.addElement(p1);
        cellP_3.addElement(pa3_1);

        PdfLayoutHelper.addRow(referTable,cellP_2,cellP_3, cell12, referTable);
        cell12.addElement(p1);


        Bitmap footLine2 = BitmapFactory.decodeResource(context.getResources(), 2131165422);
        ByteArrayOutputStream stream6 = new ByteArrayOutputStream();
        footLine2.compress(Bitmap.CompressFormat.PNG, 100, stream6);
        try {
            Image image = Image.getInstance(stream6.toByteArray());
            image.scaleToFit(PageSize.A4.getWidth()/4+22,20);
            cell12.addElement(image);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // The loop length comes from referenceCompanies alone. referenceNames, referencePhones and
        // referenceEmails must each be at least as long, or get(i) throws. An empty list adds no
        // entries below the heading.
        for (int i=0; i<referenceCompanies.size(); i++)
        {
            Paragraph pfdc = new Paragraph(referenceNames.get(i).toUpperCase(), fontNSw);
            pfdc.setAlignment(Paragraph.ALIGN_CENTER);

            Paragraph phn = new Paragraph("Phone : " + referencePhones.get(i), fontNw);
            Paragraph pemail = new Paragraph("Email : " + referenceEmails.get(i), fontNw);
            // add reference paragraph
            cell12.addElement(pfdc);
            cell12.addElement(p2);
            cell12.addElement(phn);
            cell12.addElement(pemail);
            cell12.addElement(p2);
        }
        // right side: experience
        PdfPTable table_cell1 = PdfLayoutHelper.createTable(100,100);
        PdfPCell cellI1 = PdfLayoutHelper.createCell(17, 0);
        PdfPCell cellI2 = PdfLayoutHelper.createSpanCell(0,83);

        Bitmap bitmap7 = BitmapFactory.decodeResource(context.getResources(), 2131165437);
        ByteArrayOutputStream stream7 = new ByteArrayOutputStream();
        bitmap7.compress(Bitmap.CompressFormat.PNG, 100, stream7);

        try {
            Image image = Image.getInstance(stream7.toByteArray());
            image.setAbsolutePosition(0,0);
            image.scaleToFit(33, 33);
            image.setAlignment(Image.ALIGN_RIGHT);
            cellI1.addElement(p1);
            cellI1.addElement(image);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // cell 2
        Paragraph para_1 = new Paragraph();
        PdfLayoutHelper.addHeading(" Experience",para_1,fontHb, cellI2,p1);
        para_1.setAlignment(Paragraph.ALIGN_MIDDLE);
        cellI2.addElement(p1);
        cellI2.addElement(para_1);


        PdfLayoutHelper.addRow(table_cell1,cellI1,cellI2, cell22, table_cell1);
        cell22.addElement(p1);

        // divider line
        Bitmap footLine6 = BitmapFactory.decodeResource(context.getResources(), 2131165423);
        ByteArrayOutputStream stream9 = new ByteArrayOutputStream();
        footLine6.compress(Bitmap.CompressFormat.PNG, 100, stream9);
        try {
            Image image = Image.getInstance(stream9.toByteArray());
            // The right-column divider may be up to half the A4 width, 297.5 pt, and 20 pt tall.
            image.scaleToFit(PageSize.A4.getWidth()/2,20);
            image.setAlignment(Image.ALIGN_CENTER);
            cell22.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell22.addElement(image);
        }
        catch (Exception e) {
            e.printStackTrace();
        }


        // experience entries
        PdfPTable sub_table = PdfLayoutHelper.createTable(100,100);

        PdfPCell cellSub1 = PdfLayoutHelper.createCell(8, 0);

        PdfPCell cellSub2 = new PdfPCell();
        cellSub2.setBorder(0);
        cellSub2.setColspan(92);

        cellSub2.addElement(p4);
        // Each entry reads index i from startDates, endDates, jobTitles and jobDescriptions. All
        // four lists must be at least as long as companies.
        for (int i=0; i<companies.size(); i++) {

            // head
            Paragraph paraCompany = new Paragraph(companies.get(i).toUpperCase(), fontNLb);
            // paraDate carries the job title and paraPosition carries the date range. They are
            // passed in the order company, title, dates, description.
            Paragraph paraPosition = new Paragraph(startDates.get(i) + " - " + endDates.get(i), fontNl);
            Paragraph paraDate = new Paragraph(jobTitles.get(i), fontNl);
            Paragraph paraJobDescription = new Paragraph(jobDescriptions.get(i), fontNl);

            // add then
            PdfLayoutHelper.addElements(cellSub2, paraCompany, paraDate, paraPosition, paraJobDescription);
            cellSub2.addElement(p4);
        }

        sub_table.addCell(cellSub1);
        sub_table.addCell(cellSub2);
        // add to cell 22
        cell22.addElement(sub_table);



        // education
        PdfPTable table_cell2 = PdfLayoutHelper.createTable(100,100);
        PdfPCell cell23 = PdfLayoutHelper.createCell(17,0);
        PdfPCell cell24 = PdfLayoutHelper.createSpanCell(0,83);

        Bitmap bitmap9 = BitmapFactory.decodeResource(context.getResources(), 2131165432);
        ByteArrayOutputStream stream8 = new ByteArrayOutputStream();
        bitmap9.compress(Bitmap.CompressFormat.PNG, 100, stream8);

        try {
            Image image = Image.getInstance(stream8.toByteArray());
            image.setAbsolutePosition(0,0);
            image.scaleToFit(33, 33);
            image.setAlignment(Image.ALIGN_RIGHT);
            cell23.addElement(p1);
            cell23.addElement(image);
        }
        catch (Exception e){
            e.printStackTrace();
        }

        Paragraph para_2 = new Paragraph();
        PdfLayoutHelper.addHeading(" Education",para_2,fontHb, cell24,p1);
        para_2.setAlignment(Paragraph.ALIGN_MIDDLE);
        cell24.addElement(p1);
        cell24.addElement(para_2);


        PdfLayoutHelper.addRow(table_cell2,cell23,cell24, cell22, table_cell2);
        cell22.addElement(p1);

        // divider line
        Bitmap footLine7 = BitmapFactory.decodeResource(context.getResources(), 2131165423);
        ByteArrayOutputStream stream12 = new ByteArrayOutputStream();
        footLine7.compress(Bitmap.CompressFormat.PNG, 100, stream12);
        try {
            Image image = Image.getInstance(stream12.toByteArray());
            image.scaleToFit(PageSize.A4.getWidth()/2,20);
            image.setAlignment(Image.ALIGN_CENTER);
            cell22.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell22.addElement(image);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // SUB EDUCATION TABLE
        PdfPTable subTable2 = PdfLayoutHelper.createTable(100,100);

        PdfPCell subTable2_1 = PdfLayoutHelper.createCell(8, 0);

        PdfPCell subTable2_2 = new PdfPCell();
        subTable2_2.setBorder(0);
        subTable2_2.setColspan(92);

        subTable2_2.addElement(p4);
        // years and institutions are read at index i, so they must be at least as long as degrees.
        // Each entry shows degree, institution, then year.
        for (int i=0; i< degrees.size(); i++) {

            // head
            Phrase degree = new Paragraph();
            degree.add(degrees.get(i).toUpperCase());
            degree.setFont(fontNLb);

            Phrase year = new Paragraph();
            year.add(years.get(i));
            year.setFont(fontNl);

            Phrase ucbsMr = new Paragraph();
            ucbsMr.add(institutions.get(i));
            ucbsMr.setFont(fontNl);

            // add then
            subTable2_2.addElement(degree);
            subTable2_2.addElement(ucbsMr);
            subTable2_2.addElement(year);
            subTable2_2.addElement(p4);
        }

        subTable2.addCell(subTable2_1);
        subTable2.addCell(subTable2_2);
        // add to cell 22
        cell22.addElement(subTable2);


        // skills
        PdfPTable table_cell4 = PdfLayoutHelper.createTable(100,100);
        PdfPCell cell27 = PdfLayoutHelper.createCell(17,0);
        PdfPCell cell28 = PdfLayoutHelper.createSpanCell(0,83);

        Bitmap b = BitmapFactory.decodeResource(context.getResources(), 2131165704);
        ByteArrayOutputStream stream10 = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, stream10);

        try {
            Image image = Image.getInstance(stream10.toByteArray());
            image.setAbsolutePosition(0,0);
            image.scaleToFit(33, 33);
            image.setAlignment(Image.ALIGN_RIGHT);
            cell27.addElement(p1);
            cell27.addElement(image);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        Paragraph para_4 = new Paragraph();
        PdfLayoutHelper.addHeading(" Pro Skills",para_4,fontHb, cell28,p1);
        para_4.setAlignment(Paragraph.ALIGN_MIDDLE);
        cell28.addElement(p1);
        cell28.addElement(para_4);

        PdfLayoutHelper.addRow(table_cell4,cell27,cell28, cell22, table_cell4);
        cell22.addElement(p1);

        // divider line
        Bitmap footLine5 = BitmapFactory.decodeResource(context.getResources(), 2131165423);
        ByteArrayOutputStream stream11 = new ByteArrayOutputStream();
        footLine5.compress(Bitmap.CompressFormat.PNG, 100, stream11);
        try {
            Image image = Image.getInstance(stream11.toByteArray());
            image.scaleToFit(PageSize.A4.getWidth()/2,20);
            image.setAlignment(Image.ALIGN_CENTER);
            cell22.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell22.addElement(image);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // CREATE TABLE for SKILLS
        PdfPTable tsubkills = PdfLayoutHelper.createTable(100,100);

        PdfPCell cstSkills1 = PdfLayoutHelper.createCell(8, 0);

        PdfPCell cstSkills2 = new PdfPCell();
        cstSkills2.setBorder(0);
        cstSkills2.setColspan(92);

        cstSkills2.addElement(p4);
        // Each skill becomes its own line. An empty list leaves only the leading spacer.
        for (int j=0; j < skills.size(); j++) {
            Phrase phr2_2 = new Paragraph();
                phr2_2.add( skills.get(j));
                phr2_2.setFont(fontNl);
                cstSkills2.addElement(phr2_2);
        }

        PdfLayoutHelper.addRow(tsubkills,cstSkills1,cstSkills2, cell22, tsubkills);
        // Both columns are fully built before they are placed side by side as a single row. The
        // whole layout reaches the document only with the final add.
        table.addCell(cell12);
        table.addCell(cell22);

        document.add(table);

    }
}
