/*
 * Dismiss listener: action 0 calls dismiss on the dialog it was notified about. Every other action
 * first requires a non-null dialog through Intrinsics.checkNotNullParameter, which throws
 * otherwise.
 */
package app.promo;

import android.content.DialogInterface;

import com.raldatra.cvmaker.activity.SplashActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DismissListener implements DialogInterface.OnDismissListener {
   public final int action;

   public DismissListener(int action) {
      this.action = action;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      switch(this.action) {
      case 0:
         dialog.dismiss();
         return;
      default:
         ArrayList units = SplashActivity.adsUnitsList;
         Intrinsics.checkNotNullParameter(dialog, "obj");
         dialog.dismiss();
      }
   }
}
