package app.resume2;

import android.os.AsyncTask;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.draw.DottedLineSeparator;
import com.itextpdf.text.pdf.draw.LineSeparator;
import com.raldatra.cvmaker.activity.SelectionActivity;
import app.pdf.PdfLayoutHelper;
import java.util.ArrayList;

/**
 * Background task holding the resume fields and the fonts and colours used to lay them out;
 * addSectionContent writes the sections into an iText Document in the order the user picked them.
 */
public final class ResumePdfTask extends AsyncTask {
    public final BaseColor accentColor;
    public final Chunk separatorChunk;
    public final Font headingFont3;
    public final Font headerFont;
    public final Paragraph spacer;
    public final Font bodyFont;
    public final Font titleFont;
    public final Font contactFont;
    public final Font baseFont;

    // Personal fields
    public String fullName, dateOfBirth, email, mobile, city, objective;

    // Dynamic section lists
    public ArrayList<String> degrees,
            institutions,
            years,
            titles,
            descriptions,
            roles,
            companies,
            jobTitles,
            startDates,
            endDates,
            jobDescriptions,
            languages,
            hobbies,
            interests,
            skills,
            achievements,
            referenceNames,
            referenceDesignations,
            referenceCompanies,
            referencePhones,
            referenceEmails;

    public String awardText, awardReason, awardDate;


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
                    if (!city.equals("")) {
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
                        infoTitle.add(city + "\n");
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
                    // awardText must not be null. Reason and date are printed only when the award
                    // text is non-empty, and they are never checked themselves.
                    if (!awardText.equals("")) {

                        PdfPTable awardTable = PdfLayoutHelper.createTable(100, 100f);
                        PdfPCell awardLeft = PdfLayoutHelper.createCell(30, 0);
                        PdfPCell awardRight = PdfLayoutHelper.createCell(70, 0);

                        Paragraph awardHeader = PdfLayoutHelper.createParagraph(headingFont3);

                        PdfLayoutHelper.appendAligned(new StringBuilder(), (String) SelectionActivity.sectionNames.get(i), "\n", awardHeader, 0);

                        awardLeft.addElement(awardHeader);


                        Paragraph awardPara = new Paragraph();
                        awardPara.setFont(bodyFont);
                        awardPara.add(awardText);
                        awardPara.add(spacer);
                        // For a reason of "Team lead" the prefix reads "Reason:  Team lead\nDate
                        // :  ", and the date is appended after the second label.
                        PdfLayoutHelper.appendAligned(new StringBuilder("Reason:  ").append(awardReason).append("\nDate    :  "), awardDate, "\n", awardPara, 3);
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

}
