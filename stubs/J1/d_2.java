// Stand-in for the barteksc PDF viewer's Configurator (obfuscated J1.d_2): not served here. Holds what the
// caller sets; load() hands the file and the load listener to the PDFView stand-in.
package J1;

import com.github.barteksc.pdfviewer.PDFView;

public class d_2 {
    public final PDFView a;
    public final N4.c_2 source;
    /** b double tap, c load listener, d page listener, e default page, f horizontal swipe, g annotations, h scroll handle, i spacing. */
    public boolean b;
    public L1.b_2 c;
    public L1.c_2 d;
    public Integer e;
    public boolean f;
    public boolean g;
    public N1.a_2 h;
    public int i;

    public d_2(PDFView view, N4.c_2 source) {
        this.a = view;
        this.source = source;
    }

    public void load() {
        a.load(source.file, c);
    }
}
