/*
 * Supplies a ViewPager with one ImageView per drawable resource id in the given array, creating
 * each view when the pager asks for a position and removing it when that page is dropped.
 */
package com.welritec.worxmart;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Pages of one full-screen image per array entry.
 */
public class FullScreenImageAdapter extends PagerAdapter {

    private Activity activity;
    private Integer[] imagelist;

    public FullScreenImageAdapter(Activity activity, Integer[] images) {
        this.activity = activity;
        imagelist = images;
    }

    @Override
    public int getCount() {
        return imagelist.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * The ImageView itself is the page key, which is what isViewFromObject's identity check and
     * destroyItem's cast rely on; position runs from 0 to getCount() - 1.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(activity);
        image.setImageResource(imagelist[position]);
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
