/*
 * Sets the visibility of four views around one ad slot (a root layout, an ad frame, a promotion
 * view and a label), and after a failed load may hand over to the host screen's cross-promotion
 * method. Thirteen screens share the class. The kind value picks the switch branch and the
 * concrete activity the host is cast to, so host, kind and the promotion view's real type must
 * agree or a cast throws ClassCastException. The failure path reads SplashActivity.adsUnitsList at
 * adIndex on every call, so that list must hold an entry there before any failure arrives. The
 * success path acts for six kinds only.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldatra.cvmaker.activity.AcademicActivity;
import com.raldatra.cvmaker.activity.CreatedResumeActivity;
import com.raldatra.cvmaker.activity.ExperienceActivity;
import com.raldatra.cvmaker.activity.GeneratedPdfActivity;
import com.raldatra.cvmaker.activity.HomeActivity;
import com.raldatra.cvmaker.activity.InterviewTipsActivity;
import com.raldatra.cvmaker.activity.LanguageActivity;
import com.raldatra.cvmaker.activity.PausedResumeActivity;
import com.raldatra.cvmaker.activity.ProjectsActivity;
import com.raldatra.cvmaker.activity.ReferencesActivity;
import com.raldatra.cvmaker.activity.SelectionActivity;
import com.raldatra.cvmaker.activity.SettingActivity;
import com.raldatra.cvmaker.activity.SignatureActivity;
import com.raldatra.cvmaker.activity.SplashActivity;
import adsdata.AdConfig;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is final and set once by a constructor, so one instance serves one slot on one
 * screen; another slot needs its own instance.
 */
public final class AdPromotionBinder extends e2.b_2 {
    // Selects which host activity this callback serves.
    public final int kind;
    /**
     * Typed as AppCompatActivity but cast to a concrete activity per kind. Only onAdFailedToLoad uses it;
     * onAdLoaded never touches the host.
     */
    public final AppCompatActivity host;
    /**
     * Position in SplashActivity.adsUnitsList whose adfailed value decides the failure branch. It
     * is not range-checked in this class, and the lookup happens at failure time, not at
     * construction.
     */
    public final int adIndex;
    /**
     * Outer container: VISIBLE after a load and on the cross-promotion path, GONE when a failure
     * carries any other rule.
     */
    public final RelativeLayout rootLayout;
    /**
     * Holds the loaded ad; only onAdLoaded makes it VISIBLE, and every failure branch sets it
     * GONE.
     */
    public final FrameLayout frameLayout;
    /**
     * Typed View because kinds 0, 2, 5, 8, 9 and 11 pass an ImageView through the last constructor
     * while the rest pass a RelativeLayout; each branch casts it to its own kind's type. On
     * cross-promotion the ImageView kinds hand this view to the host, the others call a host
     * method without it.
     */
    public final View imageView;
    /**
     * Set GONE in every branch of both methods; no path in this class makes it visible.
     */
    public final TextView textView;

    /**
     * Fixes kind 6, so the host must be a LanguageActivity and the promotion view a
     * RelativeLayout, which branch 6 casts it to. Its parameter order differs from both other
     * constructors.
     */
    public AdPromotionBinder(int adIndex, RelativeLayout rootLayout, FrameLayout frameLayout, RelativeLayout imageView, TextView textView, LanguageActivity host) {
        this.kind = 6;
        this.adIndex = adIndex;
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.textView = textView;
        this.host = host;
    }

    /**
     * adError is never read: the outcome depends only on kind and on the adfailed value fetched
     * for adIndex at the moment of failure, so a changed list entry changes later outcomes.
     */
    @Override
    public final void onAdFailedToLoad(e2.l_2 adError) {
        // Every branch keeps the same rule. When the entry's no-fill rule (adfailed) is "cross_promotion",
        // the root stays visible, the ad frame and text are hidden, and the promotion view is
        // shown before the host fills it. For any other rule all four views are hidden, so a
        // failed ad leaves no empty slot. The host call always comes after the visibility changes.
        switch (kind) {
            // Kinds 0, 2, 5, 8, 9 and 11 (Academic, Experience, InterviewTips, Projects,
            // References, Setting) cast the promotion view to ImageView and pass it to the host
            // method; every other kind calls a host method with no argument.
            case 0:
                // getAdfailed() is dereferenced directly, so a null value throws NullPointerException
                // here. The comparison is case-sensitive.
                if (SplashActivity.adsUnitsList.get(adIndex).getAdfailed().equals("cross_promotion")) {
                    ((View) rootLayout).setVisibility(View.VISIBLE);
                    ((FrameLayout) frameLayout).setVisibility(View.GONE);
                    ((ImageView) imageView).setVisibility(View.VISIBLE);
                    ((TextView) textView).setVisibility(View.GONE);
                    ((AcademicActivity) host).loadCrossPromotion(((ImageView) imageView));
                } else {
                    ((View) rootLayout).setVisibility(View.GONE);
                    ((FrameLayout) frameLayout).setVisibility(View.GONE);
                    ((ImageView) imageView).setVisibility(View.GONE);
                    ((TextView) textView).setVisibility(View.GONE);
                }
                // Each case returns, so no branch falls through into the next kind's views or host
                // cast.
                return;
            // Kind 1 serves CreatedResumeActivity; its promotion view must be a RelativeLayout, so
            // it has to be built through a constructor whose imageView parameter is a
            // RelativeLayout.
            case 1:
                if (SplashActivity.adsUnitsList.get(adIndex).getAdfailed().equals("cross_promotion")) {
                    ((View) rootLayout).setVisibility(View.VISIBLE);
                    ((FrameLayout) frameLayout).setVisibility(View.GONE);
                    ((RelativeLayout) imageView).setVisibility(View.VISIBLE);
                    ((TextView) textView).setVisibility(View.GONE);
                    ((CreatedResumeActivity) host).setupCrossPromotion();
                } else {
                    ((View) rootLayout).setVisibility(View.GONE);
                    ((FrameLayout) frameLayout).setVisibility(View.GONE);
                    ((RelativeLayout) imageView).setVisibility(View.GONE);
                    ((TextView) textView).setVisibility(View.GONE);
                }
                return;
            case 2:
                if (SplashActivity.adsUnitsList.get(adIndex).getAdfailed().equals("cross_promotion")) {
                    ((View) rootLayout).setVisibility(View.VISIBLE);
                    ((FrameLayout) frameLayout).setVisibility(View.GONE);
                    ((ImageView) imageView).setVisibility(View.VISIBLE);
                    ((TextView) textView).setVisibility(View.GONE);
                    ((ExperienceActivity) host).loadCrossPromotion(((ImageView) imageView));
                } else {
                    ((View) rootLayout).setVisibility(View.GONE);
                    ((FrameLayout) frameLayout).setVisibility(View.GONE);
                    ((ImageView) imageView).setVisibility(View.GONE);
                    ((TextView) textView).setVisibility(View.GONE);
                }
                return;
            // Kind 3 (GeneratedPdfActivity) and the default branch (SignatureActivity) both end in
            // a method named showCrossPromotion on their own class.
            case 3:
                if (SplashActivity.adsUnitsList.get(adIndex).getAdfailed().equals("cross_promotion")) {
                    ((View) rootLayout).setVisibility(View.VISIBLE);
                    ((FrameLayout) frameLayout).setVisibility(View.GONE);
                    ((RelativeLayout) imageView).setVisibility(View.VISIBLE);
                    ((TextView) textView).setVisibility(View.GONE);
                    ((GeneratedPdfActivity) host).showCrossPromotion();
                } else {
                    ((View) rootLayout).setVisibility(View.GONE);
                    ((FrameLayout) frameLayout).setVisibility(View.GONE);
                    ((RelativeLayout) imageView).setVisibility(View.GONE);
                    ((TextView) textView).setVisibility(View.GONE);
                }
                return;
            case 4:
                if (SplashActivity.adsUnitsList.get(adIndex).getAdfailed().equals("cross_promotion")) {
                    ((View) rootLayout).setVisibility(View.VISIBLE);
                    ((FrameLayout) frameLayout).setVisibility(View.GONE);
                    ((RelativeLayout) imageView).setVisibility(View.VISIBLE);
                    ((TextView) textView).setVisibility(View.GONE);
                    ((HomeActivity) host).bindHomeCrossPromo();
                } else {
                    ((View) rootLayout).setVisibility(View.GONE);
                    ((FrameLayout) frameLayout).setVisibility(View.GONE);
                    ((RelativeLayout) imageView).setVisibility(View.GONE);
                    ((TextView) textView).setVisibility(View.GONE);
                }
                return;
            case 5:
                if (SplashActivity.adsUnitsList.get(adIndex).getAdfailed().equals("cross_promotion")) {
                    ((View) rootLayout).setVisibility(View.VISIBLE);
                    ((FrameLayout) frameLayout).setVisibility(View.GONE);
                    ((ImageView) imageView).setVisibility(View.VISIBLE);
                    ((TextView) textView).setVisibility(View.GONE);
                    ((InterviewTipsActivity) host).loadCrossPromotion(((ImageView) imageView));
                } else {
                    ((View) rootLayout).setVisibility(View.GONE);
                    ((FrameLayout) frameLayout).setVisibility(View.GONE);
                    ((ImageView) imageView).setVisibility(View.GONE);
                    ((TextView) textView).setVisibility(View.GONE);
                }
                return;
            case 6:
                // Unlike every other branch, Kotlin's Intrinsics.areEqual tolerates null: a null
                // adfailed compares unequal, so all four views are hidden instead of a
                // NullPointerException being thrown.
                if (Intrinsics.areEqual(SplashActivity.adsUnitsList.get(adIndex).getAdfailed(), "cross_promotion")) {
                    ((View) rootLayout).setVisibility(View.VISIBLE);
                    ((FrameLayout) frameLayout).setVisibility(View.GONE);
                    ((RelativeLayout) imageView).setVisibility(View.VISIBLE);
                    ((TextView) textView).setVisibility(View.GONE);
                    ((LanguageActivity) host).loadCrossPromotionAd();
                } else {
                    ((View) rootLayout).setVisibility(View.GONE);
                    ((FrameLayout) frameLayout).setVisibility(View.GONE);
                    ((RelativeLayout) imageView).setVisibility(View.GONE);
                    ((TextView) textView).setVisibility(View.GONE);
                }
                return;
            // Kind 7 (PausedResumeActivity) and kind 10 (SelectionActivity), like kind 1, call a
            // method named setupCrossPromotion, each on its own activity class.
            case 7:
                if (SplashActivity.adsUnitsList.get(adIndex).getAdfailed().equals("cross_promotion")) {
                    ((View) rootLayout).setVisibility(View.VISIBLE);
                    ((FrameLayout) frameLayout).setVisibility(View.GONE);
                    ((RelativeLayout) imageView).setVisibility(View.VISIBLE);
                    ((TextView) textView).setVisibility(View.GONE);
                    ((PausedResumeActivity) host).setupCrossPromotion();
                } else {
                    ((View) rootLayout).setVisibility(View.GONE);
                    ((FrameLayout) frameLayout).setVisibility(View.GONE);
                    ((RelativeLayout) imageView).setVisibility(View.GONE);
                    ((TextView) textView).setVisibility(View.GONE);
                }
                return;
            // Kinds 8 and 9 call loadCrossPromotionBanner on ProjectsActivity and
            // ReferencesActivity, while kind 11 calls SettingActivity.loadBannerImage, each with
            // the cast ImageView.
            case 8:
                if (SplashActivity.adsUnitsList.get(adIndex).getAdfailed().equals("cross_promotion")) {
                    ((View) rootLayout).setVisibility(View.VISIBLE);
                    ((FrameLayout) frameLayout).setVisibility(View.GONE);
                    ((ImageView) imageView).setVisibility(View.VISIBLE);
                    ((TextView) textView).setVisibility(View.GONE);
                    ((ProjectsActivity) host).loadCrossPromotionBanner(((ImageView) imageView));
                } else {
                    ((View) rootLayout).setVisibility(View.GONE);
                    ((FrameLayout) frameLayout).setVisibility(View.GONE);
                    ((ImageView) imageView).setVisibility(View.GONE);
                    ((TextView) textView).setVisibility(View.GONE);
                }
                return;
            case 9:
                if (SplashActivity.adsUnitsList.get(adIndex).getAdfailed().equals("cross_promotion")) {
                    ((View) rootLayout).setVisibility(View.VISIBLE);
                    ((FrameLayout) frameLayout).setVisibility(View.GONE);
                    ((ImageView) imageView).setVisibility(View.VISIBLE);
                    ((TextView) textView).setVisibility(View.GONE);
                    ((ReferencesActivity) host).loadCrossPromotionBanner(((ImageView) imageView));
                } else {
                    ((View) rootLayout).setVisibility(View.GONE);
                    ((FrameLayout) frameLayout).setVisibility(View.GONE);
                    ((ImageView) imageView).setVisibility(View.GONE);
                    ((TextView) textView).setVisibility(View.GONE);
                }
                return;
            case 10:
                if (SplashActivity.adsUnitsList.get(adIndex).getAdfailed().equals("cross_promotion")) {
                    ((View) rootLayout).setVisibility(View.VISIBLE);
                    ((FrameLayout) frameLayout).setVisibility(View.GONE);
                    ((RelativeLayout) imageView).setVisibility(View.VISIBLE);
                    ((TextView) textView).setVisibility(View.GONE);
                    ((SelectionActivity) host).setupCrossPromotion();
                } else {
                    ((View) rootLayout).setVisibility(View.GONE);
                    ((FrameLayout) frameLayout).setVisibility(View.GONE);
                    ((RelativeLayout) imageView).setVisibility(View.GONE);
                    ((TextView) textView).setVisibility(View.GONE);
                }
                return;
            case 11:
                if (SplashActivity.adsUnitsList.get(adIndex).getAdfailed().equals("cross_promotion")) {
                    ((View) rootLayout).setVisibility(View.VISIBLE);
                    ((FrameLayout) frameLayout).setVisibility(View.GONE);
                    ((ImageView) imageView).setVisibility(View.VISIBLE);
                    ((TextView) textView).setVisibility(View.GONE);
                    ((SettingActivity) host).loadBannerImage(((ImageView) imageView));
                } else {
                    ((View) rootLayout).setVisibility(View.GONE);
                    ((FrameLayout) frameLayout).setVisibility(View.GONE);
                    ((ImageView) imageView).setVisibility(View.GONE);
                    ((TextView) textView).setVisibility(View.GONE);
                }
                return;
            // Any kind outside 0 to 11, negative values included, lands here and casts the host to
            // SignatureActivity and the promotion view to RelativeLayout; a host of another class
            // throws ClassCastException on the cross-promotion path.
            default:
                if (SplashActivity.adsUnitsList.get(adIndex).getAdfailed().equals("cross_promotion")) {
                    ((View) rootLayout).setVisibility(View.VISIBLE);
                    ((FrameLayout) frameLayout).setVisibility(View.GONE);
                    ((RelativeLayout) imageView).setVisibility(View.VISIBLE);
                    ((TextView) textView).setVisibility(View.GONE);
                    ((SignatureActivity) host).showCrossPromotion();
                } else {
                    ((View) rootLayout).setVisibility(View.GONE);
                    ((FrameLayout) frameLayout).setVisibility(View.GONE);
                    ((RelativeLayout) imageView).setVisibility(View.GONE);
                    ((TextView) textView).setVisibility(View.GONE);
                }
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        // Only the six ImageView kinds react. They show root and frame and hide the promotion
        // image and label, which reverses an earlier cross-promotion state if a failure was
        // handled first on the same views. The host is never called here.
        switch (kind) {
            // Unlike the failure path, success never consults adsUnitsList, so adIndex plays no
            // part in this method.
            case 0:
                ((View) rootLayout).setVisibility(View.VISIBLE);
                ((FrameLayout) frameLayout).setVisibility(View.VISIBLE);
                ((ImageView) imageView).setVisibility(View.GONE);
                ((TextView) textView).setVisibility(View.GONE);
                return;
            case 2:
                ((View) rootLayout).setVisibility(View.VISIBLE);
                ((FrameLayout) frameLayout).setVisibility(View.VISIBLE);
                ((ImageView) imageView).setVisibility(View.GONE);
                ((TextView) textView).setVisibility(View.GONE);
                return;
            case 5:
                ((View) rootLayout).setVisibility(View.VISIBLE);
                ((FrameLayout) frameLayout).setVisibility(View.VISIBLE);
                ((ImageView) imageView).setVisibility(View.GONE);
                ((TextView) textView).setVisibility(View.GONE);
                return;
            case 8:
                ((View) rootLayout).setVisibility(View.VISIBLE);
                ((FrameLayout) frameLayout).setVisibility(View.VISIBLE);
                ((ImageView) imageView).setVisibility(View.GONE);
                ((TextView) textView).setVisibility(View.GONE);
                return;
            case 9:
                ((View) rootLayout).setVisibility(View.VISIBLE);
                ((FrameLayout) frameLayout).setVisibility(View.VISIBLE);
                ((ImageView) imageView).setVisibility(View.GONE);
                ((TextView) textView).setVisibility(View.GONE);
                return;
            case 11:
                ((View) rootLayout).setVisibility(View.VISIBLE);
                ((FrameLayout) frameLayout).setVisibility(View.VISIBLE);
                ((ImageView) imageView).setVisibility(View.GONE);
                ((TextView) textView).setVisibility(View.GONE);
                return;
            // For example kind 6 returns at once, leaving all four views at whatever visibility
            // they already had.
            default:
                return;
        }
    }

    /**
     * General form with kind last. imageView is typed RelativeLayout, which fits kinds 1, 3, 4, 6,
     * 7, 10 and the default branch; paired with an ImageView kind it fails that kind's ImageView
     * cast. The host must be the activity class that kind's branch casts to.
     */
    public AdPromotionBinder(AppCompatActivity host, int adIndex, RelativeLayout rootLayout, FrameLayout frameLayout, RelativeLayout imageView, TextView textView, int kind) {
        this.kind = kind;
        this.host = host;
        this.adIndex = adIndex;
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    /**
     * For kinds whose promotion view is an ImageView, which are the kinds handled by onAdLoaded.
     * adIndex and kind come last here, so arguments from the constructor above cannot be reused in
     * the same order.
     */
    public AdPromotionBinder(AppCompatActivity app, RelativeLayout relativeLayout, FrameLayout frameLayout, ImageView imageView, TextView textView, int adIndex, int kind) {
        // kind is stored unchecked; an ImageView kind paired with a host of a different class
        // still fails the host cast on the cross-promotion path.
        this.kind = kind;
        this.host = app;
        this.rootLayout = relativeLayout;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.textView = textView;
        this.adIndex = adIndex;
    }
}
