/*
 * Renders a loaded native ad into a slot in one of two layouts, chosen by mode. Mode 0 uses the
 * same standard layout and HomeActivity.populateNativeAdView as NativeAdCallback. Any other mode
 * inflates a second layout and binds its media, headline, body, call-to-action and icon views by
 * hand. Both paths end the same way: placeholder and container shown, shimmer and label hidden,
 * and the container's children replaced by the new ad view.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.uc;
import com.google.android.gms.internal.ads.vc;
import com.raldatra.cvmaker.activity.HomeActivity;

public final class NativeAdDisplayCallback implements t2.b_2 {
    public final RelativeLayout placeholderLayout;
    public final FrameLayout adContainer;
    public final RelativeLayout shimmerLayout;
    public final TextView label;
    public final int mode;
    public final HomeActivity activity;

    public NativeAdDisplayCallback(HomeActivity activity, RelativeLayout placeholderLayout,
                                   FrameLayout adContainer, RelativeLayout shimmerLayout,
                                   TextView label, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.placeholderLayout = placeholderLayout;
        this.adContainer = adContainer;
        this.shimmerLayout = shimmerLayout;
        this.label = label;
    }

    @Override
    public void onNativeAdLoaded(vc nativeAd) {
        switch (mode) {
            case 0:
                int i = HomeActivity.NO_STATE;
                NativeAdView standardAdView = (NativeAdView) LayoutInflater.from(activity).inflate(2131493022, null);
                HomeActivity.populateNativeAdView(nativeAd, standardAdView);
                placeholderLayout.setVisibility(View.VISIBLE);
                adContainer.setVisibility(View.VISIBLE);
                shimmerLayout.setVisibility(View.GONE);
                label.setVisibility(View.GONE);
                adContainer.removeAllViews();
                adContainer.addView(standardAdView);
                break;
            default:
                int i2 = HomeActivity.NO_STATE;
                NativeAdView advancedAdView = (NativeAdView) LayoutInflater.from(activity).inflate(2131493023, null);
                // Each child view is registered on the NativeAdView before any text is set, so the
                // ad view knows which child plays which role. An id missing from the layout would
                // give a null view and fail at setText.
                advancedAdView.setMediaView((MediaView) advancedAdView.findViewById(2131296375));
                TextView headlineView = (TextView) advancedAdView.findViewById(2131296372);
                advancedAdView.setHeadlineView(headlineView);
                TextView bodyView = (TextView) advancedAdView.findViewById(2131296369);
                advancedAdView.setBodyView(bodyView);
                TextView callToActionView = (TextView) advancedAdView.findViewById(2131296370);
                advancedAdView.setCallToActionView(callToActionView);
                ImageView iconView = (ImageView) advancedAdView.findViewById(2131296368);
                advancedAdView.setIconView(iconView);
                // Headline and body take the values of b() and a(). When c() is null the
                // call-to-action becomes INVISIBLE rather than GONE, so the layout keeps its
                // space.
                headlineView.setText(nativeAd.b());
                if (nativeAd.c() == null) {
                    callToActionView.setVisibility(View.INVISIBLE);
                } else {
                    callToActionView.setVisibility(View.VISIBLE);
                    callToActionView.setText(nativeAd.c());
                }
                bodyView.setText(nativeAd.a());
                // The icon comes from the field c, a separate member from the method c(). When it
                // is null the icon view is GONE; otherwise its drawable b is shown.
                uc icon = nativeAd.c;
                if (icon == null) {
                    iconView.setVisibility(View.GONE);
                } else {
                    iconView.setImageDrawable(icon.b);
                    iconView.setVisibility(View.VISIBLE);
                }
                // setNativeAd is called only after every child view has been registered and
                // filled.
                advancedAdView.setNativeAd(nativeAd);
                placeholderLayout.setVisibility(View.VISIBLE);
                adContainer.setVisibility(View.VISIBLE);
                shimmerLayout.setVisibility(View.GONE);
                label.setVisibility(View.GONE);
                // As in mode 0, any earlier ad view is removed before the new one is added.
                adContainer.removeAllViews();
                adContainer.addView(advancedAdView);
                break;
        }
    }
}
