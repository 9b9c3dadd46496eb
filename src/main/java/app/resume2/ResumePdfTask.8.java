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
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.raldatra.cvmaker.activity.SelectionActivity;
import helpers.PdfBuilder;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Resume content is held in public fields that must be set before rendering. The list fields are
 * parallel: entry i of each list belongs to the same degree, job, project or reference.
 */
public final class ResumePdfTask extends AsyncTask {

    // ── Resume data ──
    public ArrayList descriptions;
    public ArrayList durations;
    public ArrayList roles;
    public ArrayList titles;
    public String photoPath;
    public ArrayList cities;
    public ArrayList referenceEmails;
    public ArrayList referenceNames;
    public ArrayList referencePhones;
    public ArrayList referenceCompanies;
    public ArrayList jobDescriptions;
    public ArrayList achievements;
    public ArrayList skills;
    public String city;
    public String city2;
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
    public String awardText;
    public String awardReason;
    public String awardDate;
    public ArrayList degrees;
    public ArrayList languages;
    public ArrayList jobTitles;
    public ArrayList teamSizes;
    public ArrayList startDates;
    public ArrayList endDates;
    public ArrayList hobbies;
    public String percentSuffix;
    public ArrayList institutions;
    public ArrayList interests;
    public ArrayList grades;
    public ArrayList degreeNames;
    public ArrayList companies;
    public ArrayList years;

    // ── Reusable layout fragments ──
    public final Chunk separatorChunk;

    // ── PDF fonts ──
    public final Font baseFont;

    // ── PDF colours ──
    public final BaseColor accentColor;
    public final BaseColor headerBackground;

    public final Font headerFont;
    public final Font titleFont;
    public final Font bodyFont;
    public final Paragraph spacerParagraph;
    public ArrayList entries;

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

                    if (!city.equals("")) {
                        // Addresses over 40 characters break at the first whitespace found from
                        // index 40 on. For a 45-character address with a space at index 43, line
                        // one is characters 0 to 42 and line two starts at index 44. The space
                        // itself is dropped by the +1 below. If no whitespace follows index 40,
                        // the whole address stays on line one and line two starts with ", ".
                        if (city.length() > 40) {
                            // Break the line at the first whitespace from position 40 on
                            int marker = 40;
                            while (marker < city.length() && !Character.isSpace(city.charAt(marker))) marker++;
                            String part1 = city.substring(0, marker);
                            String part2 = marker < city.length() ? city.substring(marker + 1) : "";
                            p1.add(part1 + "\n");
                            PdfTextHelper.appendLine(new StringBuilder().append(part2).append(", ").append(city2)
                                    .append(", "), country, "\n", p1);
                        } else {
                            PdfTextHelper.appendLine(new StringBuilder().append(city).append(", ").append(city2)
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
                    Paragraph title = new Paragraph(QH.n(new StringBuilder(),
                            (String) SelectionActivity.sectionNames.get(i), "\n"), headerFont);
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
                    PdfPCell cell = new PdfPCell(new Paragraph(QH.n(new StringBuilder(),
                            (String) SelectionActivity.sectionNames.get(i), "\n"), headerFont));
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
                        percentSuffix = ((String) degreeNames.get(i2)).contains("Percentage") ? "%" : "";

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
                    PdfPCell cell = new PdfPCell(new Paragraph(QH.n(new StringBuilder(),
                            (String) SelectionActivity.sectionNames.get(i), "\n"), headerFont));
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
                    PdfPCell cell = new PdfPCell(new Paragraph(QH.n(new StringBuilder(),
                            (String) SelectionActivity.sectionNames.get(i), "\n"), headerFont));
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
                    PdfPCell headerCell = PdfBuilder.newHeaderCell(new Paragraph(QH.n(new StringBuilder(),
                            (String) SelectionActivity.sectionNames.get(i), "\n"), headerFont),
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
                    PdfPCell headerCell = PdfBuilder.newHeaderCell(new Paragraph(QH.n(new StringBuilder(),
                            (String) SelectionActivity.sectionNames.get(i), "\n"), headerFont),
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
                    PdfPCell headerCell = PdfBuilder.newHeaderCell(new Paragraph(QH.n(new StringBuilder(),
                            (String) SelectionActivity.sectionNames.get(i), "\n"), headerFont),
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
                    PdfPCell headerCell = PdfBuilder.newHeaderCell(new Paragraph(QH.n(new StringBuilder(),
                            (String) SelectionActivity.sectionNames.get(i), "\n"), headerFont),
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
                    PdfPCell headerCell = PdfBuilder.newHeaderCell(new Paragraph(QH.n(new StringBuilder(),
                            (String) SelectionActivity.sectionNames.get(i), "\n"), headerFont),
                            PdfPCell.BOX, PdfPCell.NO_BORDER, 7f, headerBackground);
                    Paragraph hobbiesPara = PdfBuilder.newParagraph(bodyFont);
                    for (int i2 = 0; i2 < hobbies.size(); i2 = PdfBuilder.addLine(new StringBuilder(),
                            (String) hobbies.get(i2), "\n", hobbiesPara, spacerParagraph, i2, 1)) {
                    }
                    hobbiesPara.setSpacingAfter(5f);
                    document.add(hobbiesPara);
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
                if (!awardText.equals("")) {
                    PdfPTable awardTable = PdfBuilder.newTable(1, 100f);
                    // This header, unlike the others, takes the section name with no trailing
                    // newline.
                    PdfPCell headerCell = new PdfPCell(new Paragraph((String) SelectionActivity.sectionNames.get(i), headerFont));
                    headerCell.setBorder(PdfPCell.BOX); headerCell.setBackgroundColor(headerBackground);
                    headerCell.setBorder(PdfPCell.NO_BORDER); headerCell.setPaddingBottom(7f);

                    Paragraph awardPara = PdfBuilder.newParagraph(bodyFont);
                    awardPara.add(awardText);
                    awardPara.add(spacerParagraph);
                    awardPara.add("Reason:  " + awardReason + "\nDate    :  " + awardDate + "\n\n");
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

                // cities, referenceCompanies, referenceEmails and referencePhones are read at the
                // same index as referenceNames, so each must be at least as long.
                if (!referenceNames.get(0).equals("") && !referenceNames.get(0).equals("")) {
                    PdfPTable refTable = PdfBuilder.newTable(1, 100f);
                    PdfPCell headerCell = PdfBuilder.newHeaderCell(new Paragraph(QH.n(new StringBuilder(),
                            (String) SelectionActivity.sectionNames.get(i), "\n"), headerFont),
                            PdfPCell.BOX, PdfPCell.NO_BORDER, 7f, headerBackground);

                    Phrase refPhrase = PdfBuilder.newParagraph(bodyFont);
                    for (int i2 = 0; i2 < referenceNames.size(); i2++) {
                        refPhrase.setFont(bodyFont);
                        refPhrase.add(((String) referenceNames.get(i2)).toUpperCase());
                        // Each reference prints as the upper-cased name, then city, company, email
                        // and phone on separate lines, with a blank line between references.
                        refPhrase.add("\n" + cities.get(i2) + "\n" + referenceCompanies.get(i2) + "\n" + referenceEmails.get(i2) + "\n" + referencePhones.get(i2) + "\n\n");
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
}
