/*
 * Turns a Dexter permission report into a PDF build. When every permission is granted, it
 * validates the form in the first pending item of SelectionActivity, sets ResumeUtils.lastIndex
 * and ResumeData.templateIndex, and then starts ResumePdfTask with the adapter's context. Both
 * modes follow these steps and differ only in the adapter cast and in how templateIndex is
 * numbered. Afterwards, a report with any permanently denied permission opens the app settings
 * screen.
 */
package app.resume;

import androidx.recyclerview.widget.RecyclerView;
import app.resume.ui.PersonalInfoFragment;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.SelectionActivity;

import app.resume2.ResumeData;
import app.resume2.ResumePdfTask;
import app.resume2.ResumeUtils;

import java.util.ArrayList;
import java.util.List;


/**
 * Receives permission results and starts PDF generation. Mode 0 serves ImageGridAdapter and any
 * other mode serves ThumbnailGridAdapter. option is the card position that was tapped; the
 * template and the free flag come from the adapter's selected card.
 */
public final class PermissionResultListener implements MultiplePermissionsListener {

    public final RecyclerView.Adapter owner;
    public final int option;
    public final int mode;

    public PermissionResultListener(RecyclerView.Adapter adapter, int i, int i2) {
        this.mode = i2;
        this.owner = adapter;
        this.option = i;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken multiplePermissionsToken) {
        switch (mode) {
            case 0:
                multiplePermissionsToken.continuePermissionRequest();
                break;
            default:
                multiplePermissionsToken.continuePermissionRequest();
                break;
        }
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        int mode = this.mode;
        int option = this.option;
        RecyclerView.Adapter owner = this.owner;
        switch (mode) {
            case 0:
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    ImageGridAdapter adapter = (ImageGridAdapter) owner;
                    SelectionActivity selectionActivity = (SelectionActivity) adapter.context;
                    // The first entry of SelectionActivity.pendingItems must be a
                    // PersonalInfoFragment. If its validateForm() fails, a short toast appears and
                    // the method returns without building anything or opening settings.
                    if (!((PersonalInfoFragment) SelectionActivity.pendingItems.get(0)).validateForm()) {
                        Toast.makeText(adapter.context, R.string.This_field_is_required, 0).show();
                        return;
                    }
                    // The selected first card (the free template) sets lastIndex 1; every other
                    // card sets 2. The selected card is also the one whose template is built.
                    if (adapter.selectedPosition == 0) {
                        ResumeUtils.lastIndex = 1;
                    } else {
                        ResumeUtils.lastIndex = 2;
                    }
                    int i = adapter.selectedPosition;
                    // Image-grid cards map to templates as position plus one, skipping 12.
                    // Position 0 gives 1, position 10 gives 11, position 11 gives 13 and position
                    // 12 gives 14.
                    ResumeData.templateIndex = i + 1;
                    if (i + 1 >= 12) {
                        ResumeData.templateIndex = i + 2;
                    }
                    // The task starts with no arguments, and only after lastIndex and
                    // templateIndex have been set.
                    new ResumePdfTask(adapter.context).execute(new Integer[0]);
                }
                // This check runs whether or not a build started, so one report can both start a
                // build and open settings.
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    Activity activity = (Activity) ((ImageGridAdapter) owner).context;
                    app.ui.AppSettingsLauncher.open(activity);
                    return;
                }
                return;
            default:
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    ArrayList arrayList = SelectionActivity.pendingItems;
                    Log.e("TAG", "getItemmmm: " + arrayList);
                    // Mode 1 returns quietly when pendingItems is null, before validating
                    // anything.
                    if (arrayList == null) {
                        return;
                    }
                    if (!((PersonalInfoFragment) arrayList.get(0)).validateForm()) {
                        Toast.makeText(((ThumbnailGridAdapter) owner).context, R.string.This_field_is_required, 0).show();
                        return;
                    }
                    if (((ThumbnailGridAdapter) owner).selectedPosition == 0) {
                        ResumeUtils.lastIndex = 1;
                    } else {
                        ResumeUtils.lastIndex = 2;
                    }
                    ThumbnailGridAdapter adapter = (ThumbnailGridAdapter) owner;
                    // Thumbnail-grid cards are numbered from 12. Position 0 gives 12, the number
                    // the image grid skips, and position 3 gives 15.
                    ResumeData.templateIndex = adapter.selectedPosition + 12;
                    new ResumePdfTask(adapter.context).execute(new Integer[0]);
                }
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    Activity activity2 = (Activity) ((ThumbnailGridAdapter) owner).context;
                    app.ui.AppSettingsLauncher.open(activity2);
                    return;
                }
                return;
        }
    }
}
