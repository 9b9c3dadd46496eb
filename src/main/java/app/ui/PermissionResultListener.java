/*
 * Reacts to a Dexter multi-permission request made from the home screen, with mode choosing what
 * follows a grant. Mode 0 opens PausedResumeActivity when homeHelper lists draft resume names,
 * mode 1 opens CreatedResumeActivity when it lists published ones, and any other mode checks the
 * PDF directory. Each screen it opens raises MyApplication.adsCounter and asks AdHelper for an
 * interstitial under its own unit key. A permanent denial sends the user to the app settings
 * through AppSettingsLauncher.
 */
package app.ui;

import android.content.Intent;
import android.widget.Toast;

import app.promo.AdException;
import app.resume2.ResumeData;
import app.ads.AdHelper;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.raldatra.cvmaker.MyApplication;
import com.raldatra.cvmaker.activity.CreatedResumeActivity;
import com.raldatra.cvmaker.activity.GeneratedPdfActivity;
import com.raldatra.cvmaker.activity.HomeActivity;
import com.raldatra.cvmaker.activity.PausedResumeActivity;

import java.io.File;
import java.util.List;

public final class PermissionResultListener implements MultiplePermissionsListener {
    public final int mode;
    public final HomeActivity activity;

    public PermissionResultListener(HomeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        switch (mode) {
            case 0:
                permissionToken.continuePermissionRequest();
                break;
            case 1:
                permissionToken.continuePermissionRequest();
                break;
            default:
                permissionToken.continuePermissionRequest();
                break;
        }
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        switch (mode) {
            case 0:
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    // An empty draft list shows a toast instead of opening a screen; mode 1 uses
                    // the same message id when the published list is empty.
                    if (activity.homeHelper.getDraftResumeNames().length > 0) {
                        activity.startActivity(new Intent(activity, PausedResumeActivity.class));
                        // The counter is raised before each interstitial request;
                        // SplashAdCallback2 sets it back to 0 when an ad is dismissed in mode 0.
                        MyApplication.adsCounter++;
                        AdHelper.showInterstitialForUnit(activity, "home_screen_view_resume_intertitial_ads");
                    } else {
                        Toast.makeText(activity, 2131886230, Toast.LENGTH_SHORT).show();
                    }
                } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    AppSettingsLauncher.open(activity);
                }
                break;
            case 1:
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    if (activity.homeHelper.getPublishedResumeNames().length > 0) {
                        activity.startActivity(new Intent(activity, CreatedResumeActivity.class));
                        MyApplication.adsCounter++;
                        AdHelper.showInterstitialForUnit(activity, "home_screen_edit_resume_intertitial_ads");
                    } else {
                        Toast.makeText(activity, 2131886230, Toast.LENGTH_SHORT).show();
                    }
                } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    AppSettingsLauncher.open(activity);
                }
                break;
            default:
                // In the last mode the next screen opens only when checkForPdfFiles throws
                // AdException. If the call returns normally, only a toast is shown and no screen
                // opens.
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    try {
                        activity.checkForPdfFiles(new File(ResumeData.pdfDirectoryPath));
                        Toast.makeText(activity, 2131886308, Toast.LENGTH_SHORT).show();
                    } catch (AdException e) {
                        activity.startActivity(new Intent(activity, GeneratedPdfActivity.class));
                        MyApplication.adsCounter++;
                        AdHelper.showInterstitialForUnit(activity, "home_screen_generate_resume_intertitial_ads");
                    }
                }
                // Unlike modes 0 and 1, this check is not an else branch; it runs whatever the
                // grant result was.
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    AppSettingsLauncher.open(activity);
                    break;
                }
                break;
        }
    }

}
