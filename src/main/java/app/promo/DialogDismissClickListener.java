/*
 * Click listener for views inside the cross-promotion dialog; it dismisses the dialog and, for
 * actions 0 to 2, clears AppOpenAdManager.promoShown so a later onStart may show promotions again.
 */
package app.promo;

import android.app.Dialog;
import android.view.View;

public
final class DialogDismissClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; 0, 1 and 2 behave the same.
     */
    public final int action;
    public final Dialog dialog;

    public
    DialogDismissClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final
    void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                AppOpenAdManager.promoShown = false;
                return;
            case 1:
                this.dialog.dismiss();
                AppOpenAdManager.promoShown = false;
                return;
            case 2:
                this.dialog.dismiss();
                AppOpenAdManager.promoShown = false;
                return;
            // Any other action dismisses but leaves promoShown set, so onStart stays blocked.
            default:
                this.dialog.dismiss();
        }
    }
}
