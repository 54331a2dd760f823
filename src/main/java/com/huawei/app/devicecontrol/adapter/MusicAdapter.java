/*
 * Pages a caller-owned list of prebuilt views in a ViewPager, one view per position. Each view is
 * added to the container on instantiation and removed on destruction.
 */
package com.huawei.app.devicecontrol.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * MusicAdapter类
 */
public class MusicAdapter extends PagerAdapter {
    private List<View> views;

    public MusicAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return views == null || views.isEmpty() ? 0 : views.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (container == null || views == null || position < 0
            || position >= views.size()) {
            // A missing container or list, or an out-of-range position, is handed to the base
            // PagerAdapter instead of adding a view.
            return super.instantiateItem(container, position);
        }
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
