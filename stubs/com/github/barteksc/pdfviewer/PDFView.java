// Stand-in for the barteksc PDF viewer's PDFView: not served here (its fork needs native pdfium, which
// doesn't load under Robolectric). Opens the file with OpenPDF, reports its page count to the listeners
// and draws a plain page placeholder reading "Page n of N". The static a..k are the configurator's
// setters as the caller names them.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.lowagie.text.pdf.PdfReader;

import java.io.File;

public class PDFView extends View {
    public final J1.c_2 C;
    public boolean h0;
    public boolean i0;
    public boolean swipeVertical = true;
    public int spacing;
    public int defaultPage;
    public int currentPage;
    public int pageCount;
    public L1.c_2 onPageChange;
    public N1.a_2 scrollHandle;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        C = new J1.c_2(this);
    }

    /** recycle: forgets the document shown before. */
    public void t() {
        pageCount = 0;
        currentPage = 0;
        invalidate();
    }

    /** a, c, d, f, g, h, i: callbacks and options the caller leaves unset (error, draw, tap, render...); nothing to keep. */
    public static void a(PDFView view) {
    }

    public static void b(PDFView view, int spacing) {
        view.spacing = spacing;
    }

    public static void c(PDFView view) {
    }

    public static void d(PDFView view) {
    }

    public static void e(PDFView view, L1.c_2 listener) {
        view.onPageChange = listener;
    }

    public static void f(PDFView view) {
    }

    public static void g(PDFView view) {
    }

    public static void h(PDFView view) {
    }

    public static void i(PDFView view) {
    }

    public static void j(PDFView view, int page) {
        view.defaultPage = page;
    }

    public static void k(PDFView view, N1.a_2 handle) {
        view.scrollHandle = handle;
    }

    public void setSwipeVertical(boolean vertical) {
        swipeVertical = vertical;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /** Opens the file; on success calls onLoad with the page count and shows the default page. */
    public void load(File file, L1.b_2 onLoad) {
        try {
            PdfReader reader = new PdfReader(file.getAbsolutePath());
            pageCount = reader.getNumberOfPages();
            reader.close();
        } catch (Exception e) {
            Log.e("PDFView", "load pdf error", e);
            return;
        }
        if (onLoad != null) {
            onLoad.loadComplete(pageCount);
        }
        jumpTo(defaultPage);
    }

    public void jumpTo(int page) {
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        if (onPageChange != null) {
            onPageChange.onPageChanged(currentPage, pageCount);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount == 0) {
            return;
        }
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(spacing, spacing, getWidth() - spacing, getHeight() - spacing, paint);
        paint.setColor(Color.BLACK);
        paint.setTextSize(48);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("Page " + (currentPage + 1) + " of " + pageCount, getWidth() / 2f, getHeight() / 2f, paint);
    }
}
