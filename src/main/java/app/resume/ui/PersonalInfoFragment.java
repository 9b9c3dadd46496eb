/*
 * Shows and edits the personal details of the resume named by the session. onCreateView fills the
 * form from the contact, signature and photo rows of ResumeDatabaseHelper, then shows Save when no
 * contact row exists and Update when one does. The photo and signature paths are kept in photoPath
 * and signPath. They are set while loading and set again in onActivityResult when the
 * pick-and-crop flow or the signature reload returns. Save runs validateForm, copies the fields
 * into SharedPreferences and inserts rows, while Update checks only four fields and rewrites the
 * existing rows by resume name. Both paths end by reloading SelectionActivity's completion flags
 * and moving its pager forward one page.
 */
package app.resume.ui;

import androidx.fragment.app.Fragment;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputEditText;
import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.SelectionActivity;
import com.theartofdev.edmodo.cropper.CropImage;

import app.pdf.PdfLayoutHelper;
import app.session.SessionStore;
import app.resume2.DocumentHelpers;
import app.resume2.ResumeData;
import app.resume3.ResumeDatabaseHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class PersonalInfoFragment extends Fragment implements View.OnClickListener {
    public static final int DEFAULT_STATUS;
    /**
     * Path of the chosen photo, filled from the Photo table on load and from the crop result; an
     * empty value makes validateForm reject Save.
     */
    public String photoPath = "";
    /**
     * Path of the signature image, taken from the signature row only when that file exists on
     * disk; an empty value makes validateForm reject Save.
     */
    public String signPath = "";

    /**
     * Request codes routed by onActivityResult: 111 reloads the signature, 143 carries a picked
     * image to be cropped, and 203 carries the cropped result.
     */
    private static final int RQS_SIGN = 111;
    private static final int RQS_PICK_PHOTO = 143;
    private static final int RQS_CROP_PHOTO = 203;

    public ImageView photoView;
    public TextInputEditText nameField;
    public TextInputEditText phoneField;
    public TextInputEditText dobField;
    public TextInputEditText addressField;
    public TextInputEditText emailField;
    public TextInputEditText cityField;
    public TextInputEditText countryField;
    public RadioButton marriedButton;
    public RadioButton singleButton;
    public RadioButton doNotDisplayButton;
    public ResumeDatabaseHelper dbHelper;
    public SessionStore session;
    /**
     * Set in onCreateView to modernPermissions on API 33 and above and to legacyPermissions below
     * it, because READ_MEDIA_IMAGES exists only from API 33.
     */
    public List permissions = new ArrayList();
    public View rootView;

    /**
     * 0 is married, 1 single and 2 do not display, matching the Mstatus text read in onCreateView;
     * it keeps its previous value when no radio is checked.
     */
    public int maritalStatus;

    public final List legacyPermissions = Arrays.asList(new String[]{
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
    });

    public final List modernPermissions = Collections
            .unmodifiableList(new ArrayList<>(Arrays.asList(new String[]{
                    "android.permission.READ_MEDIA_IMAGES"}
            )));

    static {
        DEFAULT_STATUS = 0;
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Crop result. A null intent gives a null result, so the getUri call throws; that, or an
        // OutOfMemoryError while loading the image into the view, is caught and printed, and the
        // fragment keeps its previous photo.
        if (i == RQS_CROP_PHOTO) {
            try {
                CropImage.ActivityResult result = intent != null ? CropImage.getActivityResult(intent) : null;
                // photoPath is set before the view is touched, so a failure in the display calls
                // below still leaves the new path for Save.
                photoPath = result.getUri().getPath();

                this.photoView.setImageURI(result.getUri());
                this.rootView.findViewById(R.id.photoUploadFrame)
                        .setBackground(requireActivity().getDrawable(R.drawable.personal_rectangular_border_bg));
                this.rootView.findViewById(R.id.tvUpload).setVisibility(View.GONE);
            } catch (OutOfMemoryError | Exception e) {
                e.printStackTrace();
            }
        }
        // A picked image goes to the cropper with a fixed 1:1 ratio, so the stored photo is
        // square; with a null intent getData throws and the catch drops the pick.
        if (i == RQS_PICK_PHOTO) {
            try {
                Uri imageUri = intent.getData();
                Activity activity = requireActivity();
                Intent cropIntent = CropImage.activity(imageUri).setAspectRatio(1, 1).setFixAspectRatio(true).getIntent(activity);
                // Launched through the host activity rather than the fragment, so the result with
                // code 203 comes back to that activity's onActivityResult.
                activity.startActivityForResult(cropIntent, RQS_CROP_PHOTO);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        if (i == RQS_SIGN) {
            // Each signature row overwrites signPath, so the last row decides: an existing file
            // sets the path and a missing file clears it; with no rows signPath keeps its old
            // value.
            Cursor query = dbHelper.getSignature(session.getResumeName());
            if (query.moveToFirst()) {
                do {
                    File file = new File(query.getString(query.getColumnIndex("Sign_Path")));
                    if (file.exists()) {
                        signPath = query.getString(query.getColumnIndex("Sign_Path"));
                        rootView.findViewById(R.id.signUploadLayout).setVisibility(View.GONE);
                    } else {
                        signPath = "";
                    }
                } while (query.moveToNext());
            }
            ((ImageView) rootView.findViewById(R.id.signImageView)).setImageBitmap(BitmapFactory.decodeFile(signPath));
            // The decode just above returns null for an empty path, which clears the image view;
            // only a non-empty path gets the bordered frame and hides the upload prompt.
            if (!signPath.isEmpty()) {
                rootView.findViewById(R.id.signFrameLayout).setBackground(requireActivity().getDrawable(R.drawable.personal_rectangular_border_bg));
                rootView.findViewById(R.id.signUploadLayout).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.activity_personal_information, container, false);
        permissions = Build.VERSION.SDK_INT >= 33 ? modernPermissions : legacyPermissions;
        nameField = rootView.findViewById(R.id.et_personal_name);
        phoneField = rootView.findViewById(R.id.et_personal_phone_number);
        dobField = rootView.findViewById(R.id.et_personal_date_of_birth);
        addressField = rootView.findViewById(R.id.et_personal_address);
        cityField = rootView.findViewById(R.id.et_city);
        countryField = rootView.findViewById(R.id.et_country);
        emailField = rootView.findViewById(R.id.et_personal_mail);
        photoView = rootView.findViewById(R.id.photoImageView);
        marriedButton = rootView.findViewById(R.id.radio_married);
        singleButton = rootView.findViewById(R.id.radio_single);
        doNotDisplayButton = rootView.findViewById(R.id.radio_do_not_display);

        // Indexes 0 to 4 go, in that order, to the photo frame, signature frame, photo view,
        // signature delete icon and date-of-birth field.
        rootView.findViewById(R.id.uploadFrameLayout).setOnClickListener(new ActionClickListener(this, 0));
        rootView.findViewById(R.id.signUploadFrame).setOnClickListener(new ActionClickListener(this, 1));
        // dbHelper and session must exist before the three cursor reads below, which all key on
        // session.getResumeName().
        dbHelper = new ResumeDatabaseHelper(requireActivity());
        session = new SessionStore(requireActivity());
        // Save and Update share onClick, which tells them apart by view id.
        rootView.findViewById(R.id.btnUpdate).setOnClickListener(this);
        rootView.findViewById(R.id.btnSave).setOnClickListener(this);
        this.photoView.setOnClickListener(new ActionClickListener(this, 2));
        this.rootView.findViewById(R.id.iv_sign_delete).setOnClickListener(new ActionClickListener(this, 3));
        dobField.setOnClickListener(new ActionClickListener(this, 4));

        // Makes sure the PDF output folder exists; File.mkdir creates only the final folder, so
        // its parent must already be there.
        File file = new File(ResumeData.pdfDirectoryPath);
        if (!file.exists()) {
            file.mkdir();
        }

        // When several contact rows match this resume, each row overwrites the fields, so the last
        // row's values remain.
        Cursor users = dbHelper.getContactInformation(session.getResumeName());
        String str;
        if (users.moveToFirst()) {
            do {
                nameField.setText(users.getString(users.getColumnIndex("Full_Name")));
                phoneField.setText(users.getString(users.getColumnIndex("Phone")));
                addressField.setText(users.getString(users.getColumnIndex("Address")));
                emailField.setText(users.getString(users.getColumnIndex("E_Mail")));
                cityField.setText(users.getString(users.getColumnIndex("City")));
                countryField.setText(users.getString(users.getColumnIndex("Country")));
                dobField.setText(users.getString(users.getColumnIndex("Dateofbirth")));
                // Mstatus holds maritalStatus as text; a value other than "0", "1" or "2" checks
                // no radio here.
                str = users.getString(users.getColumnIndex("Mstatus"));
                switch (str) {
                    case "0":
                         marriedButton.setChecked(true);
                        break;
                    case "1":
                         singleButton.setChecked(true);
                        break;
                    case "2":
                         doNotDisplayButton.setChecked(true);
                        break;
                }
            } while (users.moveToNext());
            // A contact row already exists, so the button must update it rather than insert
            // another: Save is hidden and Update shown.
            rootView.findViewById(R.id.btnSave).setVisibility(View.GONE);
            rootView.findViewById(R.id.btnUpdate).setVisibility(View.VISIBLE);
        }else {
            // No contact row: the fields are blanked and Save is offered, which inserts the first
            // row.
            nameField.setText("");
            phoneField.setText("");
            dobField.setText("");
            addressField.setText("");
            emailField.setText("");
            cityField.setText("");
            countryField.setText("");
            rootView.findViewById(R.id.btnSave).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.btnUpdate).setVisibility(View.GONE);
        }

        // Same last-row-wins lookup as the 111 branch; a row whose file is gone clears signPath,
        // so Save will ask for a new signature.
        Cursor query = dbHelper.getSignature(session.getResumeName());
        if (query.moveToFirst()) {
            do {
                if (new File(query.getString(query.getColumnIndex("Sign_Path"))).exists()) {
                    signPath = query.getString(query.getColumnIndex("Sign_Path"));
                    rootView.findViewById(R.id.signUploadLayout).setVisibility(View.GONE);
                } else {
                    signPath = "";
                }
            } while (query.moveToNext());
        }
        // signPath starts empty and is set only from the cursor, so the signature appears only
        // when the last row's file exists.
        if (!(signPath == null || signPath.equalsIgnoreCase(""))) {
            ((ImageView) rootView.findViewById(R.id.signImageView)).setImageBitmap(BitmapFactory.decodeFile(signPath));
            rootView.findViewById(R.id.signFrameLayout).setBackground(requireActivity().getDrawable(R.drawable.personal_rectangular_border_bg));
            rootView.findViewById(R.id.signUploadLayout).setVisibility(View.GONE);
        }

        // photoPath takes the last Photo row's value; a stored null returns early, which skips the
        // preview and leaves photoPath null.
        Cursor photo = dbHelper.getPhoto(session.getResumeName());
        if (photo.moveToFirst()) {
            do {
                photoPath = photo.getString(photo.getColumnIndex("Photo_Path"));
            } while (photo.moveToNext());
            if (photoPath == null) {
                return rootView;
            }
        }
        // Unlike the signature, the photo path is shown without a file-existence check; a missing
        // file decodes to null and the image view stays empty.
        if (photoPath != null && !photoPath.equalsIgnoreCase("")) {
            photoView.setImageBitmap(BitmapFactory.decodeFile(photoPath));
            rootView.findViewById(R.id.photoUploadFrame).setBackground(requireActivity().getDrawable(R.drawable.personal_rectangular_border_bg));
            rootView.findViewById(R.id.tvUpload).setVisibility(View.GONE);
        }
        return rootView;
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so each tap reports one error:
     * name, phone, date of birth and email must be filled, then photo and signature must be set,
     * then the email and phone formats must match. Address, city and country may be empty. Returns
     * true only when every check passes.
     */
    public final boolean validateForm() {
        boolean z = false;
        if (Objects.requireNonNull(this.nameField.getText()).toString().isEmpty()) {
            this.nameField.setError(getString(R.string.hint_name));
        } else if (Objects.requireNonNull(this.phoneField.getText()).toString().isEmpty()) {
            this.phoneField.setError(getString(R.string.hint_phone));
        } else if (Objects.requireNonNull(this.dobField.getText()).toString().isEmpty()) {
            this.dobField.setError(getString(R.string.hint_dob));
        } else if (Objects.requireNonNull(this.emailField.getText()).toString().isEmpty()) {
            this.emailField.setError(getString(R.string.error_mail));
        } else if (this.photoPath.isEmpty()) {
            // 0 is Toast.LENGTH_SHORT, also used by the toasts below.
            Toast.makeText(requireActivity(), R.string.photo_required, 0).show();
        } else if (this.signPath.isEmpty()) {
            Toast.makeText(requireActivity(), R.string.signature_required, 0).show();
        } else if (!this.emailField.getText().toString().matches("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+")) {
            Toast.makeText(getContext(), R.string.invalid_email, 0).show();
        } else if (!this.phoneField.getText().toString().matches("[0-9]{10}")) {
            Toast.makeText(getContext(), R.string.invalid_phone, 0).show();
        } else {
            z = true;
        }
        return z;
    }

    @Override
    public final void onClick(View view) {
        // Runs only when validateForm passes; each field is read once into a local and reused for
        // both the preferences and the database.
        if (view.getId() == R.id.btnSave) {
            if (validateForm()) {
                String obj = Objects.requireNonNull(this.nameField.getText()).toString();
                String obj2 = Objects.requireNonNull(this.phoneField.getText()).toString();
                String obj3 = Objects.requireNonNull(this.addressField.getText()).toString();
                String obj4 = Objects.requireNonNull(this.emailField.getText()).toString();
                String obj5 = Objects.requireNonNull(this.cityField.getText()).toString();
                String obj6 = Objects.requireNonNull(this.countryField.getText()).toString();
                String obj7 = Objects.requireNonNull(this.dobField.getText()).toString();
                // str2 is the label written to preferences; it stays "other" when no radio is
                // checked, while maritalStatus then keeps its earlier value (0 on a fresh
                // fragment).
                String str2 = "other";

                if (this.marriedButton.isChecked()) {
                    this.maritalStatus = 0;
                    str2 = "Married";
                } else if (this.singleButton.isChecked()) {
                    this.maritalStatus = 1;
                    str2 = "Single";
                } else if (doNotDisplayButton.isChecked()) {
                    maritalStatus = 2;
                    str2 = "Do Not Display";
                }

                // Each key gets its own editor and an asynchronous apply(), so the writes are
                // queued one after another.
                SharedPreferences.Editor edit = ((SharedPreferences) this.session.preferences).edit();
                edit.putString("USER_NAME", obj);
                edit.apply();
                SharedPreferences.Editor edit2 = ((SharedPreferences) this.session.preferences).edit();
                edit2.putString("USER_PHONE", obj2);
                edit2.apply();
                SharedPreferences.Editor edit3 = ((SharedPreferences) this.session.preferences).edit();
                edit3.putString("USER_ADDRESS", obj3);
                edit3.apply();
                SharedPreferences.Editor edit4 = ((SharedPreferences) this.session.preferences).edit();
                edit4.putString("USER_MAIL", obj4);
                edit4.apply();
                // session.city is also set in memory, so code holding this SessionStore instance
                // sees the city without reading preferences.
                this.session.city = obj5;
                SharedPreferences.Editor edit5 = ((SharedPreferences) this.session.preferences).edit();
                edit5.putString("USER_CITY", obj5);
                edit5.apply();
                SharedPreferences.Editor edit6 = ((SharedPreferences) this.session.preferences).edit();
                edit6.putString("USER_COUNTRY", obj6);
                edit6.apply();
                SharedPreferences.Editor edit7 = ((SharedPreferences) this.session.preferences).edit();
                edit7.putString("DATEOFBIRTH", obj7);
                edit7.apply();
                SharedPreferences.Editor edit8 = ((SharedPreferences) this.session.preferences).edit();
                edit8.putString("MARITAL_STATUS", str2);
                edit8.apply();
                ResumeDatabaseHelper bigDb = this.dbHelper;
                String g = this.session.getResumeName();
                int i = this.maritalStatus;
                // The helper takes resume name, name, address, phone, email, city, country, date
                // of birth and status in that order, so address (obj3) comes before phone (obj2).
                bigDb.insertContactInformation(g, obj, obj3, obj2, obj4, obj5, obj6, obj7, String.valueOf(i));
                // Writes a Photo row next to the contact row, so the next load finds a path for
                // the preview.
                this.dbHelper.insertPhoto(this.session.getResumeName(), this.photoPath);
                // Completion flags are reloaded right after the writes, then the static pager
                // moves forward one page; the Update path ends with the same two steps.
                SelectionActivity.loadCompletionFlags();
                ViewPager viewPager = SelectionActivity.viewPager;
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            } else {
                return;
            }
        } else if (view.getId() == R.id.btnUpdate) {
            // Update checks only the four required text fields; the photo, the signature and the
            // email and phone formats are not checked, and no preferences are written.
            if (PdfLayoutHelper.isEmpty(this.nameField)) {
                this.nameField.setError(getString(R.string.hint_name));
            } else if (PdfLayoutHelper.isEmpty(this.phoneField)) {
                this.phoneField.setError(getString(R.string.hint_phone));
            } else if (PdfLayoutHelper.isEmpty(this.dobField)) {
                this.dobField.setError(getString(R.string.hint_dob));
            } else if (PdfLayoutHelper.isEmpty(this.emailField)) {
                this.emailField.setError(getString(R.string.error_mail));
            } else {
                // The radios are looked up again by id; these are the same views held in the
                // button fields.
                if (((RadioButton) this.rootView.findViewById(R.id.radio_married)).isChecked()) {
                    this.maritalStatus = 0;
                } else if (((RadioButton) this.rootView.findViewById(R.id.radio_single)).isChecked()) {
                    this.maritalStatus = 1;
                } else if (((RadioButton) this.rootView.findViewById(R.id.radio_do_not_display)).isChecked()) {
                    this.maritalStatus = 2;
                }
                ResumeDatabaseHelper contactDb = this.dbHelper;
                String resumeName = this.session.getResumeName();
                String name = this.nameField.getText().toString();
                String address = Objects.requireNonNull(this.addressField.getText()).toString();
                String phone = this.phoneField.getText().toString();
                String mail = this.emailField.getText().toString();
                String city = Objects.requireNonNull(this.cityField.getText()).toString();
                String country = Objects.requireNonNull(this.countryField.getText()).toString();
                String dob = this.dobField.getText().toString();
                String status = String.valueOf(this.maritalStatus);
                // quotes are doubled so the name fits inside the SQL string literal
                String escapedName = resumeName.replace("'", "''");
                // holder is set to the writable database and then cast to SQLiteDatabase for the
                // update; the photo update below does the same.
                contactDb.holder = contactDb.getWritableDatabase();
                // The other columns are added to the values that buildContentValues starts.
                ContentValues values = DocumentHelpers.buildContentValues("Full_Name", name, "Phone", phone);
                values.put("E_Mail", mail);
                values.put("Address", address);
                values.put("City", city);
                values.put("Country", country);
                values.put("Dateofbirth", dob);
                values.put("Mstatus", status);
                ((SQLiteDatabase) contactDb.holder).update("Contact_Information", values, "Resume_Name='" + escapedName + "'", null);
                // Every Contact_Information row with this resume name received the new values, and
                // with no matching row nothing changed; the Photo table is now rewritten the same
                // way with the current photoPath.
                ResumeDatabaseHelper photoDb = this.dbHelper;
                String currentPhotoPath = this.photoPath;
                String photoResumeName = this.session.getResumeName();
                String escapedPhotoName = photoResumeName.replace("'", "''");
                photoDb.holder = photoDb.getWritableDatabase();
                ContentValues photoValues = new ContentValues();
                photoValues.put("Photo_Path", currentPhotoPath);
                ((SQLiteDatabase) photoDb.holder).update("Photo", photoValues, "Resume_Name='" + escapedPhotoName + "'", null);
                SelectionActivity.loadCompletionFlags();
                ViewPager viewPager2 = SelectionActivity.viewPager;
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
            }
        }
    }
}
