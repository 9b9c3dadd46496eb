/*
 * Fills a native ad layout with the loaded ad's content and swaps it into a host screen's ad slot.
 * The kind value set at construction picks which activity the host must be: kinds 1 to 5 all use
 * the ad_resume_item layout, and every other value uses ad_signature, which adds a media view.
 * Each branch follows the same order. It casts the four slot views to concrete types, inflates a
 * fresh NativeAdView and registers its child views, then fills the text and hides the call to
 * action or icon when the ad has none. Last, it attaches the ad, shows the slot, hides the
 * fallback views and replaces whatever the slot held before.
 */
package app.cache

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.vc
import com.raldatra.cvmaker.R
import com.raldatra.cvmaker.activity.CreatedResumeActivity
import com.raldatra.cvmaker.activity.GeneratedPdfActivity
import com.raldatra.cvmaker.activity.LanguageActivity
import com.raldatra.cvmaker.activity.PausedResumeActivity
import com.raldatra.cvmaker.activity.SelectionActivity
import com.raldatra.cvmaker.activity.SignatureActivity

/**
 * The constructor fields hold the host activity and the four ad views, and kind picks which
 * activity type is expected.
 */
class AdLayoutCallback(val host: Any, val adsMainLayout: Any, val adUnitLayout: Any, val crossAdLayout: Any, val textAdsSpace: Any, val kind: Int) : t2.b_2 {
    /**
     * Runs once per loaded ad and builds a new ad view each time. Each call therefore replaces
     * what the slot showed before, and no state is kept between calls beyond the constructor
     * fields.
     */
    override fun onNativeAdLoaded(nativeAd: vc) {
        // The icon is read once, before the branch, and every branch uses that same value. When it
        // is null, the icon view is collapsed rather than left empty.
        val icon = nativeAd.c
        // kind and host are both fixed at construction, so every load takes the same branch. The
        // casts inside each branch throw ClassCastException when host or a slot view has the wrong
        // type, for example kind 2 paired with a LanguageActivity host.
        return when (kind) {
            1 -> {
                // Kind 1 requires a CreatedResumeActivity host, which is used only as the context
                // for the inflater.
                val crh = host as CreatedResumeActivity
                // The constructor fields are typed Any, so each branch shadows them with locals of
                // the concrete view types before touching them.
                val adsMainLayout = adsMainLayout as RelativeLayout
                val adUnitLayout = adUnitLayout as FrameLayout
                val crossAdLayout = crossAdLayout as RelativeLayout
                val textAdsSpace = textAdsSpace as TextView

                // Inflating with a null parent gives a detached view. The root layout params from
                // the XML take effect only once the view is added to adUnitLayout below.
                val adView =
                    LayoutInflater.from(crh).inflate(R.layout.ad_resume_item, null) as NativeAdView
                val headlineView = adView.findViewById<View>(R.id.ad_headline) as TextView
                // Each child is registered on the NativeAdView as the matching asset view, so the
                // SDK knows which view shows which asset. If an id is missing from ad_resume_item,
                // findViewById returns null and the cast fails.
                adView.headlineView = headlineView
                val bodyView = adView.findViewById<View>(R.id.ad_body) as TextView
                adView.bodyView = bodyView
                val callToActionView = adView.findViewById<View>(R.id.ad_call_to_action) as TextView
                adView.callToActionView = callToActionView
                val iconView = adView.findViewById<View>(R.id.ad_icon) as ImageView
                adView.iconView = iconView
                // The value of b() goes into the headline view. Unlike the call to action below,
                // it gets no null check.
                headlineView.text = nativeAd.b()

                // A null call to action leaves the button INVISIBLE, so it keeps its space and the
                // surrounding layout does not shift. Otherwise the button is shown with that text.
                if (nativeAd.c() == null) {
                    callToActionView.visibility = View.INVISIBLE
                } else {
                    callToActionView.visibility = View.VISIBLE
                    callToActionView.text = nativeAd.c()
                }
                // The body text is set from a() without a null check.
                bodyView.text = nativeAd.a();

                // A missing icon uses GONE, which collapses its space. This differs from the
                // call-to-action button above, which stays INVISIBLE.
                if (icon == null) {
                    iconView.visibility = View.GONE
                } else {
                    iconView.setImageDrawable(icon.b)
                    iconView.visibility = View.VISIBLE
                }

                // Assign native ad object to the native view.
                adView.setNativeAd(nativeAd)
                // Showing the ad container and hiding crossAdLayout and textAdsSpace swaps the
                // fallback content out for the real ad.
                adsMainLayout.visibility = View.VISIBLE
                adUnitLayout.visibility = View.VISIBLE
                crossAdLayout.visibility = View.GONE
                textAdsSpace.visibility = View.GONE
                // Clearing the frame first stops a second load from stacking a new ad view beside
                // the old one, so after addView the frame holds exactly one child.
                adUnitLayout.removeAllViews()
                adUnitLayout.addView(adView)
            }

            2 -> {
                // Kind 2 runs the same steps as kind 1 against a GeneratedPdfActivity host, using
                // the same ad_resume_item layout.
                val gph = host as GeneratedPdfActivity
                val adsMainLayout = adsMainLayout as RelativeLayout
                val adUnitLayout = adUnitLayout as FrameLayout
                val crossAdLayout = crossAdLayout as RelativeLayout
                val textAdsSpace = textAdsSpace as TextView
                // A new view is inflated on every load, even though the layout never changes,
                // because the old one is dropped from the frame at the end of the branch.
                val adView =
                    LayoutInflater.from(gph).inflate(R.layout.ad_resume_item, null) as NativeAdView
                val headlineView = adView.findViewById<View>(R.id.ad_headline) as TextView
                adView.headlineView = headlineView
                val bodyView = adView.findViewById<View>(R.id.ad_body) as TextView
                adView.bodyView = bodyView
                val callToActionView = adView.findViewById<View>(R.id.ad_call_to_action) as TextView
                adView.callToActionView = callToActionView
                val iconView = adView.findViewById<View>(R.id.ad_icon) as ImageView
                adView.iconView = iconView
                headlineView.text = nativeAd.b()

                // The same null rule as in kind 1 applies: a missing call to action keeps its
                // space, while a missing icon gives up its space.
                if (nativeAd.c() == null) {
                    callToActionView.visibility = View.INVISIBLE
                } else {
                    callToActionView.visibility = View.VISIBLE
                    callToActionView.text = nativeAd.c()
                }
                bodyView.text = nativeAd.a();

                if (icon == null) {
                    iconView.visibility = View.GONE
                } else {
                    iconView.setImageDrawable(icon.b)
                    iconView.visibility = View.VISIBLE
                }

                // Assign native ad object to the native view.
                adView.setNativeAd(nativeAd)
                // This visibility swap matches kind 1, so every host type shows the ad slot in the
                // same way.
                adsMainLayout.visibility = View.VISIBLE
                adUnitLayout.visibility = View.VISIBLE
                crossAdLayout.visibility = View.GONE
                textAdsSpace.visibility = View.GONE
                // Removing the old child before adding the new one keeps this frame to a single ad
                // view.
                adUnitLayout.removeAllViews()
                adUnitLayout.addView(adView)
            }

            3 -> {
                // Kind 3 requires a LanguageActivity host. Apart from that cast it matches kind 1
                // step for step.
                val lag = host as LanguageActivity
                val adsMainLayout = adsMainLayout as RelativeLayout
                val adUnitLayout = adUnitLayout as FrameLayout
                val crossAdLayout = crossAdLayout as RelativeLayout
                val textAdsSpace = textAdsSpace as TextView
                val adView =
                    LayoutInflater.from(lag).inflate(R.layout.ad_resume_item, null) as NativeAdView
                val headlineView = adView.findViewById<View>(R.id.ad_headline) as TextView
                adView.headlineView = headlineView
                val bodyView = adView.findViewById<View>(R.id.ad_body) as TextView
                adView.bodyView = bodyView
                val callToActionView = adView.findViewById<View>(R.id.ad_call_to_action) as TextView
                adView.callToActionView = callToActionView
                val iconView = adView.findViewById<View>(R.id.ad_icon) as ImageView
                adView.iconView = iconView
                headlineView.text = nativeAd.b()

                // The call to action hides with INVISIBLE here too, so the button's space stays
                // reserved on the language screen.
                if (nativeAd.c() == null) {
                    callToActionView.visibility = View.INVISIBLE
                } else {
                    callToActionView.visibility = View.VISIBLE
                    callToActionView.text = nativeAd.c()
                }
                bodyView.text = nativeAd.a();

                if (icon == null) {
                    iconView.visibility = View.GONE
                } else {
                    iconView.setImageDrawable(icon.b)
                    iconView.visibility = View.VISIBLE
                }
                // Assign native ad object to the native view.
                adView.setNativeAd(nativeAd);
                // The slot becomes visible only after setNativeAd, so the view is already bound to
                // the ad when it appears.
                adsMainLayout.visibility = View.VISIBLE
                adUnitLayout.visibility = View.VISIBLE
                crossAdLayout.visibility = View.GONE
                textAdsSpace.visibility = View.GONE
                adUnitLayout.removeAllViews()
                adUnitLayout.addView(adView)
            }

            4 -> {
                // Kind 4 requires a PausedResumeActivity host and otherwise repeats the kind 1
                // steps.
                val par = host as PausedResumeActivity
                val adsMainLayout = adsMainLayout as RelativeLayout
                val adUnitLayout = adUnitLayout as FrameLayout
                val crossAdLayout = crossAdLayout as RelativeLayout
                val textAdsSpace = textAdsSpace as TextView
                val adView =
                    LayoutInflater.from(par).inflate(R.layout.ad_resume_item, null) as NativeAdView
                val headlineView = adView.findViewById<View>(R.id.ad_headline) as TextView
                adView.headlineView = headlineView
                val bodyView = adView.findViewById<View>(R.id.ad_body) as TextView
                adView.bodyView = bodyView
                val callToActionView = adView.findViewById<View>(R.id.ad_call_to_action) as TextView
                adView.callToActionView = callToActionView
                val iconView = adView.findViewById<View>(R.id.ad_icon) as ImageView
                adView.iconView = iconView
                headlineView.text = nativeAd.b()

                if (nativeAd.c() == null) {
                    callToActionView.visibility = View.INVISIBLE
                } else {
                    callToActionView.visibility = View.VISIBLE
                    callToActionView.text = nativeAd.c()
                }
                bodyView.text = nativeAd.a();

                // A null icon collapses the icon view here just as in the other branches, because
                // every branch reads the same icon value from the top of the method.
                if (icon == null) {
                    iconView.visibility = View.GONE
                } else {
                    iconView.setImageDrawable(icon.b)
                    iconView.visibility = View.VISIBLE
                }

                // Assign native ad object to the native view.
                adView.setNativeAd(nativeAd)
                adsMainLayout.visibility = View.VISIBLE
                adUnitLayout.visibility = View.VISIBLE
                crossAdLayout.visibility = View.GONE
                textAdsSpace.visibility = View.GONE
                // Clearing first again keeps the frame to one ad view across repeated loads on
                // this screen.
                adUnitLayout.removeAllViews()
                adUnitLayout.addView(adView)
            }

            5 -> {
                // Kind 5 requires a SelectionActivity host. It is the last branch that uses
                // ad_resume_item.
                val sah = host as SelectionActivity
                val adsMainLayout = adsMainLayout as RelativeLayout
                val adUnitLayout = adUnitLayout as FrameLayout
                val crossAdLayout = crossAdLayout as RelativeLayout
                val textAdsSpace = textAdsSpace as TextView

                val adView =
                    LayoutInflater.from(sah).inflate(R.layout.ad_resume_item, null) as NativeAdView
                val headlineView = adView.findViewById<View>(R.id.ad_headline) as TextView
                adView.headlineView = headlineView
                val bodyView = adView.findViewById<View>(R.id.ad_body) as TextView
                adView.bodyView = bodyView
                val callToActionView = adView.findViewById<View>(R.id.ad_call_to_action) as TextView
                adView.callToActionView = callToActionView
                val iconView = adView.findViewById<View>(R.id.ad_icon) as ImageView
                adView.iconView = iconView
                headlineView.text = nativeAd.b()

                if (nativeAd.c() == null) {
                    callToActionView.visibility = View.INVISIBLE
                } else {
                    callToActionView.visibility = View.VISIBLE
                    callToActionView.text = nativeAd.c()
                }
                bodyView.text = nativeAd.a();

                if (icon == null) {
                    iconView.visibility = View.GONE
                } else {
                    iconView.setImageDrawable(icon.b)
                    iconView.visibility = View.VISIBLE
                }

                // Assign native ad object to the native view.
                adView.setNativeAd(nativeAd)
                adsMainLayout.visibility = View.VISIBLE
                adUnitLayout.visibility = View.VISIBLE
                crossAdLayout.visibility = View.GONE
                textAdsSpace.visibility = View.GONE
                adUnitLayout.removeAllViews()
                adUnitLayout.addView(adView)
            }

            else -> {
                // Every kind outside 1 to 5, for example 0 or 6, lands here and requires a
                // SignatureActivity host.
                val sah = host as SignatureActivity
                val adsMainLayout = adsMainLayout as RelativeLayout
                val adUnitLayout = adUnitLayout as FrameLayout
                val crossAdLayout = crossAdLayout as RelativeLayout
                val textAdsSpace = textAdsSpace as TextView

                // Only this branch inflates ad_signature, which must contain an ad_media MediaView
                // besides the four views that all branches look up.
                val adView = LayoutInflater.from(sah).inflate(R.layout.ad_signature, null) as NativeAdView
                val adMedia = adView.findViewById<View>(R.id.ad_media) as MediaView
                // The MediaView is registered as the ad's media view. None of the other branches
                // registers one.
                adView.mediaView = adMedia
                val headlineView = adView.findViewById<View>(R.id.ad_headline) as TextView
                adView.headlineView = headlineView
                val bodyView = adView.findViewById<View>(R.id.ad_body) as TextView
                adView.bodyView = bodyView
                val callToActionView = adView.findViewById<View>(R.id.ad_call_to_action) as TextView
                adView.callToActionView = callToActionView
                val iconView = adView.findViewById<View>(R.id.ad_icon) as ImageView
                adView.iconView = iconView
                // The headline, body, call to action and icon are filled exactly as in the other
                // branches. Only the media view sets this layout apart.
                headlineView.text = nativeAd.b()

                if (nativeAd.c() == null) {
                    callToActionView.visibility = View.INVISIBLE
                } else {
                    callToActionView.visibility = View.VISIBLE
                    callToActionView.text = nativeAd.c()
                }
                bodyView.text = nativeAd.a();

                if (icon == null) {
                    iconView.visibility = View.GONE
                } else {
                    iconView.setImageDrawable(icon.b)
                    iconView.visibility = View.VISIBLE
                }

                // Assign native ad object to the native view.
                adView.setNativeAd(nativeAd)
                // The slot is shown and the fallbacks hidden in the same order as in the other
                // branches.
                adsMainLayout.visibility = View.VISIBLE
                adUnitLayout.visibility = View.VISIBLE
                crossAdLayout.visibility = View.GONE
                textAdsSpace.visibility = View.GONE
                // The frame is emptied before the signature ad view is added, so only the latest
                // ad stays in the slot.
                adUnitLayout.removeAllViews()
                adUnitLayout.addView(adView)
            }
        }
    }
}
