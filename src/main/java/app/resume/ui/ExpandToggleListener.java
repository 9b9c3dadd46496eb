/*
 * Shows or hides the view with id optional_panel inside the owning ObjectiveFragment's rootView,
 * handing the work to ResumeUtils.expandView or collapseView. The panel is looked up again on
 * every click, so the owner's rootView must already be inflated.
 */
package app.resume.ui;

import android.view.View;

import com.raldatra.cvmaker.R;

import app.resume2.ResumeUtils;

/**
 * Listener that toggles the visibility of the optional panel.
 */
public final class ExpandToggleListener implements View.OnClickListener {
    public final int mode;
    public final ObjectiveFragment  owner;

    public ExpandToggleListener(ObjectiveFragment infoFragment, int mode) {
        this.mode = mode;
        this.owner = infoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Mode 0 expands a panel that is not VISIBLE and collapses a visible one; any other mode
        // only expands, so repeated clicks leave it open.
        switch (this.mode) {
            case 0:
                if (this.owner.rootView.findViewById(R.id.optional_panel).getVisibility() != View.VISIBLE) {
                    ResumeUtils.expandView(this.owner.rootView.findViewById(R.id.optional_panel));
                    return;
                } else {
                    ResumeUtils.collapseView(this.owner.rootView.findViewById(R.id.optional_panel));
                    return;
                }
            default:
                ResumeUtils.expandView(this.owner.rootView.findViewById(R.id.optional_panel));
                return;
        }
    }
}
