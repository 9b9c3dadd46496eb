package app.spinner;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import app.sprite.AnimatedShape;

/** A round dot filling the smaller side of its bounds. */
public class BouncingDot extends AnimatedShape {
    @Override
    protected void drawShape(Canvas canvas, Paint paint) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, paint);
    }
}
