// Stand-in for the image cropper's screen (com.theartofdev.edmodo:android-image-cropper): not
// served here. No cropping UI: the picture is cut to the asked aspect ratio around its centre,
// written to the cache as PNG, and its file Uri returned (RESULT_OK); unreadable input cancels.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri source = intent.getParcelableExtra(CropImage.EXTRA_SOURCE);
        try (InputStream in = getContentResolver().openInputStream(source)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            int x = intent.getIntExtra(CropImage.EXTRA_ASPECT_X, 0);
            int y = intent.getIntExtra(CropImage.EXTRA_ASPECT_Y, 0);
            if (intent.getBooleanExtra(CropImage.EXTRA_FIXED, false) && x > 0 && y > 0) {
                int w = bitmap.getWidth();
                int h = Math.min(bitmap.getHeight(), w * y / x);
                w = h * x / y;
                bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
            }
            File out = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT, Uri.fromFile(out)));
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
