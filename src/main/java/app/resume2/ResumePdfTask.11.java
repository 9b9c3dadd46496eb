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
import java.io.IOException;
import java.util.ArrayList;
import app.pdf.PdfLayoutHelper;

/**
 * Builds the resume PDF from public fields that must be set before writing. Lists describing one
 * kind of entry are read by a shared index, so their lengths must match.
 */
public final class ResumePdfTask extends AsyncTask {
    public String fullName;
    public String city;
    public String country;
    public String dateOfBirth;
    public String maritalStatus;
    public String email;
    public String mobile;
    public String city2;
    public String photoPath;
    public String objective;
    public String declaration;
    public String declarationPlace;
    public String declarationDate;
    public String awardReason;
    public String awardDate;
    public String awardText;
    public ArrayList degrees;
    public ArrayList grades;
    public ArrayList years;
    public ArrayList institutions;
    public ArrayList startDates;
    public ArrayList endDates;
    public ArrayList companies;
    public ArrayList jobTitles;
    public ArrayList jobDescriptions;
    public ArrayList lastNames;
    public ArrayList skills;
    public ArrayList languages;
    public ArrayList hobbies;
    public ArrayList referenceEmails;

    public ArrayList referencePhones;
    public ArrayList referenceNames;
    public ArrayList referenceCompanies;
    public ArrayList cities;

    public final BaseColor accentColor3;
    public final Font titleFont;
    public final Font bodyFont;
    public final Paragraph spacer;
    public final Chunk separatorChunk;
    public final Font baseFont;
    public final BaseColor accentColor2;
    public ArrayList achievements;
    public ArrayList teamSizes;
    public ArrayList roles;
    public ArrayList descriptions;
    public ArrayList titles;
    public ArrayList durations;
    public ArrayList interests;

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

                    if (!city.equals("")) {
                        // Only the city is wrapped. The rest of a long city goes on the next line
                        // together with city2 and country.
                        if (city.length() > 40) {
                            // Wrap long text at the first space from position 40 on
                            int index = 40;
                            // Scans from position 40 to the first space, tab, newline, form feed
                            // or carriage return, the only characters Character.isSpace accepts.
                            // If there is none, index stops at city.length() and the whole city
                            // stays on one line.
                            while (index < city.length() && !Character.isSpace(city.charAt(index))) {
                                index++;
                            }
                            String firstPart = city.substring(0, index);
                            // index + 1 drops the whitespace the text was split on. For example, a
                            // 50-character city whose first space after position 40 is at 44 gives
                            // a first line of characters 0 to 43, and the second part starts at
                            // 45, followed by city2 and country.
                            String secondPart = index < city.length() ? city.substring(index + 1) : "";
                            cityParagraph.add(firstPart + "\n");
                            DocumentHelpers.appendToParagraph(new StringBuilder().append(secondPart).append(", ").append(city2).append(", "), country, "\n", cityParagraph);
                        } else {
                            DocumentHelpers.appendToParagraph(new StringBuilder().append(city).append(", ").append(city2).append(", "), country, "\n", cityParagraph);
                        }
                    }
                    // Written even when dateOfBirth is empty, unlike the marital status line.
                    DocumentHelpers.appendToParagraph(new StringBuilder("D.O.B : "), dateOfBirth, "\n", cityParagraph);

                    if (!maritalStatus.equals("")) {
                        DocumentHelpers.appendToParagraph(new StringBuilder("Marital Status : "), maritalStatus, "\n", cityParagraph);
                    }

                    cityParagraph.add("Email : " + email + "\n");
                    PdfLayoutHelper.v(new StringBuilder().append("Mobile: "), mobile, " ", cityParagraph, 5.0F);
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
                    PdfPTable header = PdfLayoutHelper.m(1, 100.0F);
                    Paragraph title = new Paragraph(QH.n(new StringBuilder(), (String) SelectionActivity.sectionNames.get(sectionIndex), "\n"), headingFont);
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
                    PdfLayoutHelper.w(new StringBuilder(), objective, "\n", contentParagraph, 3);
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
                    PdfPTable header = PdfLayoutHelper.m(1, 100.0F);
                    PdfPCell titleCell = new PdfPCell(new Paragraph(QH.n(new StringBuilder(), (String) SelectionActivity.sectionNames.get(sectionIndex), "\n"), headingFont));
                    titleCell.setBorder(15);
                    titleCell.setBackgroundColor(accentColor3);
                    titleCell.setPaddingBottom(7.0F);
                    titleCell.setBorder(0);
                    header.addCell(titleCell);
                    document.add(header);

                    for (int i = 0; i < grades.size(); i++) {
                        PdfPTable subTable = PdfLayoutHelper.m(100, 100.0F);
                        PdfPCell subCell = new PdfPCell();
                        Phrase contentPhrase;

                        // A grade containing "Percentage" gets a "%" sign after it, and any other
                        // grade is printed as entered.
                        if (((String) grades.get(i)).contains("Percentage")) {
                            contentPhrase = new Phrase(
                                    QH.n(new StringBuilder().append((String) degrees.get(i)).append(" [")
                                            .append((String) years.get(i)).append("] with percentage of ")
                                            .append((String) grades.get(i)).append("% from "), (String) institutions.get(i), "\n"),
                                    contentFont
                            );
                        } else {
                            contentPhrase = new Phrase(
                                    QH.n(new StringBuilder().append((String) degrees.get(i)).append(" [")
                                            .append((String) years.get(i)).append("] with percentage of ")
                                            .append((String) grades.get(i)).append(" from "), (String) institutions.get(i), "\n"),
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
                    PdfPTable header = PdfLayoutHelper.m(1, 100.0F);
                    PdfPCell titleCell = new PdfPCell(new Paragraph(QH.n(new StringBuilder(), (String) SelectionActivity.sectionNames.get(sectionIndex), "\n"), headingFont));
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
                    PdfPTable header = PdfLayoutHelper.m(1, 100.0F);
                    PdfPCell titleCell = new PdfPCell(new Paragraph(QH.n(new StringBuilder(), (String) SelectionActivity.sectionNames.get(sectionIndex), "\n"), headingFont));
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

                        Phrase phrase = PdfLayoutHelper.i("", contentFont, "Title");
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

                        Phrase descHeading = PdfLayoutHelper.i("", contentFont, "Description");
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

                        Phrase rolePhrase = PdfLayoutHelper.i("", contentFont, "Role");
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

                        Phrase teamPhrase = PdfLayoutHelper.i("", contentFont, "Team Size");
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
                    PdfPTable header = PdfLayoutHelper.m(1, 100.0F);
                    Paragraph title = new Paragraph(QH.n(new StringBuilder(), (String) SelectionActivity.sectionNames.get(sectionIndex), "\n"), headingFont);
                    PdfPCell titleCell = new PdfPCell(title);
                    titleCell.setBorder(15);
                    titleCell.setBorder(0);
                    titleCell.setBackgroundColor(accentColor3);
                    titleCell.setPaddingBottom(7.0F);

                    Paragraph content = PdfLayoutHelper.h(contentFont);
                    // The helper appends the item and returns the next index
                    for (int i = 0; i < languages.size(); ) {
                        // The index moves only by the value returned here, so each call must
                        // return more than i or this loop never ends. The same holds for the other
                        // list sections below.
                        i = PdfLayoutHelper.g(new StringBuilder(), (String) languages.get(i), "\n",
                                content, spacingParagraph, i, 1);
                    }

                    PdfPCell contentCell = PdfLayoutHelper.k(content, 5.0F, 0, content);
                    PdfLayoutHelper.s(header, titleCell, contentCell, true);
                    document.add(header);
                }
                document.add(spacingParagraph);
                document.add(spacingParagraph);
            }

            else if ((Integer) SelectionActivity.sectionTypes.get(sectionIndex) == 7) {
                if (!interests.get(0).equals("") && !interests.get(0).equals("")) {
                    PdfPTable header = PdfLayoutHelper.m(1, 100.0F);
                    Paragraph title = new Paragraph(QH.n(new StringBuilder(), (String) SelectionActivity.sectionNames.get(sectionIndex), "\n"), headingFont);
                    PdfPCell titleCell = new PdfPCell(title);
                    titleCell.setBorder(15);
                    titleCell.setBackgroundColor(accentColor3);
                    titleCell.setPaddingBottom(7.0F);
                    titleCell.setBorder(0);

                    Paragraph content = PdfLayoutHelper.h(contentFont);
                    for (int i = 0; i < interests.size(); ) {
                        i = PdfLayoutHelper.g(new StringBuilder(), (String) interests.get(i), "\n",
                                content, spacingParagraph, i, 1);
                    }

                    PdfPCell contentCell = PdfLayoutHelper.k(content, 5.0F, 0, content);
                    PdfLayoutHelper.s(header, titleCell, contentCell, true);
                    document.add(header);
                }
                document.add(spacingParagraph);
                document.add(spacingParagraph);
            }

            else if ((Integer) SelectionActivity.sectionTypes.get(sectionIndex) == 8) {
                if (!skills.get(0).equals("") && !skills.get(0).equals("")) {
                    PdfPTable header = PdfLayoutHelper.m(1, 100.0F);
                    Paragraph title = new Paragraph(QH.n(new StringBuilder(), (String) SelectionActivity.sectionNames.get(sectionIndex), "\n"), headingFont);
                    PdfPCell titleCell = new PdfPCell(title);
                    titleCell.setBorder(15);
                    titleCell.setBackgroundColor(accentColor3);
                    titleCell.setBorder(0);
                    titleCell.setPaddingBottom(7.0F);

                    Paragraph content = PdfLayoutHelper.h(contentFont);
                    for (int i = 0; i < skills.size(); ) {
                        i = PdfLayoutHelper.g(new StringBuilder(), (String) skills.get(i), "\n",
                                content, spacingParagraph, i, 1);
                    }

                    PdfPCell contentCell = PdfLayoutHelper.k(content, 5.0F, 0, content);
                    PdfLayoutHelper.s(header, titleCell, contentCell, true);
                    document.add(header);
                }
                document.add(spacingParagraph);
                document.add(spacingParagraph);
            }

            else if ((Integer) SelectionActivity.sectionTypes.get(sectionIndex) == 9) {
                if (!achievements.get(0).equals("") && !achievements.get(0).equals("")) {
                    PdfPTable header = PdfLayoutHelper.m(1, 100.0F);
                    Paragraph title = new Paragraph(QH.n(new StringBuilder(), (String) SelectionActivity.sectionNames.get(sectionIndex), "\n"), headingFont);
                    PdfPCell titleCell = new PdfPCell(title);
                    titleCell.setBorder(15);
                    titleCell.setBackgroundColor(accentColor3);
                    titleCell.setBorder(0);
                    titleCell.setPaddingBottom(7.0F);

                    Paragraph content = PdfLayoutHelper.h(contentFont);
                    for (int i = 0; i < achievements.size(); ) {
                        i = PdfLayoutHelper.g(new StringBuilder(), (String) achievements.get(i), "\n",
                                content, spacingParagraph, i, 1);
                    }

                    PdfPCell contentCell = PdfLayoutHelper.k(content, 5.0F, 0, content);
                    PdfLayoutHelper.s(header, titleCell, contentCell, true);
                    document.add(header);
                }
                document.add(spacingParagraph);
                document.add(spacingParagraph);
            }

            else if ((Integer) SelectionActivity.sectionTypes.get(sectionIndex) == 10) {
                if (!hobbies.get(0).equals("") && !hobbies.get(0).equals("")) {
                    PdfPTable header = PdfLayoutHelper.m(1, 100.0F);
                    Paragraph title = new Paragraph(QH.n(new StringBuilder(), (String) SelectionActivity.sectionNames.get(sectionIndex), "\n"), headingFont);
                    PdfPCell titleCell = new PdfPCell(title);
                    titleCell.setBorder(15);
                    titleCell.setBorder(0);
                    titleCell.setBackgroundColor(accentColor3);
                    titleCell.setPaddingBottom(7.0F);

                    Paragraph content = PdfLayoutHelper.h(contentFont);
                    for (int i = 0; i < hobbies.size(); ) {
                        i = PdfLayoutHelper.g(new StringBuilder(), (String) hobbies.get(i), "\n",
                                content, spacingParagraph, i, 1);
                    }

                    PdfPCell contentCell = PdfLayoutHelper.k(content, 5.0F, 0, content);
                    PdfLayoutHelper.s(header, titleCell, contentCell, true);
                    document.add(header);
                }
                document.add(spacingParagraph);
                document.add(spacingParagraph);
            }

            else if ((Integer) SelectionActivity.sectionTypes.get(sectionIndex) == 11) {
                // This section and the two after it add no spacer after their table, unlike the
                // sections above.
                if (!awardText.equals("")) {
                    PdfPTable header = PdfLayoutHelper.m(1, 100.0F);
                    Paragraph title = new Paragraph((String) SelectionActivity.sectionNames.get(sectionIndex), headingFont);
                    PdfPCell titleCell = new PdfPCell(title);
                    titleCell.setBorder(15);
                    titleCell.setBackgroundColor(accentColor3);
                    titleCell.setBorder(0);
                    titleCell.setPaddingBottom(7.0F);

                    Paragraph content = PdfLayoutHelper.h(contentFont);
                    content.add(awardText);
                    content.add(spacingParagraph);
                    content.add("Reason:  " + awardReason + "\nDate    :  " + awardDate + "\n\n");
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
                    PdfPTable header = PdfLayoutHelper.m(1, 100.0F);
                    Paragraph title = new Paragraph(QH.n(new StringBuilder(), (String) SelectionActivity.sectionNames.get(sectionIndex), "\n"), headingFont);
                    PdfPCell titleCell = new PdfPCell(title);
                    titleCell.setBorder(15);
                    titleCell.setPaddingBottom(7.0F);
                    titleCell.setBorder(0);
                    titleCell.setBackgroundColor(accentColor3);

                    Paragraph content = PdfLayoutHelper.h(contentFont);
                    // cities, referenceCompanies, referenceEmails and referencePhones are read by
                    // the same index as referenceNames and must be at least as long. Each
                    // reference is printed as the name in upper case, then city, company, email
                    // and phone on separate lines, then a blank line.
                    for (int i = 0; i < referenceNames.size(); i++) {
                        content.setFont(contentFont);
                        content.add(((String) referenceNames.get(i)).toUpperCase());
                        content.add("\n" + cities.get(i) + "\n" + referenceCompanies.get(i) + "\n" +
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
                    PdfPTable header = PdfLayoutHelper.m(1, 100.0F);
                    Paragraph title = new Paragraph((String) SelectionActivity.sectionNames.get(sectionIndex), headingFont);
                    PdfPCell titleCell = new PdfPCell(title);
                    titleCell.setBorder(15);
                    titleCell.setBorder(0);
                    titleCell.setBackgroundColor(accentColor3);
                    titleCell.setPaddingBottom(7.0F);

                    Paragraph content = PdfLayoutHelper.h(contentFont);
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
}
