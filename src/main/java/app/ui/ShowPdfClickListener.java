/*
 * Handles the PDF preview screen's buttons, chosen by the index passed at construction. Index 0
 * prints the activity's file through PrintManager with PdfPrintAdapter, 1 shares the file at the
 * activity's path as a FileProvider URI in a chooser, and 2 goes back. Any other index saves a
 * copy: at once when ResumeUtils.lastIndex is 1 or the user is premium; otherwise it opens
 * PremiumActivity for a result when a network is available, or shows a no-internet toast. The
 * print branch reads the activity's file field and the share branch its path string, so each
 * depends on its own field being filled.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.resume2.PdfPrintAdapter;
import app.resume2.ResumeData;
import app.resume2.ResumeUtils;

import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.HomeActivity;
import com.raldatra.cvmaker.activity.PremiumActivity;
import com.raldatra.cvmaker.activity.ShowPDfActivity;

import java.io.File;

public final class ShowPdfClickListener implements View.OnClickListener
{
    public final int index;
    public final ShowPDfActivity activity;

    public ShowPdfClickListener(ShowPDfActivity showPDfActivity, int index)
    {
        this.index = index;
        this.activity = showPDfActivity;
    }

    @Override
    public final void onClick(View view)
    {
        int index = this.index;
        ShowPDfActivity showPDfActivity = this.activity;
        Intent intent;
        String str;
        SharedPreferences sharedPreferences;
        Intent shareIntent;
        String packageName;
        Uri fileUri;

        switch (index)
        {
            case 0:
            {
                int idx = ShowPDfActivity.startIndex;
                PrintManager printManager = (PrintManager) showPDfActivity.getSystemService(Context.PRINT_SERVICE);
                String path = showPDfActivity.file.getAbsolutePath();
                String getTittle = "Document";
                // The job is titled Document and uses default print attributes; the adapter is
                // given only the absolute path string.
                printManager.print(getTittle, new PdfPrintAdapter(path), new PrintAttributes.Builder().build());
                break;
            }
            case 1:
            {
                int idx = ShowPDfActivity.startIndex;
                shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("application/pdf");
                shareIntent.putExtra("android.intent.extra.TEXT", "Dear Friend!\n\n The attached pdf is the Resume I created. Kindly Check and respond. Thank you!!!\n\n\n\n\n");
                packageName = showPDfActivity.getApplicationContext().getPackageName();
                // The authority is the package name plus .provider, so it has to match a
                // FileProvider declared for this package, or getUriForFile throws.
                String AuthProvider = packageName + ".provider";
                fileUri = FileProvider.getUriForFile(showPDfActivity, AuthProvider, new File(showPDfActivity.path));
                shareIntent.putExtra("android.intent.extra.STREAM", fileUri);
                // The recipient gets the PDF as the stream extra and the fixed message as text,
                // and the chooser title is fixed text.
                showPDfActivity.startActivity(Intent.createChooser(shareIntent, "Complete action using"));
                break;
            }
            case 2:
            {
                int idx = ShowPDfActivity.startIndex;
                showPDfActivity.onBackPressed();
                break;
            }
            default:
            {
                int idx = ShowPDfActivity.startIndex;
                String path;
                String getTittle;
                // A lastIndex of 1 skips the premium and network checks entirely and copies at
                // once.
                if (ResumeUtils.lastIndex == 1)
                {
                    str = showPDfActivity.filePath;
                    path = ResumeData.pdfDirectoryPath;
                    getTittle = "/";
                    packageName = "Resume_Builder";
                    sharedPreferences = showPDfActivity.getSharedPreferences(packageName, 0);
                    String getKey = "RESUME_NAME";
                    String getResult = sharedPreferences.getString(getKey, "");
                    // Target is pdfDirectoryPath + "/" + RESUME_NAME + "/Resume/", e.g. "/data"
                    // and name "cv1" give "/data/cv1/Resume/"; a missing name gives
                    // "/data//Resume/".
                    String getPath = path + getTittle + getResult + "/Resume/";
                    showPDfActivity.copyFile(str, getPath);
                } else
                {
                    // This branch makes the same copy for premium users, so any change to the
                    // target folder layout has to be made in both branches.
                    boolean isPremiumUser = ResumeUtils.isPremiumUser();
                    if (isPremiumUser)
                    {
                        str = showPDfActivity.filePath;
                        path = ResumeData.pdfDirectoryPath;
                        getTittle = "/";
                        packageName = "Resume_Builder";
                        sharedPreferences = showPDfActivity.getSharedPreferences(packageName, 0);
                        String getKey = "RESUME_NAME";
                        String getResult = sharedPreferences.getString(getKey, "");
                        String getPath = path + getTittle + getResult + "/Resume/";
                        showPDfActivity.copyFile(str, getPath);
                    } else
                    {
                        // When no network is reported, nothing is launched and only a short toast
                        // with the CHECKINTERNET string appears.
                        boolean isNetwork = HomeActivity.isNetworkAvailable(showPDfActivity);
                        if (isNetwork)
                        {
                            intent = new Intent(showPDfActivity, PremiumActivity.class);
                            intent.putExtra("isFromShowPDF", true);
                            // This launch sends request code 1024 and the isFromShowPDF extra; no
                            // copy is made on this path before PremiumActivity starts.
                            showPDfActivity.startActivityForResult(intent, 1024);
                        } else
                        {
                            int getText = R.string.CHECKINTERNET;
                            str = showPDfActivity.getString(getText);
                            int getDuration = Toast.LENGTH_SHORT;
                            Toast.makeText(showPDfActivity, str, getDuration).show();
                        }
                    }
                }
                break;
            }
        }

    }
}
