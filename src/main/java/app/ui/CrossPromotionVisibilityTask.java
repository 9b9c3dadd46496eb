/*
 * Handles the failure callback for an ad slot that has an extra icon and a bottom sheet. The
 * constructor captures one slot's views and a unit index. onAdFailedToLoad then reads
 * SplashActivity.adsUnitsList at that index to choose one of two layouts. It differs from
 * CrossPromotionDialogTask by also toggling iconView, and by handing the sheet and icon to
 * HomeActivity.bindExitCrossPromo rather than binding a dialog.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import adsdata.AdConfig;
import com.raldatra.cvmaker.activity.HomeActivity;
import com.raldatra.cvmaker.activity.SplashActivity;

import java.util.ArrayList;

/**
 * When onAdFailedToLoad() reports an ad failure, the unit at index decides the outcome. A unit whose adfailed is cross_promotion
 * replaces the slot; otherwise the whole slot is hidden.
 */
public final class CrossPromotionVisibilityTask extends e2.b_2 {
    public final ImageView iconView;
    public final FrameLayout adContainer;
    public final TextView errorText;
    /**
     * This sheet is only passed on to bindExitCrossPromo; this class never shows or dismisses it
     * itself.
     */
    public final BottomSheetDialog adHolder;
    public final RelativeLayout loadingLayout;
    public final int index;
    public final HomeActivity activity;
    public final RelativeLayout placeholderLayout;

    public CrossPromotionVisibilityTask(HomeActivity activity, int index, RelativeLayout placeholderLayout,
                                        FrameLayout adContainer, RelativeLayout loadingLayout,
                                        TextView errorText, ImageView iconView, BottomSheetDialog adHolder) {
        this.activity = activity;
        this.index = index;
        this.placeholderLayout = placeholderLayout;
        this.adContainer = adContainer;
        this.loadingLayout = loadingLayout;
        this.errorText = errorText;
        this.iconView = iconView;
        this.adHolder = adHolder;
    }

    @Override
    public void onAdFailedToLoad(e2.l_2 adError) {
        ArrayList list = SplashActivity.adsUnitsList;
        // index must be within adsUnitsList, or get throws IndexOutOfBoundsException. A null adfailed
        // value would throw on equals.
        if (SplashActivity.adsUnitsList.get(index).getAdfailed().equals("cross_promotion")) {
            // In the cross_promotion branch the placeholder and loading layout stay visible while
            // the ad container, error text and icon are hidden. bindExitCrossPromo then receives
            // adHolder and iconView.
            placeholderLayout.setVisibility(View.VISIBLE);
            adContainer.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);
            errorText.setVisibility(View.GONE);
            iconView.setVisibility(View.GONE);
            activity.bindExitCrossPromo(adHolder, iconView);
        } else {
            // Any other adfailed value hides the whole slot, loading and error views included, but
            // makes iconView visible, the reverse of the branch above.
            placeholderLayout.setVisibility(View.GONE);
            adContainer.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.GONE);
            errorText.setVisibility(View.GONE);
            iconView.setVisibility(View.VISIBLE);
        }
    }
}
