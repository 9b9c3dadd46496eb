/*
 * Reports a failed Dexter permission request to the user by showing the error_ads string as a
 * short toast in the fragment's context.
 */
package app.resume.ui;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.raldatra.cvmaker.R;

public final class ErrorToastListener implements PermissionRequestErrorListener {
    public final PersonalInfoFragment fragment;
    public final int mode;

    public ErrorToastListener(PersonalInfoFragment personalInfoFragment, int mode) {
        this.mode = mode;
        this.fragment = personalInfoFragment;
    }

    @Override // com.karumi.dexter.listener.PermissionRequestErrorListener
    public final void onError(DexterError dexterError) {
        // The mode 0 branch and the default branch show the same toast, so mode does not change
        // the outcome; requireContext throws if the fragment is not attached.
        switch (this.mode) {
            case 0:
                Toast.makeText(this.fragment.requireContext(), R.string.error_ads, 0).show();
                return;
            default:
                Toast.makeText(this.fragment.requireContext(), R.string.error_ads, 0).show();
                return;
        }
    }
}
