// Stand-in for the PDF viewer's bookmark (obfuscated V6.a_2; a = its children): not served here.
package V6;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final List<a_2> a = new ArrayList<>();
}
