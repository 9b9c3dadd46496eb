/*
 * Handles the two tappable parts of an ImageGridAdapter card. Mode 0 requests storage or media
 * permission through Dexter and routes the report to PermissionResultListener in mode 0. Any other
 * mode opens a cancelable full-size preview of the card's image.
 */
package app.resume;

import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.karumi.dexter.Dexter;
import com.raldatra.cvmaker.R;

import app.permission.PermissionErrorListener;

public final class PermissionClickListener implements View.OnClickListener {

    public final ImageGridAdapter owner;
    public final int position;
    public final int mode;

    public PermissionClickListener(ImageGridAdapter owner, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ImageGridAdapter adapter = this.owner;
                int position = this.position;
                // API 33 and above request READ_MEDIA_IMAGES, while older versions request the
                // external write and read pair. The choice is kept on the adapter's
                // pendingPermissions.
                if (Build.VERSION.SDK_INT >= 33) {
                    adapter.pendingPermissions = adapter.mediaPermissions;
                } else {
                    adapter.pendingPermissions = adapter.storagePermissions;
                }
                // onSameThread has Dexter deliver callbacks on the calling thread. The position is
                // passed along, but the result listener builds from the adapter's selectedPosition
                // instead.
                Dexter.withContext(adapter.context)
                        .withPermissions(adapter.pendingPermissions)
                        .withListener(new PermissionResultListener(adapter, position, 0))
                        .withErrorListener(new PermissionErrorListener(18, adapter))
                        .onSameThread()
                        .check();
                break;
            }
            default: {
                ImageGridAdapter adapter = this.owner;
                int position = this.position;
                Dialog dialog = new Dialog(adapter.context);
                // The dialog is kept on the adapter so DialogDismissListener in mode 0 can dismiss
                // it.
                adapter.dialog = dialog;
                dialog.setContentView(R.layout.activity_photo_preview);
                adapter.dialog.setCancelable(true);
                ((ImageView) adapter.dialog.findViewById(R.id.iv_preview)).setImageResource(
                        ((Integer) adapter.images.get(position)).intValue());
                adapter.dialog.setOnDismissListener(new DialogDismissListener(adapter, 0));
                adapter.dialog.show();
                break;
            }
        }
    }
}
