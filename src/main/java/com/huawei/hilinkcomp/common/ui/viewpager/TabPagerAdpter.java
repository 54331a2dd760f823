/*
 * Pager adapter that shows a fixed list of ready-made views, one page per list entry.
 * instantiateItem adds the view at the given position to the pager and returns that same view as
 * the page key, which lets isViewFromObject compare by identity. destroyItem removes the view
 * again by position.
 */
package com.huawei.hilinkcomp.common.ui.viewpager;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class TabPagerAdpter extends PagerAdapter {
    private List<View> viewList;

    public TabPagerAdpter(List<View> arrayList) {
        this.viewList = arrayList;
    }

    /**
     * Removes the view found at position in the list rather than the passed object; a null list or
     * an out-of-range position leaves the pager untouched.
     */
    public void destroyItem(View container, int position, Object object) {
        if (container instanceof ViewPager) {
            ViewPager viewPager = (ViewPager) container;
            List<View> list = this.viewList;
            if (list != null && position < list.size()) {
                viewPager.removeView(this.viewList.get(position));
            }
        }
    }

    public void finishUpdate(View container) {
    }

    public int getCount() {
        List<View> list = this.viewList;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public Object instantiateItem(View container, int position) {
        List<View> list = this.viewList;
        // A null list or a position past the end returns null and adds nothing to the pager.
        if (list == null || position >= list.size()) {
            return null;
        }
        if (container instanceof ViewPager) {
            ((ViewPager) container).addView(this.viewList.get(position));
        }
        return this.viewList.get(position);
    }

    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public Parcelable saveState() {
        return super.saveState();
    }

    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    public void startUpdate(View container) {
    }
}
