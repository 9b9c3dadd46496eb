package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.raldatra.cvmaker.activity.HomeActivity;

/**
 * Click listener of Home's "app moved" dialog (kind 2): opens the store page of the package the
 * app moved to.
 */
public final class MovedAppClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final int kind;
    public final String newPackage;

    public MovedAppClickListener(HomeActivity activity, int kind, String newPackage) {
        this.activity = activity;
        this.kind = kind;
        this.newPackage = newPackage;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + this.newPackage)));
    }
}
