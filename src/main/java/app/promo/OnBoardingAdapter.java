/*
 * Feeds the onboarding ViewPager one inflated page per entry of titleList, filling image, icon,
 * title and description from the lists at the same index. Pages are built in instantiateItem and
 * removed in destroyItem, and the page view itself serves as the page's key object.
 */
package app.promo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.raldatra.cvmaker.R;

import java.util.ArrayList;

/**
 * The onboarding pages: page n shows imageList[n], iconList[n], titleList[n] and
 * descriptionList[n]. All fields are set before the adapter is attached.
 */
public final class OnBoardingAdapter extends PagerAdapter {
    public Context context;
    public ArrayList imageList;
    public ArrayList iconList;
    public String[] titleList;
    public String[] descriptionList;

    @Override
    public int getCount() {
        // Only titleList sets the count, so imageList, iconList and descriptionList need at least
        // as many entries or later pages throw.
        return titleList.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the page view as its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.item_onboarding_page, container, false);
        ((ImageView) page.findViewById(R.id.iv_onboarding_image)).setImageResource((Integer) imageList.get(position));
        ((ImageView) page.findViewById(R.id.iv_onboarding_icon)).setImageResource((Integer) iconList.get(position));
        ((TextView) page.findViewById(R.id.tv_onboarding_title)).setText(titleList[position]);
        ((TextView) page.findViewById(R.id.tv_onboarding_description)).setText(descriptionList[position]);
        // The page was inflated with attachToRoot false, so it has to be added to the container
        // here.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
