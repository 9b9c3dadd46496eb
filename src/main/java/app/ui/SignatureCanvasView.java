/*
 * Records touch strokes into one Path, which onDraw strokes with an anti-aliased, round-joined
 * paint of width 5. Every touch event enables the owning SignatureActivity's clear button. Events
 * with action 1 or 2 extend the path and invalidate only a rectangle around the new segment. The
 * fields x and y carry the previous event position between calls, and bounds is reused as scratch
 * space for that rectangle.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.raldatra.cvmaker.activity.SignatureActivity;

public final class SignatureCanvasView extends View
{
    public final Paint paint;
    /**
     * Last touch position, written after every handled event and read only when a stroke is
     * extended, to seed the dirty rectangle.
     */
    public float x, y;
    public final Path path;
    public final RectF bounds;
    public final SignatureActivity activity;

    public SignatureCanvasView(SignatureActivity signatureActivity, Context context)
    {
        super(context, null);
        Paint activityInstance;
        Paint.Join roundJoin;
        Paint.Style strokeStyle;
        RectF newRectF = new RectF();

        this.bounds = newRectF;
        activityInstance = new Paint();
        this.paint = activityInstance;
        this.path = new Path();
        this.activity = signatureActivity;

        int alpha = 1;
        activityInstance.setAntiAlias(alpha != 0);
        int color = -16777216;
        activityInstance.setColor(color);
        strokeStyle = Paint.Style.STROKE;
        activityInstance.setStyle(strokeStyle);
        roundJoin = Paint.Join.ROUND;
        activityInstance.setStrokeJoin(roundJoin);
        float width = 5.0f;
        activityInstance.setStrokeWidth(width);
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        Path pathInstance = this.path;
        Paint paintInstance = this.paint;
        canvas.drawPath(pathInstance, paintInstance);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event)
    {
        float eventX = event.getX();
        float eventY = event.getY();
        View button = this.activity.clearButton;
        boolean clickable = true;
        // The clear button is enabled on every event, including the ones this method returns false
        // for.
        button.setEnabled(clickable);
        int eventAction = event.getAction();
        Path pathInstance;
        boolean result;

        switch (eventAction)
        {
            case 0:
            {
                result = true;
                pathInstance = this.path;
                // Action 0 starts a new contour at the touch point, so separate strokes stay
                // disconnected within the same path.
                pathInstance.moveTo(eventX, eventY);
            }
            break;
            case 1:
            case 2:
            {
                result = true;

                // The rectangle is rebuilt from the previous point and this event's point; for
                // example, previous (10,40) and current (30,20) give left 10, right 30, top 20 and
                // bottom 40.
                RectF rectInstance = this.bounds;
                float xValue = this.x;
                xValue = Math.min(xValue, eventX);
                rectInstance.left = xValue;
                xValue = this.x;
                xValue = Math.max(xValue, eventX);
                rectInstance.right = xValue;
                xValue = this.y;
                xValue = Math.min(xValue, eventY);
                rectInstance.top = xValue;
                xValue = this.y;
                xValue = Math.max(xValue, eventY);
                rectInstance.bottom = xValue;

                // Grow the dirty rectangle over the batched points and draw through them
                Integer historySizeObj = event.getHistorySize();
                int historySize = historySizeObj.intValue();
                for(int i = 0; i < historySize; i++)
                {
                    float histX = event.getHistoricalX(i);
                    float histY = event.getHistoricalY(i);
                    // Batched history points widen the rectangle; else-if is enough because left
                    // is never greater than right, so a point cannot lie past both edges.
                    if(histX < rectInstance.left)
                    {
                        rectInstance.left = histX;
                    }
                    else if(histX > rectInstance.right)
                    {
                        rectInstance.right = histX;
                    }

                    if(histY < rectInstance.top)
                    {
                        rectInstance.top = histY;
                    }
                    else if(histY > rectInstance.bottom)
                    {
                        rectInstance.bottom = histY;
                    }
                    Path pathInstance1 = this.path;

                    pathInstance1.lineTo(histX, histY);
                }

                pathInstance = this.path;
                pathInstance.lineTo(eventX, eventY);
                // The rectangle is padded by 2.5, half the stroke width, then cast to int, which
                // truncates toward zero; for example, left 10.0 becomes 7 and right 30.0 becomes
                // 32.
                float xValue1 = rectInstance.left;
                float offset = 2.5f;
                xValue1 -= offset;
                eventAction = (int) xValue1;
                xValue = rectInstance.top;
                xValue -= offset;
                historySize = (int) xValue;
                xValue = rectInstance.right + offset;
                int finalX = (int) xValue;
                xValue = rectInstance.bottom + offset;
                int finalY = (int) xValue;
                this.invalidate(eventAction, historySize, finalX, finalY);
            }
            break;
            default:
            {
                // Other actions are not consumed and leave x and y unchanged.
                return false;
            }
        }

        this.x = eventX;
        this.y = eventY;
        return result;
    }
}
