/*
 * Acts on the outcome of a multi-permission Dexter request made from PersonalInfoFragment, with
 * mode choosing the follow-up. Mode 0 opens a JPEG/PNG image picker, and any other mode opens
 * SignatureActivity and requests an interstitial ad. In both modes a permanently denied permission
 * sends the user to the app settings screen through AppSettingsLauncher, and rationale prompts are
 * passed straight through.
 */
package app.resume.ui;

import android.content.Intent;

import app.ads.AdHelper;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.raldatra.cvmaker.MyApplication;
import com.raldatra.cvmaker.activity.SignatureActivity;

import java.util.List;

public final class PermissionsListener implements MultiplePermissionsListener {
    public final PersonalInfoFragment fragment;
    public final int mode;

    public PermissionsListener(PersonalInfoFragment personalInfoFragment, int mode) {
        this.mode = mode;
        this.fragment = personalInfoFragment;
    }

    @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // Both modes continue the request without showing any rationale, letting the system
        // permission dialog proceed.
        switch (this.mode) {
            case 0:
                permissionToken.continuePermissionRequest();
                return;
            default:
                permissionToken.continuePermissionRequest();
                return;
        }
    }

    @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        switch (this.mode) {
            case 0:
                // The picker is launched only when every requested permission is granted, and its
                // result comes back to the fragment's onActivityResult under request code 143.
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    PersonalInfoFragment personalInfoFragment = this.fragment;
                    if (personalInfoFragment == null) {
                        throw null;
                    }
                    Intent intent = new Intent("android.intent.action.PICK");
                    intent.setType("image/*");
                    intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/jpeg", "image/png"});
                    personalInfoFragment.startActivityForResult(intent, 143);
                }
                // This check runs independently of the grant branch above, so every report is
                // examined for permanent denial.
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    app.ui.AppSettingsLauncher.open(this.fragment.requireContext());
                    return;
                }
                return;
            default:
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    // The signature screen's result returns under request code 111, and the same
                    // launch bumps the global adsCounter before the named interstitial unit is
                    // requested.
                    this.fragment.startActivityForResult(new Intent(this.fragment.requireActivity(), SignatureActivity.class), 111);
                    MyApplication.adsCounter++;
                    AdHelper.showInterstitialForUnit(this.fragment.requireActivity(), "signature_add_intertitial_ads");
                }
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    app.ui.AppSettingsLauncher.open(this.fragment.requireContext());
                    return;
                }
                return;
        }
    }
}
