/*
 * One page of a ViewPager flow that edits five lists for the resume named in SessionStore:
 * interests, skills, strengths (whose extra rows use "language" names), hobbies and achievements.
 * onCreateView reads each list from ResumeDatabaseHelper as a JSON array string, puts element 0 in
 * a fixed field and builds one extra row per remaining element through the add…Field methods.
 * onClick either adds an empty row to one list or, on submit, validates every field, gathers the
 * fixed field plus its rows into each list, writes all five back as JSON, and moves the shared
 * pager forward. Deleting a row is handed to RemoveCardClickListener along with the row, its
 * editor and a mode code.
 */
package app.resume.ui;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputFilter.LengthFilter;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView.LayoutParams;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.SelectionActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import app.resume3.ResumeDatabaseHelper;
import androidx.fragment.app.Fragment;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;
import app.session.SessionStore;

/**
 * The fragment is its own click listener, so the five add buttons and the submit button share one
 * handler that switches on view id.
 */
public class ResumeSectionsFragment extends Fragment implements View.OnClickListener {

    /**
     * Counts fields in the achievement section, starting at 1 for the fixed achievement_field;
     * each added row raises it, and reaching 5 hides the add button, so one fixed field plus four
     * rows fit before the button goes. The other four counts work the same way.
     */
    public int achievementCount = 1;
    /**
     * Extra achievement EditTexts in creation order; submit reads them in this order after the
     * fixed field. The fixed fields are never in these lists.
     */
    public ArrayList achievementEditors = new ArrayList();
    /**
     * Rebuilt on every submit from the fixed field and its rows, then written as one JSON array.
     */
    public ArrayList achievementList;
    public LinearLayout achievementContainer;
    public ImageView addAchievementButton;
    public ImageView addInterestButton;
    public ImageView addSkillButton;
    /**
     * Font set on dynamically built rows; onCreateView leaves it null when the context is
     * restricted.
     */
    public Typeface typeface;
    public ImageView addHobbyButton;
    public ImageView addLanguageButton;
    public int hobbyCount = 1;
    public ArrayList hobbyEditors = new ArrayList();
    public ArrayList hobbyList;
    public EditText hobbyField;
    public LinearLayout hobbyContainer;
    public int interestCount = 1;
    public ArrayList interestEditors = new ArrayList();
    public ArrayList interestList;
    public EditText interestField;
    public LinearLayout interestContainer;
    public int languageCount = 1;
    public ArrayList languageEditors = new ArrayList();
    /**
     * Receives both strength_field and every editor in languageEditors, so strengths and language
     * rows share one stored column.
     */
    public ArrayList strengthList;
    public EditText strengthField;
    public LinearLayout languageContainer;
    public int skillCount = 1;
    public ArrayList skillEditors = new ArrayList();
    public ArrayList skillList;
    public EditText skillField;
    public LinearLayout skillContainer;
    public TextView submitButton;
    public ResumeDatabaseHelper db;
    public SessionStore session;
    public View rootView;
    /**
     * fieldWidth is the side of the square delete icon on each added row, in pixels.
     */
    public int fieldTextSize, fieldWidth;
    public EditText achievementField;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        // Inflated without attaching to the parent; every later lookup goes through this view,
        // which onCreateView returns.
        this.rootView = inflater.inflate(R.layout.fragment_sections_resume, viewGroup, false);
        // The tracking lists and counts reset with each new view, before the stored rows are
        // added to it. Row views shown on the page stay in their editor lists until then.
        this.skillEditors = new ArrayList<>();
        this.languageEditors = new ArrayList();
        this.interestEditors = new ArrayList();
        this.hobbyEditors = new ArrayList();
        this.achievementEditors = new ArrayList();
        this.languageCount = 1;
        this.achievementCount = 1;
        this.interestCount = 1;
        this.hobbyCount = 1;
        this.skillCount = 1;
        // Both helpers are recreated with each new view; each database call is keyed by the resume
        // name the session returns at that moment.
        this.session = new SessionStore(requireContext());
        this.db = new ResumeDatabaseHelper(requireContext());
      // this typeface variable used for custom Font
        Context context = requireActivity();
        // ResourcesCompat.getFont is not called for a restricted context, leaving typeface null.
        this.typeface = context.isRestricted() ? null : ResourcesCompat.getFont(context, R.font.roboto_medium);

        // Dynamic rows for each list are inserted into these containers, always at index 0.
        this.interestContainer = this.rootView.findViewById(R.id.interest_container);
        this.hobbyContainer = this.rootView.findViewById(R.id.hobby_container);
        this.achievementContainer = this.rootView.findViewById(R.id.achievement_container);
        this.languageContainer = this.rootView.findViewById(R.id.language_container);
        this.skillContainer = this.rootView.findViewById(R.id.skill_container);

        this.addInterestButton = this.rootView.findViewById(R.id.add_more_interest);
        this.addSkillButton = this.rootView.findViewById(R.id.add_more_skill);
        this.addAchievementButton = this.rootView.findViewById(R.id.add_more_achievement);
        this.addLanguageButton = this.rootView.findViewById(R.id.add_more_language);
        this.addHobbyButton = this.rootView.findViewById(R.id.add_more_hobby);
        // The five fixed fields hold element 0 of each stored list and are read directly on
        // submit.
        this.interestField = this.rootView.findViewById(R.id.interest_field);
        this.skillField = this.rootView.findViewById(R.id.skill_field);
        this.achievementField = this.rootView.findViewById(R.id.achievement_field);
        this.strengthField = this.rootView.findViewById(R.id.strength_field);
        this.hobbyField = this.rootView.findViewById(R.id.hobby_field);

        this.submitButton = this.rootView.findViewById(R.id.submit_button);
        SpannableString requiredText = new SpannableString("(required*)");
        // Start 9 and end 10 cover only the '*' of "(required*)", and flag 33 is
        // SPAN_EXCLUSIVE_EXCLUSIVE, so just the star turns red; the same spannable is shown on
        // both the skill and interest labels.
        requiredText.setSpan(new ForegroundColorSpan(Color.RED), 9, 10, 33);
        ((TextView) this.rootView.findViewById(R.id.skill_req_no)).setText(requiredText);
        ((TextView) this.rootView.findViewById(R.id.interest_req_no)).setText(requiredText);
        View skillName = this.rootView.findViewById(R.id.skill_name);
        // Taps on the section names go to ToggleClickListener2, with mode 1 for the skill label
        // and 0 for the interest label.
        skillName.setOnClickListener(new ToggleClickListener2(this, 1));
        View interestName = this.rootView.findViewById(R.id.interest_name);
        interestName.setOnClickListener(new ToggleClickListener2(this, 0));
        // Output lists start empty here and are cleared again at the start of each submit section.
        this.interestList = new ArrayList();
        this.skillList = new ArrayList();
        this.strengthList = new ArrayList();
        this.hobbyList = new ArrayList();
        this.achievementList = new ArrayList();
        /*Dimensions for the dynamically added fields*/
        this.fieldTextSize = (int) getResources().getDimension(R.dimen.imgLogo_ht);
        // Both dimensions are read once per view; getDimension returns pixels and the int cast
        // drops any fraction.
        this.fieldWidth = (int) getResources().getDimension(R.dimen.default_text_medium);
        this.addInterestButton.setOnClickListener(this);
        this.addSkillButton.setOnClickListener(this);
        this.addLanguageButton.setOnClickListener(this);
        this.addHobbyButton.setOnClickListener(this);
        this.addAchievementButton.setOnClickListener(this);
        this.submitButton.setOnClickListener(this);
        // Each starts as an empty string, so a resume with no stored row reaches new JSONArray("")
        // below, which throws JSONException; the catch prints it and that list's fields stay
        // blank.
        String interestString = "";
        String achievementString = "";
        String skillString = "";
        String strengthString = "";     String hobbyString = "";
        // The loop walks every returned row but overwrites the string each time, so if a resume
        // has several rows the last one is the value used.
        Cursor cr = this.db.getAchievements(this.session.getResumeName());
        if (cr.moveToFirst()) {
            do {
                achievementString = cr.getString(cr.getColumnIndex("Achievement"));
            } while (cr.moveToNext());
        }
        cr = this.db.getInterests(this.session.getResumeName());
        // Shared index for the five parsing loops below.
        int i;
        if (cr.moveToFirst()) {
            do {
                interestString = cr.getString(cr.getColumnIndex("Interests"));
            } while (cr.moveToNext());
        }
        cr = this.db.getSkills(this.session.getResumeName());
        if (cr.moveToFirst()) {
            do {
                skillString = cr.getString(cr.getColumnIndex("Skills"));
            } while (cr.moveToNext());
        }
        cr = this.db.getStrengths(this.session.getResumeName());
        if (cr.moveToFirst()) {
            do {
                strengthString = cr.getString(cr.getColumnIndex("Strengths"));
            } while (cr.moveToNext());
        }
        cr = this.db.getHobbies(this.session.getResumeName());
        if (cr.moveToFirst()) {
            do {
                hobbyString = cr.getString(cr.getColumnIndex("Hobbies"));
            } while (cr.moveToNext());
        }
        // Element 0 fills the fixed field and each further element gets its own row. Example:
        // ["A","B","C"] puts A in achievement_field, then calls addAchievementField("B") and
        // ("C"), raising achievementCount from 1 to 3; C, added last, sits at container index 0
        // ahead of B.
        try {
            JSONArray achievementList = new JSONArray(achievementString);
            for (i = 0; i < achievementList.length(); i++) {
                if (i == 0) {
                    this.achievementField.setText(achievementList.get(i).toString());
                } else {
                    addAchievementField(achievementList.get(i).toString());
                }
            }
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
        }
        // Each list parses in its own try block, so a malformed value in one column does not stop
        // the remaining lists from loading.
        try {
            JSONArray interestList = new JSONArray(interestString);
            for (i = 0; i < interestList.length(); i++) {
                if (i == 0) {
                    this.interestField.setText(interestList.get(i).toString());
                } else {
                    addInterestField(interestList.get(i).toString());
                }
            }
        } catch (JSONException jSONException2) {
            jSONException2.printStackTrace();
        }
        try {
            JSONArray skillList = new JSONArray(skillString);
            for (i = 0; i < skillList.length(); i++) {
                if (i == 0) {
                    this.skillField.setText(skillList.get(i).toString());
                } else {
                    addSkillField(skillList.get(i).toString());
                }
            }
        } catch (JSONException jSONException3) {
            jSONException3.printStackTrace();
        }
        try {
            // Stored strengths fill strength_field and then language rows, the mirror of how
            // submit gathers strengthList.
            JSONArray languageList = new JSONArray(strengthString);
            for (i = 0; i < languageList.length(); i++) {
                if (i == 0) {
                    this.strengthField.setText(languageList.get(i).toString());
                } else {
                    addLanguageField(languageList.get(i).toString());
                }
            }
        } catch (JSONException jSONException4) {
            jSONException4.printStackTrace();
        }
        try {
            JSONArray hobbyList = new JSONArray(hobbyString);
            for (i = 0; i < hobbyList.length(); i++) {
                if (i == 0) {
                    this.hobbyField.setText(hobbyList.get(i).toString());
                } else {
                    addHobbyField(hobbyList.get(i).toString());
                }
            }
        } catch (JSONException jSONException5) {
            jSONException5.printStackTrace();
        }
        // The returned view already shows every stored value and extra row.
        return this.rootView;
    }

    @Override
    public final void onClick(View v) {
        int i;
        RelativeLayout rowView;
        RelativeLayout.LayoutParams params;
        switch (v.getId()) {
            case R.id.add_more_interest:
                // Builds an empty interest row: a RelativeLayout with the EditText at index 0 and
                // a delete icon pinned to its end, inserted at the top of interestContainer. The
                // other four add cases repeat this with their own editor list, hint, container,
                // count and button.
                rowView = new RelativeLayout(requireContext());
                params = new RelativeLayout.LayoutParams(this.fieldWidth, this.fieldWidth);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the editor spans the row width
                // and wraps its height.
                LayoutParams lp = new LayoutParams(-1, -2);
                AppCompatEditText editText = new AppCompatEditText(requireContext(), null, 0);
                editText.setSingleLine(true);
                editText.setMaxLines(1);
                editText.setTypeface(this.typeface);
                editText.setTextSize(16.0f);
                // Typed input is capped at 60 characters.
                editText.setFilters(new InputFilter[]{new LengthFilter(60)});
                // Registering the editor here is what lets submit read and validate it later.
                this.interestEditors.add(editText);
                editText.setHint("Write your Interest");
                editText.setLayoutParams(lp);
                ((ViewGroup) rowView).addView(editText, 0);
                ImageView delButton = new ImageView(requireContext());
                delButton.setBackgroundResource(R.drawable.ic_close_black_24dp);
                LayoutParams layoutParams = new LayoutParams(this.fieldWidth, this.fieldWidth);
                delButton.setLayoutParams(layoutParams);
                // -1 is RelativeLayout.TRUE, aligning the square icon to the row's end edge, over
                // the end of the full-width editor.
                params.addRule(RelativeLayout.ALIGN_PARENT_END, -1);
                ((ViewGroup) rowView).addView(delButton, params);
                this.interestContainer.addView((View) rowView, 0);
                // The count goes 1, 2, 3, 4, 5 as rows are added; the fourth added row reaches 5
                // and hides the add button.
                int i4 = this.interestCount + 1;
                this.interestCount = i4;
                if (i4 >= 5) {
                    this.addInterestButton.setVisibility(View.GONE);
                }
                // The last argument is a mode code for RemoveCardClickListener; interest rows
                // added by a click pass 9, while addInterestField passes 6 for the same list.
                delButton.setOnClickListener(new RemoveCardClickListener(this, rowView, editText, 9));
                return;
            case R.id.add_more_skill:
                rowView = new RelativeLayout(requireContext());
                params = new RelativeLayout.LayoutParams(this.fieldWidth, this.fieldWidth);
                lp = new LayoutParams(-1, -2);
                editText = new AppCompatEditText(requireContext(), null, 0);
                editText.setSingleLine(true);
                editText.setMaxLines(1);
                editText.setTypeface(this.typeface);
                editText.setTextSize(16.0f);
                editText.setFilters(new InputFilter[]{new LengthFilter(60)});
                this.skillEditors.add(editText);
                editText.setHint("Write your Skill");
                // Skill, language and hobby rows added by a click also get a done icon at the end
                // of their text; rows rebuilt by the add methods do not.
                editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_all_black_24dp, 0);
                editText.setLayoutParams(lp);
                ((ViewGroup) rowView).addView(editText, 0);
                delButton = new ImageView(requireContext());
                delButton.setBackgroundResource(R.drawable.ic_close_black_24dp);
                layoutParams = new LayoutParams(this.fieldWidth, this.fieldWidth);
                delButton.setLayoutParams(layoutParams);
                params.addRule(RelativeLayout.ALIGN_PARENT_END, -1);
                ((ViewGroup) rowView).addView(delButton, params);
                this.skillContainer.addView((View) rowView, 0);
                i = this.skillCount + 1;
                this.skillCount = i;
                if (i >= 5) {
                    this.addSkillButton.setVisibility(View.GONE);
                }
                // Skill rows added by a click pass code 0; addSkillField passes 4.
                delButton.setOnClickListener(new RemoveCardClickListener(this, rowView, editText, 0));
                return;
            case R.id.add_more_language:
                rowView = new RelativeLayout(requireContext());
                params = new RelativeLayout.LayoutParams(this.fieldWidth, this.fieldWidth);
                lp = new LayoutParams(-1, -2);
                editText = new AppCompatEditText(requireContext(), null, 0);
                editText.setSingleLine(true);
                editText.setMaxLines(1);
                editText.setTypeface(this.typeface);
                editText.setTextSize(16.0f);
                editText.setFilters(new InputFilter[]{new LengthFilter(60)});
                // Language rows are saved into strengthList on submit, not into a list of their
                // own.
                this.languageEditors.add(editText);
                editText.setHint("Write Language");
                editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_all_black_24dp, 0);
                editText.setLayoutParams(lp);
                ((ViewGroup) rowView).addView(editText, 0);
                delButton = new ImageView(requireContext());
                delButton.setBackgroundResource(R.drawable.ic_close_black_24dp);
                layoutParams = new LayoutParams(this.fieldWidth, this.fieldWidth);
                delButton.setLayoutParams(layoutParams);
                params.addRule(RelativeLayout.ALIGN_PARENT_END, -1);
                ((ViewGroup) rowView).addView(delButton, params);
                this.languageContainer.addView((View) rowView, 0);
                i = this.languageCount + 1;
                this.languageCount = i;
                if (i >= 5) {
                    this.addLanguageButton.setVisibility(View.GONE);
                }
                // Language rows added by a click pass code 2; addLanguageField passes 1.
                delButton.setOnClickListener(new RemoveCardClickListener(this, rowView, editText, 2));
                return;
            case R.id.add_more_hobby:
                rowView = new RelativeLayout(requireContext());
                params = new RelativeLayout.LayoutParams(this.fieldWidth, this.fieldWidth);
                lp = new LayoutParams(-1, -2);
                editText = new AppCompatEditText(requireContext(), null, 0);
                editText.setSingleLine(true);
                editText.setMaxLines(1);
                editText.setTypeface(this.typeface);
                editText.setTextSize(16.0f);
                editText.setFilters(new InputFilter[]{new LengthFilter(60)});
                this.hobbyEditors.add(editText);
                editText.setHint("Write your Hobby");
                editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done_all_black_24dp, 0);
                editText.setLayoutParams(lp);
                ((ViewGroup) rowView).addView(editText, 0);
                delButton = new ImageView(requireContext());
                delButton.setBackgroundResource(R.drawable.ic_close_black_24dp);
                layoutParams = new LayoutParams(this.fieldWidth, this.fieldWidth);
                delButton.setLayoutParams(layoutParams);
                params.addRule(RelativeLayout.ALIGN_PARENT_END, -1);
                ((ViewGroup) rowView).addView(delButton, params);
                this.hobbyContainer.addView((View) rowView, 0);
                i = this.hobbyCount + 1;
                this.hobbyCount = i;
                if (i >= 5) {
                    this.addHobbyButton.setVisibility(View.GONE);
                }
                // Hobby rows added by a click pass code 5; addHobbyField passes 8.
                delButton.setOnClickListener(new RemoveCardClickListener(this, rowView, editText,5));
                return;
            case R.id.add_more_achievement:
                rowView = new RelativeLayout(requireContext());
                params = new RelativeLayout.LayoutParams(this.fieldWidth, this.fieldWidth);
                lp = new LayoutParams(-1, -2);
                editText = new AppCompatEditText(requireContext(), null, 0);
                editText.setSingleLine(true);
                editText.setMaxLines(1);
                editText.setTypeface(this.typeface);
                editText.setTextSize(16.0f);
                editText.setFilters(new InputFilter[]{new LengthFilter(60)});
                this.achievementEditors.add(editText);
                editText.setHint("Write your Achievements");
                editText.setLayoutParams(lp);
                ((ViewGroup) rowView).addView(editText, 0);
                delButton = new ImageView(requireContext());
                delButton.setBackgroundResource(R.drawable.ic_close_black_24dp);
                layoutParams = new LayoutParams(this.fieldWidth, this.fieldWidth);
                delButton.setLayoutParams(layoutParams);
                params.addRule(RelativeLayout.ALIGN_PARENT_END, -1);
                ((ViewGroup) rowView).addView(delButton, params);
                this.achievementContainer.addView((View) rowView, 0);
                i = this.achievementCount + 1;
                this.achievementCount = i;
                if (i >= 5) {
                    this.addAchievementButton.setVisibility(View.GONE);
                }
                // Achievement rows added by a click pass code 3; addAchievementField passes 7.
                delButton.setOnClickListener(new RemoveCardClickListener(this, rowView, editText,3));
                return;
            // Sections are checked in the order interests, skills, strengths, hobbies,
            // achievements. The first failed check sets an error on that field and returns before
            // any database write, so a failed submit saves nothing. Only skill_field and
            // strength_field must be filled; the other fixed fields may be empty, but every added
            // row must have text.
            case R.id.submit_button:
                // Clearing first keeps repeated submits from piling duplicates into the list.
                this.interestList.clear();
                // equals("") rejects only an empty string, so a field holding spaces counts as
                // filled.
                if (!this.interestField.getText().toString().equals("")) {
                    this.interestList.add(this.interestField.getText().toString());
                }
                for (i = 0; i < this.interestEditors.size(); i++) {
                    if (((EditText) this.interestEditors.get(i)).getText().toString().equals("")) {
                        ((EditText) this.interestEditors.get(i)).setError(getString(R.string.error_field_required));
                        return;
                    }
                    this.interestList.add(((EditText) this.interestEditors.get(i)).getText().toString());
                }
                this.skillList.clear();
                // An empty skill_field stops the submit with an error on it.
                if (!this.skillField.getText().toString().equals("")) {
                    this.skillList.add(this.skillField.getText().toString());
                } else {
                    this.skillField.setError(getString(R.string.error_field_required));
                    return;
                }
                // Example: skill_field "Java" with rows "SQL" and "" adds Java and SQL, then stops
                // at the blank row and marks it.
                for (i = 0; i < this.skillEditors.size(); i++) {
                    if (((EditText) this.skillEditors.get(i)).getText().toString().equals("")) {
                        ((EditText) this.skillEditors.get(i)).setError(getString(R.string.error_field_required));
                        return;
                    }
                    this.skillList.add(((EditText) this.skillEditors.get(i)).getText().toString());
                }

                this.strengthList.clear();
                // An empty strength_field stops the submit with an error on it.
                if (!this.strengthField.getText().toString().equals("")) {
                    this.strengthList.add(this.strengthField.getText().toString());
                } else {
                    this.strengthField.setError(getString(R.string.error_field_required));
                    return;
                }
                for (i = 0; i < this.languageEditors.size(); i++) {
                    if (((EditText) this.languageEditors.get(i)).getText().toString().equals("")) {
                        ((EditText) this.languageEditors.get(i)).setError(getString(R.string.error_field_required));
                        return;
                    }
                    this.strengthList.add(((EditText) this.languageEditors.get(i)).getText().toString());
                }
                this.hobbyList.clear();
                if (!this.hobbyField.getText().toString().equals("")) {
                    this.hobbyList.add(this.hobbyField.getText().toString());
                }

                for (i = 0; i < this.hobbyEditors.size(); i++) {
                    if (((EditText) this.hobbyEditors.get(i)).getText().toString().equals("")) {
                        ((EditText) this.hobbyEditors.get(i)).setError(getString(R.string.error_field_required));
                        return;
                    }
                    this.hobbyList.add(((EditText) this.hobbyEditors.get(i)).getText().toString());
                }
                this.achievementList.clear();
                if (!this.achievementField.getText().toString().equals("")) {
                    this.achievementList.add(this.achievementField.getText().toString());
                }
                for (i = 0; i < this.achievementEditors.size(); i++) {
                    if (((EditText) this.achievementEditors.get(i)).getText().toString().equals("")) {
                        ((EditText) this.achievementEditors.get(i)).setError(getString(R.string.error_field_required));
                        return;
                    }
                    this.achievementList.add(((EditText) this.achievementEditors.get(i)).getText().toString());
                }
                // Each list is written as JSON text such as ["Java","SQL"], or [] when empty, the
                // same format onCreateView parses back on the next load.
                this.db.insertInterests(this.session.getResumeName(), new JSONArray(this.interestList).toString());
                this.db.insertSkills(this.session.getResumeName(), new JSONArray(this.skillList).toString());
                this.db.insertStrengths(this.session.getResumeName(), new JSONArray(this.strengthList).toString());
                this.db.insertHobbies(this.session.getResumeName(), new JSONArray(this.hobbyList).toString());
                this.db.insertAchievement(this.session.getResumeName(), new JSONArray(this.achievementList).toString());
                // Called once all five writes are done and before the page changes.
                SelectionActivity.loadCompletionFlags();
               //Go to the next viewpager page
                ViewPager viewPager = SelectionActivity.viewPager;
                // Advances the ViewPager held statically by SelectionActivity by one page.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                return;
            default:
                return;
        }
    }

    /*This method is used to add new achievement field*/
    public final void addAchievementField(String achievementString) {
      /*This code used to create new view*/
        RelativeLayout rowView = new RelativeLayout(requireContext());
        // Builds the same row layout as the click path; the delete icon is a fieldWidth square.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(this.fieldWidth, this.fieldWidth);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        AppCompatEditText editText = new AppCompatEditText(requireContext(), null, 0);
        // onCreateView passes stored values here, so the row opens already filled.
        editText.setText(achievementString);
        editText.setTypeface(this.typeface);
        editText.setTextSize(16.0f);
        editText.setSingleLine(true);
        editText.setMaxLines(1);
        editText.setFilters(new InputFilter[]{new LengthFilter(60)});
        // Adding it to achievementEditors means the next submit saves this loaded value again
        // unless the row is deleted.
        this.achievementEditors.add(editText);
        editText.setHint("Write your Achievements");
        editText.setLayoutParams(lp);
        ((ViewGroup) rowView).addView(editText, 0);
        /*Button that deletes this field*/
        ImageView delButton = new ImageView(requireContext());
        delButton.setBackgroundResource(R.drawable.ic_close_black_24dp);
        LayoutParams layoutParams = new LayoutParams(this.fieldWidth, this.fieldWidth);
        delButton.setLayoutParams(layoutParams);
        params.addRule(RelativeLayout.ALIGN_PARENT_END, -1);
        ((ViewGroup) rowView).addView(delButton, params);
        // Index 0 puts each new row above earlier ones, so the last stored element shows first
        // while achievementEditors keeps stored order.
        this.achievementContainer.addView((View) rowView, 0);
      /*Hide the add button once five fields exist*/
        int i = this.achievementCount + 1;
        this.achievementCount = i;
        // Loading five or more stored achievements hides the add button straight away.
        if (i >= 5) {
            this.addAchievementButton.setVisibility(View.GONE);
        }
        // Code 7 marks achievement rows built from stored data.
        delButton.setOnClickListener(new RemoveCardClickListener(this, rowView, editText, 7));
    }

    /*This method is used to add new interest field*/
    public final void addInterestField(String interestString) {
        /*This code used to create new view*/
        RelativeLayout rowView = new RelativeLayout(requireContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(this.fieldWidth, this.fieldWidth);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        AppCompatEditText editText = new AppCompatEditText(requireContext(), null, 0);
        editText.setSingleLine(true);
        editText.setMaxLines(1);
        editText.setTypeface(this.typeface);
        editText.setTextSize(16.0f);
        editText.setFilters(new InputFilter[]{new LengthFilter(60)});
        editText.setText(interestString);
        // Editors are appended in stored order, which submit keeps when it rebuilds interestList.
        this.interestEditors.add(editText);
        editText.setHint("Write your Interest");
        editText.setLayoutParams(lp);
        ((ViewGroup) rowView).addView(editText, 0);
        /*Button that deletes this field*/
        ImageView delButton = new ImageView(requireContext());
        delButton.setBackgroundResource(R.drawable.ic_close_black_24dp);
        LayoutParams layoutParams = new LayoutParams(this.fieldWidth, this.fieldWidth);
        delButton.setLayoutParams(layoutParams);
        params.addRule(RelativeLayout.ALIGN_PARENT_END, -1);
        ((ViewGroup) rowView).addView(delButton, params);
        // Inserted at the top, like every row built by this fragment.
        this.interestContainer.addView((View) rowView, 0);
      /*Hide the add button once five fields exist*/
        int i = this.interestCount + 1;
        this.interestCount = i;
        if (i >= 5) {
            this.addInterestButton.setVisibility(View.GONE);
        }
        // Code 6 marks interest rows built from stored data.
        delButton.setOnClickListener(new RemoveCardClickListener(this, rowView, editText, 6));
    }

    /*This method is used to add new skill field*/
    public final void addSkillField(String skillString) {
        /*This code used to create new view*/
        RelativeLayout rowView = new RelativeLayout(requireContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(this.fieldWidth, this.fieldWidth);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        AppCompatEditText editText = new AppCompatEditText(requireContext(), null, 0);
        editText.setSingleLine(true);
        editText.setMaxLines(1);
        editText.setTypeface(this.typeface);
        editText.setTextSize(16.0f);
        editText.setFilters(new InputFilter[]{new LengthFilter(60)});
        editText.setText(skillString);
        // Loaded skill rows are validated on submit exactly like click-added ones.
        this.skillEditors.add(editText);
        editText.setHint("Write your Skill");
        editText.setLayoutParams(lp);
        ((ViewGroup) rowView).addView(editText, 0);
      /*Button that deletes this field*/
       ImageView delButton = new ImageView(requireContext());
        delButton.setBackgroundResource(R.drawable.ic_close_black_24dp);
        LayoutParams layoutParams = new LayoutParams(this.fieldWidth, this.fieldWidth);
        delButton.setLayoutParams(layoutParams);
        params.addRule(RelativeLayout.ALIGN_PARENT_END, -1);
        ((ViewGroup) rowView).addView(delButton, params);
        this.skillContainer.addView((View) rowView, 0);
		/*Hide the add button once five fields exist*/
        int i = this.skillCount + 1;
        this.skillCount = i;
        if (i >= 5) {
            this.addSkillButton.setVisibility(View.GONE);
        }
        // Code 4 marks skill rows built from stored data.
        delButton.setOnClickListener(new RemoveCardClickListener(this, rowView, editText, 4));
    }

    /*This method is used to add new language field*/
    public final void addLanguageField(String strengthString) {
        /*This code used to create new view*/
        RelativeLayout rowView = new RelativeLayout(requireContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(this.fieldWidth, this.fieldWidth);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        AppCompatEditText editText = new AppCompatEditText(requireContext(), null, 0);
        // Each stored strength after the first becomes one of these rows.
        editText.setText(strengthString);
        editText.setSingleLine(true);
        editText.setMaxLines(1);
        editText.setTypeface(this.typeface);
        editText.setTextSize(16.0f);
        editText.setFilters(new InputFilter[]{new LengthFilter(60)});
        // Stored strengths land in languageEditors, so submit writes them back into strengthList.
        this.languageEditors.add(editText);
        editText.setHint("Write Language");
        editText.setLayoutParams(lp);
        ((ViewGroup) rowView).addView(editText, 0);
      /*Button that deletes this field*/
        ImageView delButton = new ImageView(requireContext());
        delButton.setBackgroundResource(R.drawable.ic_close_black_24dp);
        LayoutParams layoutParams = new LayoutParams(this.fieldWidth, this.fieldWidth);
        delButton.setLayoutParams(layoutParams);
        params.addRule(RelativeLayout.ALIGN_PARENT_END, -1);
        ((ViewGroup) rowView).addView(delButton, params);
        this.languageContainer.addView((View) rowView, 0);
      /*Hide the add button once five fields exist*/
        int i = this.languageCount + 1;
        this.languageCount = i;
        if (i >= 5) {
            this.addLanguageButton.setVisibility(View.GONE);
        }
        // Code 1 marks language rows built from stored data.
        delButton.setOnClickListener(new RemoveCardClickListener(this, rowView, editText, 1));
    }

    /*This method is used to add new hobby field*/
    public final void addHobbyField(String hobbyString) {
        /*This code used to create new view*/
        RelativeLayout rowView = new RelativeLayout(requireContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(this.fieldWidth, this.fieldWidth);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        AppCompatEditText editText = new AppCompatEditText(requireContext(), null, 0);
        editText.setTextSize((float)fieldTextSize);
        // onCreateView passes stored hobby values here, elements 1 onward.
        editText.setText(hobbyString);
        editText.setSingleLine(true);
        editText.setMaxLines(1);
        editText.setTextSize(16.0f);
        editText.setFilters(new InputFilter[]{new LengthFilter(60)});
        // Appended in stored order so submit rebuilds hobbyList in the same order.
        this.hobbyEditors.add(editText);
        editText.setHint("Write your Hobby");
        editText.setLayoutParams(lp);
        ((ViewGroup) rowView).addView(editText, 0);
        /*Button that deletes this field*/
        ImageView delButton = new ImageView(requireContext());
        delButton.setBackgroundResource(R.drawable.ic_close_black_24dp);
        LayoutParams layoutParams = new LayoutParams(this.fieldWidth, this.fieldWidth);
        delButton.setLayoutParams(layoutParams);
        params.addRule(RelativeLayout.ALIGN_PARENT_END, -1);
        ((ViewGroup) rowView).addView(delButton, params);
        // Inserted at index 0, above any earlier hobby rows.
        this.hobbyContainer.addView((View) rowView, 0);
     /*Hide the add button once five fields exist*/
        int i = this.hobbyCount + 1;
        this.hobbyCount = i;
        if (i >= 5) {
            this.addHobbyButton.setVisibility(View.GONE);
        }
        // Code 8 marks hobby rows built from stored data.
        delButton.setOnClickListener(new RemoveCardClickListener(this, rowView, editText, 8));
    }
}
