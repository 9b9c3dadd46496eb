package app.resume;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.resume2.ResumeData;
import app.resume2.ResumeUtils;

import java.io.File;


/**
 * Confirms a deletion. Type 0 and the default case need a ResumeListAdapter and type 1 a
 * PdfListAdapter, otherwise the cast throws ClassCastException.
 */
public final class DeleteFileListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final Dialog dialog;

    public DeleteFileListener(RecyclerView.Adapter adapter, int position, Dialog dialog, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ResumeListAdapter resumeListAdapter = (ResumeListAdapter) this.adapter;
                int position = this.position;
                Dialog dialog = this.dialog;
                // The path is the output folder plus the item name,
                // e.g. "/storage/emulated/0/Download/CV Builder/MyCV".
                File file = new File(ResumeData.pdfDirectoryPath + File.separator + ((String) resumeListAdapter.items.get(position)));
                // If the file is missing, no message is shown and the dialog stays open.
                if (!file.exists()) {
                    return;
                }
                // This runs before the delete is attempted, so it also fires when deletion fails.
                resumeListAdapter.exportResume.deleteResume((String) resumeListAdapter.items.get(position));
                if (ResumeUtils.deleteRecursively(file)) {
                    Toast.makeText(resumeListAdapter.activity, 2131886297, 0).show();
                    // The list entry is removed only after a successful delete, and only then does
                    // the dialog close.
                    resumeListAdapter.items.remove(position);
                    resumeListAdapter.notifyDataSetChanged();
                    dialog.dismiss();
                    return;
                }
                // On failure the list and dialog are left unchanged.
                Toast.makeText(resumeListAdapter.activity, 2131886299, 0).show();
                return;
            }
            case 1: {
                PdfListAdapter pdfListAdapter = (PdfListAdapter) this.adapter;
                int position = this.position;
                Dialog dialog = this.dialog;
                // If the PDF is missing, nothing changes and no message appears.
                if (new File((String) pdfListAdapter.pdfPaths.get(position)).exists()) {
                    if (new File((String) pdfListAdapter.pdfPaths.get(position)).delete()) {
                        Toast.makeText(pdfListAdapter.activity, 2131886298, 0).show();
                        pdfListAdapter.pdfNames.remove(position);
                        pdfListAdapter.pdfPaths.remove(position);
                        pdfListAdapter.notifyDataSetChanged();
                        dialog.dismiss();
                        return;
                    }
                    Toast.makeText(pdfListAdapter.activity, 2131886299, 0).show();
                    return;
                }
                return;
            }
            // Identical to type 0 except for the success message resource.
            default: {
                ResumeListAdapter resumeListAdapter = (ResumeListAdapter) this.adapter;
                int position = this.position;
                Dialog dialog = this.dialog;
                File file = new File(ResumeData.pdfDirectoryPath + File.separator + ((String) resumeListAdapter.items.get(position)));
                if (!file.exists()) {
                    return;
                }
                resumeListAdapter.exportResume.deleteResume((String) resumeListAdapter.items.get(position));
                if (ResumeUtils.deleteRecursively(file)) {
                    Toast.makeText(resumeListAdapter.activity, 2131886298, 0).show();
                    resumeListAdapter.items.remove(position);
                    resumeListAdapter.notifyDataSetChanged();
                    dialog.dismiss();
                    return;
                }
                Toast.makeText(resumeListAdapter.activity, 2131886299, 0).show();
                return;
            }
        }
    }
}
