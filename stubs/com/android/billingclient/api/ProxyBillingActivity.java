// Stand-in for Play Billing's ProxyBillingActivity: not served here. The billing stand-in never hands out a buy
// intent (there is no store to pay), so nothing reaches it.
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}
