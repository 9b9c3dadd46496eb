package app.resume2;

import W0.h_2;
import W0.y_2;

import app.resume3.ResumeDatabaseHelper;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.itextpdf.text.Chunk;
import java.io.File;
import java.util.ArrayList;

import app.session.SessionStore;

// Background task that builds a resume PDF, shows a progress dialog while working,
// marks the resume as done in the database and opens the finished PDF.
public final class ResumePdfTask extends AsyncTask<Object, Object, Object> {

    public final Chunk bulletChunkAlt;
    public final String outputDir;
    public ArrayList years;
    public Dialog progressDialog;
    public ResumeDatabaseHelper dbHelper;
    @SuppressLint("StaticFieldLeak")
    public final Context context;
    public SessionStore profile;

    @Override
    public final void onPostExecute(Object pdfStatus) {
        // The background result must be a String, or this cast throws a ClassCastException.
        String res = (String) pdfStatus;

        // Dismiss progress dialog
        progressDialog.dismiss();

        // Mark the resume as completed in the database
        Context c = context;
        // This update runs before the result is checked, so the resume is marked done whether or
        // not the PDF was created.
        dbHelper = new ResumeDatabaseHelper(c);
        profile = new SessionStore(c);
        // Single quotes are doubled so the name stays inside the quoted SQL literal of the where
        // clause. For example, Jo's CV becomes Jo''s CV.
        String resumeName = profile.getResumeName().replace("'", "''");
        dbHelper.holder = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("Resume_Status", "1");
        ((SQLiteDatabase) dbHelper.holder).update("Resume", values, "Resume_Name='" + resumeName + "'", null);

        // Check PDF creation status
        String status = res;
        // Only this exact text counts as success. Any other result shows the error toast, and a
        // null result throws here.
        if (status.equals("PDF File is created!")) {
            String outputFile;

            // Determine the output PDF file based on the selected template
            switch (ResumeData.templateIndex) {
                case 1:
                    // The file name uses the unescaped resume name plus the two-digit template
                    // number. For example, template 3 and name CV give outputDir/CV-03.pdf.
                    outputFile = outputDir + File.separator + profile.getResumeName() + "-01.pdf";
                    break;
                case 2:
                    outputFile = outputDir + File.separator + profile.getResumeName() + "-02.pdf";
                    break;
                case 3:
                    outputFile = outputDir + File.separator + profile.getResumeName() + "-03.pdf";
                    break;
                case 4:
                    outputFile = outputDir + File.separator + profile.getResumeName() + "-04.pdf";
                    break;
                case 5:
                    outputFile = outputDir + File.separator + profile.getResumeName() + "-05.pdf";
                    break;
                case 6:
                    outputFile = outputDir + File.separator + profile.getResumeName() + "-06.pdf";
                    break;
                case 7:
                    outputFile = outputDir + File.separator + profile.getResumeName() + "-07.pdf";
                    break;
                case 8:
                    outputFile = outputDir + File.separator + profile.getResumeName() + "-08.pdf";
                    break;
                case 9:
                    outputFile = outputDir + File.separator + profile.getResumeName() + "-09.pdf";
                    break;
                case 10:
                    outputFile = outputDir + File.separator + profile.getResumeName() + "-10.pdf";
                    break;
                case 11:
                    outputFile = outputDir + File.separator + profile.getResumeName() + "-11.pdf";
                    break;
                case 12:
                    outputFile = outputDir + File.separator + profile.getResumeName() + "-12.pdf";
                    break;
                case 13:
                    outputFile = outputDir + File.separator + profile.getResumeName() + "-13.pdf";
                    break;
                case 14:
                    outputFile = outputDir + File.separator + profile.getResumeName() + "-14.pdf";
                    break;
                case 15:
                    outputFile = outputDir + File.separator + profile.getResumeName() + "-15.pdf";
                    break;
                case 16:
                    outputFile = outputDir + File.separator + profile.getResumeName() + "-16.pdf";
                    break;
                case 17:
                    outputFile = outputDir + File.separator + profile.getResumeName() + "-17.pdf";
                    break;
                case 18:
                    outputFile = outputDir + File.separator + profile.getResumeName() + "-18.pdf";
                    break;
                // A template outside 1 to 18 returns without opening a viewer or showing a toast,
                // after the status has already been stored.
                default:
                    return;
            }

            // Open the generated PDF in the viewer
            openPdfViewer(outputFile);
        } else {
            // Show error message if PDF creation failed
            Toast.makeText(c, R.string.err_unknown_error_please_try_again_later, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onPreExecute() {
        // Inflate progress view and show progress dialog
        Context context = this.context;
        // With a null parent, the root layout parameters from the layout file are not applied, and
        // the dialog window sizes the view.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.progress_dialog, null);
        progressDialog = new Dialog(context);
        progressDialog.setContentView(view);
        // The dialog cannot be cancelled, so it stays up until onPostExecute dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Loop the Lottie animation in the progress dialog and start it
        LottieAnimationView animationView = (LottieAnimationView) view.findViewById(R.id.lottieAnimationView);
        y_2 animation = animationView.D;
        animation.x.setRepeatCount(-1);
        animationView.J.add(h_2.PLAY_OPTION);
        animation.j();
    }

}
