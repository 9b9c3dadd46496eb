package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import adsdata.AdConfig;
import com.raldatra.cvmaker.activity.HomeActivity;
import com.raldatra.cvmaker.activity.SplashActivity;

import java.util.ArrayList;

/**
 * Fallback for a dialog ad slot after onAdFailedToLoad() reports a failure. When the unit at index says adfailed cross_promotion,
 * the dialog is bound through bindCrossPromoDialog; otherwise the slot is hidden.
 */
public final class CrossPromotionDialogTask extends e2.b_2 {

    public final TextView errorText;
    public final int index;
    public final HomeActivity activity;
    public final FrameLayout adContainer;
    public final RelativeLayout loadingLayout;
    public final RelativeLayout placeholderLayout;
    public final Dialog dialog;

    public CrossPromotionDialogTask(HomeActivity activity, int index, RelativeLayout placeholderLayout,
                                    FrameLayout adContainer, RelativeLayout loadingLayout,
                                    TextView errorText, Dialog dialog) {
        this.activity = activity;
        this.index = index;
        this.placeholderLayout = placeholderLayout;
        this.adContainer = adContainer;
        this.loadingLayout = loadingLayout;
        this.errorText = errorText;
        this.dialog = dialog;
    }

    @Override
    public void onAdFailedToLoad(e2.l_2 adError) {
        ArrayList list = SplashActivity.adsUnitsList;
        // index must be valid for adsUnitsList, or get throws. A null adfailed value throws on equals.
        boolean isCrossPromo = SplashActivity.adsUnitsList.get(index).getAdfailed().equals("cross_promotion");

        if (isCrossPromo) {
            // The loading layout is shown and the ad container hidden before the dialog is bound.
            placeholderLayout.setVisibility(View.VISIBLE);
            adContainer.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);
            errorText.setVisibility(View.GONE);

            activity.bindCrossPromoDialog(dialog);

        } else {
            // Nothing in the slot stays visible.
            placeholderLayout.setVisibility(View.GONE);
            adContainer.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.GONE);
            errorText.setVisibility(View.GONE);
        }
    }

}
