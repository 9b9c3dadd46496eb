/*
 * Handles taps on a ThumbnailGridAdapter card. Mode 0 marks the card as selected and redraws the
 * grid. Mode 1 opens a cancelable full-size preview. Any other mode requests storage or media
 * permission through Dexter and passes the report to PermissionResultListener in mode 1, which
 * builds the selected card's template.
 */
package app.resume;

import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.karumi.dexter.Dexter;
import com.raldatra.cvmaker.R;

import app.permission.PermissionErrorListener;

public final class ThumbnailClickListener implements View.OnClickListener {

    public final ThumbnailGridAdapter owner;
    public final int position;
    public final int mode;

    public ThumbnailClickListener(ThumbnailGridAdapter adapter, int i, int i2) {
        this.mode = i2;
        this.owner = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ThumbnailGridAdapter adapter = this.owner;
                adapter.selectedPosition = this.position;
                // Rebinding every card moves the highlight overlay to this card. selectedPosition
                // later decides which template is built.
                adapter.notifyDataSetChanged();
                break;
            case 1:
                ThumbnailGridAdapter adapter2 = this.owner;
                int position = this.position;
                int i = ((Integer) adapter2.images.get(position)).intValue();
                // The dialog is stored on the adapter so DialogDismissListener in mode 1 dismisses
                // this same dialog.
                adapter2.dialog = new Dialog(adapter2.context);
                adapter2.dialog.setContentView(R.layout.activity_photo_preview);
                adapter2.dialog.setCancelable(true);
                ((ImageView) adapter2.dialog.findViewById(R.id.iv_preview)).setImageResource(i);
                adapter2.dialog.setOnDismissListener(new DialogDismissListener(adapter2, 1));
                adapter2.dialog.show();
                break;
            default:
                ThumbnailGridAdapter adapter3 = this.owner;
                int position2 = this.position;
                // API 33 and above ask for READ_MEDIA_IMAGES, while older versions ask for the
                // external storage pair. The choice is kept on pendingPermissions.
                if (Build.VERSION.SDK_INT >= 33) {
                    adapter3.pendingPermissions = adapter3.mediaPermissions;
                } else {
                    adapter3.pendingPermissions = adapter3.storagePermissions;
                }
                Dexter.withContext(adapter3.context)
                        .withPermissions(adapter3.pendingPermissions)
                        .withListener(new PermissionResultListener(adapter3, position2, 1))
                        .withErrorListener(new PermissionErrorListener(19, adapter3))
                        .onSameThread()
                        .check();
                break;
        }
    }
}
