// Stand-in for the barteksc PDF viewer's DragPinchManager (obfuscated J1.c_2): not served here. A gesture
// listener whose double tap is on or off (A); y is its detector.
package J1;

import android.view.GestureDetector;

import com.github.barteksc.pdfviewer.PDFView;

public class c_2 extends GestureDetector.SimpleOnGestureListener {
    public final PDFView view;
    public final GestureDetector y;
    public boolean A;

    public c_2(PDFView view) {
        this.view = view;
        this.y = new GestureDetector(view.getContext(), this);
    }
}
