// Stand-in for the barteksc PDF viewer's document source (obfuscated N4.c_2; kind 17 = a file): not served here.
package N4;

import java.io.File;

public class c_2 {
    public final int kind;
    public final File file;

    public c_2(int kind, File file) {
        this.kind = kind;
        this.file = file;
    }
}
