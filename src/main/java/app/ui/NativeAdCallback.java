/*
 * Displays a loaded native ad in a home-screen slot. It inflates the ad layout, has
 * HomeActivity.populateNativeAdView fill it from the loaded ad, and switches the slot from its
 * loading state to the ad. It takes the same slot views as CrossPromotionVisibilityTask apart from
 * the sheet, and here the icon view is hidden rather than shown.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.vc;
import com.raldatra.cvmaker.activity.HomeActivity;

public final class NativeAdCallback implements t2.b_2 {
    public final TextView errorText;
    public final HomeActivity activity;
    public final ImageView iconView;
    public final FrameLayout adContainer;
    public final RelativeLayout loadingLayout;
    public final RelativeLayout placeholderLayout;

    public NativeAdCallback(HomeActivity activity, RelativeLayout placeholderLayout,
                            FrameLayout adContainer, RelativeLayout loadingLayout,
                            TextView errorText, ImageView iconView) {
        this.activity = activity;
        this.placeholderLayout = placeholderLayout;
        this.adContainer = adContainer;
        this.loadingLayout = loadingLayout;
        this.errorText = errorText;
        this.iconView = iconView;
    }

    @Override
    public void onNativeAdLoaded(vc nativeAd) {
        int i = HomeActivity.NO_STATE;
        // Inflating with a null parent returns the layout root itself, which must be a
        // NativeAdView for the cast to succeed; layout params from the XML root are not applied.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(activity).inflate(2131493022, null);
        HomeActivity.populateNativeAdView(nativeAd, adView);
        placeholderLayout.setVisibility(View.VISIBLE);
        adContainer.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        errorText.setVisibility(View.GONE);
        iconView.setVisibility(View.GONE);
        // removeAllViews comes first so that a second load replaces the earlier ad instead of
        // stacking a new view beside it.
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }
}
