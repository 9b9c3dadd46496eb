/*
 * Shows a short error toast when a Dexter permission request fails, taking the toast's context
 * from whichever grid adapter owns this listener.
 */
package app.permission;

import android.content.Context;
import android.widget.Toast;

import app.resume.ImageGridAdapter;
import app.resume.ThumbnailGridAdapter;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.raldatra.cvmaker.R;

/**
 * Dexter error on the template grids (kind 18 = ImageGridAdapter, 19 = ThumbnailGridAdapter): a
 * short toast, as on the personal-info screen.
 */
public final class PermissionErrorListener implements PermissionRequestErrorListener {
    public final int kind;
    public final Object owner;

    public PermissionErrorListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onError(DexterError dexterError) {
        // Kind 18 casts owner to ImageGridAdapter and every other kind to ThumbnailGridAdapter, so
        // an owner of the wrong type throws ClassCastException here.
        Context context = kind == 18 ? ((ImageGridAdapter) owner).context : ((ThumbnailGridAdapter) owner).context;
        Toast.makeText(context, R.string.error_ads, Toast.LENGTH_SHORT).show();
    }
}
