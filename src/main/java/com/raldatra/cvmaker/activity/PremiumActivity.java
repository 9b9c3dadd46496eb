/*
 * Runs a subscription paywall: onCreate builds the screen, creates the billing client with
 * purchaseListener and passes a BillingListener to the client's d method, and onResume asks the
 * client for existing "subs" purchases. queryProductDetails sends a one-product "subs" query whose
 * answer goes to a QueryResultListener holding the target TextView and the yearly flag.
 * launchBillingFlow turns a ProductDetails into a buy request, runs it through the client and
 * starts ProxyBillingActivity with the returned PendingIntent. handlePurchase shows a success
 * dialog, stores the premium flag in shared preferences and, if needed, acknowledges the purchase.
 * The billingClient field is shared by all of these, so it must be set in onCreate first, and
 * premiumDialog is shared with onPause and onDestroy, which close it.
 */
package com.raldatra.cvmaker.activity;

import app.ui.BillingListener;
import app.ui.InfoPickerFragment;
import app.ui.PremiumExitListener;
import app.ui.PurchaseUpdateListener;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import billing.BillingTracker;
import billing.QueryResultListener;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.measurement.R1_2;
import com.google.android.gms.internal.play_billing.A0_2;
import com.google.android.gms.internal.play_billing.e_2;
import com.google.android.gms.internal.play_billing.p_2;
import com.raldatra.cvmaker.MyApplication;
import com.raldatra.cvmaker.R;

import f.i_2;

import i.c_2;
import i.u_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import k1.BillingClientImpl;
import k1.BillingFlowParams;
import k1.BillingResult;
import k1.ProductDetails;
import k1.ProductDetailsParams;
import k1.QueryProductDetailsParams;
import k1.SubscriptionOfferDetails;
import k1.q_2;
import k1.s_2;
import k1.t_2;
import k1.w_2;
import k1.z_2;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import t7.A_2;

/**
 * The buy buttons, close button and back handling on this screen lead either into the billing
 * calls below or out to HomeActivity.
 */
public class PremiumActivity extends AppCompatActivity {

    /**
     * Read in onCreate from the "monthly_key" preference, falling back to an empty string when the
     * key is absent.
     */
    public String monthlyKey;

    public static final int DEFAULT_CODE = 0;

    /**
     * Assigned in onCreate and used by launchBillingFlow, queryProductDetails, onResume and
     * handlePurchase, so none of these may run before onCreate.
     */
    public BillingClientImpl billingClient;
    /**
     * Given to the BillingClientImpl constructor; onResume builds a separate
     * PurchaseUpdateListener for its own purchase query.
     */
    public final PurchaseUpdateListener purchaseListener = new PurchaseUpdateListener(this);

    // Builds the billing flow params for the first subscription offer and launches the purchase screen.
    public final void launchBillingFlow(ProductDetails productDetails) {

        // Returns before any logging or callback when h is null, because the code below reads
        // h.get(0); an empty h instead throws IndexOutOfBoundsException further down.
        if (productDetails.h == null) {
            return;
        }


        // Only one ProductDetailsParams is ever added, so the checks between entries below compare
        // that entry only with itself.
        ArrayList productParamsList = new ArrayList();
        R1_2 paramsBuilder = new R1_2();
        paramsBuilder.x = productDetails;
        if (productDetails.a() != null) {
            productDetails.a().getClass();
            paramsBuilder.y = productDetails.a().a;
        }
        // The y value used in the params comes from the first element of h, cast to
        // SubscriptionOfferDetails; the null check below reports a missing y as a missing offer
        // token.
        paramsBuilder.y = ((SubscriptionOfferDetails) productDetails.h.get(0)).a;

        if ((ProductDetails) paramsBuilder.x == null) {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        if (paramsBuilder.y == null) {
            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
        }
        productParamsList.add(new ProductDetailsParams(paramsBuilder));


        List list = new ArrayList(productParamsList);
        // outsideInAppWebView is true exactly when the list has entries; when it is false the next
        // line throws, so it is true for the rest of the method.
        boolean outsideInAppWebView = !list.isEmpty();
        if (!outsideInAppWebView) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        ProductDetailsParams productDetailsParams = (ProductDetailsParams) list.get(0);

        // Each entry after the first must have the same d as the first entry, unless its d is
        // "play_pass_subs"; the first entry is never compared.
        for (int i = 0; i < list.size(); i++) {
            ProductDetailsParams productDetailsParams2 = (ProductDetailsParams) list.get(i);
            if (productDetailsParams2 == null) {
                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            }
            if (i != 0) {
                ProductDetails productDetails2 = productDetailsParams2.a;
                if (!productDetails2.d.equals(productDetailsParams.a.d)) {
                    if (!productDetails2.d.equals("play_pass_subs")) {
                        throw new IllegalArgumentException("All products should have same ProductType.");
                    }
                }
            }
        }
        // org.json optString returns "" for a missing key, so entries without a packageName only
        // pass this check if the first entry also has none; "play_pass_subs" entries skip the
        // check.
        String packageName = productDetailsParams.a.b.optString("packageName");
        for (ProductDetailsParams productDetailsParams2 : (List<ProductDetailsParams>) list) {
            if (!productDetailsParams.a.d.equals("play_pass_subs") && !productDetailsParams2.a.d.equals("play_pass_subs")) {
                if (!packageName.equals(productDetailsParams2.a.b.optString("packageName"))) {
                    throw new IllegalArgumentException("All products must have the same package name.");
                }
            }
        }
        BillingFlowParams billingFlowParams = new BillingFlowParams();
        // c becomes true when the first product's JSON has a non-empty packageName; that alone is
        // enough to require k in the extra-params check further down.
        billingFlowParams.c = (outsideInAppWebView && !((ProductDetailsParams) list.get(0)).a.b.optString("packageName").isEmpty());
        billingFlowParams.a = null;
        billingFlowParams.b = null;
        boolean subsOldToSubsNew = !TextUtils.isEmpty(null);
        boolean subsOldToInApp = !TextUtils.isEmpty(null);
        boolean newToInApp = subsOldToSubsNew || subsOldToInApp;
        if (newToInApp && !TextUtils.isEmpty(null)) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        // x, y, z_3 and A are cleared here; n keeps whatever value i_2 gives it, and later reads
        // use n to choose between the x and y slots.
        i_2 params = new i_2();
        params.z_3 = null;
        params.x = 0;
        params.y = 0;
        params.A = null;
        billingFlowParams.e = params;
        billingFlowParams.g = new ArrayList();
        billingFlowParams.d = false;
        billingFlowParams.f = e_2.z(list);


        BillingClientImpl billingClient2 = billingClient;

        // This failure only logs reason 12 and returns; unlike the other failures it does not pass
        // the result to billingClient2.f.
        if (billingClient2.d == null || ((z_2) billingClient2.d.y).a == null) {
            billingClient2.f.Q(A_2.v(12, 2, w_2.q));
            return;
        }

        // Each failure branch that does not return early sets all three values, and the shared
        // exit at the end of the method logs them and passes the result on.
        R1_2 logger;
        BillingResult billingResult;
        int reason;

        // A false a() check gives reason 2 with w_2.j, and no request is built.
        if (!billingClient2.a()) {
            logger = billingClient2.f;
            billingResult = w_2.j;
            reason = 2;
        } else {

            final ArrayList skuIds = new ArrayList();
            // g was set to a new empty list above, so skuIds is empty and c_2.p receives null from
            // the iterator.
            skuIds.addAll((ArrayList) billingFlowParams.g);
            e_2 products = (e_2) billingFlowParams.f;


            Iterator iterator = skuIds.iterator();
            c_2.p(iterator.hasNext() ? iterator.next() : null);

            iterator = products.iterator();
            // firstProduct.a is read without a null check, so f must yield at least one entry.
            ProductDetailsParams firstProduct = (ProductDetailsParams) (iterator.hasNext() ? iterator.next() : null);

            ProductDetails productDetailsList = firstProduct.a;
            String skuId = productDetailsList.c;
            final String productType = productDetailsList.d;

            // Subscription products need the i flag; other product types pass regardless, and a
            // "subs" product without it falls to the else branch with reason 9.
            if (!productType.equals("subs") || billingClient2.i) {

                Object accountId = billingFlowParams.a;
                i_2 updateParams = (i_2) billingFlowParams.e;
                // the two replacement modes sit in x and y, swapped when n == 3
                if (accountId != null || billingFlowParams.b != null || updateParams.A != null
                        || (updateParams.n == 3 ? updateParams.x : updateParams.y) != 0
                        || (updateParams.n == 3 ? updateParams.y : updateParams.x) != 0
                        || billingFlowParams.c || billingFlowParams.d) {
                    // With any extra parameter set, including c from a present packageName, a
                    // client without k logs reason 18, passes the result to f and returns here.
                    if (!billingClient2.k) {
                        p_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                        logger = billingClient2.f;
                        billingResult = w_2.f;
                        reason = 18;
                        logger.Q(A_2.v(reason, 2, billingResult));
                        billingClient2.f(billingResult);
                        return;
                    }
                }
                // More than one skuId needs o (reason 19); otherwise a non-empty products list
                // needs p (reason 20); both fall through to the shared exit.
                if (skuIds.size() > 1 && !billingClient2.o) {
                    p_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                    logger = billingClient2.f;
                    billingResult = w_2.m;
                    reason = 19;
                } else {
                    if (!products.isEmpty() && !billingClient2.p) {
                        p_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                        logger = billingClient2.f;
                        billingResult = w_2.o;
                        reason = 20;
                    } else {

                        Future future;
                        int i;
                        // Without k, a t_2 task carrying only skuId and productType is handed to i
                        // with 5000L and executor c, and 80 becomes the log code used if the reply
                        // holds an error.
                        if (!billingClient2.k) {
                            future = billingClient2.i(new t_2(billingClient2, skuId, productType, 0), 5000L, null, billingClient2.c);
                            i = 80;
                        } else {
                            boolean enablePendingPurchases = billingClient2.l;
                            boolean enableAlternativeBilling = billingClient2.s;
                            String libraryVersion = billingClient2.b;
                            Bundle bundle = new Bundle();
                            bundle.putString("playBillingLibraryVersion", libraryVersion);
                            // The slot chosen by n is tried first and the other slot only if the
                            // first is 0. Example: for the params built above x and y are both 0,
                            // so no "prorationMode" key is added whatever n is.
                            if ((updateParams.n == 3 ? updateParams.y : updateParams.x) != 0) {
                                bundle.putInt("prorationMode", updateParams.n == 3 ? updateParams.y : updateParams.x);
                            } else if ((updateParams.n == 3 ? updateParams.x : updateParams.y) != 0) {
                                bundle.putInt("prorationMode", updateParams.n == 3 ? updateParams.x : updateParams.y);
                            }
                            if (!TextUtils.isEmpty(billingFlowParams.a)) {
                                bundle.putString("accountId", billingFlowParams.a);
                            }
                            if (!TextUtils.isEmpty(billingFlowParams.b)) {
                                bundle.putString("obfuscatedProfileId", billingFlowParams.b);
                            }
                            if (billingFlowParams.d) {
                                bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                List list2 = Arrays.asList(new String[]{null});
                                bundle.putStringArrayList("skusToReplace", new ArrayList<>(list2));
                            }
                            if (!TextUtils.isEmpty((String) updateParams.z_3)) {
                                bundle.putString("oldSkuPurchaseToken", (String) updateParams.z_3);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("oldSkuPurchaseId", null);
                            }
                            if (!TextUtils.isEmpty((String) updateParams.A)) {
                                bundle.putString("originalExternalTransactionId", (String) updateParams.A);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("paymentsPurchaseParams", null);
                            }
                            // l and s on the client decide the pending-purchase and
                            // alternative-billing flags; false values add no key at all, not a
                            // false entry.
                            if (enablePendingPurchases) {
                                bundle.putBoolean("enablePendingPurchases", true);
                            }
                            if (enableAlternativeBilling) {
                                bundle.putBoolean("enableAlternativeBilling", true);
                            }
                            // skuIds is empty here because it was copied from the empty g, so the
                            // else branch, which is driven by products, builds the bundle.
                            if (!skuIds.isEmpty()) {
                                ArrayList skusToPriceChangeFlow = new ArrayList();
                                new ArrayList();
                                new ArrayList();
                                new ArrayList();
                                new ArrayList();
                                iterator = skuIds.iterator();
                                if (iterator.hasNext()) {
                                    c_2.p(iterator.next());
                                    throw null;
                                }
                                if (!skusToPriceChangeFlow.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skusToPriceChangeFlow);
                                }
                                if (skuIds.size() > 1) {
                                    ArrayList additionalSkus = new ArrayList(skuIds.size() - 1);
                                    ArrayList additionalSkuTypes = new ArrayList(skuIds.size() - 1);
                                    for (int i2 = 1; i2 < skuIds.size(); i2++) {
                                        c_2.p(skuIds.get(1));
                                        throw null;
                                    }
                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                            } else {
                                // Capacity is size minus one, which is never negative because
                                // products has at least one entry. Example: with one product both
                                // lists start with capacity 0 and stay empty, so no additionalSkus
                                // keys are written.
                                ArrayList additionalSkus = new ArrayList(products.size() - 1);
                                ArrayList additionalSkuTypes = new ArrayList(products.size() - 1);
                                ArrayList skuDetailsTokens = new ArrayList();
                                ArrayList offerIdTokens = new ArrayList();
                                ArrayList serializedDocIds = new ArrayList();
                                for (int i3 = 0; i3 < products.size(); i3++) {
                                    ProductDetailsParams productDetailsParams3 = (ProductDetailsParams) products.get(i3);
                                    ProductDetails productDetails3 = productDetailsParams3.a;

                                    // Empty f values and empty g values are left out, but b is
                                    // added for every product, so SKU_OFFER_ID_TOKEN_LIST has one
                                    // entry per product.
                                    if (!productDetails3.f.isEmpty()) {
                                        skuDetailsTokens.add(productDetails3.f);
                                    }
                                    offerIdTokens.add(productDetailsParams3.b);


                                    if (!TextUtils.isEmpty(productDetails3.g)) {
                                        serializedDocIds.add(productDetails3.g);
                                    }
                                    // Index 0 is the main item sent through skuId and productType;
                                    // only later entries become additional SKUs with matching
                                    // types.
                                    if (i3 > 0) {
                                        additionalSkus.add(((ProductDetailsParams) products.get(i3)).a.c);
                                        additionalSkuTypes.add(((ProductDetailsParams) products.get(i3)).a.d);
                                    }
                                }
                                // This key is always set in this branch, so the m check below
                                // applies to every buy request built from products.
                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                if (!skuDetailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                }
                                if (!serializedDocIds.isEmpty()) {
                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                }
                                if (!additionalSkus.isEmpty()) {
                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                            }

                            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST")) {

                                // Offer tokens need m; without it the request is dropped with
                                // reason 21 and the result goes to f.
                                if (!billingClient2.m) {
                                    R1_2 offerLogger = billingClient2.f;
                                    BillingResult billingResult3 = w_2.n;
                                    offerLogger.Q(A_2.v(21, 2, billingResult3));
                                    billingClient2.f(billingResult3);
                                    return;
                                }
                            }
                            boolean skuPackageNameExists = false;
                            // When a package name is present it is sent as skuPackageName, and the
                            // flag set here feeds the request-type choice below.
                            if (!TextUtils.isEmpty(firstProduct.a.b.optString("packageName"))) {
                                bundle.putString("skuPackageName", firstProduct.a.b.optString("packageName"));

                                skuPackageNameExists = true;
                            }

                            boolean z2 = skuPackageNameExists;

                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("accountName", null);
                            }
                            // The extras of this activity's own launch intent are read; a
                            // PROXY_PACKAGE extra adds that package and its versionName, or
                            // "package not found" when PackageManager cannot resolve it.
                            Intent intent = getIntent();
                            if (intent == null) {
                                p_2.e("BillingClient", "Activity's intent is null.");
                            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                final String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                bundle.putString("proxyPackage", stringExtra);
                                try {
                                    bundle.putString("proxyPackageVersion", billingClient2.e.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                } catch (PackageManager.NameNotFoundException e) {
                                    bundle.putString("proxyPackageVersion", "package not found");
                                }
                            }
                            // The first match wins: 17 when p is set and products exist, 15 when n
                            // is set and a package name was sent, 9 when l is set, else 6.
                            // Example: a client with p and one product gets 17.
                            if (billingClient2.p && !products.isEmpty()) {
                                i = 17;
                            } else if (billingClient2.n && z2) {
                                i = 15;
                            } else if (billingClient2.l) {
                                i = 9;
                            } else {
                                i = 6;

                            }

                            future = billingClient2.i(new s_2(billingClient2, i, skuId, productType, billingFlowParams, bundle), 5000L, null, billingClient2.c);
                            // i is reused; 78 is now the log code used at the error check below
                            // when the reply bundle is null.
                            i = 78;
                        }


                        try {
                            // A null future means i did not accept the task; this logs reason 25
                            // and reports w_2.j.
                            if (future == null) {
                                R1_2 futureLogger = billingClient2.f;
                                BillingResult billingResult4 = w_2.j;
                                futureLogger.Q(A_2.v(25, 2, billingResult4));
                                billingClient2.f(billingResult4);
                                return;
                            }
                            // Future.get blocks the calling thread for up to 5000 ms; a timeout
                            // ends in the TimeoutException catch with reason 4.
                            Bundle bundle2 = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                            int responseCode = p_2.a(bundle2, "BillingClient");
                            String debugMessage = p_2.c(bundle2, "BillingClient");
                            // Any non-zero code becomes a BillingResult carrying the reply's debug
                            // message, logged with 23 when a bundle came back, or with 78 or 80
                            // otherwise.
                            if (responseCode != 0) {
                                p_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                BillingResult errorResult = w_2.a(responseCode, debugMessage);
                                billingClient2.f.Q(A_2.v(bundle2 != null ? 23 : i, 2, errorResult));
                                billingClient2.f(errorResult);

                                return;
                            }
                            // On success the BUY_INTENT PendingIntent from the reply is forwarded
                            // to ProxyBillingActivity, which is started from this activity; the
                            // method returns without touching logger or reason.
                            Intent intent22 = new Intent(this, ProxyBillingActivity.class);
                            intent22.putExtra("BUY_INTENT", (PendingIntent) bundle2.getParcelable("BUY_INTENT"));
                            startActivity(intent22);
                            return;
                        } catch (TimeoutException | CancellationException e) {
                            p_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                            logger = billingClient2.f;
                            billingResult = w_2.k;
                            reason = 4;

                        } catch (Exception e) {
                            p_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                            logger = billingClient2.f;
                            billingResult = w_2.j;
                            reason = 5;

                        }
                    }
                }
            } else {
                p_2.e("BillingClient", "Current client doesn't support subscriptions.");
                logger = billingClient2.f;
                billingResult = w_2.l;
                reason = 9;
            }
        }
        // Every failure on the launch path logs with 2 as the second argument, while
        // handlePurchase uses 3; the same billingResult is then passed to billingClient2.f.
        A0_2 billingEvent2 = A_2.v(reason, 2, billingResult);

        logger.Q(billingEvent2);
        billingClient2.f(billingResult);

    }

    /**
     * Builds a single "subs" product entry for productId, checks it, and passes the query to the
     * client with a QueryResultListener holding this activity, the yearly flag and the TextView
     * for the answer.
     */
    public final void queryProductDetails(String productId, TextView textView, boolean isYearly) {

        ArrayList products = new ArrayList();
        k1.p_2 productItem = new k1.p_2();
        productItem.a = productId;
        productItem.b = "subs";

        // A null productId throws IllegalArgumentException before any query is sent.
        if (productItem.a == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        }
        products.add(new q_2(productItem));

        u_2 listParams = new u_2(0);


        if (products.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        HashSet productTypes = new HashSet();
        Iterator iterator = products.iterator();
        while (iterator.hasNext()) {
            q_2 product = (q_2) iterator.next();
            // "play_pass_subs" entries are left out of the type set, so only other types count; a
            // single "subs" entry gives a set of size one and passes.
            if (!"play_pass_subs".equals(product.b)) {
                productTypes.add(product.b);
            }
        }
        if (productTypes.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }

        listParams.x = e_2.z(products);
        QueryProductDetailsParams params = new QueryProductDetailsParams(listParams);


        BillingClientImpl billingClient = this.billingClient;
        QueryResultListener productDetailsResponseListener = new QueryResultListener(this, isYearly, textView);
        billingClient.b(params, productDetailsResponseListener);

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The UI-visibility flags and the attribute mask are applied to the window before
        // setContentView; the cleared attribute bit only takes effect once setAttributes writes
        // the copy back.
        getWindow().getDecorView().setSystemUiVisibility(5378);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        Intrinsics.checkNotNullExpressionValue(attributes, "window.attributes");
        attributes.flags &= 0xfbffffff;
        getWindow().setAttributes(attributes);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_premium);
        monthlyKey = MyApplication.prefs.getString("monthly_key", "");


        String text = "By subscribing you agree to Terms and Condition";
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getColor(R.color.darkColor));
        // Example: "Terms" starts at index 28 and " and Condition" ends at 33 + 14 = 47, so the
        // dark color covers characters 28 to 47, the words "Terms and Condition".
        spannableString.setSpan((Object) foregroundColorSpan, text.indexOf("Terms"), text.indexOf(" and Condition") + " and Condition".length(), 34);
        try {


            ((TextView) findViewById(R.id.three_m_title)).setText("₹ 230.00 " + getString(R.string.price_month));
            ((TextView) findViewById(R.id.yearlyPrice)).setText("₹ 1750.00 " + getString(R.string.price_year));

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each button gets an InfoPickerFragment holding this activity and its own code: 1 for
        // threeMBtn, 2 for yearlyBtn, and 0 for premiumCrossBtn below.
        findViewById(R.id.threeMBtn).setOnClickListener(new InfoPickerFragment(this, 1));
        findViewById(R.id.yearlyBtn).setOnClickListener(new InfoPickerFragment(this, 2));
        if (this.purchaseListener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        // The client is created with the activity and purchaseListener, then handed a
        // BillingListener with code 0; the field is set here, before onResume first runs.
        this.billingClient = new BillingClientImpl(this, this.purchaseListener);

        this.billingClient.d(new BillingListener(this, 0));
        View premiumCrossBtn = findViewById(R.id.premiumCrossBtn);
        premiumCrossBtn.setOnClickListener(new InfoPickerFragment(this, 0));


    }

    /**
     * Runs after onCreate and on every return to the foreground, so the "subs" purchase query is
     * repeated each time with a fresh PurchaseUpdateListener.
     */
    @Override
    public final void onResume() {
        super.onResume();

        BillingClientImpl billingClient = this.billingClient;
        k1.a_2 request = new k1.a_2();
        request.a = "subs";
        billingClient.c(request, new PurchaseUpdateListener(this));

    }


    /**
     * Replaced on each accepted handlePurchase call; onPause and onDestroy dismiss it when it is
     * showing.
     */
    public Dialog premiumDialog;

    public final void handlePurchase(Purchase purchase) {
        // The success path runs unless purchaseState is 4; a purchase JSON without that field
        // reads as 1 and also proceeds.
        if (purchase.c.optInt("purchaseState", 1) != 4) {

            // create a new premium dialog here
            premiumDialog = new Dialog(this);
            premiumDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            premiumDialog.setContentView(R.layout.premium_done);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            // Copies the dialog's current window attributes so that only width, height and gravity
            // change when they are written back.
            layoutParams.copyFrom(premiumDialog.getWindow().getAttributes());
            layoutParams.width = -1;
            layoutParams.height = -2;
            layoutParams.gravity = 17;
            premiumDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            premiumDialog.getWindow().setAttributes(layoutParams);
            LottieAnimationView lottieAnimationView = premiumDialog.findViewById(R.id.lottie_anim_done);
            lottieAnimationView.setImageAssetsFolder("premium_done/images");
            lottieAnimationView.setAnimation("premium_done/data.json");
            lottieAnimationView.setRepeatCount(0);
            lottieAnimationView.playAnimation();
            // show the premium dialog here
            if (!isFinishing()) {
                premiumDialog.show();
            }
            // SharedPreferences.apply writes asynchronously, and the flag is set even when the
            // dialog was not shown.
            MyApplication.prefsEditor.putBoolean("resume_maker_is_premium", true);
            MyApplication.prefsEditor.apply();
            PremiumExitListener premiumExitListener = new PremiumExitListener(this);
            lottieAnimationView.addAnimatorListener(premiumExitListener);


            JSONObject jSONObject = purchase.c;
            // A missing "acknowledged" field counts as true, so only purchases that explicitly
            // report false are sent for acknowledgement; the token falls back from "token" to
            // "purchaseToken".
            if (!jSONObject.optBoolean("acknowledged", true)) {
                String token = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                } else {


                    k1.a_2 consumeParams = new k1.a_2();
                    consumeParams.a = token;


                    BillingClientImpl billingClient = this.billingClient;
                    // The tracker receives the BillingResult on each failure branch below; on the
                    // last branch the t_2 task and the m.j_2 object both get the same tracker.
                    BillingTracker tracker = new BillingTracker(7);
                    // Failures are checked in order: client not ready gives code 2, an empty token
                    // gives 26, a missing l gives 27, and a rejected task gives 25 with the result
                    // from g(), all logged with 3.
                    if (!billingClient.a()) {
                        R1_2 logger = billingClient.f;
                        BillingResult billingResult = w_2.j;
                        logger.Q(A_2.v(2, 3, billingResult));
                        tracker.a(billingResult);
                    } else if (TextUtils.isEmpty(consumeParams.a)) {
                        p_2.e("BillingClient", "Please provide a valid purchase token.");
                        R1_2 logger = billingClient.f;
                        BillingResult billingResult2 = w_2.g;
                        logger.Q(A_2.v(26, 3, billingResult2));

                        tracker.a(billingResult2);
                    } else if (!billingClient.l) {
                        R1_2 logger = billingClient.f;
                        BillingResult billingResult3 = w_2.b;
                        logger.Q(A_2.v(27, 3, billingResult3));

                        tracker.a(billingResult3);
                    } else if (billingClient.i(new t_2(billingClient, consumeParams, tracker, 1), 30000L, new m.j_2(billingClient, tracker, 16), billingClient.e()) == null) {
                        BillingResult errorResult = billingClient.g();
                        billingClient.f.Q(A_2.v(25, 3, errorResult));
                        tracker.a(errorResult);

                    }
                }
            }
        }
    }


    @Override
    public final void onBackPressed() {
        overridePendingTransition(R.anim.bottom_left, R.anim.bottom_right);
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
    }

    @Override
    public final void onDestroy() {
        // The dialog is dismissed before super.onDestroy while the activity window still exists.
        if (premiumDialog != null && premiumDialog.isShowing()) {
            premiumDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Leaving the screen closes the success dialog, so a paused and resumed activity does not
        // show it again.
        if (premiumDialog != null && premiumDialog.isShowing()) {
            premiumDialog.dismiss();
        }
    }
}
