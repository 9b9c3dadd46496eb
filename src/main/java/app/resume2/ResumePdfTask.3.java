package app.resume2;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import app.pdf.PdfLayoutHelper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * Builds the resume PDF from public fields that the caller fills before writeResume runs. The
 * lists within a section are parallel and read by the same index.
 */
public final class ResumePdfTask extends AsyncTask {

    public ArrayList<String> statuses;
    public ArrayList<String> descriptions;
    public ArrayList<String> durations;
    public ArrayList<String> roles;
    public ArrayList<String> titles;
    public String photoPath;
    public ArrayList<String> referenceEmails;
    public ArrayList<String> referenceNames;
    public ArrayList<String> referencePhones;
    public ArrayList<String> jobDescriptions;
    public ArrayList<String> skills;
    public String city, city2, country;
    public String declaration;
    public String email;
    public String fullName;
    public String objective;
    public String mobile;
    public String declarationDate, declarationPlace;
    public ArrayList<String> degrees;
    public ArrayList<String> jobTitles;
    public ArrayList<String> startDates;
    public ArrayList<String> endDates;
    public ArrayList<String> hobbies;
    public ArrayList<String> institutions;
    public ArrayList<String> interests;
    public ArrayList<String> companies;
    public ArrayList<String> years;
    public final Chunk bulletChunkAlt;
    public final Font bodyFont;
    public final Context context;
    public final Paragraph spacer;
    public ArrayList<String> names;
    public ArrayList<String> lastNames;
    public ArrayList<String> nameParts;

    public final void writeResume(Document document) throws DocumentException {
        // The first entries of every list this method reads must exist, even when blank. Each
        // section is gated on get(0), so an empty list throws IndexOutOfBoundsException instead of
        // skipping the section.
        if (!nameParts.get(0).equals("") && !nameParts.get(0).equals("")) {
            // Corners at x 28 and 577 and y 15 and 825. On an A4 page (595 x 842 pt) this leaves
            // about 17 to 18 pt to each edge.
            Rectangle draw = new Rectangle(577, 825, 28, 15);
            // Sides 1, 2, 4 and 8 are iText's TOP, BOTTOM, LEFT and RIGHT, so all four sides of
            // the frame are drawn.
            draw.enableBorderSide(1);
            draw.enableBorderSide(2);
            draw.enableBorderSide(4);
            draw.enableBorderSide(8);
            draw.setBorderColor(BaseColor.BLACK);
            draw.setBorderWidth(1);
            // The frame is drawn once, on the page that is current at this point.
            document.add(draw);

            // The cover letter takes only the first entry of names, lastNames and nameParts.
            addCoverLetter(document, names.get(0), lastNames.get(0), nameParts.get(0));
        }

        Bitmap otherBitmap = BitmapFactory.decodeResource(context.getResources(), 2131165345);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 100 is ignored. The bitmap is re-encoded only
        // so that iText can read it from bytes.
        otherBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        try {
            Image image = Image.getInstance(byteArray);
            // Anchored at the bottom-left page corner and scaled to fit A4 with its aspect ratio
            // kept.
            image.setAbsolutePosition(0, 0);
            image.scaleToFit(PageSize.A4.getWidth(), PageSize.A4.getHeight());
            document.add(image);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Header layout
        PdfPTable table2 = PdfLayoutHelper.createTable(100, 100);

        PdfPCell cell56 = new PdfPCell();
        // 30 + 43 + 27 = 100 columns, so the three header cells fill exactly one row. PdfPTable
        // does not render an incomplete row, so spans that stop short of the column count would
        // drop the header.
        cell56.setColspan(30);
        cell56.setBorder(0);
        cell56.setHorizontalAlignment(Element.ALIGN_CENTER);

        PdfPCell cell57 = PdfLayoutHelper.spanCell(43, 0);

        PdfPCell withOutAlign = PdfLayoutHelper.spanCell(27, 0);

        if (!photoPath.equals("")) {
            // photoPath must name a file BitmapFactory can decode. The result is used directly by
            // the crop below.
            Bitmap bitmap = BitmapFactory.decodeFile(photoPath);

            // Crop the photo to a centered square
            if (bitmap.getWidth() >= bitmap.getHeight()) {
                bitmap = Bitmap.createBitmap(
                        bitmap,
                        bitmap.getWidth() / 2 - bitmap.getHeight() / 2,
                        0,
                        bitmap.getHeight(),
                        bitmap.getHeight()
                );
            } else {
                bitmap = Bitmap.createBitmap(
                        bitmap,
                        0,
                        bitmap.getHeight() / 2 - bitmap.getWidth() / 2,
                        bitmap.getWidth(),
                        bitmap.getWidth()
                );
            }

            ByteArrayOutputStream stream3 = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream3);
            byte[] byteArray3 = stream3.toByteArray();
            try {
                Image image = Image.getInstance(byteArray3);
                // The cropped square is scaled into a 136 x 136 pt box. scaleToFit keeps the
                // aspect ratio, so a square fills it exactly.
                image.scaleToFit(136, 136);
                image.setBorder(Image.NO_BORDER);
                cell56.addElement(image);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        PdfPTable table4 = PdfLayoutHelper.createTable(100, 100);

        PdfPCell cell60 = new PdfPCell();
        // The icon takes 20 of the 100 columns and the text cell takes the other 80, which
        // completes the row. The email, mobile and address rows below use the same split.
        cell60.setColspan(20);
        cell60.setVerticalAlignment(Element.ALIGN_CENTER);
        cell60.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell60.setBorder(0);

        PdfPCell cell61 = PdfLayoutHelper.textCell(0, 80);

        Bitmap bitmap1 = BitmapFactory.decodeResource(context.getResources(), 2131165578);
        ByteArrayOutputStream stream1 = new ByteArrayOutputStream();
        bitmap1.compress(Bitmap.CompressFormat.PNG, 100, stream1);
        byte[] byteArray1 = stream1.toByteArray();
        try {
            Image image = Image.getInstance(byteArray1);
            // Icons are fitted into a 20 x 20 pt box.
            image.scaleToFit(20, 20);
            image.setAlignment(Element.ALIGN_CENTER);
            cell60.addElement(image);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Paragraph f = new Paragraph();
        f.add(email);

        PdfCellHelper.addIconRow(cell61, f, table4, cell60, cell61);

        // The email, mobile and address rows are nested as separate tables inside the middle
        // header cell, in that order.
        cell57.addElement(table4);

        // Mobile row
        PdfPTable table5 = new PdfPTable(100);
        table5.setWidthPercentage(100);

        PdfPCell cell62 = new PdfPCell();
        cell62.setColspan(20);
        cell62.setVerticalAlignment(Element.ALIGN_CENTER);
        cell62.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell62.setBorder(0);

        PdfPCell cell63 = PdfLayoutHelper.textCell(0, 80);

        Bitmap bitmap2 = BitmapFactory.decodeResource(context.getResources(), 2131165665);
        ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
        bitmap2.compress(Bitmap.CompressFormat.PNG, 100, stream2);
        byte[] byteArray2 = stream2.toByteArray();
        try {
            Image image = Image.getInstance(byteArray2);
            image.scaleToFit(20, 20);
            image.setAlignment(Element.ALIGN_CENTER);
            cell62.addElement(image);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Paragraph ff = new Paragraph();
        ff.add(mobile);

        PdfCellHelper.addIconRow(cell63, ff, table5, cell62, cell63);

        cell57.addElement(table5);

        // Address row
        PdfPTable table6 = new PdfPTable(100);
        table6.setWidthPercentage(100);

        PdfPCell cell65 = new PdfPCell();
        cell65.setColspan(20);
        cell65.setVerticalAlignment(Element.ALIGN_CENTER);
        cell65.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell65.setBorder(0);

        PdfPCell cell66 = PdfLayoutHelper.textCell(0, 80);
        Bitmap bitmap3 = BitmapFactory.decodeResource(context.getResources(), 2131165562);
        ByteArrayOutputStream stream3 = new ByteArrayOutputStream();
        bitmap3.compress(Bitmap.CompressFormat.PNG, 100, stream3);
        byte[] byteArray3 = stream3.toByteArray();
        try {
            Image image = Image.getInstance(byteArray3);
            image.scaleToFit(20, 20);
            image.setAlignment(Element.ALIGN_CENTER);
            cell65.addElement(image);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Paragraph address = new Paragraph();
        // The address is laid out as city and city2 on one line, with country below.
        PdfCellHelper.addText(new StringBuilder().append(city).append(","), city2, "\n", address);
        address.add(country);

        PdfCellHelper.addIconRow(cell66, address, table6, cell65, cell66);

        cell57.addElement(table6);

        // Name and job title are set in white bold Times, 19 pt and 15 pt.
        Font f1 = new Font(Font.FontFamily.TIMES_ROMAN, 19, Font.BOLD, BaseColor.WHITE);
        Font f2 = new Font(Font.FontFamily.TIMES_ROMAN, 15, Font.BOLD, BaseColor.WHITE);

        Paragraph p1 = new Paragraph(fullName, f1);
        // The first job title appears under the name even when the work section is skipped.
        // jobTitles must have at least one entry.
        Paragraph p2 = new Paragraph(jobTitles.get(0), f2);

        withOutAlign.addElement(p1);
        withOutAlign.addElement(p2);

        table2.addCell(cell56);
        table2.addCell(cell57);
        table2.addCell(withOutAlign);

        document.add(table2);

        // The same spacer paragraph is added four times. Each add renders it again, which puts a
        // fixed gap between blocks.
        document.add(spacer);
        document.add(spacer);
        document.add(spacer);
        document.add(spacer);

        // Objective/Summary
        if (!objective.equals("")) {
            PdfPTable pdfPTable9 = PdfLayoutHelper.createTable(100, 100);
            PdfPCell pdfPHeight = new PdfPCell();
            pdfPHeight.setHorizontalAlignment(Element.ALIGN_CENTER);
            pdfPHeight.setColspan(100);
            pdfPHeight.setBorder(0);
            Bitmap bitmap178 = BitmapFactory.decodeResource(context.getResources(), 2131165654);
            ByteArrayOutputStream streamHelp = new ByteArrayOutputStream();
            bitmap178.compress(Bitmap.CompressFormat.PNG, 100, streamHelp);
            byte[] byteArray178 = streamHelp.toByteArray();
            try {
                Image imageHelp = Image.getInstance(byteArray178);
                // Section banners are fitted into a 500 x 50 pt box and centred. Every section
                // below uses this size.
                imageHelp.scaleToFit(500, 50);
                imageHelp.setAlignment(Element.ALIGN_CENTER);
                pdfPHeight.addElement(imageHelp);
            } catch (Exception e) {
                e.printStackTrace();
            }
            pdfPTable9.addCell(pdfPHeight);
            document.add(pdfPTable9);

            document.add(spacer);
            document.add(spacer);
            document.add(spacer);
            document.add(spacer);
            document.add(new Paragraph(objective));
        }

        document.add(spacer);
        document.add(spacer);
        document.add(spacer);
        document.add(spacer);

        // Work Experience
        if (!jobTitles.get(0).equals("")) {
            PdfPTable pdfPTable9 = PdfLayoutHelper.createTable(100, 100);
            PdfPCell pdfPHeight = new PdfPCell();
            pdfPHeight.setHorizontalAlignment(Element.ALIGN_CENTER);
            pdfPHeight.setColspan(100);
            pdfPHeight.setBorder(0);
            Bitmap bitmap178 = BitmapFactory.decodeResource(context.getResources(), 2131165436);
            ByteArrayOutputStream streamHelp = new ByteArrayOutputStream();
            bitmap178.compress(Bitmap.CompressFormat.PNG, 100, streamHelp);
            byte[] byteArray178 = streamHelp.toByteArray();
            try {
                Image imageHelp = Image.getInstance(byteArray178);
                imageHelp.scaleToFit(500, 50);
                imageHelp.setAlignment(Element.ALIGN_CENTER);
                pdfPHeight.addElement(imageHelp);
            } catch (Exception e) {
                e.printStackTrace();
            }
            pdfPTable9.addCell(pdfPHeight);
            document.add(pdfPTable9);

            PdfPTable pdfPTable1011 = new PdfPTable(100);
            pdfPTable1011.setWidthPercentage(100);

            document.add(spacer);
            document.add(spacer);
            document.add(spacer);
            document.add(spacer);

            // The loop is driven by jobTitles. companies, startDates, endDates and jobDescriptions
            // need at least jobTitles.size() entries, or get(i) throws.
            for (int i = 0; i < jobTitles.size(); i++) {
                Phrase phrase1018 = new Phrase(" ");
                phrase1018.setFont(bodyFont);
                phrase1018.add(bulletChunkAlt);

                PdfPCell pdfPCell15 = new PdfPCell(phrase1018);
                pdfPCell15.setBorder(0);
                // 5 columns for the bullet and 95 for the text make up the 100-column row.
                pdfPCell15.setColspan(5);
                pdfPCell15.setPaddingTop(5);
                pdfPTable1011.addCell(pdfPCell15);

                Paragraph paragraph123 = new Paragraph();
                paragraph123.setFont(bodyFont);

                // A null or empty description ends the sentence at the end date. Otherwise
                // ".\n\nRole: " and the description follow it.
                if (jobDescriptions.get(i) == null || jobDescriptions.get(i).equals("")) {
                    PdfCellHelper.addText(
                            new StringBuilder("Worked as ").append(jobTitles.get(i)).append(" in ")
                                    .append(companies.get(i)).append(" from ").append(startDates.get(i)).append(" to "),
                            endDates.get(i),
                            "\n",
                            paragraph123
                    );
                } else {
                    PdfCellHelper.addText(
                            new StringBuilder("Worked as ").append(jobTitles.get(i)).append(" in ")
                                    .append(companies.get(i)).append(" from ").append(startDates.get(i)).append(" to ")
                                    .append(endDates.get(i)).append(".\n\nRole: "),
                            jobDescriptions.get(i),
                            "\n\n",
                            paragraph123
                    );
                }

                PdfPCell pdfPCell13 = new PdfPCell(paragraph123);
                pdfPCell13.setBorder(0);
                pdfPCell13.setColspan(95);
                pdfPCell13.setPaddingTop(5);
                pdfPTable1011.addCell(pdfPCell13);
            }

            // The 5 pt space after the table is added on top of the four spacers that follow.
            pdfPTable1011.setSpacingAfter(5);
            document.add(pdfPTable1011);
        }

        document.add(spacer);
        document.add(spacer);
        document.add(spacer);
        document.add(spacer);

        // Education
        if (!years.get(0).equals("")) {
            PdfPTable pdfPTable9 = PdfLayoutHelper.createTable(100, 100);
            PdfPCell pdfPHeight = new PdfPCell();
            pdfPHeight.setHorizontalAlignment(Element.ALIGN_CENTER);
            pdfPHeight.setColspan(100);
            pdfPHeight.setBorder(0);
            Bitmap bitmap178 = BitmapFactory.decodeResource(context.getResources(), 2131165328);
            ByteArrayOutputStream streamHelp = new ByteArrayOutputStream();
            bitmap178.compress(Bitmap.CompressFormat.PNG, 100, streamHelp);
            byte[] byteArray178 = streamHelp.toByteArray();
            try {
                Image imageHelp = Image.getInstance(byteArray178);
                imageHelp.scaleToFit(500, 50);
                imageHelp.setAlignment(Element.ALIGN_CENTER);
                pdfPHeight.addElement(imageHelp);
            } catch (Exception e) {
                e.printStackTrace();
            }
            pdfPTable9.addCell(pdfPHeight);
            document.add(pdfPTable9);

            document.add(spacer);
            document.add(spacer);
            document.add(spacer);
            document.add(spacer);

            PdfPTable pdfPTable1011 = new PdfPTable(100);
            pdfPTable1011.setWidthPercentage(100);
            // The loop is driven by statuses, while the section is gated on years.get(0). degrees,
            // institutions and years need at least statuses.size() entries.
            for (int i = 0; i < statuses.size(); i++) {
                Phrase phrase1018 = new Phrase(" ");
                phrase1018.setFont(bodyFont);
                phrase1018.add(bulletChunkAlt);

                PdfPCell pdfPCell15 = new PdfPCell(phrase1018);
                pdfPCell15.setBorder(0);
                pdfPCell15.setColspan(5);
                pdfPCell15.setPaddingTop(5);
                pdfPTable1011.addCell(pdfPCell15);

                Paragraph paragraph123 = new Paragraph();
                paragraph123.setFont(bodyFont);

                // A "Pursuing" entry leaves out the year. Every other status is written as
                // completed in years.get(i).
                if (statuses.get(i).equals("Pursuing") || statuses.get(i).equals("Pursuing")) {
                    PdfCellHelper.addText(new StringBuilder("   Doing ").append(degrees.get(i)).append(" from "),
                            institutions.get(i), "\n\n", paragraph123);
                } else {
                    PdfCellHelper.addText(new StringBuilder("   Completed ").append(degrees.get(i)).append(" in ")
                            .append(years.get(i)).append(" from "), institutions.get(i), "\n\n", paragraph123);
                }

                PdfPCell pdfPCell13 = new PdfPCell(paragraph123);
                pdfPCell13.setBorder(0);
                pdfPCell13.setColspan(95);
                pdfPCell13.setPaddingTop(5);
                pdfPTable1011.addCell(pdfPCell13);
            }

            pdfPTable1011.setSpacingAfter(5);
            document.add(pdfPTable1011);
        }

        document.add(spacer);
        document.add(spacer);
        document.add(spacer);
        document.add(spacer);

        // Projects
        if (!titles.get(0).equals("")) {
            PdfPTable pdfPTable9 = PdfLayoutHelper.createTable(100, 100);
            PdfPCell pdfPHeight = new PdfPCell();
            pdfPHeight.setHorizontalAlignment(Element.ALIGN_CENTER);
            pdfPHeight.setColspan(100);
            pdfPHeight.setBorder(0);
            Bitmap bitmap178 = BitmapFactory.decodeResource(context.getResources(), 2131165678);
            ByteArrayOutputStream streamHelp = new ByteArrayOutputStream();
            bitmap178.compress(Bitmap.CompressFormat.PNG, 100, streamHelp);
            byte[] byteArray178 = streamHelp.toByteArray();
            try {
                Image imageHelp = Image.getInstance(byteArray178);
                imageHelp.scaleToFit(500, 50);
                imageHelp.setAlignment(Element.ALIGN_CENTER);
                pdfPHeight.addElement(imageHelp);
            } catch (Exception e) {
                e.printStackTrace();
            }
            pdfPTable9.addCell(pdfPHeight);
            document.add(pdfPTable9);

            document.add(spacer);
            document.add(spacer);
            document.add(spacer);
            document.add(spacer);

            PdfPTable pdfPTable1011 = new PdfPTable(100);
            pdfPTable1011.setWidthPercentage(100);

            // Labels go in this 20-column cell and values in the 80-column cell beside it. They
            // line up only while each value fits on one line, because a wrapped description pushes
            // later values below their labels.
            PdfPCell cell1020 = new PdfPCell();
            cell1020.setColspan(20);
            cell1020.setBorder(0);
            PdfPCell cell1021 = PdfLayoutHelper.spanCell(80, 0);

            // Both cells were created once, outside the loop, so every project is stacked into the
            // same label cell and value cell, and the table gets a single row.
            for (int i = 0; i < titles.size(); i++) {
                Paragraph paragraph1021 = new Paragraph(": " + titles.get(i));
                Paragraph paragraph1022 = new Paragraph(": " + roles.get(i));
                Paragraph paragraph1023 = new Paragraph(": " + durations.get(i));
                Paragraph paragraph1024 = new Paragraph(": " + descriptions.get(i));
                Paragraph paragraph1025 = new Paragraph("Title");
                Paragraph paragraph1026 = new Paragraph("Role");
                Paragraph paragraph1027 = new Paragraph("Duration");
                Paragraph paragraph1028 = new Paragraph("Description");
                cell1021.addElement(paragraph1021);
                cell1021.addElement(paragraph1022);
                cell1021.addElement(paragraph1023);
                cell1021.addElement(paragraph1024);
                cell1020.addElement(paragraph1025);
                cell1020.addElement(paragraph1026);
                cell1020.addElement(paragraph1027);
                cell1020.addElement(paragraph1028);
            }

            pdfPTable1011.addCell(cell1020);
            pdfPTable1011.addCell(cell1021);

            document.add(pdfPTable1011);
        }

        document.add(spacer);
        document.add(spacer);
        document.add(spacer);
        document.add(spacer);

        // Skills
        if (!skills.get(0).equals("")) {
            PdfPTable pdfPTable9 = PdfLayoutHelper.createTable(100, 100);
            PdfPCell pdfPHeight = new PdfPCell();
            pdfPHeight.setHorizontalAlignment(Element.ALIGN_CENTER);
            pdfPHeight.setColspan(100);
            pdfPHeight.setBorder(0);
            Bitmap bitmap178 = BitmapFactory.decodeResource(context.getResources(), 2131165703);
            ByteArrayOutputStream streamHelp = new ByteArrayOutputStream();
            bitmap178.compress(Bitmap.CompressFormat.PNG, 100, streamHelp);
            byte[] byteArray178 = streamHelp.toByteArray();
            try {
                Image imageHelp = Image.getInstance(byteArray178);
                imageHelp.scaleToFit(500, 50);
                imageHelp.setAlignment(Element.ALIGN_CENTER);
                pdfPHeight.addElement(imageHelp);
            } catch (Exception e) {
                e.printStackTrace();
            }
            pdfPTable9.addCell(pdfPHeight);
            document.add(pdfPTable9);

            document.add(spacer);
            document.add(spacer);
            document.add(spacer);
            document.add(spacer);

            // Each skill is a separate paragraph, one per line. An empty string later in the list
            // still adds an empty paragraph.
            for (int i = 0; i < skills.size(); i++) {
                document.add(new Paragraph(skills.get(i)));
            }
        }

        document.add(spacer);
        document.add(spacer);
        document.add(spacer);
        document.add(spacer);

        // Interests
        if (!interests.get(0).equals("")) {
            PdfPTable pdfPTable9 = PdfLayoutHelper.createTable(100, 100);
            PdfPCell pdfPHeight = new PdfPCell();
            pdfPHeight.setHorizontalAlignment(Element.ALIGN_CENTER);
            pdfPHeight.setColspan(100);
            pdfPHeight.setBorder(0);
            Bitmap bitmap178 = BitmapFactory.decodeResource(context.getResources(), 2131165551);
            ByteArrayOutputStream streamHelp = new ByteArrayOutputStream();
            bitmap178.compress(Bitmap.CompressFormat.PNG, 100, streamHelp);
            byte[] byteArray178 = streamHelp.toByteArray();
            try {
                Image imageHelp = Image.getInstance(byteArray178);
                imageHelp.scaleToFit(500, 50);
                imageHelp.setAlignment(Element.ALIGN_CENTER);
                pdfPHeight.addElement(imageHelp);
            } catch (Exception e) {
                e.printStackTrace();
            }
            pdfPTable9.addCell(pdfPHeight);
            document.add(pdfPTable9);

            document.add(spacer);
            document.add(spacer);
            document.add(spacer);
            document.add(spacer);

            for (int i = 0; i < interests.size(); i++) {
                document.add(new Paragraph(interests.get(i)));
            }
        }

        document.add(spacer);
        document.add(spacer);
        document.add(spacer);
        document.add(spacer);

        // Hobbies
        if (!hobbies.get(0).equals("")) {
            PdfPTable pdfPTable9 = PdfLayoutHelper.createTable(100, 100);
            PdfPCell pdfPHeight = new PdfPCell();
            pdfPHeight.setHorizontalAlignment(Element.ALIGN_CENTER);
            pdfPHeight.setColspan(100);
            pdfPHeight.setBorder(0);
            Bitmap bitmap178 = BitmapFactory.decodeResource(context.getResources(), 2131165462);
            ByteArrayOutputStream streamHelp = new ByteArrayOutputStream();
            bitmap178.compress(Bitmap.CompressFormat.PNG, 100, streamHelp);
            byte[] byteArray178 = streamHelp.toByteArray();
            try {
                Image imageHelp = Image.getInstance(byteArray178);
                imageHelp.scaleToFit(500, 50);
                imageHelp.setAlignment(Element.ALIGN_CENTER);
                pdfPHeight.addElement(imageHelp);
            } catch (Exception e) {
                e.printStackTrace();
            }
            pdfPTable9.addCell(pdfPHeight);
            document.add(pdfPTable9);

            document.add(spacer);
            document.add(spacer);
            document.add(spacer);
            document.add(spacer);

            for (int i = 0; i < hobbies.size(); i++) {
                document.add(new Paragraph(hobbies.get(i)));
            }
        }

        document.add(spacer);
        document.add(spacer);
        document.add(spacer);
        document.add(spacer);

        // References
        if (!referenceNames.get(0).equals("")) {
            PdfPTable pdfPTable9 = PdfLayoutHelper.createTable(100, 100);
            PdfPCell pdfPHeight = new PdfPCell();
            pdfPHeight.setHorizontalAlignment(Element.ALIGN_CENTER);
            pdfPHeight.setColspan(100);
            pdfPHeight.setBorder(0);
            Bitmap bitmap178 = BitmapFactory.decodeResource(context.getResources(), 2131165683);
            ByteArrayOutputStream streamHelp = new ByteArrayOutputStream();
            bitmap178.compress(Bitmap.CompressFormat.PNG, 100, streamHelp);
            byte[] byteArray178 = streamHelp.toByteArray();
            try {
                Image imageHelp = Image.getInstance(byteArray178);
                imageHelp.scaleToFit(500, 50);
                imageHelp.setAlignment(Element.ALIGN_CENTER);
                pdfPHeight.addElement(imageHelp);
            } catch (Exception e) {
                e.printStackTrace();
            }
            pdfPTable9.addCell(pdfPHeight);
            document.add(pdfPTable9);

            document.add(spacer);
            document.add(spacer);
            document.add(spacer);
            document.add(spacer);

            // referencePhones and referenceEmails are read at the same index, so they need at
            // least referenceNames.size() entries.
            for (int i = 0; i < referenceNames.size(); i++) {
                Paragraph paragraph103 = new Paragraph(referenceNames.get(i));
                Paragraph paragraph104 = new Paragraph("Phone : " + referencePhones.get(i));
                Paragraph paragraph105 = new Paragraph("Email : " + referenceEmails.get(i));
                document.add(paragraph103);
                document.add(paragraph104);
                document.add(paragraph105);
            }
        }

        document.add(spacer);
        document.add(spacer);
        document.add(spacer);
        document.add(spacer);

        // Declaration
        if (!declaration.equals("")) {
            PdfPTable pdfPTable9 = PdfLayoutHelper.createTable(100, 100);
            PdfPCell pdfPHeight = new PdfPCell();
            pdfPHeight.setHorizontalAlignment(Element.ALIGN_CENTER);
            pdfPHeight.setColspan(100);
            pdfPHeight.setBorder(0);
            Bitmap bitmap178 = BitmapFactory.decodeResource(context.getResources(), 2131165410);
            ByteArrayOutputStream streamHelp = new ByteArrayOutputStream();
            bitmap178.compress(Bitmap.CompressFormat.PNG, 100, streamHelp);
            byte[] byteArray178 = streamHelp.toByteArray();
            try {
                Image imageHelp = Image.getInstance(byteArray178);
                imageHelp.scaleToFit(500, 50);
                imageHelp.setAlignment(Element.ALIGN_CENTER);
                pdfPHeight.addElement(imageHelp);
            } catch (Exception e) {
                e.printStackTrace();
            }
            pdfPTable9.addCell(pdfPHeight);
            document.add(pdfPTable9);

            document.add(spacer);
            document.add(spacer);
            document.add(spacer);
            document.add(spacer);

            // The two spacers separate the declaration text from the date and place lines.
            document.add(new Paragraph(declaration));
            document.add(spacer);
            document.add(spacer);

            document.add(new Paragraph("Date  : " + declarationDate));
            document.add(new Paragraph("place : " + declarationPlace));
        }
    }
}
