/*
 * Base PagerAdapter where subclasses only build each page's view. instantiateItem adds that view
 * to the container and returns the view itself as the page key, destroyItem removes it again, and
 * isViewFromObject compares by identity. getItemPosition always returns POSITION_NONE, so every
 * notifyDataSetChanged makes the ViewPager destroy and rebuild all of its pages.
 */
package com.huawei.mw.plugin.settings.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * 在线教程图片展示适配器
 */
public abstract class OnlineCourseGalleryAdapter extends PagerAdapter {
    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View view = createView(position);
        // With a null container the view is still created and returned but not attached.
        if (container != null) {
            container.addView(view);
        }
        return view;
    }

    /**
     * 创建View
     *
     * @param position 位置
     * @return View
     */
    public abstract View createView(int position);

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // Keys that are not views are ignored.
        if (container != null && object instanceof View) {
            container.removeView((View) object);
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return OnlineCourseGalleryAdapter.POSITION_NONE;
    }
}
