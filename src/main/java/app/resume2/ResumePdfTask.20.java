package app.resume2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.AsyncTask;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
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
 * Every list and string field is read directly by buildDocument, so all of them must be set before
 * it runs. The list fields hold strings and are cast on each read.
 */
public final class ResumePdfTask extends AsyncTask {
    public final BaseColor accentColor3;
    public final Context context;
    public String photoPath;
    public String objective;
    public String fullName;
    public ArrayList nameParts;
    public ArrayList names;
    public ArrayList lastNames;
    public ArrayList jobTitles;
    public ArrayList skills;
    public String city2;
    public String country;
    public String city;
    public String mobile;
    public String email;
    public ArrayList referenceNames;
    public ArrayList referencePhones;
    public ArrayList referenceEmails;
    public ArrayList interests;
    public ArrayList hobbies;
    public ArrayList degrees;
    public ArrayList institutions;
    public ArrayList years;
    public ArrayList companies;
    public ArrayList startDates;
    public ArrayList endDates;
    public ArrayList jobDescriptions;
    public ArrayList titles;
    public ArrayList roles;
    public ArrayList durations;

    // Lays out the resume: header, photo, contact details, skills, references, hobbies,
    // interests, introduction, education, experience and project sections.
    public final void buildDocument(Document document) throws DocumentException {
        // The bordered page and cover letter go out before any resume content, so they come first
        // in the document. nameParts, names and lastNames each need at least one entry here.
        if (!((String) nameParts.get(0)).equals("") && !((String) nameParts.get(0)).equals("")) {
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

            addCoverLetter(document, (String)names.get(0), (String)lastNames.get(0), (String)nameParts.get(0));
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
        contact2.add(city + "," + city2 + "," + country);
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
            PdfLayoutHelper.addParagraphs(experienceSectionSecondRight, company, title, date, description);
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
        PdfLayoutHelper.addNestedTable(projectTable, firstleft4, secondright4, blk1, projectTable);

//--Connect Table Blocks
        MainTable.addCell(blk1);
        // blk4 holds only a spacer and forms the empty gap between the two columns.
        MainTable.addCell(blk4);
        MainTable.addCell(blk2);

        // MainTable is added after the header table, so the two-column body follows it on the
        // page.
        document.add(MainTable);
    }
}
