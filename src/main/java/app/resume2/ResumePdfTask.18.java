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
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.draw.DottedLineSeparator;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.pdf.PdfLayoutHelper;

/**
 * Renders one resume template into an iText Document from the public fields. The list fields are
 * parallel by index: jobTitles drives jobDescriptions, companies, startDates and endDates, and
 * statuses drives degrees, institutions and years. Each driven list needs at least as many entries
 * as its driver, or get() throws IndexOutOfBoundsException.
 */
public final class ResumePdfTask extends AsyncTask {
    public ArrayList names;
    public ArrayList lastNames;
    public ArrayList nameParts;
    public final Context context;
    public String fullName;
    public final Font headingFont4;
    public final Font bodyFont2;
    public String country;
    public String city2;
    public String city;
    public String mobile;
    public String email;
    public final Chunk separatorChunk;
    public ArrayList hobbies;
    public ArrayList languages;
    public ArrayList skills;
    public ArrayList interests;
    public String objective;
    public ArrayList jobTitles;
    public ArrayList jobDescriptions;
    public ArrayList companies;
    public ArrayList startDates;
    public ArrayList endDates;
    public ArrayList statuses;
    public ArrayList degrees;
    public ArrayList institutions;
    public ArrayList years;
    public String declaration;
    public String declarationDate;
    public String declarationPlace;
    public String photoPath;
    public final Font largeNameFont;
    public final PdfPCell footerCell;
    public final BaseColor accentColor2;
    public final Paragraph spacer;
    public final BaseColor borderColor;
    public final Chunk bulletChunkAlt;
    public final Font bodyFont;

    /**
     * d must already be open, since iText rejects content added before open(). Absolute positions
     * below are in PDF points with the origin at the bottom-left of a 595 x 842 page.
     */
    public final void buildResume4(Document d) throws DocumentException {
        // The cover letter is added only when the first nameParts entry is non-empty. The first
        // entries of names, lastNames and nameParts are read, so all three lists must be
        // non-empty.
        if (!this.nameParts.get(0).equals("") && !this.nameParts.get(0).equals("")) {
            // Spans x 28..577 and y 15..825 on the 595 x 842 page, leaving 28 pt left, 18 pt
            // right, 15 pt bottom and 17 pt top.
            Rectangle r = new Rectangle(577.0F, 825.0F, 28.0F, 15.0F);
            // Sides 1, 2, 4 and 8 are iText's TOP, BOTTOM, LEFT and RIGHT flags, so all four edges
            // get the 1 pt black border.
            r.enableBorderSide(1);
            r.enableBorderSide(2);
            r.enableBorderSide(4);
            r.enableBorderSide(8);
            r.setBorderColor(BaseColor.BLACK);
            r.setBorderWidth(1.0F);
            d.add(r);
            this.addCoverLetter(d, (String) this.names.get(0), (String) this.lastNames.get(0), (String) this.nameParts.get(0));
        }

        if (!this.fullName.equals("")) {
            Paragraph nameParagraph2 = new Paragraph();
            nameParagraph2.setFont(this.largeNameFont);
            PdfCellHelper.appendText(new StringBuilder("    "), this.fullName, "\n", nameParagraph2);
            nameParagraph2.add(Chunk.NEWLINE);
            // Alignment 2 is Element.ALIGN_RIGHT.
            nameParagraph2.setAlignment(2);
            d.add(nameParagraph2);
        }

        // Full-page background image
        Bitmap ReacttwoALine = BitmapFactory.decodeResource(this.context.getResources(), 2131165342);
        ByteArrayOutputStream stream4 = new ByteArrayOutputStream();
        ReacttwoALine.compress(Bitmap.CompressFormat.PNG, 100, stream4);

        try {
            Image imagetwoALine = Image.getInstance(stream4.toByteArray());
            imagetwoALine.setAbsolutePosition(0.0F, 0.0F);
            // 595 x 842 points is the A4 page size, so together with the (0, 0) origin the image
            // covers the whole page.
            imagetwoALine.scaleAbsolute(595.0F, 842.0F);
            imagetwoALine.setAlignment(0);
            d.add(imagetwoALine);
        } catch (Exception var45) {
            var45.printStackTrace();
        }

        // Frame drawn behind the profile photo
        ReacttwoALine = BitmapFactory.decodeResource(this.context.getResources(), 2131165375);
        stream4 = new ByteArrayOutputStream();
        ReacttwoALine.compress(Bitmap.CompressFormat.PNG, 100, stream4);

        try {
            Image imagetwoBLine = Image.getInstance(stream4.toByteArray());
            // The frame is fitted into a 108 pt box at (50, 720). The photo goes at (54, 724) in a
            // 100 pt box, giving a 4 pt inset on each side (108 - 100 = 8, split 4 + 4).
            imagetwoBLine.setAbsolutePosition(50.0F, 720.0F);
            imagetwoBLine.scaleToFit(108.0F, 108.0F);
            imagetwoBLine.setAlignment(0);
            imagetwoBLine.setRotation(90.0F);
            d.add(imagetwoBLine);
        } catch (Exception var47) {
            var47.printStackTrace();
        }

        // An empty photoPath skips the photo entirely, and the frame is still drawn.
        if (!this.photoPath.equals("")) {
            // Crop the photo to a circle
            Bitmap bitmap = BitmapFactory.decodeFile(this.photoPath);
            Bitmap bitmap2;
            // The output is square with side min(width, height). For example, an 800 x 600 photo
            // gives a 600 x 600 canvas.
            if (bitmap.getWidth() > bitmap.getHeight()) {
                bitmap2 = Bitmap.createBitmap(bitmap.getHeight(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            } else {
                bitmap2 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getWidth(), Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(bitmap2);
            Paint paint = new Paint();
            // Source and destination rects are the same full-size rect, so the photo is drawn
            // unscaled from its top-left corner. Whatever falls outside the square canvas is
            // clipped: an 800 x 600 photo keeps its left 600 x 600.
            Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            // Integer division happens before the float cast, so an odd side loses half a pixel.
            // For example, 601 gives radius 300.
            float r2 = (float) ((bitmap.getWidth() > bitmap.getHeight() ? bitmap.getHeight() : bitmap.getWidth()) / 2);
            paint.setAntiAlias(true);
            // Clearing to fully transparent leaves the corners outside the circle transparent in
            // the PNG.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(-12434878);
            canvas.drawCircle(r2, r2, r2, paint);
            // SRC_IN keeps source pixels only where the destination is already painted. The circle
            // must therefore be drawn before the photo, or nothing would be masked.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, rect, rect, paint);
            stream4 = new ByteArrayOutputStream();
            // PNG keeps the transparent corners. Android ignores the quality value for this
            // lossless format.
            bitmap2.compress(Bitmap.CompressFormat.PNG, 100, stream4);

            try {
                Image imagetwoCLine = Image.getInstance(stream4.toByteArray());
                imagetwoCLine.setAbsolutePosition(54.0F, 724.0F);
                imagetwoCLine.scaleToFit(100.0F, 100.0F);
                imagetwoCLine.setAlignment(0);
                d.add(imagetwoCLine);
            } catch (Exception var46) {
                var46.printStackTrace();
            }
        }

        // With an empty fullName, the name line and this whole two-column table are left out. Only
        // the border, cover letter and images remain.
        if (!this.fullName.equals("")) {
            DottedLineSeparator twoBSeparator2 = new DottedLineSeparator();
            PdfPTable MainTable2 = PdfLayoutHelper.createTable(100, 100.0F);
            PdfPCell FirstLay2 = new PdfPCell();
            FirstLay2.setBorder(0);
            FirstLay2.setPaddingTop(25.0F);
            FirstLay2.setPaddingRight(15.0F);
            FirstLay2.setPaddingLeft(15.0F);
            FirstLay2.setBorderWidthLeft(0.0F);
            FirstLay2.setBorderWidthTop(0.0F);
            FirstLay2.setBorderWidthBottom(0.0F);
            // The spans 32 and 68 add up to 100, the first argument passed to createTable, and
            // give the sidebar and main column widths.
            FirstLay2.setColspan(32);
            PdfPCell SecondLay2 = new PdfPCell();
            SecondLay2.setPaddingTop(25.0F);
            SecondLay2.setPaddingLeft(15.0F);
            SecondLay2.setPaddingRight(15.0F);
            SecondLay2.setColspan(68);
            SecondLay2.setBorder(0);
            PdfLayoutHelper.addElements(FirstLay2, this.spacer, this.spacer, this.spacer, this.spacer);
            PdfLayoutHelper.addElements(FirstLay2, this.spacer, this.spacer, this.spacer, this.spacer);
            FirstLay2.addElement(this.spacer);
            FirstLay2.addElement(this.spacer);
            FirstLay2.addElement(this.spacer);
            FirstLay2.addElement(this.spacer);
            Paragraph TitledetailsFirstLay2 = new Paragraph("Contact\n".toUpperCase(), this.headingFont4);
            TitledetailsFirstLay2.setPaddingTop(15.0F);
            TitledetailsFirstLay2.setAlignment(0);
            FirstLay2.addElement(TitledetailsFirstLay2);
            FirstLay2.addElement(this.spacer);
            FirstLay2.addElement(this.spacer);
            FirstLay2.addElement(this.spacer);
            FirstLay2.addElement(this.spacer);
            // Each contact row is a 1-span icon cell plus a 5-span text cell, which fills the six
            // columns.
            PdfPTable LocationTable2 = new PdfPTable(6);
            LocationTable2.setHorizontalAlignment(4);
            PdfPCell position_holderLocationTable2 = new PdfPCell();
            position_holderLocationTable2.setColspan(1);
            position_holderLocationTable2.setHorizontalAlignment(4);
            // The resource must decode to a BitmapDrawable. Any other drawable type makes this
            // cast throw ClassCastException.
            Bitmap bitmaptwoALine2 = ((BitmapDrawable) this.context.getResources().getDrawable(2131165561)).getBitmap();
            stream4 = new ByteArrayOutputStream();
            bitmaptwoALine2.compress(Bitmap.CompressFormat.PNG, 100, stream4);

            try {
                Image ReacttwoALineService2 = Image.getInstance(stream4.toByteArray());
                ReacttwoALineService2.scaleToFit(13.0F, 13.0F);
                position_holderLocationTable2.addElement(ReacttwoALineService2);
                // Vertical alignment 5 is Element.ALIGN_MIDDLE, which centres the 13 pt icon
                // against its text line.
                position_holderLocationTable2.setVerticalAlignment(5);
            } catch (IOException var44) {
                var44.printStackTrace();
            }

            position_holderLocationTable2.setBorder(0);
            LocationTable2.addCell(position_holderLocationTable2);
            // Empty parts still keep their separators. For example, an empty city2 gives "Pune, ,
            // India".
            String LocationFirstLay2 = this.city + ", " + this.city2 + ", " + this.country;
            PdfPCell LocationCellLocationTable2 = new PdfPCell(new Paragraph(LocationFirstLay2, this.bodyFont2));
            LocationCellLocationTable2.setColspan(5);
            LocationCellLocationTable2.setHorizontalAlignment(4);
            LocationCellLocationTable2.setBorder(0);
            LocationTable2.addCell(LocationCellLocationTable2);
            PdfPCell position_holderMobileTable2 = new PdfPCell();
            position_holderMobileTable2.setColspan(1);
            position_holderMobileTable2.setHorizontalAlignment(4);
            Bitmap bitmaptwoBLine2 = ((BitmapDrawable) this.context.getResources().getDrawable(2131165664)).getBitmap();
            stream4 = new ByteArrayOutputStream();
            bitmaptwoBLine2.compress(Bitmap.CompressFormat.PNG, 100, stream4);

            try {
                Image twoBService2 = Image.getInstance(stream4.toByteArray());
                twoBService2.scaleToFit(13.0F, 13.0F);
                position_holderMobileTable2.addElement(twoBService2);
                position_holderMobileTable2.setVerticalAlignment(5);
            } catch (IOException var42) {
                var42.printStackTrace();
            }

            position_holderMobileTable2.setBorder(0);
            PdfPCell MobileCellLocationTable2 = new PdfPCell(new Paragraph(this.mobile, this.bodyFont2));
            MobileCellLocationTable2.setColspan(5);
            MobileCellLocationTable2.setHorizontalAlignment(4);
            MobileCellLocationTable2.setBorder(0);
            // Cells fill rows in the order of addCell, so the icon has to be added before its text
            // even though it was created later.
            LocationTable2.addCell(position_holderMobileTable2);
            LocationTable2.addCell(MobileCellLocationTable2);
            PdfPCell position_holderEmailTable2 = new PdfPCell();
            position_holderEmailTable2.setColspan(1);
            position_holderEmailTable2.setHorizontalAlignment(4);
            Bitmap bitmapthreeALine2 = ((BitmapDrawable) this.context.getResources().getDrawable(2131165724)).getBitmap();
            stream4 = new ByteArrayOutputStream();
            bitmapthreeALine2.compress(Bitmap.CompressFormat.PNG, 100, stream4);

            try {
                Image threeALineService2 = Image.getInstance(stream4.toByteArray());
                threeALineService2.scaleToFit(13.0F, 13.0F);
                position_holderEmailTable2.addElement(threeALineService2);
                position_holderEmailTable2.setVerticalAlignment(5);
            } catch (IOException var40) {
                var40.printStackTrace();
            }

            position_holderEmailTable2.setBorder(0);
            LocationTable2.addCell(position_holderEmailTable2);
            String EmailFirstLay2 = QH.n(new StringBuilder(), this.email, "\n\n");
            PdfPCell EmailCellLocationTable2 = new PdfPCell(new Paragraph(EmailFirstLay2, this.bodyFont2));
            EmailCellLocationTable2.setColspan(5);
            EmailCellLocationTable2.setHorizontalAlignment(4);
            EmailCellLocationTable2.setBorder(0);
            LocationTable2.addCell(EmailCellLocationTable2);
            // footerCell is a shared field, so the colspan and border set here stay on that object
            // after this call.
            PdfPCell footerLocationTable2 = this.footerCell;
            footerLocationTable2.setColspan(5);
            footerLocationTable2.setBorder(0);
            LocationTable2.addCell(footerLocationTable2);
            FirstLay2.addElement(LocationTable2);
            // The same separator instance is added after every sidebar section, and each
            // addElement draws its own line.
            FirstLay2.addElement(twoBSeparator2);
            Paragraph TitlefifthlineService2 = new Paragraph("Hobbies\n".toUpperCase(), this.headingFont4);
            TitlefifthlineService2.setPaddingTop(15.0F);
            TitlefifthlineService2.setAlignment(0);
            FirstLay2.addElement(TitlefifthlineService2);
            FirstLay2.addElement(this.spacer);
            FirstLay2.addElement(this.spacer);
            FirstLay2.addElement(this.spacer);
            FirstLay2.addElement(this.spacer);
            Paragraph HobbyParserFirstLay2 = new Paragraph();
            HobbyParserFirstLay2.setFont(this.bodyFont2);

            // Each entry becomes separatorChunk, four spaces, the text and a newline. An empty
            // list leaves the heading followed by one blank line.
            for (int var29 = 0; var29 < this.hobbies.size(); ++var29) {
                HobbyParserFirstLay2.add(this.separatorChunk);
                HobbyParserFirstLay2.add("    " + (String) this.hobbies.get(var29) + "\n");
            }

            HobbyParserFirstLay2.add("\n");
            HobbyParserFirstLay2.setAlignment(0);
            FirstLay2.addElement(HobbyParserFirstLay2);
            FirstLay2.addElement(twoBSeparator2);
            Paragraph TitlefifthlineLocationTable2 = new Paragraph("languages\n".toUpperCase(), this.headingFont4);
            TitlefifthlineLocationTable2.setPaddingTop(15.0F);
            TitlefifthlineLocationTable2.setAlignment(0);
            FirstLay2.addElement(TitlefifthlineLocationTable2);
            FirstLay2.addElement(this.spacer);
            FirstLay2.addElement(this.spacer);
            FirstLay2.addElement(this.spacer);
            FirstLay2.addElement(this.spacer);
            Paragraph languageParserfifthlineLocationTable2 = new Paragraph();
            languageParserfifthlineLocationTable2.setFont(this.bodyFont2);

            for (int var30 = 0; var30 < this.languages.size(); ++var30) {
                languageParserfifthlineLocationTable2.add(this.separatorChunk);
                languageParserfifthlineLocationTable2.add("    " + (String) this.languages.get(var30) + "\n");
            }

            languageParserfifthlineLocationTable2.add("\n");
            languageParserfifthlineLocationTable2.setAlignment(0);
            FirstLay2.addElement(languageParserfifthlineLocationTable2);
            FirstLay2.addElement(twoBSeparator2);
            Paragraph TitlesecondLay2 = new Paragraph("Skills\n".toUpperCase(), this.headingFont4);
            TitlesecondLay2.setPaddingTop(15.0F);
            TitlesecondLay2.setAlignment(0);
            FirstLay2.addElement(TitlesecondLay2);
            FirstLay2.addElement(this.spacer);
            FirstLay2.addElement(this.spacer);
            FirstLay2.addElement(this.spacer);
            FirstLay2.addElement(this.spacer);
            Paragraph skillParsersecondLay2 = new Paragraph();
            skillParsersecondLay2.setFont(this.bodyFont2);

            for (int var31 = 0; var31 < this.skills.size(); ++var31) {
                skillParsersecondLay2.add(this.separatorChunk);
                skillParsersecondLay2.add("    " + (String) this.skills.get(var31) + "\n");
            }

            skillParsersecondLay2.add("\n");
            skillParsersecondLay2.setAlignment(0);
            FirstLay2.addElement(skillParsersecondLay2);
            FirstLay2.addElement(twoBSeparator2);
            Paragraph TitlefourthlineMainTable2 = new Paragraph("Interests\n".toUpperCase(), this.headingFont4);
            TitlefourthlineMainTable2.setPaddingTop(15.0F);
            TitlefourthlineMainTable2.setAlignment(0);
            FirstLay2.addElement(TitlefourthlineMainTable2);
            FirstLay2.addElement(this.spacer);
            FirstLay2.addElement(this.spacer);
            FirstLay2.addElement(this.spacer);
            FirstLay2.addElement(this.spacer);
            Paragraph parserfourthlineMainTable2 = new Paragraph();
            parserfourthlineMainTable2.setFont(this.bodyFont2);

            for (int var32 = 0; var32 < this.interests.size(); ++var32) {
                parserfourthlineMainTable2.add(this.separatorChunk);
                parserfourthlineMainTable2.add("    " + (String) this.interests.get(var32) + "\n");
            }

            parserfourthlineMainTable2.add("\n");
            parserfourthlineMainTable2.setAlignment(0);
            FirstLay2.addElement(parserfourthlineMainTable2);
            FirstLay2.addElement(twoBSeparator2);
            Paragraph Titlesixthline2 = new Paragraph("About\n".toUpperCase(), this.headingFont4);
            Titlesixthline2.setPaddingTop(15.0F);
            Titlesixthline2.setAlignment(0);
            Titlesixthline2.setSpacingBefore(20.0F);
            Paragraph ObjectiveparserSecondLay2 = PdfCellHelper.addTitle(SecondLay2, Titlesixthline2);
            ObjectiveparserSecondLay2.setFont(this.bodyFont);
            PdfLayoutHelper.appendAligned(new StringBuilder(), this.objective, "\n\n", ObjectiveparserSecondLay2, 3);
            ObjectiveparserSecondLay2.setSpacingBefore(20.0F);
            SecondLay2.addElement(ObjectiveparserSecondLay2);
            SecondLay2.addElement(this.spacer);
            SecondLay2.addElement(this.spacer);
            SecondLay2.addElement(this.spacer);
            SecondLay2.addElement(this.spacer);
            Paragraph Episodes2 = new Paragraph("experience\n".toUpperCase(), this.headingFont4);
            Episodes2.setPaddingTop(15.0F);
            Episodes2.setAlignment(0);
            SecondLay2.addElement(Episodes2);
            SecondLay2.addElement(this.spacer);
            SecondLay2.addElement(this.spacer);
            SecondLay2.addElement(this.spacer);
            SecondLay2.addElement(this.spacer);
            PdfPTable PhilPathPlanTABLE2 = PdfLayoutHelper.createTable(100, 100.0F);

            PdfPCell dummyPhilPath;
            Paragraph descPlanTable2;

            // Each experience row is a 5-span bullet cell plus a 95-span text cell, which fills
            // the 100 columns.
            for (int var33 = 0; var33 < this.jobTitles.size(); ++var33) {
                Phrase CustomFont2 = new Phrase(" ");
                CustomFont2.setFont(this.bodyFont);
                CustomFont2.add(this.bulletChunkAlt);
                PdfPCell PhilPathTakeLay2 = new PdfPCell(CustomFont2);
                PhilPathTakeLay2.setBorder(0);
                PhilPathTakeLay2.setColspan(5);
                PhilPathTakeLay2.setPaddingTop(5.0F);
                PhilPathPlanTABLE2.addCell(PhilPathTakeLay2);
                descPlanTable2 = new Paragraph();
                descPlanTable2.setFont(this.bodyFont);
                // Only the description is null-checked. A null title, company or date is appended
                // by StringBuilder as the text "null".
                if (this.jobDescriptions.get(var33) != null && !this.jobDescriptions.get(var33).equals("")) {
                    // This gives, for example, "Worked as Engineer in Acme from 2019 to
                    // 2021.\nRole: <description>" followed by a blank line.
                    PdfCellHelper.appendText(new StringBuilder("Worked as ").append((String) this.jobTitles.get(var33)).append(" in ").append((String) this.companies.get(var33)).append(" from ").append((String) this.startDates.get(var33)).append(" to ").append((String) this.endDates.get(var33)).append(".\nRole: "), (String) this.jobDescriptions.get(var33), "\n\n", descPlanTable2);
                } else {
                    // Without a description, the sentence ends at the end date with no full stop
                    // and is followed by a single newline.
                    PdfCellHelper.appendText(new StringBuilder("Worked as ").append((String) this.jobTitles.get(var33)).append(" in ").append((String) this.companies.get(var33)).append(" from ").append((String) this.startDates.get(var33)).append(" to "), (String) this.endDates.get(var33), "\n", descPlanTable2);
                }

                PdfPCell PlanTable2 = new PdfPCell(descPlanTable2);
                PlanTable2.setBorder(0);
                PlanTable2.setColspan(95);
                PlanTable2.setPaddingTop(5.0F);
                PhilPathPlanTABLE2.addCell(PlanTable2);
            }

            PhilPathPlanTABLE2.setSpacingAfter(5.0F);
            SecondLay2.addElement(PhilPathPlanTABLE2);
            Paragraph FiscalPlan2 = new Paragraph("EDUCATION\n".toUpperCase(), this.headingFont4);
            FiscalPlan2.setPaddingTop(15.0F);
            FiscalPlan2.setAlignment(0);
            SecondLay2.addElement(FiscalPlan2);
            SecondLay2.addElement(this.spacer);
            SecondLay2.addElement(this.spacer);
            SecondLay2.addElement(this.spacer);
            SecondLay2.addElement(this.spacer);
            PdfPTable SchemeFiscalPlan2 = PdfLayoutHelper.createTable(100, 100.0F);

            // The education loop is driven by statuses.size(), and degrees, institutions and years
            // are read at the same index.
            for (int var34 = 0; var34 < this.statuses.size(); ++var34) {
                Phrase Iconthreelay2 = new Phrase(" ");
                Iconthreelay2.setFont(this.bodyFont);
                Iconthreelay2.add(this.bulletChunkAlt);
                dummyPhilPath = new PdfPCell(Iconthreelay2);
                dummyPhilPath.setBorder(0);
                dummyPhilPath.setColspan(5);
                dummyPhilPath.setPaddingTop(5.0F);
                SchemeFiscalPlan2.addCell(dummyPhilPath);
                descPlanTable2 = new Paragraph();
                descPlanTable2.setFont(this.bodyFont);
                // Only an exact, case-sensitive "Pursuing" selects the "Doing" wording. Any other
                // status, including an empty one, is written as completed and includes the year.
                if (!this.statuses.get(var34).equals("Pursuing") && !this.statuses.get(var34).equals("Pursuing")) {
                    PdfCellHelper.appendText(new StringBuilder("   Completed ").append((String) this.degrees.get(var34)).append(" in ").append((String) this.years.get(var34)).append(" from "), (String) this.institutions.get(var34), "\n\n", descPlanTable2);
                } else {
                    // The year is not used for an ongoing degree.
                    PdfCellHelper.appendText(new StringBuilder("   Doing ").append((String) this.degrees.get(var34)).append(" from "), (String) this.institutions.get(var34), "\n\n", descPlanTable2);
                }

                PdfPCell dummySchemefivelay2 = new PdfPCell(descPlanTable2);
                dummySchemefivelay2.setBorder(0);
                dummySchemefivelay2.setColspan(95);
                dummySchemefivelay2.setPaddingTop(5.0F);
                SchemeFiscalPlan2.addCell(dummySchemefivelay2);
            }

            SchemeFiscalPlan2.setSpacingAfter(5.0F);
            SecondLay2.addElement(SchemeFiscalPlan2);
            Paragraph Declaration2 = new Paragraph("Declaration\n".toUpperCase(), this.headingFont4);
            Declaration2.setAlignment(0);
            Declaration2.setSpacingBefore(20.0F);
            SecondLay2.addElement(Declaration2);
            // A null date or place is concatenated as the text "null".
            String DeclarationSecondLay2 = this.declaration + "\nDate :  " + this.declarationDate + "\nPlace:  " + this.declarationPlace;
            Paragraph DeclarationparserSecondLay2 = new Paragraph(DeclarationSecondLay2, this.bodyFont);
            DeclarationparserSecondLay2.setSpacingBefore(20.0F);
            SecondLay2.addElement(DeclarationparserSecondLay2);
            SecondLay2.addElement(this.spacer);
            // The sidebar cell must be added before the main cell, because addCell order sets
            // their left-to-right position.
            MainTable2.addCell(FirstLay2);
            MainTable2.addCell(SecondLay2);
            d.add(MainTable2);
        }
    }
}
