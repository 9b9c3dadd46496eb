/*
 * When a preview dialog closes, dismisses the dialog currently held in the owning adapter's dialog
 * field. Mode 0 casts the owner to ImageGridAdapter and any other mode casts it to
 * ThumbnailGridAdapter, so the mode must match the adapter's type or the cast throws.
 */
package app.resume;

import androidx.recyclerview.widget.RecyclerView;
import android.content.DialogInterface;


public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final RecyclerView.Adapter owner;
    public final int mode;

    public DialogDismissListener(RecyclerView.Adapter adapter, int i) {
        this.mode = i;
        this.owner = adapter;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (mode) {
            case 0:
                ((ImageGridAdapter) this.owner).dialog.dismiss();
                break;
            default:
                ((ThumbnailGridAdapter) this.owner).dialog.dismiss();
                break;
        }
    }
}
