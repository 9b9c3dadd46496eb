package app.resume2;

import android.os.AsyncTask;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.raldatra.cvmaker.activity.SelectionActivity;
import java.io.IOException;
import java.util.ArrayList;
import layout.PdfLayoutUtils;

// Builds the resume body by walking the selected section types and adding each section's
// table or paragraphs to the document.
public final class ResumePdfTask extends AsyncTask {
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
    public ArrayList institutions;
    public ArrayList interests;
    public ArrayList moreItems;
    public ArrayList companies;
    public ArrayList years;
    public final Chunk chunk;
    public final Font textFont;
    public final BaseColor accentColor2;
    public final BaseColor headerColor2;
    public final Font titleFont;
    public final Font bodyFont;
    public final Font greenFont;
    public final Paragraph blankLine;
    public ArrayList extraItems;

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
                    if (!city.equals("")) {
                        int length = city.length();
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
                            while (i3 < length && !Character.isSpace(city.charAt(i3))) {
                                i3++;
                            }
                            // The second element is empty when the scan reached the end, so the
                            // next line starts directly with ", " and city2.
                            String[] strArr = {city.substring(0, i3), i3 < length ? city.substring(i3 + 1) : ""};
                            paragraph2.add(strArr[0] + "\n");
                            // The second address line carries the remainder of the split address,
                            // then city2 and country.
                            PdfTextUtils.appendAndAdd(new StringBuilder().append(strArr[1]).append(", ").append(city2).append(", "),
                                    country, "\n", paragraph2);
                        } else {
                            PdfTextUtils.appendAndAdd(new StringBuilder().append(city).append(", ").append(city2).append(", "),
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
                    // The award block is drawn only when awardText is non-empty. awardReason and
                    // awardDate are printed as they are, even when empty.
                    if (!awardText.equals("")) {
                        PdfPTable oneCol10 = PdfLayoutUtils.newTable(1, 100.0f);
                        Paragraph paragraph19 = new Paragraph(sectionName10.toUpperCase(), greenFont);
                        PdfPCell pdfPCell27 = new PdfPCell(paragraph19);
                        pdfPCell27.setBorder(15);
                        pdfPCell27.setBorder(0);
                        pdfPCell27.setBackgroundColor(headerColor2);
                        pdfPCell27.setPaddingBottom(7.0f);
                        Paragraph awardParagraph = PdfLayoutUtils.newParagraph(bodyFont);
                        awardParagraph.add(awardText);
                        awardParagraph.add(emptyLine);
                        // The award text is followed by a blank paragraph, then two label lines
                        // and an empty line that closes the block.
                        awardParagraph.add("Reason:  " + awardReason + "\nDate    :  " + awardDate + "\n\n");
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
                        // referenceNames sets the count. cities, referenceCompanies,
                        // referenceEmails and referencePhones are read at the same index and need
                        // at least as many entries. Here cities holds the per-reference value, not
                        // the personal address in city.
                        for (int i12 = 0; i12 < referenceNames.size(); i12++) {
                            referenceParagraph.setFont(bodyFont);
                            referenceParagraph.add(((String) referenceNames.get(i12)).toUpperCase());
                            referenceParagraph.setFont(bodyFont);
                            // Each reference becomes the upper-cased name followed by city,
                            // company, email and phone on separate lines, then one blank line
                            // before the next reference.
                            referenceParagraph.add("\n" + (String) cities.get(i12) + "\n" + (String) referenceCompanies.get(i12)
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

}
