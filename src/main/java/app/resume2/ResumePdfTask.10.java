package app.resume2;
import android.os.AsyncTask;
import com.google.android.gms.internal.ads.QH;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.raldatra.cvmaker.activity.SelectionActivity;
import helpers.PdfHelper;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Lays the resume body out into an iText Document. The String fields are dereferenced without null
 * checks, so they must be non-null; an empty string means the line or section is left out. Every
 * list field that is tested on its first entry must hold at least one element.
 */
public final class ResumePdfTask extends AsyncTask {

    public String photoPath;

    public final Paragraph spacer;

    public String fullName, email;

    public String city, country, city2;

    public String mobile, dateOfBirth, maritalStatus;
    public String objective;

    public ArrayList<String> degrees;
    public ArrayList<String> institutions;
    public ArrayList<String> years;
    public ArrayList<String> grades;

    public ArrayList<String> titles;
    public ArrayList<String> durations;
    public ArrayList<String> descriptions;
    public ArrayList<String> roles;
    public ArrayList<String> teamSizes;
    public ArrayList<String> lastNames;


    public ArrayList<String> languages;

    public ArrayList<String> skills;
    public ArrayList<String> achievements;
    public ArrayList<String> jobDescriptions;
    public ArrayList<String> companies;
    public ArrayList<String> jobTitles;
    public ArrayList<String> startDates;
    public ArrayList<String> endDates;

    public ArrayList<String> hobbies;
    public ArrayList<String> interests;

    public ArrayList<String> referenceNames;
    public ArrayList<String> referenceCompanies;
    public ArrayList<String> referencePhones;
    public ArrayList<String> referenceEmails;
    public ArrayList<String> cities;


    public String awardText, awardReason, awardDate;
    public String declaration, declarationDate, declarationPlace;

    public final Font bodyFont;
    public final Font heading;
    public final Font separatorFont;
    public final Chunk separatorChunk;
    public final BaseColor accentColor2;
    public final BaseColor borderColor;

    public final BaseFont baseFont3;


    /**
     * Emits the sections in the order held by SelectionActivity.sectionOrder. Codes 1 to 13 each
     * pick one section, and any other code adds nothing. The heading for the entry at position i
     * is read from sectionTitles at that same position i, not by code. The two lists must stay
     * aligned, and sectionTitles must be at least as long as sectionOrder.
     */
    public final void addSections4(Document document) throws DocumentException {

        // This font is used only for the header cells of the education and experience tables.
        Font bodyBoldFont = new Font(baseFont3, 13.05f, Font.NORMAL, BaseColor.BLACK);
        // The cover part goes in before any section, and addSignature runs only after the loop.
        // Moving either call changes where its content lands relative to the sections.
        addBorderedCoverLetter(document);

        for (int i = 0; i < SelectionActivity.sectionOrder.size(); i++) {
            if (SelectionActivity.sectionOrder.get(i) == 1) {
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

                    // The address block is printed only when city is non-empty. city2 and country
                    // are joined after it with ", " even when they are empty.
                    if (!this.city.equals("")) {
                        int city_length = city.length();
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
                                    && !Character.isSpace(this.city.charAt(break_at_character))) {
                                break_at_character++;
                            }

                            // Math.min keeps the start index at most the length when the scan ran
                            // off the end. Without it, substring would throw.
                            String[] result =
                                    {
                                            this.city.substring(0, break_at_character),
                                            this.city.substring(Math.min(break_at_character + 1, city_length))};

                            nameParagraph.add(
                                    result[0] + "\n");

                            ParagraphHelper.addText(
                                    new StringBuilder().append(result[1]).append(", ").append(this.city2).append(", "),
                                    this.country, "\n", nameParagraph);
                        } else {
                            ParagraphHelper.addText(
                                    new StringBuilder().append(this.city).append(", ").append(this.city2).append(", "),
                                    this.country, "\n", nameParagraph);
                        }
                    }

                    // Unlike marital status, the date-of-birth line has no emptiness check here.
                    ParagraphHelper.addText(
                            new StringBuilder("D.O.B : "), this.dateOfBirth, "\n", nameParagraph);


                    if (!this.maritalStatus.equals("")) {
                        ParagraphHelper.addText(
                                new StringBuilder("Marital Status : "), this.maritalStatus, "\n", nameParagraph);
                    }

                    // Whenever the name is set, this line is printed, so an empty email still
                    // shows the "Email : " label.
                    nameParagraph.add(
                            "Email : " + this.email + "\n");

                    PdfHelper.addTextWithSpacing(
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

            } else if (SelectionActivity.sectionOrder.get(i) == 2) {
                if (!this.objective.equals("")) {

                    // The heading is a one-column, full-width table whose single shaded cell
                    // carries the section title. The other sections repeat this layout.
                    PdfPTable objective = PdfHelper.createTable(1, 100);

                    String scannedname = QH.n(new StringBuilder(), SelectionActivity.sectionTitles.get(i), "\n");
                    Paragraph pagraphobjective = new Paragraph(scannedname, heading);
                    PdfPCell objectivecel = PdfHelper.createTitleCell(pagraphobjective, Rectangle.BOX, Rectangle.NO_BORDER, 7f, borderColor);
                    objective.addCell(objectivecel);
                    document.add(objective);

                    Paragraph objectiveclient = new Paragraph();
                    objectiveclient.setFont(bodyFont);
                    PdfHelper.addTextAligned(new StringBuilder(), this.objective, "\n", objectiveclient, 3);
                    objectiveclient.setSpacingAfter(5f);

                    document.add(objectiveclient);
                }

                document.add(spacer);
                document.add(spacer);
            } else if (SelectionActivity.sectionOrder.get(i) == 3) {
                // Only the first entry decides whether the section prints. An empty list throws
                // IndexOutOfBoundsException here, and blank entries after the first still get a
                // row.
                if (!this.degrees.get(0).equals("") && this.degrees.get(0) != null) {


                    PdfPTable degree = PdfHelper.createTable(1, 100);


                    String pdfC = QH.n(new StringBuilder(), SelectionActivity.sectionTitles.get(i), "\n");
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
            } else if (SelectionActivity.sectionOrder.get(i) == 4) {
                // As with education, only the first job title decides whether the section prints,
                // and an empty list throws here.
                if (!this.jobTitles.get(0).equals("") && this.jobTitles.get(0) != null) {

                    PdfPTable exper = PdfHelper.createTable(1, 100);
                    String newsamadal = QH.n(new StringBuilder(), SelectionActivity.sectionTitles.get(i), "\n");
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
            } else if (SelectionActivity.sectionOrder.get(i) == 5) {


                // Only the first project title decides whether the section prints, and an empty
                // list throws here.
                if (!this.titles.get(0).equals("") && this.titles.get(0) != null) {

                    PdfPTable professionaldetails = PdfHelper.createTable(1, 100);
                    String str3 = QH.n(new StringBuilder(), SelectionActivity.sectionTitles.get(i), "\n");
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
            else if (SelectionActivity.sectionOrder.get(i) == 6) {
                //create table
                if (!this.languages.get(0).equals("") && !this.languages.get(0).equals("")) {
                    // The test above looks only at the first language. An empty list throws
                    // IndexOutOfBoundsException there.
                    PdfPTable table4 = PdfHelper.createTable(1, 100);
                    String str2 = QH.n(new StringBuilder(), SelectionActivity.sectionTitles.get(i), "\n");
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
            } else if (SelectionActivity.sectionOrder.get(i) == 7) {
                //create table
                if (!this.interests.get(0).equals("") && !this.interests.get(0).equals("")) {
                    PdfPTable table6 = PdfHelper.createTable(1, 100);
                    String str2 = QH.n(new StringBuilder(), SelectionActivity.sectionTitles.get(i), "\n");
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
            } else if (SelectionActivity.sectionOrder.get(i) == 8) {
                if (!this.skills.get(0).equals("") && !this.skills.get(0).equals("")) {
                    // create table
                    PdfPTable table2 = PdfHelper.createTable(1, 100);

                    String str = QH.n(new StringBuilder(), SelectionActivity.sectionTitles.get(i), "\n");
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
            } else if (SelectionActivity.sectionOrder.get(i) == 9) {
                if (!this.achievements.get(0).equals("") && !this.achievements.get(0).equals("")) {
                    // create table
                    PdfPTable table3 = PdfHelper.createTable(1, 100);
                    String str2 = QH.n(new StringBuilder(), SelectionActivity.sectionTitles.get(i), "\n");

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
            } else if (SelectionActivity.sectionOrder.get(i) == 10) {

                if (!this.hobbies.get(0).equals("") && !this.hobbies.get(0).equals("")) {
                    // create table
                    PdfPTable table2 = PdfHelper.createTable(1, 100);
                    String str2 = QH.n(new StringBuilder(), SelectionActivity.sectionTitles.get(i), "\n");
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

            } else if (SelectionActivity.sectionOrder.get(i) == 11) {

                // Awards hold a single entry in three strings, and the section is skipped only
                // when the award text is empty. An empty reason or date still prints its label.
                if (!this.awardText.equals("")) {
                    // create table
                    PdfPTable table2 = PdfHelper.createTable(1, 100);
                    // The title is used exactly as stored, without passing through QH.n as the
                    // other section titles do.
                    String pdfC = SelectionActivity.sectionTitles.get(i);

                    Paragraph achievement8 = new Paragraph(pdfC, heading);
                    PdfPCell achive8 = PdfHelper.createTitleCell(achievement8, Rectangle.BOX, Rectangle.NO_BORDER, 7f, borderColor);

                    Paragraph paragraph8 = PdfHelper.createParagraph(bodyFont);
                    paragraph8.add(this.awardText);
                    paragraph8.add(spacer);
                    paragraph8.add("Reason:  " + this.awardReason + "\n" + "Date    :  " + this.awardDate + "\n" + "\n");
                    paragraph8.setAlignment(Element.ALIGN_JUSTIFIED);

                    PdfPCell reference88 = new PdfPCell();
                    reference88.setBorder(Rectangle.NO_BORDER);
                    reference88.addElement(paragraph8);

                    table2.addCell(achive8);
                    table2.addCell(reference88);
                    table2.setKeepTogether(true);

                    document.add(table2);

                }

            } else if (SelectionActivity.sectionOrder.get(i) == 12) {
                // Only the first reference name decides whether the section prints, and an empty
                // list throws here.
                if (!this.referenceNames.get(0).equals("") && !this.referenceNames.get(0).equals("")) {
                    // create table
                    PdfPTable table = PdfHelper.createTable(1, 100);
                    String buid = QH.n(new StringBuilder(), SelectionActivity.sectionTitles.get(i), "\n");
                    Paragraph reference = new Paragraph(buid, heading);
                    PdfPCell reference5 = PdfHelper.createTitleCell(reference, Rectangle.BOX, Rectangle.NO_BORDER, 7f, borderColor);

                    Paragraph paragraph6 = PdfHelper.createParagraph(bodyFont);
                    // cities, referenceCompanies, referenceEmails and referencePhones are read at
                    // index je, so they must be at least as long as referenceNames. Each reference
                    // prints name, city, company, email and phone on separate lines, followed by a
                    // blank line.
                    for (int je = 0; je < this.referenceNames.size(); je++) {
                        paragraph6.setFont(bodyFont);
                        paragraph6.add((String) this.referenceNames.get(je));
                        paragraph6.add(
                                "\n" + this.cities.get(je) + "\n" + this.referenceCompanies.get(je) + "\n" + this.referenceEmails.get(je) + "\n" + this.referencePhones.get(je) + "\n" + "\n");
                    }

                    PdfPCell reference99 = new PdfPCell();
                    reference99.setBorder(Rectangle.NO_BORDER);
                    reference99.addElement(paragraph6);

                    table.addCell(reference5);
                    table.addCell(reference99);
                    table.setKeepTogether(true);

                    document.add(table);

                }

            } else if (SelectionActivity.sectionOrder.get(i) == 13) {

                // The declaration prints only when its text is non-empty. The date and place lines
                // still follow when they are empty.
                if (!this.declaration.equals("")) {
                    PdfPTable declaration44 = PdfHelper.createTable(1, 100);
                    String pdfC = SelectionActivity.sectionTitles.get(i);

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
                    ParagraphHelper.addContentCell(ref888, paragraph9, declaration44, ach, ref888);
                    declaration44.setKeepTogether(true);

                    document.add(declaration44);
                }

            }
        }
        addSignature(document);
    }


}
