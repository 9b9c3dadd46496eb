package app.pdf;

import android.database.Cursor;
import android.widget.EditText;
import java.util.List;

/** Small helpers the editor screens and the PDF task share. */
public class PdfLayoutHelper {

    /** True when the field holds no text but blanks. */
    public static boolean isEmpty(EditText field) {
        return field.getText() == null || field.getText().toString().trim().isEmpty();
    }

    /** Adds the cursor's current value of column col to list. */
    public static void addColumnValue(Cursor cursor, String col, List list) {
        list.add(cursor.getString(cursor.getColumnIndex(col)));
    }

    /** Adds one section: its title to names, its kind to types. */
    public static void addSection(List names, String name, int type, List types) {
        names.add(name);
        types.add(type);
    }

    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
