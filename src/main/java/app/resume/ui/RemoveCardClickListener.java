/*
 * Removes one dynamically added editor card from a section of a ResumeSectionsFragment and rolls
 * back that section's bookkeeping. The mode picks the section. Each branch empties the card's
 * container, drops the editor from that section's list, shows the section's add button again and
 * decrements its counter. The fragment, container and editor are fixed at construction, so one
 * listener belongs to one card.
 */
package app.resume.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Listener for removing a dynamic card and updating counters/buttons.
 */
public final class RemoveCardClickListener implements View.OnClickListener {
    public final int mode;
    public final ResumeSectionsFragment fragment;
    public final RelativeLayout container;
    public final AppCompatEditText item;

    public RemoveCardClickListener(ResumeSectionsFragment fragment, RelativeLayout container, AppCompatEditText item, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.container = container;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // Modes map in pairs to the same section: 0 and 4 to skills, 1 and 2 to languages, 3 and 7
        // to achievements, and 5 and 8 to hobbies. Mode 6 and every unmatched value go to
        // interests.
        switch (mode) {
            case 0:
                // Clearing the children leaves the container itself attached to its parent. Only
                // the interest branches also detach it.
                container.removeAllViews();
                fragment.skillEditors.remove(item);
                // Showing the add button again lets the section take a new card in place of the
                // removed one.
                fragment.addSkillButton.setVisibility(View.VISIBLE);
                // The counter drops by one on every click with no lower bound, so clicking the
                // same card twice lowers it twice.
                fragment.skillCount--;
                break;

            case 1:
                container.removeAllViews();
                fragment.languageEditors.remove(item);
                fragment.addLanguageButton.setVisibility(View.VISIBLE);
                fragment.languageCount--;
                break;

            case 2:
                container.removeAllViews();
                fragment.languageEditors.remove(item);
                fragment.addLanguageButton.setVisibility(View.VISIBLE);
                fragment.languageCount--;
                break;

            case 3:
                container.removeAllViews();
                fragment.achievementEditors.remove(item);
                fragment.addAchievementButton.setVisibility(View.VISIBLE);
                fragment.achievementCount--;
                break;

            case 4:
                container.removeAllViews();
                fragment.skillEditors.remove(item);
                fragment.addSkillButton.setVisibility(View.VISIBLE);
                fragment.skillCount--;
                break;

            case 5:
                container.removeAllViews();
                fragment.hobbyEditors.remove(item);
                fragment.addHobbyButton.setVisibility(View.VISIBLE);
                fragment.hobbyCount--;
                break;

            case 6:
                container.removeAllViews();
                // Interest cards are the only ones whose container is also taken out of
                // interestContainer. The emptied container leaves the layout instead of staying as
                // an empty view.
                fragment.interestContainer.removeView(container);
                fragment.interestEditors.remove(item);
                fragment.addInterestButton.setVisibility(View.VISIBLE);
                fragment.interestCount--;
                break;

            case 7:
                container.removeAllViews();
                fragment.achievementEditors.remove(item);
                fragment.addAchievementButton.setVisibility(View.VISIBLE);
                fragment.achievementCount--;
                break;

            case 8:
                container.removeAllViews();
                fragment.hobbyEditors.remove(item);
                fragment.addHobbyButton.setVisibility(View.VISIBLE);
                fragment.hobbyCount--;
                break;

            // Any mode not matched above, including negative or larger values, lands here and is
            // handled as an interest card.
            default:
                container.removeAllViews();
                fragment.interestContainer.removeView(container);
                fragment.interestEditors.remove(item);
                fragment.addInterestButton.setVisibility(View.VISIBLE);
                fragment.interestCount--;
                break;
        }

    }
}
