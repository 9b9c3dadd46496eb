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

import pdf.PdfLayout;

// Creates a PDF resume on a background thread.
public final class ResumePdfTask extends AsyncTask {

    public final Context context;
    public final BaseColor accentColor2;
    public ArrayList names;
    public ArrayList jobDescriptions;

    public ArrayList nameParts;
    public ArrayList lastNames;
    public String fullName;
    public String objective;

    public ArrayList jobTitles;
    public ArrayList companies;
    public ArrayList startDates;
    public ArrayList endDates;
    public ArrayList skills;
    public ArrayList degrees;
    public ArrayList institutions;
    public ArrayList years;
    public String city;
    public String city2;
    public String country;
    public String email;
    public String mobile;
    public String photoPath;
    public ArrayList referenceNames;
    public ArrayList referenceCompanies;
    public ArrayList referencePhones;
    public ArrayList referenceEmails;

    /**
     * Lays out the resume into document in a fixed order. First comes an optional bordered cover
     * letter, then a full-page image. Last is one table with a left column (photo, About me,
     * contact lines, references) and a right column (name, headline, Experience, Education, Pro
     * Skills). Throws DocumentException when adding to document fails. A failure inside an image's
     * try block is only logged, and the page is built without that image.
     */
    public final void buildResume2(Document document) throws DocumentException {
        // The bordered cover letter is drawn only when the first entry of nameParts is non-empty.
        // An empty nameParts list throws here. When the cover letter is drawn, names and lastNames
        // also need a first entry.
        if (!((String) nameParts.get(0)).equals("") && !((String) nameParts.get(0)).equals("")) {
            // This frame has corners at (577, 825) and (28, 15). On a 595 × 842 pt A4 page that
            // leaves 28 pt on the left, 18 pt on the right, 15 pt below and 17 pt above.
            Rectangle f2 = new Rectangle(577.0f, 825.0f, 28.0f, 15.0f);
            f2.enableBorderSide(Rectangle.TOP);
            f2.enableBorderSide(Rectangle.BOTTOM);
            f2.enableBorderSide(Rectangle.LEFT);
            f2.enableBorderSide(Rectangle.RIGHT);
            f2.setBorderColor(BaseColor.BLACK);
            f2.setBorderWidth(1);
            document.add(f2);
            addCoverLetter(document, (String) names.get(0), (String) this.lastNames.get(0), (String) nameParts.get(0));

        }

        // Despite the names, these are text colours. The left-column fonts use the white one, and
        // the name and headline fonts use the black one.
        BaseColor leftBackgroundColor = WebColors.getRGBColor("#FFFFFF");
        BaseColor rightBackgroundColor = WebColors.getRGBColor("#000");
        BaseColor headingColor = WebColors.getRGBColor("#1F2835");
        // In iText's Font, style 1 is bold and 0 is normal.
        Font nameFont = new Font(Font.FontFamily.TIMES_ROMAN, 30.0f, 1, rightBackgroundColor);
        Font jobTitlesFont = new Font(Font.FontFamily.TIMES_ROMAN, 16.0f, 0, rightBackgroundColor);
        Font aboutMeFont = new Font(Font.FontFamily.TIMES_ROMAN, 15.0f, 1, leftBackgroundColor);
        Font expFont = new Font(Font.FontFamily.TIMES_ROMAN, 17.0f, 1, headingColor);
        Font jobDescriptionFont = new Font(Font.FontFamily.TIMES_ROMAN, 13.0f, 0, headingColor);
        Font jobNamesFont = new Font(Font.FontFamily.TIMES_ROMAN, 13.0f, 1, headingColor);


        Font aboutMe = new Font(Font.FontFamily.TIMES_ROMAN, 11.0f, 1, leftBackgroundColor);

        Font info = new Font(Font.FontFamily.TIMES_ROMAN, 10.0f, 0, leftBackgroundColor);

        Font font6 = new Font(Font.FontFamily.TIMES_ROMAN, 5.0f, 0);
        Font font5_smaller = new Font(Font.FontFamily.TIMES_ROMAN, 3.0f, 0);

        Font skillsReferencesFont = new Font(Font.FontFamily.TIMES_ROMAN, 13.5f, 0, leftBackgroundColor);
        Font textFont = new Font(Font.FontFamily.TIMES_ROMAN, 10.0f, 0, headingColor);

        // These are blank-line paragraphs whose height comes from their font size: 5, 3, 13.5 and
        // 10 pt. Each instance is added many times over.
        Paragraph sep5 = new Paragraph("\n", font6);
        Paragraph sep3 = new Paragraph("\n", font5_smaller);

        Paragraph sep = new Paragraph("\n", skillsReferencesFont);

        Paragraph sep2 = new Paragraph("\n", textFont);

        // The resource is decoded and then re-encoded as PNG bytes because iText's Image takes
        // encoded bytes, not an Android Bitmap. The same pattern repeats for every icon and
        // divider below.
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), 2131165712);
        ByteArrayOutputStream stream3 = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, stream3);
        try {
            Image topPic = Image.getInstance(stream3.toByteArray());
            // (0, 0) is the bottom-left corner in PDF coordinates. scaleToFit keeps the aspect
            // ratio, so an image that is not A4-shaped leaves a strip uncovered on one side.
            topPic.setAbsolutePosition(0.0f, 0.0f);
            topPic.scaleToFit(PageSize.A4.getWidth(), PageSize.A4.getHeight());
            document.add(topPic);
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        // The 38 and 62 passed for the two column cells below add up to this table's 100. The
        // 25/75, 20/80, 17/83 and 8/92 pairs in the inner tables do the same.
        PdfPTable table = PdfLayout.newTable(100, 100f);
        PdfPCell column1cell = PdfLayout.newCell(38, 0);
        PdfPCell column2cell = PdfLayout.newCell(62, 0);

        // photoPath must not be null. An empty string skips both the photo and the three blank
        // lines above it.
        if (!photoPath.equals("")) {

            Bitmap originalBitmap = BitmapFactory.decodeFile(photoPath);
            int width;
            int height;
            // The canvas is a square of the shorter side: 800 × 600 gives a 600 × 600 canvas and a
            // radius of 300.
            if (originalBitmap.getWidth() > originalBitmap.getHeight()) {
                width = originalBitmap.getHeight();
                height = originalBitmap.getHeight();
            } else {
                width = originalBitmap.getWidth();
                height = originalBitmap.getWidth();
            }


            Bitmap dstBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(dstBitmap);
            final Paint paint = new Paint();
            // Source and destination both use the full photo size while the canvas is only a
            // square of the shorter side, so whatever lies past the square is clipped. An 800 ×
            // 600 photo keeps columns 0 to 599, its left part, rather than a centred square.
            final Rect rect = new Rect(0, 0, originalBitmap.getWidth(), originalBitmap.getHeight());

            // Circle radius is half of the shorter side
            float radius = (originalBitmap.getWidth() > originalBitmap.getHeight() ? originalBitmap.getHeight() : originalBitmap.getWidth()) / 2;


            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);

            // Only this colour's opaque alpha matters. Its RGB never shows, because SRC_IN
            // replaces it with the photo.
            paint.setColor(0xff424242);


            // The circle is centred at (radius, radius) so it touches the top and left edges. The
            // radius comes from integer division, so an odd side such as 601 gives 300, and a
            // one-pixel transparent strip stays on the right and bottom.
            canvas.drawCircle(radius, radius, radius, paint);

            // The circle has to be drawn before this transfer mode is set. SRC_IN keeps the photo
            // only where the canvas already has alpha, so the circle acts as the mask; swapping
            // the two steps leaves the canvas empty.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(originalBitmap, rect, rect, paint);
            ByteArrayOutputStream stream5 = new ByteArrayOutputStream();
            // PNG keeps the transparent corners outside the circle. The quality value of 100 has
            // no effect on PNG output.
            dstBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream5);

            try {
                Image photoCropped = Image.getInstance(stream5.toByteArray());
                // The photo is shown at most 132 pt on a side. The three 13.5 pt blank lines added
                // before it push it down the left column.
                photoCropped.scaleToFit(132f, 132f);
                photoCropped.setAlignment(Element.ALIGN_CENTER);
                photoCropped.setBorder(0);
                column1cell.addElement(sep);
                column1cell.addElement(sep);
                column1cell.addElement(sep);
                column1cell.addElement(photoCropped);
            } catch (Exception p) {
                p.printStackTrace();
            }



        }


        PdfPTable aboutInnerTable1 = PdfLayout.newTable(100, 100f);
        PdfPCell aboutImage1 = PdfLayout.newCell(25, 0);
        PdfPCell aboutMe1 = new PdfPCell();
        aboutMe1.setBorder(0);
        aboutMe1.setColspan(75);
        column1cell.addElement(sep);
        column1cell.addElement(sep);


        Bitmap bmpX = BitmapFactory.decodeResource(context.getResources(), 2131165326);
        ByteArrayOutputStream streamX = new ByteArrayOutputStream();
        bmpX.compress(Bitmap.CompressFormat.PNG, 100, streamX);
        try {
            Image aboutMePic = Image.getInstance(streamX.toByteArray());
            aboutMePic.setAbsolutePosition(0.0f, 0.0f);
            aboutMePic.scaleToFit(30.0f, 30.0f);
            aboutMePic.setAlignment(Element.ALIGN_RIGHT);
            aboutImage1.addElement(sep5);
            aboutImage1.addElement(aboutMePic);
        } catch (Exception p) {
            p.printStackTrace();
        }


        Paragraph aboutMe2Sub = new Paragraph();
        PdfLayout.addHeading("About me", aboutMe2Sub, aboutMeFont, aboutMe1, sep5);


        aboutMe2Sub.setAlignment(Element.ALIGN_MIDDLE);
        aboutMe1.addElement(sep5);
        aboutMe1.addElement(aboutMe2Sub);




        PdfLayout.addRow(aboutInnerTable1, aboutImage1, aboutMe1, column1cell, aboutInnerTable1);

        column1cell.addElement(sep5);
        Bitmap edges = BitmapFactory.decodeResource(context.getResources(), 2131165422);
        ByteArrayOutputStream streamy = new ByteArrayOutputStream();
        edges.compress(Bitmap.CompressFormat.PNG, 100, streamy);

        try {
            Image aboutInnerImage = Image.getInstance(streamy.toByteArray());
            // A4 width 595 / 4 + 22 gives a divider at most 170.75 pt wide and 20 pt tall, with
            // its aspect ratio kept. The other left-column dividers use the same sizing.
            aboutInnerImage.scaleToFit((PageSize.A4.getWidth() / 4) + 22, 20.0f);
            column1cell.addElement(aboutInnerImage);
        } catch (Exception e2) {
            e2.printStackTrace();
        }


        Paragraph aboutMeText2 = new Paragraph();
        aboutMeText2.add(objective);
        aboutMeText2.setFont(aboutMe);
        aboutMeText2.setAlignment(Element.ALIGN_TOP);

        column1cell.addElement(sep5);
        column1cell.addElement(aboutMeText2);
        column1cell.addElement(sep);

        PdfPTable aboutMeTable = new PdfPTable(100);

        aboutMeTable.setWidthPercentage(100);

        PdfPCell aboutMe3_1 = new PdfPCell();
        aboutMe3_1.setColspan(25);
        aboutMe3_1.setBorder(0);

        PdfPCell aboutMe3_2 = PdfLayout.newCellWithBorder(0, 75);

        Bitmap picture3 = BitmapFactory.decodeResource(context.getResources(), 2131165396);
        ByteArrayOutputStream stream31 = new ByteArrayOutputStream();
        picture3.compress(Bitmap.CompressFormat.PNG, 100, stream31);

        try {
            Image jobpic31 = Image.getInstance(stream31.toByteArray());
            jobpic31.setAbsolutePosition(0.0f, 0.0f);

            jobpic31.scaleToFit(30.0f, 30f);
            jobpic31.setAlignment(Element.ALIGN_RIGHT);


            aboutMe3_1.addElement(sep5);
            aboutMe3_1.addElement(jobpic31);


        } catch (Exception e34) {
            e34.printStackTrace();
        }


        Paragraph aboutMe5 = new Paragraph();
        PdfLayout.addHeading("Contact me", aboutMe5, aboutMeFont, aboutMe3_2, sep5);


        aboutMe5.setAlignment(Element.ALIGN_MIDDLE);


        aboutMe3_2.addElement(sep5);
        aboutMe3_2.addElement(aboutMe5);
        PdfLayout.addRow(aboutMeTable, aboutMe3_1, aboutMe3_2, column1cell, aboutMeTable);
        column1cell.addElement(sep5);


        Bitmap edges2 = BitmapFactory.decodeResource(context.getResources(), 2131165422);
        ByteArrayOutputStream streamy2 = new ByteArrayOutputStream();
        edges2.compress(Bitmap.CompressFormat.PNG, 100, streamy2);

        try {
            Image aboutInnerImage2 = Image.getInstance(streamy2.toByteArray());
            float wasdY = PageSize.A4.getWidth() / 4;
            aboutInnerImage2.scaleToFit(wasdY + 22, 20.0f);
            column1cell.addElement(aboutInnerImage2);

        } catch (Exception e2) {
            e2.printStackTrace();
        }

        column1cell.addElement(sep5);

        PdfPTable aboutMeTable4 = new PdfPTable(100);
        aboutMeTable4.setWidthPercentage(100);
        PdfPCell aboutMe4_1 = new PdfPCell();
        aboutMe4_1.setColspan(20);
        aboutMe4_1.setVerticalAlignment(Element.ALIGN_CENTER);
        aboutMe4_1.setHorizontalAlignment(Element.ALIGN_CENTER);
        aboutMe4_1.setBorder(0);


        PdfPCell aboutMe4_2 = PdfLayout.newCellWithBorder(0, 80);

        Bitmap picture4 = BitmapFactory.decodeResource(context.getResources(), 2131165565);
        ByteArrayOutputStream stream4 = new ByteArrayOutputStream();
        picture4.compress(Bitmap.CompressFormat.PNG, 100, stream4);

        try {
            Image jobpic41 = Image.getInstance(stream4.toByteArray());


            jobpic41.scaleToFit(20.0f, 20f);

            jobpic41.setAlignment(Element.ALIGN_CENTER);


            aboutMe4_1.addElement(jobpic41);

        } catch (Exception e34) {
            e34.printStackTrace();
        }
        Paragraph aboutMe4 = new Paragraph();
        // StringBuilder.append turns a null city into the text "null". The comma is appended in
        // every case.
        ParagraphText.addJoined(new StringBuilder().append(city).append(","), city2, "\n", aboutMe4);


        aboutMe4.add(country);
        aboutMe4.setFont(aboutMe);
        aboutMe4_2.addElement(aboutMe4);
        PdfLayout.addRow(aboutMeTable4, aboutMe4_1, aboutMe4_2, column1cell, aboutMeTable4);

        column1cell.addElement(sep5);


        PdfPTable aboutMeTable5 = new PdfPTable(100);
        aboutMeTable5.setWidthPercentage(100);
        PdfPCell aboutMe5_1 = new PdfPCell();
        aboutMe5_1.setColspan(20);
        aboutMe5_1.setVerticalAlignment(Element.ALIGN_CENTER);
        aboutMe5_1.setHorizontalAlignment(Element.ALIGN_CENTER);
        aboutMe5_1.setBorder(0);


        PdfPCell aboutMe5_2 = PdfLayout.newCellWithBorder(0, 80);

        Bitmap picture5 = BitmapFactory.decodeResource(context.getResources(), 2131165725);
        ByteArrayOutputStream stream5 = new ByteArrayOutputStream();
        picture5.compress(Bitmap.CompressFormat.PNG, 100, stream5);

        try {
            Image jobpic51 = Image.getInstance(stream5.toByteArray());

            jobpic51.scaleToFit(20.0f, 20f);

            jobpic51.setAlignment(Element.ALIGN_CENTER);


            aboutMe5_1.addElement(jobpic51);

        } catch (Exception e34) {
            e34.printStackTrace();
        }
        Paragraph aboutMe2_text2 = new Paragraph();
        aboutMe2_text2.add(mobile);
        aboutMe2_text2.setFont(aboutMe);
        aboutMe5_2.addElement(aboutMe2_text2);

        PdfLayout.addRow(aboutMeTable5, aboutMe5_1, aboutMe5_2, column1cell, aboutMeTable5);

        column1cell.addElement(sep5);


        PdfPTable aboutMeTable6 = new PdfPTable(100);
        aboutMeTable6.setWidthPercentage(100);
        PdfPCell aboutMe6_1 = new PdfPCell();
        aboutMe6_1.setColspan(20);
        aboutMe6_1.setVerticalAlignment(Element.ALIGN_CENTER);
        aboutMe6_1.setHorizontalAlignment(Element.ALIGN_CENTER);
        aboutMe6_1.setBorder(0);


        PdfPCell aboutMe6_2 = PdfLayout.newCellWithBorder(0, 80);

        Bitmap picture6 = BitmapFactory.decodeResource(context.getResources(), 2131165662);
        ByteArrayOutputStream stream6 = new ByteArrayOutputStream();
        picture6.compress(Bitmap.CompressFormat.PNG, 100, stream6);

        try {
            Image jobpic61 = Image.getInstance(stream6.toByteArray());

            jobpic61.scaleToFit(20.0f, 20f);

            jobpic61.setAlignment(Element.ALIGN_CENTER);


            aboutMe6_1.addElement(jobpic61);

        } catch (Exception e34) {
            e34.printStackTrace();
        }
        Paragraph emailText = new Paragraph();
        emailText.add(email);
        emailText.setFont(aboutMe);
        aboutMe6_2.addElement(emailText);

        PdfLayout.addRow(aboutMeTable6, aboutMe6_1, aboutMe6_2, column1cell, aboutMeTable6);

        column1cell.addElement(sep5);


        PdfPTable innerUserTable01 = new PdfPTable(100);
        innerUserTable01.setWidthPercentage(100);
        PdfPCell userImage01 = PdfLayout.newCell(25, 0);
        PdfPCell userSubTable01 = PdfLayout.newCellWithBorder(0, 75);

        Bitmap bmp01 = BitmapFactory.decodeResource(context.getResources(), 2131165396);
        ByteArrayOutputStream stream01 = new ByteArrayOutputStream();
        bmp01.compress(Bitmap.CompressFormat.PNG, 100, stream01);
        try {
            Image userPic = Image.getInstance(stream01.toByteArray());
            userPic.setAbsolutePosition(0.0f, 0.0f);
            userPic.scaleToFit(30.0f, 30.0f);
            userPic.setAlignment(Element.ALIGN_RIGHT);
            userImage01.addElement(sep5);
            userImage01.addElement(userPic);
        } catch (Exception p) {
            p.printStackTrace();
        }

        Paragraph userInfo = new Paragraph();
        PdfLayout.addHeading("References", userInfo, aboutMeFont, userSubTable01, sep5);
        userInfo.setAlignment(Element.ALIGN_MIDDLE);


        userSubTable01.addElement(sep5);
        userSubTable01.addElement(userInfo);

        PdfLayout.addRow(innerUserTable01, userImage01, userSubTable01, column1cell, innerUserTable01);
        column1cell.addElement(sep5);

        Bitmap edges4 = BitmapFactory.decodeResource(context.getResources(), 2131165422);
        ByteArrayOutputStream streamy4 = new ByteArrayOutputStream();
        edges4.compress(Bitmap.CompressFormat.PNG, 100, streamy4);
        try {
            Image aboutInnerImage3 = Image.getInstance(streamy4.toByteArray());
            float wasdX = PageSize.A4.getWidth() / 4;
            aboutInnerImage3.scaleToFit(wasdX + 22, 20.0f);
            column1cell.addElement(aboutInnerImage3);
        } catch (Exception e2) {
            e2.printStackTrace();
        }


        // The reference lists are read at the same index. referenceCompanies sets the count, and
        // only its size is used here. referenceNames, referencePhones and referenceEmails must
        // each hold at least that many entries, or get throws IndexOutOfBoundsException.
        for (int i = 0; i < referenceCompanies.size(); i++) {
            Paragraph reference = new Paragraph(((String) referenceNames.get(i)).toUpperCase(), aboutMe);
            reference.setAlignment(Element.ALIGN_CENTER);
            Paragraph companyRef = new Paragraph("Phone : " + ((String) referencePhones.get(i)), info);
            Paragraph referenceEmail = new Paragraph("Email : " + ((String) referenceEmails.get(i)), info);
            column1cell.addElement(reference);
            column1cell.addElement(sep3);
            column1cell.addElement(companyRef);
            column1cell.addElement(referenceEmail);
            column1cell.addElement(sep3);

        }


        PdfLayout.addAll(column2cell, sep, sep, sep, sep);
        column2cell.addElement(sep);
        column2cell.addElement(sep);
        Paragraph nameSet = new Paragraph();
        // The leading spaces indent the name within the column: three here and six for the
        // headline below. fullName must not be null.
        nameSet.add("   " + fullName.toUpperCase());
        nameSet.setFont(nameFont);
        nameSet.setAlignment(Element.ALIGN_LEFT);
        column2cell.addElement(nameSet);

        column2cell.addElement(sep5);

        Paragraph jobsNames = new Paragraph();
        // jobTitles needs at least one entry even when companies is empty. Its first entry is both
        // this headline and the first job's title in the Experience list.
        jobsNames.add("      " + ((String) jobTitles.get(0)).toUpperCase());
        jobsNames.setFont(jobTitlesFont);
        jobsNames.setAlignment(Element.ALIGN_LEFT);
        column2cell.addElement(jobsNames);
        column2cell.addElement(sep);
        PdfPTable innerAboutMeTable2 = new PdfPTable(100);
        innerAboutMeTable2.setWidthPercentage(100);
        PdfPCell aboutImageCell2_1 = PdfLayout.newCell(17, 0);

        PdfPCell aboutImageCell2_2 = PdfLayout.newCellWithBorder(0, 83);

        Bitmap picture = BitmapFactory.decodeResource(context.getResources(), 2131165437);
        ByteArrayOutputStream stream9 = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, stream9);

        try {
            Image jobpic2 = Image.getInstance(stream9.toByteArray());
            jobpic2.setAbsolutePosition(0.0f, 0.0f);

            jobpic2.scaleToFit(33.0f, 33f);
            jobpic2.setAlignment(Element.ALIGN_RIGHT);

            aboutImageCell2_1.addElement(sep);
            aboutImageCell2_1.addElement(sep);
            aboutImageCell2_1.addElement(sep);
            aboutImageCell2_1.addElement(jobpic2);


        } catch (Exception e) {
            e.printStackTrace();
        }


        Paragraph aboutMe2 = new Paragraph();
        PdfLayout.addHeading(" Experience", aboutMe2, expFont, aboutImageCell2_2, sep5);


        aboutMe2.setAlignment(Element.ALIGN_MIDDLE);

        aboutImageCell2_2.addElement(sep);
        aboutImageCell2_2.addElement(sep);
        aboutImageCell2_2.addElement(sep);
        aboutImageCell2_2.addElement(aboutMe2);


        innerAboutMeTable2.addCell(aboutImageCell2_1);

        innerAboutMeTable2.addCell(aboutImageCell2_2);

        column2cell.addElement(innerAboutMeTable2);
        column2cell.addElement(sep5);

        Bitmap edges3 = BitmapFactory.decodeResource(context.getResources(), 2131165423);
        ByteArrayOutputStream streamy3 = new ByteArrayOutputStream();
        edges3.compress(Bitmap.CompressFormat.PNG, 100, streamy3);

        try {
            Image aboutInnerImage3 = Image.getInstance(streamy3.toByteArray());
            // Right-column dividers are at most half the A4 width, 297.5 pt, and 20 pt tall.
            float wasdY2 = PageSize.A4.getWidth() / 2;
            aboutInnerImage3.scaleToFit(wasdY2, 20.0f);
            aboutInnerImage3.setAlignment(Element.ALIGN_CENTER);
            column2cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            column2cell.addElement(aboutInnerImage3);

        } catch (Exception e2) {
            e2.printStackTrace();
        }


        PdfPTable innerCompaniesTable = PdfLayout.newTable(100, 100f);
        PdfPCell compImage = PdfLayout.newCell(8, 0);
        PdfPCell companiesList = new PdfPCell();
        companiesList.setBorder(0);
        companiesList.setColspan(92);
        companiesList.addElement(sep2);


        // companies sets the count. jobTitles, startDates, endDates and jobDescriptions are read
        // at the same index and must be at least as long. An empty companies list leaves only the
        // leading blank line in this cell.
        for (int i = 0; i < companies.size(); i++) {
            Paragraph company = new Paragraph(((String) companies.get(i)).toUpperCase(), jobNamesFont);
            Paragraph jobTitle = new Paragraph(((String) jobTitles.get(i)), jobDescriptionFont);
            Paragraph time = new Paragraph(((String) startDates.get(i)) + " - " + ((String) endDates.get(i)), jobDescriptionFont);
            Paragraph description = new Paragraph(((String) jobDescriptions.get(i)), jobDescriptionFont);
            PdfLayout.addAll(companiesList, company, jobTitle, time, description);
            companiesList.addElement(sep2);
        }


        innerCompaniesTable.addCell(compImage);
        innerCompaniesTable.addCell(companiesList);

        column2cell.addElement(innerCompaniesTable);

        PdfPTable innerAboutMeTable3 = PdfLayout.newTable(100, 100f);
        PdfPCell aboutImageCell3_1 = PdfLayout.newCell(17, 0);
        PdfPCell aboutImageCell3_2 = PdfLayout.newCellWithBorder(0, 83);

        Bitmap picture3w = BitmapFactory.decodeResource(context.getResources(), 2131165432);
        ByteArrayOutputStream stream3w = new ByteArrayOutputStream();
        picture3w.compress(Bitmap.CompressFormat.PNG, 100, stream3w);

        try {
            Image jobpic3 = Image.getInstance(stream3w.toByteArray());
            jobpic3.setAbsolutePosition(0.0f, 0.0f);

            jobpic3.scaleToFit(33.0f, 33f);
            jobpic3.setAlignment(Element.ALIGN_RIGHT);

            aboutImageCell3_1.addElement(sep5);

            aboutImageCell3_1.addElement(jobpic3);


        } catch (Exception e) {
            e.printStackTrace();
        }


        Paragraph aboutMe3 = new Paragraph();
        PdfLayout.addHeading(" Education", aboutMe3, expFont, aboutImageCell3_2, sep5);


        aboutMe3.setAlignment(Element.ALIGN_MIDDLE);

        aboutImageCell3_2.addElement(sep5);

        aboutImageCell3_2.addElement(aboutMe3);

        PdfLayout.addRow(innerAboutMeTable3, aboutImageCell3_1, aboutImageCell3_2, column2cell, innerAboutMeTable3);
        column2cell.addElement(sep5);

        Bitmap edges5 = BitmapFactory.decodeResource(context.getResources(), 2131165423);
        ByteArrayOutputStream streamy5 = new ByteArrayOutputStream();
        edges5.compress(Bitmap.CompressFormat.PNG, 100, streamy5);

        try {
            Image aboutInnerImage5 = Image.getInstance(streamy5.toByteArray());
            float wasdY5 = PageSize.A4.getWidth() / 2;
            aboutInnerImage5.scaleToFit(wasdY5, 20.0f);
            aboutInnerImage5.setAlignment(Element.ALIGN_CENTER);
            column2cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            column2cell.addElement(aboutInnerImage5);

        } catch (Exception e2) {
            e2.printStackTrace();
        }


        PdfPTable innerEducationTable = PdfLayout.newTable(100, 100f);
        PdfPCell eduImage = PdfLayout.newCell(8, 0);
        PdfPCell eduList = new PdfPCell();
        eduList.setBorder(0);
        eduList.setColspan(92);
        eduList.addElement(sep2);
        // degrees sets the count, and institutions and years must be at least as long. Each entry
        // prints as degree, institution, then years, not in the order the paragraphs are built.
        for (int i = 0; i < degrees.size(); i++) {
            Phrase degree = new Paragraph();
            degree.add(((String) degrees.get(i)).toUpperCase());
            degree.setFont(jobNamesFont);
            Phrase years1 = new Paragraph();
            years1.add(((String) years.get(i)));
            years1.setFont(jobDescriptionFont);
            Phrase institute = new Paragraph();
            institute.add(((String) institutions.get(i)));
            institute.setFont(jobDescriptionFont);
            eduList.addElement(degree);
            eduList.addElement(institute);
            eduList.addElement(years1);
            eduList.addElement(sep2);

        }

        innerEducationTable.addCell(eduImage);
        innerEducationTable.addCell(eduList);

        column2cell.addElement(innerEducationTable);
        PdfPTable innerAboutMeTable4 = PdfLayout.newTable(100, 100f);
        PdfPCell aboutImageCell4_1 = PdfLayout.newCell(17, 0);
        PdfPCell aboutImageCell4_2 = PdfLayout.newCellWithBorder(0, 83);

        Bitmap picture4_3 = BitmapFactory.decodeResource(context.getResources(), 2131165704);
        ByteArrayOutputStream stream4_3 = new ByteArrayOutputStream();
        picture4_3.compress(Bitmap.CompressFormat.PNG, 100, stream4_3);

        try {
            Image jobpic4_3 = Image.getInstance(stream4_3.toByteArray());
            jobpic4_3.setAbsolutePosition(0.0f, 0.0f);

            jobpic4_3.scaleToFit(33.0f, 33f);
            jobpic4_3.setAlignment(Element.ALIGN_RIGHT);

            aboutImageCell4_1.addElement(sep5);

            aboutImageCell4_1.addElement(jobpic4_3);


        } catch (Exception e) {
            e.printStackTrace();
        }


        Paragraph skillsheading = new Paragraph();
        PdfLayout.addHeading(" Pro Skills", skillsheading, expFont, aboutImageCell4_2, sep5);


        skillsheading.setAlignment(Element.ALIGN_MIDDLE);

        aboutImageCell4_2.addElement(sep5);

        aboutImageCell4_2.addElement(skillsheading);

        PdfLayout.addRow(innerAboutMeTable4, aboutImageCell4_1, aboutImageCell4_2, column2cell, innerAboutMeTable4);
        column2cell.addElement(sep5);

        Bitmap edges7 = BitmapFactory.decodeResource(context.getResources(), 2131165423);
        ByteArrayOutputStream streamy7 = new ByteArrayOutputStream();
        edges7.compress(Bitmap.CompressFormat.PNG, 100, streamy7);

        try {
            Image aboutInnerImage7 = Image.getInstance(streamy7.toByteArray());
            float wasdY7 = PageSize.A4.getWidth() / 2;
            aboutInnerImage7.scaleToFit(wasdY7, 20.0f);
            aboutInnerImage7.setAlignment(Element.ALIGN_CENTER);
            column2cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            column2cell.addElement(aboutInnerImage7);

        } catch (Exception e2) {
            e2.printStackTrace();
        }
        PdfPTable innerSkillsTable = PdfLayout.newTable(100, 100f);
        PdfPCell skillsImage = PdfLayout.newCell(8, 0);
        PdfPCell skillsList = new PdfPCell();
        skillsList.setBorder(0);
        skillsList.setColspan(92);
        skillsList.addElement(sep2);

        // Skills follow one another with no blank line between them. sep2 appears only once,
        // before the list.
        for (int i = 0; i < skills.size(); i++) {
            Phrase skill = new Paragraph();
            skill.add(((String) skills.get(i)));
            skill.setFont(jobDescriptionFont);

            skillsList.addElement(skill);


        }

        PdfLayout.addRow(innerSkillsTable, skillsImage, skillsList, column2cell, innerSkillsTable);


        // Cells fill the row left to right, so column1cell becomes the left column and column2cell
        // the right.
        table.addCell(column1cell);
        table.addCell(column2cell);


        // The whole body is this one table, added after the full-page image.
        document.add(table);





    }


}
