/*
 * Builds one pager page per entry of images, inflating pager_item and filling its image through
 * Glide and its heading from titles at the same position. The fields are public and set from
 * outside. getCount uses images alone, so titles needs at least as many entries, or
 * instantiateItem throws for the later pages.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import com.raldatra.cvmaker.R;

public final class SliderPagerAdapter extends PagerAdapter
{
    public Context context;
    public int[] images;
    public String[] titles;

    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj)
    {
        viewGroup.removeView((RelativeLayout) obj);
    }

    @Override
    public final int getCount()
    {
        int[] layoutResource = this.images;
        return layoutResource.length;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position)
    {
        Context getResult = this.context;
        View view;
        LayoutInflater layoutConfigure = (LayoutInflater) getResult.getSystemService("layout_inflater");
        int layoutId = R.layout.pager_item;
        boolean addBoolean = false;
        // The page is inflated without being attached and then added explicitly; the same view is
        // returned as the page key, which isViewFromObject compares by identity.
        view = layoutConfigure.inflate(layoutId, viewGroup, addBoolean);
        AppCompatImageView imageView = (AppCompatImageView) view.findViewById(R.id.iv_slide);
        AppCompatTextView textView = (AppCompatTextView) view.findViewById(R.id.tv_head_slide);
        int[] imagesArray = this.images;
        int imagesResult = imagesArray[position];
        Glide.with(getResult).load(imagesResult).into(imageView);
        String[] titlesArray = this.titles;
        String titlesResult = titlesArray[position];
        textView.setText(titlesResult);
        viewGroup.addView(view);
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj)
    {
        return view == obj;
    }
}
