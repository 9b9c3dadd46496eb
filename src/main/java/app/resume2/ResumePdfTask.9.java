package app.resume2;

import android.os.AsyncTask;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.draw.LineSeparator;
import com.raldatra.cvmaker.activity.SelectionActivity;
import java.util.ArrayList;
import util.PdfHelper;

// Builds the resume PDF document.
public final class ResumePdfTask extends AsyncTask {
    public final Font baseFont;
    public final Font labelFont;
    public final Font titleFont;
    public final Font bodyFont;
    public final BaseColor accentColor;
    public final Chunk separatorChunk;
    public final Paragraph blankLine;

    // Profile
    public String fullName, city, city2, country, mobile, email, dateOfBirth, maritalStatus, objective;
    /**
     * Each group of these lists is read by a shared index within its section. The first element of
     * a group's leading list must exist, because it is read before any loop.
     */
    public ArrayList<String> institutions, degrees, degreeNames, grades, years, companies, jobTitles, startDates, endDates, jobDescriptions, skills;
    /**
     * In the reference section, cities is printed before " at " and the company name.
     */
    public ArrayList<String> referenceNames, cities, referenceCompanies, referenceEmails, referencePhones;

    // Extras
    public ArrayList<String> titles, descriptions, roles, languages, interests, hobbies, achievements;
    public String awardText, awardReason, awardDate, declaration, declarationDate, declarationPlace;
    public String fileName;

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
                    Paragraph paragraph = PdfHelper.headingParagraph(titleFont);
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
                    if (!city.equals("")) {
                        // Addresses longer than 40 characters are split over two lines so the
                        // centered line does not run too wide.
                        int maxLineLength = 40;
                        if (city.length() > maxLineLength) {
                            // Break the address at the first space after the line limit.
                            int splitIndex = maxLineLength;
                            // Scans forward from index 40 to the first whitespace character. For a
                            // 50-character address whose first space after the limit is at index
                            // 44, the first line gets characters 0–43 and the second line starts
                            // at 45. With no whitespace past the limit, splitIndex ends at
                            // city.length().
                            while (splitIndex < city.length() && !Character.isSpace(city.charAt(splitIndex))) {
                                splitIndex++;
                            }
                            String[] departmentParts = {city.substring(0, splitIndex),
                                    splitIndex < city.length() ? city.substring(splitIndex + 1) : ""};
                            paragraph.add("\n" + departmentParts[0] + "\n");
                            ParagraphHelper.addLine(new StringBuilder().append(departmentParts[1]).append(", ").append(city2).append(", "), country, "\n", paragraph);
                        } else {
                            // For a short address this yields a line such as "Street 1, Town,
                            // Country".
                            ParagraphHelper.addLine(new StringBuilder().append(city).append(", ").append(city2).append(", "), country, "\n", paragraph);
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
                    Paragraph paragraph = PdfHelper.headingParagraph(titleFont);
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
                // degreeNames and grades are read at the same index, so each must be at least as
                // long as institutions.
                if (!institutions.get(0).equals("") && institutions.get(0) != null) {
                    Paragraph paragraph = PdfHelper.headingParagraph(titleFont);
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
                        // The grade label comes from degreeNames: "CGPA" or "cgpa" prints a CGPA
                        // line, and exactly "Percentage" prints the grade with " %". Any other
                        // value adds only a line break, so the grade is not shown.
                        if (degreeNames.get(e).equals("CGPA") ||
                                degreeNames.get(e).equals("cgpa")) {
                            ParagraphHelper.addLine(new StringBuilder("CGPA :  "), grades.get(e), "\n", paragraph2);
                        } else if (degreeNames.get(e).equals("Percentage")) {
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
                    Paragraph paragraph = PdfHelper.headingParagraph(titleFont);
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
                    Paragraph paragraph = PdfHelper.headingParagraph(titleFont);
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
                    PdfPTable pdfPTable = PdfHelper.newTable(1, 100.0f);
                    PdfPCell cell = new PdfPCell();
                    // Border 0 removes the cell outline, so the table is not visible as a box.
                    cell.setBorder(0);
                    PdfPCell cell2 = new PdfPCell();
                    cell2.setBorder(0);
                    Paragraph paragraph = PdfHelper.headingParagraph(titleFont);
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
                    PdfPTable pdfPTable = PdfHelper.newTable(1, 100.0f);
                    PdfPCell cell = new PdfPCell();
                    cell.setBorder(0);
                    PdfPCell cell2 = new PdfPCell();
                    cell2.setBorder(0);
                    Paragraph paragraph = PdfHelper.headingParagraph(titleFont);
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
                    PdfPTable pdfPTable = PdfHelper.newTable(1, 100.0f);
                    PdfPCell cell = new PdfPCell();
                    cell.setBorder(0);
                    PdfPCell cell2 = new PdfPCell();
                    cell2.setBorder(0);
                    Paragraph paragraph = PdfHelper.headingParagraph(titleFont);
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
                    PdfPTable pdfPTable = PdfHelper.newTable(1, 100.0f);
                    PdfPCell cell = new PdfPCell();
                    cell.setBorder(0);
                    PdfPCell cell2 = new PdfPCell();
                    cell2.setBorder(0);
                    Paragraph paragraph = PdfHelper.headingParagraph(titleFont);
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
                    PdfPTable pdfPTable = PdfHelper.newTable(1, 100.0f);
                    PdfPCell cell = new PdfPCell();
                    cell.setBorder(0);
                    PdfPCell cell2 = new PdfPCell();
                    cell2.setBorder(0);
                    Paragraph paragraph = PdfHelper.headingParagraph(titleFont);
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
                // Only awardText decides whether this section appears. The reason and date are
                // printed even when they are empty.
                if (!awardText.equals("")) {
                    PdfPTable pdfPTable = PdfHelper.newTable(1, 100.0f);
                    PdfPCell cell = new PdfPCell();
                    cell.setBorder(0);
                    PdfPCell cell2 = new PdfPCell();
                    cell2.setBorder(0);
                    Paragraph paragraph = PdfHelper.headingParagraph(titleFont);
                    paragraph.add("\n" + SelectionActivity.sectionNames.get(i) + "\n");
                    paragraph.setAlignment(0);
                    paragraph.add(new LineSeparator());
                    paragraph.add(new LineSeparator());
                    paragraph.add(Chunk.NEWLINE);
                    cell.addElement(paragraph);
                    paragraph = new Paragraph();
                    paragraph.setFont(bodyFont);
                    paragraph.add(awardText);
                    paragraph.add(blankLine);
                    PdfHelper.appendText(new StringBuilder("Reason:  ").append(awardReason).append("\nDate    :  "), awardDate, "\n", paragraph, 3);
                    // The award heading and body are placed in the same two-cell table as the
                    // other boxed sections.
                    ParagraphHelper.addToTable(cell2, paragraph, pdfPTable, cell, cell2);
                    // iText moves the whole table to the next page instead of splitting it, as
                    // long as it fits on one page.
                    pdfPTable.setKeepTogether(true);
                    document.add(pdfPTable);
                }
            } else if (sectionType == 12) {
                // The cities, referenceCompanies, referenceEmails and referencePhones lists are
                // read at the same index as referenceNames and must be at least as long. Each
                // entry reads "<cities entry> at <company>".
                if (!referenceNames.get(0).equals("") && referenceNames.get(0) != null) {
                    PdfPTable pdfPTable = PdfHelper.newTable(1, 100.0f);
                    PdfPCell cell = new PdfPCell();
                    cell.setBorder(0);
                    PdfPCell cell2 = new PdfPCell();
                    cell2.setBorder(0);
                    Paragraph paragraph = PdfHelper.headingParagraph(titleFont);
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
                        PdfHelper.appendLine(new StringBuilder().append(cities.get(e)).append(" at "), referenceCompanies.get(e), "\n", paragraph1, 5.0f);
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
                    PdfPTable pdfPTable = PdfHelper.newTable(1, 100.0f);
                    PdfPCell cell = new PdfPCell();
                    cell.setBorder(0);
                    PdfPCell cell2 = new PdfPCell();
                    cell2.setBorder(0);
                    Paragraph paragraph = PdfHelper.headingParagraph(titleFont);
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
}
