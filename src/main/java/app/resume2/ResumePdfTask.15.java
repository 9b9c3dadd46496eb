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
import com.itextpdf.text.Chunk;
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
 * Builds the resume pages with iText. The fields are set from outside before addResumeSections
 * runs. List fields hold String items read by index as parallel lists. photoPath and fullName must
 * not be null because equals is called on them.
 */
public final class ResumePdfTask extends AsyncTask {

    public final BaseColor headerColor;
    public final BaseColor accentColor2;

    public ArrayList jobTitles;
    public ArrayList degrees;
    public ArrayList grades;
    public String objective;
    public ArrayList institutions;
    public ArrayList skills;
    public ArrayList hobbies;
    public String fullName;

    public ArrayList names;
    public ArrayList nameParts;
    public ArrayList companies;
    public ArrayList startDates;
    public String country;
    public String email;
    public String city2;
    public String city;
    public String mobile;
    public ArrayList jobDescriptions;
    public ArrayList endDates;
    public ArrayList years;
    public ArrayList lastNames;
    public String photoPath;
    public final Context context;
    public ArrayList referenceEmails;
    public ArrayList referencePhones;
    public ArrayList referenceNames;
    public ArrayList referenceCompanies;


    /**
     * Adds every section to an open document in page order: optional border and cover letter,
     * background, photo, name header, contacts, about, education, experience, then references,
     * skills and hobbies in one row. Flowing tables land in the order they are added, so moving a
     * block here moves it on the page.
     */
    public final void addResumeSections(Document document) throws DocumentException {


        // Runs only when the first nameParts item is non-empty. names, lastNames and nameParts
        // each need at least one item here or get(0) throws.
        if (!((String) nameParts.get(0)).equals("") && !((String) nameParts.get(0)).equals("")) {
            // Border sides 1, 2, 4 and 8 are iText's TOP, BOTTOM, LEFT and RIGHT, so all four
            // edges are drawn, inset from the 595 x 842 A4 page.
            Rectangle rectangle3 = new Rectangle(577, 825, 28, 15);
            rectangle3.enableBorderSide(1);
            rectangle3.enableBorderSide(2);
            rectangle3.enableBorderSide(4);
            rectangle3.enableBorderSide(8);
            rectangle3.setBorderColor(BaseColor.BLACK);
            rectangle3.setBorderWidth(1);
            document.add(rectangle3);
            addCoverLetter( document, (String) names.get(0), (String) lastNames.get(0), (String) nameParts.get(0));
        }

        BaseColor white = WebColors.getRGBColor("#FFFFFF");
        BaseColor orange = WebColors.getRGBColor("#FEBA12");


        // Style 1 is bold and 0 is normal. Every font except font2 is white.
        Font font1 = new Font(Font.FontFamily.TIMES_ROMAN, 30.0f, 1, white);
        Font font2 = new Font(Font.FontFamily.TIMES_ROMAN, 18.0f, 1, orange);
        Font font3 = new Font(Font.FontFamily.TIMES_ROMAN, 14.0f, 1, white);
        Font font4 = new Font(Font.FontFamily.TIMES_ROMAN, 13.0f, 0, white);
        Font font5 = new Font(Font.FontFamily.TIMES_ROMAN, 12.0f, 0, white);
        Font font6 = new Font(Font.FontFamily.TIMES_ROMAN, 10.0f, 0, white);
        Font font7 = new Font(Font.FontFamily.TIMES_ROMAN, 2.5f, 0, BaseColor.WHITE);

        // The 2.5-point font makes paragraph6 a very thin blank line used as small vertical
        // spacing. paragraph7 is a 10-point blank line. Both instances are reused in many cells.
        Paragraph paragraph6 = new Paragraph("\n", font7);
        Paragraph paragraph7 = new Paragraph("\n", font6);


        // Resource bitmaps are re-encoded to PNG bytes because Image.getInstance is given a byte
        // array. PNG is lossless, so the quality value 100 has no effect.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.part3);
        ByteArrayOutputStream stream9 = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream9);

        // A failed image is only logged, and the rest of the page is still built.
        try {
            Image image = Image.getInstance(stream9.toByteArray());
            // Placed at the page origin and fitted to A4, so it covers the whole page regardless
            // of where the text flow stands.
            image.setAbsolutePosition(0f, 0f);   // page left bottom corner
            image.scaleToFit(PageSize.A4.getWidth(), PageSize.A4.getHeight());
            document.add(image);
        } catch (Exception e) {
            e.printStackTrace();
        }



        // An empty photoPath skips the photo entirely.
        if (!photoPath.equals("")) {
            Bitmap bitmap2 = BitmapFactory.decodeFile(photoPath);
            Bitmap bitmap3;

            // square canvas sized to the shorter side of the photo
            if (bitmap2.getWidth() > bitmap2.getHeight()) {
                bitmap3 = Bitmap.createBitmap(bitmap2.getHeight(), bitmap2.getHeight(), Bitmap.Config.ARGB_8888);
            } else {
                bitmap3 = Bitmap.createBitmap(bitmap2.getWidth(), bitmap2.getWidth(), Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(bitmap3);

            Paint paint = new Paint();
            // Source and destination are both the full photo bounds, so the photo is drawn
            // unscaled from the top-left corner and anything past the square canvas is clipped.
            // For a 400x300 photo only the left 300 columns remain.
            Rect rect = new Rect(0, 0, bitmap2.getWidth(), bitmap2.getHeight());

            // crop the photo to a circle
            float r = (float) ((bitmap2.getWidth() > bitmap2.getHeight() ? (bitmap2.getHeight()) : (bitmap2.getWidth())) / 2);
            paint.setAntiAlias(true);
            // Clears the canvas to fully transparent, which PNG keeps, so the corners outside the
            // circle show what lies behind the photo.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(-12434878);
            canvas.drawCircle(r, r, r, paint);

            // SRC_IN keeps the photo only where the circle already put alpha, so pixels outside
            // the circle stay transparent. The circle has to be drawn before this mode is set.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap2, rect, rect, paint);

            ByteArrayOutputStream stream10 = new ByteArrayOutputStream();
            bitmap3.compress(Bitmap.CompressFormat.PNG, 100, stream10);

            try {
                Image image = Image.getInstance(stream10.toByteArray());

                // The absolute position is the lower-left corner. With the square image fitted to
                // 145.2 points, the photo spans x 295.8 to 441.0 and y 650.4 to 795.6 on the
                // 842-point-high A4 page.
                image.setAbsolutePosition(295.8f, 650.4f);

                image.scaleToFit(145.2f, 145.2f);


                image.setAlignment(0);
                image.setBorder(0);


                document.add(image);

            } catch (Exception e) {
                e.printStackTrace();
            }


        }



        // The name header, job title and shape7 image are written only for a non-empty fullName.
        // jobTitles must then hold at least one item.
        if (!fullName.equals("")) {
            Paragraph paragraph8 = PdfLayoutHelper.paragraphWithFont(font1);

            paragraph8.add(Chunk.NEWLINE);
            paragraph8.add(Chunk.NEWLINE);
            // The leading spaces indent the name from the left margin.
            paragraph8.add("  " + fullName + "" + "\n\n");
            paragraph8.add(Chunk.NEWLINE);
            paragraph8.setAlignment(0);

            document.add(paragraph8);


            Paragraph paragraph9 = new Paragraph();
            paragraph9.setFont(font2);
            paragraph9.setSpacingAfter(2f);
            paragraph9.add("    "+((String) jobTitles.get(0)).toUpperCase());

            paragraph9.add("\n");
            paragraph9.add("\n");
            paragraph9.add("\n");
            paragraph9.add("\n");
            paragraph9.setAlignment(0);
            document.add(paragraph9);


            Bitmap bitmap4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.shape7);
            ByteArrayOutputStream stream11 = new ByteArrayOutputStream();
            bitmap4.compress(Bitmap.CompressFormat.PNG, 100, stream11);

            try {
                Image instance2 = Image.getInstance(stream11.toByteArray());
                // Absolutely placed at (30, 680) and fitted within 200 x 25 points, independent of
                // the text flow.
                instance2.setAbsolutePosition(30f, 680.0f);
                instance2.scaleToFit(200f, 25.0f);

                document.add(instance2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }




        document.add(paragraph6);


        // 100 equal columns make each colspan a percentage of the width. Every row's spans must
        // add up to 100, here 20 + 30 + 50, because iText does not render a row left incomplete.
        PdfPTable pdfPTable6 = new PdfPTable(100);
        pdfPTable6.setWidthPercentage(100.0f);

        PdfPCell z20 = PdfLayoutHelper.createCell(20, 0);
        PdfPCell z30 = PdfLayoutHelper.createCell(30, 0);
        PdfPCell z50 = PdfLayoutHelper.createCell(50, 0);



        PdfPTable m4 = PdfLayoutHelper.createTable(100, 100.0f);

        PdfPCell z21 = PdfLayoutHelper.createCell(20, 0);
        PdfPCell z31 = PdfLayoutHelper.createCell(80, 0);




        Bitmap bitmap5 = BitmapFactory.decodeResource(context.getResources(), R.drawable.img);
        ByteArrayOutputStream stream12 = new ByteArrayOutputStream();
        bitmap5.compress(Bitmap.CompressFormat.PNG, 100, stream12);
        try {
            Image instance3 = Image.getInstance(stream12.toByteArray());
            instance3.scaleToFit(15.0f, 15.0f);
            // The thin spacer sits above the icon in the same cell, moving the icon down by one
            // 2.5-point line.
            z21.addElement(paragraph6);
            z21.addElement(instance3);
        } catch (Exception e) {
            e.printStackTrace();
        }


        Phrase phrase8 = new Paragraph();
        phrase8.add(this.mobile);
        phrase8.setFont(font4);
        z31.addElement(phrase8);


        m4.addCell(z21);
        m4.addCell(z31);


        PdfPTable m5 = new PdfPTable(100);
        m5.setWidthPercentage(100.0f);

        PdfPCell z22 = PdfLayoutHelper.createCell(15, 0);
        PdfPCell z32 = PdfLayoutHelper.createCell(85, 0);




        Bitmap bitmap6 = BitmapFactory.decodeResource(context.getResources(), R.drawable.email);
        ByteArrayOutputStream stream13 = new ByteArrayOutputStream();
        bitmap6.compress(Bitmap.CompressFormat.PNG, 100, stream13);
        try {
            Image instance4 = Image.getInstance(stream13.toByteArray());
            instance4.scaleToFit(15.0f, 15.0f);
            z22.addElement(paragraph6);
            z22.addElement(instance4);
        } catch (Exception e) {
            e.printStackTrace();
        }


        Phrase phrase9 = new Paragraph();
        phrase9.add(this.email);
        phrase9.setFont(font4);
        z32.addElement(phrase9);



        PdfLayoutHelper.addCellsAndNestTable(m5, z22, z32, z20, m4);
        z30.addElement(m5);


        pdfPTable6.addCell(z20);
        pdfPTable6.addCell(z30);
        pdfPTable6.addCell(z50);



        document.add(pdfPTable6);


        PdfPTable pdfPTable7 = new PdfPTable(100);
        pdfPTable7.setWidthPercentage(100.0f);

        PdfPCell pdfPCell16 = new PdfPCell();
        // 40 + 30 + 30 fills the 100 columns.
        pdfPCell16.setColspan(40);
        pdfPCell16.setBorder(0);

        PdfPCell z33 = PdfLayoutHelper.createCell(30, 0);
        PdfPCell z34 = PdfLayoutHelper.createCell(30, 0);




        PdfPTable m6 = PdfLayoutHelper.createTable(100, 100.0f);
        PdfPCell m7 = PdfLayoutHelper.createSpanCell(0, 10);
        PdfPCell z35 = PdfLayoutHelper.createCell(90, 0);




        Bitmap bitmap7 = BitmapFactory.decodeResource(context.getResources(), R.drawable.address);
        ByteArrayOutputStream stream14 = new ByteArrayOutputStream();
        bitmap7.compress(Bitmap.CompressFormat.PNG, 100, stream14);
        try {
            Image instance5 = Image.getInstance(stream14.toByteArray());
            instance5.scaleToFit(15.0f, 15.0f);
            m7.addElement(paragraph6);
            m7.addElement(instance5);
        } catch (Exception e) {
            e.printStackTrace();
        }


        Paragraph paragraph10 = new Paragraph();
        // Empty parts still print their separators, e.g. "city ,  , country".
        paragraph10.add(this.city + " , " + this.city2 + " , " + this.country);
        paragraph10.setFont(font4);




        PdfCellUtils.addElementAndCells(z35, paragraph10, m6, m7, z35);
        pdfPCell16.addElement(m6);


        pdfPTable7.addCell(pdfPCell16);
        pdfPTable7.addCell(z33);
        pdfPTable7.addCell(z34);


        document.add(pdfPTable7);



        PdfPTable pdfPTable8 = new PdfPTable(100);
        pdfPTable8.setWidthPercentage(100.0f);

        PdfPCell pdfPCell17 = new PdfPCell();
        // 99 + 1 fills the 100 columns.
        pdfPCell17.setColspan(99);

        PdfPCell n2 = PdfCellUtils.spanCell(1);


        Paragraph paragraph11 = new Paragraph();

        PdfLayoutHelper.addSectionTitle("about me", paragraph11, font2, pdfPCell17, paragraph7);

        pdfPCell17.addElement(paragraph11);


        pdfPCell17.addElement(paragraph7);



        pdfPTable8.addCell(pdfPCell17);
        pdfPTable8.addCell(n2);


        document.add(pdfPTable8);



        PdfPTable pdfPTable9 = new PdfPTable(100);
        pdfPTable9.setWidthPercentage(100.0f);

        PdfPCell pdfPCell18 = new PdfPCell();
        pdfPCell18.setColspan(99);




        PdfPCell n3 = PdfCellUtils.spanCell(1);



        Phrase phrase10 = new Paragraph();
        phrase10.add(this.objective);



        phrase10.setFont(font4);
        pdfPCell18.addElement(phrase10);

        PdfCellUtils.addElementAndCells(pdfPCell18, paragraph7, pdfPTable9, pdfPCell18, n3);



        document.add(pdfPTable9);



        PdfPTable pdfPTable10 = new PdfPTable(100);
        pdfPTable10.setWidthPercentage(100.0f);




        PdfPCell n4 = PdfCellUtils.spanCell(99);
        PdfPCell n5 = PdfCellUtils.spanCell(1);


        Paragraph paragraph12 = new Paragraph();

        PdfLayoutHelper.addSectionTitle("Education", paragraph12, font2, n4, paragraph7);



        n4.addElement(paragraph12);
        n4.addElement(paragraph7);
        n4.setHorizontalAlignment(4);




        pdfPTable10.addCell(n4);
        pdfPTable10.addCell(n5);

        document.add(pdfPTable10);



        PdfPTable m8 = PdfLayoutHelper.createTable(100, 100.0f);



        // Only one, two or three degrees get a layout. With none or more than three, only the
        // Education heading is written. institutions, grades and years are read at the same
        // indices, so each must hold at least as many items as degrees.
        if (this.degrees.size() == 1) {

            PdfPCell n6 = PdfCellUtils.spanCell(100);


            Paragraph paragraph13 = new Paragraph(((String) this.degrees.get(0)).toUpperCase(), font3);




            Paragraph paragraph14 = new Paragraph((String) this.institutions.get(0), font4);


            String string2 = "Result : " + (String) this.grades.get(0);
            Paragraph paragraph15 = new Paragraph(string2, font4);

            String string_year = "Year : " + (String) this.years.get(0);
            Paragraph paragraph_year = new Paragraph(string_year, font4);

            n6.addElement(paragraph6);
            n6.addElement(paragraph13);

            PdfLayoutHelper.addElements(n6, paragraph14, paragraph_year, paragraph15, paragraph6);

            m8.addCell(n6);


            document.add(m8);

        }




        if (this.degrees.size() == 2) {

            Paragraph paragraph16 = new Paragraph(((String) this.degrees.get(0)).toUpperCase(), font3);

            Paragraph paragraph17 = new Paragraph((String) this.institutions.get(0), font4);


            String string3 = "Result : " + (String) this.grades.get(0);
            Paragraph paragraph18 = new Paragraph(string3, font4);

            String string_year = "Year : " + (String) this.years.get(0);
            Paragraph paragraph_year = new Paragraph(string_year, font4);

            Paragraph paragraph19 = new Paragraph(((String) this.degrees.get(1)).toUpperCase(), font3);



            Paragraph paragraph20 = new Paragraph((String) this.institutions.get(1), font4);


            String string4 = "Result : " + (String) this.grades.get(1);
            Paragraph paragraph21 = new Paragraph(string4, font4);

            String string_year2 = "Year : " + (String) this.years.get(1);
            Paragraph paragraph_year2 = new Paragraph(string_year2, font4);


            // Two entries split the row 50 + 50.
            PdfPCell n7 = PdfCellUtils.spanCell(50);

            PdfPCell pdfPCell22 = new PdfPCell();
            pdfPCell22.setColspan(50);



            n7.addElement(paragraph6);
            n7.addElement(paragraph16);
            n7.addElement(paragraph17);
            n7.addElement(paragraph_year);
            n7.addElement(paragraph18);
            n7.addElement(paragraph6);

            PdfLayoutHelper.addElements(pdfPCell22, paragraph6, paragraph19, paragraph20, paragraph_year2);

            pdfPCell22.addElement(paragraph21);




            pdfPCell22.addElement(paragraph6);






            m8.addCell(n7);
            m8.addCell(pdfPCell22);

            document.add(m8);


        }


        if (this.degrees.size() == 3) {

            Paragraph paragraph22 = new Paragraph(((String) this.degrees.get(0)).toUpperCase(), font3);

            Paragraph paragraph23 = new Paragraph((String) this.institutions.get(0), font4);


            String string5 = "Result : " + (String) this.grades.get(0);
            Paragraph paragraph24 = new Paragraph(string5, font4);

            String string_year3 = "Year : " + (String) this.years.get(0);
            Paragraph paragraph_year3 = new Paragraph(string_year3, font4);

            Paragraph paragraph25 = new Paragraph(((String) this.degrees.get(1)).toUpperCase(), font3);



            Paragraph paragraph26 = new Paragraph((String) this.institutions.get(1), font4);


            String string6 = "Result : " + (String) this.grades.get(1);
            Paragraph paragraph27 = new Paragraph(string6, font4);

            String string_year4 = "Year : " + (String) this.years.get(1);
            Paragraph paragraph_year4 = new Paragraph(string_year4, font4);





            Paragraph paragraph28 = new Paragraph(((String) this.degrees.get(2)).toUpperCase(), font3);

            Paragraph paragraph29 = new Paragraph((String) this.institutions.get(2), font4);


            String string7 = "Result : " + (String) this.grades.get(2);
            Paragraph paragraph30 = new Paragraph(string7, font4);

            String string_year5 = "Year : " + (String) this.years.get(2);
            Paragraph paragraph_year5 = new Paragraph(string_year5, font4);

            // 34 + 33 + 33 fills the 100 columns, with the spare column going to the first entry.
            PdfPCell pdfPCell23 = PdfCellUtils.spanCell(34);
            PdfPCell pdfPCell24 = PdfCellUtils.spanCell(33);

            PdfPCell pdfPCell25 = new PdfPCell();
            pdfPCell25.setColspan(33);



            pdfPCell23.addElement(paragraph6);
            pdfPCell23.addElement(paragraph22);
            pdfPCell23.addElement(paragraph23);
            pdfPCell23.addElement(paragraph_year3);
            pdfPCell23.addElement(paragraph24);
            pdfPCell23.addElement(paragraph6);


            PdfLayoutHelper.addElements(pdfPCell24, paragraph6, paragraph25, paragraph26, paragraph_year4);
            pdfPCell24.addElement(paragraph27);


            pdfPCell24.addElement(paragraph6);

            pdfPCell25.addElement(paragraph6);



            PdfLayoutHelper.addElements(pdfPCell25, paragraph28, paragraph29, paragraph_year5, paragraph30);

            PdfCellUtils.addElementAndCells(pdfPCell25, paragraph6, m8, pdfPCell23, pdfPCell24);


            m8.addCell(pdfPCell25);

            document.add(m8);


        }




        PdfPTable pdfPTable11 = PdfLayoutHelper.createTable(100, 100.0f);


        PdfPCell n6 = PdfCellUtils.spanCell(100);


        Paragraph paragraph31 = new Paragraph();

        PdfLayoutHelper.addSectionTitle("Experience", paragraph31, font2, n6, paragraph7);



        n6.addElement(paragraph31);
        n6.addElement(paragraph7);
        n6.setHorizontalAlignment(4);





        pdfPTable11.addCell(n6);


        document.add(pdfPTable11);


        PdfPTable t = new PdfPTable(100);
        t.setWidthPercentage(100.0f);


        // Same one-to-three rule as education. companies decides the layout, and startDates,
        // endDates, jobDescriptions and jobTitles are read at the same indices. Any other count
        // leaves only the Experience heading.
        if (this.companies.size() == 1) {

            PdfPCell c = PdfCellUtils.spanCell(100);


            Paragraph paragraph32 = new Paragraph(((String) this.companies.get(0)).toUpperCase(), font3);



            String startDatee = (String) this.startDates.get(0) + " - " + (String) this.endDates.get(0);
            Paragraph t1 = new Paragraph(startDatee, font4);

            Paragraph t2 = new Paragraph((String) this.jobDescriptions.get(0), font4);



            Paragraph t3 = new Paragraph((String) this.jobTitles.get(0), font4);


            PdfLayoutHelper.addElements(c, paragraph6, paragraph32, t3, t1);

            c.addElement(t2);

            t.addCell(c);


            document.add(t);

        }





        if (this.companies.size() == 2) {

            PdfPCell c = PdfCellUtils.spanCell(50);


            Paragraph paragraph32 = new Paragraph(((String) this.companies.get(0)).toUpperCase(), font3);



            String startDatee = (String) this.startDates.get(0) + " - " + (String) this.endDates.get(0);
            Paragraph t1 = new Paragraph(startDatee, font4);

            Paragraph t2 = new Paragraph((String) this.jobDescriptions.get(0), font4);



            Paragraph t3 = new Paragraph((String) this.jobTitles.get(0), font4);




            Paragraph paragraph33 = new Paragraph(((String) this.companies.get(1)).toUpperCase(), font3);



            String startDatee2 = (String) this.startDates.get(1) + " - " + (String) this.endDates.get(1);
            Paragraph t4 = new Paragraph(startDatee2, font4);

            Paragraph t5 = new Paragraph((String) this.jobDescriptions.get(1), font4);



            Paragraph t6 = new Paragraph((String) this.jobTitles.get(1), font4);





            PdfLayoutHelper.addElements(c, paragraph6, paragraph32, t3, t1);

            c.addElement(t2);



            PdfPCell c2 = PdfCellUtils.spanCell(50);

            c2.addElement(paragraph6);
            c2.addElement(paragraph33);
            c2.addElement(t6);

            c2.addElement(t4);
            c2.addElement(t5);


            t.addCell(c);
            t.addCell(c2);


            document.add(t);

        }



        if (this.companies.size() == 3) {

            // 34 + 33 + 33 fills the 100 columns.
            PdfPCell c = PdfCellUtils.spanCell(34);
            PdfPCell c2 = PdfCellUtils.spanCell(33);
            PdfPCell c3 = PdfCellUtils.spanCell(33);


            Paragraph paragraph32 = new Paragraph(((String) this.companies.get(0)).toUpperCase(), font3);



            String startDatee = (String) this.startDates.get(0) + " - " + (String) this.endDates.get(0);
            Paragraph t1 = new Paragraph(startDatee, font4);

            Paragraph t2 = new Paragraph((String) this.jobDescriptions.get(0), font4);



            Paragraph t3 = new Paragraph((String) this.jobTitles.get(0), font4);




            Paragraph paragraph33 = new Paragraph(((String) this.companies.get(1)).toUpperCase(), font3);



            String startDatee2 = (String) this.startDates.get(1) + " - " + (String) this.endDates.get(1);
            Paragraph t4 = new Paragraph(startDatee2, font4);

            Paragraph t5 = new Paragraph((String) this.jobDescriptions.get(1), font4);



            Paragraph t6 = new Paragraph((String) this.jobTitles.get(1), font4);



            Paragraph paragraph34 = new Paragraph(((String) this.companies.get(2)).toUpperCase(), font3);



            String startDatee3 = (String) this.startDates.get(2) + " - " + (String) this.endDates.get(2);
            Paragraph t7 = new Paragraph(startDatee3, font4);

            Paragraph t8 = new Paragraph((String) this.jobDescriptions.get(2), font4);



            Paragraph t9= new Paragraph((String) this.jobTitles.get(2), font4);




            PdfLayoutHelper.addElements(c, paragraph6, paragraph32, t3, t1);

            c.addElement(t2);




            c2.addElement(paragraph6);
            c2.addElement(paragraph33);
            c2.addElement(t6);

            c2.addElement(t4);
            c2.addElement(t5);


            PdfLayoutHelper.addElements(c3, paragraph6, paragraph34, t9, t7);


            PdfCellUtils.addElementAndCells(c3, t8, t, c, c2);




            t.addCell(c3);


            document.add(t);

        }


        PdfPTable t4 = PdfLayoutHelper.createTable(100, 100.0f);




        // References, skills and hobbies share one row split 38 + 31 + 31 = 100.
        PdfPCell t5 = PdfCellUtils.spanCell(38);
        PdfPCell t6 = PdfCellUtils.spanCell(31);
        PdfPCell t7 = PdfCellUtils.spanCell(31);


        Paragraph paragraph35 = new Paragraph();

        PdfLayoutHelper.addSectionTitle("Refrence", paragraph35, font2, t5, paragraph7);


        t5.addElement(paragraph7);

        t5.addElement(paragraph35);
        t5.setHorizontalAlignment(4);


        // The loop count comes from referenceCompanies, whose items are otherwise not printed.
        // referenceNames, referencePhones and referenceEmails must each hold at least that many
        // items.
        for (int j = 0; j < this.referenceCompanies.size(); j++) {


            Paragraph paragraphrefname = new Paragraph(((String) this.referenceNames.get(j)).toUpperCase(), font3);




            String refphone = "phone : " + (String) this.referencePhones.get(j);
            Paragraph paragraphrefphone = new Paragraph(refphone, font4);



            String refmail = "mail : " + (String) this.referenceEmails.get(j);
            Paragraph paragraphrefmail = new Paragraph(refmail, font4);





            t5.addElement(paragraph7);

            t5.addElement(paragraphrefname);
            t5.addElement(paragraphrefphone);

            t5.addElement(paragraphrefmail);

        }





        Paragraph paragraph36 = new Paragraph();

        PdfLayoutHelper.addSectionTitle("Skills", paragraph36, font2, t6, paragraph7);


        t6.addElement(paragraph7);

        t6.addElement(paragraph36);
        t6.addElement(paragraph7);
        t6.setHorizontalAlignment(4);

        // Each skill becomes its own paragraph with a leading space. An empty list leaves just the
        // heading.
        for (int i = 0; i < this.skills.size(); i++) {

            Phrase phrase12 = new Paragraph();
            phrase12.add(" " + ((String) this.skills.get(i)));
            phrase12.setFont(font5);
            t6.addElement(phrase12);
        }



        Paragraph paragraph37 = new Paragraph();

        PdfLayoutHelper.addSectionTitle("hobbies", paragraph37, font2, t7, paragraph7);



        t7.addElement(paragraph7);

        t7.addElement(paragraph37);
        t7.addElement(paragraph7);
        t7.setHorizontalAlignment(4);

        // Same as skills: one paragraph per hobby, and an empty list leaves just the heading.
        for (int i = 0; i < this.hobbies.size(); i++) {

            Phrase phrase12 = new Paragraph();
            phrase12.add(" " + ((String) this.hobbies.get(i)));
            phrase12.setFont(font5);
            t7.addElement(phrase12);
        }


        t4.addCell(t5);
        t4.addCell(t6);
        t4.addCell(t7);


        document.add(t4);
    }
}
