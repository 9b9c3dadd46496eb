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
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.html.WebColors;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import app.pdf.PdfLayoutHelper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * Builds a resume PDF from the public fields below. All list fields hold Strings and must be set
 * before writeResume3 is called.
 */
public final class ResumePdfTask extends AsyncTask {
    // Context used to load drawable resources
    public final Context context;

    // The full path of the photo to include in the PDF.
    // An empty string if no photo is selected
    public String photoPath;

    /**
     * Only the first entry is read; it is passed to addCoverLetter.
     */
    public ArrayList names;

    // The applicant's information to include on the PDF
    public String fullName;
    public String city;
    public String city2;
    public String country;
    public String email;
    public String mobile;
    public String objective;

    // The applicant's resume section information to include in the PDF
    public ArrayList jobTitles;
    public ArrayList hobbies;
    public ArrayList degrees;
    public ArrayList institutions;
    public ArrayList years;
    public ArrayList companies;
    public ArrayList jobDescriptions;
    public ArrayList startDates;
    public ArrayList endDates;
    public ArrayList skills;
    public ArrayList additionalItems;

    // The applicant's cover letter information to include in the PDF
    public ArrayList lastNames;
    /**
     * The first entry decides whether a cover letter is written. An empty string skips it.
     */
    public ArrayList nameParts;

    /**
     * Writes an optional bordered cover letter, then a two-column resume. The list that drives
     * each section sets how many entries appear: skills, hobbies, degrees and companies. nameParts
     * and jobTitles must each hold at least one entry, or get(0) throws.
     */
    public final void writeResume3(Document d) throws DocumentException {

        if (!nameParts.get(0).equals(""))
        {
            // Page border around the cover letter
            Rectangle upperEmptyCell = new Rectangle(577F, 825F, 28F, 15F);

            // Set borders
            upperEmptyCell.enableBorderSide(1);
            upperEmptyCell.enableBorderSide(2);
            upperEmptyCell.enableBorderSide(4);
            upperEmptyCell.enableBorderSide(8);
            upperEmptyCell.setBorderColor(BaseColor.BLACK);
            upperEmptyCell.setBorderWidth(1);

            d.add(upperEmptyCell);
            addCoverLetter(d,(String)names.get(0),(String)lastNames.get(0),(String)nameParts.get(0));
        }

        // Set up document fonts
        BaseColor dark = WebColors.getRGBColor("#000000");
        BaseColor white = WebColors.getRGBColor("#000000");
        Font titleFont = new Font(Font.FontFamily.TIMES_ROMAN, 24.0f, Font.BOLD, dark);
        Font statsFont = new Font(Font.FontFamily.TIMES_ROMAN, 20.0f, Font.NORMAL, white);
        Font sectionHeadingsFont = new Font(Font.FontFamily.TIMES_ROMAN, 17.5f, Font.BOLD, dark);

        Font subsectionHeadingsFont = new Font(Font.FontFamily.TIMES_ROMAN, 13.0f, Font.BOLD, dark);
        Font subsectionBodyFont = new Font(Font.FontFamily.TIMES_ROMAN, 13.0f, Font.NORMAL, dark);

        Font bodyTextFont = new Font(Font.FontFamily.TIMES_ROMAN, 14.0f, Font.NORMAL, dark);
        Font pointsTextFont = new Font(Font.FontFamily.TIMES_ROMAN, 12.0f, Font.NORMAL, dark);

        Font smallTextFont2 = new Font(Font.FontFamily.TIMES_ROMAN, 11.0f, Font.NORMAL,dark);
        Font smallTextFont1 = new Font(Font.FontFamily.TIMES_ROMAN, 5.0f, Font.NORMAL);
        // Blank paragraphs used as spacers: p1 gives a 5 pt gap and p2 an 11 pt gap. Each instance
        // is added many times.
        Paragraph p1 = new Paragraph("\n",smallTextFont1);
        Paragraph p2 = new Paragraph("\n",smallTextFont2);

        Context c=context;

        ///////// picture left
        Bitmap bm = BitmapFactory.decodeResource(c.getResources(),R.drawable.resume_left_side);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100 , stream);
        try {
            Image img=Image.getInstance(stream.toByteArray());
            img.setAbsolutePosition(0F, 00F);
            // scaleToFit keeps the aspect ratio, so the background fills at most one A4 page,
            // anchored at the bottom-left corner.
            img.scaleToFit(PageSize.A4.getWidth(), PageSize.A4.getHeight());
            d.add(img);

        }
        catch (Exception e){
            e.printStackTrace();
        }
        ////// picture right
        Bitmap bitmap = BitmapFactory.decodeResource(c.getResources(),R.drawable.resume_right_side);
        ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100 , stream2);
        try {
            Image img=Image.getInstance(stream2.toByteArray());
            // Drawn at half the page width plus 2 (about 299.5 pt) and squeezed into 10 x 485 pt.
            // This makes a thin vertical strip on the boundary between the two 50-column halves of
            // table1.
            img.setAbsolutePosition(PageSize.A4.getWidth()/2+2, 60F);
            img.scaleToFit(10F, 485F);
            d.add(img);

        }
        catch (Exception e){
            e.printStackTrace();
        }
        /// profile_picture
        PdfPTable j =PdfLayoutHelper.createTable(100,100);
        PdfPCell c2= new PdfPCell();
        // A colspan of 100 fills the whole 100-column row. iText does not render incomplete rows,
        // so the cell still appears when no photo is added.
        c2.setColspan(100);
        c2.setBorder(0);
        c2.setVerticalAlignment(20);
        c2.setHorizontalAlignment(Element.ALIGN_CENTER);
        // photoPath must not be null. When it is non-empty it must name a decodable image, because
        // decodeFile returns null otherwise and getWidth would throw.
        if(!photoPath.equals(""))
        {
            Bitmap originalBitmap = BitmapFactory.decodeFile(photoPath);
            int width, height;

            // The crop is a square whose side is the shorter edge. For example, 800 x 600 gives
            // 600 x 600 with a radius of 300.
            if (originalBitmap.getWidth() > originalBitmap.getHeight()) {
                width = originalBitmap.getHeight();
                height = originalBitmap.getHeight();
            } else {
                width = originalBitmap.getWidth();
                height = originalBitmap.getWidth();
            }
            // Crop the photo into a circle
            Bitmap roundBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(roundBitmap);
            Paint paint = new Paint();
            Rect rect = new Rect(0, 0, originalBitmap.getWidth(), originalBitmap.getHeight());
            int radius;
            if (originalBitmap.getWidth() > originalBitmap.getHeight()) {
                radius = originalBitmap.getHeight() / 2;
            } else {
                radius = originalBitmap.getWidth() / 2;
            }
            paint.setAntiAlias(true);
            // Clearing to transparent keeps the corners outside the circle transparent in the PNG.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(-12434878);
            canvas.drawCircle(radius, radius, radius, paint);
            // SRC_IN keeps photo pixels only where the circle was painted. The photo is drawn
            // unscaled at (0,0), so only its top-left square is kept.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(originalBitmap, rect, rect, paint);
            ByteArrayOutputStream stream1 = new ByteArrayOutputStream();
            roundBitmap.compress(Bitmap.CompressFormat.PNG, 100 , stream1);

        try {
            Image img=Image.getInstance(stream1.toByteArray());
            // The square image becomes 127 x 127 pt.
            img.scaleToFit(127F,127F);
            img.setAlignment(Image.ALIGN_CENTER);
            img.setBorder(0);
            c2.addElement(p2);
            c2.addElement(img);
        }
        catch (Exception e){

                e.printStackTrace();
            }

        }
        j.addCell(c2);
        d.add(j);
        /// name
        PdfPTable k =new PdfPTable(100);
        k.setWidthPercentage(100);
        PdfPCell c3= new PdfPCell();
        c3.setColspan(100);
        c3.setHorizontalAlignment(Element.ALIGN_CENTER);
        c3.setBorder(0);
        Paragraph nn = new Paragraph();
        nn.add(fullName);
        nn.setFont(titleFont);
        nn.setAlignment(Element.ALIGN_CENTER);

        c3.addElement(p2);
        c3.addElement(nn);
        k.addCell(c3);
        d.add(k);
        /// specs
        PdfPTable j1 =new PdfPTable(100);
        j1.setWidthPercentage(100);
        PdfPCell c4= new PdfPCell();
        c4.setColspan(100);
        c4.setHorizontalAlignment(Element.ALIGN_CENTER);
        c4.setBorder(0);
        Paragraph j2 = new Paragraph();
        // The first job title serves as the headline here and again as the title of the first
        // experience entry.
        j2.add((String)jobTitles.get(0));
        j2.setFont(statsFont);
        j2.setAlignment(Element.ALIGN_CENTER);
        c4.addElement(j2);
        j1.addCell(c4);
        d.add(j1);
        // Left half (h11) holds profile, contact, skills and hobbies, right-aligned toward the
        // divider. Right half (h2) holds education and experience, left-aligned.
        PdfPTable table1 =new PdfPTable(100);
        table1.setWidthPercentage(100);
        PdfPCell h11 =new PdfPCell();
        h11.setColspan(50);
        h11.setBorder(0);
        PdfPCell h2 = PdfLayoutHelper.createCell(50, 0);

        PdfPTable table2 =PdfLayoutHelper.createTable(100,100);
        PdfPCell h3 = PdfLayoutHelper.createCell(100, 0);
        Paragraph p3 = new Paragraph();
        // The trailing and leading spaces in the section strings keep the text off the center
        // divider.
        p3.add("Profile   ".toUpperCase());
        p3.setFont(sectionHeadingsFont);
        p3.setAlignment(Element.ALIGN_RIGHT);
        PdfLayoutHelper.addElements(h3,p2,p2,p2,p3);
        Paragraph p4=PdfCellHelper.nextParagraph(h3,p1);
        p4.add(objective+"   ");
        p4.setFont(bodyTextFont);
        p4.setAlignment(Element.ALIGN_RIGHT);
        h3.addElement(p4);
        h3.addElement(p2);

        Paragraph p5 = new Paragraph();
        p5.add("Contact me   ".toUpperCase());
        p5.setFont(sectionHeadingsFont);
        p5.setAlignment(Element.ALIGN_RIGHT);
        h3.addElement(p2);
        h3.addElement(p5);
        h3.addElement(p1);

        Paragraph p6 = new Paragraph();
        p6.add(mobile+"   ");
        p6.setFont(bodyTextFont);
        p6.setAlignment(Element.ALIGN_RIGHT);
        h3.addElement(p6);
        h3.addElement(p1);

        Paragraph p7 = new Paragraph();
        p7.add(email+"   ");
        p7.setFont(bodyTextFont);
        p7.setAlignment(Element.ALIGN_RIGHT);
        h3.addElement(p7);
        h3.addElement(p1);

        Paragraph p8 = new Paragraph();
        // Java concatenation turns a null part into the text "null".
        p8.add(city+","+city2+","+country+"   ");
        p8.setFont(bodyTextFont);
        p8.setAlignment(Element.ALIGN_RIGHT);
        h3.addElement(p8);
        h3.addElement(p1);
        Paragraph d1=PdfCellHelper.nextParagraph(h3,p1);
        d1.add("skills   ".toUpperCase());
        d1.setFont(sectionHeadingsFont);
        d1.setAlignment(Element.ALIGN_RIGHT);
        h3.addElement(d1);
        h3.addElement(p1);
        // An empty list still prints the heading, with no entries under it.
        for(int i=0;i<skills.size();i++)
        {
            Paragraph paragraph =new Paragraph();
            paragraph.add("    "+(String)skills.get(i));
            paragraph.setFont(bodyTextFont);
            paragraph.setAlignment(Element.ALIGN_RIGHT);
            h3.addElement(paragraph);
            h3.addElement(p1);
        }
        Paragraph p2f=PdfCellHelper.nextParagraph(h3,p1);
        p2f.add("Hobbies   ".toUpperCase());
        p2f.setFont(sectionHeadingsFont);
        p2f.setAlignment(Element.ALIGN_RIGHT);
        h3.addElement(p2f);
        h3.addElement(p1);
        for(int i=0;i<hobbies.size();i++)
        {
            Paragraph paragraph =new Paragraph();
            paragraph.add("     "+(String)hobbies.get(i));
            paragraph.setFont(bodyTextFont);
            paragraph.setAlignment(Element.ALIGN_RIGHT);
            h3.addElement(paragraph);
            h3.addElement(p1);
        }
        table2.addCell(h3);
        PdfPTable table3 =new PdfPTable(100);
        table3.setWidthPercentage(100);
        PdfPCell h4 = PdfLayoutHelper.createCell(100, 0);

        Paragraph p9 = new Paragraph();
        p9.add("   Education".toUpperCase());
        p9.setFont(sectionHeadingsFont);
        p9.setAlignment(Element.ALIGN_LEFT);
        PdfLayoutHelper.addElements(h4,p2,p2,p2,p2);
        h4.addElement(p9);
        h4.addElement(p1);
        // years and institutions are read by the same index, so they must be at least as long as
        // degrees.
        for(int i=0;i<degrees.size();i++) {
            Paragraph p10 = new Paragraph();
            p10.add("   "+((String)degrees.get(i)).toUpperCase()+" - "+(String)years.get(i));
            p10.setFont(subsectionHeadingsFont);
            Paragraph p11 = new Paragraph();
            p11.add("   "+(String)institutions.get(i));
            p11.setFont(subsectionBodyFont);

            h4.addElement(p10);
            h4.addElement(p11);
            h4.addElement(p1);
        }
        h4.addElement(p1);
        h4.addElement(p1);
        Paragraph p12 = new Paragraph();
        p12.add("   Experience".toUpperCase());
        p12.setFont(sectionHeadingsFont);
        p12.setAlignment(Element.ALIGN_LEFT);
        h4.addElement(p12);
        h4.addElement(p1);
        // startDates, endDates, jobDescriptions and jobTitles are read by the same index, so they
        // must be at least as long as companies.
        for(int i=0;i<companies.size();i++)
        {
            Paragraph p13=new Paragraph("   "+((String)companies.get(i)).toUpperCase(),subsectionHeadingsFont);
            Paragraph p15=new Paragraph("    "+(String)startDates.get(i)+" - "+(String)endDates.get(i),pointsTextFont);
            Paragraph p16=new Paragraph("    "+(String)jobDescriptions.get(i),pointsTextFont);
            Paragraph p14=new Paragraph("   "+((String)jobTitles.get(i)),subsectionBodyFont);
            // Entries appear in this order: company, job title, dates, description.
            PdfLayoutHelper.addElements(h4,p13,p14,p15,p16);
            h4.addElement(p1);
        }
        table3.addCell(h4);
        h11.addElement(table2);
        h2.addElement(table3);
        table1.addCell(h11);
        table1.addCell(h2);
        d.add(table1);
    }
}
