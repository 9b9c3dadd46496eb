/*
 * Dialog button listener that cancels the dialog, whichever button index it receives.
 */
package app.promo;

import android.content.DialogInterface;

public
final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final
    void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
