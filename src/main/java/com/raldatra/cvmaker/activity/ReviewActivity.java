/*
 * Shows a rating screen with five radio buttons and a comment box, with a ReviewClickListener for
 * each action: submit with code 0, cancel with code 1 and close with code 2. The window background
 * is cleared and the keyboard is hidden during setup.
 */
package com.raldatra.cvmaker.activity;

import app.ui.ReviewClickListener;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;

import com.raldatra.cvmaker.R;

import androidx.appcompat.app.AppCompatActivity;

public class ReviewActivity extends AppCompatActivity {

    public boolean isSubmitted = false;
    public static final int DEFAULT_VALUE = 0;
    public String reviewText;
    public EditText commentField;
    public ProgressDialog progressDialog;
    public RadioButton ratingButton1, ratingButton2, ratingButton3, ratingButton4, ratingButton5;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review);
        getWindow().setBackgroundDrawable(null);
        commentField = findViewById(R.id.et_comment);
        findViewById(R.id.tv_submit).setOnClickListener(new ReviewClickListener(this, 0));
        ratingButton1 = findViewById(R.id.rb_one);
        ratingButton2 = findViewById(R.id.rb_two);
        ratingButton3 = findViewById(R.id.rb_three);
        ratingButton4 = findViewById(R.id.rb_four);
        ratingButton5 = findViewById(R.id.rb_five);
        findViewById(R.id.cancel_exit_rate_app).setOnClickListener(new ReviewClickListener(this, 1));
        findViewById(R.id.close_rate_app).setOnClickListener(new ReviewClickListener(this, 2));
        hideKeyboard();
    }

    /**
     * Only acts when a view has focus. Any exception from the input method service is caught and
     * printed, so an error here does not abort onCreate.
     */
    public final void hideKeyboard() {
        try {
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed() is not called; finish() followed by overridePendingTransition
        // plays the zoom-out exit animation.
        finish();
        overridePendingTransition(R.anim.stay_there, R.anim.zoom_out_exit);
    }

}
