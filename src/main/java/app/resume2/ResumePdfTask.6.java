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
import java.io.IOException;
import java.util.ArrayList;
import utils.PdfUtils;

public final class ResumePdfTask extends AsyncTask {

    public ArrayList<String> achievements;
    public ArrayList<String> cities;
    public ArrayList<String> companies;
    public ArrayList<String> degrees;
    public String city,city2,country, dateOfBirth, declaration, declarationDate, declarationPlace,
            email,fullName, maritalStatus, mobile, objective, photoPath;
    public ArrayList<String> durations,roles,teamSizes,titles, hobbies;
    public ArrayList<String> endDates;
    public ArrayList<String> jobDescriptions;
    public ArrayList<String> jobTitles;
    public ArrayList<String> grades;
    public ArrayList<String> institutions;
    public ArrayList<String> interests;
    public ArrayList<String> languages;

    public ArrayList<String> referenceCompanies;
    public ArrayList<String> referenceEmails;
    public ArrayList<String> referenceNames;
    public ArrayList<String> referencePhones;
    public ArrayList<String> skills;
    public ArrayList<String> startDates;
    public ArrayList<String> otherItems;
    public ArrayList<String> years;
    public ArrayList<String> descriptions;
    public String awardDate,awardReason,awardText;

    public final Font baseFont;
    public final BaseFont baseFont2;
    public final Font bodyFont;
    public final Paragraph separatorParagraph;
    public final Chunk separatorChunk;
    public final Font titleFont;
    public final BaseColor headerColor ;
    public final BaseColor accentColor2 ;
    public final BaseColor cellColor;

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

                    if (!city.equals("")) {
                        // Addresses longer than 40 characters are split onto two lines at the
                        // first whitespace at or after index 40. Example: a 50-character city
                        // whose first whitespace from index 40 on is at 44 gives a first line of
                        // characters 0 to 43 and a second line from index 45, so the space itself
                        // is dropped. Exactly 40 characters is not split.
                        if (city.length() > 40) {
                            // break the address at the first space after 40 characters
                            String cut2 = city.substring(0, 40);
                            for (int i3 = 40; i3 < city.length() && !Character.isSpace(city.charAt(i3)); i3++)
                                cut2 += city.charAt(i3);
                            // Math.min keeps the start index within bounds when no whitespace
                            // follows index 40. Then cut2 is the whole string, the remainder is
                            // empty, and the second line starts with ", " followed by city2 and
                            // country.
                            String[] split = {cut2, city.substring(Math.min(cut2.length() + 1, city.length()))};
                            p2.add(split[0] + "\n");
                            TemplateHelper.appendText(new StringBuilder().append(split[1]).append(", ").append(city2).append(", "),
                                    country, "\n", p2);
                        } else TemplateHelper.appendText(new StringBuilder().append(city).append(", ").append(city2).append(", "),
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
                    String s2 = QH.n(new StringBuilder(), (String) SelectionActivity.sectionNames.get(k), "\n");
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
                    String s5 = QH.n(new StringBuilder(), (String) SelectionActivity.sectionNames.get(k), "\n");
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
                    String s5 = QH.n(new StringBuilder(), (String) SelectionActivity.sectionNames.get(k), "\n");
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
                    String s3 = QH.n(new StringBuilder(), (String) SelectionActivity.sectionNames.get(k), "\n");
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
                    String s4 = QH.n(new StringBuilder(), (String) SelectionActivity.sectionNames.get(k), "\n");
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
                    String s5 = QH.n(new StringBuilder(), (String) SelectionActivity.sectionNames.get(k), "\n");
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
                    String s4 = QH.n(new StringBuilder(), (String) SelectionActivity.sectionNames.get(k), "\n");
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
                    String s5 = QH.n(new StringBuilder(), (String) SelectionActivity.sectionNames.get(k), "\n");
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
                    String s4 = QH.n(new StringBuilder(), (String) SelectionActivity.sectionNames.get(k), "\n");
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
                if (!awardText.equals("")) {
                    String s5 = QH.n(new StringBuilder(), (String) SelectionActivity.sectionNames.get(k), "\n");
                    PdfPTable table10 = PdfUtils.createTable(1, 100);
                    Paragraph p5 = new Paragraph(s5, headerFont);
                    PdfPCell cell2 = new PdfPCell(p5);
                    cell2.setBorder(Rectangle.BOX);
                    cell2.setBorder(Rectangle.NO_BORDER);
                    cell2.setBackgroundColor(cellColor);
                    cell2.setPaddingBottom(7.0f);
                    Paragraph pAward = PdfUtils.createParagraph(bodyFont);
                    pAward.add(awardText);
                    pAward.add(emptyParagraph);
                    // awardReason and awardDate are printed as they are, so a null value shows as
                    // the text "null".
                    pAward.add("Reason:  " + awardReason + "\n"+
                            "Date    :  " + awardDate + "\n\n");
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
                // Only the first reference name decides whether the section appears. cities,
                // referenceCompanies, referenceEmails and referencePhones are read at the same
                // index and must be at least as long as referenceNames.
                if (!referenceNames.get(0).equals("")&&!referenceNames.get(0).equals("")) {
                    String s5 = QH.n(new StringBuilder(), (String) SelectionActivity.sectionNames.get(k), "\n");
                    PdfPTable table10 = PdfUtils.createTable(1, 100);
                    Paragraph p5 = new Paragraph(s5, headerFont);
                    PdfPCell cell2 = PdfUtils.createCell(p5, Rectangle.BOX, 0, 7.0f, cellColor);
                    Paragraph p9a = PdfUtils.createParagraph(bodyFont);
                    for (int i8 = 0; i8 < referenceNames.size(); i8++) {
                        p9a.setFont(bodyFont);
                        // toUpperCase() without arguments follows the device's default locale, so
                        // the casing of some letters depends on the system language.
                        p9a.add(referenceNames.get(i8).toUpperCase());
                        p9a.add("\n"+cities.get(i8)+"\n"+referenceCompanies.get(i8)+"\n"+referenceEmails.get(i8)+"\n"+referencePhones.get(i8)+"\n\n");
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

}
