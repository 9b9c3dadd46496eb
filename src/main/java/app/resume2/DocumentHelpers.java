/*
 * Collects small stateless static helpers, each working only on its arguments, so they can be
 * called in any order. Several turn integer codes starting at 1 into fixed names. The upper-case
 * name helpers return the text "null" for an unknown code, while the lower-case value helpers and
 * the index helpers throw. The rest wrap string building, filling Android ContentValues and a
 * HashMap, and assembling iText paragraphs, cells and tables. The class is abstract, so it is used
 * through its static methods rather than through instances.
 */
package app.resume2;


import android.content.ContentValues;


import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import java.util.HashMap;

public abstract class DocumentHelpers {
    /**
     * Maps 1 to OK, 2 to TRANSIENT_ERROR, 3 to FATAL_ERROR and 4 to INVALID_PAYLOAD. Any other
     * code, including 0 and negatives, yields the four-letter text "null", not a null reference,
     * so the result can always be printed.
     */
    public static String responseCodeToString(int code) {
        if (code == 1) {
            return "OK";
        }
        if (code != 2) {
            // The nested ternary reads: 3 gives FATAL_ERROR, 4 gives INVALID_PAYLOAD, anything
            // else the text "null". Code 2 skips this branch and reaches the final return.
            return code != 3 ? code != 4 ? "null" : "INVALID_PAYLOAD" : "FATAL_ERROR";
        }
        return "TRANSIENT_ERROR";
    }

    /**
     * Same scheme as the status names: 1 IDLE, 2 QUEUING, 3 QUEUED, 4 RUNNING, and any other value
     * the text "null".
     */
    public static String stateToString(int state) {
        if (state == 1) {
            return "IDLE";
        }
        if (state != 2) {
            return state != 3 ? state != 4 ? "null" : "RUNNING" : "QUEUED";
        }
        return "QUEUING";
    }

    /**
     * Codes 1 to 10 map in order to the ten JSON token kinds, so 5 gives NAME. Codes 0, 11 and
     * negatives give the text "null".
     */
    public static String jsonTokenName(int token) {
        switch (token) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    /**
     * 1 HTML_DISPLAY, 2 NATIVE_DISPLAY, 3 VIDEO, and anything else the text "null".
     * displayTypeValue maps the same codes to lower-case values but throws instead.
     */
    public static String displayTypeEnumName(int type) {
        if (type == 1) {
            return "HTML_DISPLAY";
        }
        if (type != 2) {
            return type != 3 ? "null" : "VIDEO";
        }
        return "NATIVE_DISPLAY";
    }

    /**
     * Passes 1 to 4 back unchanged and rejects everything else. In Java, throw null raises a
     * NullPointerException, so 0 or 5 fails here instead of being clamped.
     */
    public static int normalizeIndex(int value) {
        if (value != 1) {
            if (value != 2 && value != 3 && value != 4) {
                throw null;
            }
            return value;
        }
        return 1;
    }

    /**
     * 1 htmlDisplay, 2 nativeDisplay, 3 video; any other code throws NullPointerException.
     */
    public static String displayTypeValue(int type) {
        if (type == 1) {
            return "htmlDisplay";
        }
        if (type != 2) {
            if (type == 3) {
                return "video";
            }
            throw null;
        }
        return "nativeDisplay";
    }

    /**
     * 1 ctv, 2 mobile, 3 other. Unlike the name helpers above, an unknown code throws
     * NullPointerException rather than returning text.
     */
    public static String deviceTypeValue(int type) {
        if (type == 1) {
            return "ctv";
        }
        if (type != 2) {
            if (type == 3) {
                return "other";
            }
            throw null;
        }
        return "mobile";
    }

    /**
     * 1 beginToRender, 2 definedByJavascript, 3 onePixel, 4 unspecified; other codes throw
     * NullPointerException.
     */
    public static String impressionTypeValue(int type) {
        if (type == 1) {
            return "beginToRender";
        }
        if (type != 2) {
            if (type == 3) {
                return "onePixel";
            }
            if (type == 4) {
                return "unspecified";
            }
            throw null;
        }
        return "definedByJavascript";
    }

    /**
     * Codes 1 to 5 become zero-based positions 0 to 4, so code 4 gives 3. Code 6 gives -1, which
     * is not a usable array index. Any other code throws NullPointerException.
     */
    public static int codeToIndex(int code) {
        int index = 0;
        switch (code) {
            case 1:
                return 0;
            case 2:
                index = 1;
                break;
            case 3:
                index = 2;
                break;
            case 4:
                index = 3;
                break;
            case 5:
                index = 4;
                break;
            case 6:
                index = -1;
                break;
            default:
                throw null;
        }
        return index;
    }

    /**
     * If both keys are equal, the second put replaces the first, leaving a single entry holding
     * secondValue.
     */
    public static ContentValues buildContentValues(String firstKey, String firstValue, String secondKey, String secondValue) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(firstKey, firstValue);
        contentValues.put(secondKey, secondValue);
        return contentValues;
    }

    /**
     * alignment takes an iText Element alignment constant; the font applies to text added to the
     * paragraph afterwards.
     */
    public static Paragraph createAlignedParagraph(int alignment, Font font) {
        Paragraph paragraph = new Paragraph();
        paragraph.setAlignment(alignment);
        paragraph.setFont(font);
        return paragraph;
    }

    /**
     * Returns a new, empty Paragraph, so the caller starts its next block without reusing the one
     * now held by the cell. The new paragraph carries none of the old one's alignment or font.
     */
    public static Paragraph addParagraphToCell(PdfPCell cell, Paragraph paragraph) {
        cell.addElement(paragraph);
        return new Paragraph();
    }

    /**
     * colspan is the number of table columns the empty cell will span.
     */
    public static PdfPCell createColspanCell(int colspan) {
        PdfPCell cell = new PdfPCell();
        cell.setColspan(colspan);
        return cell;
    }

    /**
     * Example: ("Page ", 3, " of") gives "Page 3 of".
     */
    public static String joinWithInt(String prefix, int number, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix).toString();
    }

    /**
     * Example: ("", 2, "-", 5) gives "2-5".
     */
    public static String joinWithTwoInts(String prefix, int first, String separator, int second) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    public static String concatStrings(String first, String second) {
        return first + second;
    }

    /**
     * Returns the builder rather than a String, so callers can keep appending.
     */
    public static StringBuilder concatFiveStrings(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * Raw HashMap: both ints are boxed to Integer. If the two keys are equal, the later put wins
     * and the entry holds secondValue.
     */
    public static void putIntPair(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    /**
     * paragraph goes into cell first; then firstCell and secondCell are appended to table in that
     * order.
     */
    public static void addCellsToTable(PdfPCell cell, Paragraph paragraph, PdfPTable table, PdfPCell firstCell, PdfPCell secondCell) {
        cell.addElement(paragraph);
        table.addCell(firstCell);
        table.addCell(secondCell);
    }

    /**
     * Ignores value and throws a ClassCastException without a message on every call.
     */
    public static void throwInvalidCastObject(Object value) {
        throw new ClassCastException();
    }

    /**
     * The two strings stay in builder afterwards, and its whole content, including anything
     * already there, is added to paragraph as one text chunk. Example: builder "A" with "B" and
     * "C" adds "ABC".
     */
    public static void appendToParagraph(StringBuilder builder, String first, String second, Paragraph paragraph) {
        builder.append(first);
        builder.append(second);
        paragraph.add(builder.toString());
    }
}
