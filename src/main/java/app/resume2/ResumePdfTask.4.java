package app.resume2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import app.resume3.ResumeDatabaseHelper;
import app.pdf.PdfLayoutHelper;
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
import com.itextpdf.text.pdf.draw.DottedLineSeparator;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public final class ResumePdfTask extends AsyncTask<Void, Void, Boolean> {

    public final Context context;
    public ArrayList<String> names;
    public ArrayList<String> lastNames;
    public ArrayList<String> nameParts;
    public String photoPath;
    public String fullName;
    public String mobile;
    public String email;
    public String city, city2, country;
    public String objective;
    public ArrayList<String> interests;
    public ArrayList<String> skills;
    public ArrayList<String> languages;
    public ArrayList<String> hobbies;

    public ArrayList<String> jobTitles;
    public ArrayList<String> companies;
    public ArrayList<String> startDates;
    public ArrayList<String> endDates;
    public ArrayList<String> jobDescriptions;

    public ArrayList<String> statuses;
    public ArrayList<String> degrees;
    public ArrayList<String> institutions;
    public ArrayList<String> years;

    public String declaration;
    public String declarationPlace;
    public String declarationDate;

    public ResumeDatabaseHelper dbHelper;

    public final Chunk separatorChunk;
    public final Chunk bulletChunkAlt;
    public final Paragraph blankParagraph;

    public final Font headingFont;
    public final Font bodyFont2;
    public final Font bodyFont;
    public final Font largeNameFont;

    public final BaseColor accentColor2;
    public final PdfPCell footerCell;

    /**
     * Lays out the resume page. fullName, photoPath and nameParts (with at least one entry) must
     * be non-null, because equals is called on them. When fullName is non-empty, every list used
     * below must also be non-null.
     */
    public final void buildResume(Document document) throws DocumentException {
        if (!nameParts.get(0).equals("") && !nameParts.get(0).equals("")) {

            // iText normalises the corners, so this box spans x 28..577 and y 15..825. On a 595 x
            // 842 pt page, which is the size the full-page image below is stretched to, that
            // leaves margins of 28 left, 18 right, 15 bottom and 17 top.
            Rectangle pageBg = new Rectangle(577, 825, 28, 15);
            pageBg.enableBorderSide(Rectangle.TOP);
            pageBg.enableBorderSide(Rectangle.BOTTOM);
            pageBg.enableBorderSide(Rectangle.LEFT);
            pageBg.enableBorderSide(Rectangle.RIGHT);
            pageBg.setBorderColor(BaseColor.BLACK);
            pageBg.setBorderWidth(1f);
            document.add(pageBg);

            // The cover letter is added only when the first name part is non-empty. names and
            // lastNames then need at least one entry each.
            addCoverLetter(document, names.get(0), lastNames.get(0), nameParts.get(0));
        }

        if (!fullName.equals("")) {
            Paragraph heading = new Paragraph();
            heading.setFont(largeNameFont);

            // Centring counts the nine leading spaces, so the visible name sits to the right of
            // the page centre.
            heading.add("         " + fullName + "\n");
            heading.add(Chunk.NEWLINE);

            heading.setAlignment(Paragraph.ALIGN_CENTER);

            document.add(heading);
        }

        // Android bitmaps are re-encoded as PNG bytes because iText's Image.getInstance reads
        // encoded image data. PNG is lossless, so the quality argument has no effect. A failure in
        // getInstance or add is printed, the image is skipped, and the page is still built.
        Bitmap bgBitmap1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.resume_deco_left);
        ByteArrayOutputStream stream1 = new ByteArrayOutputStream();
        bgBitmap1.compress(Bitmap.CompressFormat.PNG, 100, stream1);

        try {
            Image bgImg1 = Image.getInstance(stream1.toByteArray());
            // Anchored at the page origin and stretched to 595 x 842 pt regardless of the bitmap's
            // aspect ratio.
            bgImg1.setAbsolutePosition(0, 0);
            bgImg1.scaleAbsolute(595f, 842f);
            bgImg1.setAlignment(Element.ALIGN_LEFT);
            document.add(bgImg1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Bitmap bgBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.resume_deco_right);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bgBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

        try {
            Image bgImg = Image.getInstance(stream.toByteArray());
            bgImg.setAbsolutePosition(50, 720);
            bgImg.scaleToFit(108f, 108f);
            bgImg.setAlignment(Element.ALIGN_LEFT);
            bgImg.setRotation(90);
            document.add(bgImg);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!photoPath.equals("")) {
            // Crop the photo into a circle on a square bitmap
            Bitmap photoBitmap = BitmapFactory.decodeFile(photoPath);
            // The photo is cropped to a square of its shorter side, and a circle of radius shorter
            // side / 2 centred at (radius, radius) is drawn into it. For a 400 x 300 photo that
            // gives a 300 x 300 bitmap with a circle centred at (150, 150), and only the left 300
            // columns of the photo land inside it.
            int size = (photoBitmap.getWidth() > photoBitmap.getHeight()) ?
                    photoBitmap.getHeight() : photoBitmap.getWidth();
            Bitmap circleBitmap = Bitmap.createBitmap(
                    size, size,
                    Bitmap.Config.ARGB_8888
            );
            Canvas canvas = new Canvas(circleBitmap);
            Paint paint = new Paint();
            Rect dst = new Rect(
                    0, 0,
                    photoBitmap.getWidth(),
                    photoBitmap.getHeight()
            );
            int cx = photoBitmap.getWidth();
            int cy = photoBitmap.getHeight();
            int radius = ((cx > cy) ? cy : cx) / 2;
            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(0xFF424242);
            canvas.drawCircle(radius, radius, radius, paint);
            // SRC_IN keeps photo pixels only where the circle was painted, so the circle's colour
            // never shows; only its full alpha matters. The corners keep the transparent fill, and
            // PNG encoding preserves that alpha.
            paint.setXfermode(new PorterDuffXfermode(
                    PorterDuff.Mode.SRC_IN
            ));
            canvas.drawBitmap(photoBitmap, dst, dst, paint);
            ByteArrayOutputStream photo = new ByteArrayOutputStream();
            circleBitmap.compress(Bitmap.CompressFormat.PNG, 100, photo);
            try {
                Image img = Image.getInstance(photo.toByteArray());
                // The photo sits inside the frame image placed at (50, 720) with a 108 pt box: 50
                // + 4 = 54, 720 + 4 = 724, and 100 + 2 x 4 = 108, so it is inset 4 pt on every
                // side. Move the two together.
                img.setAbsolutePosition(54f, 724f);
                img.scaleToFit(100, 100);
                img.setAlignment(Element.ALIGN_LEFT);
                document.add(img);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The whole two-column body depends on fullName. With an empty name, only the border,
        // cover letter, decorations and photo are emitted.
        if (!fullName.equals("")) {
            DottedLineSeparator line = new DottedLineSeparator();
            PdfPTable table = PdfLayoutHelper.createTable(100, 100);

            PdfPCell cell1 = new PdfPCell();
            cell1.setBorder(Rectangle.NO_BORDER);
            cell1.setPaddingTop(25);
            cell1.setPaddingRight(15);
            cell1.setPaddingLeft(15);
            cell1.setBorderWidthLeft(0f);
            cell1.setBorderWidthTop(0f);
            cell1.setBorderWidthBottom(0f);
            // cell1 and cell2 span 40 and 60 columns, which together make one 100-column row. The
            // spans must keep matching the table's column count, or the row is left incomplete.
            cell1.setColspan(40);

            PdfPCell cell2 = new PdfPCell();
            cell2.setPaddingTop(25);
            cell2.setPaddingLeft(15);
            cell2.setPaddingRight(15);
            cell2.setColspan(60);
            cell2.setBorder(Rectangle.NO_BORDER);

            // The same blankParagraph instance supplies every vertical gap below, so changing it
            // changes all of them at once.
            Paragraph empty = blankParagraph;
            PdfLayoutHelper.addElements(cell1, empty, empty, empty, empty);
            PdfLayoutHelper.addElements(cell1, empty, empty, empty, empty);
            PdfLayoutHelper.addElements(cell1, empty, empty, empty, empty);

            cell1.addElement(empty);
            cell1.addElement(empty);
            cell1.addElement(empty);

            Paragraph contactTitle = new Paragraph("Contact\n".toUpperCase(), headingFont);
            contactTitle.setPaddingTop(15);
            contactTitle.setAlignment(Paragraph.ALIGN_LEFT);
            cell1.addElement(contactTitle);

            cell1.addElement(empty);

            // Each contact row is one icon column plus a five-column text cell, 1 + 5 = 6.
            PdfPTable contactTable = new PdfPTable(6);
            contactTable.setHorizontalAlignment(Element.ALIGN_TOP);

            PdfPCell iconCell1 = new PdfPCell();
            iconCell1.setColspan(1);
            iconCell1.setHorizontalAlignment(Element.ALIGN_TOP);

            // The cast requires the resource to decode to a bitmap. A drawable of any other kind
            // throws ClassCastException here.
            BitmapDrawable addressDrawable = (BitmapDrawable) context.getResources().getDrawable(R.drawable.resume_address_icon);
            Bitmap addressBitmap = addressDrawable.getBitmap();

            ByteArrayOutputStream addressStream = new ByteArrayOutputStream();
            addressBitmap.compress(Bitmap.CompressFormat.PNG, 100, addressStream);

            try {
                Image addressImg = Image.getInstance(addressStream.toByteArray());
                addressImg.scaleToFit(13, 13);
                iconCell1.addElement(addressImg);
                iconCell1.setVerticalAlignment(Image.ALIGN_MIDDLE);
            } catch (IOException e) {
                e.printStackTrace();
            }

            iconCell1.setBorder(Rectangle.NO_BORDER);
            contactTable.addCell(iconCell1);

            // The parts are joined without checks. An empty city2 yields "City, , Country", and a
            // null part prints as "null".
            String contactAddr = city + ", " + city2 + ", " + country;

            PdfPCell addrCell = new PdfPCell(new Paragraph(contactAddr, bodyFont2));
            addrCell.setColspan(5);
            addrCell.setHorizontalAlignment(Element.ALIGN_TOP);
            addrCell.setBorder(Rectangle.NO_BORDER);
            contactTable.addCell(addrCell);

            PdfPCell iconCell2 = new PdfPCell();
            iconCell2.setColspan(1);
            iconCell2.setHorizontalAlignment(Element.ALIGN_TOP);

            BitmapDrawable mobileDrawable = (BitmapDrawable) context.getResources().getDrawable(R.drawable.resume_call_icon);
            Bitmap mobileBitmap = mobileDrawable.getBitmap();

            ByteArrayOutputStream mobileStream = new ByteArrayOutputStream();
            mobileBitmap.compress(Bitmap.CompressFormat.PNG, 100, mobileStream);

            try {
                Image mobileImg = Image.getInstance(mobileStream.toByteArray());
                mobileImg.scaleToFit(13, 13);
                iconCell2.addElement(mobileImg);
                iconCell2.setVerticalAlignment(Image.ALIGN_MIDDLE);
            } catch (IOException e) {
                e.printStackTrace();
            }
            iconCell2.setBorder(Rectangle.NO_BORDER);

            PdfPCell mobileCell = new PdfPCell(new Paragraph(mobile, bodyFont2));
            mobileCell.setColspan(5);
            mobileCell.setHorizontalAlignment(Element.ALIGN_TOP);
            mobileCell.setBorder(Rectangle.NO_BORDER);

            contactTable.addCell(iconCell2);
            contactTable.addCell(mobileCell);

            PdfPCell iconCell3 = new PdfPCell();
            iconCell3.setColspan(1);
            iconCell3.setHorizontalAlignment(Element.ALIGN_TOP);

            BitmapDrawable emailDrawable = (BitmapDrawable) context.getResources().getDrawable(R.drawable.resume_email_icon);
            Bitmap emailBitmap = emailDrawable.getBitmap();

            ByteArrayOutputStream emailStream = new ByteArrayOutputStream();
            emailBitmap.compress(Bitmap.CompressFormat.PNG, 100, emailStream);

            try {
                Image emailImg = Image.getInstance(emailStream.toByteArray());
                emailImg.scaleToFit(13, 13);
                iconCell3.addElement(emailImg);
                iconCell3.setVerticalAlignment(Image.ALIGN_MIDDLE);
            } catch (IOException e) {
                e.printStackTrace();
            }
            iconCell3.setBorder(Rectangle.NO_BORDER);
            contactTable.addCell(iconCell3);

            String contactEmail = email + "\n\n";
            PdfPCell emailCell = new PdfPCell(new Paragraph(contactEmail, bodyFont2));
            emailCell.setColspan(5);
            emailCell.setHorizontalAlignment(Element.ALIGN_TOP);
            emailCell.setBorder(Rectangle.NO_BORDER);
            contactTable.addCell(emailCell);

            // footerCell is a shared field, not a copy, so setting colspan and border here changes
            // that same instance for every other user.
            PdfPCell wmCell = footerCell;
            wmCell.setColspan(5);
            wmCell.setBorder(Rectangle.NO_BORDER);
            contactTable.addCell(wmCell);

            cell1.addElement(contactTable);
            cell1.addElement(line);

            cell1.addElement(empty);
            cell1.addElement(empty);
            cell1.addElement(empty);

            Paragraph hobbTitle = new Paragraph("Hobbies\n".toUpperCase(), headingFont);
            hobbTitle.setPaddingTop(15);
            hobbTitle.setAlignment(Paragraph.ALIGN_LEFT);
            cell1.addElement(hobbTitle);

            cell1.addElement(empty);

            Paragraph hobbies = new Paragraph();
            hobbies.setFont(bodyFont2);
            // Each entry becomes the separator chunk, four spaces, the text and a newline. An
            // empty list leaves only the trailing blank line under the heading.
            for (int i = 0; i < this.hobbies.size(); i++) {
                hobbies.add(separatorChunk);
                hobbies.add("    " + this.hobbies.get(i) + "\n");
            }

            hobbies.add("\n");
            hobbies.setAlignment(Paragraph.ALIGN_LEFT);
            cell1.addElement(hobbies);
            cell1.addElement(line);

            cell1.addElement(empty);
            cell1.addElement(empty);
            cell1.addElement(empty);

            Paragraph langTitle = new Paragraph("languages\n".toUpperCase(), headingFont);
            langTitle.setPaddingTop(15);
            langTitle.setAlignment(Paragraph.ALIGN_LEFT);
            cell1.addElement(langTitle);

            cell1.addElement(empty);

            Paragraph langs = new Paragraph();
            langs.setFont(bodyFont2);
            for (int i = 0; i < languages.size(); i++) {
                langs.add(separatorChunk);
                langs.add("    " + languages.get(i) + "\n");
            }

            langs.add("\n");
            langs.setAlignment(Paragraph.ALIGN_LEFT);
            cell1.addElement(langs);
            cell1.addElement(line);

            cell1.addElement(empty);
            cell1.addElement(empty);
            cell1.addElement(empty);

            Paragraph skillTitle = new Paragraph("Skills\n".toUpperCase(), headingFont);
            skillTitle.setPaddingTop(15);
            skillTitle.setAlignment(Paragraph.ALIGN_LEFT);
            cell1.addElement(skillTitle);

            cell1.addElement(empty);

            Paragraph skls = new Paragraph();
            skls.setFont(bodyFont2);
            for (int i = 0; i < skills.size(); i++) {
                skls.add(separatorChunk);
                skls.add("    " + skills.get(i) + "\n");
            }

            skls.add("\n");
            skls.setAlignment(Paragraph.ALIGN_LEFT);
            cell1.addElement(skls);
            cell1.addElement(line);

            cell1.addElement(empty);
            cell1.addElement(empty);
            cell1.addElement(empty);

            Paragraph intrTitle = new Paragraph("Interests\n".toUpperCase(), headingFont);
            intrTitle.setPaddingTop(15);
            intrTitle.setAlignment(Paragraph.ALIGN_LEFT);
            cell1.addElement(intrTitle);

            cell1.addElement(empty);
            cell1.addElement(empty);
            cell1.addElement(empty);
            cell1.addElement(empty);

            Paragraph intrs = new Paragraph();
            intrs.setFont(bodyFont2);
            for (int i = 0; i < interests.size(); i++) {
                intrs.add(separatorChunk);
                intrs.add("    " + interests.get(i) + "\n");
            }
            intrs.add("\n");
            intrs.setAlignment(Paragraph.ALIGN_LEFT);
            cell1.addElement(intrs);
            cell1.addElement(line);

            Paragraph aboutTitle = new Paragraph("About\n".toUpperCase(), headingFont);
            aboutTitle.setPaddingTop(15);
            aboutTitle.setAlignment(Paragraph.ALIGN_LEFT);
            aboutTitle.setSpacingBefore(20);
            aboutTitle = PdfCellHelper.addToCell(cell2, aboutTitle);

            aboutTitle.setFont(bodyFont);
            PdfLayoutHelper.addAlignedText(new StringBuilder(), this.objective, "\n\n", aboutTitle, 3);
            aboutTitle.setSpacingBefore(20);
            cell2.addElement(aboutTitle);

            cell2.addElement(empty);
            cell2.addElement(empty);
            cell2.addElement(empty);
            cell2.addElement(empty);

            Paragraph expTitle = new Paragraph("experience\n".toUpperCase(), headingFont);
            expTitle.setPaddingTop(15);
            expTitle.setAlignment(Paragraph.ALIGN_LEFT);
            cell2.addElement(expTitle);

            cell2.addElement(empty);
            cell2.addElement(empty);

            // With 100 columns, bullet span 5 plus detail span 95 fills exactly one row per entry.
            // Keep the two spans summing to 100, or cells spill into the next row.
            PdfPTable expTable = new PdfPTable(100);
            expTable.setWidthPercentage(100);
            // The experience lists are parallel and indexed by i. companies, startDates, endDates
            // and jobDescriptions need at least jobTitles.size() entries, or get(i) throws
            // IndexOutOfBoundsException.
            for (int i = 0; i < jobTitles.size(); i++) {

                Phrase phrase0 = new Phrase(" ");
                phrase0.setFont(bodyFont);
                phrase0.add(bulletChunkAlt);

                PdfPCell bulletCell = new PdfPCell(phrase0);
                bulletCell.setBorder(Rectangle.NO_BORDER);
                bulletCell.setColspan(5);
                bulletCell.setPaddingTop(5f);
                expTable.addCell(bulletCell);

                Paragraph expDet = new Paragraph();
                expDet.setFont(bodyFont);

                // A null or empty description ends the line at the end date with a single newline.
                // Otherwise ". Role: " and the description follow, ending with a blank line:
                // "Worked as X in Y from A to B.\nRole: D\n\n".
                if (jobDescriptions.get(i) == null || (jobDescriptions.get(i)).equals("")) {
                    PdfCellHelper.addText(new StringBuilder("Worked as ").append(jobTitles.get(i)).append(" in ")
                            .append(companies.get(i)).append(" from ").append(startDates.get(i)).append(" to "),
                            endDates.get(i), "\n", expDet);
                } else {
                    PdfCellHelper.addText(new StringBuilder("Worked as ").append(jobTitles.get(i)).append(" in ")
                            .append(companies.get(i)).append(" from ").append(startDates.get(i)).append(" to ")
                            .append(endDates.get(i)).append(".\nRole: "), jobDescriptions.get(i), "\n\n", expDet);
                }

                PdfPCell detailsCell = new PdfPCell(expDet);
                detailsCell.setBorder(Rectangle.NO_BORDER);
                detailsCell.setColspan(95);
                detailsCell.setPaddingTop(5f);
                expTable.addCell(detailsCell);

            }

            expTable.setSpacingAfter(5);
            cell2.addElement(expTable);

            Paragraph eduTitle = new Paragraph("EDUCATION\n".toUpperCase(), headingFont);
            eduTitle.setPaddingTop(15);
            eduTitle.setAlignment(Paragraph.ALIGN_LEFT);
            cell2.addElement(eduTitle);

            cell2.addElement(empty);
            cell2.addElement(empty);

            PdfPTable eduTable = new PdfPTable(100);
            eduTable.setWidthPercentage(100);
            // statuses drives this loop, so degrees and institutions need at least as many
            // entries. years is read only for entries whose status is not "Pursuing".
            for (int i = 0; i < statuses.size(); i++) {

                Phrase phrase = new Phrase(" ");
                phrase.setFont(bodyFont);
                phrase.add(bulletChunkAlt);

                PdfPCell bulletCell = new PdfPCell(phrase);
                bulletCell.setBorder(Rectangle.NO_BORDER);
                bulletCell.setColspan(5);
                bulletCell.setPaddingTop(5f);
                eduTable.addCell(bulletCell);

                Paragraph eduDet = new Paragraph();
                eduDet.setFont(bodyFont);

                StringBuilder eduText;
                // The match is exact and case-sensitive. "Pursuing" gives "Doing <degree> from
                // <institution>" with no year. Any other status gives "Completed <degree> in
                // <year> from <institution>".
                if (statuses.get(i).equals("Pursuing") || statuses.get(i).equals("Pursuing")) {
                    eduText = new StringBuilder("   Doing ").append(degrees.get(i));
                } else {
                    eduText = new StringBuilder("   Completed ").append(degrees.get(i)).append(" in ").append(years.get(i));
                }

                PdfCellHelper.addText(eduText.append(" from "), institutions.get(i), "\n\n", eduDet);
                PdfPCell detCells = new PdfPCell(eduDet);
                detCells.setBorder(Rectangle.NO_BORDER);
                detCells.setColspan(95);
                detCells.setPaddingTop(5f);
                eduTable.addCell(detCells);

            }

            eduTable.setSpacingAfter(5);
            cell2.addElement(eduTable);

            Paragraph decTitle = new Paragraph("Declaration\n".toUpperCase(), headingFont);
            decTitle.setAlignment(Paragraph.ALIGN_LEFT);
            decTitle.setSpacingBefore(20);
            cell2.addElement(decTitle);

            // String concatenation turns a null declaration, date or place into the text "null".
            String decDet = declaration + "\nDate :  " + declarationDate + "\nPlace:  " + declarationPlace;

            Paragraph decDetds = new Paragraph(decDet, bodyFont);
            decDetds.setSpacingBefore(20);
            cell2.addElement(decDetds);

            cell2.addElement(empty);

            // cell1 is added before cell2, so it fills the left 40-column part of the row and
            // cell2 the right 60-column part.
            table.addCell(cell1);
            table.addCell(cell2);

            document.add(table);
        }
    }
}
