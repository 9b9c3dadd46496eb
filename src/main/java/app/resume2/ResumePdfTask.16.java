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
import com.google.android.gms.internal.ads.QH;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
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
 * This class holds the resume content as public fields. writePdf reads them and appends the
 * finished layout to an iText Document. The lists are raw ArrayLists whose items are cast to
 * String when read. The context is used only to load drawable resources.
 */
public final class ResumePdfTask extends AsyncTask {
    public String photoPath;
    public ArrayList jobDescriptions;
    public ArrayList skills;
    public String city;
    public String city2;
    public String country;
    public String email;
    public String fullName;
    public String objective;
    public String mobile;
    public ArrayList degrees;
    public ArrayList jobTitles;
    public ArrayList startDates;
    public ArrayList endDates;
    public ArrayList hobbies;
    public ArrayList institutions;
    public ArrayList interests;
    public ArrayList grades;
    public ArrayList companies;
    public ArrayList years;
    public final BaseColor accentColor2;
    public final PdfPCell footerCell;
    public final Context context;
    public ArrayList names;
    public ArrayList lastNames;
    public ArrayList nameParts;

    /**
     * This writes the sections in a fixed order: an optional framed cover letter, the circular
     * photo, the name/title/contact header, Profile, the objective, footerCell, the
     * academic/skills/interests/hobbies columns, and Experience. Any DocumentException from adding
     * an element is passed to the caller.
     */
    public final void writePdf(Document document) throws DocumentException {
        if (!nameParts.get(0).equals("") && !nameParts.get(0).equals("")) {
            Rectangle rectangle = new Rectangle(577, 825, 28, 15);
            // Sides 1, 2, 4 and 8 are iText's TOP, BOTTOM, LEFT and RIGHT flags, so all four edges
            // of the frame are drawn. The frame is added only when a cover letter is written.
            rectangle.enableBorderSide(1);
            rectangle.enableBorderSide(2);
            rectangle.enableBorderSide(4);
            rectangle.enableBorderSide(8);
            rectangle.setBorderColor(BaseColor.BLACK);
            rectangle.setBorderWidth(1);
            document.add(rectangle);
            // Needs at least one entry in names, lastNames and nameParts.
            addCoverLetter(document, (String) names.get(0), (String) lastNames.get(0), (String) nameParts.get(0));
        }
        BaseColor sidebarHeadingColor = WebColors.getRGBColor("#252525");
        BaseColor accentColor = WebColors.getRGBColor("#F36D21");
        Font.FontFamily times = Font.FontFamily.TIMES_ROMAN;
        Font font = new Font(times, 30f, Font.BOLD, sidebarHeadingColor);
        Font font2 = new Font(times, 15f, Font.BOLD, accentColor);
        Font font3 = new Font(times, 15f, Font.BOLD, accentColor);
        Font font4 = new Font(times, 13f, Font.NORMAL, BaseColor.BLACK);
        Font font5 = new Font(times, 12f, Font.BOLD, BaseColor.BLACK);
        Font font6 = new Font(times, 5f, Font.NORMAL, BaseColor.BLACK);
        // This 5-point newline is a small vertical spacer. The same instance is reused in many
        // cells below.
        Paragraph paragraph = new Paragraph("\n", font6);
        if (!photoPath.equals("")) {
            // Crop the photo to a circle
            Bitmap croppedPhotoBitmap;
            // An empty photoPath skips the photo. Any other value must name a file BitmapFactory
            // can decode, because the size calls below need a non-null bitmap.
            Bitmap decodeFile = BitmapFactory.decodeFile(photoPath);
            // The output is a square whose side is the shorter edge of the photo. For example, an
            // 800x600 photo gives a 600x600 bitmap.
            if (decodeFile.getWidth() > decodeFile.getHeight()) {
                croppedPhotoBitmap = Bitmap.createBitmap(decodeFile.getHeight(), decodeFile.getHeight(), Bitmap.Config.ARGB_8888);
            } else {
                croppedPhotoBitmap = Bitmap.createBitmap(decodeFile.getWidth(), decodeFile.getWidth(), Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(croppedPhotoBitmap);
            Paint paint = new Paint();
            Rect rect = new Rect(0, 0, decodeFile.getWidth(), decodeFile.getHeight());
            // The integer halving happens before the float conversion. A 601-pixel side gives a
            // radius of 300, not 300.5.
            float radius = (decodeFile.getWidth() > decodeFile.getHeight() ? decodeFile.getHeight() : decodeFile.getWidth()) / 2;
            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(-12434878);
            canvas.drawCircle(radius, radius, radius, paint);
            // SRC_IN keeps the photo's pixels only where the circle was just painted, so the
            // circle must be drawn before this mode is set and before the bitmap is drawn.
            // Everything outside the circle stays transparent.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            // The source and destination rects both cover the whole photo at the same coordinates,
            // so anything past the square is clipped. This keeps the top-left square, not the
            // centre.
            canvas.drawBitmap(decodeFile, rect, rect, paint);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // PNG keeps the transparent corners around the circle. The quality value of 100 is
            // ignored for this lossless format.
            croppedPhotoBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            try {
                Image image = Image.getInstance(byteArrayOutputStream.toByteArray());
                // The absolute position is measured from the page's bottom-left corner. The photo
                // therefore stays in place however the tables after it flow. scaleToFit keeps the
                // aspect ratio, so the square crop ends up at most 100x100.
                image.setAbsolutePosition(30, 700);
                image.scaleToFit(100, 100);
                image.setAlignment(0);
                image.setBorder(0);
                document.add(image);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        PdfPTable createTable = PdfLayoutHelper.createTable(100, 100);
        PdfPCell createPaddedCell = PdfLayoutHelper.createPaddedCell(0, 25);
        PdfPCell createWidthCell = PdfLayoutHelper.createWidthCell(75, 0);
        Paragraph createParagraph = PdfLayoutHelper.createParagraph(font);
        createParagraph.add(Chunk.NEWLINE);
        createParagraph.add(this.fullName.toUpperCase() + "\n");
        createParagraph.add(Chunk.NEWLINE);
        // In iText's Element constants, 0 is ALIGN_LEFT.
        createParagraph.setAlignment(0);
        createWidthCell.addElement(createParagraph);
        Paragraph paragraph2 = new Paragraph();
        paragraph2.setFont(font2);
        // The header shows only the first job title, so jobTitles must not be empty.
        paragraph2.add(((String) this.jobTitles.get(0)).toUpperCase());
        paragraph2.add("\n");
        paragraph2.setAlignment(0);
        createWidthCell.addElement(paragraph2);
        PdfPTable pdfPTable2 = new PdfPTable(100);
        pdfPTable2.setWidthPercentage(100);
        PdfPCell createColspanCell = PdfCellHelper.createColspanCell(30);
        Paragraph paragraph3 = new Paragraph(this.mobile, font4);
        createColspanCell.setBorder(0);
        createColspanCell.addElement(paragraph3);
        PdfPCell phoneIconCell = new PdfPCell();
        phoneIconCell.setColspan(5);
        phoneIconCell.setBorder(0);
        Bitmap phoneIcon = BitmapFactory.decodeResource(context.getResources(), 2131165666);
        ByteArrayOutputStream phoneIconStream = new ByteArrayOutputStream();
        phoneIcon.compress(Bitmap.CompressFormat.PNG, 100, phoneIconStream);
        // Each icon follows the same steps: decode the drawable, write it to PNG bytes, and wrap
        // those bytes in an iText Image.
        try {
            Image image = Image.getInstance(phoneIconStream.toByteArray());
            image.scaleToFit(15, 15);
            phoneIconCell.addElement(paragraph);
            phoneIconCell.addElement(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PdfPCell createWidthCell3 = PdfLayoutHelper.createWidthCell(5, 0);
        Bitmap emailIcon = BitmapFactory.decodeResource(context.getResources(), 2131165579);
        ByteArrayOutputStream emailIconStream = new ByteArrayOutputStream();
        emailIcon.compress(Bitmap.CompressFormat.PNG, 100, emailIconStream);
        try {
            Image image = Image.getInstance(emailIconStream.toByteArray());
            createWidthCell3.addElement(paragraph);
            image.scaleToFit(15, 15);
            createWidthCell3.addElement(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PdfPCell createColspanCell2 = PdfCellHelper.createColspanCell(60);
        Paragraph paragraph4 = new Paragraph(this.email, font4);
        createColspanCell2.setBorder(0);
        createColspanCell2.addElement(paragraph4);
        // Cells fill the row left to right in the order they are added: phone icon, number, email
        // icon, email. Their spans, 5 + 30 + 5 + 60, fill all 100 columns. iText leaves out a row
        // that is not completed, so the spans must keep adding up to 100.
        pdfPTable2.addCell(phoneIconCell);
        pdfPTable2.addCell(createColspanCell);
        pdfPTable2.addCell(createWidthCell3);
        pdfPTable2.addCell(createColspanCell2);
        createWidthCell.addElement(pdfPTable2);
        PdfPTable pdfPTable3 = new PdfPTable(100);
        pdfPTable3.setWidthPercentage(100);
        PdfPCell createColspanCell3 = PdfCellHelper.createColspanCell(95);
        // The parts are joined without checking for empty values. For example, an empty city with
        // "X" and "Y" prints ",X,Y".
        Paragraph paragraph5 = new Paragraph(this.city + "," + this.city2 + "," + this.country, font4);
        createColspanCell3.setBorder(0);
        createColspanCell3.addElement(paragraph5);
        PdfPCell locationIconCell = new PdfPCell();
        locationIconCell.setColspan(5);
        locationIconCell.setBorder(0);
        Bitmap locationIcon = BitmapFactory.decodeResource(context.getResources(), 2131165563);
        ByteArrayOutputStream locationIconStream = new ByteArrayOutputStream();
        locationIcon.compress(Bitmap.CompressFormat.PNG, 100, locationIconStream);
        try {
            Image image = Image.getInstance(locationIconStream.toByteArray());
            image.scaleToFit(15, 15);
            locationIconCell.setHorizontalAlignment(6);
            // In iText's Element constants, 6 is ALIGN_BOTTOM.
            locationIconCell.setVerticalAlignment(6);
            locationIconCell.addElement(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PdfLayoutHelper.layoutRow(pdfPTable3, locationIconCell, createColspanCell3, createWidthCell, pdfPTable3);
        createTable.addCell(createPaddedCell);
        createTable.addCell(createWidthCell);
        document.add(createTable);
        PdfPTable createTable3 = PdfLayoutHelper.createTable(100, 100);
        PdfPCell createPaddedCell2 = PdfLayoutHelper.createPaddedCell(0, 8);
        PdfPCell createWidthCell5 = PdfLayoutHelper.createWidthCell(92, 0);
        Bitmap profileIcon = BitmapFactory.decodeResource(context.getResources(), 2131165676);
        ByteArrayOutputStream profileIconStream = new ByteArrayOutputStream();
        profileIcon.compress(Bitmap.CompressFormat.PNG, 100, profileIconStream);
        try {
            Image image = Image.getInstance(profileIconStream.toByteArray());
            image.scaleToFit(30, 30);
            createPaddedCell2.addElement(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Paragraph paragraph6 = new Paragraph("Profile".toUpperCase(), font2);
        createWidthCell5.setBorder(0);
        createWidthCell5.addElement(paragraph6);
        createWidthCell5.addElement(paragraph);
        createTable3.addCell(createPaddedCell2);
        createTable3.addCell(createWidthCell5);
        document.add(createTable3);
        PdfPTable createTable4 = PdfLayoutHelper.createTable(100, 100);
        PdfPCell objectiveSpacerCell = new PdfPCell();
        objectiveSpacerCell.setBorder(0);
        objectiveSpacerCell.setColspan(8);
        objectiveSpacerCell.setVerticalAlignment(1);
        PdfPCell createWidthCell6 = PdfLayoutHelper.createWidthCell(92, 0);
        Paragraph paragraph7 = new Paragraph(QH.n(new StringBuilder(), this.objective, "\n"), font4);
        createWidthCell6.addElement(paragraph7);
        createWidthCell6.addElement(paragraph);
        createTable4.addCell(objectiveSpacerCell);
        createTable4.addCell(createWidthCell6);
        document.add(createTable4);
        // footerCell is placed after the objective and before the two-column block.
        document.add(this.footerCell);
        // This table has 100 columns, so each colspan acts as a percentage. The left 60 holds the
        // academic block, and the right 40 stacks skills, interests and hobbies.
        PdfPTable columnsTable = new PdfPTable(100);
        columnsTable.setWidthPercentage(100);
        PdfPCell createWidthCell7 = PdfLayoutHelper.createWidthCell(60, 0);
        PdfPCell createWidthCell8 = PdfLayoutHelper.createWidthCell(40, 0);
        PdfPTable createTable6 = PdfLayoutHelper.createTable(100, 100);
        PdfPCell createPaddedCell5 = PdfLayoutHelper.createPaddedCell(0, 20);
        PdfPCell interestsCell = new PdfPCell();
        interestsCell.setColspan(80);
        interestsCell.setBorder(0);
        interestsCell.addElement(paragraph);
        Paragraph paragraph8 = new Paragraph("Interests".toUpperCase(), font3);
        interestsCell.setBorder(0);
        interestsCell.addElement(paragraph8);
        interestsCell.addElement(paragraph);
        for (int i = 0; i < this.interests.size(); i++) {
            Phrase createParagraph2 = PdfLayoutHelper.createParagraph(font4);
            createParagraph2.add((String) this.interests.get(i));
            createParagraph2.add("\n");
            interestsCell.addElement(createParagraph2);
        }
        Bitmap interestsIcon = BitmapFactory.decodeResource(context.getResources(), 2131165550);
        ByteArrayOutputStream interestsIconStream = new ByteArrayOutputStream();
        interestsIcon.compress(Bitmap.CompressFormat.PNG, 100, interestsIconStream);
        try {
            Image image = Image.getInstance(interestsIconStream.toByteArray());
            image.scaleToFit(30, 30);
            createPaddedCell5.addElement(paragraph);
            createPaddedCell5.addElement(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
        createTable6.addCell(createPaddedCell5);
        createTable6.addCell(interestsCell);
        PdfPTable hobbiesTable = new PdfPTable(100);
        hobbiesTable.setWidthPercentage(100);
        PdfPCell hobbiesIconCell = PdfLayoutHelper.createPaddedCell(0, 20);
        PdfPCell hobbiesCell = new PdfPCell();
        hobbiesCell.setColspan(80);
        hobbiesCell.setBorder(0);
        hobbiesCell.addElement(paragraph);
        Paragraph paragraph9 = new Paragraph("Hobbies".toUpperCase(), font3);
        hobbiesCell.setBorder(0);
        hobbiesCell.addElement(paragraph9);
        hobbiesCell.addElement(paragraph);
        for (int i2 = 0; i2 < this.hobbies.size(); i2++) {
            Phrase createParagraph3 = PdfLayoutHelper.createParagraph(font4);
            createParagraph3.add((String) this.hobbies.get(i2));
            createParagraph3.add("\n");
            hobbiesCell.addElement(createParagraph3);
        }
        // This decodes the same drawable as the interests icon.
        Bitmap hobbiesIcon = BitmapFactory.decodeResource(context.getResources(), 2131165550);
        ByteArrayOutputStream hobbiesIconStream = new ByteArrayOutputStream();
        hobbiesIcon.compress(Bitmap.CompressFormat.PNG, 100, hobbiesIconStream);
        try {
            Image image = Image.getInstance(hobbiesIconStream.toByteArray());
            image.scaleToFit(30, 30);
            hobbiesIconCell.addElement(paragraph);
            hobbiesIconCell.addElement(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
        hobbiesTable.addCell(hobbiesIconCell);
        hobbiesTable.addCell(hobbiesCell);
        PdfPTable academicTable = new PdfPTable(100);
        academicTable.setWidthPercentage(100);
        PdfPCell createPaddedCell6 = PdfLayoutHelper.createPaddedCell(0, 12);
        PdfPCell createWidthCell18 = PdfLayoutHelper.createWidthCell(88, 0);
        PdfPTable createTable11 = PdfLayoutHelper.createTable(100, 100);
        PdfPCell createPaddedCell7 = PdfLayoutHelper.createPaddedCell(0, 20);
        PdfPCell createWidthCell19 = PdfLayoutHelper.createWidthCell(80, 0);
        Bitmap academicIcon = BitmapFactory.decodeResource(context.getResources(), 2131165680);
        ByteArrayOutputStream academicIconStream = new ByteArrayOutputStream();
        academicIcon.compress(Bitmap.CompressFormat.PNG, 100, academicIconStream);
        try {
            Image image = Image.getInstance(academicIconStream.toByteArray());
            image.scaleToFit(30, 30);
            createPaddedCell6.addElement(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Paragraph paragraph10 = new Paragraph("Academic Qualification".toUpperCase() + "\n", font3);
        createWidthCell18.setBorder(0);
        createWidthCell18.addElement(paragraph10);
        // The loop length comes from degrees alone. institutions, grades and years must each hold
        // at least as many entries, or get() throws.
        for (int i3 = 0; i3 < this.degrees.size(); i3++) {
            Paragraph paragraph11 = new Paragraph(((String) this.degrees.get(i3)).toUpperCase(), font5);
            Paragraph paragraph12 = new Paragraph((String) this.institutions.get(i3), font4);
            Paragraph paragraph13 = new Paragraph("Result : " + ((String) this.grades.get(i3)), font4);
            Paragraph paragraph14 = new Paragraph("Year : " + ((String) this.years.get(i3)), font4);
            createWidthCell18.addElement(paragraph);
            createWidthCell18.addElement(paragraph11);
            createWidthCell18.addElement(paragraph12);
            createWidthCell18.addElement(paragraph13);
            createWidthCell18.addElement(paragraph14);
        }
        Bitmap skillsIcon = BitmapFactory.decodeResource(context.getResources(), 2131165702);
        ByteArrayOutputStream skillsIconStream = new ByteArrayOutputStream();
        skillsIcon.compress(Bitmap.CompressFormat.PNG, 100, skillsIconStream);
        try {
            Image image = Image.getInstance(skillsIconStream.toByteArray());
            image.scaleToFit(30, 30);
            createPaddedCell7.addElement(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Paragraph paragraph15 = new Paragraph("Skills".toUpperCase() + "\n", font3);
        createWidthCell19.setBorder(0);
        createWidthCell19.addElement(paragraph15);
        createWidthCell19.addElement(paragraph);
        for (int i4 = 0; i4 < this.skills.size(); i4++) {
            Phrase createParagraph4 = PdfLayoutHelper.createParagraph(font4);
            createParagraph4.add((String) this.skills.get(i4));
            createParagraph4.add("\n");
            createWidthCell19.addElement(createParagraph4);
        }
        academicTable.addCell(createPaddedCell6);
        academicTable.addCell(createWidthCell18);
        createTable11.addCell(createPaddedCell7);
        createTable11.addCell(createWidthCell19);
        // The academic block goes in the left column.
        createWidthCell7.addElement(academicTable);
        // These three are added in this order, so skills appear above interests, which appear
        // above hobbies.
        createWidthCell8.addElement(createTable11);
        createWidthCell8.addElement(createTable6);
        createWidthCell8.addElement(hobbiesTable);
        columnsTable.addCell(createWidthCell7);
        columnsTable.addCell(createWidthCell8);
        document.add(columnsTable);
        PdfPTable experienceHeaderTable = new PdfPTable(100);
        experienceHeaderTable.setWidthPercentage(100);
        PdfPCell createPaddedCell8 = PdfLayoutHelper.createPaddedCell(0, 8);
        PdfPCell createWidthCell20 = PdfLayoutHelper.createWidthCell(92, 0);
        Bitmap experienceIcon = BitmapFactory.decodeResource(context.getResources(), 2131165435);
        ByteArrayOutputStream experienceIconStream = new ByteArrayOutputStream();
        experienceIcon.compress(Bitmap.CompressFormat.PNG, 100, experienceIconStream);
        try {
            Image image = Image.getInstance(experienceIconStream.toByteArray());
            image.scaleToFit(30, 30);
            createPaddedCell8.addElement(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Paragraph paragraph16 = new Paragraph("Experience".toUpperCase(), font2);
        createWidthCell20.setBorder(0);
        createWidthCell20.addElement(paragraph16);
        createWidthCell20.addElement(paragraph);
        experienceHeaderTable.addCell(createPaddedCell8);
        experienceHeaderTable.addCell(createWidthCell20);
        document.add(experienceHeaderTable);
        PdfPTable createTable13 = PdfLayoutHelper.createTable(100, 100);
        PdfPCell createPaddedCell9 = PdfLayoutHelper.createPaddedCell(0, 8);
        PdfPCell createWidthCell21 = PdfLayoutHelper.createWidthCell(92, 0);
        PdfPTable createTable14 = PdfLayoutHelper.createTable(100, 100);
        PdfPCell createPaddedCell10 = PdfLayoutHelper.createPaddedCell(0, 40);
        // The 40 + 60 split lines up company and dates on the left with title and description on
        // the right.
        PdfPCell createWidthCell22 = PdfLayoutHelper.createWidthCell(60, 0);
        // The loop length comes from jobTitles. companies, startDates, endDates and
        // jobDescriptions must each be at least that long.
        for (int i5 = 0; i5 < this.jobTitles.size(); i5++) {
            Paragraph paragraph17 = new Paragraph(((String) this.companies.get(i5)).toUpperCase(), font5);
            Paragraph paragraph18 = new Paragraph(((String) this.startDates.get(i5)) + " - " + ((String) this.endDates.get(i5)), font4);
            Paragraph paragraph19 = new Paragraph((String) this.jobDescriptions.get(i5), font4);
            Paragraph paragraph20 = new Paragraph(((String) this.jobTitles.get(i5)).toUpperCase(), font5);
            // Every entry is appended to the same two cells rather than to a new row each time.
            // The company and dates go in the left cell, and the title and description go in the
            // right cell.
            createPaddedCell10.addElement(paragraph17);
            createPaddedCell10.addElement(paragraph18);
            createPaddedCell10.addElement(paragraph);
            createWidthCell22.addElement(paragraph20);
            createWidthCell22.addElement(paragraph19);
            createWidthCell22.addElement(paragraph);
        }
        PdfLayoutHelper.layoutRow(createTable14, createPaddedCell10, createWidthCell22, createWidthCell21, createTable14);
        createTable13.addCell(createPaddedCell9);
        createTable13.addCell(createWidthCell21);
        document.add(createTable13);
    }
}
