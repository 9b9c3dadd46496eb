/*
 * Click listener that opens the promo URL of SplashActivity.splashAdData with a VIEW intent from
 * the manager's current activity; action 0 and every other value do the same.
 */
package app.promo;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.raldatra.cvmaker.activity.SplashActivity;

public final class StoreLinkClickListener implements View.OnClickListener {
   public final int action;
   public final AppOpenAdManager manager;

   public StoreLinkClickListener(AppOpenAdManager manager, int action) {
      this.action = action;
      this.manager = manager;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         // Relies on currentActivity being set at click time; a null there throws
         // NullPointerException.
         this.manager.currentActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(SplashActivity.splashAdData.getPromoUrl())));
         return;
      default:
         this.manager.currentActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(SplashActivity.splashAdData.getPromoUrl())));
      }
   }
}
