/*
 * Subscription screen that sets up the window, starts a PurchaseProcessor and wires the monthly,
 * yearly and back views to PurchaseClickListener instances. onCreate registers
 * subscriptionReceiver for the success action, and onDestroy unregisters it, releases the
 * processor, dismisses any dialog and restores system UI visibility. The PurchaseHandler callbacks
 * have empty bodies. When subscriptionPending is true, onResume clears it and sends one broadcast.
 * The prices shown are fixed text rather than values read from billing.
 */
package com.raldatra.cvmaker.activity;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.raldatra.cvmaker.R;

import base.ActionReceiver;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import billing.PurchaseHandler;
import billing.PurchaseProcessor;

import listeners.PurchaseClickListener;

public class InAppPurchaseActivity extends AppCompatActivity implements PurchaseHandler {
    public static final int INITIAL_STATE = 0;
    /**
     * Starts on the monthly product id; nothing in this class changes it.
     */
    public String selectedPlan = "resume_month";
    public PurchaseProcessor billingProcessor;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Read and reset only in onResume, so each time it is set yields one broadcast.
     */
    public boolean subscriptionPending = false;
    public Dialog dialog;
    public boolean isFromShowPdf;

    public final ActionReceiver subscriptionReceiver = new ActionReceiver(this,13);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The window changes happen before super.onCreate and setContentView; the status bar
        // colour 0 is fully transparent in ARGB.
        getWindow().getDecorView().setSystemUiVisibility(5378);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        Intrinsics.checkNotNullExpressionValue(attributes, "window.attributes");
        attributes.flags &= 0xfbffffff;
        getWindow().setAttributes(attributes);
        getWindow().setStatusBarColor(0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inapp_purchase);
        // Defaults to false when the launching intent carries no such extra.
        isFromShowPdf = getIntent().getBooleanExtra("isFromShowPDF",false);
        IntentFilter subscriptionFilter = new IntentFilter("resume_maker_action_subscription_success__");
        // The overload taking an export flag exists from API 33; RECEIVER_NOT_EXPORTED limits
        // delivery to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(subscriptionReceiver, subscriptionFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(subscriptionReceiver, subscriptionFilter);
        }
        SharedPreferences sharedPreferences = getSharedPreferences("first", 0);
        this.prefsEditor = sharedPreferences.edit();
        // Writes true every time this screen is created, not only on the first visit.
        this.prefsEditor.putBoolean("isfirsttime", true);
        this.prefsEditor.apply();
        // The processor receives this activity both as its context and as the PurchaseHandler for
        // its callbacks.
        this.billingProcessor = new PurchaseProcessor(this, getResources().getString(R.string.licence_key_app_store), this);
        this.billingProcessor.initialize();
            try {
                TextView txtRupiya = findViewById(R.id.txt_rupiya);
                // Fixed rupee strings; if a view is missing, the exception is printed and setup
                // continues.
                txtRupiya.setText("₹ 199 Per Month");
                TextView txtRupiyaYear = findViewById(R.id.txt_year_rupiya);
                txtRupiyaYear.setText("₹ 1499 Per Year");
            } catch (Exception e) {
                e.printStackTrace();
            }
        // The second argument is the only thing that tells the three listeners apart.
        findViewById(R.id.monthlyPremium).setOnClickListener(new PurchaseClickListener(this,0));
        findViewById(R.id.yearlyPremium).setOnClickListener(new PurchaseClickListener(this,1));
        findViewById(R.id.back).setOnClickListener(new PurchaseClickListener(this,2));
    }

    @Override
    public final void onDestroy() {
        getWindow().getDecorView().setSystemUiVisibility(1792);
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= 30) {
            WindowCompat.setDecorFitsSystemWindows(window, true);
        } else {
            WindowCompat.setDecorFitsSystemWindows(window, true);
        }
        // Reverses the immersive setup from onCreate as the screen goes away.
        new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView()).show(7);
        // Release happens before super.onDestroy, while the activity is still valid.
        if (this.billingProcessor != null) {
            this.billingProcessor.release();
        }
        Dialog dialog2 = this.dialog;
        if (dialog2 != null && dialog2.isShowing()) {
            this.dialog.dismiss();
        }
        if (this.subscriptionReceiver != null) {
            try {
                // unregisterReceiver throws if the receiver is not registered, so the failure is
                // caught and printed.
                unregisterReceiver(this.subscriptionReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }


    /**
     * Empty implementations; purchase results reach this screen only through subscriptionReceiver.
     */
    @Override
    public final void onPurchasesUpdated() {

    }
    @Override
    public final void onBillingReady() {

    }

    @Override
    public final void onPurchaseStarted() {

    }

    @Override
    public final void onPurchaseCancelled() {

    }

    @Override
    public final void onBackPressed() {
        // Finishes the activity directly, so super.onBackPressed is never called, and uses fade
        // animations.
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Dismissing the dialog on pause keeps it from surviving past the activity's visible
        // state.
        Dialog dialog2 = this.dialog;
        if (dialog2 != null && dialog2.isShowing()) {
            this.dialog.dismiss();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.subscriptionPending) {
            // Cleared before sending so that a later resume does not broadcast the same action
            // again.
            this.subscriptionPending = false;
            sendBroadcast(new Intent("resume_maker_action_subscription"));
        }
    }
}
