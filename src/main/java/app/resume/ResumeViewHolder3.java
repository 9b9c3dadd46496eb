package app.resume;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import u0.k0_2;

public final class ResumeViewHolder3 extends k0_2 {

    public ImageView deleteBtn;
    public TextView resumeNameTv;
    public ImageView openBtn;
    public ImageView resumeLogo;

    /**
     * The constructor leaves all four views null; assign them before use.
     */
    public ResumeViewHolder3(View view) {
        super(view);
    }
}
