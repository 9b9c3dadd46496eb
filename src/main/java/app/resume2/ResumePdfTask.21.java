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
 * The public fields are the resume data this task renders. They must be populated before
 * writeResume4 is called.
 */
public final class ResumePdfTask extends AsyncTask {
    public final Context context;

    public final BaseColor accentColor2;
    public final BaseColor headerColor2;
    public ArrayList<String> degrees, institutions, years, skills, companies, startDates, endDates, jobTitles, jobDescriptions;
    public ArrayList<String> referencePhones, referenceNames, referenceCompanies, referenceEmails;
    public String fullName, mobile, email, city, city2, country, objective, photoPath;
    public ArrayList<String> names, lastNames, nameParts;

    /**
     * This method builds the optional framed cover letter, the page background, then a two-column
     * table. The left column holds the photo, name, about, contact and references; the right holds
     * experience, education and skills. All list and string fields must be set, and the paired
     * lists must be index-aligned.
     */
    public final void writeResume4(Document document) throws DocumentException {
        int clor1 = 577;
        int clor2 = 825;
        int clor3 = 28;
        int clor4 = 15;
        // cover letter
        if(!nameParts.get(0).equals("") && !nameParts.get(0).equals("")){
            // The corners are passed upper-right first, so the frame covers x 28–577 and y 15–825.
            // On an A4 page (595×842) that leaves 28 pt on the left, 18 on the right, 17 at the
            // top and 15 at the bottom.
            Rectangle rectangle = new Rectangle(clor1,clor2,clor3,clor4);
            // Sides 1, 2, 4 and 8 are the top, bottom, left and right border flags, so all four
            // edges are stroked.
            rectangle.enableBorderSide(1);
            rectangle.enableBorderSide(2);
            rectangle.enableBorderSide(4);
            rectangle.enableBorderSide(8);
            rectangle.setBorderColor(BaseColor.BLACK);
            rectangle.setBorderWidth(1);
            document.add(rectangle);
            // The frame is added just before the cover letter, so it is drawn on that page, ahead
            // of the resume layout.
            addCoverLetter(document, names.get(0), lastNames.get(0), nameParts.get(0));
        }


        BaseColor colorW = WebColors.getRGBColor("#FFFFFF");
        BaseColor colorB = WebColors.getRGBColor("#5DF1FE");
        BaseColor colorG = WebColors.getRGBColor("#1F2835");

        Font fontW = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD, colorW);
        Font fontB = new Font(Font.FontFamily.TIMES_ROMAN, 16, Font.NORMAL, colorB);
        Font fontH = new Font(Font.FontFamily.TIMES_ROMAN, 15, Font.BOLD, colorW);
        Font fontHb = new Font(Font.FontFamily.TIMES_ROMAN, 17, Font.BOLD, colorG);
        Font fontNl = new Font(Font.FontFamily.TIMES_ROMAN, 13, Font.NORMAL, colorG);
        Font fontNLb = new Font(Font.FontFamily.TIMES_ROMAN, 13, Font.BOLD, colorG);
        Font fontNSw = new Font(Font.FontFamily.TIMES_ROMAN, 11, Font.BOLD, colorW);
        Font fontNw = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.NORMAL, colorW);
        Font fontNl10 = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.NORMAL, colorG);
        Font fontNl13 = new Font(Font.FontFamily.TIMES_ROMAN, (float) 13.5, Font.NORMAL, colorW);
        // No colour is given because this font and fontNl3 only render blank lines.
        Font fontNl5 = new Font(Font.FontFamily.TIMES_ROMAN, 5, Font.NORMAL);
        Font fontNl3 = new Font(Font.FontFamily.TIMES_ROMAN, 3, Font.NORMAL);

        // These blank paragraphs are vertical spacers. Each one's height follows its font size: 5,
        // 3, 13.5 and 10 pt. The same instances are reused throughout.
        Paragraph p1 = new Paragraph("\n", fontNl5);
        Paragraph p2 = new Paragraph("\n", fontNl3);
        Paragraph p3 = new Paragraph("\n", fontNl13);
        Paragraph p4 = new Paragraph("\n", fontNl10);



        // page background
        Bitmap bitmap3 = BitmapFactory.decodeResource(context.getResources(), 2131165348);
        ByteArrayOutputStream stream5 = new ByteArrayOutputStream();
        bitmap3.compress(Bitmap.CompressFormat.PNG, 100, stream5);
        try {
            // Only image creation is inside the try. A failed decode or compress above is not
            // caught here.
            Image image = Image.getInstance(stream5.toByteArray());
            image.setAbsolutePosition(0,0);
            // scaleToFit keeps the aspect ratio, so the image fills the whole 595×842 A4 page only
            // if the resource has A4 proportions.
            image.scaleToFit(PageSize.A4.getWidth(),PageSize.A4.getHeight());
            // The background is added before the layout table, so it is in place before any text
            // is written over it.
            document.add(image);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Create left side
        PdfPTable table = PdfLayoutHelper.createTable(200,100);
        PdfPCell cell12 = PdfLayoutHelper.createCell(67,0);

        PdfPCell cell22 = PdfLayoutHelper.createCell(133,0);

        // photoPath must be non-null. An empty string skips the photo and leaves only the name and
        // title at the top of the left column.
        if(!photoPath.equals("")){

            // decodeFile returns null for a missing or unreadable file, and the size reads below
            // then throw. The path must name a decodable image.
            Bitmap bm1 = BitmapFactory.decodeFile(photoPath);

            // Both sides take the shorter edge of the photo, so the canvas is always square. For a
            // 400×300 photo the canvas is 300×300.
            int horizontal = bm1.getWidth()>bm1.getHeight()?bm1.getHeight():bm1.getWidth();
            int vertical = bm1.getWidth()>bm1.getHeight()?bm1.getHeight():bm1.getWidth();

            // crop the photo to a circle
            Bitmap bitmap = Bitmap.createBitmap(horizontal, vertical, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            Paint paint = new Paint();
            Rect rect = new Rect(0, 0, bm1.getWidth(), bm1.getHeight());

            int left = bm1.getWidth();
            int top = bm1.getHeight();
            // The integer halving happens before the float conversion, so an odd side rounds down:
            // a 301×400 photo gives a 301×301 canvas and radius 150.0. The circle's centre
            // (radius, radius) then sits half a pixel left of and above the true centre.
            float radius = (left>top?top:left)/2;

            paint.setAntiAlias(true);
            // The canvas starts fully transparent, so the corners outside the circle stay clear.
            canvas.drawARGB(0, 0, 0, 0);

            // Only the opaque alpha of this colour matters. SRC_IN replaces the circle's colour
            // with the photo.
            paint.setColor(0xff424242);
            canvas.drawCircle(radius, radius, radius, paint);

            // SRC_IN keeps photo pixels only where the circle already made the canvas opaque. This
            // means the circle must be drawn before this mode is set and the bitmap drawn.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            // Source and destination are both the full photo rectangle, so the photo is drawn 1:1
            // from the canvas origin. Anything past the square is clipped, so the circle shows the
            // top-left square of the photo, not its centre. For 400×300, columns 300–399 are
            // dropped.
            canvas.drawBitmap(bm1, rect, rect, paint);

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG keeps the alpha channel, so the transparent corners survive into the PDF image.
            // A format without alpha would fill them.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            try {
                Image image = Image.getInstance(stream.toByteArray());
                // The photo is scaled to fit within 132×132 pt while keeping its aspect ratio.
                image.scaleToFit(132, 132);
                image.setAlignment(Element.ALIGN_CENTER);
                image.setBorder(0);

                cell12.addElement(p3);
                cell12.addElement(image);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Paragraph pwrPar = PdfCellHelper.newParagraphAfter(cell12,p3);
        pwrPar.add(fullName.toUpperCase());
        pwrPar.setFont(fontW);
        pwrPar.setAlignment(Paragraph.ALIGN_CENTER);
        cell12.addElement(pwrPar);
        cell12.addElement(p3);

        // cell 3
        Paragraph pdesi = new Paragraph();
        // jobTitles must hold at least one element even when companies is empty. The first title
        // is shown under the name.
        pdesi.add(jobTitles.get(0).toUpperCase());
        pdesi.setFont(fontB);
        pdesi.setAlignment(Paragraph.ALIGN_CENTER);

        cell12.addElement(pdesi);
        cell12.addElement(p3);
        // CREATE ABOUT ME TABLE
        PdfPTable aboutTable = new PdfPTable(100);
        aboutTable.setWidthPercentage(100);
        PdfPCell cel1 = PdfLayoutHelper.createCell(25,0);
        PdfPCell cel2 = PdfLayoutHelper.createSpanCell(0,75);

        // cell 1
        Bitmap bitmap2 = BitmapFactory.decodeResource(context.getResources(), 2131165326);
        ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
        bitmap2.compress(Bitmap.CompressFormat.PNG, 100, stream2);

        try {
            Image image = Image.getInstance(stream2.toByteArray());
            image.setAbsolutePosition(0,0);
            image.scaleToFit(30, 30);
            image.setAlignment(Image.ALIGN_RIGHT);
            cel1.addElement(p1);
            cel1.addElement(image);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // cell 2
        Paragraph paraHead = new Paragraph();
        PdfLayoutHelper.addHeading("About me",paraHead,fontH, cel2,p1);
        paraHead.setAlignment(Paragraph.ALIGN_MIDDLE);
        cel2.addElement(p1);
        cel2.addElement(paraHead);
        PdfLayoutHelper.addRow(aboutTable,cel1,cel2, cell12, aboutTable);
        cell12.addElement(p1);

        // cell 5 (-------)
        Bitmap bitm1 = BitmapFactory.decodeResource(context.getResources(), 2131165422);
        ByteArrayOutputStream outStr = new ByteArrayOutputStream();
        bitm1.compress(Bitmap.CompressFormat.PNG, 100, outStr);

        try
        {
            Image image = Image.getInstance(outStr.toByteArray());
            // The left-column divider may be up to 595/4 + 22 ≈ 170.75 pt wide and 20 pt tall,
            // whichever limit is reached first.
            image.scaleToFit(PageSize.A4.getWidth()/4+22,20);
            cell12.addElement(image);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }

        Paragraph para_g2 = new Paragraph();
        para_g2.add(objective);
        para_g2.setFont(fontNSw);
        para_g2.setAlignment(Paragraph.ALIGN_TOP);

        cell12.addElement(p1);
        cell12.addElement(para_g2);
        cell12.addElement(p3);
        // contact
        PdfPTable contactTable = new PdfPTable(100);
        contactTable.setWidthPercentage(100);
        PdfPCell cellP1 = new PdfPCell();
        cellP1.setColspan(25);
        cellP1.setBorder(0);
        PdfPCell cellP2 = PdfLayoutHelper.createSpanCell(0,75);
        // cell 1
        Bitmap bitmap5= BitmapFactory.decodeResource(context.getResources(), 2131165396);

        ByteArrayOutputStream stream3 = new ByteArrayOutputStream();
        bitmap5.compress(Bitmap.CompressFormat.PNG, 100, stream3);

        try {
            Image image = Image.getInstance(stream3.toByteArray());
            image.setAbsolutePosition(0,0);
            image.scaleToFit(30,30);
            image.setAlignment(Image.ALIGN_RIGHT);

            cellP1.addElement(p1);
            cellP1.addElement(image);
        }
        catch (Exception e){
            e.printStackTrace();
        }

        //cell 2
        Paragraph pa2_1 = new Paragraph();
        PdfLayoutHelper.addHeading("Contact me",pa2_1,fontH, cellP2,p1);
        pa2_1.setAlignment(Paragraph.ALIGN_MIDDLE);
        cellP2.addElement(p1);
        cellP2.addElement(pa2_1);

        PdfLayoutHelper.addRow(contactTable,cellP1,cellP2, cell12, contactTable);
        cell12.addElement(p1);


        Bitmap c5= BitmapFactory.decodeResource(context.getResources(), 2131165422);
        ByteArrayOutputStream outStream2 = new ByteArrayOutputStream();
        c5.compress(Bitmap.CompressFormat.PNG, 100, outStream2);

        try
        {
            Image image = Image.getInstance(outStream2.toByteArray());
            image.scaleToFit(PageSize.A4.getWidth()/4+22,20);
            cell12.addElement(image);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
        cell12.addElement(p1);

        // location
        PdfPTable location = new PdfPTable(100);
        location.setWidthPercentage(100);
        PdfPCell celll1 = new PdfPCell();
        celll1.setColspan(20);
        celll1.setVerticalAlignment(Paragraph.ALIGN_CENTER);
        celll1.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
        celll1.setBorder(0);
        PdfPCell celll2 = PdfLayoutHelper.createSpanCell(0,80);

        Bitmap bitmap6 = BitmapFactory.decodeResource(context.getResources(), 2131165565);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap6.compress(Bitmap.CompressFormat.PNG, 100, outputStream);

        try {
            Image image = Image.getInstance(outputStream.toByteArray());
            image.scaleToFit(20,20);
            image.setAlignment(Image.ALIGN_CENTER);
            celll1.addElement(image);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }

        Paragraph location_pa = new Paragraph();
        PdfCellHelper.appendLine(new StringBuilder().append(city).append(","), city2, "\n",location_pa);
        location_pa.add(country);
        location_pa.setFont(fontNSw);

        celll2.addElement(location_pa);

        PdfLayoutHelper.addRow(location,celll1,celll2, cell12, location);
        cell12.addElement(p1);

        // mail
        PdfPTable mailTable = new PdfPTable(100);
        mailTable.setWidthPercentage(100);
        PdfPCell mailCell1 = new PdfPCell();
        mailCell1.setColspan(20);
        mailCell1.setVerticalAlignment(Paragraph.ALIGN_CENTER);
        mailCell1.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
        mailCell1.setBorder(0);
        PdfPCell mailCell2 = PdfLayoutHelper.createSpanCell(0,80);

        Bitmap bitmap8 = BitmapFactory.decodeResource(context.getResources(), 2131165725);
        ByteArrayOutputStream outputStream2 = new ByteArrayOutputStream();
        bitmap8.compress(Bitmap.CompressFormat.PNG, 100, outputStream2);

        try {
            Image image = Image.getInstance(outputStream2.toByteArray());
            image.scaleToFit(20,20);
            image.setAlignment(Image.ALIGN_CENTER);
            mailCell1.addElement(image);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }

        Phrase mail = new Paragraph();
        mail.add(email);
        mail.setFont(fontNSw);
        mailCell2.addElement(mail);

        PdfLayoutHelper.addRow(mailTable,mailCell1,mailCell2, cell12, mailTable);
        cell12.addElement(p1);

        // mobile

        PdfPTable mobileTable = new PdfPTable(100);
        mobileTable.setWidthPercentage(100);
        PdfPCell mobCell1 = new PdfPCell();
        mobCell1.setColspan(20);
        mobCell1.setVerticalAlignment(Paragraph.ALIGN_CENTER);
        mobCell1.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
        mobCell1.setBorder(0);
        PdfPCell mobCell2 = PdfLayoutHelper.createSpanCell(0,80);

        Bitmap bitmap10 = BitmapFactory.decodeResource(context.getResources(), 2131165662);
        ByteArrayOutputStream outputStream3 = new ByteArrayOutputStream();
        bitmap10.compress(Bitmap.CompressFormat.PNG, 100, outputStream3);

        try {
            Image image = Image.getInstance(outputStream3.toByteArray());
            image.scaleToFit(20,20);
            image.setAlignment(Image.ALIGN_CENTER);
            mobCell1.addElement(image);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }

        Phrase mobNumber = new Paragraph();
        mobNumber.add(mobile);
        mobNumber.setFont(fontNSw);
        mobCell2.addElement(mobNumber);

        PdfLayoutHelper.addRow(mobileTable,mobCell1,mobCell2, cell12, mobileTable);
        cell12.addElement(p1);

        // REFERENCE

        PdfPTable referTable = new PdfPTable(100);
        referTable.setWidthPercentage(100);
        PdfPCell cellP_2 = PdfLayoutHelper.createCell(25,0);
        PdfPCell cellP_3 = PdfLayoutHelper.createSpanCell(0,75);

        Bitmap bitma = BitmapFactory.decodeResource(context.getResources(), 2131165396);
        ByteArrayOutputStream stream4 = new ByteArrayOutputStream();
        bitma.compress(Bitmap.CompressFormat.PNG, 100, stream4);

        try {
            Image image = Image.getInstance(stream4.toByteArray());
            image.setAbsolutePosition(0,0);
            image.scaleToFit(30, 30);
            image.setAlignment(Image.ALIGN_RIGHT);
            cellP_2.addElement(p1);
            cellP_2.addElement(image);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // cell 2
        Paragraph pa3_1 = new Paragraph();
        PdfLayoutHelper.addHeading("References",pa3_1,fontH, cellP_3,p1);
        pa3_1.setAlignment(Paragraph.ALIGN_MIDDLE);
        cellP_3.addElement(p1);
        cellP_3.addElement(pa3_1);

        PdfLayoutHelper.addRow(referTable,cellP_2,cellP_3, cell12, referTable);
        cell12.addElement(p1);


        Bitmap footLine2 = BitmapFactory.decodeResource(context.getResources(), 2131165422);
        ByteArrayOutputStream stream6 = new ByteArrayOutputStream();
        footLine2.compress(Bitmap.CompressFormat.PNG, 100, stream6);
        try {
            Image image = Image.getInstance(stream6.toByteArray());
            image.scaleToFit(PageSize.A4.getWidth()/4+22,20);
            cell12.addElement(image);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // The loop length comes from referenceCompanies alone. referenceNames, referencePhones and
        // referenceEmails must each be at least as long, or get(i) throws. An empty list adds no
        // entries below the heading.
        for (int i=0; i<referenceCompanies.size(); i++)
        {
            Paragraph pfdc = new Paragraph(referenceNames.get(i).toUpperCase(), fontNSw);
            pfdc.setAlignment(Paragraph.ALIGN_CENTER);

            Paragraph phn = new Paragraph("Phone : " + referencePhones.get(i), fontNw);
            Paragraph pemail = new Paragraph("Email : " + referenceEmails.get(i), fontNw);
            // add reference paragraph
            cell12.addElement(pfdc);
            cell12.addElement(p2);
            cell12.addElement(phn);
            cell12.addElement(pemail);
            cell12.addElement(p2);
        }
        // right side: experience
        PdfPTable table_cell1 = PdfLayoutHelper.createTable(100,100);
        PdfPCell cellI1 = PdfLayoutHelper.createCell(17, 0);
        PdfPCell cellI2 = PdfLayoutHelper.createSpanCell(0,83);

        Bitmap bitmap7 = BitmapFactory.decodeResource(context.getResources(), 2131165437);
        ByteArrayOutputStream stream7 = new ByteArrayOutputStream();
        bitmap7.compress(Bitmap.CompressFormat.PNG, 100, stream7);

        try {
            Image image = Image.getInstance(stream7.toByteArray());
            image.setAbsolutePosition(0,0);
            image.scaleToFit(33, 33);
            image.setAlignment(Image.ALIGN_RIGHT);
            cellI1.addElement(p1);
            cellI1.addElement(image);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // cell 2
        Paragraph para_1 = new Paragraph();
        PdfLayoutHelper.addHeading(" Experience",para_1,fontHb, cellI2,p1);
        para_1.setAlignment(Paragraph.ALIGN_MIDDLE);
        cellI2.addElement(p1);
        cellI2.addElement(para_1);


        PdfLayoutHelper.addRow(table_cell1,cellI1,cellI2, cell22, table_cell1);
        cell22.addElement(p1);

        // divider line
        Bitmap footLine6 = BitmapFactory.decodeResource(context.getResources(), 2131165423);
        ByteArrayOutputStream stream9 = new ByteArrayOutputStream();
        footLine6.compress(Bitmap.CompressFormat.PNG, 100, stream9);
        try {
            Image image = Image.getInstance(stream9.toByteArray());
            // The right-column divider may be up to half the A4 width, 297.5 pt, and 20 pt tall.
            image.scaleToFit(PageSize.A4.getWidth()/2,20);
            image.setAlignment(Image.ALIGN_CENTER);
            cell22.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell22.addElement(image);
        }
        catch (Exception e) {
            e.printStackTrace();
        }


        // experience entries
        PdfPTable sub_table = PdfLayoutHelper.createTable(100,100);

        PdfPCell cellSub1 = PdfLayoutHelper.createCell(8, 0);

        PdfPCell cellSub2 = new PdfPCell();
        cellSub2.setBorder(0);
        cellSub2.setColspan(92);

        cellSub2.addElement(p4);
        // Each entry reads index i from startDates, endDates, jobTitles and jobDescriptions. All
        // four lists must be at least as long as companies.
        for (int i=0; i<companies.size(); i++) {

            // head
            Paragraph paraCompany = new Paragraph(companies.get(i).toUpperCase(), fontNLb);
            // paraDate carries the job title and paraPosition carries the date range. They are
            // passed in the order company, title, dates, description.
            Paragraph paraPosition = new Paragraph(startDates.get(i) + " - " + endDates.get(i), fontNl);
            Paragraph paraDate = new Paragraph(jobTitles.get(i), fontNl);
            Paragraph paraJobDescription = new Paragraph(jobDescriptions.get(i), fontNl);

            // add then
            PdfLayoutHelper.addParagraphs(cellSub2, paraCompany, paraDate, paraPosition, paraJobDescription);
            cellSub2.addElement(p4);
        }

        sub_table.addCell(cellSub1);
        sub_table.addCell(cellSub2);
        // add to cell 22
        cell22.addElement(sub_table);



        // education
        PdfPTable table_cell2 = PdfLayoutHelper.createTable(100,100);
        PdfPCell cell23 = PdfLayoutHelper.createCell(17,0);
        PdfPCell cell24 = PdfLayoutHelper.createSpanCell(0,83);

        Bitmap bitmap9 = BitmapFactory.decodeResource(context.getResources(), 2131165432);
        ByteArrayOutputStream stream8 = new ByteArrayOutputStream();
        bitmap9.compress(Bitmap.CompressFormat.PNG, 100, stream8);

        try {
            Image image = Image.getInstance(stream8.toByteArray());
            image.setAbsolutePosition(0,0);
            image.scaleToFit(33, 33);
            image.setAlignment(Image.ALIGN_RIGHT);
            cell23.addElement(p1);
            cell23.addElement(image);
        }
        catch (Exception e){
            e.printStackTrace();
        }

        Paragraph para_2 = new Paragraph();
        PdfLayoutHelper.addHeading(" Education",para_2,fontHb, cell24,p1);
        para_2.setAlignment(Paragraph.ALIGN_MIDDLE);
        cell24.addElement(p1);
        cell24.addElement(para_2);


        PdfLayoutHelper.addRow(table_cell2,cell23,cell24, cell22, table_cell2);
        cell22.addElement(p1);

        // divider line
        Bitmap footLine7 = BitmapFactory.decodeResource(context.getResources(), 2131165423);
        ByteArrayOutputStream stream12 = new ByteArrayOutputStream();
        footLine7.compress(Bitmap.CompressFormat.PNG, 100, stream12);
        try {
            Image image = Image.getInstance(stream12.toByteArray());
            image.scaleToFit(PageSize.A4.getWidth()/2,20);
            image.setAlignment(Image.ALIGN_CENTER);
            cell22.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell22.addElement(image);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // SUB EDUCATION TABLE
        PdfPTable subTable2 = PdfLayoutHelper.createTable(100,100);

        PdfPCell subTable2_1 = PdfLayoutHelper.createCell(8, 0);

        PdfPCell subTable2_2 = new PdfPCell();
        subTable2_2.setBorder(0);
        subTable2_2.setColspan(92);

        subTable2_2.addElement(p4);
        // years and institutions are read at index i, so they must be at least as long as degrees.
        // Each entry shows degree, institution, then year.
        for (int i=0; i< degrees.size(); i++) {

            // head
            Phrase degree = new Paragraph();
            degree.add(degrees.get(i).toUpperCase());
            degree.setFont(fontNLb);

            Phrase year = new Paragraph();
            year.add(years.get(i));
            year.setFont(fontNl);

            Phrase ucbsMr = new Paragraph();
            ucbsMr.add(institutions.get(i));
            ucbsMr.setFont(fontNl);

            // add then
            subTable2_2.addElement(degree);
            subTable2_2.addElement(ucbsMr);
            subTable2_2.addElement(year);
            subTable2_2.addElement(p4);
        }

        subTable2.addCell(subTable2_1);
        subTable2.addCell(subTable2_2);
        // add to cell 22
        cell22.addElement(subTable2);


        // skills
        PdfPTable table_cell4 = PdfLayoutHelper.createTable(100,100);
        PdfPCell cell27 = PdfLayoutHelper.createCell(17,0);
        PdfPCell cell28 = PdfLayoutHelper.createSpanCell(0,83);

        Bitmap b = BitmapFactory.decodeResource(context.getResources(), 2131165704);
        ByteArrayOutputStream stream10 = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, stream10);

        try {
            Image image = Image.getInstance(stream10.toByteArray());
            image.setAbsolutePosition(0,0);
            image.scaleToFit(33, 33);
            image.setAlignment(Image.ALIGN_RIGHT);
            cell27.addElement(p1);
            cell27.addElement(image);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        Paragraph para_4 = new Paragraph();
        PdfLayoutHelper.addHeading(" Pro Skills",para_4,fontHb, cell28,p1);
        para_4.setAlignment(Paragraph.ALIGN_MIDDLE);
        cell28.addElement(p1);
        cell28.addElement(para_4);

        PdfLayoutHelper.addRow(table_cell4,cell27,cell28, cell22, table_cell4);
        cell22.addElement(p1);

        // divider line
        Bitmap footLine5 = BitmapFactory.decodeResource(context.getResources(), 2131165423);
        ByteArrayOutputStream stream11 = new ByteArrayOutputStream();
        footLine5.compress(Bitmap.CompressFormat.PNG, 100, stream11);
        try {
            Image image = Image.getInstance(stream11.toByteArray());
            image.scaleToFit(PageSize.A4.getWidth()/2,20);
            image.setAlignment(Image.ALIGN_CENTER);
            cell22.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell22.addElement(image);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // CREATE TABLE for SKILLS
        PdfPTable tsubkills = PdfLayoutHelper.createTable(100,100);

        PdfPCell cstSkills1 = PdfLayoutHelper.createCell(8, 0);

        PdfPCell cstSkills2 = new PdfPCell();
        cstSkills2.setBorder(0);
        cstSkills2.setColspan(92);

        cstSkills2.addElement(p4);
        // Each skill becomes its own line. An empty list leaves only the leading spacer.
        for (int j=0; j < skills.size(); j++) {
            Phrase phr2_2 = new Paragraph();
                phr2_2.add( skills.get(j));
                phr2_2.setFont(fontNl);
                cstSkills2.addElement(phr2_2);
        }

        PdfLayoutHelper.addRow(tsubkills,cstSkills1,cstSkills2, cell22, tsubkills);
        // Both columns are fully built before they are placed side by side as a single row. The
        // whole layout reaches the document only with the final add.
        table.addCell(cell12);
        table.addCell(cell22);

        document.add(table);

    }



}
