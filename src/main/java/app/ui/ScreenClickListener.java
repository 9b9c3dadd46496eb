package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.resume.ResumeItemAdapter;
import app.resume.ResumeListAdapter;

import com.raldatra.cvmaker.activity.AcademicActivity;
import com.raldatra.cvmaker.activity.ExperienceActivity;
import com.raldatra.cvmaker.activity.ProjectsActivity;
import com.raldatra.cvmaker.activity.ReferencesActivity;

/**
 * One click listener for several screens; kind picks the action, target is the owner:
 * 4, 5 back (EditResumeActivity, SliderActivity); 6, 8 résumé menu (ResumeListAdapter: the row at position
 * becomes the current résumé, the one its duplicate dialog copies);
 * 7 "no" in the delete dialog (ResumeItemAdapter: dismiss); 9 caption of a template card
 * (ThumbnailGridAdapter: no action); 10-13 the list tabs' add buttons (Academic, Experience,
 * Projects, References fragments: open the edit screen for a new item, no itemPosition).
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    public ScreenClickListener(int kind, Object target) {
        this(kind, target, -1);
    }

    public ScreenClickListener(int kind, Object target, int position) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
            case 5:
                ((Activity) target).onBackPressed();
                return;
            case 6:
            case 8: {
                ResumeListAdapter adapter = (ResumeListAdapter) target;
                adapter.sessionStore.setResumeName((String) adapter.items.get(position));
                adapter.showPreviewDialog();
                return;
            }
            case 7:
                ((ResumeItemAdapter) target).dialog.dismiss();
                return;
            case 10:
                openEditor(AcademicActivity.class);
                return;
            case 11:
                openEditor(ExperienceActivity.class);
                return;
            case 12:
                openEditor(ProjectsActivity.class);
                return;
            case 13:
                openEditor(ReferencesActivity.class);
                return;
            default:
        }
    }

    private void openEditor(Class<?> screen) {
        Fragment fragment = (Fragment) target;
        fragment.startActivity(new Intent(fragment.requireActivity(), screen));
    }
}
