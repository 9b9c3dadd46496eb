/*
 * Handles the signature screen's buttons by the index passed at construction. Index 0 hides the
 * save button and both images and shows the drawing container with its clear and edit buttons.
 * Index 1 renders the container into a bitmap, writes it as PNG to signaturePath, records that
 * path in the database under the current resume name and closes the screen. Index 2 wipes the
 * drawn path, and any other index opens the promo URL from the splash activity's parser. The
 * bitmap lives in a static field of SignatureActivity, so it is shared by every instance of that
 * screen.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import com.raldatra.cvmaker.activity.SignatureActivity;
import com.raldatra.cvmaker.activity.SplashActivity;

import java.io.FileOutputStream;

public final class SignatureClickListener implements View.OnClickListener
{
    public final int index;
    public final SignatureActivity activity;

    public SignatureClickListener(SignatureActivity signatureActivity, int index)
    {
        this.index = index;
        this.activity = signatureActivity;
    }

    @Override
    public final void onClick(View view)
    {
        int idx = this.index;
        SignatureActivity signatureActivity = this.activity;
        Intent intent;
        switch (idx)
        {
            case 0:
                signatureActivity.saveButton.setVisibility(View.GONE);
                signatureActivity.signatureImage.setVisibility(View.GONE);
                signatureActivity.emptyImage.setVisibility(View.GONE);
                signatureActivity.signatureContainer.setVisibility(View.VISIBLE);
                signatureActivity.clearButton.setVisibility(View.VISIBLE);
                signatureActivity.editButton.setVisibility(View.VISIBLE);
                break;

            case 1:
            {
                signatureActivity.containerLayout.setDrawingCacheEnabled(true);
                SignatureCanvasView signatureCanvasView = signatureActivity.signatureView;
                View containerView = signatureActivity.containerLayout;
                String path = signatureActivity.signaturePath;
                Bitmap getBitmap = SignatureActivity.signatureBitmap;
                SignatureActivity canvasActivity = signatureCanvasView.activity;
                // The bitmap is created once, sized like the signature container
                if (getBitmap == null)
                {
                    // RGB_565 has no alpha channel, so transparent areas of the container come out
                    // as opaque pixels in the PNG.
                    SignatureActivity.signatureBitmap = Bitmap.createBitmap(canvasActivity.signatureContainer.getWidth(),
                            canvasActivity.signatureContainer.getHeight(), Bitmap.Config.RGB_565);
                }
                Canvas canvas = new Canvas(SignatureActivity.signatureBitmap);
                try
                {
                    FileOutputStream outputStream = new FileOutputStream(path);
                    containerView.draw(canvas);
                    // The quality value 90 is ignored for PNG, which is lossless.
                    SignatureActivity.signatureBitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
                    outputStream.flush();
                    outputStream.close();
                    // The database row is written only after the file is closed, so a failed write
                    // skips it; the screen finishes in either case.
                    canvasActivity.dbHelper.insertSignature(canvasActivity.userSession.getResumeName(), path);
                }
                catch (Exception getException)
                {
                    getException.printStackTrace();
                }
                signatureActivity.finish();
                break;
            }

            case 2:
            {
                SignatureCanvasView canvasView = signatureActivity.signatureView;
                // Resetting the path and invalidating the view clears what is drawn on screen; the
                // static bitmap and any saved file are left as they are.
                canvasView.path.reset();
                canvasView.invalidate();
                break;
            }

            case 3:
                Bitmap bitmap = SignatureActivity.signatureBitmap;
                intent = new Intent(new Intent("android.intent.action.VIEW", Uri.parse(SplashActivity.adsParser.getPromoUrl())));
                signatureActivity.startActivity(intent);
                break;

            default:
                bitmap = SignatureActivity.signatureBitmap;
                intent = new Intent(new Intent("android.intent.action.VIEW", Uri.parse(SplashActivity.adsParser.getPromoUrl())));
                signatureActivity.startActivity(intent);
                break;
        }
    }
}
