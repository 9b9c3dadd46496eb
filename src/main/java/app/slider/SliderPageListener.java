package app.slider;

import androidx.viewpager.widget.ViewPager;

/**
 * Page listener of the feature slider (kind 2 = SliderActivity). The dots follow the pager by
 * themselves; the caller gives the listener nothing else to act on, so it does nothing.
 */
public final class SliderPageListener implements ViewPager.OnPageChangeListener {
    public final int kind;
    public final Object target;

    public SliderPageListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
