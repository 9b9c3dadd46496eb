/*
 * Handles a click on one row of PdfListAdapter and chooses its behaviour from the action code it
 * was built with. Code 0 opens a dialog whose two views hand off to DeleteFileListener and
 * DialogDismissClickListener. Code 1 shares the PDF through the system chooser, and any other code
 * opens the file through PdfListAdapter.openPdf. The name and path are read from the adapter's
 * lists by the stored position at click time, not at bind time.
 */
package app.resume;

import com.raldatra.cvmaker.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.List;

import androidx.core.content.ContextCompat;
import app.promo.DialogDismissClickListener;

public final class ResumeActionListener implements View.OnClickListener {
    /**
     * Set by PdfListAdapter.onBindViewHolder to 0, 1, 2 or 3.
     */
    public final int action;
    public final PdfListAdapter adapter;
    public final int position;
    public ResumeActionListener(PdfListAdapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                PdfListAdapter adapter = this.adapter;
                int position = this.position;
                Dialog dialog = new Dialog(adapter.activity);
                dialog.setContentView(2131492929);
                Window window = dialog.getWindow();
                Activity activity = adapter.activity;
                window.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.bg_dialog_rounded));
                // The width is 85% of the screen width, truncated to int; for example, 1080 px
                // gives 918. The -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height fits the
                // content.
                dialog.getWindow().setLayout((int) (adapter.activity.getResources().getDisplayMetrics().widthPixels * 0.85), -2);
                dialog.show();
                // The dialog's views can be looked up only because setContentView already ran.
                // DeleteFileListener receives the adapter, the position and this dialog, together
                // with its own code 1.
                dialog.findViewById(2131296813).setOnClickListener(new DeleteFileListener(adapter, position, dialog, 1));
                dialog.findViewById(2131296428).setOnClickListener(new DialogDismissClickListener(dialog, 4));
                break;
            }
            case 1: {
                PdfListAdapter adapter = this.adapter;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("application/pdf");
                List pdfNames = adapter.pdfNames;
                int position = this.position;
                intent.putExtra("android.intent.extra.SUBJECT", (String) pdfNames.get(position));
                intent.putExtra("android.intent.extra.TEXT", "Dear Friend!\n\n The attached pdf is the Resume I created. Kindly Check and respond. Thank you!!!\n\n\n\n\n");
                Activity activity = adapter.activity;
                // FileProvider.getUriForFile throws IllegalArgumentException unless a provider is
                // declared with this authority and the file lies inside one of its configured
                // paths. The resulting content URI lets the receiving app read the PDF without
                // direct file access.
                String authority = activity.getApplicationContext().getPackageName() + ".provider";
                intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(activity, authority, new File((String) adapter.pdfPaths.get(position))));
                // createChooser shows the app picker on every share instead of using a remembered
                // default.
                activity.startActivity(Intent.createChooser(intent, "Complete action using"));
                break;
            }
            case 2: {
                PdfListAdapter adapter = this.adapter;
                adapter.openPdf((String) adapter.pdfPaths.get(this.position));
                break;
            }
            // Action 3, the whole-row click, arrives here and behaves exactly like the open icon.
            default: {
                PdfListAdapter adapter = this.adapter;
                adapter.openPdf((String) adapter.pdfPaths.get(this.position));
                break;
            }
        }
    }
}
