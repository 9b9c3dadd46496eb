package listeners;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.resume.ResumeListAdapter;
import com.raldatra.cvmaker.R;

import com.raldatra.cvmaker.activity.PremiumActivity;
import com.raldatra.cvmaker.activity.SettingActivity;

import app.promo.LanguageAdapter;
import app.promo.LanguageItem;
import app.promo.LanguageViewHolder;
import app.resume.ImageGridAdapter;
import app.resume.ResumeCardViewHolder;

/**
 * Click listener shared by several lists and dialogs; kind says which. Kind 1: a tap on a row of
 * the language list selects that language (owner = LanguageAdapter, target = the row's holder).
 * Kind 6: a tap on a template card of the grid selects it.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object target;

    public DialogButtonListener(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                // Settings' premium entry opens the premium screen with the screen's slide
                // animation (owner = SettingActivity, target = its ActivityOptions).
                SettingActivity activity = (SettingActivity) owner;
                activity.startActivity(new Intent(activity, PremiumActivity.class), ((ActivityOptions) target).toBundle());
                break;
            }
            case 4:
            case 5: {
                // OK in the duplicate dialog (owner = ResumeListAdapter, target = the dialog): copies the
                // current résumé (the row whose menu opened the dialog) under the typed name; copyResumeData
                // then opens the copy.
                ResumeListAdapter adapter = (ResumeListAdapter) owner;
                Dialog dialog = (Dialog) target;
                String name = ((EditText) dialog.findViewById(R.id.et_resume_name)).getText().toString().trim();
                if (name.isEmpty()) {
                    return;
                }
                dialog.dismiss();
                adapter.copyResumeData(adapter.sessionStore.getResumeName(), name);
                break;
            }
            case 1: {
                LanguageAdapter adapter = (LanguageAdapter) owner;
                int position = ((LanguageViewHolder) target).getAdapterPosition();
                if (position == -1) {
                    return;
                }
                LanguageItem item = (LanguageItem) adapter.items.get(position);
                adapter.selectedPosition = position;
                adapter.selectedCode = item.code;
                adapter.notifyDataSetChanged();
                adapter.listener.onLanguageSelected(item.code);
                break;
            }
            case 6: {
                // A tap on a template card selects it (owner = ImageGridAdapter, target = the card's holder).
                ImageGridAdapter adapter = (ImageGridAdapter) owner;
                adapter.selectedPosition = ((ResumeCardViewHolder) target).getAdapterPosition();
                adapter.notifyDataSetChanged();
                break;
            }
            default:
                break;
        }
    }
}
