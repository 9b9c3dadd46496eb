package app.resume2;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.html.WebColors;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import app.pdf.PdfLayoutHelper;

/**
 * Builds the resume PDF body from the public fields, which must all be set before addResumeContent
 * runs. The list fields are parallel: entries that share an index describe the same job or the
 * same education entry.
 */
public final class ResumePdfTask extends AsyncTask {
    public final Context context;
    public String photoPath;
    public String country;
    public String city2;
    public String city;
    public ArrayList endDates;
    public ArrayList startDates;
    public ArrayList hobbies;
    public ArrayList skills;
    public ArrayList jobDescriptions;
    public ArrayList companies;
    public ArrayList jobTitles;
    public ArrayList degrees;
    public ArrayList institutions;
    public ArrayList years;
    public final BaseColor headerBackground;
    public String objective;
    public String mobile;
    public String fullName;
    public String email;

    public ArrayList names;
    public ArrayList lastNames;
    public ArrayList nameParts;

    /**
     * Lays out one page as a single two-cell row: a 30-column left cell (photo, name, profile,
     * contact, hobbies) and a right cell (experience, education, skills). Needs nameParts,
     * jobTitles, names and lastNames to have an entry at index 0, and photoPath, fullName,
     * objective and mobile to be non-null.
     */
    public final void addResumeContent(Document document) throws DocumentException {
        // The frame and the cover letter are added only when the first nameParts entry is
        // non-empty. If nameParts is empty, get(0) throws IndexOutOfBoundsException before
        // anything is drawn.
        if (!((String) nameParts.get(0)).equals("") && !((String) nameParts.get(0)).equals("")) {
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
            addCoverLetter(document, (String) names.get(0), (String) lastNames.get(0), (String) nameParts.get(0));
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

        PdfPCell rightCell = PdfLayoutHelper.newCell(0, 70);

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
        PdfLayoutHelper.addSectionHeading(" Profile", profileTitle, sectionHeaderFont, profileTextCell, topSpacing);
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
        PdfLayoutHelper.addSectionHeading(" Contact", contactTitle, sectionHeaderFont, contactTextCell, topSpacing);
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
        PdfPCell addressLabelCell = PdfLayoutHelper.newCell(0, 10);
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
        addressPara.add(city + " , " + city2 + " , " + country);
        addressPara.setFont(textFont);
        PdfCellHelper.addCellsToTable(addressTextCell, addressPara, addressTable, addressLabelCell, addressTextCell);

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
        PdfLayoutHelper.addSectionHeading(" Hobbies", hobbiesTitle, sectionHeaderFont, hobbiesTextCell, topSpacing);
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
        PdfLayoutHelper.addSectionHeading(" work experience", expTitle, sectionHeaderFont, expTextCell, topSpacing);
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
            PdfLayoutHelper.addParagraphs(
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
        PdfLayoutHelper.addSectionHeading(" Education", eduTitle, sectionHeaderFont, eduTextCell, topSpacing);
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
        PdfLayoutHelper.addSectionHeading(" skills", skillsTitle, sectionHeaderFont, skillsTextCell, topSpacing);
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
}
