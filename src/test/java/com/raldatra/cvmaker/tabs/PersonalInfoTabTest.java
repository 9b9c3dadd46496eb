/*
 * Tests the personal-information tab, index 0: contact fields, photo picking and cropping, and
 * drawing a signature on SignatureActivity. Because the photo and signature flows start activities
 * for result, the tests play them out by hand. They take the intent the editor started, build the
 * target activity from it when needed, and feed the result back to the editor through
 * receiveResult. The Contact_Information, Photo and Signature tables are counted per résumé to
 * confirm what was written. Reopening the editor proves that saved values are loaded back.
 */
package com.raldatra.cvmaker.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.resume.ui.PersonalInfoFragment;

import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.SelectionActivity;
import com.raldatra.cvmaker.activity.SignatureActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Native graphics make bitmaps hold real pixels, so the crop size and stroke colours can be
 * checked. The qualifiers fix the screen size and density the views lay out in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PersonalInfoTabTest {
    private static final String NAME = "Ann CV";
    private ActivityController<SelectionActivity> editor;
    private PersonalInfoFragment tab;

    @Before
    public void setUp() {
        // The photo chain starts with this permission. Granting it up front lets the click go on
        // to the picker.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        TabsFixture.create(NAME);
        editor = TabsFixture.open();
        tab = TabsFixture.tab(0);
    }

    /**
     * Fills every text field, the date of birth through its picker (zero-based month 4 becomes
     * "07-05-1990"), and the single status.
     */
    private void fillText() {
        TabsFixture.type(tab.nameField, "Ann Lee");
        TabsFixture.type(tab.phoneField, "0123456789");
        TabsFixture.type(tab.emailField, "ann@mail.org");
        TabsFixture.type(tab.addressField, "Main St 1");
        TabsFixture.type(tab.cityField, "Oslo");
        TabsFixture.type(tab.countryField, "Norway");
        tab.dobField.performClick();
        TabsFixture.idle();
        TabsFixture.pickDate(1990, 4, 7);
        tab.singleButton.setChecked(true);
    }

    /** Picks a 200x100 picture through the real chain: permission, ACTION_PICK, crop stand-in. */
    private void pickPhoto() throws Exception {
        // Writes a 200x100 solid red PNG to the cache directory, so the crop result can be told
        // apart by size and colour.
        File picture = new File(TabsFixture.context().getCacheDir(), "picked.png");
        Bitmap wide = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        wide.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            wide.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tab.photoView.performClick();
        TabsFixture.idle();
        ShadowActivity selection = shadowOf(editor.get());
        ShadowActivity.IntentForResult pick = selection.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Answers the ACTION_PICK request with the file's Uri, as a gallery app would.
        selection.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        TabsFixture.idle();
        ShadowActivity.IntentForResult crop = selection.getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        // Runs the real crop screen on the intent the editor sent, then hands its result code and
        // data back as the crop result.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        selection.receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        TabsFixture.idle();
    }

    /** Opens the signature screen from the tab, draws a stroke, saves, and returns to the tab. */
    private SignatureActivity drawSignature() {
        // Clicking iv_sign_delete is what opens the signature screen, judging by the started
        // intent asserted next.
        tab.rootView.findViewById(R.id.iv_sign_delete).performClick();
        TabsFixture.idle();
        ShadowActivity selection = shadowOf(editor.get());
        ShadowActivity.IntentForResult sign = selection.getNextStartedActivityForResult();
        assertEquals(SignatureActivity.class.getName(), sign.intent.getComponent().getClassName());
        SignatureActivity screen = Robolectric.buildActivity(SignatureActivity.class, sign.intent).setup().get();
        TabsFixture.idle();
        // A horizontal stroke along y=100. The editImg click between the two strokes clears it,
        // which is why the pixel at (50, 100) is later white.
        stroke(screen, 10, 100, 200, 100);
        screen.findViewById(R.id.editImg).performClick();
        stroke(screen, 100, 10, 100, 200);
        // Clicking txtClearSign finishes the screen after storing the drawing, as the isFinishing
        // assertion and the Signature row show.
        screen.findViewById(R.id.txtClearSign).performClick();
        TabsFixture.idle();
        assertTrue(screen.isFinishing());
        // The editor gets RESULT_OK with no data, so the tab must find the signature path without
        // any result extras.
        selection.receiveResult(sign.intent, Activity.RESULT_OK, null);
        TabsFixture.idle();
        return screen;
    }

    private static void stroke(SignatureActivity screen, float x1, float y1, float x2, float y2) {
        // One stroke is a down, a move to the midpoint, and an up, all sharing the down time t and
        // spaced 10 ms apart.
        long t = SystemClock.uptimeMillis();
        screen.signatureView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        screen.signatureView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
        screen.signatureView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    @Test
    public void photoIsPickedCroppedSquareAndShown() throws Exception {
        pickPhoto();
        assertFalse(tab.photoPath.isEmpty());
        Bitmap cropped = BitmapFactory.decodeFile(tab.photoPath);
        // The 200x100 picture comes back as a 100x100 square, and its centre pixel (50, 50) is
        // still red.
        assertEquals(100, cropped.getWidth());
        assertEquals(100, cropped.getHeight());
        assertEquals(Color.RED, cropped.getPixel(50, 50));
        assertEquals(View.GONE, tab.rootView.findViewById(R.id.tvUpload).getVisibility());
        assertNotNull(tab.photoView.getDrawable());
    }

    @Test
    public void signatureDrawnAndSavedIsWrittenRecordedAndFoundBySave() throws Exception {
        SignatureActivity screen = drawSignature();
        assertEquals(1, TabsFixture.rows("Signature", NAME));
        File png = new File(screen.signaturePath);
        assertTrue(png.exists());
        Bitmap drawn = BitmapFactory.decodeFile(png.getPath());
        // (100, 150) lies on the vertical stroke x=100 from y=10 to y=200, so it is black. (50,
        // 100) lies on the first, cleared stroke, so it is white.
        assertEquals(Color.BLACK, drawn.getPixel(100, 150));
        assertEquals(Color.WHITE, drawn.getPixel(50, 100));
        assertEquals(screen.signaturePath, tab.signPath);
        assertEquals(View.GONE, tab.rootView.findViewById(R.id.signUploadLayout).getVisibility());

        fillText();
        pickPhoto();
        tab.rootView.findViewById(R.id.btnSave).performClick();
        TabsFixture.idle();
        assertEquals(1, TabsFixture.rows("Contact_Information", NAME));
        assertEquals(1, TabsFixture.rows("Photo", NAME));
        // A save with the text, photo and signature in place writes both rows and advances the
        // pager to tab 1.
        assertEquals(1, SelectionActivity.viewPager.getCurrentItem());

        // Built without an intent, the signature screen shows the stored image and hides the
        // drawing area. txtSaveSign shows the drawing area again.
        SignatureActivity again = Robolectric.buildActivity(SignatureActivity.class).setup().get();
        assertEquals(View.VISIBLE, again.signatureImage.getVisibility());
        assertEquals(View.GONE, again.signatureContainer.getVisibility());
        again.findViewById(R.id.txtSaveSign).performClick();
        assertEquals(View.VISIBLE, again.signatureContainer.getVisibility());
    }

    @Test
    public void savedDetailsShowOnReopenAndUpdateInPlace() throws Exception {
        drawSignature();
        fillText();
        pickPhoto();
        // Kept so the reopened tab can be checked for the same path.
        String photo = tab.photoPath;
        tab.rootView.findViewById(R.id.btnSave).performClick();
        TabsFixture.idle();
        editor.pause().stop().destroy();

        editor = TabsFixture.open();
        tab = TabsFixture.tab(0);
        assertEquals("Ann Lee", tab.nameField.getText().toString());
        assertEquals("0123456789", tab.phoneField.getText().toString());
        assertEquals("07-05-1990", tab.dobField.getText().toString());
        assertEquals("ann@mail.org", tab.emailField.getText().toString());
        assertEquals("Main St 1", tab.addressField.getText().toString());
        assertEquals("Oslo", tab.cityField.getText().toString());
        assertEquals("Norway", tab.countryField.getText().toString());
        assertTrue(tab.singleButton.isChecked());
        assertEquals(photo, tab.photoPath);
        assertNotNull(tab.photoView.getDrawable());
        assertFalse(tab.signPath.isEmpty());
        assertEquals(View.GONE, tab.rootView.findViewById(R.id.btnSave).getVisibility());
        assertEquals(View.VISIBLE, tab.rootView.findViewById(R.id.btnUpdate).getVisibility());

        TabsFixture.type(tab.nameField, "Ann Berg");
        tab.marriedButton.setChecked(true);
        pickPhoto();
        String newPhoto = tab.photoPath;
        // A second pick yields a new path, so the update must store the new one.
        assertFalse(newPhoto.equals(photo));
        tab.rootView.findViewById(R.id.btnUpdate).performClick();
        TabsFixture.idle();
        assertEquals(1, TabsFixture.rows("Contact_Information", NAME));
        // The row counts stay at 1, so update rewrote both rows in place.
        assertEquals(1, TabsFixture.rows("Photo", NAME));
        editor.pause().stop().destroy();
        editor = TabsFixture.open();
        tab = TabsFixture.tab(0);
        assertEquals("Ann Berg", tab.nameField.getText().toString());
        assertTrue(tab.marriedButton.isChecked());
        assertEquals(newPhoto, tab.photoPath);
    }

    private void save() {
        tab.rootView.findViewById(R.id.btnSave).performClick();
        TabsFixture.idle();
    }

    @Test
    public void saveFlagsEachMissingRequiredField() throws Exception {
        // Each save flags the first missing field in turn: name, phone, date of birth, then email.
        save();
        assertEquals(tab.getString(R.string.hint_name), tab.nameField.getError().toString());
        TabsFixture.type(tab.nameField, "Ann Lee");
        save();
        assertEquals(tab.getString(R.string.hint_phone), tab.phoneField.getError().toString());
        TabsFixture.type(tab.phoneField, "0123456789");
        save();
        assertEquals(tab.getString(R.string.hint_dob), tab.dobField.getError().toString());
        tab.dobField.performClick();
        TabsFixture.idle();
        TabsFixture.pickDate(1990, 4, 7);
        // Picking a date clears the date-of-birth error.
        assertNull(tab.dobField.getError());
        save();
        assertEquals(tab.getString(R.string.error_mail), tab.emailField.getError().toString());
        TabsFixture.type(tab.emailField, "ann@mail.org");
        save();
        // Once every text field passes, save reports by toast. Picking a photo changes which toast
        // is shown.
        assertEquals(tab.getString(2131886505), ShadowToast.getTextOfLatestToast());
        pickPhoto();
        save();
        assertEquals(tab.getString(2131886496), ShadowToast.getTextOfLatestToast());
        // Every refused save left both tables empty and the pager on tab 0.
        assertEquals(0, TabsFixture.rows("Contact_Information", NAME));
        assertEquals(0, SelectionActivity.viewPager.getCurrentItem());
    }
}
