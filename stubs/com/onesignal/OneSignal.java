// Stand-in for the OneSignal push SDK (com.onesignal): not served here; init keeps the app id and the application
// context, and no push service is reached.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    private static Context appContext;
    private static String appId;

    private OneSignal() {
    }

    public static synchronized void initWithContext(Context context, String appId) {
        OneSignal.appContext = context.getApplicationContext();
        OneSignal.appId = appId;
    }
}
