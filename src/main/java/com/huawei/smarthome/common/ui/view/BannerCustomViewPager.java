/*
 * ViewPager whose pages are the ViewGroups held in the public viewGroups list, served by a private
 * adapter that this class installs in both constructors. Callers fill that list and call the
 * no-argument setAdapter(), which makes the adapter drop and rebuild every page. Swiping can be
 * switched off, which stops both touch handling and interception. In onMeasure, when the height is
 * not exact, it is taken from the first child, capped by an AT_MOST limit.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播的Viewpager自定义类
 *
 */
public class BannerCustomViewPager extends ViewPager {
    private static final String TAG = CustomViewPager.class.getSimpleName();

    /**
     * firstPage, viewCountOnEachPage, pageIndex, viewCount, pageCount, mViewList and alignLeft are
     * only stored here and are not read by this class.
     */
    public int firstPage = 0;
    public int viewCountOnEachPage = 4; // 每一页的View个数
    public int pageIndex;

    /**
     * Number of views handed in, and the pages they fill (viewCount / viewCountOnEachPage, rounded
     * up); both are set by the code that fills the pager.
     */
    public int viewCount;
    public int pageCount;

    public List<View> mViewList = new ArrayList<>(6);
    /**
     * This list is the only page source: the adapter's count is its size, and each position hands
     * back the group at that index.
     */
    public List<ViewGroup> viewGroups = new ArrayList<>(6);

    public boolean alignLeft = true;
    /**
     * When false, touch events are refused, so the user cannot change pages by swiping.
     */
    private boolean canScroll = true;

    private int mWidth;
    private int mHeight;

    private PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return viewGroups.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes every notifyDataSetChanged discard and re-instantiate
            // all pages, so edits to viewGroups take effect.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page the pager destroys, even if the list no longer holds it.
            if (container != null && object instanceof View) {
                container.removeView((View) object);
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The group itself is added, so it must not already have a parent; out-of-range
            // positions or a null container return null and add nothing.
            if (container != null && viewGroups != null) {
                if (position >= 0 && position < viewGroups.size()) {
                    container.addView(viewGroups.get(position));
                    return viewGroups.get(position);
                }
            }
            return null;
        }
    };

    public BannerCustomViewPager(@NonNull Context context) {
        super(context, null);
        setAdapter(adapter);
    }

    public BannerCustomViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(adapter);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (canScroll && ev != null) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting while disabled leaves touches to the child views.
        if (canScroll && ev != null) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Children are measured first so the first child's measured height can be read below.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount();
        int result = 0;
        if (childCount > 0) {
            View child = getChildAt(0);
            int specSize = MeasureSpec.getSize(heightMeasureSpec);
            int specMode = MeasureSpec.getMode(heightMeasureSpec);
            // Example: with AT_MOST 500, a child of 320 gives 320 and a child of 600 is capped at
            // 500; EXACTLY always uses the spec size.
            if (specMode == MeasureSpec.EXACTLY) {
                result = specSize;
            } else {
                result = child == null ? 0 : child.getMeasuredHeight();
                if (specMode == MeasureSpec.AT_MOST) {
                    result = Math.min(result, specSize);
                }
            }
        }
        mHeight = result;
        // With no children, or a zero height, the pager's own measurement stands; otherwise the
        // width from the spec and the derived height override it.
        if (mHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(mWidth, mHeight);
        }
    }

    public void setViewCountOnEachPage(int viewCountOnEachPage) {
        this.viewCountOnEachPage = viewCountOnEachPage;
    }

    /**
     * This no-argument overload does not replace the adapter; it only refreshes the installed one.
     */
    public void setAdapter() {
        adapter.notifyDataSetChanged();
    }

    public void setIsAlignLeft(boolean alignLeft) {
        this.alignLeft = alignLeft;
    }
}
