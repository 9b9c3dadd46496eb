/*
 * Displays a PDF passed by path in the intent and, in download mode, lets the user copy it into
 * the résumé's folder. onCreate fills a d_2 configurator and a scroll handle, applies them to the
 * PDFView and posts the final load step. The activity itself serves as the configurator's
 * callbacks and records the current page in defaultPage. A result with request code 1024 calls
 * copyFile, which repoints path at the copy and switches the toolbar to its download state.
 */
package com.raldatra.cvmaker.activity;

import V6.a_2;

import J1.d_2;

import L1.b_2;
import L1.c_2;

import app.ads.AdHelper;

import app.resume2.ResumeData;

import app.ui.ShowPdfClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;
import com.raldatra.cvmaker.R;

import app.backevent.j_2;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

public class ShowPDfActivity extends AppCompatActivity implements c_2, b_2 {
    public static final int startIndex = 0;
    public File file;
    public String filePath;
    public String path;
    public PDFView pdfView;
    public Integer defaultPage = 0;

    /**
     * Walks the bookmark tree depth first through each item's child list a, adding one dash to the
     * indentation per level; items without children end the recursion.
     */
    public static void collectBookmarks(List<a_2> bookmarkItems, String indentation) {
        for (a_2 item : bookmarkItems) {
            if (!item.a.isEmpty()) {
                ShowPDfActivity.collectBookmarks(item.a, indentation + "-");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The target is pdfDirectoryPath/<RESUME_NAME>/Resume/, with the name read from the
        // "Resume_Builder" preferences. The trailing slash matters because copyFile appends the
        // file name directly: with RESUME_NAME "cv" and /x/a.pdf, the copy lands at
        // pdfDirectoryPath/cv/Resume/a.pdf. A missing name leaves an empty path segment.
        if (requestCode == 1024 && resultCode == -1) {
            copyFile(filePath, ResumeData.pdfDirectoryPath + "/"
                    + getSharedPreferences("Resume_Builder", 0).getString("RESUME_NAME", "") + "/Resume/");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(8192, 8192);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_p_df);
        pdfView = findViewById(R.id.pdfView);
        // The intent must carry the path under "abc"; new File throws a NullPointerException when
        // it is absent.
        path = getIntent().getStringExtra("abc");
        final boolean isDownload = getIntent().getBooleanExtra("isDownload", false);
        file = new File(path);
        filePath = file.getAbsolutePath();
        // Download mode swaps the back arrow for the close and save buttons; copyFile sets the
        // same state after a copy.
        if (isDownload) {
            findViewById(R.id.imgBackShowPdf).setVisibility(View.GONE);
            findViewById(R.id.closeImg).setVisibility(View.VISIBLE);
            findViewById(R.id.saveImage).setVisibility(View.VISIBLE);

        }

        findViewById(R.id.saveImage).setOnClickListener(new ShowPdfClickListener(ShowPDfActivity.this,startIndex));
        findViewById(R.id.closeImg).setOnClickListener(new ShowPdfClickListener(ShowPDfActivity.this,startIndex + 1));
        findViewById(R.id.img_back).setOnClickListener(new ShowPdfClickListener(ShowPDfActivity.this,startIndex + 2));
        findViewById(R.id.imgBackShowPdf).setOnClickListener(new ShowPdfClickListener(ShowPDfActivity.this,startIndex + 3));

        // Configure the viewer for the file, attach a scroll handle and load it
        PDFView view = pdfView;
        d_2 configurator = new d_2(view, new N4.c_2(17, file));
        // defaultPage becomes the starting page, b enables double tap, f = false makes swiping
        // vertical through the negation below, and this activity is registered in fields d and c.
        configurator.e = defaultPage;
        configurator.b = true;
        configurator.f = false;
        configurator.d = this;
        configurator.g = true;
        configurator.c = this;
        N1.a_2 scrollHandle = new N1.a_2(this);
        // The handle starts invisible, with a Handler bound to this thread and a j_2 runnable tied
        // to the handle. It is then stored in configurator.h and attached by PDFView.k.
        scrollHandle.n = 0.0F;
        scrollHandle.C = new Handler();
        scrollHandle.D = new j_2(16, scrollHandle);
        scrollHandle.y = this;
        scrollHandle.z = false;
        scrollHandle.x = new TextView(this);
        scrollHandle.setVisibility(View.INVISIBLE);
        scrollHandle.setTextColor(-16777216);
        scrollHandle.setTextSize(16);
        configurator.h = scrollHandle;
        configurator.i = 10;
        view.t();
        PDFView.a(view);
        PDFView.d(view);
        PDFView.e(view, configurator.d);
        PDFView.f(view);
        PDFView.g(view);
        PDFView.h(view);
        PDFView.i(view);
        boolean doubleTapEnabled = configurator.b;
        J1.c_2 gestureManager = view.C;
        gestureManager.A = doubleTapEnabled;
        gestureManager.y.setOnDoubleTapListener(gestureManager);
        PDFView.j(view, configurator.e);
        view.setSwipeVertical(!configurator.f);
        view.h0 = configurator.g;
        PDFView.k(view, configurator.h);
        view.i0 = true;
        PDFView.b(view, configurator.i);
        PDFView.c(view);
        // The last configurator step is posted to the view's message queue, so it runs after
        // onCreate returns rather than inside it.
        view.post(new j_2(15, configurator));
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Keeps the last page the viewer reports, in the field onCreate passes as the starting
        // page.
        defaultPage = page;
    }

    @Override
    public void loadComplete(int nbPages) {
    }



    /**
     * Copies str into directory str2 under the same file name in 1024-byte chunks, creating the
     * directory if needed. On success, path points at the copy, a toast confirms it and the close
     * and save buttons show. If any step throws, the method returns with none of these changes.
     */
    public void copyFile(String str, String str2) {
        String name = new File(str).getName();
        try {
            File file = new File(str2);
            if (!file.exists()) {
                file.mkdirs();
            }
            FileInputStream fileInputStream = new FileInputStream(str);
            FileOutputStream fileOutputStream = new FileOutputStream(str2 + name);
            byte[] bArr = new byte[1024];
            while (true) {
                int read = fileInputStream.read(bArr);
                if (read != -1) {
                    fileOutputStream.write(bArr, 0, read);
                } else {
                    fileInputStream.close();
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    this.path = str2 + name;
                    Toast.makeText(this, (int) R.string.pdf_downloaded, Toast.LENGTH_SHORT).show();
                    findViewById(R.id.imgBackShowPdf).setVisibility(View.GONE);
                    findViewById(R.id.closeImg).setVisibility(View.VISIBLE);
                    findViewById(R.id.saveImage).setVisibility(View.VISIBLE);
                    return;
                }
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        // This back path finishes with a slide transition and requests the
        // "showpdf_back_intertitial_ads" interstitial without raising MyApplication.adsCounter.
        AdHelper.showInterstitialForUnit(ShowPDfActivity.this, "showpdf_back_intertitial_ads");
    }
}
