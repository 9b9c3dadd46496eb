// Stand-in for the com.make.dots DotsIndicator view: not served here. It draws one dot per page of the
// ViewPager given to setViewPager, the current page's dot filled dark and wider, and follows the pager.
package com.make.dots.dotsindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class DotsIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF dot = new RectF();
    private final float dotSize;
    private final float spacing;
    private ViewPager pager;

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        dotSize = 10 * density;
        spacing = 8 * density;
    }

    public void setViewPager(ViewPager viewPager) {
        pager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    private int count() {
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = count();
        int width = (int) (n * dotSize + Math.max(0, n - 1) * spacing + dotSize + getPaddingLeft() + getPaddingRight());
        int height = (int) (dotSize + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        if (n == 0) return;
        int current = pager.getCurrentItem();
        float total = n * dotSize + (n - 1) * spacing + dotSize;
        float x = (getWidth() - total) / 2f;
        float top = (getHeight() - dotSize) / 2f;
        for (int i = 0; i < n; i++) {
            float w = i == current ? 2 * dotSize : dotSize;
            paint.setColor(i == current ? 0xFF1E3A5F : 0xFFBDBDBD);
            dot.set(x, top, x + w, top + dotSize);
            canvas.drawRoundRect(dot, dotSize / 2f, dotSize / 2f, paint);
            x += w + spacing;
        }
    }
}
