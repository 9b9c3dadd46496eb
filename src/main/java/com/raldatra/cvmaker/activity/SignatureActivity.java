/*
 * Lets the user draw a signature on a SignatureCanvasView, or view one stored earlier for the
 * current résumé, with an optional native or cross-promotion ad. onCreate first picks the ad from
 * SplashActivity.adsUnitsList and the "signature_activity_frequency" count. It then builds a
 * signature directory, hides the preview views and adds the canvas. Last, it queries
 * ResumeDatabaseHelper for saved signatures, which can switch the screen to preview mode. Save,
 * clear, edit and ad clicks go to SignatureClickListener with indices 0 to 4, and SessionStore's
 * résumé name keys both the file name and the database lookup.
 */
package com.raldatra.cvmaker.activity;

import app.ui.AdPromotionBinder;
import app.ui.SignatureCanvasView;
import app.ui.SignatureClickListener;

import app.cache.AdLayoutCallback;

import app.resume2.ResumeData;
import app.resume2.ResumeUtils;

import app.resume3.ResumeDatabaseHelper;

import app.session.SessionStore;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldatra.cvmaker.MyApplication;
import com.raldatra.cvmaker.R;

import com.google.android.gms.ads.nativead.NativeAdOptions;
import e2.c_2;
import e2.d_2;
import e2.e_2;
import e2.f_2;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.Random;

public class SignatureActivity extends AppCompatActivity {
    /**
     * Static, so a bitmap held here outlives any single activity instance.
     */
    public static Bitmap signatureBitmap;
    public LinearLayout containerLayout;
    public ImageView signatureImage;
    public ImageView emptyImage;
    public TextView clearButton, saveButton, editButton;
    public SignatureCanvasView signatureView;
    public LinearLayout signatureContainer;
    public String signaturePath;

    public SessionStore userSession;
    public ResumeDatabaseHelper dbHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature);

        FrameLayout mAdViewBannerSignature = findViewById(R.id.banner_container);
        RelativeLayout cross_banner_layout = findViewById(R.id.cross_native_layout);
        RelativeLayout mAdViewNativeSignature = findViewById(R.id.nativeSignature);
        TextView textViewSponsor = findViewById(R.id.textViewSponsor);
        if (!ResumeUtils.isPremiumUser()) {


            if (MyApplication.isAdsEnabled()) {
                for (int i = 0; i < SplashActivity.adsUnitsList.size(); i++) {
                    // Same selection rule as the settings banner, for units named
                    // "signature_screen_native_ad": an ad shows while frequency exceeds the stored
                    // count, and each shown ad raises that count by one.
                    if (SplashActivity.adsUnitsList.get(i).getAdsName().equals("signature_screen_native_ad")) {
                        if (SplashActivity.adsUnitsList.get(i).getEnableAds() && SplashActivity.adsUnitsList.get(i).getFrequency() > MyApplication.prefs.getInt("signature_activity_frequency", 0)) {

                            String nativeAdSignatureId;
                            if (SplashActivity.adsUnitsList.get(i).getAdsType().equals("ad_unit")) {
                                if (SplashActivity.adsUnitsList.get(i).getIdAds() != null && !SplashActivity.adsUnitsList.get(i).getIdAds().isEmpty())
                                    nativeAdSignatureId = SplashActivity.adsUnitsList.get(i).getIdAds();
                                else
                                    nativeAdSignatureId = getString(R.string.native_Signature);
                                // The c_2 builder gets the unit id, or the native_Signature
                                // resource when the id is null or empty. It then gets two
                                // callbacks that share the ad views: AdLayoutCallback with 6, and
                                // AdPromotionBinder with the list index and 12.
                                c_2 builder = new c_2(this, nativeAdSignatureId);
                                builder.b(new AdLayoutCallback(
                                        SignatureActivity.this, cross_banner_layout, mAdViewBannerSignature, mAdViewNativeSignature, textViewSponsor, 6
                                ));
                                builder.c(new AdPromotionBinder(SignatureActivity.this, i,
                                        cross_banner_layout, mAdViewBannerSignature, mAdViewNativeSignature, textViewSponsor, 12));
                                // Default NativeAdOptions are supplied before builder.a() produces
                                // the d_2 loader that sends the f_2 request.
                                builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
                                d_2 adLoader = builder.a();
                                e_2 adRequestOptions = new e_2(5);
                                adLoader.a(new f_2(adRequestOptions));

                                // Counted when the request is sent, whether or not an ad arrives.
                                int frequency = MyApplication.prefs.getInt("signature_activity_frequency", 0);
                                MyApplication.prefsEditor.putInt("signature_activity_frequency", frequency + 1).apply();

                            } else if (SplashActivity.adsUnitsList.get(i).getAdsType().equals("cross_promotion")) {
                                // Cross promotion keeps the native container visible, because
                                // showCrossPromotion fills views inside nativeSignature.
                                cross_banner_layout.setVisibility(View.VISIBLE);
                                mAdViewBannerSignature.setVisibility(View.GONE);
                                mAdViewNativeSignature.setVisibility(View.VISIBLE);
                                textViewSponsor.setVisibility(View.GONE);
                                showCrossPromotion();

                                int frequency = MyApplication.prefs.getInt("signature_activity_frequency", 0);
                                MyApplication.prefsEditor.putInt("signature_activity_frequency", frequency + 1).apply();

                            }
                        } else {
                            // Once the count reaches the frequency, or the unit is disabled, all
                            // four ad views are hidden.
                            cross_banner_layout.setVisibility(View.GONE);
                            mAdViewBannerSignature.setVisibility(View.GONE);
                            mAdViewNativeSignature.setVisibility(View.GONE);
                            textViewSponsor.setVisibility(View.GONE);
                        }

                    }
                }

            }


        }


        clearButton = findViewById(R.id.txtClearSign);
        editButton = findViewById(R.id.editImg);
        saveButton = findViewById(R.id.txtSaveSign);
        signatureImage = findViewById(R.id.imgSignature);
        emptyImage = findViewById(R.id.empty_view);
        signatureContainer = findViewById(R.id.container);

        userSession = new SessionStore(this);
        dbHelper = new ResumeDatabaseHelper(this);
        // nextInt(17) gives 0 to 16, so the suffix is 28 to 44. A résumé "cv" with suffix 30 gives
        // the directory baseDir/cv30.
        int randomNumberSignature = new Random().nextInt(17) + 28;
        // The directory is pdfDirectoryPath/<résumé name><suffix>. The suffix is drawn anew in
        // each onCreate, so later visits may use a different directory; an earlier signature is
        // found through the path stored in the database instead.
        String parentDirSignature = ResumeData.pdfDirectoryPath + File.separator + userSession.getResumeName() + randomNumberSignature;
        Log.e("TAG", "PARENTDIRECTORY: " + parentDirSignature);
        File file = new File(parentDirSignature);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Both directory levels exist before signaturePath points inside "Resume Sign", so a save
        // into it finds the folder present.
        if (!new File(parentDirSignature + File.separator + "Resume Sign").exists()) {
            new File(parentDirSignature + File.separator + "Resume Sign").mkdirs();
        }
        // The file name is the résumé name, so each résumé keeps one signature file per directory.
        signaturePath = parentDirSignature + File.separator + "Resume Sign" + File.separator + userSession.getResumeName() + ".png";
        Log.e("jjjj", "StoredPath: " + signaturePath);
        signatureView = new SignatureCanvasView(this,SignatureActivity.this);
        signatureView.setBackgroundColor(Color.WHITE);
        // Width and height of -1 are MATCH_PARENT, so the canvas fills the container;
        // containerLayout keeps a second reference to that container.
        signatureContainer.addView(signatureView, -1, -1);
        containerLayout = signatureContainer;
        // Drawing mode is the default: the preview, the empty image and save stay hidden until a
        // stored signature row changes them.
        signatureImage.setVisibility(View.GONE);
        emptyImage.setVisibility(View.GONE);
        saveButton.setVisibility(View.GONE);
        saveButton.setOnClickListener(new SignatureClickListener(SignatureActivity.this, 0));
        clearButton.setOnClickListener(new SignatureClickListener(SignatureActivity.this, 1));

        SignatureCanvasView signatureCanvasView = signatureView;
        // Clears any stroke on the new canvas and redraws it before editing starts.
        signatureCanvasView.path.reset();
        signatureCanvasView.invalidate();
        editButton.setOnClickListener(new SignatureClickListener(SignatureActivity.this, 2));

        // One pass per stored row for this résumé name, and each row overwrites the visibility set
        // by the one before, so with several rows the last one decides. With no rows, the canvas,
        // clear and edit buttons stay shown and save stays hidden.
        Cursor cursor = dbHelper.getSignature(userSession.getResumeName());
        if (cursor.moveToFirst()) {
            do {
                // A row whose file still exists is shown as an image; a row whose file is gone
                // shows the empty placeholder. In both cases the canvas, clear and edit buttons
                // hide and save appears.
                if (new File(cursor.getString(cursor.getColumnIndex("Sign_Path"))).exists()) {
                    signatureContainer.setVisibility(View.GONE);
                    clearButton.setVisibility(View.GONE);
                    editButton.setVisibility(View.GONE);
                    signatureImage.setVisibility(View.VISIBLE);
                    Uri uriii = Uri.fromFile(new File(cursor.getString(cursor.getColumnIndex("Sign_Path"))));
                    Log.e("TAG", "uriii:" + uriii);
                    signatureImage.setImageURI(uriii);
                    emptyImage.setVisibility(View.GONE);
                } else {
                    signatureContainer.setVisibility(View.GONE);
                    signatureImage.setVisibility(View.GONE);
                    clearButton.setVisibility(View.GONE);
                    editButton.setVisibility(View.GONE);
                    emptyImage.setVisibility(View.VISIBLE);
                }
                saveButton.setVisibility(View.VISIBLE);
            } while (cursor.moveToNext());
        }

    }



    public void showCrossPromotion() {
        // This local cross_banner_layout is the nativeSignature container, not the
        // cross_native_layout view used in onCreate. It becomes the click target for index 3, and
        // the install button takes index 4.
        RelativeLayout cross_banner_layout = findViewById(R.id.nativeSignature);
        ImageView cross_banner_ad_icon = findViewById(R.id.cross_banner_ad_icon);
        ImageView cross_banner_ad_img = findViewById(R.id.cross_banner_ad_img);
        TextView cross_banner_ad_install = findViewById(R.id.cross_banner_ad_install);
        TextView cross_banner_ad_title = findViewById(R.id.cross_banner_ad_title);
        TextView cross_banner_ad_desc = findViewById(R.id.cross_banner_ad_desc);

        // Icon, image, headline and body all come from SplashActivity.adsParser, which must be set
        // before this runs.
        com.bumptech.glide.Glide.with(SignatureActivity.this)
                .load(SplashActivity.adsParser.getIconUrl()).into(cross_banner_ad_icon);

        com.bumptech.glide.Glide.with(SignatureActivity.this)
                .load(SplashActivity.adsParser.getImageUrl()).into(cross_banner_ad_img);

        cross_banner_ad_title.setText(SplashActivity.adsParser.getHeadline());

        cross_banner_ad_desc.setText(SplashActivity.adsParser.getBody());


        cross_banner_layout.setOnClickListener(new SignatureClickListener(SignatureActivity.this, 3));

        cross_banner_ad_install.setOnClickListener(new SignatureClickListener(SignatureActivity.this, 4));

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishes for the item with this id, and still passes every item on to the superclass.
        if (item.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }





    @Override
    public void onResume() {
        super.onResume();
    }
}
