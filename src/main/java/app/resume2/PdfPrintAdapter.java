/*
 * Feeds an existing PDF file to the Android print framework. onLayout reports one document with no
 * page count, and onWrite copies the file's bytes unchanged into the destination the framework
 * supplies. The only state is the file path fixed at construction.
 */
package app.resume2;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class PdfPrintAdapter extends PrintDocumentAdapter {
    public final String filePath;

    public PdfPrintAdapter(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public final void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback layoutResultCallback, Bundle metadata) {
        if (cancellationSignal.isCanceled()) {
            layoutResultCallback.onLayoutCancelled();
        } else {
            // true tells the framework the layout changed, so it asks for a fresh write. "PDf" is
            // the document name handed to the print service.
            layoutResultCallback.onLayoutFinished(new PrintDocumentInfo.Builder("PDf").setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true);
        }
    }

    @Override
    public final void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
        InputStream in = null;
        OutputStream out = null;

        try {
            in = new FileInputStream(filePath);
            out = new FileOutputStream(destination
                    .getFileDescriptor());
            // Copies in 1 KB chunks until read returns -1 at end of file. The requested page
            // ranges are not used and the whole file is sent, which is why ALL_PAGES is reported.
            byte[] buf = new byte[1024];
            int bytesRead;

            while ((bytesRead = in.read(buf)) > 0) {
                out.write(buf, 0, bytesRead);
            }

            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});

        } catch (Exception e) {
            // Copy failures are reported; whatever was opened is closed below
            callback.onWriteFailed(e.toString());

        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
