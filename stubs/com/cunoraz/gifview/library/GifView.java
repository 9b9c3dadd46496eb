// Stand-in for the GIF view (com.cunoraz:gifview): not served here. Shows its drawable like an
// ImageView (the first frame of an animated picture).
package com.cunoraz.gifview.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class GifView extends AppCompatImageView {
    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
