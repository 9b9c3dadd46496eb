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
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import pdftools.PdfHelper;

public final class ResumePdfTask extends AsyncTask {
    public ArrayList<String> statuses;
    public String photoPath;
    public ArrayList<String> jobDescriptions;
    public ArrayList<String> skills;
    public String city;
    public String city2;
    public String country;
    public String email;
    public String fullName;
    public String objective;
    public String mobile;
    public ArrayList<String> degrees;
    public ArrayList<String> jobTitles;
    public ArrayList<String> startDates;
    public ArrayList<String> endDates;
    public ArrayList<String> institutions;
    public ArrayList<String> interests;
    public ArrayList<String> companies;
    public ArrayList<String> years;
    public final BaseColor ColorLine;
    public final BaseColor ColorBody;
    public final Font bodyFont;
    public final Font skillsFont;
    public final Font bodyFont4;
    public final Font headingFont2;
    public final Font headingFont4;
    public final Font headingFont;
    public final Context context;
    public final Paragraph AllLines;
    public ArrayList<String> names;
    public ArrayList<String> lastNames;
    public ArrayList<String> nameParts;

    public final void buildResume3(Document document) throws DocumentException {

        // nameParts must hold at least one element, and names and lastNames must hold one when it
        // is non-empty. Only then are the page border and the cover letter added.
        if (!nameParts.get(0).equals("") && !nameParts.get(0).equals("")) {

            // Page border
            Rectangle rectangle = new Rectangle(577, 825, 28, 15);
            rectangle.enableBorderSide(1);
            rectangle.enableBorderSide(2);
            rectangle.enableBorderSide(4);
            rectangle.enableBorderSide(8);
            rectangle.setBorderColor(BaseColor.BLACK);
            rectangle.setBorderWidth(1);
            document.add(rectangle);

            addCoverLetter(document, names.get(0), lastNames.get(0), nameParts.get(0));
        }
        // An empty fullName skips both the centred title and the whole two-column body below. The
        // background images are still added.
        if (!fullName.equals("")) {
            Paragraph catPartFirst;
            catPartFirst = new Paragraph();
            catPartFirst.setFont(headingFont);
            catPartFirst.add(Chunk.NEWLINE);
            catPartFirst.add(Chunk.NEWLINE);
            catPartFirst.add(Chunk.NEWLINE);
            catPartFirst.add(Chunk.NEWLINE);

            catPartFirst.add(Chunk.NEWLINE);
            catPartFirst.add(Chunk.NEWLINE);
            catPartFirst.add(Chunk.NEWLINE);
            catPartFirst.add(Chunk.NEWLINE);
            catPartFirst.add(Chunk.NEWLINE);

            catPartFirst.add("    " + fullName + "\n");
            catPartFirst.add(Chunk.NEWLINE);

            catPartFirst.setAlignment(Element.ALIGN_CENTER);

            document.add(catPartFirst);
        }

        // Header background
        Bitmap bmpBK = BitmapFactory.decodeResource(context.getResources(), 2131165344);
        ByteArrayOutputStream streamBK = new ByteArrayOutputStream();
        bmpBK.compress(Bitmap.CompressFormat.PNG, 100, streamBK);
        try {
            Image imgBK = Image.getInstance(streamBK.toByteArray());

            // 662 + 180 = 842, so the header band reaches the top edge of a 595 x 842 page and
            // spans its full width.
            imgBK.setAbsolutePosition(0, 662);
            imgBK.scaleAbsolute(595, 180);
            imgBK.setAlignment(Element.ALIGN_LEFT);
            document.add(imgBK);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Body background
        Bitmap bmpBK2 = BitmapFactory.decodeResource(context.getResources(), 2131165582);
        ByteArrayOutputStream streamBK2 = new ByteArrayOutputStream();
        bmpBK2.compress(Bitmap.CompressFormat.PNG, 100, streamBK2);
        try {
            Image imgBK2 = Image.getInstance(streamBK2.toByteArray());

            // The body image spans x 30 to 565 and y 50 to 722, ending 50 points below the bottom
            // of the header band.
            imgBK2.setAbsolutePosition(30, 50);
            imgBK2.scaleAbsolute(535, 672);
            imgBK2.setAlignment(Element.ALIGN_LEFT);
            document.add(imgBK2);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Frame behind the photo
        Bitmap bmpBK3 = BitmapFactory.decodeResource(context.getResources(), 2131165375);
        ByteArrayOutputStream streamBK3 = new ByteArrayOutputStream();
        bmpBK3.compress(Bitmap.CompressFormat.PNG, 100, streamBK3);
        try {
            Image imgBK3 = Image.getInstance(streamBK3.toByteArray());

            imgBK3.setAbsolutePosition(244, 670);
            imgBK3.scaleToFit(108, 108);
            imgBK3.setAlignment(Element.ALIGN_LEFT);
            // The frame is rotated by 90 degrees and fitted into a 108-point square before the
            // photo is laid inside it.
            imgBK3.setRotation(90);
            document.add(imgBK3);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The photo steps run only for a non-empty path, and photoPath must not be null. The photo
        // is added after the frame so that it lies on top of it.
        if (!photoPath.equals("")) {
            // Crop the photo into a circle
            Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
            Bitmap output;
            if (bitmap.getWidth() > bitmap.getHeight()) {
                output = Bitmap.createBitmap(bitmap.getHeight(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            } else {
                output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getWidth(), Bitmap.Config.ARGB_8888);

            }
            final Canvas canvas = new Canvas(output);

            final Paint paint = new Paint();
            // Source and destination are the full photo while the canvas is only the shorter side
            // square. Only the top-left square is kept, so a 400x300 photo keeps its left 300
            // columns.
            final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

            float r;
            if (bitmap.getWidth() > bitmap.getHeight()) {
                // The int division happens before the float widening, so a 301-pixel side gives r
                // = 150.
                r = (bitmap.getHeight()) / 2;
            } else {
                r = (bitmap.getWidth()) / 2;

            }

            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(0xff424242);
            canvas.drawCircle(r, r, r, paint);
            // SRC_IN keeps photo pixels only where the circle already put alpha. The circle must
            // be drawn before this mode is set, or nothing is masked. Only the circle's alpha
            // matters, not its grey colour.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, rect, rect, paint);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            output.compress(Bitmap.CompressFormat.PNG, 100, stream);
            try {
                Image imgBK1 = Image.getInstance(stream.toByteArray());
                // The photo is placed 4 points inside the frame on each side: 248 - 244 = 4, and 4
                // + 100 + 4 = 108, the frame's fit size.
                imgBK1.setAbsolutePosition(248, 674);
                imgBK1.scaleToFit(100, 100);
                imgBK1.setAlignment(Element.ALIGN_LEFT);
                document.add(imgBK1);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        if (!fullName.equals("")) {
            PdfPTable catPartFirst1 = PdfHelper.createTable(100, 100.0F);

            // Left column: about, skills and contact details
            PdfPCell leftCellmm = new PdfPCell();
            leftCellmm.setBorder(PdfPCell.NO_BORDER);

            leftCellmm.setPaddingTop(25);
            leftCellmm.setPaddingRight(15);

            leftCellmm.setPaddingLeft(15);
            leftCellmm.setBorderWidthLeft(0);
            leftCellmm.setBorderWidthTop(0);
            leftCellmm.setBorderWidthBottom(0);

            // The two columns span 38 + 62 = 100 of the 100 table columns, so both cells fill one
            // complete row. Keep the total at 100 when changing the widths.
            leftCellmm.setColspan(38);

            // Right column: education, experience and interests
            PdfPCell leftCell = new PdfPCell();
            leftCell.setPaddingTop(25);
            leftCell.setPaddingLeft(15);
            leftCell.setPaddingRight(15);
            leftCell.setColspan(62);
            leftCell.setBorder(PdfPCell.NO_BORDER);

            Paragraph mm = new Paragraph("About me\n".toUpperCase(), headingFont2);
            mm.setPaddingTop(15);
            mm.setAlignment(Element.ALIGN_LEFT);
            mm.setSpacingBefore(20);
            Paragraph pp = ParagraphHelper.addAndNewParagraph(leftCellmm, mm);
            pp.setFont(bodyFont);
            PdfHelper.addAlignedText(new StringBuilder(), objective, "\n\n", pp, 3);

            pp.setSpacingBefore(20);
            leftCellmm.addElement(pp);
            // The same AllLines paragraph is added repeatedly as a spacer between sections. Its
            // count per gap sets the vertical spacing.
            Paragraph a1 = AllLines;
            leftCellmm.addElement(a1);
            leftCellmm.addElement(a1);
            leftCellmm.addElement(a1);
            leftCellmm.addElement(a1);

            Paragraph ss = new Paragraph("My Skills\n".toUpperCase(), headingFont2);
            ss.setPaddingTop(15);
            ss.setAlignment(Element.ALIGN_LEFT);

            leftCellmm.addElement(ss);
            leftCellmm.addElement(a1);
            leftCellmm.addElement(a1);
            leftCellmm.addElement(a1);
            leftCellmm.addElement(a1);
            Paragraph pp8 = new Paragraph();
            pp8.setFont(skillsFont);
            // Each skill goes on its own line after one leading space. An empty list leaves only
            // the trailing blank line.
            for (int i = 0; i < skills.size(); i++) {
                pp8.add(" " + skills.get(i) + "\n");
            }
            pp8.add("\n");
            pp8.setAlignment(Element.ALIGN_LEFT);

            leftCellmm.addElement(pp8);
            leftCellmm.addElement(a1);
            leftCellmm.addElement(a1);
            leftCellmm.addElement(a1);
            leftCellmm.addElement(a1);
            Paragraph offcPart3 = new Paragraph("Address : ", headingFont4);
            offcPart3.setPaddingTop(15);
            offcPart3.setAlignment(Element.ALIGN_LEFT);

            leftCellmm.addElement(offcPart3);
            // city2 and country always share the second line, separated by a comma.
            String txtf9 = city + "\n" + city2 + ", " + country;
            Paragraph txt_Addre = new Paragraph(txtf9, bodyFont4);
            txt_Addre.setAlignment(Element.ALIGN_LEFT);

            leftCellmm.addElement(txt_Addre);
            leftCellmm.addElement(a1);
            leftCellmm.addElement(a1);
            leftCellmm.addElement(a1);
            leftCellmm.addElement(a1);
            Paragraph phone = new Paragraph("Phone : ", headingFont4);
            phone.setPaddingTop(15);
            phone.setAlignment(Element.ALIGN_LEFT);

            leftCellmm.addElement(phone);
            String phonetxt2 = QH.n(new StringBuilder(), mobile, "\n");
            Paragraph ph = new Paragraph(phonetxt2, bodyFont4);
            ph.setAlignment(Element.ALIGN_LEFT);

            leftCellmm.addElement(ph);
            leftCellmm.addElement(a1);
            leftCellmm.addElement(a1);
            leftCellmm.addElement(a1);
            leftCellmm.addElement(a1);
            Paragraph mail = new Paragraph("Email : ", headingFont4);
            mail.setPaddingTop(15);
            mail.setAlignment(Element.ALIGN_LEFT);

            leftCellmm.addElement(mail);
            String phonetxt3 = QH.n(new StringBuilder(), email, "\n");
            Paragraph ph2 = new Paragraph(phonetxt3, bodyFont4);
            ph2.setAlignment(Element.ALIGN_LEFT);

            leftCellmm.addElement(ph2);

            Paragraph edu = new Paragraph("Education\n".toUpperCase(), headingFont2);
            edu.setPaddingTop(15);

            edu.setAlignment(Element.ALIGN_LEFT);

            edu.setSpacingBefore(20);
            Paragraph o = edu;
            PdfHelper.addElements(leftCell, o, a1, a1, a1);
            leftCell.addElement(a1);
            Phrase phrase;

            PdfPTable table = new PdfPTable(100);
            table.setWidthPercentage(100f);
            // statuses drives the loop, and degrees, institutions and years are read at the same
            // index, so each must be at least as long. years is read only when the status is not
            // "Pursuing".
            for (int i = 0; i < statuses.size(); i++) {

                Paragraph phrase1 = PdfHelper.newParagraph(headingFont4);
                phrase = new Phrase(" ");
                phrase.setFont(headingFont4);

                StringBuilder degreeText;
                if (statuses.get(i).equals("Pursuing") || statuses.get(i).equals("Pursuing")) {
                    // A pursued degree reads "Doing <degree> from <institution>" on one line. A
                    // finished one puts the institution on the line after the degree.
                    degreeText = new StringBuilder("   Doing ");
                    degreeText.append(degrees.get(i));
                    degreeText.append(" from ");
                } else {

                    phrase.add(years.get(i));
                    degreeText = new StringBuilder(" ");
                    degreeText.append(degrees.get(i));
                    degreeText.append("\n");

                }

                ParagraphHelper.appendToParagraph(degreeText, institutions.get(i), "\n\n", phrase1);

                PdfPCell c3 = new PdfPCell(phrase1);
                PdfPCell cell22a = new PdfPCell(phrase);

                cell22a.setBorder(PdfPCell.NO_BORDER);
                // The 14 + 86 split fills each 100-column row. For "Pursuing" the year cell stays
                // a single space.
                cell22a.setColspan(14);
                table.addCell(cell22a);

                c3.setBorder(PdfPCell.NO_BORDER);
                c3.setColspan(86);
                table.addCell(c3);
            }
            table.setSpacingAfter(5f);
            leftCell.addElement(table);

            Paragraph exch = new Paragraph("Experience\n".toUpperCase(), headingFont2);
            exch.setPaddingTop(15);
            exch.setAlignment(Element.ALIGN_LEFT);
            exch.setSpacingBefore(20);
            Paragraph exchh = exch;
            PdfHelper.addElements(leftCell, exchh, a1, a1, a1);
            leftCell.addElement(a1);
            PdfPTable table1 = new PdfPTable(100);
            table1.setWidthPercentage(100f);
            // jobTitles sets the row count, and companies, startDates, endDates and
            // jobDescriptions are indexed in step with it. Only the description is checked for
            // null or empty. An empty description leaves out its paragraph and its blank line, and
            // the company gets one line break instead of two.
            for (int i = 0; i < jobTitles.size(); i++) {
                Paragraph phrase2 = new Paragraph();
                phrase2.setPaddingTop(15);
                phrase2.setAlignment(Element.ALIGN_LEFT);

                phrase2.setSpacingBefore(20);
                Paragraph phrase_1 = new Paragraph(companies.get(i).toUpperCase(), headingFont4);
                Paragraph phrase_2 = new Paragraph(startDates.get(i), bodyFont4);
                Paragraph phrase_3 = new Paragraph(endDates.get(i), bodyFont4);
                Paragraph phrase_4 = new Paragraph(jobDescriptions.get(i), bodyFont);
                if (jobDescriptions.get(i) == null || jobDescriptions.get(i).equals("")) {
                    phrase2.add(phrase_1);
                    phrase2.add("\n");
                    phrase2.add(phrase_2);
                    phrase2.add(" - ");
                    phrase2.add(phrase_3);
                    phrase2.add("\n\n");
                } else {

                    phrase2.add(phrase_1);
                    phrase2.add("\n\n");
                    phrase2.add(phrase_2);
                    phrase2.add(" - ");
                    phrase2.add(phrase_3);
                    phrase2.add("\n\n");
                    phrase2.add(phrase_4);
                    phrase2.add("\n");
                    phrase2.add("\n");
                }

                PdfPCell c3 = new PdfPCell(phrase2);
                c3.setBorder(PdfPCell.NO_BORDER);
                c3.setColspan(100);
                table1.addCell(c3);
            }
            table1.setSpacingAfter(5f);
            leftCell.addElement(table1);

            Paragraph interestsHeading = new Paragraph("Interests\n".toUpperCase(), headingFont2);
            interestsHeading.setAlignment(Element.ALIGN_LEFT);
            leftCell.addElement(interestsHeading);
            leftCell.addElement(a1);
            leftCell.addElement(a1);
            leftCell.addElement(a1);
            leftCell.addElement(a1);

            Paragraph pp9 = new Paragraph();
            pp9.setFont(bodyFont4);
            // Interests are indented three spaces, one per line. An empty list still adds the
            // heading and a blank line.
            for (int i = 0; i < interests.size(); i++) {
                pp9.add("   " + interests.get(i) + "\n");
            }
            pp9.add("\n");

            pp9.setAlignment(Element.ALIGN_LEFT);

            leftCell.addElement(pp9);

            catPartFirst1.addCell(leftCellmm);
            catPartFirst1.addCell(leftCell);
            document.add(catPartFirst1);
        }
    }

}
