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

/**
 * Background task that reads the selected resume from the database into these fields, records
 * which sections have content, and then builds the PDF. Section lists are filled in
 * doInBackground. Until then, most list fields are null, apart from the three cover letter lists.
 */
public final class ResumePdfTask extends AsyncTask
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
    public ArrayList passingStatuses;
    public ArrayList descriptions;
    public ArrayList durations;
    public ArrayList roles;
    public ArrayList titles;
    public String photoPath;
    public ArrayList referenceDesignations;
    public ArrayList referenceEmails;
    public ArrayList referenceNames;
    public ArrayList referencePhones;
    public ArrayList referenceCompanies;
    public String signPath;
    public ArrayList jobDescriptions;
    public ArrayList achievements;
    public ArrayList skills;
    public ArrayList employmentStatuses;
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
    public ArrayList degrees;
    public ArrayList languages;
    public ArrayList jobTitles;
    public ArrayList teamSizes;
    public ArrayList startDates;
    public ArrayList endDates;
    public ArrayList hobbies;
    public String fileName;
    public Dialog progressDialog;
    public ArrayList institutions;
    public ArrayList interests;
    public ArrayList grades;
    public ArrayList marksTypes;
    public ArrayList companies;
    public ArrayList years;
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
    public ArrayList coverDates;
    public ArrayList coverAddresses;
    public ArrayList coverLetters;
    public final String outputDir;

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
        // With no selected resume, nothing is loaded, and createPdf still runs with the fields as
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
                    this.photoPath = photoCursor.getString(photoCursor.getColumnIndex("Photo_Path"));
                } while (photoCursor.moveToNext());
                photoCursor.close();
            } else {
                // "" means no photo. The path is not checked for existence here, unlike the
                // signature path.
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
        // Any exception from createPdf is caught and turned into the failure message. The returned
        // string is the only sign of success or failure.
        try {
            createPdf();
            result = "PDF File is created!";
        } catch (Exception e) {
            result = "PDF File is corrupted. Please check the data.";
        }
        return result;
    }

}
